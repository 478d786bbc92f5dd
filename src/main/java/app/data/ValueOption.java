/*
 * One selectable raw value of a parameter, with a label that must not be null and a flag marking
 * the default choice.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class ValueOption {
  public final long value;
  public final String label;
  public final boolean isDefault;

  public ValueOption(long value, String nome, boolean padrao) {
    Intrinsics.checkNotNullParameter(nome, "nome");
    this.value = value;
    this.label = nome;
    this.isDefault = padrao;
  }
}
