package app.telemetry;

import continuations.ContinuationImpl;

/**
 * Holds the locals of LiveSessionViewModel.loadPreview across suspension. Resuming re-enters
 * that method with this object.
 */
public final class HiddenStateCont extends ContinuationImpl {
  public LiveSessionViewModel savedViewModel;
  public String savedName;
  public Object result;
  public int label;
  public final LiveSessionViewModel owner;

  public HiddenStateCont(LiveSessionViewModel liveSessionViewModel, ContinuationImpl completion) {
    super(completion);
    this.owner = liveSessionViewModel;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The top bit of label is set before re-entering loadPreview.
    this.label |= 0x80000000;
    return this.owner.loadPreview(null, this);
  }
}
