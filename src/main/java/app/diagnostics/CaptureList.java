/*
 * Immutable value made of one boolean, three int counters and a list, with field-by-field equals,
 * a matching hashCode and a toString labelled ListaCapturas.
 */
package app.diagnostics;

import support.ComposeSupport;

import java.util.List;

public final class CaptureList {
    public final boolean andamento;
    public final int concluidas;
    public final List lista;
    public final int progresso;
    public final int ultima;

    /**
     * Arguments are not in field order: i goes to progresso, i2 to concluidas and i3 to ultima.
     */
    public CaptureList(boolean z, int i, int i2, int i3, List list) {
        this.andamento = z;
        this.progresso = i;
        this.concluidas = i2;
        this.ultima = i3;
        this.lista = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureList)) {
            return false;
        }
        CaptureList captureList = (CaptureList) obj;
        return this.andamento == captureList.andamento && this.progresso == captureList.progresso && this.concluidas == captureList.concluidas && this.ultima == captureList.ultima && F4.j_2.a(this.lista, captureList.lista);
    }

    public final int hashCode() {
        // Folds andamento, progresso, concluidas and ultima with factor 31, then adds the list
        // hash; a null lista makes this throw NullPointerException.
        return this.lista.hashCode() + ComposeSupport.b(this.ultima, ComposeSupport.b(this.concluidas, ComposeSupport.b(this.progresso, Boolean.hashCode(this.andamento) * 31, 31), 31), 31);
    }

    public final String toString() {
        return "ListaCapturas(andamento=" + this.andamento + ", progresso=" + this.progresso + ", concluidas=" + this.concluidas + ", ultima=" + this.ultima + ", lista=" + this.lista + ")";
    }
}
