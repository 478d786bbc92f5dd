package app.ui3;

public final class TrackFileEntry extends LabeledItem {
    public final String nomeArquivo;
    public final x4.i_2 onPick;

    /**
     * onPick must also be an x4.i_2, otherwise the cast below throws ClassCastException.
     */
    public TrackFileEntry(String titulo, String nomeArquivo, E4.c_2 onPick) {
        super(titulo);
        F4.j_2.e(titulo, "titulo");
        F4.j_2.e(nomeArquivo, "nomeArquivo");
        this.nomeArquivo = nomeArquivo;
        this.onPick = (x4.i_2) onPick;
    }
}
