/*
 * Mutable record of one NMEA session, created with a time in milliseconds and a latitude. Its
 * sentence fields are filled in later and may stay null, and sentenceTypes reports which of the
 * GGA, RMC and GST fields are set.
 */
package app.account;

import java.util.LinkedHashSet;

public final class NmeaSession {

    public final long timeMillis;
    public final double latitude;
    public GgaSentence ggaSentence;
    public RmcSentence rmcSentence;
    public VtgSentence vtgSentence;
    public GstSentence gstSentence;
    public boolean active;

    public NmeaSession(long timeMillis, double latitude) {
        this.timeMillis = timeMillis;
        this.latitude = latitude;
    }

    // Names of the sentence types received so far, in a fixed order.
    public final LinkedHashSet<String> sentenceTypes() {
        String[] types = {
                ggaSentence != null ? "GGA" : null,
                rmcSentence != null ? "RMC" : null,
                gstSentence != null ? "GST" : null
        };
        // Insertion order is kept, so a session with all three set gives GGA, RMC, GST, and one
        // with none gives an empty set.
        LinkedHashSet<String> set = new LinkedHashSet<String>();
        for (int i = 0; i < 3; i++) {
            String type = types[i];
            if (type != null) {
                set.add(type);
            }
        }
        return set;
    }
}
