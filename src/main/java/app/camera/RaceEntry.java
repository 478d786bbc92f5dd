/*
 * Plain holder for one race entry's values, each set once in the constructor; the lists are kept
 * as the passed references, so later changes by the caller show here too.
 */
package app.camera;

import java.util.ArrayList;
import java.util.List;

public final class RaceEntry {
    public final String piloto;
    public final String equipe;
    public final String carro;
    public final String pista;
    public final String data;
    public final int voltas;
    public final double tempo;
    public final List tempos;
    public final ArrayList paradas;
    /**
     * Boxed, so it may be null, unlike the primitive tempo.
     */
    public final Double melhorTempo;
    public final List patrocinios;

    public RaceEntry(String piloto, String equipe, String carro, String pista, String data, int voltas, double tempo, List tempos, ArrayList paradas, Double melhorTempo, List patrocinios) {
        this.piloto = piloto;
        this.equipe = equipe;
        this.carro = carro;
        this.pista = pista;
        this.data = data;
        this.voltas = voltas;
        this.tempo = tempo;
        this.tempos = tempos;
        this.paradas = paradas;
        this.melhorTempo = melhorTempo;
        this.patrocinios = patrocinios;
    }
}
