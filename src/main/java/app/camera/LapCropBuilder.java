/*
 * Coroutine body that prepares a lap export. It picks the video chunks around the lap and checks
 * that they cover enough of it. It reads the displayed size of the first chunk's MP4 and clears
 * the output path. It returns the chunks paired with a RectF where that video fits, centred, in a
 * 1080x1920 frame.
 */
package app.camera;

import android.content.Context;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Acha os pedaços do vídeo que cobrem a volta e a área em que esse vídeo cabe, centrado, num
 * quadro de 1080x1920.
 */
public final class LapCropBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ClipExporter video;
  public final TelemetryData lap;
  public final Context context;
  public final File outputFile;

  public LapCropBuilder(ClipExporter video, TelemetryData lap, Context context, File outputFile, Continuation _cont_) {
    super(2, _cont_);
    this.video = video;
    this.lap = lap;
    this.context = context;
    this.outputFile = outputFile;
  }

  @Override
  public Object invoke(Object _p0_, Object _p1_) {
    // Each call builds a fresh copy through create and runs it from the stored fields.
    return ((LapCropBuilder) create((CoroutineScope) _p0_, (Continuation) _p1_)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public Continuation create(Object _parameter_, Continuation _continuation_) {
    return new LapCropBuilder(this.video, this.lap, this.context, this.outputFile, _continuation_);
  }

  @Override
  public Object invokeSuspend(Object _result_) {
    try {
      D.g_2.t0(_result_);
      TelemetryData lap = this.lap;
      // The window runs from 2 s before the lap to 3.5 s after it ends, so a lap from 100 s to 160
      // s asks for 98 s to 163.5 s.
      double segMin = lap.start - 2.0;
      double segMax = lap.end() + 3.5;
      ClipExporter video = this.video;
      ArrayList pedacosDaVolta = video.findChunks(segMin, segMax);
      // Chunks covering less than half the lap, such as under 30 s for a 60 s lap, stop the export
      // here.
      if (ClipExporter.totalDuration(pedacosDaVolta) < lap.duration * 0.5) {
        throw new IllegalStateException("a volta não está no vídeo (o vídeo começou depois ou acabou antes dela)");
      }
      Context context = this.context;
      // Size is read only from the part holding the first chunk; other parts are not checked.
      Uri uri = Uri.parse(((VideoPart) video.parts.get(((VideoChunk) CollectionsKt.first(pedacosDaVolta)).partIndex)).uri);
      Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
      MediaMetadataRetriever retriever = new MediaMetadataRetriever();
      Pair<Integer, Integer> tamanhoVideo;
      try {
        retriever.setDataSource(context, uri);
        String svLargura = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        Integer vLargura = null;
        int vLargura0 = (svLargura != null ? (vLargura = StringsKt.toIntOrNull(svLargura)) : null) != null ? vLargura : 1920;
        String svAltura = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        Integer vAltura = null;
        int vAltura0 = (svAltura != null ? (vAltura = StringsKt.toIntOrNull(svAltura)) : null) != null ? vAltura : 1080;
        String svRotacao = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        Integer vRotacao = null;
        int vRotacao0 = (svRotacao != null ? (vRotacao = StringsKt.toIntOrNull(svRotacao)) : null) != null ? vRotacao : 0;
        // Missing or unparsable metadata falls back to 1920x1080 with no rotation. At 90 or 270
        // degrees, width and height swap so the pair is the displayed size.
        if (vRotacao0 == 90 || vRotacao0 == 270) {
          tamanhoVideo = new Pair<Integer, Integer>(vAltura0, vLargura0);
        } else {
          tamanhoVideo = new Pair<Integer, Integer>(vLargura0, vAltura0);
        }
      } finally {
        retriever.release();
      }
      int largura = tamanhoVideo.getFirst().intValue();
      int altura = tamanhoVideo.getSecond().intValue();
      File file = this.outputFile;
      File parentFile = file.getParentFile();
      if (parentFile != null) {
        parentFile.mkdirs();
      }
      // Parent folders are created and any old file is removed, so the path starts empty.
      file.delete();
      // Escala o vídeo pra caber no quadro 1080x1920 e centraliza.
      float w = largura;
      float h = altura;
      // A 1920x1080 video gives scale min(0.5625, 1.78) = 0.5625, size 1080x607.5 and rectangle
      // (0, 656.25, 1080, 1263.75).
      float escala = Math.min(1080.0F / w, 1920.0F / h);
      float larguraFinal = w * escala;
      float alturaFinal = h * escala;
      RectF reservado = new RectF(
          (1080 - larguraFinal) / 2,
          (1920 - alturaFinal) / 2,
          (1080 + larguraFinal) / 2,
          (1920 + alturaFinal) / 2);
      return new Pair<>(pedacosDaVolta, reservado);
    } catch (Throwable throwable) {
      Throwable th = throwable;
      // Any failure, checked or not, is rethrown unchanged through the generic cast below, without
      // wrapping.
      throw rethrowUnchecked(th);
    }
  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T
  {
    throw (T) th;
  }
}
