/*
 * Error listener for a media3 Transformer. It ignores the error value and posts a K3.d_2 task,
 * built from the stored ref, transformer and handler, onto the handler's thread, then returns
 * Unit.
 */
package app.camera;

import android.os.Handler;

import androidx.media3.transformer.Transformer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Quando a conversão falha, o tratamento segue na thread do handler. */
public final class ErrorCallback implements E4.Function1 {
  public final Handler handler;
  public final F4.v_2 ref;
  public final Transformer transformer;

  public ErrorCallback(Handler handler, F4.v_2 ref, Transformer transformer) {
    this.handler = handler;
    this.ref = ref;
    this.transformer = transformer;
  }

  @Override
  public Object invoke(Object error) {
    handler.post(new K3.d_2(ref, transformer, handler, 2));
    return Unit.INSTANCE;
  }
}
