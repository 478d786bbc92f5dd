/*
 * Implements E4.c_2 so that c maps a JSON key to a value drawn from a fixed JSONObject, with the
 * mode picking the mapping. Modes 0 and 1 turn the key into a Number through N4.p_2 helpers. When
 * that is non-null, they pair it, as a long or an int, with the string or nested object stored
 * under the key. Mode 2 pairs the key with its non-negative int value. Any other mode returns the
 * key's string, giving an empty string for JSON null. A null return means the key produced no
 * pair.
 */
package app.data;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class JsonReader implements E4.c_2 {
  public final int mode;
  public final JSONObject json;
  public JsonReader(JSONObject json, int mode) {
    this.mode = mode;
    this.json = json;
  }
  @Override
  public final Object c(Object obj) {
    int mode = this.mode;
    String key = (String) obj;
    switch(mode) {
      case 0:
        Intrinsics.checkNotNull(key);
        // The key is passed through N4.i_2.h1 and toString before conversion; a null Number makes
        // the result null.
        Number number = N4.p_2.J0(N4.i_2.h1(key).toString());
        if (number != null) {
          long longValue = number.longValue();
          // An absent key gives an empty string here, so the pair still carries a string.
          String optionalString = json.optString(key);
          obj = new q4.g_2(Long.valueOf(longValue), optionalString);
        }
        else {
          obj = null;
        }
        return obj;
      case 1:
        Intrinsics.checkNotNull(key);
        Number intOrNull = N4.p_2.H0(key);
        if (intOrNull != null) {
          int intValue = intOrNull.intValue();
          JSONObject optionalObject;
          try {
            // getJSONObject throws when the value is missing or is not an object; the checked
            // exception is rethrown unchecked because c declares none.
            optionalObject = json.getJSONObject(key);
          } catch (JSONException e) {
            throw rethrowUnchecked(e);
          }
          return new q4.g_2(Integer.valueOf(intValue), optionalObject);
        }
        return null;
      case 2:
        // A default of -1 stands in for missing or non-int values, so stored negatives are dropped
        // too: {"a":-5} gives null for "a".
        int valueOrDefault = json.optInt(key, -1);
        Number valueNumber = valueOrDefault >= 0 ? Integer.valueOf(valueOrDefault) : null;
        obj = null;
        if (valueNumber != null) {
          valueNumber.intValue();
          obj = new q4.g_2(key, valueNumber);
        }
        return obj;
      default:
        Intrinsics.checkNotNullParameter(key, "k");
        // isNull covers both an absent key and JSON null, and both yield "" instead of the text
        // optString produces for JSON null.
        return json.isNull(key) ? "" : json.optString(key);
    }
  }

  // Rethrows a checked exception unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
