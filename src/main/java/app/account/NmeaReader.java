/*
 * Turns a stream of receiver bytes into delivered fixes. feed splits the bytes into text lines,
 * keeps a printable copy of each, checks each line's checksum, counts it by sentence type and
 * parses GST, GSA, GGA, RMC and VTG sentences into sentence objects. GGA, RMC and GST are grouped
 * into epochs by their UTC time inside fixTracker, GSA and VTG add data to the current epoch, and
 * fixTracker.emit is handed the list that feed returns. The partial line and the epoch state
 * persist between calls, so successive feed calls must carry one continuous stream in order.
 */
package app.account;

import lines.LineBuffer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import static app.account.NmeaUtils.fieldAt;
import static app.account.NmeaUtils.parseCoordinate;
import static app.account.NmeaUtils.parseUtcTime;
import static app.account.NmeaUtils.validatedBody;

public final class NmeaReader implements UbxSource {
    /**
     * Matches a dollar sign, two to ten capital letters or digits and a comma at the start; feed
     * uses it only to tell a line with a broken checksum from text that is not a sentence at all.
     */
    public static final N4.f_2 sentencePattern = new N4.f_2("^\\$[A-Z0-9]{2,10},");
    public final LineBuffer lineBuffer = new LineBuffer(1);
    /**
     * Holds the epoch being assembled plus the last GSA and VTG information across feed calls.
     */
    public final FixDeliveryTask fixTracker = new FixDeliveryTask();
    /**
     * Lines that fail validation and do not match sentencePattern; changed and read only under the
     * object's lock.
     */
    public int nonNmeaLines;
    /**
     * Failed lines that still match sentencePattern.
     */
    public volatile int badChecksumCount;
    /**
     * Lines whose framing and checksum pass, counted whether or not their type is parsed.
     */
    public volatile int validCount;
    /**
     * Valid lines per sentence type in first-seen order; status orders them by count when it
     * reports.
     */
    public final LinkedHashMap countsByType = new LinkedHashMap();
    /**
     * Printable copies of recent lines, oldest at the front.
     */
    public final r4.j_2 recentLines = new r4.j_2();

    public NmeaReader() {
        // Gives previousEpochSummary a value before the first epoch is closed.
        this.fixTracker.previousEpochSummary = r4.v_2.P;
    }

    @Override
    public final int badChecksumCount() {
        return this.badChecksumCount;
    }

    @Override
    public final int packetCount() {
        return this.validCount;
    }

    /**
     * Processes one chunk of bytes received at time d and returns what was delivered for it, which
     * may be empty or may come from sentences of earlier chunks when an epoch closes later.
     * Complete lines are collected first, then each is logged, validated, counted and parsed in
     * arrival order. d becomes the start time of each new epoch and is paired with fixes built
     * from untimed GGA or RMC sentences.
     */
    @Override
    public final ArrayList feed(byte[] bArr, double d) {
        ArrayList arrayList = new ArrayList();
        LineBuffer buffer = this.lineBuffer;
        ArrayList<String> lines = new ArrayList<>();
        for (int i = 0; i < bArr.length; i++) {
            // Masking with 0xff gives each byte a char from 0 to 255, so a byte such as 0xB0
            // becomes char 176 rather than a negative value.
            char ch = (char) (bArr[i] & 0xff);
            // pending lives in lineBuffer, so text after the last line break of this chunk is kept
            // and finished by the next feed call.
            StringBuilder pending = (StringBuilder) buffer.pending;
            if (ch != '\n' && ch != '\r') {
                // an overlong line is dropped until the next line break
                if (!buffer.overflowed) {
                    // A '$' inside a line starts a new sentence and discards the text before it,
                    // so "GPG$GPGGA,..." keeps only "$GPGGA,...".
                    if (ch == '$' && pending.length() > 0) {
                        pending.setLength(0);
                    }
                    pending.append(ch);
                    // The 201st character clears the partial line; while overflowed is set even a
                    // '$' is ignored, so the next sentence can only start after a line break.
                    if (pending.length() > 200) {
                        pending.setLength(0);
                        buffer.overflowed = true;
                    }
                }
            } else {
                // Both '\r' and '\n' end a line; after '\r' empties pending, the '\n' of a CRLF
                // pair adds nothing, and every line break clears the overflow flag.
                if (!buffer.overflowed && pending.length() > 0) {
                    lines.add(pending.toString());
                }
                pending.setLength(0);
                buffer.overflowed = false;
            }
        }
        // Lines are handled only after the whole chunk has been split, so an unfinished last line
        // waits for the next call.
        for (String line : lines) {
            // The log update holds the same lock as status, so status does not see the deque
            // between addLast and the trimming below.
            synchronized (this) {
                r4.j_2 recent = this.recentLines;
                String shortened = N4.i_2.g1(line, 160);
                ArrayList arrayList2 = new ArrayList(shortened.length());
                for (int i = 0; i < shortened.length(); i++) {
                    char ch = shortened.charAt(i);
                    // non-printable characters are shown as a middle dot
                    if (' ' > ch || ch >= 127) {
                        ch = '\u00b7';
                    }
                    arrayList2.add(Character.valueOf(ch));
                }
                String printable = r4.l_2.I0(arrayList2, "", null, null, null, 62);
                recent.addLast(printable);
                // Trimming after each add keeps the log bounded: entries leave from the front
                // while R is above 120.
                while (true) {
                    r4.j_2 recent2 = this.recentLines;
                    if (recent2.R <= 120) {
                        break;
                    } else {
                        recent2.removeFirst();
                    }
                }
            }
            // A line that fails framing or checksum is counted as a bad checksum when
            // sentencePattern accepts it and as a non-NMEA line otherwise; either way it yields
            // nothing.
            if (validatedBody(line) == null) {
                if (sentencePattern.a(line)) {
                    this.badChecksumCount++;
                } else {
                    synchronized (this) {
                        this.nonNmeaLines++;
                    }
                }
            } else {
                this.validCount++;
                String sentenceType = null;
                String stringBody = null;
                if (N4.p_2.F0(line, "$", false)) {
                    String stringBody2 = N4.i_2.N0(line, 1);
                    String stringBody3 = N4.i_2.e1(N4.i_2.e1(stringBody2, ','), '*');
                    // An empty address gives no type and the line is not counted by type.
                    // Addresses starting with 'P', or not five characters long, go through g1 with
                    // 8; a five-character address drops its first two characters, so GPGGA and
                    // GNGGA share the key GGA.
                    if (stringBody3.length() != 0) {
                        if (stringBody3.charAt(0) == 'P') {
                            stringBody = N4.i_2.g1(stringBody3, 8);
                        } else if (stringBody3.length() == 5) {
                            stringBody = stringBody3.substring(2);
                        } else {
                            stringBody = N4.i_2.g1(stringBody3, 8);
                        }
                    }
                    sentenceType = stringBody;
                }
                if (sentenceType != null) {
                    synchronized (this) {
                        LinkedHashMap map = this.countsByType;
                        Integer num = (Integer) map.get(sentenceType);
                        map.put(sentenceType, Integer.valueOf((num != null ? num : 0) + 1));
                    }
                }
                String strValidatedBody = validatedBody(line);
                String sentenceType2 = null;
                MeasurementState sentenceData = null;
                if (strValidatedBody != null) {
                    List fields = N4.i_2.b1(strValidatedBody, new char[]{','});
                    String sentenceType3 = (String) fields.get(0);
                    // Only five-character addresses not starting with 'P' get a type for parsing,
                    // so proprietary and other addresses are counted but produce no sentence
                    // object; types without a case below fall to default and produce nothing as
                    // well.
                    if (sentenceType3.length() == 5 && sentenceType3.charAt(0) != 'P') {
                        sentenceType2 = sentenceType3.substring(2);
                    }
                    if (sentenceType2 != null) {
                        switch (sentenceType2) {
                            case "GST": {
                                // GST: UTC time in field 1 and the latitude, longitude and
                                // altitude error estimates in fields 6 to 8; an empty field stays
                                // null.
                                Double time = parseUtcTime(fieldAt(1, fields));
                                String latErrorText = fieldAt(6, fields);
                                Double latError = latErrorText != null ? N4.o_2.z0(latErrorText) : null;
                                String lonErrorText = fieldAt(7, fields);
                                Double lonError = lonErrorText != null ? N4.o_2.z0(lonErrorText) : null;
                                String altErrorText = fieldAt(8, fields);
                                sentenceData = new GstSentence(time, latError, lonError, altErrorText != null ? N4.o_2.z0(altErrorText) : null);
                                break;
                            }
                            case "GSA": {
                                // GSA: PDOP, HDOP and VDOP sit in fields 15 to 17, after the mode,
                                // the fix type and twelve satellite slots.
                                String pdopText = fieldAt(15, fields);
                                Double pdop = pdopText != null ? N4.o_2.z0(pdopText) : null;
                                String hdopText = fieldAt(16, fields);
                                Double hdop = hdopText != null ? N4.o_2.z0(hdopText) : null;
                                String vdopText = fieldAt(17, fields);
                                sentenceData = new GsaSentence(pdop, hdop, vdopText != null ? N4.o_2.z0(vdopText) : null);
                                break;
                            }
                            case "GGA": {
                                // GGA: time, latitude and its hemisphere, longitude and its
                                // hemisphere, fix quality, satellite count, HDOP and altitude
                                // occupy fields 1 to 9.
                                Double second = parseUtcTime(fieldAt(1, fields));
                                Double latitude = parseCoordinate(fieldAt(2, fields), fieldAt(3, fields));
                                Double longitude = parseCoordinate(fieldAt(4, fields), fieldAt(5, fields));
                                String qualityText = fieldAt(6, fields);
                                Integer quality;
                                // Fix quality is never null: an empty field, or one for which H0
                                // returns null, becomes 0, unlike the other GGA fields.
                                int qualityValue = (qualityText != null && (quality = N4.p_2.H0(qualityText)) != null) ? quality : 0;
                                String satellitesText = fieldAt(7, fields);
                                Integer satellites = satellitesText != null ? N4.p_2.H0(satellitesText) : null;
                                String hdopText = fieldAt(8, fields);
                                Double hdop = hdopText != null ? N4.o_2.z0(hdopText) : null;
                                String altitudeText = fieldAt(9, fields);
                                sentenceData = new GgaSentence(second, latitude, longitude, qualityValue, satellites, hdop, altitudeText != null ? N4.o_2.z0(altitudeText) : null);
                                break;
                            }
                            case "RMC": {
                                // RMC: valid is true only for status "A" in field 2; speed in
                                // field 7 is in knots and is multiplied by 0.51444 (1852 m per
                                // 3600 s), so 10 knots becomes about 5.144 m/s; the mode indicator
                                // is field 12.
                                Double time2 = parseUtcTime(fieldAt(1, fields));
                                boolean valid = Objects.equals(fieldAt(2, fields), "A");
                                Double latitude = parseCoordinate(fieldAt(3, fields), fieldAt(4, fields));
                                Double longitude = parseCoordinate(fieldAt(5, fields), fieldAt(6, fields));
                                String knotsText = fieldAt(7, fields);
                                Double knots = knotsText != null ? N4.o_2.z0(knotsText) : null;
                                Double speedMps = knots != null ? knots * 0.5144444444444445d : null;
                                String courseText = fieldAt(8, fields);
                                Double course = courseText != null ? N4.o_2.z0(courseText) : null;
                                String modeText = fieldAt(12, fields);
                                sentenceData = new RmcSentence(time2, valid, latitude, longitude, speedMps, course, modeText != null ? N4.i_2.O0(modeText) : null);
                                break;
                            }
                            case "VTG": {
                                // without unit markers, the fields follow the older layout
                                if (!Objects.equals(fieldAt(2, fields), "T") && !Objects.equals(fieldAt(4, fields), "M") && !Objects.equals(fieldAt(6, fields), "N") && !Objects.equals(fieldAt(8, fields), "K")) {
                                    // Older layout: course in field 1, knots in 3, km/h in 4. km/h
                                    // wins and is divided by 3.6, so 36 km/h gives 10 m/s; knots
                                    // are used only when km/h is empty, and no mode is set.
                                    String courseText = fieldAt(1, fields);
                                    Double course = courseText != null ? N4.o_2.z0(courseText) : null;
                                    String kmhText = fieldAt(4, fields);
                                    Double kmh = kmhText != null ? N4.o_2.z0(kmhText) : null;
                                    if (kmh != null) {
                                        sentenceData = new VtgSentence(course, Double.valueOf(kmh.doubleValue() / 3.6d), null);
                                    } else {
                                        String knotsText = fieldAt(3, fields);
                                        Double knots = knotsText != null ? N4.o_2.z0(knotsText) : null;
                                        sentenceData = new VtgSentence(course, knots != null ? Double.valueOf(knots.doubleValue() * 0.5144444444444445d) : null, null);
                                    }
                                } else {
                                    // Any one marker T, M, N or K at fields 2, 4, 6 or 8 selects
                                    // this layout: course 1, knots 5, km/h 7, mode 9, again taking
                                    // km/h over knots.
                                    String courseText = fieldAt(1, fields);
                                    Double course = courseText != null ? N4.o_2.z0(courseText) : null;
                                    String kmhText = fieldAt(7, fields);
                                    Double kmh = kmhText != null ? N4.o_2.z0(kmhText) : null;
                                    Double speedMps2;
                                    if (kmh != null) {
                                        speedMps2 = Double.valueOf(kmh.doubleValue() / 3.6d);
                                    } else {
                                        String knotsText = fieldAt(5, fields);
                                        Double knots = knotsText != null ? N4.o_2.z0(knotsText) : null;
                                        speedMps2 = knots != null ? knots * 0.5144444444444445d : null;
                                    }
                                    String modeText = fieldAt(9, fields);
                                    sentenceData = new VtgSentence(course, speedMps2, modeText != null ? N4.i_2.O0(modeText) : null);
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
                // GSA and VTG only add to the current epoch, while GGA, RMC and GST open or extend
                // epochs by their time.
                if (sentenceData != null) {
                    FixDeliveryTask tracker = this.fixTracker;
                    ArrayList delivered = new ArrayList();
                    if (sentenceData instanceof GsaSentence) {
                        // GSA changes the tracker only when VDOP is present; gsaEpochMillis takes
                        // the current epoch's time, or keeps its old value when no epoch exists
                        // yet.
                        Double vdop = ((GsaSentence) sentenceData).vdop;
                        if (vdop != null) {
                            tracker.lastVdop = vdop.doubleValue();
                            NmeaSession epoch = (NmeaSession) tracker.currentEpoch;
                            tracker.gsaEpochMillis = epoch != null ? epoch.timeMillis : tracker.gsaEpochMillis;
                        }
                    } else if (sentenceData instanceof VtgSentence) {
                        // vtgSeen is set even with no epoch open. The VTG is attached only to an
                        // epoch that is not active and holds no VTG yet, so a second VTG in one
                        // epoch is dropped; the epoch is emitted if isComplete then holds.
                        tracker.vtgSeen = true;
                        NmeaSession epoch = (NmeaSession) tracker.currentEpoch;
                        if (epoch != null) {
                            if (epoch.vtgSentence == null && !epoch.active) {
                                epoch.vtgSentence = (VtgSentence) sentenceData;
                            }
                            if (!epoch.active && tracker.isComplete(epoch)) {
                                tracker.emit(epoch, delivered);
                            }
                        }
                    } else {
                        boolean isGga = sentenceData instanceof GgaSentence;
                        Double seconds = null;
                        if (isGga) {
                            seconds = ((GgaSentence) sentenceData).second;
                        } else if (sentenceData instanceof RmcSentence) {
                            seconds = ((RmcSentence) sentenceData).seconds;
                        } else if (sentenceData instanceof GstSentence) {
                            seconds = ((GstSentence) sentenceData).seconds;
                        }
                        // Without a time, GGA and RMC cannot join an epoch, so each is delivered
                        // at once as a GpsReading with NaN latitude and longitude paired with d;
                        // GGA keeps its satellite count, and an untimed GST yields nothing.
                        if (seconds == null) {
                            if (isGga) {
                                Integer satellites = ((GgaSentence) sentenceData).satellites;
                                GpsReading fix = new GpsReading(null, Double.NaN, Double.NaN, null, null, null, satellites, false, false, null, null,
                                        null, null, null, false, null, 65280);
                                Double receivedAt = d;
                                delivered.add(new q4.g_2(fix, receivedAt));
                            } else if (sentenceData instanceof RmcSentence) {
                                GpsReading fix = new GpsReading(null, Double.NaN, Double.NaN, null, null, null, null, false, false, null, null,
                                        null, null, null, false, null, 65280);
                                Double receivedAt = d;
                                delivered.add(new q4.g_2(fix, receivedAt));
                            }
                        } else {
                            // sentences with the same UTC time belong to one epoch
                            long timeMillis = H4.a_2.h0(seconds * 1000);
                            NmeaSession epoch = (NmeaSession) tracker.currentEpoch;
                            // Repeating a type the epoch already holds also starts a new epoch
                            // even at the same time, so a second GGA never overwrites the first.
                            boolean alreadyHasType = epoch != null && (isGga ? epoch.ggaSentence != null
                                    : sentenceData instanceof RmcSentence ? epoch.rmcSentence != null : sentenceData instanceof GstSentence && epoch.gstSentence != null);
                            // Closing the old epoch records its sentenceTypes as
                            // previousEpochSummary and emits it unless active. For example, GGA
                            // and RMC at 45319.5 s share one epoch, and a GGA at 45320.5 s closes
                            // it before a new epoch opens with start time d.
                            if (epoch == null || epoch.timeMillis != timeMillis || alreadyHasType) {
                                if (epoch != null) {
                                    tracker.previousEpochSummary = epoch.sentenceTypes();
                                    if (!epoch.active) {
                                        tracker.emit(epoch, delivered);
                                    }
                                }
                                epoch = new NmeaSession(timeMillis, d);
                                tracker.currentEpoch = epoch;
                            }
                            if (isGga) {
                                epoch.ggaSentence = (GgaSentence) sentenceData;
                            } else if (sentenceData instanceof RmcSentence) {
                                epoch.rmcSentence = (RmcSentence) sentenceData;
                            } else if (sentenceData instanceof GstSentence) {
                                epoch.gstSentence = (GstSentence) sentenceData;
                            }
                            // Emits as soon as the epoch is complete, without waiting for the next
                            // time; as at every emit call here, only an epoch whose active flag is
                            // false is passed.
                            if (!epoch.active && tracker.isComplete(epoch)) {
                                tracker.emit(epoch, delivered);
                            }
                        }
                    }
                    // Whatever was emitted for this line is appended in order, so the returned
                    // list follows stream order.
                    arrayList.addAll(delivered);
                }
            }
        }
        return arrayList;
    }

    /**
     * Builds a Portuguese report under the same lock feed uses for the log, map and non-NMEA
     * counter: valid and bad checksum counts, the non-NMEA count only when above zero with
     * singular or plural wording, the counts per type, then each recent line indented by two
     * spaces.
     */
    @Override
    public final String status() {
        synchronized (this) {
            StringBuilder sb = new StringBuilder();
            sb.append("Frases NMEA: " + this.validCount + " com a soma certa, " + this.badChecksumCount + " com a soma errada");
            int i = this.nonNmeaLines;
            if (i > 0) {
                sb.append(i == 1 ? ", 1 linha que não é NMEA" : ", " + i + " linhas que não são NMEA");
            }
            sb.append('\n');
            if (!this.countsByType.isEmpty()) {
                sb.append("Por tipo: ");
                Set setEntrySet = this.countsByType.entrySet();
                // The comparator compares b's count with a's, the reverse of natural order, so
                // higher counts come first under it; for example, with GGA 10 and RMC 12, RMC
                // comes first.
                sb.append(r4.l_2.I0(r4.l_2.T0((Iterable<Map.Entry<String, Integer>>) setEntrySet, (a, b) -> b.getValue().compareTo(a.getValue())), " · ", null, null, e -> e.getKey() + " " + e.getValue(), 30));
                sb.append('\n');
            }
            sb.append("As últimas " + this.recentLines.R + " linhas, como chegaram:\n");
            Iterator it = this.recentLines.iterator();
            while (it.hasNext()) {
                sb.append("  ");
                sb.append((String) it.next());
                sb.append('\n');
            }
            String string = sb.toString();
            return string;
        }
    }
}
