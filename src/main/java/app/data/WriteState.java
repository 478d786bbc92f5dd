/*
 * The outcome of writing one parameter; SavedState.allSaved needs GRAVADA for every entry.
 */
package app.data;

public enum WriteState {
  GRAVADA,
  ERRO,
  OUTRO_VALOR,
  GRAVANDO,
  SEM_RESPOSTA;

  private WriteState() {
  }
}
