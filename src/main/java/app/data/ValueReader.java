/*
 * Looks up a named long among the values stored for one ECU code. byEcu maps an Integer to a
 * MapValue, and a missing code, a non-MapValue entry or a missing key all give null.
 */
package app.data;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ValueReader {
  public final Map byEcu;

  public ValueReader(Map map) {
    Intrinsics.checkNotNullParameter(map, "porEcu");
    this.byEcu = map;
  }

  public final Long readValue(String key, int ecu) {
    Integer ecu2 = ecu;
    Object obj = this.byEcu.get(ecu2);
    if (!(obj instanceof MapValue)) {
      obj = null;
    }
    MapValue mapValue = (MapValue) obj;
    if (mapValue == null) {
      return null;
    }
    // The cast throws if the value stored under that key is not a Long.
    return (Long) mapValue.values.get(key);
  }
}
