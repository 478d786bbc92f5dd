/*
 * Describes one live reading and decodes it from a byte array. decodeValue first consults an
 * optional ReadingGate whose target is a FieldReader. When the gate's style equals byteOffset, the
 * reading is dropped unless bit flags of the gate's own value is set. It then reads this reading's
 * field, optionally keeps a single bit, and scales the raw number through ScaleConverter when one
 * is present.
 */
package app.data;

import java.util.ArrayList;
import java.util.Map;

import app.capture.ScaleConverter;
import kotlin.jvm.internal.Intrinsics;

public final class ParameterReading {
  public final String name;
  public final String key;
  public final String unit;
  public final int decimals;
  public final int byteOffset;
  public final FieldReader field;
  public final Integer bitIndex;
  public final ScaleConverter scale;
  public final Map labels;
  public final ReadingGate bitfield;
  public final ArrayList options;
  public final boolean hidden;
  public final boolean readOnly;

  public ParameterReading(String nome, String chaveMemoria, String unidade, int casas, int bytes, FieldReader leitor, Integer bitUmNegativo, ScaleConverter escala, Map mapaEnum, ReadingGate optionBase, ArrayList lista, boolean limitado, boolean rotulo, String tacos) {
    this.name = nome;
    this.key = chaveMemoria;
    this.unit = unidade;
    this.decimals = casas;
    this.byteOffset = bytes;
    this.field = leitor;
    this.bitIndex = bitUmNegativo;
    this.scale = escala;
    this.labels = mapaEnum;
    this.bitfield = optionBase;
    this.options = lista;
    this.hidden = limitado;
    this.readOnly = rotulo;
  }

  public final Double decodeValue(byte[] dados) {
    Intrinsics.checkNotNullParameter(dados, "dados");
    ReadingGate optionBase = this.bitfield;
    // The gate applies only when its style equals this reading's byteOffset; otherwise the field
    // is read unconditionally.
    if (optionBase != null && optionBase.style == this.byteOffset) {
      Long readingReader = ((FieldReader)optionBase.target).readValue(dados);
      if (readingReader == null) {
        return null;
      }
      // Bit flags of the gate value must be 1: with flags 3, a gate value of 0b1000 lets the
      // reading through, while 0b0100 returns null.
      if ((readingReader >>> optionBase.flags & 1) == 0) {
        return null;
      }
    }
    Long reading = this.field.readValue(dados);
    // Null when the field runs past the end of the data.
    if (reading == null) {
      return null;
    }
    long raw = reading;
    Integer bit = this.bitIndex;
    if (bit != null) {
      // With a bitIndex the result is 0 or 1: raw 0b0110 with bit 2 gives 1.
      raw = (raw >>> bit) & 1;
    }
    ScaleConverter reader = this.scale;
    if (reader != null) {
      return reader.toScaled(raw);
    }
    // Without a scale, the raw integer is returned as a double.
    return (double) raw;
  }
}
