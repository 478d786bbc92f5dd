/*
 * Reads a camera media listing and turns it into recordings, then matches them against a reference
 * time. parseMediaList turns the JSON listing into MediaFile entries. groupByNumber parses each
 * file name into a recording and chapter number and collects the chapters into Recording objects.
 * findNearestMedia and findOverlapOffset choose the recording start or clip offset that best fits
 * a given time, and describeRecording builds a short label from part names. The only state is the
 * two file-name patterns, which are set once when the class loads.
 */
package app.gopro;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ClipNames {
    public static final N4.f_2 chapterPattern;
    /**
     * Older single-file names: "GOPR" and four digits (group 1), so "GOPR0042.MP4" has group 1
     * "0042".
     */
    public static final N4.f_2 legacyPattern = new N4.f_2("^GOPR(\\d{4})\\.MP4$", 0);

    static {
        // Chapter names: "G", one of H/X/P, two digits (group 1), four digits (group 2), ".MP4";
        // "GX031234.MP4" has groups "03" and "1234".
        N4.f_2 pattern = new N4.f_2("^G[HXP](\\d\\d)(\\d{4})\\.MP4$", 0);
        chapterPattern = pattern;
    }

    // Returns (recording number, chapter number), or null for names of neither format.
    public static q4.g_2 parseFileName(String name) {
        app.capture.RegexMatch matchResult;
        matchResult = N4.f_2.b(
            chapterPattern, name
        );
        if (matchResult != null) {
            // Group 2 becomes the first value and group 1 the second, so "GX031234.MP4" gives
            // (1234, 3); both groups are digits only, so parseInt cannot fail on them.
            return new q4.g_2(
                Integer.parseInt((String) ((N4.e_2) matchResult.h0()).get(2)),
                Integer.parseInt((String) ((N4.e_2) matchResult.h0()).get(1))
            );
        } else {
            app.capture.RegexMatch matchResult2;
            matchResult2 = N4.f_2.b(
                legacyPattern, name
            );
            if (matchResult2 != null) {
                // The older format has no chapter digits, so the chapter is fixed at 0:
                // "GOPR0042.MP4" gives (42, 0).
                return new q4.g_2(
                    Integer.parseInt((String) ((N4.e_2) matchResult2.h0()).get(1)),
                    0
                );
            } else {
                return null;
            }
        }
    }

    /**
     * Builds two candidate start times per recording and returns the (recording, start) pair
     * closest to the reference, or null when no candidate passes the filter; gpsDegrees, when
     * present, replaces gpsInstant and windowEnd as the reference.
     */
    public static q4.g_2 findNearestMedia(
        List<Recording> recordings,
        Double gpsDegrees,
        long gpsInstant,
        long windowEnd,
        int chapterLengthMinutes
    ) {
        ArrayList candidates = new ArrayList();
        for (Recording recording : recordings) {
            // Reads cre from the part that B0 selects; recordings from groupByNumber always have
            // at least one part.
            long created_first = ((MediaFile) r4.l_2.B0(recording.parts)).cre;
            // Candidate start times: the first part's timestamp and one chapter length earlier.
            Iterable $this$map$iv = r4.l_2.x0(r4.m_2.j0(new Long[]{
                created_first, created_first - ((long) chapterLengthMinutes * 60L)
            }));
            // Each candidate pairs the recording with one start value, so the filters below see
            // each start time separately.
            ArrayList arrayList = new ArrayList(r4.n_2.q0($this$map$iv));
            for (Object item$iv : $this$map$iv) {
                long it = ((Number) item$iv).longValue();
                arrayList.add(new q4.g_2(recording, Long.valueOf(it)));
            }
            r4.r_2.s0(candidates, arrayList);
        }
        q4.g_2 bestCandidate = null;
        // With gpsDegrees present, start values are compared directly with it and must lie within
        // 180 of it.
        if (gpsDegrees != null) {
            ArrayList $this$filter$iv = new ArrayList();
            int size = candidates.size();
            for (int index = 0; index < size; index++) {
                q4.g_2 it2 = (q4.g_2) candidates.get(index);
                if (Math.abs(((Number) it2.Q).doubleValue() - gpsDegrees)
                    <= 180.0) {
                    $this$filter$iv.add(it2);
                }
            }
            Iterator iterator = $this$filter$iv.iterator();


            // A single surviving candidate is returned without computing its distance.
            if (iterator.hasNext()) {
                Object minElem$iv = iterator.next();
                if (!iterator.hasNext()) {
                    return (q4.g_2) minElem$iv;
                }
                q4.g_2 it3 = (q4.g_2) minElem$iv;
                double minValue = Math.abs(((Number) it3.Q).doubleValue() - gpsDegrees);
                do {
                    Object e$iv = iterator.next();
                    q4.g_2 it4 = (q4.g_2) e$iv;
                    double v1 = Math.abs(((Number) it4.Q).doubleValue() - gpsDegrees);
                    // Strict comparison keeps the earlier candidate on a tie.
                    if (Double.compare(minValue, v1) > 0) {
                        minElem$iv = e$iv;
                        minValue = v1;
                    }
                } while (iterator.hasNext());


                return (q4.g_2) minElem$iv;
            } else {
                return bestCandidate;
            }
        } else {
            // Keeps starts in the inclusive window [gpsInstant - 60, windowEnd]; with created
            // 1000, an 8-minute chapter (candidates 1000 and 520), gpsInstant 700 and windowEnd
            // 1100, only 1000 survives, since 520 < 640.
            ArrayList $this$filter$iv = new ArrayList();
            int size = candidates.size();
            for (int index = 0; index < size; index++) {
                q4.g_2 it5 = (q4.g_2) candidates.get(index);
                long v2 = ((Number) it5.Q).longValue();
                if (gpsInstant - 60 <= v2 &&
                    v2
                        <= windowEnd) {
                    $this$filter$iv.add(it5);
                }
            }
            Iterator iterator = $this$filter$iv.iterator();


            if (iterator.hasNext()) {
                Object element$iv$iv = iterator.next();
                if (!iterator.hasNext()) {
                    return (q4.g_2) element$iv$iv;
                }
                q4.g_2 it6 = (q4.g_2) element$iv$iv;
                // The distance is the absolute gap to gpsInstant, not to the window edges.
                long minValue = Math.abs(((Number) it6.Q).longValue() - gpsInstant);
                do {
                    Object e$iv = iterator.next();
                    q4.g_2 it4 = (q4.g_2) e$iv;
                    long v3 = Math.abs(
                        ((Number) it4.Q).longValue() - gpsInstant
                    );
                    // Strict comparison again keeps the earlier candidate on a tie.
                    if (minValue > v3) {
                        element$iv$iv = e$iv;
                        minValue = v3;
                    }
                } while (iterator.hasNext());


                return (q4.g_2) element$iv$iv;
            } else {
                return bestCandidate;
            }
        }
    }

    /**
     * Groups the chapter files by recording number and returns one Recording per number, with its
     * parts in chapter order.
     */
    public static List<Recording> groupByNumber(ArrayList<MediaFile> mediaFiles) {
        ArrayList chapters = new ArrayList();
        int size = mediaFiles.size();
        int index = 0;
        while (index < size) {
            MediaFile mediaFile3 = mediaFiles.get(index);
            index++;
            q4.g_2 it = ClipNames.parseFileName(mediaFile3.nome);
            q4.l_2 chapterEntry;
            // Names that match neither pattern are dropped, so unrelated .MP4 files never reach a
            // Recording.
            if (it != null) {
                int recording = ((Number) it.P).intValue();
                int chapter = ((Number) it.Q).intValue();
                chapterEntry = new q4.l_2(recording, chapter, mediaFile3);
            } else {
                chapterEntry = null;
            }
            if (chapterEntry != null) {
                chapters.add(chapterEntry);
            }
        }


        // LinkedHashMap keeps recording numbers in first-seen order until the final ordering.
        LinkedHashMap<Integer, List> byRecording = new LinkedHashMap<>();
        for (Object obj : chapters) {
            Integer recordingNumber = ((Number) ((q4.l_2) obj).P).intValue();
            List group = byRecording.get(recordingNumber);
            if (group == null) {
                group = new ArrayList();
                byRecording.put(recordingNumber, group);
            }
            group.add(obj);
        }


        ArrayList arrayList2 = new ArrayList(byRecording.size());
        for (Map.Entry<Integer, List> entry : byRecording.entrySet()) {
            int recordingNumber = ((Number) entry.getKey()).intValue();
            // The comparator orders the chapters by chapter number, so for recording 1234 chapter
            // 1 comes before chapters 2 and 3 whatever order the listing gave.
            Iterable $this$map$iv = r4.l_2.T0(entry.getValue(), (a, b) -> Integer.compare((Integer) ((q4.l_2) a).Q, (Integer) ((q4.l_2) b).Q));
            ArrayList<MediaFile> parts = new ArrayList<>(r4.n_2.q0($this$map$iv));
            for (Object element : $this$map$iv) {
                parts.add((MediaFile) ((q4.l_2) element).R);
            }
            arrayList2.add(new Recording(
                recordingNumber,
                parts
            ));
        }


        // The comparator orders the recordings by the cre of the part B0 picks; every group holds
        // at least one part.
        return r4.l_2.T0(arrayList2, (a, b) -> Long.compare(((MediaFile) r4.l_2.B0(((Recording) a).parts)).cre, ((MediaFile) r4.l_2.B0(((Recording) b).parts)).cre));
    }

    /**
     * Expects {"media":[{"d":folder,"fs":[{"n":name,"cre":time,"s":size}]}]} and returns one
     * MediaFile per .MP4 entry, skipping any missing arrays or objects.
     */
    public static ArrayList parseMediaList(JSONObject json) {
        ArrayList mediaFiles = new ArrayList();
        JSONArray folders = json.optJSONArray(
            "media"
        );
        // A listing without a "media" array yields an empty list.
        if (folders != null) {
            int folderCount = folders.length();

            int folderIndex = 0;
            while (folderIndex < folderCount) {
                JSONObject folderJson = folders.optJSONObject(folderIndex);


                if (folderJson != null) {
                    // optString returns an empty string when "d" is absent, so files still get a
                    // non-null folder.
                    String folder = folderJson.optString("d");
                    JSONArray fileJson = folderJson.optJSONArray("fs");
                    if (fileJson != null) {
                        int i = fileJson.length();
                        int fileIndex = 0;

                        while (fileIndex < i) {
                            JSONObject file2 = fileJson.optJSONObject(fileIndex);


                            if (file2 != null) {
                                String name = file2.optString("n");
                                // Only names passing the ".MP4" check with the flag true are kept.
                                if (N4.p_2.A0(name, ".MP4", true)) {
                                    String timestamp = file2.optString("cre");
                                    Long created = N4.p_2.J0(timestamp);
                                    // An unparseable or missing cre becomes 0, and the size at 233
                                    // follows the same rule.
                                    long createdEpochSeconds = created != null ? created.longValue() : 0L;
                                    String sizeText = file2.optString("s");
                                    Long parsedSize = N4.p_2.J0(sizeText);
                                    long size = 0L;
                                    if (parsedSize != null) {
                                        size = parsedSize;
                                    }

                                    mediaFiles.add(
                                        new MediaFile(
                                            folder,
                                            name,
                                            createdEpochSeconds,
                                            size
                                        )
                                    );
                                }
                            }

                            fileIndex++;
                        }
                    }
                }

                folderIndex++;
            }
        }

        return mediaFiles;
    }

    /**
     * Tries four candidate start instants and returns the offset, relative to startUnixSeconds,
     * that has the most slots fitting inside a window of targetDurationSeconds; returns null when
     * no candidate contains any slot.
     */
    public static Double findOverlapOffset(
        long gpsInstant,
        double gpsSeconds,
        double targetDurationSeconds,
        long startUnixSeconds,
        int chapterLengthMinutes,
        ArrayList slotCandidates
    ) {
        double instant = gpsInstant;
        // One chapter length earlier, as in findNearestMedia.
        double chapterStart = gpsInstant - ((long) chapterLengthMinutes * 60L);
        q4.g_2 bestCandidate = null;

        // With gpsInstant 1000, gpsSeconds 30 and 8-minute chapters, the candidates are 1000, 970,
        // 520 and 490; startUnixSeconds 400 turns them into offsets 600, 570, 120 and 90.
        Iterator iterator = r4.l_2.x0(r4.m_2.j0(new Double[]{
            instant, instant - gpsSeconds, chapterStart, chapterStart - gpsSeconds
        })).iterator();
        while (iterator.hasNext()) {
            double v = ((Number) iterator.next()).doubleValue() - (double) startUnixSeconds;
            int score = 0;
            if (!slotCandidates.isEmpty()) {
                int size = slotCandidates.size();
                int index = 0;
                while (index < size) {
                    q4.g_2 it = (q4.g_2) slotCandidates.get(index);
                    index++;
                    double start = ((Number) it.P).doubleValue();
                    double duration = ((Number) it.Q).doubleValue();
                    // A slot (start, duration) counts when start >= v - 1 and start + duration <=
                    // v + targetDurationSeconds + 1.
                    double tolerance = 1;
                    // counts slots lying inside the window, with one second of tolerance
                    if (start >= v - tolerance
                        && start + duration <= v + targetDurationSeconds + tolerance
                        && ++score < 0) {
                        r4.m_2.o0();
                        throw null;
                    }
                }
            }
            // The score must be positive and strictly higher than the best so far, so on a tie the
            // earlier candidate in the list above wins.
            if (score > 0
                && (bestCandidate == null
                || score > ((Number) bestCandidate.Q).intValue())) {
                bestCandidate = new q4.g_2(Double.valueOf(v), Integer.valueOf(score));
            }
        }


        return bestCandidate != null ? (Double) bestCandidate.P : null;
    }

    /**
     * Builds a label from the first part name cut at '.' by f1, plus a count of the extra parts.
     */
    public static String describeRecording(ArrayList parts) {
        String first = (String) r4.l_2.D0(parts);

        String result2 = "";
        // A null first element gives the empty string.
        if (first != null) {
            String baseName = N4.i_2.f1(first, '.');

            int size = parts.size();
            // One part shows only the base name, two parts add " + 1 parte", and n parts add " +
            // (n-1) partes", so 4 parts give "base + 3 partes".
            if (size != 1) {
                if (size != 2) {
                    result2 = baseName + " + " + (parts.size() - 1) + " partes";
                } else {
                    result2 =
                        baseName.concat(" + 1 parte");
                }
            } else {
                result2 =
                    baseName;
            }
        }
        return result2;
    }
}
