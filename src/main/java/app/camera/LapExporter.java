package app.camera;

import android.content.Context;
import android.graphics.RectF;

import app.capture.LogSession;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import s2.U;

/**
 * Exporta o vídeo de uma volta em pé (1080x1920): acha os pedaços do vídeo da sessão que cobrem a
 * volta, junta-os num MP4 e desenha por cima os dados da volta a cada quadro.
 */
public final class LapExporter {

  /**
   * Suspends twice: finding the lap's pieces (on the IO dispatcher) and the conversion. Returns
   * the output file. The state between the two lives in {@link ExportContinuation}.
   */
  public final Object export(
      Context context,
      ClipExporter video,
      TelemetryData lap,
      ExportOptions options,
      File out,
      boolean contarTempo,
      Function1 progress,
      Continuation _cont_) {
    ExportContinuation cont;
    if (_cont_ instanceof ExportContinuation && (((ExportContinuation) _cont_).label & Integer.MIN_VALUE) != 0) {
      cont = (ExportContinuation) _cont_;
      cont.label -= Integer.MIN_VALUE;
    } else {
      cont = new ExportContinuation(this, (ContinuationImpl) _cont_);
    }
    Object result = cont.result;
    switch (cont.label) {
      case 0:
        ResultKt.throwOnFailure(result);
        cont.L$0 = context;
        cont.L$1 = video;
        cont.L$2 = lap;
        cont.L$3 = options;
        cont.L$4 = out;
        cont.L$5 = progress;
        cont.Z$0 = contarTempo;
        cont.label = 1;
        result = BuildersKt.withContext(Dispatchers.getIO(), new LapCropBuilder(video, lap, context, out, null), cont);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
          return result;
        }
        break;
      case 1:
        context = (Context) cont.L$0;
        video = (ClipExporter) cont.L$1;
        lap = cont.L$2;
        options = cont.L$3;
        out = cont.L$4;
        progress = cont.L$5;
        contarTempo = cont.Z$0;
        ResultKt.throwOnFailure(result);
        break;
      case 2:
        ResultKt.throwOnFailure(result);
        return cont.L$4;
      default:
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
    Pair crop = (Pair) result;
    ArrayList<VideoChunk> chunks = (ArrayList<VideoChunk>) crop.getFirst();
    RectF area = (RectF) crop.getSecond();
    // The export starts at the first piece: its session time is where the overlay's clock starts.
    VideoChunk first = chunks.get(0);
    LapOverlayRenderer renderer = new LapOverlayRenderer(context, lap, options.info, video.partStart(first.partIndex) + first.start, area);
    LogSession overlay = new LogSession(Collections.singletonList(renderer));
    cont.L$0 = null;
    cont.L$1 = null;
    cont.L$2 = null;
    cont.L$3 = null;
    cont.L$5 = null;
    cont.label = 2;
    // Mask 32 | 256: the bitrate and the warning stay at their defaults.
    Object exported = VideoUtilsKt.exportVideo(context, VideoUtilsKt.buildClips(video, chunks), out, contarTempo, progress,
        0, Collections.singletonList(new U(1080, 1920)), overlay, null, cont, 32 | 256);
    if (exported == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return exported;
    }
    return out;
  }
}
