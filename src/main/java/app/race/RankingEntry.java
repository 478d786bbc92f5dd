/*
 * Value record for one ranking row with seventeen fields, from posicao to linha. equals checks
 * them one by one in declaration order, and hashCode folds them in the same order with the
 * multiplier 31, so the two stay consistent. The three Double fields velocidade, hz and inclinacao
 * may be null.
 */
package app.race;

public final class RankingEntry {
   public final int posicao;
   public final String piloto;
   public final String carro;
   public final String detalhe;
   public final double tempo;
   public final Double velocidade;
   public final long data;
   public final Double hz;
   public final boolean conferido;
   public final ProfileCard cara;
   public final String sessao;
   public final int numero;
   public final boolean analise;
   public final boolean bloqueado;
   public final Double inclinacao;
   public final boolean declive;
   public final int linha;

   /**
    * carro and detalhe are passed to F4.j_2.e before anything is stored. velocidade, hz and
    * inclinacao are boxed, so a missing value is held as null rather than as a sentinel number.
    */
   public RankingEntry(int posicao, String piloto, String carro, String detalhe, double tempo, Double velocidade, long data, Double hz, boolean conferido, ProfileCard cara, String sessao, int numero, boolean analise, boolean bloqueado, Double inclinacao, boolean declive, int linha) {
      F4.j_2.e(carro, "carro");
      F4.j_2.e(detalhe, "detalhe");
      this.posicao = posicao;
      this.piloto = piloto;
      this.carro = carro;
      this.detalhe = detalhe;
      this.tempo = tempo;
      this.velocidade = velocidade;
      this.data = data;
      this.hz = hz;
      this.conferido = conferido;
      this.cara = cara;
      this.sessao = sessao;
      this.numero = numero;
      this.analise = analise;
      this.bloqueado = bloqueado;
      this.inclinacao = inclinacao;
      this.declive = declive;
      this.linha = linha;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof RankingEntry)) {
         return false;
      } else {
         RankingEntry other = (RankingEntry)obj;
         if (this.posicao != other.posicao) {
            return false;
         } else if (!F4.j_2.a(this.piloto, other.piloto)) {
            return false;
         } else if (!F4.j_2.a(this.carro, other.carro)) {
            return false;
         } else if (!F4.j_2.a(this.detalhe, other.detalhe)) {
            return false;
         } else if (Double.compare(this.tempo, other.tempo) != 0) {
            return false;
         } else if (!F4.j_2.a(this.velocidade, other.velocidade)) {
            return false;
         } else if (this.data != other.data) {
            return false;
         } else if (!F4.j_2.a(this.hz, other.hz)) {
            return false;
         } else if (this.conferido != other.conferido) {
            return false;
         } else if (!F4.j_2.a(this.cara, other.cara)) {
            return false;
         } else if (!F4.j_2.a(this.sessao, other.sessao)) {
            return false;
         } else if (this.numero != other.numero) {
            return false;
         } else if (this.analise != other.analise) {
            return false;
         } else if (this.bloqueado != other.bloqueado) {
            return false;
         } else if (!F4.j_2.a(this.inclinacao, other.inclinacao)) {
            return false;
         } else if (this.declive != other.declive) {
            return false;
         } else {
            return this.linha == other.linha;
         }
      }
   }

   public int hashCode() {
      // Each step adds one field's hash and multiplies by 31, and linha is added last without a
      // multiply. piloto, carro, detalhe, cara and sessao are hashed directly, so a null in any of
      // them throws here, while a null velocidade, hz or inclinacao adds 0.
      int hash = Integer.hashCode(this.posicao) * 31;
      hash = (hash + this.piloto.hashCode()) * 31;
      hash = (hash + this.carro.hashCode()) * 31;
      hash = (hash + this.detalhe.hashCode()) * 31;
      hash = (hash + Double.hashCode(this.tempo)) * 31;
      // A null velocidade adds the same 0 as a value whose hash is 0; this only affects how
      // entries spread across buckets, not equality.
      hash = (hash + (this.velocidade == null ? 0 : this.velocidade.hashCode())) * 31;
      hash = (hash + Long.hashCode(this.data)) * 31;
      hash = (hash + (this.hz == null ? 0 : this.hz.hashCode())) * 31;
      hash = (hash + Boolean.hashCode(this.conferido)) * 31;
      hash = (hash + this.cara.hashCode()) * 31;
      hash = (hash + this.sessao.hashCode()) * 31;
      hash = (hash + Integer.hashCode(this.numero)) * 31;
      hash = (hash + Boolean.hashCode(this.analise)) * 31;
      hash = (hash + Boolean.hashCode(this.bloqueado)) * 31;
      hash = (hash + (this.inclinacao == null ? 0 : this.inclinacao.hashCode())) * 31;
      hash = (hash + Boolean.hashCode(this.declive)) * 31;
      return hash + Integer.hashCode(this.linha);
   }

   public String toString() {
      // Lists all seventeen fields in declaration order under the label TempoRanking, with cara
      // rendered through its own toString.
      return "TempoRanking(posicao=" + this.posicao + ", piloto=" + this.piloto + ", carro=" + this.carro + ", detalhe=" + this.detalhe + ", tempo=" + this.tempo + ", velocidade=" + this.velocidade + ", data=" + this.data + ", hz=" + this.hz + ", conferido=" + this.conferido + ", cara=" + this.cara + ", sessao=" + this.sessao + ", numero=" + this.numero + ", analise=" + this.analise + ", bloqueado=" + this.bloqueado + ", inclinacao=" + this.inclinacao + ", declive=" + this.declive + ", linha=" + this.linha + ")";
   }
}
