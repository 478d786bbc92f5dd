/*
 * Polls a media3 Transformer and reports progress to onProgress as a fraction from 0 to 1. It
 * reschedules itself on the handler every 500 ms and stops once continuation.w() returns false.
 */
package app.camera;

import android.os.Handler;

import androidx.media3.transformer.ProgressHolder;
import androidx.media3.transformer.Transformer;

import kotlin.jvm.functions.Function1;

/** Repassa o progresso da conversão a cada meio segundo enquanto a espera estiver ativa. */
public final class TransformProgressPoller implements Runnable {
  public final O4.h_2 continuation;
  public final Transformer transformer;
  public final ProgressHolder progressHolder;
  public final Function1 onProgress;
  public final Handler handler;

  public TransformProgressPoller(
      O4.h_2 continuation,
      Transformer transformer,
      ProgressHolder progressHolder,
      Function1 onProgress,
      Handler handler) {
    this.continuation = continuation;
    this.transformer = transformer;
    this.progressHolder = progressHolder;
    this.onProgress = onProgress;
    this.handler = handler;
  }

  @Override
  public void run() {
    if (!continuation.w()) {
      return;
    }
    int state = transformer.getProgress(progressHolder);
    if (state == Transformer.PROGRESS_STATE_AVAILABLE) {
      // Progress arrives as a percentage, so 42 is reported as 0.42.
      Float fraction = progressHolder.progress / 100.0F;
      onProgress.invoke(fraction);
    }
    // Reposting itself means one initial post keeps polling until the check at the top fails.
    handler.postDelayed(this, 500L);
  }
}
