/*
 * Immutable record of one submission's state: estado, an optional idSite, the erro text, the
 * timestamp quando, login, the clipes set and the int tentaClipes. The five-argument constructor
 * and copy$default take a bit mask to fill or keep fields. copyNow$default restamps the time
 * through copy$default, and matchesLogin checks the login against another value.
 */
package app.race;

import java.util.LinkedHashSet;
import java.util.Set;

public final class Submission {
    public final StatusEnvio estado;
    public final String idSite;
    public final String erro;
    public final long quando;
    public final String login;
    public final Set clipes;
    public final int tentaClipes;

    public Submission(StatusEnvio estado, String idSite, String erro, long quando, String login, Set clipes, int tentaClipes) {
        F4.j_2.e(estado, "estado");
        F4.j_2.e(login, "login");
        F4.j_2.e(clipes, "clipes");
        this.estado = estado;
        this.idSite = idSite;
        this.erro = erro;
        this.quando = quando;
        this.login = login;
        this.clipes = clipes;
        this.tentaClipes = tentaClipes;
    }

    public final String getLogin() {
        return this.login;
    }

    // Bits set in mask replace the matching argument with its default.
    public Submission(StatusEnvio estado, String idSite, String login, Set clipes, int mask) {
        // erro always starts as "", quando as the current time and tentaClipes as 0; for example,
        // mask 0x32 gives idSite null, login "" and clipes r4.v_2.P.
        this(estado, (mask & 2) != 0 ? null : idSite, "", System.currentTimeMillis(), (mask & 16) != 0 ? "" : login,
                (mask & 0x20) != 0 ? r4.v_2.P : clipes, 0);
    }

    // Bits set in mask keep the current value of the matching field.
    public static Submission copy$default(Submission submission, StatusEnvio estado, String idSite, String erro, long quando, String login, LinkedHashSet clipes, int tentaClipes, int mask) {
        // Each bit is 1 shifted by the field's position: 1 estado, 2 idSite, 4 erro, 8 quando, 16
        // login, 0x20 clipes, 0x40 tentaClipes; for example, mask 0x70 keeps login, clipes and
        // tentaClipes.
        StatusEnvio estado1 = (mask & 1) != 0 ? submission.estado : estado;
        String idSite1 = (mask & 2) != 0 ? submission.idSite : idSite;
        String erro1 = (mask & 4) != 0 ? submission.erro : erro;
        long quando1 = (mask & 8) != 0 ? submission.quando : quando;
        String login1 = (mask & 16) != 0 ? submission.login : login;
        Set clipes1 = (mask & 0x20) != 0 ? submission.clipes : clipes;
        int i = (mask & 0x40) != 0 ? submission.tentaClipes : tentaClipes;
        submission.getClass();
        F4.j_2.e(estado1, "estado");
        F4.j_2.e(erro1, "erro");
        F4.j_2.e(login1, "login");
        F4.j_2.e(clipes1, "clipes");
        return new Submission(estado1, idSite1, erro1, quando1, login1, clipes1, i);
    }

    // Copies with a new state and error, stamped with the current time.
    public static Submission copyNow$default(Submission submission, StatusEnvio estado, String erro, String idSite, int mask) {
        // Bit 2 clears erro to "" and bit 4 keeps idSite, while estado always comes from the
        // caller.
        String str = (mask & 2) != 0 ? "" : erro;
        if((mask & 4) != 0) {
            idSite = submission.idSite;
        }

        // Mask 0x70 keeps login, clipes and tentaClipes, while estado, idSite, erro and quando
        // take the values computed here.
        return Submission.copy$default(submission, estado, idSite, str, System.currentTimeMillis(), null, null, 0, 0x70);
    }

    /**
     * A null value never matches. An empty login matches any non-null value, so "" against "x" is
     * true; otherwise the two logins must be equal.
     */
    public final boolean matchesLogin(String other) {
        boolean z = false;
        if(other != null) {
            if(this.login.length() != 0) {
                if(F4.j_2.a(this.login, other)) {
                    z = true;
                }

                return z;
            }

            z = true;
        }

        return z;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof Submission)) {
            return false;
        }

        if(this.estado != ((Submission)other).estado) {
            return false;
        }

        if(!F4.j_2.a(this.idSite, ((Submission)other).idSite)) {
            return false;
        }

        if(!F4.j_2.a(this.erro, ((Submission)other).erro)) {
            return false;
        }

        if(this.quando != ((Submission)other).quando) {
            return false;
        }

        if(!F4.j_2.a(this.login, ((Submission)other).login)) {
            return false;
        }

        if(!F4.j_2.a(this.clipes, ((Submission)other).clipes)) {
            return false;
        }

        // All seven fields take part, so two submissions that differ only in quando are unequal.
        return this.tentaClipes == ((Submission)other).tentaClipes;
    }

    @Override
    public final int hashCode() {
        int hash = this.estado.hashCode() * 31;
        // A null idSite adds 0 before the multiply by 31.
        int withErro = u0.Q_2.a((hash + (this.idSite == null ? 0 : this.idSite.hashCode())) * 31, 31, this.erro);
        int withLogin = u0.Q_2.a(c.b_2.d(this.quando, withErro, 31), 31, this.login);
        // clipes contributes its Set hash, which depends on its elements, so equal sets hash
        // alike.
        int withClipes = (this.clipes.hashCode() + withLogin) * 31;
        return Integer.hashCode(this.tentaClipes) + withClipes;
    }

    @Override
    public final String toString() {
        return "Envio(estado=" + this.estado + ", idSite=" + this.idSite + ", erro=" + this.erro + ", quando=" + this.quando + ", login=" + this.login + ", clipes=" + this.clipes + ", tentaClipes=" + this.tentaClipes + ")";
    }
}
