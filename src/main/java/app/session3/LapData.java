package app.session3;

import app.lap.SpeedCurve;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/** Dados de uma volta. */
public final class LapData {
    public final String id;
    public final int numero;
    public final double lapTime;
    public final long iniciadaEm;
    public final String piloto;
    public final String corrida;
    public final double stepSize;
    public final java.util.ArrayList seq;

    public LapData(String id, int i, double d, long j, String piloto, String corrida, double d2, java.util.ArrayList seq) {
        this.id = id;
        this.numero = i;
        this.lapTime = d;
        this.iniciadaEm = j;
        this.piloto = piloto;
        this.corrida = corrida;
        this.stepSize = d2;
        this.seq = seq;
    }

    /** Converte a volta numa série rotulada com a data (dd/MM) em que começou. */
    public final SpeedCurve toDataSeries(double referencia) {
        // Only the lap time, piloto, start, step and seq carry over. The other trace fields get
        // empty strings or zeros.
        SessionTrace trace = new SessionTrace(this.lapTime, "", this.piloto, this.iniciadaEm, this.stepSize, this.seq, 0L, "", 0);
        Locale locale = Locale.US;
        SimpleDateFormat fmt = new SimpleDateFormat("dd/MM", locale);
        // iniciadaEm is in seconds, hence the ×1000 for Date. The day and month come from the
        // default time zone, so they can shift with the zone.
        String format = fmt.format(new Date(this.iniciadaEm * 1000));
        return trace.toDataSeries(referencia, "minha volta de ".concat(format));
    }

}
