/*
 * Immutable holder of a video file's path, Uri and duration; the path must not be null, while the
 * uri may be.
 */
package app.camera;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

/** Um arquivo de vídeo: caminho, Uri e duração. */
public final class MediaSource {
  public final String path;
  public final Uri uri;
  public final double duration;

  public MediaSource(String caminho, Uri uri, double duracao) {
    Intrinsics.checkNotNullParameter(caminho, "caminho");
    this.path = caminho;
    this.uri = uri;
    this.duration = duracao;
  }
}
