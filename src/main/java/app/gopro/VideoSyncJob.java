/*
 * Suspendable job that turns picked video URIs into one camera of a session and returns a
 * Portuguese status message. It rereads the stored session, parses each file name, refuses clips
 * from different recordings, sorts the clips and reads each duration, then reads the first clip's
 * recording date from its metadata. That date feeds two ways of syncing:
 * ClipNames.findOverlapOffset for a clock offset, and TimeDistanceSelector to pick a session GoPro
 * whose start lies within 180 s. The strongest evidence available sets the offset and its
 * description, the VideoCamera is saved through the repository, and only then is the success
 * message built.
 */
package app.gopro;

import A.DoubleHashKt;
import E4.Function2;
import F4.Intrinsics;
import O4.CoroutineScope;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import app.account.AccountEditor;
import app.capture.CaptureHelpers;
import app.capture.KnownCameras;
import app.capture.RegexMatch;
import app.capture.SessionRepository;
import app.session3.SessionGoPro;
import app.session3.SessionSummary;
import app.session3.VideoCamera;
import app.session3.VideoPart;
import app.telemetry.GoProImport;
import c.ComposeSupport;
import q4.Pair;
import q4.Triple;
import q4.Unit;
import r4.CollectionsKt;
import s.StringFormat;
import v4.Continuation;
import x4.SuspendLambda;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Adds the picked video files to a session as one camera and works out how to sync them. */
public final class VideoSyncJob extends SuspendLambda implements Function2 {
    /**
     * Receiver captured by create; invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;
    public final GoProImport importer;
    public final SessionSummary session;
    public final List uris;

    public VideoSyncJob(GoProImport importer, SessionSummary session, List uris, Continuation continuation) {
        super(2, continuation);
        this.importer = importer;
        this.session = session;
        this.uris = uris;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh job through create and runs its body at once, so the caller receives the
        // message string, or the empty string, as the result.
        return ((VideoSyncJob) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SessionSummary sessao = this.session;
        List list = this.uris;
        VideoSyncJob job = new VideoSyncJob(this.importer, sessao, list, continuation);
        // The scope argument is kept so that the new job's body can read it.
        job.scope = obj;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            D.g_2.t0(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            GoProImport importer = this.importer;
            SessionRepository repository = (SessionRepository) importer.repository;
            SessionSummary current = this.session;
            // When readSummary finds a stored summary, it replaces the passed session, so the
            // camera and GoPro lists and the new camera number reflect what is saved; otherwise
            // the passed copy is used.
            SessionSummary latest = repository.readSummary(current.sessionId);
            if (latest != null) {
                current = latest;
            }
            List picked = this.uris;
            // With no URIs the job returns the empty string and writes nothing.
            if (picked.isEmpty()) {
                return "";
            }
            Context context = (Application) importer.application;
            ContentResolver contentResolver = context.getContentResolver();
            int pickedCount = r4.n_2.q0(picked);
            ArrayList clips = new ArrayList<>(pickedCount);
            for (Uri uri : (List<Uri>) picked) {
                // A failure to keep the permission is caught and does not stop the loop, so the
                // clip is still imported.
                try {
                    // 1 = read permission
                    contentResolver.takePersistableUriPermission(uri, 1);
                } catch (Throwable th) {
                    D.g_2.O(th);
                }
                String fileName = GoProImport.fileName(importer, uri);
                // Each clip is kept as URI, display name and parse result. A null parse result
                // marks a name the parser did not recognise, which later clears allGoProNames.
                Pair recording = ClipNames.parseFileName(fileName);
                clips.add(new Triple(uri, fileName, recording));
            }
            ArrayList recordings = new ArrayList<>();
            int clipCount = clips.size();
            int i = 0;
            // Gathers the recording number from each parsed name. Clips whose name did not parse
            // add nothing, so they never trigger the mixed-recording check.
            while (i < clipCount) {
                Object clip = clips.get(i);
                i++;
                Pair parsed = (Pair) ((Triple) clip).R;
                Integer number;
                if (parsed != null) {
                    number = (Integer) parsed.P;
                } else {
                    number = null;
                }
                if (number != null) {
                    recordings.add(number);
                }
            }
            List gravacoes = CollectionsKt.x0(recordings);
            // When more than one recording number remains, the job stops with a message asking for
            // the parts of a single recording; for example, two numbers give "Estas partes são de
            // 2 gravações diferentes...". Nothing is saved.
            if (gravacoes.size() > 1) {
                return StringFormat.c(gravacoes.size(), "Estas partes são de ", " gravações diferentes da GoPro: escolha só as de uma (todas com o mesmo número no fim do nome).");
            }
            // This order decides the part order in the camera, and which clip supplies the
            // recording date and the first duration.
            List sortedClips = CollectionsKt.T0(clips, d1.c_2.C(new M4.j_2(8), new M4.j_2(9)));
            int sortedCount = r4.n_2.q0(sortedClips);
            ArrayList parts = new ArrayList<>(sortedCount);
            for (Triple clip : (List<Triple>) sortedClips) {
                Uri uri = (Uri) clip.P;
                String fileName = (String) clip.Q;
                String uriText = uri.toString();
                Intrinsics.d(uriText, "toString(...)");
                // A duration that cannot be read aborts the whole job with "Não consegui abrir
                // <name>."; parts built so far are dropped and nothing is saved.
                Double duracao = AccountEditor.getVideoDuration(context, uri);
                if (duracao == null) {
                    return DoubleHashKt.p("Não consegui abrir ", fileName, ".");
                }
                parts.add(new VideoPart(uriText, fileName, duracao.doubleValue()));
            }
            // timing supplies startEpoch and offsetMinutes, which are used both for the overlap
            // offset and for the GoPro distance.
            MediaInfo timing = GoProImport.sessionTiming(importer, current);
            int partCount = parts.size();
            int j = 0;
            double totalDuration = 0.0;
            // Sums the part lengths: parts of 600.0 and 250.5 s give 850.5. The total is used for
            // the overlap search and in the message.
            while (j < partCount) {
                Object part = parts.get(j);
                j++;
                totalDuration += ((VideoPart) part).duracao;
            }
            Uri firstUri = (Uri) ((Triple) CollectionsKt.B0(sortedClips)).P;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            // Recording time from the video's metadata, read as UTC epoch seconds
            Long recordedAt = null;
            try {
                retriever.setDataSource(context, firstUri);
                // Key 5 is METADATA_KEY_DATE; a null value leaves recordedAt null.
                String date = retriever.extractMetadata(5);
                if (date != null) {
                    // The pattern must match at the start of the string: a four-digit year, a
                    // two-digit month and day, a literal T, then two digits each for hour, minute
                    // and second. Any trailing text is ignored.
                    RegexMatch match = N4.f_2.b(new N4.f_2("^(\\d{4})(\\d\\d)(\\d\\d)T(\\d\\d)(\\d\\d)(\\d\\d)"), date);
                    if (match != null) {
                        String year = (String) ((N4.e_2) match.groupValues()).get(1);
                        String month = (String) ((N4.e_2) match.groupValues()).get(2);
                        String day = (String) ((N4.e_2) match.groupValues()).get(3);
                        String hour = (String) ((N4.e_2) match.groupValues()).get(4);
                        String minute = (String) ((N4.e_2) match.groupValues()).get(5);
                        String second = (String) ((N4.e_2) match.groupValues()).get(6);
                        // earlier years mean the camera clock was never set
                        if (Integer.parseInt(year) >= 2005) {
                            // The fields are turned into epoch seconds as if they were UTC. An
                            // impossible value such as month 13 makes LocalDateTime.of throw, and
                            // the catch turns that into no recording time.
                            recordedAt = LocalDateTime.of(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day),
                                    Integer.parseInt(hour), Integer.parseInt(minute), Integer.parseInt(second))
                                    .toEpochSecond(ZoneOffset.UTC);
                        }
                    }
                }
            } catch (Exception e) {
                // unreadable metadata: no recording time
                recordedAt = null;
            } finally {
                // In finally, so the retriever is released whether reading succeeded or failed.
                retriever.release();
            }
            Double clockOffset;
            // The overlap search needs a recording time. It gets the first part's length, the
            // total length, the session start, the offset minutes and the session's sync
            // references.
            if (recordedAt != null) {
                long recordedSeconds = recordedAt.longValue();
                N4.f_2 namePattern = ClipNames.chapterPattern;
                double firstDuration = ((VideoPart) CollectionsKt.B0(parts)).duracao;
                ArrayList references = GoProImport.syncReferences(importer, current);
                clockOffset = ClipNames.findOverlapOffset(recordedSeconds, firstDuration, totalDuration, timing.startEpoch, timing.offsetMinutes, references);
            } else {
                clockOffset = null;
            }
            N4.f_2 namePattern = ClipNames.chapterPattern;
            Iterable cameras = current.cameras;
            int cameraCount = r4.n_2.q0(cameras);
            ArrayList cameraKeys = new ArrayList<>(cameraCount);
            // A camera is identified by its address, or by its label when the address is empty.
            // The same rule is applied to GoPros below so the two can be compared.
            for (VideoCamera camera : (Iterable<VideoCamera>) cameras) {
                String key = camera.address;
                if (key.length() == 0) {
                    key = camera.label;
                }
                cameraKeys.add(key);
            }
            Set uniqueCameras = CollectionsKt.e1(cameraKeys);
            List gopros = current.goPros;
            Intrinsics.e(gopros, "gopros");
            SessionGoPro chosen;
            if (recordedAt == null) {
                // Without a recording time no distance can be measured, so nothing is chosen by
                // time and the single-GoPro fallback below decides.
                chosen = null;
            } else {
                int offsetMinutes = timing.offsetMinutes;
                long startEpoch = timing.startEpoch;
                // A GoPro's distance is the smaller gap between its start (session start + inicio)
                // and either recordedAt or recordedAt minus offsetMinutes*60. Example: recordedAt
                // 10000, offset -180 min, session start 20000 and inicio 750 give gaps of 10750
                // and 50, so the distance is 50.
                TimeDistanceSelector distance = new TimeDistanceSelector(recordedAt, offsetMinutes, startEpoch);
                // GoPros whose start lies within 180 s of the video's recording time
                ArrayList matches = new ArrayList<>();
                Iterator iterator = gopros.iterator();
                // Only GoPros within 180.0 s qualify; if none do, minDistance stays null and no
                // GoPro is chosen by time.
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((Number) distance.invoke((SessionGoPro) next)).doubleValue() <= 180.0) {
                        matches.add(next);
                    }
                }
                Iterator matchIterator = matches.iterator();
                Double minDistance;
                if (!matchIterator.hasNext()) {
                    minDistance = null;
                } else {
                    double min = ((Number) distance.invoke(matchIterator.next())).doubleValue();
                    while (matchIterator.hasNext()) {
                        min = Math.min(min, ((Number) distance.invoke(matchIterator.next())).doubleValue());
                    }
                    minDistance = min;
                }
                if (minDistance != null) {
                    double best = minDistance;
                    ArrayList closest = new ArrayList<>();
                    int matchCount = matches.size();
                    int k = 0;
                    while (k < matchCount) {
                        Object next = matches.get(k);
                        k++;
                        // Keeps every match within 2 s of the best, so near-ties are treated
                        // alike: distances 40, 41.5 and 90 keep the first two.
                        if (((Number) distance.invoke((SessionGoPro) next)).doubleValue() <= best + 2) {
                            closest.add(next);
                        }
                    }
                    // prefer a GoPro that no camera of the session uses yet
                    chosen = null;
                    int closestCount = closest.size();
                    int m = 0;
                    while (m < closestCount) {
                        Object next = closest.get(m);
                        m++;
                        SessionGoPro g = (SessionGoPro) next;
                        Intrinsics.e(g, "g");
                        // The first near-tie, in session order, whose address (or name when the
                        // address is empty) matches no camera key is taken.
                        String key = g.endereco;
                        if (key.length() == 0) {
                            key = g.nome;
                        }
                        if (!uniqueCameras.contains(key)) {
                            chosen = g;
                            break;
                        }
                    }
                    // When every near-tie is already in use, the smallest distance wins; the
                    // strict comparison keeps the earlier GoPro when distances are equal.
                    if (chosen == null) {
                        Iterator closestIterator = closest.iterator();
                        Object nearest;
                        if (!closestIterator.hasNext()) {
                            nearest = null;
                        } else {
                            nearest = closestIterator.next();
                            if (closestIterator.hasNext()) {
                                Comparable nearestDistance = (Comparable) distance.invoke(nearest);
                                do {
                                    Object next = closestIterator.next();
                                    Comparable nextDistance = (Comparable) distance.invoke(next);
                                    if (nearestDistance.compareTo(nextDistance) > 0) {
                                        nearest = next;
                                        nearestDistance = nextDistance;
                                    }
                                } while (closestIterator.hasNext());
                            }
                        }
                        chosen = (SessionGoPro) nearest;
                    }
                } else {
                    chosen = null;
                }
            }
            SessionGoPro onlyGoPro = (SessionGoPro) CollectionsKt.R0(gopros);
            // whether every picked file has a GoPro file name
            boolean allGoProNames = true;
            int clipTotal = clips.size();
            int n = 0;
            while (n < clipTotal) {
                Object clip = clips.get(n);
                n++;
                if (((Triple) clip).R == null) {
                    allGoProNames = false;
                    break;
                }
            }
            SessionGoPro named;
            // named is the GoPro that lends its address and name to the camera. It is the time
            // match, or else the fallback GoPro, but the fallback is used only when every file
            // name parsed and no overlap offset was found.
            if (chosen == null) {
                if (onlyGoPro != null && allGoProNames && clockOffset == null) {
                    named = onlyGoPro;
                } else {
                    named = null;
                }
            } else {
                named = chosen;
            }
            String label;
            if (named != null) {
                // A known camera whose address equals the GoPro's non-empty address supplies the
                // label. Otherwise the GoPro's own name is used, and an empty result becomes null
                // so that the generic label applies.
                ArrayList known = ((KnownCameras) importer.knownCameras).all();
                Target target = null;
                int knownCount = known.size();
                int p = 0;
                while (p < knownCount) {
                    Target candidate = (Target) known.get(p);
                    p++;
                    String address = named.endereco;
                    if (address.length() > 0 && Intrinsics.a(candidate.address, address)) {
                        target = candidate;
                        break;
                    }
                }
                label = target != null ? target.name : null;
                if (label == null) {
                    label = named.nome;
                }
                if (label.length() == 0) {
                    label = null;
                }
            } else {
                label = null;
            }
            Pair sync;
            // Sync evidence is tried in this order: a time-matched GoPro's start, then the overlap
            // offset, then the fallback GoPro's start, then 0.0 with a note that the video carries
            // no time.
            if (chosen != null) {
                Double start = Double.valueOf(chosen.inicio);
                // The " da <label>" suffix is added only when the session has more than one GoPro
                // and a label exists.
                String description = StringFormat.e("sincronizado pelo começo da gravação",
                        gopros.size() > 1 && label != null
                        ? StringFormat.e(" da ", N4.p_2.F0(label, "GoPro", true) ? label : "GoPro ".concat(label)) : "");
                sync = new Pair(start, description);
            } else if (clockOffset != null) {
                sync = new Pair(clockOffset,
                        "sincronizado pela hora gravada no vídeo: confira no Gráfico e acerte a sincronia se precisar");
            } else if (onlyGoPro != null && allGoProNames) {
                Double start = Double.valueOf(onlyGoPro.inicio);
                sync = new Pair(start,
                        "sincronizado pelo começo da gravação da GoPro (a hora gravada no vídeo não bate com a sessão: confira se é o vídeo certo)");
            } else {
                Double start = Double.valueOf(0.0);
                sync = new Pair(start,
                        "sem como sincronizar (o vídeo não diz a hora): ele começa com o log; acerte a sincronia olhando o Gráfico");
            }
            double offset = ((Number) sync.P).doubleValue();
            String description = (String) sync.Q;
            // When no label was found, a camera whose every file name parsed is called "GoPro" and
            // any other is called "Câmera".
            if (label == null) {
                if (allGoProNames) {
                    label = "GoPro";
                } else {
                    label = "Câmera";
                }
            }
            String title = android.support.v4.media.session.b_2.E0(current, label, "");
            String cameraId = CaptureHelpers.nextSessionNumber(current);
            String address = named != null ? named.endereco : null;
            // When no GoPro is named, the camera gets an empty address.
            String goProAddress = address == null ? "" : address;
            VideoCamera camera = new VideoCamera(cameraId, title, parts, offset, false, goProAddress, null, 80);
            // The camera is saved before the message is built; an exception after this point does
            // not undo the save.
            repository.saveCamera(current.sessionId, camera);
            // The part count appears only when there are at least two parts. It is followed by the
            // formatted total length and the sync description.
            return "O vídeo da câmera “" + title + "” está na sessão: "
                    + (parts.size() > 1 ? ComposeSupport.j(" partes, ", parts.size()) : "") + CaptureHelpers.formatDuration(totalDuration) + ", " + description + ".";
        } catch (Throwable undeclared) {
            // Every Throwable, checked ones included, leaves the job unchanged through
            // rethrowUndeclared.
            throw rethrowUndeclared(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUndeclared(Throwable thrown) throws T {
        // The unchecked cast to T erases to Throwable, so Java accepts the throw without a throws
        // clause. The method never returns normally, and its return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
