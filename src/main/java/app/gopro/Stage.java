/*
 * The steps an import reports, carried in Situation's stage field.
 */
package app.gopro;

public enum Stage {
    CONECTANDO,
    PROCURANDO,
    ACHOU,
    TRAZENDO,
    PRONTO,
    ERRO;
}
