package app.device;

import java.util.Set;

/**
 * The status codes an ECU answers for a parameter: goodStatuses mean the value was taken,
 * badStatuses that it was refused.
 */
public final class DeviceState {
  public final Set goodStatuses;
  public final Set badStatuses;

  public DeviceState(Set goodStatuses, Set badStatuses) {
    this.goodStatuses = goodStatuses;
    this.badStatuses = badStatuses;
  }

  /** Codes that refuse the value (badStatuses). */
  public final Set getErrorCodes() {
    return this.badStatuses;
  }

  /** Codes that say the value was saved (goodStatuses). */
  public final Set getSuccessCodes() {
    return this.goodStatuses;
  }

  /** How long a write is read back: the layouts carry no timing, so the ECUs get 5 s. */
  public final long getTimeoutMillis() {
    return 5_000L;
  }

  /** The pause between read-backs: half a second. */
  public final long getRetryDelayMillis() {
    return 500L;
  }
}
