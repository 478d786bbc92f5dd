/*
 * Filters files by a kind fixed at construction, testing each name against fixed strings with
 * N4.p_2.A0, always passing false as the third argument. Kind 0 also requires a regular file. Kind
 * 1 also rejects names that pass the ".tracos.json" test. Kind 2 rejects names passing the
 * ".melhor.json", ".recorde.json" or ".minha.json" tests. Any other kind needs only the ".json"
 * test to pass.
 */
package app.data;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;

public final class JsonFileFilter implements FileFilter {
  public final int kind;

  public JsonFileFilter(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean accept(File f) {
    boolean endsWith;
    switch (kind) {
      case 0:
        // In kind 0 only, directories and other non-regular files are refused before the name is
        // examined.
        if (!f.isFile()) {
          endsWith = false;
        }
        else {
          String name = f.getName();
          Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
          endsWith = N4.p_2.A0(name, ".json", false);
        }
        return endsWith;
      case 1:
        String name = f.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // A name failing the ".json" test is refused before the ".tracos.json" test runs.
        if (!N4.p_2.A0(name, ".json", false)) {
          endsWith = false;
        }
        else {
          String name2 = f.getName();
          Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
          endsWith = !N4.p_2.A0(name2, ".tracos.json", false);
        }
        return endsWith;
      case 2:
        String name3 = f.getName();
        Intrinsics.checkNotNullExpressionValue(name3, "getName(...)");
        // The tests run in order, and the first exclusion that passes rejects the file.
        if (!N4.p_2.A0(name3, ".json", false)) {
          endsWith = false;
        }
        else {
          String name4 = f.getName();
          Intrinsics.checkNotNullExpressionValue(name4, "getName(...)");
          if (N4.p_2.A0(name4, ".melhor.json", false)) {
            endsWith = false;
          }
          else {
            String name5 = f.getName();
            Intrinsics.checkNotNullExpressionValue(name5, "getName(...)");
            if (N4.p_2.A0(name5, ".recorde.json", false)) {
              endsWith = false;
            }
            else {
              String name6 = f.getName();
              Intrinsics.checkNotNullExpressionValue(name6, "getName(...)");
              endsWith = !N4.p_2.A0(name6, ".minha.json", false);
            }
          }
        }
        return endsWith;
      default:
        // Every kind other than 0, 1 and 2, negative ones included, lands here.
        String name7 = f.getName();
        Intrinsics.checkNotNullExpressionValue(name7, "getName(...)");
        return N4.p_2.A0(name7, ".json", false);
    }
  }
}
