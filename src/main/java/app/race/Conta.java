/*
 * Immutable account record: user, login, admin flag, status, profile, Instagram and WhatsApp
 * handles with their public flags, photo number, email and the blocked list. The constructor
 * rejects only a null blocked list. equals checks the fields one by one in declaration order and
 * stops at the first difference. hashCode combines them in the same order.
 */
package app.race;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Conta {
    public final String usuario;
    public final String login;
    public final boolean admin;
    public final String situacao;
    public final String perfil;
    public final String instagram;
    public final boolean instagramPublico;
    public final String whatsapp;
    public final boolean whatsappPublico;
    public final long foto;
    public final String email;
    public final List bloqueados;

    public Conta(String usuario, String login, boolean admin, String situacao, String perfil,
                 String instagram, boolean instagramPublico, String whatsapp, boolean whatsappPublico,
                 long foto, String email, List bloqueados) {
        // The check runs before any field is assigned, so a null list throws and no object is
        // built. The other reference fields may still be null.
        Intrinsics.checkNotNullParameter(bloqueados, "bloqueados");
        this.usuario = usuario;
        this.login = login;
        this.admin = admin;
        this.situacao = situacao;
        this.perfil = perfil;
        this.instagram = instagram;
        this.instagramPublico = instagramPublico;
        this.whatsapp = whatsapp;
        this.whatsappPublico = whatsappPublico;
        this.foto = foto;
        this.email = email;
        this.bloqueados = bloqueados;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Conta)) return false;
        Conta conta = (Conta) obj;
        // Strings are compared with areEqual, which treats two nulls as equal.
        if (!Intrinsics.areEqual(usuario, conta.usuario)) return false;
        if (!Intrinsics.areEqual(login, conta.login)) return false;
        if (admin != conta.admin) return false;
        if (!Intrinsics.areEqual(situacao, conta.situacao)) return false;
        if (!Intrinsics.areEqual(perfil, conta.perfil)) return false;
        if (!Intrinsics.areEqual(instagram, conta.instagram)) return false;
        if (instagramPublico != conta.instagramPublico) return false;
        if (!Intrinsics.areEqual(whatsapp, conta.whatsapp)) return false;
        if (whatsappPublico != conta.whatsappPublico) return false;
        if (foto != conta.foto) return false;
        if (!Intrinsics.areEqual(email, conta.email)) return false;
        // The blocked lists are compared with List.equals, so order matters: [a, b] and [b, a] are
        // not equal.
        return Intrinsics.areEqual(bloqueados, conta.bloqueados);
    }

    public int hashCode() {
        int result;
        // The first step is usuario.hashCode() * 31 + login.hashCode(). Every string field must be
        // non-null here, even though equals accepts nulls.
        result = usuario.hashCode() * 31 + login.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the admin flag always
        // changes the hash.
        result = result * 31 + Boolean.hashCode(admin);
        result = result * 31 + situacao.hashCode();
        result = result * 31 + perfil.hashCode();
        result = result * 31 + instagram.hashCode();
        result = result * 31 + Boolean.hashCode(instagramPublico);
        result = result * 31 + whatsapp.hashCode();
        result = result * 31 + Boolean.hashCode(whatsappPublico);
        // Long.hashCode XORs the high and low halves of foto.
        result = result * 31 + Long.hashCode(foto);
        result = result * 31 + email.hashCode();
        result = result * 31 + bloqueados.hashCode();
        return result;
    }

    public String toString() {
        // toString prints every field, email and the whole blocked list included.
        return "Conta(usuario=" + usuario + ", login=" + login + ", admin=" + admin + ", situacao=" + situacao + ", perfil=" + perfil + ", instagram=" + instagram + ", instagramPublico=" + instagramPublico + ", whatsapp=" + whatsapp + ", whatsappPublico=" + whatsappPublico + ", foto=" + foto + ", email=" + email + ", bloqueados=" + bloqueados + ")";
    }
}
