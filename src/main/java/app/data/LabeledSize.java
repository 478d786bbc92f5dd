/*
 * Pairs an int size with a label string, both fixed at construction.
 */
package app.data;

public final class LabeledSize {
  public final int size;
  public final String label;

  public LabeledSize(int bytes, String titulo, String atalho) {
    this.size = bytes;
    this.label = titulo;
  }
}
