/*
 * The four widget styles a ParameterInfo can name for showing its value.
 */
package app.data;

public enum WidgetType {
  BOTOES,
  SELETOR,
  CHAVE,
  MAIS_MENOS;

  private WidgetType() {
  }
}
