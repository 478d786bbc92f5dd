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
}
