/*
 * Immutable value for one lap entry from the site, holding fourteen fields from posicao to cara,
 * among them a nullable Integer volta and a ProfileCard. equals compares all fourteen fields, and
 * hashCode folds the same fields with multiplier 31, so entries that are equal by equals also
 * share a hash. toString prints every field under the VoltaDoSite label.
 */
package app.race;

public final class SiteLap {
    public final int posicao;
    public final String piloto;
    public final String carro;
    public final String motor;
    public final String pneu;
    public final String tracao;
    public final int potencia;
    public final double tempo;
    public final long data;
    public final String sessao;
    public final Integer volta;
    public final boolean telemetria;
    public final boolean analise;
    public final ProfileCard cara;

    /**
     * Only carro is passed to F4.j_2.e; the other values are stored as given.
     */
    public SiteLap(int posicao, String str, String str1, String str2, String str3, String str4, int potencia, double d, long j, String str5, Integer volta, boolean z, boolean z1, ProfileCard cara) {
        F4.j_2.e(str1, "carro");
        this.posicao = posicao;
        this.piloto = str;
        this.carro = str1;
        this.motor = str2;
        this.pneu = str3;
        this.tracao = str4;
        this.potencia = potencia;
        this.tempo = d;
        this.data = j;
        this.sessao = str5;
        this.volta = volta;
        this.telemetria = z;
        this.analise = z1;
        this.cara = cara;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof SiteLap)) {
            return false;
        }

        // Fields are compared in declaration order, and the first mismatch returns false.
        if(this.posicao != ((SiteLap)other).posicao) {
            return false;
        }

        if(!F4.j_2.a(this.piloto, ((SiteLap)other).piloto)) {
            return false;
        }

        if(!F4.j_2.a(this.carro, ((SiteLap)other).carro)) {
            return false;
        }

        if(!F4.j_2.a(this.motor, ((SiteLap)other).motor)) {
            return false;
        }

        if(!F4.j_2.a(this.pneu, ((SiteLap)other).pneu)) {
            return false;
        }

        if(!F4.j_2.a(this.tracao, ((SiteLap)other).tracao)) {
            return false;
        }

        if(this.potencia != ((SiteLap)other).potencia) {
            return false;
        }

        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==.
        if(Double.compare(this.tempo, ((SiteLap)other).tempo) != 0) {
            return false;
        }

        if(this.data != ((SiteLap)other).data) {
            return false;
        }

        if(!F4.j_2.a(this.sessao, ((SiteLap)other).sessao)) {
            return false;
        }

        if(!F4.j_2.a(this.volta, ((SiteLap)other).volta)) {
            return false;
        }

        if(this.telemetria != ((SiteLap)other).telemetria) {
            return false;
        }

        if(this.analise != ((SiteLap)other).analise) {
            return false;
        }

        if(!F4.j_2.a(this.cara, ((SiteLap)other).cara)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the hash of posicao times 31. Each step then hands the running
        // value, 31 and the next field to a helper, from piloto through tracao in declaration
        // order.
        int withTracao = u0.Q_2.a(u0.Q_2.a(u0.Q_2.a(u0.Q_2.a(u0.Q_2.a(Integer.hashCode(this.posicao) * 31, 31, this.piloto), 31, this.carro), 31, this.motor), 31, this.pneu), 31, this.tracao);
        int withPotencia = c.b_2.b(this.potencia, withTracao, 31);
        int withTempo = A.m_2.c(this.tempo, withPotencia, 31);
        int withData = c.b_2.d(this.data, withTempo, 31);
        // A null sessao or volta contributes 0 before the multiply by 31.
        int withSessao = (withData + (this.sessao == null ? 0 : this.sessao.hashCode())) * 31;
        int withAnalise = c.b_2.c(c.b_2.c((withSessao + (this.volta != null ? this.volta.hashCode() : 0)) * 31, 31, this.telemetria), 31, this.analise);
        // cara is added last without a further multiply, and a null cara adds 0.
        return (this.cara == null ? 0 : this.cara.hashCode()) + withAnalise;
    }

    @Override
    public final String toString() {
        return "VoltaDoSite(posicao=" + this.posicao + ", piloto=" + this.piloto + ", carro=" + this.carro + ", motor=" + this.motor + ", pneu=" + this.pneu + ", tracao=" + this.tracao + ", potencia=" + this.potencia + ", tempo=" + this.tempo + ", data=" + this.data + ", sessao=" + this.sessao + ", volta=" + this.volta + ", telemetria=" + this.telemetria + ", analise=" + this.analise + ", cara=" + this.cara + ")";
    }
}
