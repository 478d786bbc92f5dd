/*
 * Immutable value holding four counts (pista, online, aprovados, pendentes), with field-wise
 * equality, hash and text.
 */
package app.race;

/** Quantas entradas ha por estado. */
public final class Contagem {
    public final int pista;
    public final int online;
    public final int aprovados;
    public final int pendentes;

    public Contagem(int pista, int online, int aprovados, int pendentes) {
        this.pista = pista;
        this.online = online;
        this.aprovados = aprovados;
        this.pendentes = pendentes;
    }

    public String toString() {
        return "Contagem(pista=" + this.pista + ", online=" + this.online + ", aprovados=" + this.aprovados + ", pendentes=" + this.pendentes + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Contagem)) {
            return false;
        }
        Contagem contagem = (Contagem) o;
        // Comparison runs in declaration order and returns at the first count that differs.
        if (this.pista != contagem.pista) {
            return false;
        }
        if (this.online != contagem.online) {
            return false;
        }
        if (this.aprovados != contagem.aprovados) {
            return false;
        }
        if (this.pendentes != contagem.pendentes) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Integer.hashCode is the value itself. Counts 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 =
        // 31810.
        result = Integer.hashCode(pista);
        result = result * 31 + Integer.hashCode(online);
        result = result * 31 + Integer.hashCode(aprovados);
        result = result * 31 + Integer.hashCode(pendentes);
        return result;
    }
}
