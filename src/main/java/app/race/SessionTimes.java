/*
 * Value record pairing a session's pilotos list with the ocultos count; equals and hashCode both
 * use these two fields, pilotos first.
 */
package app.race;

import java.util.List;

public final class SessionTimes {
   /**
    * Typed as Object though the constructor takes a List, and it must be non-null because equals
    * and hashCode call it directly.
    */
   public final Object pilotos;
   public final int ocultos;

   public SessionTimes(int ocultos, List pilotos) {
      this.pilotos = pilotos;
      this.ocultos = ocultos;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof SessionTimes)) {
         return false;
      } else {
         SessionTimes other = (SessionTimes)obj;
         if (!this.pilotos.equals(other.pilotos)) {
            return false;
         } else {
            return this.ocultos == other.ocultos;
         }
      }
   }

   public int hashCode() {
      return this.pilotos.hashCode() * 31 + Integer.hashCode(this.ocultos);
   }

   public String toString() {
      return "TemposSessao(pilotos=" + this.pilotos + ", ocultos=" + this.ocultos + ")";
   }
}
