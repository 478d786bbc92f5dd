/*
 * Immutable value of ten fields: pid and sub, a name and unit, a position and byte count, a factor
 * and offset, a decimal count and a slow flag. equals and hashCode cover every field. The doubles
 * are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which matches
 * Double.hashCode.
 */
package app.bluetooth;

import java.util.Objects;

public final class PidInfo {
   public final int pid;
   public final int sub;
   public final String name;
   public final String unit;
   public final int position;
   public final int bytes;
   public final double factor;
   public final double offset;
   public final int decimals;
   public final boolean slow;

   public PidInfo(int pid, int sub, String name, String unit, int position, int bytes, double factor, double offset, int decimals, boolean slow) {
      super();
      this.pid = pid;
      this.sub = sub;
      this.name = name;
      this.unit = unit;
      this.position = position;
      this.bytes = bytes;
      this.factor = factor;
      this.offset = offset;
      this.decimals = decimals;
      this.slow = slow;
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier fold over the fields in declaration order. A null name or
      // unit makes this throw NullPointerException.
      return (
               (
                        (
                                 ((((((((Integer.hashCode(this.pid) * 31 + this.sub) * 31 + this.name.hashCode()) * 31 + this.unit.hashCode()) * 31 + this.position) * 31 + this.bytes) * 31 + Double.hashCode(this.factor)) * 31
                                       + Double.hashCode(this.offset)
                                    )
                                    * 31
                              )
                              + this.decimals
                     )
                     * 31
               )
            + Boolean.hashCode(this.slow));
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance returns true at once, with no field checks.
      if (this != other) {
         // name is compared null-safely with Objects.equals, but unit is compared with
         // unit.equals, so a null unit on this object throws.
         if (!(other instanceof PidInfo) || this.pid != ((PidInfo)other).pid || this.sub != ((PidInfo)other).sub || !Objects.equals(this.name, ((PidInfo)other).name) || !this.unit.equals(((PidInfo)other).unit) || this.position != ((PidInfo)other).position || this.bytes != ((PidInfo)other).bytes || Double.compare(this.factor, ((PidInfo)other).factor) != 0 || Double.compare(this.offset, ((PidInfo)other).offset) != 0 || this.decimals != ((PidInfo)other).decimals || this.slow != ((PidInfo)other).slow) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final String toString() {
      // Fields appear under different labels from the Java names, for example nome for name, fator
      // for factor and lento for slow, with the prefix InfoPid.
      return "InfoPid(pid="
         + this.pid
         + ", sub="
         + this.sub
         + ", nome="
         + this.name
         + ", unidade="
         + this.unit
         + ", posicao="
         + this.position
         + ", bytes="
         + this.bytes
         + ", fator="
         + this.factor
         + ", deslocamento="
         + this.offset
         + ", casas="
         + this.decimals
         + ", lento="
         + this.slow
         + ")";
   }
}
