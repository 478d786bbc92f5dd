/*
 * The three kinds of parameter; NUMERO sends ParameterInfo.numericValue down the scale path.
 */
package app.data;

public enum ParameterKind {
  LISTA,
  LIGA_DESLIGA,
  NUMERO;

  private ParameterKind() {
  }
}
