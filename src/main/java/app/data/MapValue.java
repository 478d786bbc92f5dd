/*
 * Wraps a LinkedHashMap of named values as a RawValue; ValueReader and ParameterMapper look keys
 * up in it.
 */
package app.data;

import java.util.LinkedHashMap;

public final class MapValue extends RawValue {
  public final LinkedHashMap values;

  public MapValue(LinkedHashMap linkedHashMap) {
    this.values = linkedHashMap;
  }
}
