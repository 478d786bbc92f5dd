package app.telemetry;

import android.os.SystemClock;

import core.Unit;
import coroutines.Coroutines;
import functions.Action;

/**
 * Kind 0 starts a monitor-mode check. Any other kind dismisses the prompt and clears
 * switchPending.
 */
public final class DebouncedAction implements Action {
  public final int kind;
  public final ModeSwitcher switcher;

  public DebouncedAction(ModeSwitcher switcher, int kind) {
    this.kind = kind;
    this.switcher = switcher;
  }

  @Override
  public final Object run() {
    int action = kind;
    ModeSwitcher target = switcher;
    switch (action) {
      case 0:
        {
          // Runs the check at most once every 3 seconds and never while one is running.
          long elapsedRealtime = SystemClock.elapsedRealtime();
          // The check is also skipped once an attempt has been made (active). lastPollTime is set
          // before the launch; the check marks itself running (inProgress) as it starts.
          // For example, with lastPollTime at 10000, a call at 12500 is refused and a call at 13000
          // runs.
          if (!target.getInProgress() && !target.getActive() && elapsedRealtime - target.getLastPollTime() >= 3000L) {
            target.setLastPollTime(elapsedRealtime);
            Coroutines.launch(target.getScope(), null, null, new CheckMonitorModeJob(target, elapsedRealtime, null), 3);
          }
          return Unit.INSTANCE;
        }
      default:
        // The prompt is written only when it holds a value, so an already empty prompt is not
        // reassigned.
        if (target.getMessages().getValue() != null) {
          target.getMessages().setValue(null);
        }
        target.setEnabled(false);
        return Unit.INSTANCE;
    }
  }
}
