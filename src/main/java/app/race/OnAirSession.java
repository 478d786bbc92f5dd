/*
 * Value record for one session on air: the session id, volta, camera, a label and an adjustment.
 * copy$default builds a changed copy, equality covers all five fields, and hashCode combines them
 * in the same order.
 */
package app.race;

public final class OnAirSession {
   public final String sessao;
   public final int volta;
   public final int camera;
   public final String rotulo;
   public final double ajuste;

   public OnAirSession(String sessao, int volta, int camera, String rotulo, double ajuste) {
      F4.j_2.e(sessao, "sessao");
      this.sessao = sessao;
      this.volta = volta;
      this.camera = camera;
      this.rotulo = rotulo;
      this.ajuste = ajuste;
   }

   /**
    * sessao, volta and camera always come from source. Bit 8 of mask keeps the source rotulo and
    * bit 16 keeps the source ajuste; otherwise the passed value is used. For example, mask 8 with
    * ajuste 1.5 copies everything except ajuste, which becomes 1.5.
    */
   public static OnAirSession copy$default(OnAirSession source, String rotulo, double ajuste, int mask) {
      String sessao = source.sessao;
      int volta = source.volta;
      int camera = source.camera;
      if ((mask & 8) != 0) {
         rotulo = source.rotulo;
      }

      if ((mask & 16) != 0) {
         ajuste = source.ajuste;
      }

      F4.j_2.e(sessao, "sessao");
      return new OnAirSession(sessao, volta, camera, rotulo, ajuste);
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof OnAirSession)) {
         return false;
      } else {
         OnAirSession other = (OnAirSession)obj;
         if (!F4.j_2.a(this.sessao, other.sessao)) {
            return false;
         } else if (this.volta != other.volta) {
            return false;
         } else if (this.camera != other.camera) {
            return false;
         } else if (!F4.j_2.a(this.rotulo, other.rotulo)) {
            return false;
         } else {
            // Double.compare treats two NaN adjustments as equal and 0.0 and -0.0 as different,
            // which matches Double.hashCode.
            return Double.compare(this.ajuste, other.ajuste) == 0;
         }
      }
   }

   public int hashCode() {
      int hash = this.sessao.hashCode() * 31 + Integer.hashCode(this.volta);
      hash = (hash * 31 + Integer.hashCode(this.camera)) * 31 + this.rotulo.hashCode();
      return hash * 31 + Double.hashCode(this.ajuste);
   }

   public String toString() {
      return "NoAr(sessao=" + this.sessao + ", volta=" + this.volta + ", camera=" + this.camera + ", rotulo=" + this.rotulo + ", ajuste=" + this.ajuste + ")";
   }
}
