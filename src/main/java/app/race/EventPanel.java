/*
 * Holds the data of one event panel: the event, a pin that may be null, the admin and owner flags,
 * the pilotos and bandeiras lists, alvos and the evento0 flag. Equality and hashing both cover all
 * eight fields in the same order, so two panels built from equal data behave the same as map keys.
 */
package app.race;

import java.util.ArrayList;
import java.util.List;

public final class EventPanel {
   public final SiteEvent event;
   public final String pin;
   public final boolean admin;
   public final boolean owner;
   /**
    * Typed as Object although the constructor only accepts a List; getPilotos casts it back.
    */
   public final Object pilotos;
   public final ArrayList bandeiras;
   public final s4.b_2 alvos;
   public final boolean evento0;

   public EventPanel(SiteEvent event, String pin, boolean admin, boolean owner, List pilotos, ArrayList bandeiras, s4.b_2 alvos, boolean evento0) {
      F4.j_2.e(alvos, "alvos");
      this.event = event;
      this.pin = pin;
      this.admin = admin;
      this.owner = owner;
      this.pilotos = pilotos;
      this.bandeiras = bandeiras;
      this.alvos = alvos;
      this.evento0 = evento0;
   }

   public final List getAlvos() {
      return this.alvos;
   }

   public final SiteEvent getEvent() {
      return this.event;
   }

   public final List getPilotos() {
      return (List)this.pilotos;
   }

   public final boolean getAdmin() {
      return this.admin;
   }

   /**
    * pin and alvos are compared through F4.j_2.a, while event, pilotos and bandeiras call their
    * own equals, so those three must be non-null; the first differing field ends the comparison.
    */
   public boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof EventPanel) {
            EventPanel other = (EventPanel)obj;
            if (this.event.equals(other.event) && F4.j_2.a(this.pin, other.pin) && this.admin == other.admin
                  && this.owner == other.owner && this.pilotos.equals(other.pilotos)
                  && this.bandeiras.equals(other.bandeiras) && F4.j_2.a(this.alvos, other.alvos)
                  && this.evento0 == other.evento0) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   public int hashCode() {
      // Adds each field's hash and multiplies by 31, in the same order equals uses, and adds
      // evento0 last without a multiply; a null pin contributes 0.
      int hash = this.event.hashCode() * 31;
      hash = (hash + (this.pin == null ? 0 : this.pin.hashCode())) * 31;
      hash = (hash + Boolean.hashCode(this.admin)) * 31;
      hash = (hash + Boolean.hashCode(this.owner)) * 31;
      hash = (hash + this.pilotos.hashCode()) * 31;
      hash = (hash + this.bandeiras.hashCode()) * 31;
      hash = (hash + this.alvos.hashCode()) * 31;
      return hash + Boolean.hashCode(this.evento0);
   }

   public String toString() {
      return "PainelEvento(evento=" + this.event + ", pin=" + this.pin + ", souAdmin=" + this.admin + ", souDono=" + this.owner + ", pilotos=" + this.pilotos + ", bandeiras=" + this.bandeiras + ", alvos=" + this.alvos + ", evento0=" + this.evento0 + ")";
   }
}
