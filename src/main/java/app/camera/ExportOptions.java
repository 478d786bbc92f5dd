package app.camera;

/** O que vai desenhado sobre o vídeo da volta exportada: os dados do piloto e da volta. */
public final class ExportOptions {
  public final RaceEntry info;

  public ExportOptions(RaceEntry info) {
    this.info = info;
  }
}
