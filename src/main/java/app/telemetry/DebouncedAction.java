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
          // The check is also skipped while monitorMode is on. lastCheck is set before the launch.
          // For example, with lastCheck at 10000, a call at 12500 is refused and a call at 13000
          // runs.
          if (!target.checkRunning && !target.monitorMode && elapsedRealtime - target.lastCheck >= 3000L) {
            target.checkRunning = true;
            target.lastCheck = elapsedRealtime;
            Coroutines.launch(target.scope, null, null, new CheckMonitorModeJob(target, elapsedRealtime, null), 3);
          }
          return Unit.INSTANCE;
        }
      default:
        // The prompt is written only when it holds a value, so an already empty prompt is not
        // reassigned.
        if (target.prompt.getValue() != null) {
          target.prompt.setValue(null);
        }
        target.switchPending = false;
        return Unit.INSTANCE;
    }
  }
}
