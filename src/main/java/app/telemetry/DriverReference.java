/*
 * Immutable value for a pilot's reference: id, name, an optional time and an error text. One
 * constructor builds defaults from a bit mask and delegates to the full constructor, which rejects
 * a null id, name or error. equals and hashCode compare all four fields.
 */
package app.telemetry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Referência de um piloto: id, nome, tempo e erro.
 */
public final class DriverReference {
    public final String pilotId;
    public final String name;
    /** Pode ser {@code null}. */
    public final Double time;
    public final String error;

    /** Erro vazio; o bit 4 da máscara descarta o tempo. */
    public DriverReference(String pid, String nome, Double tempo, int mask) {
        // Only bit 4 of the mask is read. For example, mask 4 stores a null time even if tempo is
        // given, while mask 0 keeps tempo. The error always starts as the empty string.
        this(pid, nome, (mask & 4) != 0 ? null : tempo, "");
    }

    public DriverReference(String pid, String nome, Double tempo, String erro) {
        // Each check throws a NullPointerException that names the parameter. tempo is not checked,
        // so a null time is allowed.
        Intrinsics.checkNotNullParameter(pid, "pid");
        Intrinsics.checkNotNullParameter(nome, "nome");
        Intrinsics.checkNotNullParameter(erro, "erro");

        this.pilotId = pid;
        this.name = nome;
        this.time = tempo;
        this.error = erro;
    }

    @Override
    public final String toString() {
        return "ReferenciaPiloto(pid=" + this.pilotId + ", nome=" + this.name + ", tempo=" + this.time + ", erro=" + this.error + ")";
    }

    @Override
    public final int hashCode() {
        int result = pilotId.hashCode();
        result = result * 31 + name.hashCode();
        // A null time contributes 0 to the hash, and equals uses null-safe Intrinsics.areEqual on
        // it.
        result = result * 31 + (time == null ? 0 : time.hashCode());
        result = result * 31 + error.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DriverReference)) {
            return false;
        } else {
            DriverReference that = (DriverReference)other;
            if (!Intrinsics.areEqual(pilotId, that.pilotId)) {
                return false;
            } else if (!Intrinsics.areEqual(name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(time, that.time)) {
                return false;
            } else if (!Intrinsics.areEqual(error, that.error)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
