package app.telemetry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Participação do usuário numa competição.
 *
 * @property event evento.
 * @property name nome de exibição da competição.
 * @property trackName nome da pista.
 * @property pilotId id do piloto na competição.
 * @property status situação ({@link #isApproved()} confere se está aprovada).
 * @property trackLocation localização da pista, ou {@code null}.
 * @property trackError erro da pista.
 * @property since momento desde quando vale a participação.
 * @property owner se a competição é do usuário.
 * @property published se é publicada.
 * @property isPrivate se é privada.
 * @property reference referência, ou {@code null}.
 * @property referenceName nome da referência.
 * @property telemetry se a competição usa telemetria.
 * @property trackday trackday vinculado, ou {@code null}.
 * @property label rótulo de exibição.
 * @property warningSince momento desde quando há aviso.
 */
public final class Participation {
    public final String event;
    public final String name;
    public final String trackName;
    public final String pilotId;
    public final String status;
    public final String trackLocation;
    public final String trackError;
    public final long since;
    public final boolean owner;
    public final boolean published;
    public final boolean isPrivate;
    public final String reference;
    public final String referenceName;
    public final boolean telemetry;
    public final String trackday;
    public final String label;
    public final long warningSince;

    /**
     * Constrói a participação.
     *
     * @param evento id do evento.
     * @param nome nome da competição.
     * @param pistaNome nome da pista.
     * @param pid id do piloto na competição.
     * @param situacao situação.
     * @param pistaLocal localização da pista.
     * @param erroPista erro da pista.
     * @param desde momento desde quando vale a participação.
     * @param dono se a competição é do usuário.
     * @param publica se a competição é publicada.
     * @param privado se é privada.
     * @param ref referência (ou {@code null}).
     * @param refNome nome da referência.
     * @param telemetria se a competição usa telemetria.
     * @param trackday trackday vinculado, quando é o caso.
     * @param rotulo rótulo de exibição.
     * @param avisoDesde momento desde quando há aviso.
     */
    public Participation(
        String evento, String nome, String pistaNome, String pid, String situacao,
        String pistaLocal, String erroPista, long desde, boolean dono, boolean publica,
        boolean privado, String ref, String refNome, boolean telemetria, String trackday,
        String rotulo, long avisoDesde
    ) {
        // Only the label is checked here. hashCode also dereferences event, name, trackName,
        // pilotId, status, trackError and referenceName, so callers must pass those non-null.
        Intrinsics.checkNotNullParameter(rotulo, "rotulo");

        this.event = evento;
        this.name = nome;
        this.trackName = pistaNome;
        this.pilotId = pid;
        this.status = situacao;
        this.trackLocation = pistaLocal;
        this.trackError = erroPista;
        this.since = desde;
        this.owner = dono;
        this.published = publica;
        this.isPrivate = privado;
        this.reference = ref;
        this.referenceName = refNome;
        this.telemetry = telemetria;
        this.trackday = trackday;
        this.label = rotulo;
        this.warningSince = avisoDesde;
    }

    /**
     * Participação sem localização, erro da pista nem referência; os momentos começam zerados.
     * O bit 32768 da máscara deixa o rótulo vazio.
     */
    public Participation(
        String evento, String nome, String pistaNome, String pid, String situacao,
        boolean dono, boolean publica, boolean privado, boolean telemetria,
        String trackday, String rotulo, int mask
    ) {
        // Mask 32768 gives an empty label whatever rotulo holds, and mask 0 keeps rotulo. No other
        // bit is read. trackLocation and reference start null, trackError and referenceName start
        // empty, and since and warningSince start at 0.
        this(evento, nome, pistaNome, pid, situacao, null, "", 0L, dono, publica,
            privado, null, "", telemetria, trackday, (mask & 32768) != 0 ? "" : rotulo, 0L);
    }

    /** A situação da participação é "aprovado". */
    public final boolean isApproved() {
        // Exact, case-sensitive match. A null status gives false instead of throwing.
        return Intrinsics.areEqual(this.status, "aprovado");
    }

    /**
     * Each set bit keeps the source value instead of the argument: 4 track name, 16 status, 32
     * track location, 64 track error, 128 since, 256 owner, 512 published, 1024 private, 2048
     * reference, 4096 reference name, 8192 telemetry, 65536 warning time. Event, name, pilot id,
     * trackday and label always come from source. Example: mask 144 (16 | 128) keeps status and
     * since and takes the other editable fields from the arguments.
     */
    public static Participation copy(Participation source,
        String pistaNome, String situacao, String pistaLocal, String erroPista, long desde,
        boolean dono, boolean publica, boolean privado, String ref, String refNome,
        boolean telemetria, long avisoDesde, int mask
    ) {
        String evento = source.event;
        String nome = source.name;
        if ((mask & 4) != 0) {
            pistaNome = source.trackName;
        }
        String pid = source.pilotId;
        if ((mask & 16) != 0) {
            situacao = source.status;
        }
        if ((mask & 32) != 0) {
            pistaLocal = source.trackLocation;
        }
        if ((mask & 64) != 0) {
            erroPista = source.trackError;
        }
        if ((mask & 128) != 0) {
            desde = source.since;
        }
        if ((mask & 256) != 0) {
            dono = source.owner;
        }
        if ((mask & 512) != 0) {
            publica = source.published;
        }
        if ((mask & 1024) != 0) {
            privado = source.isPrivate;
        }
        if ((mask & 2048) != 0) {
            ref = source.reference;
        }
        if ((mask & 4096) != 0) {
            refNome = source.referenceName;
        }
        if ((mask & 8192) != 0) {
            telemetria = source.telemetry;
        }
        String trackday = source.trackday;
        String rotulo = source.label;
        if ((mask & 65536) != 0) {
            avisoDesde = source.warningSince;
        }

        // Runs after the mask, so a null argument passes when its bit lets a non-null source value
        // win. trackLocation, reference and trackday are not checked and may be null.
        Intrinsics.checkNotNullParameter(evento, "evento");
        Intrinsics.checkNotNullParameter(nome, "nome");
        Intrinsics.checkNotNullParameter(pistaNome, "pistaNome");
        Intrinsics.checkNotNullParameter(pid, "pid");
        Intrinsics.checkNotNullParameter(situacao, "situacao");
        Intrinsics.checkNotNullParameter(erroPista, "erroPista");
        Intrinsics.checkNotNullParameter(refNome, "refNome");
        Intrinsics.checkNotNullParameter(rotulo, "rotulo");
        return new Participation(evento, nome, pistaNome, pid, situacao, pistaLocal, erroPista, desde, dono, publica, privado, ref, refNome, telemetria, trackday, rotulo, avisoDesde);
    }

    @Override
    public final String toString() {
        return "Participacao(evento=" + this.event + ", nome=" + this.name + ", pistaNome=" + this.trackName + ", pid=" + this.pilotId + ", situacao=" + this.status + ", pistaLocal=" + this.trackLocation + ", erroPista=" + this.trackError + ", desde=" + this.since + ", dono=" + this.owner + ", publica=" + this.published + ", privado=" + this.isPrivate + ", ref=" + this.reference + ", refNome=" + this.referenceName + ", telemetria=" + this.telemetry + ", trackday=" + this.trackday + ", rotulo=" + this.label + ", avisoDesde=" + this.warningSince + ")";
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in the order equals compares them. A new field must be added here, in
        // equals, in toString and in copy.
        int result = event.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + trackName.hashCode();
        result = result * 31 + pilotId.hashCode();
        result = result * 31 + status.hashCode();
        result = result * 31 + (trackLocation == null ? 0 : trackLocation.hashCode());
        result = result * 31 + trackError.hashCode();
        result = result * 31 + Long.hashCode(since);
        result = result * 31 + Boolean.hashCode(owner);
        result = result * 31 + Boolean.hashCode(published);
        result = result * 31 + Boolean.hashCode(isPrivate);
        result = result * 31 + (reference == null ? 0 : reference.hashCode());
        result = result * 31 + referenceName.hashCode();
        result = result * 31 + Boolean.hashCode(telemetry);
        result = result * 31 + (trackday == null ? 0 : trackday.hashCode());
        result = result * 31 + label.hashCode();
        result = result * 31 + Long.hashCode(warningSince);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Participation)) {
            return false;
        } else {
            Participation that = (Participation)other;
            if (!Intrinsics.areEqual(event, that.event)) {
                return false;
            } else if (!Intrinsics.areEqual(name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(trackName, that.trackName)) {
                return false;
            } else if (!Intrinsics.areEqual(pilotId, that.pilotId)) {
                return false;
            } else if (!Intrinsics.areEqual(status, that.status)) {
                return false;
            } else if (!Intrinsics.areEqual(trackLocation, that.trackLocation)) {
                return false;
            } else if (!Intrinsics.areEqual(trackError, that.trackError)) {
                return false;
            } else if (since != that.since) {
                return false;
            } else if (owner != that.owner) {
                return false;
            } else if (published != that.published) {
                return false;
            } else if (isPrivate != that.isPrivate) {
                return false;
            } else if (!Intrinsics.areEqual(reference, that.reference)) {
                return false;
            } else if (!Intrinsics.areEqual(referenceName, that.referenceName)) {
                return false;
            } else if (telemetry != that.telemetry) {
                return false;
            } else if (!Intrinsics.areEqual(trackday, that.trackday)) {
                return false;
            } else if (!Intrinsics.areEqual(label, that.label)) {
                return false;
            } else if (warningSince != that.warningSince) {
                return false;
            } else {
                return true;
            }
        }
    }
}
