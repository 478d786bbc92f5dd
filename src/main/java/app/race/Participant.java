/*
 * Value record for a participant: pid, a situacao string and the privado and telemetria flags.
 * equals compares all four fields in order, and hashCode folds them with the multiplier 31 in that
 * same order, so equal participants hash alike.
 */
package app.race;

public final class Participant {
   public final String pid;
   public final String situacao;
   public final boolean privado;
   public final boolean telemetria;

   public Participant(String pid, String situacao, boolean privado, boolean telemetria) {
      this.pid = pid;
      this.situacao = situacao;
      this.privado = privado;
      this.telemetria = telemetria;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof Participant)) {
         return false;
      } else {
         Participant other = (Participant)obj;
         if (!F4.j_2.a(this.pid, other.pid)) {
            return false;
         } else if (!F4.j_2.a(this.situacao, other.situacao)) {
            return false;
         } else if (this.privado != other.privado) {
            return false;
         } else {
            return this.telemetria == other.telemetria;
         }
      }
   }

   public int hashCode() {
      // pid and situacao are hashed directly, so both must be non-null here even though equals
      // compares them through F4.j_2.a.
      int hash = (this.pid.hashCode() * 31 + this.situacao.hashCode()) * 31 + Boolean.hashCode(this.privado);
      return hash * 31 + Boolean.hashCode(this.telemetria);
   }

   public String toString() {
      return "Participante(pid=" + this.pid + ", situacao=" + this.situacao + ", privado=" + this.privado + ", telemetria=" + this.telemetria + ")";
   }
}
