/*
 * An OptionBase carrying a name, which must not be null, and an int index.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class NamedOption extends OptionBase {
  public final String name;
  public final int index;

  public NamedOption(String nome, int indice) {
    super();
    Intrinsics.checkNotNullParameter(nome, "nome");
    this.name = nome;
    this.index = indice;
  }
}
