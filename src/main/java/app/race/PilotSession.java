/*
 * Immutable value holding one pilot's row in a live session: identity, status, lap counts, best
 * and last lap times, flag and warning states, and a ProfileCard. displayName and isApproved
 * derive display text and approval from those fields. equals, hashCode and toString cover all 21
 * fields in the same order.
 */
package app.race;

import java.util.ArrayList;

import F4.Intrinsics;

/**
 * Um piloto dentro da sessão ao vivo.
 */
public final class PilotSession {
    /**
     * pilotId, name, model, number, status, location and profile must be non-null, because
     * hashCode calls hashCode on each directly and displayName reads number.length().
     */
    public final String pilotId;
    public final String name;
    public final String model;
    public final String number;
    public final String status;
    public final String location;
    public final boolean mine;
    public final boolean isPrivate;
    /**
     * laps and validLaps are plain counts, compared by value; nothing here ties validLaps to laps.
     */
    public final int laps;
    public final int validLaps;
    /**
     * bestLap, bestSession, bestN, lastLap and flag may be null. equals and hashCode handle them
     * null-safely, and a null hashes as 0.
     */
    public final Double bestLap;
    public final String bestSession;
    public final Integer bestN;
    public final Double lastLap;
    public final boolean lastValid;
    public final String flag;
    /**
     * Each of flag and warning has its own seen boolean. Each pair is stored as given and compared
     * as two separate fields.
     */
    public final boolean flagSeen;
    public final boolean telemetry;
    public final ProfileCard profile;
    public final boolean warning;
    public final boolean warningSeen;

    public PilotSession(String pilotId, String name, String model, String number, String status, String location,
                        boolean mine, boolean isPrivate, int laps, int validLaps, Double bestLap, String bestSession,
                        Integer bestN, Double lastLap, boolean lastValid, String flag, boolean flagSeen, boolean telemetry,
                        ProfileCard profile, boolean warning, boolean warningSeen) {
        this.pilotId = pilotId;
        this.name = name;
        this.model = model;
        this.number = number;
        this.status = status;
        this.location = location;
        this.mine = mine;
        this.isPrivate = isPrivate;
        this.laps = laps;
        this.validLaps = validLaps;
        this.bestLap = bestLap;
        this.bestSession = bestSession;
        this.bestN = bestN;
        this.lastLap = lastLap;
        this.lastValid = lastValid;
        this.flag = flag;
        this.flagSeen = flagSeen;
        this.telemetry = telemetry;
        this.profile = profile;
        this.warning = warning;
        this.warningSeen = warningSeen;
    }

    /** Nome pra exibir: modelo + numeral. Sem numeral sai só o modelo. */
    public final String displayName() {
        // A non-empty number becomes a "#" tag, so number "7" yields "#7". An empty number yields
        // null, which the filter below drops.
        String tag = number.length() > 0 ? "#" + number : null;
        Iterable parts = r4.m_2.j0(new String[]{model, tag});
        // Descarta partes nulas ou vazias antes de juntar
        ArrayList list = new ArrayList<>();
        for (Object part : parts) {
            String text = (String) part;
            if (text != null && text.length() != 0) {
                list.add(part);
            }
        }
        // Only the parts kept by the filter reach I0, with " " as its separator argument. For
        // model "R1" and number "" the list is just ["R1"]; for model "" and number "7" it is just
        // ["#7"].
        return r4.l_2.I0(list, " ", null, null, null, 62);
    }

    /** Situação "aprovado". */
    public final boolean isApproved() {
        // The match is null-safe and exact, so a null status or "Aprovado" is not approved.
        return Intrinsics.areEqual(status, "aprovado");
    }

    public final boolean isMine() {
        return mine;
    }

    public final Double getBestLap() {
        return bestLap;
    }

    public final String getLocation() {
        return location;
    }

    @Override
    public final boolean equals(Object o) {
        // Checks every field in declaration order, after a quick same-reference check.
        if (this == o) {
            return true;
        }
        if (!(o instanceof PilotSession)) {
            return false;
        }
        PilotSession other = (PilotSession) o;
        if (!Intrinsics.areEqual(pilotId, other.pilotId)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(model, other.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(number, other.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(location, other.location)) {
            return false;
        }
        if (mine != other.mine) {
            return false;
        }
        if (isPrivate != other.isPrivate) {
            return false;
        }
        if (laps != other.laps) {
            return false;
        }
        if (validLaps != other.validLaps) {
            return false;
        }
        // areEqual on boxed Doubles uses Double.equals, so NaN equals NaN but 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual(bestLap, other.bestLap)) {
            return false;
        }
        if (!Intrinsics.areEqual(bestSession, other.bestSession)) {
            return false;
        }
        if (!Intrinsics.areEqual(bestN, other.bestN)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastLap, other.lastLap)) {
            return false;
        }
        if (lastValid != other.lastValid) {
            return false;
        }
        if (!Intrinsics.areEqual(flag, other.flag)) {
            return false;
        }
        if (flagSeen != other.flagSeen) {
            return false;
        }
        if (telemetry != other.telemetry) {
            return false;
        }
        if (!Intrinsics.areEqual(profile, other.profile)) {
            return false;
        }
        if (warning != other.warning) {
            return false;
        }
        return warningSeen == other.warningSeen;
    }

    public final String getPilotId() {
        return pilotId;
    }

    public final int getLaps() {
        return laps;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold over the same fields that equals checks, so equal objects
        // hash equally. Boolean.hashCode adds 1231 for true and 1237 for false.
        int result = pilotId.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + model.hashCode();
        result = result * 31 + number.hashCode();
        result = result * 31 + status.hashCode();
        result = result * 31 + location.hashCode();
        result = result * 31 + Boolean.hashCode(mine);
        result = result * 31 + Boolean.hashCode(isPrivate);
        result = result * 31 + Integer.hashCode(laps);
        result = result * 31 + Integer.hashCode(validLaps);
        result = result * 31 + (bestLap == null ? 0 : bestLap.hashCode());
        result = result * 31 + (bestSession == null ? 0 : bestSession.hashCode());
        result = result * 31 + (bestN == null ? 0 : bestN.hashCode());
        result = result * 31 + (lastLap == null ? 0 : lastLap.hashCode());
        result = result * 31 + Boolean.hashCode(lastValid);
        result = result * 31 + (flag == null ? 0 : flag.hashCode());
        result = result * 31 + Boolean.hashCode(flagSeen);
        result = result * 31 + Boolean.hashCode(telemetry);
        result = result * 31 + profile.hashCode();
        result = result * 31 + Boolean.hashCode(warning);
        result = result * 31 + Boolean.hashCode(warningSeen);
        return result;
    }

    @Override
    public final String toString() {
        // Labels use the Portuguese names (pid, nome, modelo, ...), so logged text does not match
        // the Java field names.
        return new StringBuilder("PilotoSessao(pid=").append(pilotId).append(", nome=").append(name).append(", modelo=")
                .append(model).append(", numeral=").append(number).append(", situacao=").append(status).append(", onde=")
                .append(location).append(", eu=").append(mine).append(", privado=").append(isPrivate).append(", voltas=")
                .append(laps).append(", validas=").append(validLaps).append(", melhor=").append(bestLap)
                .append(", melhorSessao=").append(bestSession).append(", melhorN=").append(bestN).append(", ultima=")
                .append(lastLap).append(", ultimaValida=").append(lastValid).append(", bandeira=").append(flag)
                .append(", bandeiraVista=").append(flagSeen).append(", telemetria=").append(telemetry).append(", cara=")
                .append(profile).append(", aviso=").append(warning).append(", avisoVisto=").append(warningSeen)
                .append(")").toString();
    }
}
