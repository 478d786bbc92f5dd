/*
 * Builds the media3 export for a list of clips and suspends until the Transformer finishes.
 * invokeSuspend turns each ClipSpan into a clipped EditedMediaItem that carries the caller's
 * effects plus the overlay, and plays them as one sequence. It then starts the Transformer and
 * posts a TransformProgressPoller on a main-looper handler. The listener stops that poller and
 * resumes the wait with Unit or with a failure. label keeps the body from starting a second export
 * when the coroutine is resumed.
 */
package app.camera;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.media3.common.Effect;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.transformer.Composition;
import androidx.media3.transformer.DefaultEncoderFactory;
import androidx.media3.transformer.EditedMediaItem;
import androidx.media3.transformer.EditedMediaItemSequence;
import androidx.media3.transformer.Effects;
import androidx.media3.transformer.ExportException;
import androidx.media3.transformer.ExportResult;
import androidx.media3.transformer.ProgressHolder;
import androidx.media3.transformer.Transformer;
import androidx.media3.transformer.VideoEncoderSettings;

import app.capture.LogSession;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * O corpo de {@link VideoUtilsKt#exportVideo}, na thread principal: junta os trechos num só MP4
 * H.264 com os efeitos (e o overlay, quando há) e a taxa pedida, repassa o progresso e espera o
 * fim da conversão. Cancelar a espera cancela a conversão.
 */
public final class VideoUtilsKt$exportVideo$2 extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Each clip becomes one item of a single sequence, so this list order is the order of the
   * footage in the output file.
   */
  public final ArrayList<ClipSpan> clipes;
  public final Context context;
  /**
   * Passed to VideoEncoderSettings.setBitrate, which takes bits per second.
   */
  public final int targetBitrate;
  public final LogSession overlay;
  public final File out;
  public final boolean contarTempo;
  public final List effects;
  /**
   * Prefix of the failure message; the export exception's message follows after ": ".
   */
  public final String warn;
  public final Function1 progress;
  /**
   * Starts at 0; it is set to 1 before the export is started, so a resumed call skips the body.
   */
  public int label;

  public VideoUtilsKt$exportVideo$2(
      ArrayList<ClipSpan> clipes,
      Context context,
      int targetBitrate,
      LogSession overlay,
      File out,
      boolean contarTempo,
      List effects,
      String warn,
      Function1 progress,
      Continuation _cont_) {
    super(2, _cont_);
    this.clipes = clipes;
    this.context = context;
    this.targetBitrate = targetBitrate;
    this.overlay = overlay;
    this.out = out;
    this.contarTempo = contarTempo;
    this.effects = effects;
    this.warn = warn;
    this.progress = progress;
  }

  @Override
  public Object invoke(Object _p0_, Object _p1_) {
    // create copies every captured value into a fresh instance, which then runs with its own label
    // at 0.
    return ((VideoUtilsKt$exportVideo$2) create((CoroutineScope) _p0_, (Continuation) _p1_)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public Continuation create(Object _parameter_, Continuation _continuation_) {
    return new VideoUtilsKt$exportVideo$2(
        clipes, context, targetBitrate, overlay, out, contarTempo, effects, warn, progress, _continuation_);
  }

  @Override
  public Object invokeSuspend(Object _result_) {
    // Resumed after suspending: only a failure result is rethrown, and the body is not run again.
    if (label != 0) {
      ResultKt.throwOnFailure(_result_);
      return Unit.INSTANCE;
    }
    ResultKt.throwOnFailure(_result_);
    label = 1;
    final O4.h_2 cont = new O4.h_2(1, H4.a_2.V(this));
    final Handler handler = new Handler(Looper.getMainLooper());

    // Um item por trecho, cortado de "from" a "to" (segundos dentro do MP4).
    List<EditedMediaItem> items = new ArrayList<>();
    // The caller's list is copied before the overlay is added, and the same effect list goes on
    // every clip.
    List<Effect> videoEffects = new ArrayList<>(effects);
    if (overlay != null) videoEffects.add(overlay);
    for (ClipSpan clip : clipes) {
      MediaItem.ClippingConfiguration.Builder clipping = new MediaItem.ClippingConfiguration.Builder();
      // A null bound keeps the file's own start or end; a bound of 12.34 s becomes 12340 ms.
      if (clip.from != null) clipping.setStartPositionMs(Math.round(clip.from * 1000.0));
      if (clip.to != null) clipping.setEndPositionMs(Math.round(clip.to * 1000.0));
      MediaItem item = new MediaItem.Builder().setUri(clip.uri).setClippingConfiguration(clipping.build()).build();
      items.add(new EditedMediaItem.Builder(item).setEffects(new Effects(Collections.emptyList(), videoEffects)).build());
    }
    final Composition composition = new Composition.Builder(new EditedMediaItemSequence(items)).build();

    // A holder for the poller: the listener is built before the poller exists and reads it later
    // through the P field.
    final F4.v_2 pollerRef = new F4.v_2();
    final long startedAt = SystemClock.elapsedRealtime();
    Transformer transformer = new Transformer.Builder(context)
        .setVideoMimeType(MimeTypes.VIDEO_H264)
        .setEncoderFactory(new DefaultEncoderFactory.Builder(context)
            .setRequestedVideoEncoderSettings(new VideoEncoderSettings.Builder().setBitrate(targetBitrate).build())
            .build())
        .addListener(new Transformer.Listener() {
          @Override
          public void onCompleted(Composition done, ExportResult exportResult) {
            // Removes any pending run of the poller so no progress is reported after completion.
            handler.removeCallbacks((Runnable) pollerRef.P);
            if (contarTempo) {
              Log.i("Video", "conversão em " + (SystemClock.elapsedRealtime() - startedAt) + " ms: " + out);
            }
            // Reports full progress even if the last poll read less.
            progress.invoke(1.0f);
            // The wait is resumed only when cont.w() returns true.
            if (cont.w()) cont.resumeWith(Unit.INSTANCE);
          }

          @Override
          public void onError(Composition failed, ExportResult exportResult, ExportException exportException) {
            handler.removeCallbacks((Runnable) pollerRef.P);
            // The incomplete output is deleted before the failure is passed on.
            out.delete();
            if (cont.w()) {
              cont.resumeWith(ResultKt.createFailure(
                  new IllegalStateException(warn + ": " + exportException.getMessage(), exportException)));
            }
          }
        })
        .build();
    // Se a espera acabar antes (cancelada), a conversão para na thread do handler.
    cont.u(new ErrorCallback(handler, pollerRef, transformer));
    // Any file already at the output path is removed before the Transformer writes there.
    out.delete();
    transformer.start(composition, out.getPath());
    TransformProgressPoller poller = new TransformProgressPoller(cont, transformer, new ProgressHolder(), progress, handler);
    // The poller is stored before its first post, so a later completion or error can remove its
    // pending runs.
    pollerRef.P = poller;
    handler.post(poller);

    Object result = cont.q();
    // When cont.q() returns the suspension marker, it is passed up; otherwise the export has
    // already ended and Unit is returned.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }
}
