/*
 * Describes one ECU parameter: its name, label and code, its kind and widget, and either a
 * LapStatistics scale or a list of ValueOption choices. It also holds the request and response
 * layouts, a default value list and a note. isValid checks a raw value first against the byte
 * width from sizeInfo, then against the scale range or the option list. numericValue gives the raw
 * starting value, taken from the scale's current value or from the default option. formatValue
 * turns a raw value into text by the same two routes.
 */
package app.data;

import java.util.Iterator;
import java.util.List;

import app.camera.CameraQuirks;
import app.device.DeviceState;

public final class ParameterInfo {
  public final String name;
  public final String label;
  public final String code;
  public final int index;
  public final ParameterKind kind;
  public final WidgetType widget;
  public final List options;
  public final LapStatistics scale;
  public final CameraQuirks lowerBound;
  public final CameraQuirks upperBound;
  public final CameraQuirks sizeInfo;
  public final CameraQuirks stepInfo;
  public final Object defaultValue;
  public final DeviceState formatInfo;
  public final boolean editable;
  /** The note shown under the parameter's picker (the file's "erro" text); empty for none. */
  public final String description;

  public ParameterInfo(String nome, String titulo, String chaveMemoria, int bytes, ParameterKind tipo, WidgetType widget, List lista, LapStatistics escala, CameraQuirks valorMinimo, CameraQuirks valorMaximo, CameraQuirks tamanhoEscrita, CameraQuirks tamanhoLeitura, List inicializacao, String erro, DeviceState covered, boolean limitado) {
    this.name = nome;
    this.label = titulo;
    this.code = chaveMemoria;
    this.index = bytes;
    this.kind = tipo;
    this.widget = widget;
    this.options = lista;
    this.scale = escala;
    this.lowerBound = valorMinimo;
    this.upperBound = valorMaximo;
    this.sizeInfo = tamanhoEscrita;
    this.stepInfo = tamanhoLeitura;
    this.defaultValue = inicializacao;
    this.formatInfo = covered;
    this.editable = limitado;
    this.description = erro;
  }

  public final boolean isValid(long value) {
    // The width in bytes is read under "valor" from sizeInfo and defaults to 1 when that lookup
    // gives null.
    Integer sizeValue = this.sizeInfo.getInt("valor");
    int byteCount = sizeValue != null ? sizeValue.intValue() : 1;
    // The value must fit unsigned in that width: one byte allows 0..255, and two bytes allow
    // 0..65535.
    if (value >= 0 && value <= (1L << (byteCount * 8)) - 1) {
      LapStatistics lapStatistics = this.scale;
      if (lapStatistics != null) {
        // The scale's min and max are converted to raw units, so the range check is done in raw
        // units with both ends inclusive.
        long lowValue = lapStatistics.toRaw(lapStatistics.minValue);
        long highValue = lapStatistics.toRaw(lapStatistics.maxValue);
        return value <= highValue && lowValue <= value;
      }
      List options = this.options;
      // Without a scale, the value must equal some option's value; with no scale and a null or
      // empty option list, every value is rejected.
      if (options != null && !options.isEmpty()) {
        for (Object obj : options) {
          if (((ValueOption) obj).value == value) {
            return true;
          }
        }
        return false;
      }
    }
    return false;
  }

  public final ValueOption maxOption() {
    Object maxItem;
    List options = this.options;
    Iterator iterator = options.iterator();
    // Keeps the option with the largest value, and the earliest one on ties, because only a
    // strictly greater value replaces it; an empty list gives null.
    if (!iterator.hasNext()) {
      maxItem = null;
    }
    else {
      maxItem = iterator.next();
      if (iterator.hasNext()) {
        long maxValueSoFar;
        maxValueSoFar = ((ValueOption) maxItem).value;
        do {
          Object currentOption = iterator.next();
          long currentValue = ((ValueOption) currentOption).value;
          if (maxValueSoFar < currentValue) {
            maxItem = currentOption;
            maxValueSoFar = currentValue;
          }
        }
        while (iterator.hasNext());
      }
    }
    return (ValueOption) maxItem;
  }

  public final Long numericValue() {
    Object itm;
    ValueOption maxValueOption;
    // A NUMERO parameter starts from the scale's current value converted to raw; it returns null
    // when there is no scale or no current value.
    if (this.kind == ParameterKind.NUMERO) {
      LapStatistics scale = this.scale;
      Number current = scale == null ? null : scale.value;
      if (current == null) {
        return null;
      }
      return Long.valueOf(scale.toRaw(current.doubleValue()));
    }
    List options = this.options;
    Iterator iterator = options.iterator();
    while (true) {
      // Other kinds take the first option flagged isDefault; without one, r4.l_2.D0 on the list
      // decides, and a null there gives null.
      if (iterator.hasNext()) {
        itm = iterator.next();
        if (!((ValueOption) itm).isDefault) {
          continue;
        }
        break;
      }
      else {
        itm = null;
        break;
      }
    }
    ValueOption optionMarkedDefault = (ValueOption) itm;
    if (optionMarkedDefault == null) {
      optionMarkedDefault = (ValueOption) r4.l_2.D0(options);
    }
    if (optionMarkedDefault == null) {
      return null;
    }
    maxValueOption = optionMarkedDefault;
    return maxValueOption.value;
  }

  public final String formatValue(Long value) {
    if (value == null) {
      // A missing value is shown as a dash.
      return "—";
    }
    LapStatistics lapStatistics = this.scale;
    if (lapStatistics != null) {
      // A scaled parameter hands formatting entirely to its scale.
      return lapStatistics.format(value);
    }
    ValueOption valueMatchingOption = null;
    // Uses the label of the first option holding this raw value; otherwise the text reads like
    // "valor 3".
    for (Object itemOption : this.options) {
      if (((ValueOption) itemOption).value == value.longValue()) {
        valueMatchingOption = (ValueOption) itemOption;
        break;
      }
    }
    if (valueMatchingOption != null) {
      String label = valueMatchingOption.label;
      if (label != null) {
        return label;
      }
    }
    return "valor " + value;
  }

  /** The status codes the ECUs answer for this parameter (formatInfo), under the name ValueReader2 reads. */
  public final DeviceState getDeviceState() {
    return this.formatInfo;
  }

  /** The scale, when the parameter is a number in a range (null for a list of options). */
  public final LapStatistics getRange() {
    return this.scale;
  }

  /** The layout of the write request (sizeInfo: the value and its complement). */
  public final CameraQuirks getWriteRequest() {
    return this.sizeInfo;
  }

  /** The layout of the ECUs' answer to a write (stepInfo). */
  public final CameraQuirks getWriteResponse() {
    return this.stepInfo;
  }
}
