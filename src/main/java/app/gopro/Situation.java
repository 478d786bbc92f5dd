/*
 * Snapshot of an import's status: session and camera labels, the current Stage, a message, a
 * progress fraction and a Finding that may be null. equals compares all six fields and hashCode
 * mixes them in the same order. The constructor rejects a null session, camera or text.
 */
package app.gopro;

import F4.Intrinsics;
import c.ComposeSupport;
import u0.HashCombiner;

public final class Situation {
    public final String camera;
    public final Finding finding;
    public final float progress;
    public final Stage stage;
    public final String text;
    public final String session;

    public Situation(String sessao, String camera, Stage etapa, String texto, float progresso, Finding achado) {
        Intrinsics.checkNotNullParameter(sessao, "sessao");
        Intrinsics.checkNotNullParameter(camera, "camera");
        Intrinsics.checkNotNullParameter(texto, "texto");
        this.session = sessao;
        this.camera = camera;
        this.stage = etapa;
        this.text = texto;
        this.progress = progresso;
        this.finding = achado;
    }

    public final Stage getStage() {
        return this.stage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Situation)) {
            return false;
        }
        Situation situation = (Situation) obj;
        if (!Intrinsics.areEqual(this.session, situation.session)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.camera, situation.camera)) {
            return false;
        }
        if (this.stage != situation.stage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, situation.text)) {
            return false;
        }
        // Float.compare is used so that a NaN progress counts as equal to itself, which == would
        // not do.
        if (Float.compare(this.progress, situation.progress) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finding, situation.finding)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 before it adds the next field, following the
        // order that equals uses.
        int combined = HashCombiner.hashString(this.session.hashCode() * 31, 31, this.camera);
        int combined1 = HashCombiner.hashString((this.stage.hashCode() + combined) * 31, 31, this.text);
        int combineFloat = ComposeSupport.hashFloat(this.progress, combined1, 31);
        Finding achado = this.finding;
        // A null finding adds 0 to the hash.
        return combineFloat + (achado == null ? 0 : achado.hashCode());
    }

    @Override
    public final String toString() {
        return "Situacao(sessao=" + this.session + ", camera=" + this.camera + ", etapa=" + this.stage + ", texto=" + this.text + ", progresso=" + this.progress + ", achado=" + this.finding + ")";
    }
}
