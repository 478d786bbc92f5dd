/*
 * Immutable value for a track-day category: an id, a name and an ArrayList of groups. Equality,
 * hash and text cover all three fields.
 */
package app.race;

import java.util.ArrayList;

public final class CategoriaTrackday {
    public final String id;
    public final String nome;
    public final ArrayList grupos;

    public CategoriaTrackday(String id, String nome, ArrayList grupos) {
        this.id = id;
        this.nome = nome;
        this.grupos = grupos;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoriaTrackday)) return false;
        CategoriaTrackday that = (CategoriaTrackday) other;
        // id.equals is called on this object directly, so a null id here throws. The groups are
        // compared by ArrayList.equals, element by element and in order.
        return this.id.equals(that.id) && this.nome.equals(that.nome) && this.grupos.equals(that.grupos);
    }

    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.nome.hashCode();
        // The groups' hash depends on their order, matching the order-sensitive equals.
        result = result * 31 + this.grupos.hashCode();
        return result;
    }

    public String toString() {
        return "CategoriaTrackday(id=" + this.id + ", nome=" + this.nome + ", grupos=" + this.grupos + ")";
    }
}
