/*
 * Wraps a list and answers each index by reading that element and then returning null. Every kind
 * takes the same path, so kind has no effect on the result.
 */
package app.ui3;

import java.util.List;

public final class ListIndexLambda extends F4.k_2 implements E4.c_2 {
  public final int kind;
  public final List $items;

  public ListIndexLambda(int kind, List list) {
    super(1);
    this.kind = kind;
    this.$items = list;
  }

  @Override
  public final Object c(Object obj) {
    switch (this.kind) {
      case 0: {
        // obj must be a Number. The element read is discarded, but get still throws
        // IndexOutOfBoundsException for an index outside 0 to size minus one, for example index 3
        // on a three-item list.
        int index = ((Number) obj).intValue();
        this.$items.get(index);
        return null;
      }
      case 1: {
        int index = ((Number) obj).intValue();
        this.$items.get(index);
        return null;
      }
      case 2: {
        int index = ((Number) obj).intValue();
        this.$items.get(index);
        return null;
      }
      case 3: {
        int index = ((Number) obj).intValue();
        this.$items.get(index);
        return null;
      }
      case 4: {
        int index = ((Number) obj).intValue();
        this.$items.get(index);
        return null;
      }
      default: {
        int index = ((Number) obj).intValue();
        this.$items.get(index);
        return null;
      }
    }
  }
}
