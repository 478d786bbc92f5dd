/*
 * Static helpers for video export. They read the size, duration, byte size and first video track
 * of MP4 files and decide whether a clip can be copied or must be re-encoded. They estimate output
 * bytes from that decision, map chunks to ClipSpan lists, start the export on the main dispatcher,
 * and trim a binary session log to a time range before gzipping it. The estimators call fileSize,
 * readVideoTrack and needsConversion in that order, and fall back to bitrate sizes when copying is
 * ruled out.
 */
package app.camera;

import app.account.AccountEditor;
import app.capture.LogSession;

import android.app.Application;
import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import s2.U;

public final class VideoUtilsKt {

  /** Canais que ficam no log da sessão quando ele não vai completo. */
  public static final Set<String> CHANNEL_NAMES =
      I3.v_2.r0(new String[] {
          "Volta",
          "Tempo na volta",
          "Distância na volta",
          "Delta",
          "Velocidade GPS",
          "Latitude",
          "Longitude",
          "Precisão GPS",
          "G longitudinal",
          "G lateral",
          "G vertical",
          "Guinada",
          "GPS externo"});

  /**
   * Gives the displayed width and height of a local file. Missing or unparsable values become 0,
   * rotation of 90 or 270 swaps the two, and any exception gives (0, 0).
   */
  public static Pair<Integer, Integer> videoSize(File file) {
    try {
      MediaMetadataRetriever retriever = new MediaMetadataRetriever();
      try {
        retriever.setDataSource(file.getPath());
        String svLargura = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        Integer vLargura = null;
        int vLargura0 = (svLargura != null ? (vLargura = StringsKt.toIntOrNull(svLargura)) : null) != null ? vLargura : 0;
        String svAltura = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        Integer vAltura = null;
        int vAltura0 = (svAltura != null ? (vAltura = StringsKt.toIntOrNull(svAltura)) : null) != null ? vAltura : 0;
        String svRotacao = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        Integer vRotacao = null;
        int vRotacao0 = (svRotacao != null ? (vRotacao = StringsKt.toIntOrNull(svRotacao)) : null) != null ? vRotacao : 0;
        if (vRotacao0 == 90 || vRotacao0 == 270) {
          return new Pair<Integer, Integer>(vAltura0, vLargura0);
        } else {
          return new Pair<Integer, Integer>(vLargura0, vAltura0);
        }
      } finally {
        retriever.release();
      }
    } catch (Exception e) {
      return new Pair<Integer, Integer>(0, 0);
    }
  }

  /**
   * Returns the size reported by the content resolver's descriptor, or 0 when none opens or
   * anything throws; the descriptor is closed on both paths.
   */
  public static long fileSize(Application application, Uri uri) {
    try {
      ParcelFileDescriptor pfd = application.getContentResolver().openFileDescriptor(uri, "r");
      if (pfd == null) return 0;
      long size;
      try {
        size = pfd.getStatSize();
      } catch (Throwable e) {
        kotlin.io.CloseableKt.closeFinally(pfd, e);
        throw e;
      }
      pfd.close();
      return size;
    } catch (Exception e) {
      return 0;
    }
  }

  public static Object exportVideo(
      Context context,
      ArrayList<ClipSpan> clipes,
      File out,
      boolean contarTempo,
      Function1 progress,
      int targetBitrate,
      List<U> effects,
      LogSession overlay,
      String warn,
      ContinuationImpl _cont_,
      int _mask_) {
    // Each mask bit marks an omitted argument: 32 sets 4,000,000 b/s, 64 the default effect list,
    // 128 no overlay, and 256 the default warning text.
    if ((_mask_ & 32) != 0) targetBitrate = 4_000_000;
    if ((_mask_ & 64) != 0) effects = (List) E.i_2.O(new U(-1, 720));
    if ((_mask_ & 128) != 0) overlay = null;
    if ((_mask_ & 256) != 0) warn = "a conversão para 720p falhou";
    Object result = BuildersKt.withContext(
        Dispatchers.getMain(),
        new app.camera.VideoUtilsKt$exportVideo$2(
            clipes, context, targetBitrate, overlay, out, contarTempo, effects, warn, progress, null),
        _cont_);
    // If the main-thread block suspends, the marker is passed up so the caller resumes later;
    // otherwise Unit is returned.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Returns a gzipped copy of a session log cut to rows between startSec and endSec. When full is
   * false, only channels named in CHANNEL_NAMES remain, in their original order.
   */
  public static byte[] filterSessionLog(
      byte[] bin, double startSec, double endSec, boolean full) throws IOException {
    if (bin.length < 12
        || bin[0] != 'R'
        || bin[1] != '8'
        || bin[2] != 'L'
        || bin[3] != 'G') {
      throw new IllegalStateException("o log da sessão não é um .r8l");
    }
    final ByteBuffer bb = ByteBuffer.wrap(bin).order(ByteOrder.LITTLE_ENDIAN);
    // Byte 5 holds the channel count, each channel has a 44-byte descriptor after the 12-byte
    // header, and each row is a 4-byte timestamp plus 4 bytes per channel. With 3 channels, the
    // header is 144 bytes and a row is 16.
    final int channelCount = bin[5] & 0xFF;
    final int headerSize = 12 + channelCount * 44;
    final int rowSize = 4 + channelCount * 4;

    // Com o log completo ficam todos os canais; senão, só os da lista.
    final List<Integer> keptChannels = new ArrayList<>();
    for (int ch = 0; ch < channelCount; ch++) {
      boolean keep = true;
      if (!full) {
        // The name starts at descriptor offset 4 and ends at the first zero byte or after 32
        // bytes; it is decoded as UTF-8.
        int nameStart = 12 + ch * 44 + 4;
        int nameEnd = nameStart;
        while (nameEnd < 12 + ch * 44 + 36 && bin[nameEnd] != 0) nameEnd++;
        String name = new String(bin, nameStart, nameEnd - nameStart, Charsets.UTF_8);
        keep = CHANNEL_NAMES.contains(name);
      }
      if (keep) keptChannels.add(ch);
    }

    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    byte[] newHeader = ArraysKt.copyOfRange(bin, 0, 12);
    // The header is copied with only the count changed, so it matches the shorter rows written
    // below.
    newHeader[5] = (byte) keptChannels.size();
    bos.write(newHeader);

    for (int ch : keptChannels) {
      bos.write(bin, 12 + ch * 44, 44);
    }

    int pos = headerSize;
    while (pos + rowSize <= bin.length) {
      // Timestamps are unsigned milliseconds, so 125000 becomes 125.0 s. A row is kept when
      // startSec ≤ t ≤ endSec, with both ends included; a trailing partial row is dropped.
      double t = (bb.getInt(pos) & 0xFFFFFFFFL) / 1000.0;
      boolean keepRow = startSec <= t && t <= endSec;
      if (keepRow) {
        bos.write(bin, pos, 4);
        for (int ch : keptChannels) {
          bos.write(bin, pos + 4 + ch * 4, 4);
        }
      }
      pos += rowSize;
    }

    // If a write fails, the gzip stream is closed with the error attached and the error is
    // rethrown.
    ByteArrayOutputStream gzipped = new ByteArrayOutputStream();
    GZIPOutputStream gzip = new GZIPOutputStream(gzipped);
    try {
      gzip.write(bos.toByteArray());
    } catch (Throwable e) {
      kotlin.io.CloseableKt.closeFinally(gzip, e);
      throw e;
    }
    gzip.close();
    byte[] result = gzipped.toByteArray();
    Intrinsics.checkNotNullExpressionValue(result, "toByteArray(...)");
    return result;
  }

  // ─── Estimativa de tamanho ────────────────────────────────

  public static SizeEstimate estimateTotalBytes(Application application, ClipExporter video)
      throws IOException {
    List<VideoPart> parts = video.parts;
    double total = 0.0;
    for (VideoPart _element : parts) {
      double duracao = _element.duration;
      total += duracao;
    }

    // Only a single-part video can be copied, and only when its size is between 1 and
    // 2,147,483,648 bytes and its track needs no conversion; the file size is then the estimate.
    if (parts.size() == 1) {
      Uri uri = Uri.parse(parts.get(0).uri);
      Intrinsics.checkNotNull(uri);
      long original = fileSize(application, uri);
      if (1L <= original && original < 2147483649L && !needsConversion(readVideoTrack(application, uri))) {
        return new SizeEstimate(original, false);
      }
    }
    // Otherwise bytes = (bitrate + 128,000) × seconds / 8, so 60 s gives 4,128,000 × 60 / 8 =
    // 30,960,000. A negative total counts as 0 s.
    double segundos = total < 0.0 ? 0.0 : total;
    return new SizeEstimate((long) ((targetBitrate(total) + 128_000L) * segundos / 8), true);
  }

  /**
   * Quanto deve ocupar o recorte de uma volta: proporcional ao arquivo quando ele pode ser copiado,
   * senão pela taxa da conversão.
   */
  public static SizeEstimate estimateRangeBytes(Application application, ClipExporter video, double start, double duration)
      throws IOException {
    // The range is widened by 3 s on each side before the chunks are looked up.
    List<VideoChunk> pedacos = video.findChunks(start - 3.0, start + duration + 3.0);
    double total = ClipExporter.totalDuration(pedacos);
    if (pedacos.size() == 1) {
      int j = pedacos.get(0).partIndex;
      VideoPart parte = (VideoPart) video.parts.get(j);
      Uri uri = Uri.parse(parte.uri);
      Intrinsics.checkNotNull(uri);
      long tamanho = fileSize(application, uri);
      double duracao = parte.duration;
      // A copyable range inside one part is sized in proportion to it: 40 s of a 400 s part of
      // 800,000,000 bytes gives 80,000,000.
      if (tamanho > 0L && duracao > 0.0 && !needsConversion(readVideoTrack(application, uri))) {
        return new SizeEstimate((long) (total / duracao * tamanho), false);
      }
    }
    double segundos = total < 0.0 ? 0.0 : total;
    // Otherwise a fixed 4,128,000 b/s applies, so 30 s gives 15,480,000 bytes.
    return new SizeEstimate((long) (4_128_000L * segundos / 8), true);
  }

  // ─── Manifesto do MP4 ─────────────────────────────────────

  public static VideoSource readVideoTrack(Application application, Uri uri) throws IOException {
    // Returns the first track whose MIME type starts with video/, with missing width or height set
    // to 0. If no track is video, the extractor is released and IllegalStateException is thrown.
    MediaExtractor extractor = new MediaExtractor();
    try {
      extractor.setDataSource(application, uri, null);
      int trackCount = extractor.getTrackCount();
      for (int i = 0; i < trackCount; i++) {
        MediaFormat format = extractor.getTrackFormat(i);
        Intrinsics.checkNotNullExpressionValue(format, "getTrackFormat(...)");
        String mime = format.getString("mime");
        if (mime == null || !StringsKt.startsWith(mime, "video/", false)) continue;
        int largura = format.containsKey("width") ? format.getInteger("width") : 0;
        int altura = format.containsKey("height") ? format.getInteger("height") : 0;
        long taxa = format.containsKey("bitrate") ? format.getInteger("bitrate") : 0L;
        // A missing bitrate is derived as size × 8 / duration, so 60,000,000 bytes over 60 s gives
        // 8,000,000 b/s. If either value is unknown it stays 0, which needsConversion treats as
        // needing conversion.
        if (taxa <= 0) {
          // Sem taxa no cabeçalho: estima pelo tamanho do arquivo e pela duração.
          Double duracao = AccountEditor.getVideoDuration(application, uri);
          double durationSeconds = duracao != null ? duracao : 0.0;
          ParcelFileDescriptor pfd = application.getContentResolver().openFileDescriptor(uri, "r");
          long size = 0;
          if (pfd != null) {
            try {
              size = pfd.getStatSize();
            } catch (Throwable e) {
              kotlin.io.CloseableKt.closeFinally(pfd, e);
              throw e;
            }
            pfd.close();
          }
          if (durationSeconds > 0.0 && size > 0) taxa = (long) (size * 8 / durationSeconds);
        }
        return new VideoSource(largura, altura, taxa, mime);
      }
    } finally {
      extractor.release();
    }
    throw new IllegalStateException("o arquivo não tem vídeo");
  }

  /**
   * Converts the millisecond metadata to seconds, so 90500 gives 90.5. Returns null when the value
   * is missing, non-numeric or unreadable.
   */
  public static Double readDuration(File file) {
    try {
      MediaMetadataRetriever retriever = new MediaMetadataRetriever();
      try {
        retriever.setDataSource(file.getPath());
        String sms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        if (sms == null) return null;
        Number n = StringsKt.toLongOrNull(sms);
        return n != null ? n.longValue() / 1000.0 : null;
      } finally {
        retriever.release();
      }
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Limits apply to the longer and shorter sides, so a 720x1280 portrait track passes while a
   * 1920x1080 one fails.
   */
  public static boolean needsConversion(VideoSource vs) {
    // Só H.264 de até 1280x720 e com taxa conhecida de até 6,5 Mb/s é copiado sem converter.
    boolean foraDoLimite =
        Math.max(vs.largura, vs.altura) > 1280
            || Math.min(vs.largura, vs.altura) > 720
            || vs.taxa <= 0
            || vs.taxa > 6_500_000L;
    return !vs.mime.equals("video/avc") || foraDoLimite;
  }

  /**
   * Clamps to 800,000–4,000,000 b/s, and lengths under 1 s count as 1 s. At 10,000 s it gives
   * 1,546,188 − 160,000 = 1,386,188; at 3,600 s it exceeds the cap and gives 4,000,000.
   */
  public static int targetBitrate(double segundos) {
    double s = segundos < 1.0 ? 1.0 : segundos;
    return (int) Math.max(800_000L, Math.min(4_000_000L, (long) (1.54618822656E10 / s) - 160_000L));
  }


  // ─── O master do paiol ────────────────────────────────────

  public static ArrayList<ClipSpan> buildClips(ClipExporter video, List<VideoChunk> pedacos) {
    // Maps each chunk, in order, to a ClipSpan with its part's uri and the chunk's start and end
    // seconds within that part.
    Intrinsics.checkNotNullParameter(video, "video");
    Intrinsics.checkNotNullParameter(pedacos, "pedacos");
    int size = CollectionsKt.collectionSizeOrDefault(pedacos, 10);
    ArrayList dest = new ArrayList(size);
    for (Object item : pedacos) {
      VideoChunk it = (VideoChunk) item;
      int j = it.partIndex;
      String uri = ((VideoPart) video.parts.get(j)).uri;
      Double from = it.start;
      Double to = it.end;
      ClipSpan clip = new ClipSpan(uri, from, to);
      dest.add(clip);
    }
    return dest;
  }
}
