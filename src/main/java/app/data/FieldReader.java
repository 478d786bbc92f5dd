/*
 * Reads a big-endian unsigned integer of length bytes starting at offset in a byte array. The same
 * two ints can instead be filled from a view's left and top. byteCount maps certain length codes
 * to fixed numbers. In kind 0, toString renders offset and length as a letter range.
 */
package app.data;

import app.ui.ViewState;
import kotlin.jvm.internal.Intrinsics;

public final class FieldReader {
  public int offset;
  public int length;
  public final int kind;

  public FieldReader(int tipo) {
    this.kind = tipo;
  }
  public FieldReader(int posicao, int bytes, int kind) {
    this.kind = kind;
    this.offset = posicao;
    this.length = bytes;
  }

  public final int byteCount() {
    // Any length not listed here yields 0.
    switch (this.length) {
      case 5:
        return 11;
      case 22:
        return 1073741824;
      case 23:
        return 15;
      case 29:
        return 12;
      case 42:
        return 16;
      case 2:
        return 10;
      default:
        return 0;
    }
  }

  public final Long readValue(byte[] dados) {
    Intrinsics.checkNotNullParameter(dados, "dados");
    int bytes = this.offset;
    int count = this.length;
    // Returns null instead of throwing when the field runs past the data; offset 6 with length 4
    // on an 8-byte array gives null.
    if (bytes + count > dados.length) {
      return null;
    }
    long resultado = 0;
    for (int indexAccumulator = 0; indexAccumulator < count; indexAccumulator++) {
      // Each byte is masked to 0..255 and shifted in most-significant first: bytes 0x01 0x02 give
      // 258, and a length of 0 gives 0.
      resultado = resultado << 8 | (dados[bytes + indexAccumulator] & 0xff);
    }
    return resultado;
  }

  public void captureBounds(ViewState viewState) {
    android.view.View view = viewState.view;
    // Overwrites offset and length with the view's left and top edges, so readValue afterwards
    // uses those numbers.
    this.offset = view.getLeft();
    this.length = view.getTop();
    view.getRight();
    view.getBottom();
  }

  @Override
  public String toString() {
    switch (this.kind) {
      case 0:
        int bytes = this.offset;
        int count = this.length;
        // Letters count from 'A' (65): offset 0 with length 1 gives "A", and offset 1 with length
        // 3 gives "B-D".
        return count == 1 ? String.valueOf((char)(bytes + 65)) : ((char)(bytes + 65)) + "-" + ((char)((bytes + count + 65) - 1));
      default:
        return super.toString();
    }
  }
}
