/*
 * Describes one channel by name, unit, type and upper limit.
 */
package app.diagnostics;

public final class ChannelDescriptor {
    public final int maximo;
    public final String nome;
    public final int tipo;
    public final String unidade;

    public ChannelDescriptor(String str, String str2, int i, int i2, int i3) {
        // Bit 8 of i3 selects the default: when it is set, i2 is ignored and maximo becomes 255
        // (for example, i3 = 8).
        i2 = (i3 & 8) != 0 ? 255 : i2;
        F4.j_2.e(str, "nome");
        F4.j_2.e(str2, "unidade");
        this.nome = str;
        this.unidade = str2;
        this.tipo = i;
        this.maximo = i2;
    }
}
