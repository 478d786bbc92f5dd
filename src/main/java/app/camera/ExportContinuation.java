/*
 * Coroutine state for LapExporter.export. The L$ fields and Z$0 keep its locals across
 * suspensions. invokeSuspend stores the resumed value, sets the sign bit of label and re-enters
 * export with null arguments, so export reads everything back from this object.
 */
package app.camera;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/** Estado guardado entre as suspensões de {@link LapExporter#export}. */
public final class ExportContinuation extends ContinuationImpl {
  public Object L$0;
  public Object L$1;
  public TelemetryData L$2;
  public ExportOptions L$3;
  public File L$4;
  public Function1 L$5;
  public boolean Z$0;
  public Object result;
  public int label;
  public final LapExporter this$0;

  public ExportContinuation(LapExporter owner, ContinuationImpl completion) {
    super(completion);
    this.this$0 = owner;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this$0.export(null, null, null, null, null, false, null, this);
  }
}
