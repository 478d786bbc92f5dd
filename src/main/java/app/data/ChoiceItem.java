/*
 * Holds a name, a description and an int value, with the constructor taking the value first.
 */
package app.data;

public final class ChoiceItem {
  public final String name;
  public final String description;
  public final int value;

  public ChoiceItem(int posicao, String nome, String valor) {
    this.name = nome;
    this.description = valor;
    this.value = posicao;
  }
}
