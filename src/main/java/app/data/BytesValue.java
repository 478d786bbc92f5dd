/*
 * Carries a byte array as a RawValue, refusing a null array at construction.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class BytesValue extends RawValue {
  public final byte[] bytes;

  public BytesValue(byte[] bytes) {
    super();
    Intrinsics.checkNotNullParameter(bytes, "bytes");
    this.bytes = bytes;
  }
}
