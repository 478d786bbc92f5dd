package app.ui3;

public final class TrackFileEntry extends LabeledItem {
    public final String nomeArquivo;
    public final E4.c_2 onPick;

    /**
     * onPick is the suspend block that makes the file's content (called with its continuation).
     */
    public TrackFileEntry(String titulo, String nomeArquivo, E4.c_2 onPick) {
        super(titulo);
        F4.j_2.e(titulo, "titulo");
        F4.j_2.e(nomeArquivo, "nomeArquivo");
        this.nomeArquivo = nomeArquivo;
        this.onPick = onPick;
    }
}
