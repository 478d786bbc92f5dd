package app.data;

import java.util.ArrayList;

import app.camera.CameraQuirks;
import kotlin.jvm.internal.Intrinsics;

/**
 * One ECU layout: its formats, frame parts, command and response lists, readings, and derived
 * maxSize.
 */
public final class EcuConfig {
  public final String name;
  public final String version;
  public final int code;
  public final ArrayList<ChoiceItem> formats;
  public final int length;
  public final CameraQuirks header;
  public final CameraQuirks footer;
  public final ArrayList commands;
  public final ArrayList responses;
  public final ArrayList readings;
  public final CameraQuirks checksum;
  public final String patch;
  public final int maxSize;
  /**
   * The ECUs' status codes with their names (LabeledSize: code, name), which the ECU detail box
   * shows beside a reading. No key of the car file is read into it yet, so it is empty and the
   * box shows "status N".
   */
  public final ArrayList statuses = new ArrayList();

  public EcuConfig(String nome, String versaoFirmware, int identificador, ArrayList lista, int bytes, CameraQuirks corpoCabecalho, CameraQuirks corpoRodape, ArrayList listaPrincipal, ArrayList listaCabecalho, ArrayList fontesValor, CameraQuirks cabecalhoBinario, String pequenas) {
    // Patch must be non-null; displayName relies on it.
    Intrinsics.checkNotNullParameter(pequenas, "patch");
    this.name = nome;
    this.version = versaoFirmware;
    this.code = identificador;
    this.formats = lista;
    this.length = bytes;
    this.header = corpoCabecalho;
    this.footer = corpoRodape;
    this.commands = listaPrincipal;
    this.responses = listaCabecalho;
    this.readings = fontesValor;
    this.checksum = cabecalhoBinario;
    this.patch = pequenas;

    Object bytesValueObject = r4.l_2.K0(corpoCabecalho.items);
    if (!(bytesValueObject instanceof LengthOption)) {
      bytesValueObject = null;
    }
    LengthOption bytesValue = (LengthOption) bytesValueObject;
    // The chosen header item supplies a length only if it is a LengthOption, else 192 is used.
    // maxSize is one more, so the default gives 193.
    int maxSizeBytes = bytesValue != null ? bytesValue.length : 192;

    this.maxSize = maxSizeBytes + 1;
  }

  /**
   * An empty patch falls back to name.
   */
  public final String displayName() {
    String actualDisplayName = this.patch;
    if (actualDisplayName.length() == 0) {
      actualDisplayName = this.name;
    }
    return actualDisplayName;
  }

  /** The name the ECU Control store selects cars by: the display name. */
  public final String key() {
    return displayName();
  }
}
