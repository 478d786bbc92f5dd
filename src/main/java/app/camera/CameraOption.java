/*
 * Immutable value describing one selectable camera: a key, a display name, a camera id, a zoom
 * factor and a rear-facing flag. The constructor passes each string to j_2.e with its field name
 * before storing anything. equals, hashCode and toString all cover the same five fields, so two
 * options built from the same values compare as equal.
 */
package app.camera;

import F4.j_2;
import hashing.HashCombiner;
import support.ComposeSupport;

public final class CameraOption {

    public final String chave;
    public final String nome;
    public final String cameraId;
    public final float zoom;
    public final boolean traseira;

    public CameraOption(String chave, String nome, String cameraId, float zoom, boolean traseira) {
        // Only the three String fields get this call; zoom and traseira are primitives and are
        // stored as given.
        j_2.e(chave, "chave");
        j_2.e(nome, "nome");
        j_2.e(cameraId, "cameraId");
        this.chave = chave;
        this.nome = nome;
        this.cameraId = cameraId;
        this.zoom = zoom;
        this.traseira = traseira;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraOption)) {
            return false;
        }
        CameraOption cameraOption = (CameraOption) other;
        String outraChave = cameraOption.chave;
        if (!j_2.a(this.chave, outraChave)) {
            return false;
        }
        if (!j_2.a(this.nome, cameraOption.nome)) {
            return false;
        }
        if (!j_2.a(this.cameraId, cameraOption.cameraId)) {
            return false;
        }
        // Float.compare treats two NaN zooms as equal and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.zoom, cameraOption.zoom) != 0) {
            return false;
        }
        return this.traseira == cameraOption.traseira;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with the usual 31 multiplier
        int hash = HashCombiner.combine(HashCombiner.combine(this.chave.hashCode() * 31, 31, this.nome), 31, this.cameraId);
        // The fields are folded in declaration order: chave first, then nome, cameraId and zoom.
        int withZoom = ComposeSupport.combineFloat(this.zoom, hash, 31);
        // Boolean.hashCode yields 1231 for true and 1237 for false, and that value is added last
        // without another multiplier.
        return Boolean.hashCode(this.traseira) + withZoom;
    }

    @Override
    public final String toString() {
        // The printed label is OpcaoCamera, not the class name; the traseira value and the closing
        // parenthesis are handed to ComposeSupport.finishWith.
        return ComposeSupport.finishWith(new StringBuilder("OpcaoCamera(chave=").append(this.chave).append(", nome=").append(this.nome)
                .append(", cameraId=").append(this.cameraId).append(", zoom=").append(this.zoom).append(", traseira="), this.traseira, ")");
    }
}
