/*
 * Holds a WriteState for each key, together with the ValueReader used to read values back;
 * allSaved reports whether every write ended as GRAVADA.
 */
package app.data;

import java.util.Collection;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SavedState {
  public final LinkedHashMap values;
  public final ValueReader reader;

  public SavedState(LinkedHashMap map, ValueReader leitura) {
    Intrinsics.checkNotNullParameter(leitura, "leitura");
    this.values = map;
    this.reader = leitura;
  }

  public final boolean allSaved() {
    LinkedHashMap linkedHashMap = this.values;
    // An empty map counts as not saved, so having nothing to write never reads as done.
    if (linkedHashMap.isEmpty()) {
      return false;
    }
    Iterable values = linkedHashMap.values();
    if (values instanceof Collection && ((Collection) values).isEmpty()) {
      return true;
    }
    for (Object obj : values) {
      // Any other state, including GRAVANDO while a write is still running, makes the result
      // false.
      if (((WriteState) obj) != WriteState.GRAVADA) {
        return false;
      }
    }
    return true;
  }
}
