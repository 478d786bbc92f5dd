package app.telemetry;

import continuations.ContinuationImpl;

/**
 * Holds the locals of createEvent across suspension. Resuming re-enters createEvent with this
 * object.
 */
public final class HilightStateCont extends ContinuationImpl {
  public Object savedFirst;
  public Object savedSecond;
  public boolean savedFlag;
  public Object result;
  public int label;
  public final LiveSessionViewModel owner;

  public HilightStateCont(LiveSessionViewModel liveSessionViewModel, ContinuationImpl completion) {
    super(completion);
    this.owner = liveSessionViewModel;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The top bit of label is set before re-entering createEvent.
    this.label |= 0x80000000;
    return this.owner.createEvent(null, null, false, null, false, this);
  }
}
