/*
 * Runs the lifecycle of a timing session and the stored tracks it uses. startSession resolves a
 * track, gathers reference curves for it (session best, pinned or top-ranked own lap, ranking lap,
 * pilot lap), builds a LapTimer, resets the per-session counters, opens a BinaryLogWriter whose
 * columns are the fixed CHANNELS, an optional external-GPS column and the selected channels, then
 * publishes a RaceState and starts its jobs. While a session runs, onSample adds drag launches,
 * updateSharing adjusts the sharing flags, and each change calls saveSummary, which writes a
 * SessionSummary through the repository. finishSession publishes a SessionEnd, stops the jobs,
 * closes the camera recording and the log, and returns uiState to an idle RaceState. saveSummary
 * does nothing while sessionId is empty, so startSession assigns sessionId before its own
 * saveSummary call.
 */
package app.telemetry;

import android.content.SharedPreferences;
import android.net.Uri;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.account.ChosenReceiver;
import app.account.AccountEditor;
import app.account.GpsTracker;
import app.account.ExternalGpsReceiver;
import app.calibration.GForceMonitor;
import app.camera.CameraViewModel;
import app.capture.SessionRepository;
import app.data.DeviceHelper;
import app.diagnostics.BinaryLogWriter;
import app.diagnostics.Channel;
import app.diagnostics.ChannelDescriptor;
import app.ecu.helpers.EcuHelpers;
import io.FileText;
import app.lap.SkippedSegment;
import app.lap.FixedSample;
import app.lap.Lap;
import app.lap.LapTimer;
import app.lap.LatLon;
import app.lap.ReferenceMode;
import app.lap.SpeedCurve;
import app.lap.Track2;
import app.lap.LapRecorder;
import app.lap.Vec2;
import app.racing.DragLaunch;
import app.racing.LapValidation;
import app.session.RankingSupport;
import app.session3.AppPreferences;
import app.session3.CarData;
import app.session3.LapData;
import app.session3.LapRecord;
import session.PinnedLap;
import app.session3.SavedCut;
import app.session3.SavedLaunch;
import app.session3.SessionGps;
import app.session3.SessionSummary;
import app.session3.SessionTrace;
import app.util.Utils;

public final class SessionManager {

    /**
     * Fixed log columns, written ahead of any channel columns in every session log. There are 12
     * of them, so with an external receiver the EXTERNAL_GPS_CHANNEL column sits at index 12 and
     * baseChannelCount is set to 12.
     */
    public static final List CHANNELS = r4.m_2.j0(new ChannelDescriptor[]{new ChannelDescriptor("Volta", "", 0, 0, 24),
            new ChannelDescriptor("Tempo na volta", "s", 2, 0, 24), new ChannelDescriptor("Dist\u00e2ncia na volta", "m", 0, 0, 24),
            new ChannelDescriptor("Delta", "s", 2, 0, 24), new ChannelDescriptor("Velocidade GPS", "km/h", 1, 0, 24),
            new ChannelDescriptor("Latitude", "\u00b0", 6, 0, 24), new ChannelDescriptor("Longitude", "\u00b0", 6, 0, 24),
            new ChannelDescriptor("Precis\u00e3o GPS", "m", 1, 0, 24), new ChannelDescriptor("G longitudinal", "g", 2, 0, 24),
            new ChannelDescriptor("G lateral", "g", 2, 0, 24), new ChannelDescriptor("G vertical", "g", 2, 0, 24),
            new ChannelDescriptor("Guinada", "\u00b0/s", 1, 0, 24)});
    /**
     * Appended after CHANNELS only when startSession finds an external receiver in use.
     */
    public static final ChannelDescriptor EXTERNAL_GPS_CHANNEL = new ChannelDescriptor("GPS externo", "", 0, 0, 24);
    /**
     * Non-null only between startSession with a resolved track and finishSession; saveSummary
     * rebuilds the lap list only while it is set.
     */
    public LapTimer currentSession;
    public Track2 currentTrack;
    /**
     * Session start in epoch seconds; onSample drops launches stamped before it and stores each
     * launch's offset from it.
     */
    public long sessionStartSec;
    public BinaryLogWriter logFile;
    /**
     * Taken from AccountEditor.elapsedSeconds() at start and subtracted from lap and cut start
     * times, so saved times count from the session start.
     */
    public double headingOffset;
    public Uri shareUri;
    /**
     * Stays null when no video offset has been recorded; finishSession treats a video session with
     * a null offset as a camera failure.
     */
    public Double videoOffset;
    public Alert pendingCommand;
    /**
     * Cleared together with trackingJob by cancelRecognition.
     */
    public LapRecorder trackCandidate;
    public O4.o0_2 trackingJob;
    public CarData carData;
    /**
     * Effective car-sharing flag: the preference ANDed with the per-event permission from
     * flagsCache or updateSharing.
     */
    public boolean carPublic;
    /**
     * Raw preference value, kept so updateSharing can recompute carPublic from it and never from
     * an already-reduced value.
     */
    public boolean carPublicPref;
    /**
     * True when bit 4 of the flags is clear and no track was given, so the session has no track.
     */
    public boolean dragMode;
    /**
     * Written into every summary and reset to false at each start.
     */
    public boolean isSavingRun;
    public ChosenReceiver externalSensor;
    public FixedSample lastRaw;
    /**
     * externalSum and externalCount give the external receiver's rate in saveSummary; that rate is
     * only used while externalSum is non-zero.
     */
    public int externalSum;
    public double externalCount;
    /**
     * speedSum divided by speedCount gives the phone GPS rate in saveSummary; with speedCount at
     * 0.0 the rate is null.
     */
    public int speedSum;
    public double speedCount;
    /**
     * Number of leading fixed columns in the current log: 12, or 13 with the external GPS column.
     */
    public int fixedColumnCount;
    /**
     * Holds a track id in P and a SpeedCurve in Q; a timer only gets the curve when P equals its
     * track id.
     */
    public q4.g_2 referenceLap;
    public double lastElapsed;
    public final T4.c_2 scope;
    public final GpsTracker config;
    public final CanSession channelSource;
    public final GForceMonitor sessionWriter;
    public final CameraViewModel recorder;
    public final SessionRepository repository;
    public final AppPreferences settings;
    public final CommandDispatcher uiNotifier;
    public final SessionActionSource nameProvider;
    public final CallbackDispatcher sessionCache;
    public final CallbackDispatcher flagsCache;
    public final CallbackDispatcher nameCache;
    public final CallbackDispatcher extraCache;
    public final CallbackDispatcher trackCache;
    public final SessionActionSource clock;
    public final R4.W_2 uiState;
    public final R4.W_2 uiStateCopy;
    public final R4.W_2 trackList;
    public final R4.W_2 trackListFlow;
    public final R4.W_2 summaryState;
    public final R4.W_2 summaryStateCopy;
    public final R4.W_2 liveState;
    public final R4.W_2 liveStateCopy;
    public final R4.W_2 selectedTrackFlowSource;
    public final R4.W_2 selectedFlow;
    public final R4.W_2 deltaFlow;
    /**
     * Jobs started by startSession; finishSession calls e(null) on each and replaces the list with
     * the empty one.
     */
    public List jobs;
    /**
     * Empty until the first start, then a local-time stamp such as 20240101-093000 that also names
     * the log file through repository.fileFor.
     */
    public String sessionId;
    /**
     * Last LapRecord list built by saveSummary; it is kept after the timer is cleared, so a
     * summary saved after finishing still has the laps.
     */
    public Object laps;
    /**
     * Indices of the channels logged this session, in column order after the fixed columns.
     */
    public Object channelIds;
    public String cameraStatus;
    public String carModel;
    public String deviceName;
    public String profileName;
    public boolean telemetryPublic;
    public boolean telemetryPublicPref;
    /**
     * SavedLaunch entries of the current drag session, in arrival order; each entry's number is
     * its position counting from 1.
     */
    public Object samples;
    public Object externalPoints;
    /**
     * -1 when no external receiver is logged, otherwise the size of CHANNELS.
     */
    public int baseChannelCount;
    /**
     * Event id from nameCache for the session's track; empty for drag mode, no track or no cached
     * id, and then no sharing limits apply.
     */
    public String trackName;
    public Object sessionLapList;
    /**
     * Cleared at every session start.
     */
    public final HashMap pendingLaps;
    /**
     * True only when the on-screen delta is shown; startSession starts DeltaUpdate only when this
     * is true, and finishSession sets it false.
     */
    public final R4.W_2 deltaEnabled;
    public final R4.W_2 deltaEnabledCopy;

    public SessionManager(T4.c_2 scope, GpsTracker config, CanSession channelSource, GForceMonitor sessionWriter,
            CameraViewModel recorder, SessionRepository repository, AppPreferences settings,
            CommandDispatcher uiNotifier, SessionActionSource nameProvider, CallbackDispatcher sessionCache,
            CallbackDispatcher flagsCache, CallbackDispatcher nameCache, CallbackDispatcher extraCache,
            CallbackDispatcher trackCache, SessionActionSource clock) {
        this.scope = scope;
        this.config = config;
        this.channelSource = channelSource;
        this.sessionWriter = sessionWriter;
        this.recorder = recorder;
        this.repository = repository;
        this.settings = settings;
        this.uiNotifier = uiNotifier;
        this.nameProvider = nameProvider;
        this.sessionCache = sessionCache;
        this.flagsCache = flagsCache;
        this.nameCache = nameCache;
        this.extraCache = extraCache;
        this.trackCache = trackCache;
        this.clock = clock;
        // Initial RaceState with no track and no session.
        uiState = R4.I_2.b(new RaceState(null, null, false, false, 16383));
        uiStateCopy = uiState;
        // liveId is null here, so every track whose id starts with "aovivo-" is hidden until
        // refreshTrackList runs with a selected id.
        Iterable tracks = repository.listTracks();
        ArrayList visible = new ArrayList<>();
        for (Object element : tracks) {
            if (isTrackVisible((Track2) element, null)) {
                visible.add(element);
            }
        }
        trackList = R4.I_2.b(visible);
        trackListFlow = trackList;
        summaryState = R4.I_2.b(null);
        summaryStateCopy = summaryState;
        liveState = R4.I_2.b(new RecognitionState(127, false));
        liveStateCopy = liveState;
        selectedTrackFlowSource = R4.I_2.b(null);
        selectedFlow = selectedTrackFlowSource;
        deltaFlow = R4.I_2.b(null);
        // One shared empty value initialises every list-like field, so no field is null before the
        // first session.
        r4.t_2 empty = r4.t_2.P;
        jobs = empty;
        sessionId = "";
        laps = empty;
        channelIds = empty;
        cameraStatus = "";
        carModel = "";
        deviceName = "";
        profileName = "";
        telemetryPublic = true;
        telemetryPublicPref = true;
        samples = empty;
        externalPoints = empty;
        // -1 marks that no session log has been opened.
        baseChannelCount = -1;
        trackName = "";
        sessionLapList = empty;
        pendingLaps = new HashMap<>();
        deltaEnabled = R4.I_2.b(Boolean.FALSE);
        deltaEnabledCopy = deltaEnabled;
    }

    // Bit 4 of flags: prefer the selected track; bit 8: allow the on-screen delta.
    /** startSession under the name of its default-argument bridge, which DeltaCheckAction calls. */
    public static void startSession$default(SessionManager manager, Track2 track, Boolean live, int flags) {
        // live is unboxed here, so callers must pass a non-null Boolean.
        startSession(manager, track, live, flags);
    }

    /**
     * Order matters: any running session is finished first, then the track and reference curves
     * are chosen, the timer is built, per-session fields are reset, the log is opened, the new
     * RaceState is published, jobs start, the first summary is written and the UI is told the
     * session started.
     */
    public static void startSession(SessionManager manager, Track2 track, boolean live, int flags) {
        int useGivenTrack;
        // useGivenTrack 1 means the track argument is used as is; 0 means the selected track wins
        // when there is one.
        if ((flags & 4) != 0) {
            useGivenTrack = 0;
        } else {
            useGivenTrack = 1;
        }
        int allowDelta = (flags & 8) != 0 ? 1 : 0;
        R4.W_2 state = manager.uiState;
        // Finishing first writes the old session's SessionEnd and summary and closes its log
        // before its fields are overwritten below.
        if (((RaceState) state.getValue()).inSession) {
            manager.finishSession();
        }
        Track2 selected;
        if (useGivenTrack != 0 || (selected = manager.selectedTrack()) == null) {
            selected = track;
        }
        AppPreferences settings = manager.settings;
        if (selected != null) {
            Track2 remembered;
            // Tracks whose ids start with "aovivo-" are never stored as the last track, so
            // detectTrack's preference for the last track never points at one.
            if (!selected.id.startsWith("aovivo-")) {
                remembered = selected;
            } else {
                remembered = null;
            }
            if (remembered != null) {
                settings.setLastTrack(remembered.id);
            }
        }
        // Drops the previous session's SessionEnd so the UI no longer shows it.
        manager.summaryState.j(null);
        LapData bestLap;
        SpeedCurve bestCurve;
        // Session-best curve from the first related track with a stored best lap, resampled to the
        // selected track's path length.
        if (selected != null && (bestLap = manager.findBestLap(selected)) != null) {
            bestCurve = bestLap.toDataSeries(selected.getPath().length);
        } else {
            bestCurve = null;
        }
        SessionRepository repository = manager.repository;
        q4.g_2 ownBest;
        if (selected != null) {
            // The pinned lap, when present, is the starting own-best time and curve.
            PinnedLap pinned = repository.loadPinnedLap(selected.id);
            if (pinned != null) {
                Double pinnedTime = pinned.time;
                SpeedCurve pinnedCurve = pinned.curve;
                ownBest = new q4.g_2(pinnedTime, pinnedCurve);
            } else {
                ownBest = null;
            }
            // Only in MELHOR_PISTA mode with no session best, own laps from the ranking data are
            // searched, keeping laps that are complete, whose log file exists, and that beat the
            // pinned time by more than 0.0005 s. With a pinned 62.300 s the limit is 62.2995, so
            // 62.2996 is skipped and 62.299 is kept.
            if (settings.getReference() == ReferenceMode.MELHOR_PISTA && bestCurve == null) {
                ArrayList records = RankingSupport.findLaps(selected, repository.listTracks(), repository.listSessions(),
                        (kotlin.jvm.functions.Function1<String, Boolean>) logId -> repository.fileFor(logId).exists());
                ArrayList complete = new ArrayList<>();
                int size = records.size();
                int index = 0;
                while (index < size) {
                    Object element = records.get(index);
                    index++;
                    app.session3.Lap record = (app.session3.Lap) element;
                    if (record.complete) {
                        if (ownBest != null) {
                            double limit = ((Number) ownBest.P).doubleValue() - 0.0005;
                            if (!(record.time < limit)) {
                                continue;
                            }
                        }
                        complete.add(element);
                    }
                }
                // Laps are sorted by time, fastest first, and at most five are tried; the first
                // whose lap JSON loads, matches the track and parses replaces ownBest. If all five
                // fail, the pinned lap stays.
                for (app.session3.Lap record : (List<app.session3.Lap>) r4.l_2.V0(r4.l_2.T0(complete, (a, b) -> Double.compare(((app.session3.Lap) a).time, ((app.session3.Lap) b).time)), 5)) {
                    String recordSession = record.sessionId;
                    Map sessionLaps = (Map) repository.loadTracoData(recordSession).get("volta");
                    JSONObject object;
                    if (sessionLaps != null) {
                        object = (JSONObject) sessionLaps.get(record.lapKey);
                    } else {
                        object = null;
                    }
                    if (object == null || !RankingSupport.matchesTrack(object, selected)) {
                        continue;
                    }
                    q4.g_2 parsed = RankingSupport.parseLap(object);
                    if (parsed == null) {
                        continue;
                    }
                    // The parsed lap gives its distance in P and its samples in Q.
                    double distance = ((Number) parsed.P).doubleValue();
                    List lapSamples = (List) parsed.Q;
                    double time = record.time;
                    long date = record.startTime;
                    SpeedCurve curve = new SessionTrace(time, "", "", date, distance, lapSamples, 0L, "", 0)
                            .toDataSeries(selected.getPath().length, "minha melhor");
                    Double lapTime = record.time;
                    ownBest = new q4.g_2(lapTime, curve);
                    break;
                }
            }
        } else {
            ownBest = null;
        }
        SessionTrace rankingLap;
        SpeedCurve rankingSpeed;
        // The ranking curve is labelled with the ranking lap's car name.
        if (selected != null && (rankingLap = manager.findRankingLap(selected)) != null) {
            rankingSpeed = rankingLap.toDataSeries(selected.getPath().length, "volta do ranking: " + rankingLap.car);
        } else {
            rankingSpeed = null;
        }
        ReferenceMode mode = settings.getReference();
        int hasRanking = rankingSpeed != null ? 1 : 0;
        // SITE mode needs a ranking curve; without one the timer uses MELHOR_SESSAO, and this
        // changed mode later enables the delta.
        if (mode == ReferenceMode.SITE && hasRanking == 0) {
            mode = ReferenceMode.MELHOR_SESSAO;
        }
        SharedPreferences prefs = settings.prefs;
        LapTimer timer;
        if (selected != null) {
            SpeedCurve ownCurve = ownBest != null ? (SpeedCurve) ownBest.Q : null;
            // Minimum lap time from the preferences, 20 when unset.
            double minimumLap = prefs.getInt("tempoMinimoVolta", 20);
            timer = new LapTimer(selected, mode, ownCurve, minimumLap);
        } else {
            timer = null;
        }
        if (timer != null) {
            timer.fixedReference = rankingSpeed;
        }
        if (timer != null) {
            timer.sessionBest = bestCurve;
        }
        // A pilot reference stored for a different track is ignored, so the timer gets no pilot
        // curve.
        if (timer != null) {
            q4.g_2 reference = manager.referenceLap;
            SpeedCurve pilotCurve;
            if (reference != null) {
                String id = selected != null ? selected.id : null;
                if (!Objects.equals(reference.P, id)) {
                    reference = null;
                }
                if (reference != null) {
                    pilotCurve = (SpeedCurve) reference.Q;
                } else {
                    pilotCurve = null;
                }
            } else {
                pilotCurve = null;
            }
            timer.referenceLap = pilotCurve;
        }
        manager.currentSession = timer;
        // currentTrack is the track the timer runs on; with bit 4 clear and no track given, the
        // session runs in drag mode.
        manager.currentTrack = selected;
        manager.dragMode = useGivenTrack != 0 && selected == null;
        Iterable empty = r4.t_2.P;
        manager.samples = empty;
        manager.isSavingRun = false;
        GpsTracker config = manager.config;
        // Captured once per session, so switching receivers mid-session does not change the saved
        // GPS source.
        manager.externalSensor = config.usesExternalReceiver() ? config.nmeaReader.currentReceiver() : null;
        manager.lastRaw = null;
        manager.externalSum = 0;
        manager.externalCount = 0.0;
        manager.speedSum = 0;
        manager.speedCount = 0.0;
        manager.externalPoints = empty;
        String eventId;
        // Drag sessions and trackless sessions get an empty event id, so no per-event sharing
        // limits apply to them.
        if (selected != null) {
            Track2 named;
            if (!manager.dragMode) {
                named = selected;
            } else {
                named = null;
            }
            if (named != null) {
                eventId = (String) manager.nameCache.invoke(named.id);
                if (eventId == null) {
                    eventId = "";
                }
            } else {
                eventId = "";
            }
        } else {
            eventId = "";
        }
        manager.trackName = eventId;
        manager.pendingLaps.clear();
        manager.sessionLapList = empty;
        // Integer division truncates, so 5999 ms becomes 5 s.
        long now = System.currentTimeMillis();
        long millisPerSecond = 1000;
        manager.sessionStartSec = now / millisPerSecond;
        Locale locale = Locale.US;
        // Formatted from a separate clock read in the default time zone; the US locale keeps the
        // digits ASCII so the id is usable as a file name.
        manager.sessionId = new SimpleDateFormat("yyyyMMdd-HHmmss", locale).format(new Date());
        manager.laps = empty;
        manager.pendingCommand = null;
        // 1 when the user chose PILOTO but the timer received no pilot curve.
        int noPilotReference = settings.getReference() == ReferenceMode.PILOTO
                && (timer != null ? timer.referenceLap : null) == null ? 1 : 0;
        // The delta is shown only with a timer, bit 8 set and the "deltaNaTela" preference
        // (default true), and only when the chosen mode was not usable: SITE fell back because
        // there is no ranking curve, or PILOTO has no pilot curve.
        Boolean deltaOn = timer != null && (mode != settings.getReference() || noPilotReference != 0) && allowDelta != 0
                && prefs.getBoolean("deltaNaTela", true);
        R4.W_2 deltaEnabled = manager.deltaEnabled;
        deltaEnabled.k(null, deltaOn);
        manager.shareUri = null;
        manager.videoOffset = null;
        manager.cameraStatus = "";
        manager.carModel = (String) manager.nameProvider.run();
        // The "DEMO" device name later makes saveSummary save no GPS details.
        manager.deviceName = settings.isDemo() ? "DEMO" : settings.getDeviceId();
        manager.carData = settings.getCarConfig();
        String profile = prefs.getString("perfil", "");
        manager.profileName = profile;
        manager.carPublic = prefs.getBoolean("carroPublica", false);
        // The raw preferences are copied into the Pref fields before the event limits are applied,
        // so updateSharing can recompute from them.
        boolean telemetryPublic = manager.telemetryPublic = prefs.getBoolean("telemetriaPublica", true);
        manager.carPublicPref = manager.carPublic;
        manager.telemetryPublicPref = telemetryPublic;
        // For a known event, flagsCache may return car and telemetry permissions in P and Q, and
        // each effective flag is reduced with AND.
        if (manager.trackName.length() > 0) {
            q4.g_2 sharing = (q4.g_2) manager.flagsCache.invoke(manager.trackName);
            if (sharing != null) {
                boolean carAllowed = (Boolean) sharing.P;
                boolean telemetryAllowed = (Boolean) sharing.Q;
                manager.carPublic = manager.carPublic && carAllowed;
                manager.telemetryPublic = manager.telemetryPublic && telemetryAllowed;
            }
        }
        manager.headingOffset = AccountEditor.elapsedSeconds();
        // takeAverage on sessionWriter runs at every start, whether or not a log is opened.
        manager.sessionWriter.takeAverage();
        // A log is opened when "gravarSessao" is on (default true) and always in drag mode.
        if (prefs.getBoolean("gravarSessao", true) || manager.dragMode) {
            Iterable logged;
            // Drag sessions with "dragComPainel" off log only the fixed columns.
            if (manager.dragMode && !prefs.getBoolean("dragComPainel", true)) {
                logged = empty;
            } else {
                Iterable channels = (Iterable) manager.channelSource.channels.getValue();
                ArrayList enabled = new ArrayList<>();
                for (Object element : channels) {
                    if (((Channel) element).selected) {
                        enabled.add(element);
                    }
                }
                // The selected channels are passed through V0 with 30 before any ids or columns
                // are built from them.
                logged = r4.l_2.V0(enabled, 30);
            }
            int idCount = r4.n_2.q0(logged);
            ArrayList ids = new ArrayList<>(idCount);
            for (Channel channel : (Iterable<Channel>) logged) {
                ids.add(Integer.valueOf(channel.index));
            }
            // Channel ids are recorded in the same order as the channel columns appended after the
            // fixed ones.
            manager.channelIds = ids;
            ChannelDescriptor external;
            if (manager.externalSensor != null) {
                external = EXTERNAL_GPS_CHANNEL;
            } else {
                external = null;
            }
            Iterable extras = external != null ? Utils.listOf(external) : empty;
            List fixed = CHANNELS;
            ArrayList columns = r4.l_2.N0(fixed, extras);
            // With an external receiver, baseChannelCount is 12, the index of the external GPS
            // column.
            manager.baseChannelCount = manager.externalSensor != null ? fixed.size() : -1;
            manager.fixedColumnCount = columns.size();
            int channelCount = r4.n_2.q0(logged);
            ArrayList descriptors = new ArrayList<>(channelCount);
            for (Channel channel : (Iterable<Channel>) logged) {
                String name = channel.name;
                String suffix;
                // Channels outside the "Motor" group get their ECU appended, so same-named
                // channels from different ECUs stay distinct; for example, "RPM" from ECU "7E8"
                // becomes "RPM [7E8]".
                if (!Objects.equals(channel.owner, "Motor")) {
                    suffix = " [" + channel.ecu + "]";
                } else {
                    suffix = "";
                }
                String label = name + suffix;
                // The channel's PID text and radix 16 go through I0; a null result gives color 0.
                Integer color = N4.p_2.I0(channel.pid, 16);
                // A PID that does not parse as hex becomes 0.
                int colorValue = color != null ? color.intValue() : 0;
                String unit = channel.unit;
                int decimals = channel.decimals;
                descriptors.add(new ChannelDescriptor(label, unit, decimals, colorValue, 16));
            }
            ArrayList allColumns = r4.l_2.N0(columns, descriptors);
            long startMillis = System.currentTimeMillis();
            BinaryLogWriter writer = null;
            try {
                File file = repository.fileFor(manager.sessionId);
                long startSec = startMillis / millisPerSecond;
                // Zone offset in minutes at the start instant; at UTC-3 the offset is -10800000
                // ms, stored as -180.
                int offsetMinutes = TimeZone.getDefault().getOffset(startMillis) / 60000;
                writer = new BinaryLogWriter(file, allColumns, startSec, offsetMinutes);
            } catch (Exception e) {
                // The session still runs when the log file cannot be opened.
            }
            // logFile stays null when opening failed, and saveSummary then records that no log
            // file exists.
            manager.logFile = writer;
        }
        Double ownTime;
        if (ownBest != null) {
            ownTime = (Double) ownBest.P;
        } else {
            ownTime = null;
        }
        boolean drag = manager.dragMode;
        // Publishes the new session: the track, the own-best time (or null), the live and drag
        // flags.
        state.k(null, new RaceState(selected, ownTime, live, drag, 11228));
        T4.c_2 scope = manager.scope;
        // The array holds four entries with EventDay, EntryState, CacheEntry and CarProfile, each
        // built with this manager; the EventDay slot is null when there is no timer. The result of
        // K0 becomes the jobs list.
        manager.jobs = r4.k_2.K0(new O4.a0_2[]{timer != null ? O4.y_2.u(scope, null, null, new EventDay(manager, timer, null), 3) : null,
                O4.y_2.u(scope, null, null, new EntryState(manager, null), 3),
                O4.y_2.u(scope, null, null, new CacheEntry(manager, null), 3),
                O4.y_2.u(scope, null, null, new CarProfile(manager, null), 3)});
        // DeltaUpdate is added only when the delta was enabled above, and LiveSessionResult only
        // for live sessions.
        if ((Boolean) deltaEnabled.getValue()) {
            manager.jobs = r4.l_2.O0(manager.jobs, O4.y_2.u(scope, null, null, new DeltaUpdate(manager, null), 3));
        }
        if (live) {
            manager.jobs = r4.l_2.O0(manager.jobs, O4.y_2.u(scope, null, null, new LiveSessionResult(manager, null), 3));
        }
        // sessionId is set by now, so this writes the session's first summary.
        manager.saveSummary();
        Boolean started = Boolean.TRUE;
        Boolean liveValue = live;
        // Tells the UI a session started, along with whether it is live.
        manager.uiNotifier.invoke(started, liveValue);
    }

    // Resamples the lap every 4 m of distance.
    public static JSONObject buildLapJson(Track2 track, Lap lap) throws JSONException {
        List distances = lap.segmentDistances;
        int size = distances.size();
        if (size < 2) {
            return null;
        }
        JSONArray t = new JSONArray();
        JSONArray v = new JSONArray();
        JSONArray lat = new JSONArray();
        JSONArray lon = new JSONArray();
        Double last = r4.l_2.L0(distances);
        double end = Math.min(last != null ? last.doubleValue() : 0.0, track.getPath().length);
        // Segment cursor shared with interpolate; it only moves forward because s only grows.
        F4.t_2 index = new F4.t_2();
        for (double s = 0.0; s <= end; s += 4.0) {
            // Advances the cursor while the next point still lies before s, but never past size -
            // 2, so index + 1 stays valid. With distances 0, 3, 9 and s = 4 the cursor stops at 1.
            while (true) {
                int next = index.P;
                if (next >= size - 2) {
                    break;
                }
                next++;
                if (!(((Number) distances.get(next)).doubleValue() < s)) {
                    break;
                }
                index.P++;
            }
            double d0 = ((Number) distances.get(index.P)).doubleValue();
            double d1 = ((Number) distances.get(index.P + 1)).doubleValue();
            double frac;
            // In that example d0 = 3 and d1 = 9, so frac = (4 - 3) / 6, about 0.167; repeated
            // distances give 0 and take the first point's values.
            if (d1 > d0) {
                frac = Utils.clamp((s - d0) / (d1 - d0), 0.0, 1.0);
            } else {
                frac = 0.0;
            }
            t.put(Math.round(interpolate(index, frac, lap.segmentTimes) * 1000));
            v.put(Math.round(36 * interpolate(index, frac, lap.pathSpeed)));
            LatLon p = track.getProjection().toLatLon(new Vec2(interpolate(index, frac, lap.pathX), interpolate(index, frac, lap.pathY)));
            lat.put(Math.round(p.latitude * 1E06));
            lon.put(Math.round(p.longitude * 1E06));
        }
        return new JSONObject().put("v", 1).put("tipo", "volta").put("n", lap.lapNumber).put("passo", 4).put("t", t)
                .put("vel", v).put("lat", lat).put("lon", lon);
    }

    /**
     * Linear interpolation between entries index and index + 1 of l; frac 0 returns the first and
     * frac 1 the second.
     */
    public static final double interpolate(F4.t_2 index, double frac, List l) {
        double v0 = ((Number) l.get(index.P)).doubleValue();
        return (((Number) l.get(index.P + 1)).doubleValue() - ((Number) l.get(index.P)).doubleValue()) * frac
                + v0;
    }

    /**
     * The results of delete are ignored, so files that do not exist cause no error; the visible
     * track list is rebuilt afterwards.
     */
    public final void deleteTrackFiles(Track2 track) {
        File directory = (File) repository.source;
        String id = track.id;
        new File(directory, id + ".json").delete();
        new File(directory, id + ".melhor.json").delete();
        new File(directory, id + ".recorde.json").delete();
        new File(directory, id + ".minha.json").delete();
        refreshTrackList();
    }

    /**
     * Only used during a drag session. A launch is kept when its epoch is positive and not before
     * the session start, and when no saved CAN launch already has the same epoch. It is numbered
     * by its position and stored with its offset from the start, then the summary and the
     * RaceState launches are updated.
     */
    public final void onSample(DragLaunch launch) {
        R4.W_2 state = uiState;
        if (((RaceState) state.getValue()).inSession && dragMode) {
            long timestamp = launch.epoch;
            if (timestamp > 0L && timestamp >= sessionStartSec) {
                Object saved = samples;
                search: {
                    // The duplicate check only compares against saved launches from the CAN
                    // source; a GPS launch with the same epoch does not block it.
                    if (saved == null || !((Collection) saved).isEmpty()) {
                        Iterator iterator = ((Iterable) saved).iterator();
                        SavedLaunch existing;
                        do {
                            if (!iterator.hasNext()) {
                                break search;
                            }
                            existing = (SavedLaunch) iterator.next();
                        } while (!Objects.equals(existing.estado.source, "CAN") || existing.estado.epoch != timestamp);
                        return;
                    }
                }
                // Numbers follow arrival order, so the third kept launch is number 3.
                int number = ((List) samples).size() + 1;
                samples = r4.l_2.O0((Collection) samples,
                        new SavedLaunch(DragLaunch.copy(launch, number, 0L, null, null, null, null, null, null, null, null, 0.0, null, 0.0,
                        null, null, null, null, null, 4190206), (double) (timestamp - sessionStartSec)));
                saveSummary();
                // Only the launch list of the RaceState is replaced.
                RaceState updated = RaceState.copy((RaceState) state.getValue(), null, null, null, null, null, null, 0L, 0.0, null,
                        (List) samples, 8191);
                state.k(null, updated);
            }
        }
    }

    /**
     * Each skipped segment keeps its start distance, its length and its start time relative to
     * headingOffset. A start of 105.27 with an offset of 100 is stored as 5.3.
     */
    public final ArrayList convertPoints(Lap lap) {
        Iterable cuts = lap.skippedSegments;
        int count = r4.n_2.q0(cuts);
        ArrayList list = new ArrayList<>(count);
        for (SkippedSegment cut : (Iterable<SkippedSegment>) cuts) {
            double distance = cut.startDistance;
            double scale = 10;
            // Distance, length and time are rounded to one decimal; 12.345 becomes 12.3.
            double roundedDistance = Math.round(distance * scale) / 10.0;
            double roundedSpeed = Math.round(cut.length * scale) / 10.0;
            double offset = headingOffset;
            double roundedTime = Math.round((cut.startTime - offset) * scale) / 10.0;
            list.add(new SavedCut(roundedDistance, roundedSpeed, roundedTime));
        }
        return list;
    }

    /**
     * Safe to call when no session runs: the SessionEnd is only built for an active session, while
     * the cleanup below always runs. sessionId is not cleared, so later saveSummary calls still
     * write to the same session.
     */
    public final void finishSession() {
        R4.W_2 state = uiState;
        boolean wasActive = ((RaceState) state.getValue()).inSession;
        RaceState value = (RaceState) state.getValue();
        String cameraError;
        // A video session with no recorded offset reports the camera status, or the generic text
        // when the status is empty or starts with "esperando".
        if (value.video && videoOffset == null) {
            String status = cameraStatus;
            if (status.length() <= 0 || status.startsWith("esperando")) {
                status = null;
            }
            cameraError = status == null ? "a c\u00e2mera n\u00e3o abriu" : status;
        } else {
            cameraError = null;
        }
        if (wasActive) {
            String id = sessionId;
            Track2 track = value.track;
            String name = track != null ? track.name : null;
            // A session without a track counts as closed.
            boolean closed = track != null ? track.closed : true;
            List raceLaps = value.laps;
            int lapCount = raceLaps.size();
            int validLaps;
            // validLaps counts only the complete laps.
            if (raceLaps.isEmpty()) {
                validLaps = 0;
            } else {
                Iterator iterator = raceLaps.iterator();
                validLaps = 0;
                while (iterator.hasNext()) {
                    if (((Lap) iterator.next()).complete && ++validLaps < 0) {
                        r4.m_2.o0();
                        throw null;
                    }
                }
            }
            int sessionLapCount = ((List) sessionLapList).size();
            List launches = value.launches;
            int launchCount = launches.size();
            // Records whether a log writer was open, even if writing later failed.
            boolean hasLog = logFile != null;
            int capacity = r4.n_2.q0(launches);
            ArrayList dragLaunches = new ArrayList<>(capacity);
            Iterator iterator = launches.iterator();
            while (iterator.hasNext()) {
                dragLaunches.add(((SavedLaunch) iterator.next()).estado);
            }
            ArrayList gpsLaunches = new ArrayList<>();
            int dragCount = dragLaunches.size();
            int i2 = 0;
            while (i2 < dragCount) {
                Object element = dragLaunches.get(i2);
                i2++;
                DragLaunch launch = (DragLaunch) element;
                // Only GPS launches that are unvalidated or valid, and not downhill, count toward
                // the summary.
                if (Objects.equals(launch.source, "GPS")) {
                    // Launches are counted when they have no validation result or a valid one.
                    LapValidation validation = launch.validation;
                    if ((validation == null || validation.valid) && !launch.isDownhill()) {
                        gpsLaunches.add(element);
                    }
                }
            }
            ArrayList standingLaunches = new ArrayList<>();
            int gpsCount = gpsLaunches.size();
            int i3 = 0;
            while (i3 < gpsCount) {
                Object element = gpsLaunches.get(i3);
                i3++;
                // 0–100 and 402 m results use only launches marked as launched, while 100–200 uses
                // all the GPS launches kept above.
                if (((DragLaunch) element).launched) {
                    standingLaunches.add(element);
                }
            }
            ArrayList times100 = new ArrayList<>();
            int standingCount = standingLaunches.size();
            int i5 = 0;
            while (i5 < standingCount) {
                Object element = standingLaunches.get(i5);
                i5++;
                Double time = ((DragLaunch) element).time100;
                if (time != null) {
                    times100.add(time);
                }
            }
            // Whatever M0 returns from each time list makes its label; a null result leaves that
            // label null.
            Number best100 = r4.l_2.M0(times100);
            String text100 = best100 != null ? "0\u2013100 " + DeviceHelper.formatSignedTime(Double.valueOf(best100.doubleValue()), 2)
                    : null;
            ArrayList times402 = new ArrayList<>();
            int standingCount2 = standingLaunches.size();
            int i6 = 0;
            while (i6 < standingCount2) {
                Object element = standingLaunches.get(i6);
                i6++;
                Double time = ((DragLaunch) element).time402;
                if (time != null) {
                    times402.add(time);
                }
            }
            Number best402 = r4.l_2.M0(times402);
            String text402 = best402 != null ? "402 m " + DeviceHelper.formatSignedTime(Double.valueOf(best402.doubleValue()), 2) : null;
            ArrayList times100to200 = new ArrayList<>();
            int gpsCount2 = gpsLaunches.size();
            int i7 = 0;
            while (i7 < gpsCount2) {
                Object element = gpsLaunches.get(i7);
                i7++;
                Double time = ((DragLaunch) element).time100To200;
                if (time != null) {
                    times100to200.add(time);
                }
            }
            Number best100to200 = r4.l_2.M0(times100to200);
            // The three labels are joined with " · " into the summary line.
            String dragSummary = r4.l_2.I0(r4.k_2.K0(new String[]{text100, text402,
                    best100to200 != null ? "100\u2013200 " + DeviceHelper.formatSignedTime(Double.valueOf(best100to200.doubleValue()), 2)
                    : null}), " \u00b7 ", null, null, null, 62);
            boolean videoReady = value.video;
            boolean drag = value.drag;
            Double bestTime = value.bestSession;
            Double idealTime = value.ideal;
            double elapsed = value.duration;
            SessionEnd summary = new SessionEnd(id, name, closed, lapCount, validLaps, bestTime, idealTime, elapsed, videoReady,
                    sessionLapCount, drag, launchCount, hasLog, cameraError, dragSummary);
            summaryState.k(null, summary);
        }
        // Every job receives e(null), and the list is replaced with the empty one so the next
        // start builds a fresh list.
        Iterator jobIterator = jobs.iterator();
        while (jobIterator.hasNext()) {
            ((O4.a0_2) jobIterator.next()).e(null);
        }
        jobs = r4.t_2.P;
        CameraViewModel recorder = this.recorder;
        Q.F_2 recording = recorder.recording;
        if (recording != null) {
            recording.close();
        }
        recorder.recording = null;
        // Saved before the timer is cleared, so the final summary still has every lap from the
        // timer.
        saveSummary();
        try {
            BinaryLogWriter writer = logFile;
            if (writer != null) {
                writer.close();
            }
        } catch (Exception e) {
            // Closing the log is best effort.
        }
        // Cleared even when closing failed, so the next session opens a new writer.
        logFile = null;
        currentSession = null;
        Boolean off = Boolean.FALSE;
        deltaEnabled.k(null, off);
        Track2 track = currentTrack;
        // The idle state keeps the last track.
        RaceState idle = new RaceState(track, null, false, false, 16381);
        state.k(null, idle);
        uiNotifier.invoke(off, off);
        // sessionCache is only called for a session that was actually running.
        if (wasActive && sessionId.length() > 0) {
            sessionCache.invoke(sessionId);
        }
    }

    public final ReferenceMode getReferenceMode() {
        return settings.getReference();
    }

    public final R4.W_2 getDeltaFlow() {
        return deltaFlow;
    }

    public final R4.W_2 getTrackList() {
        return trackListFlow;
    }

    public final R4.W_2 getSelectedFlow() {
        return selectedFlow;
    }

    /**
     * The given track always comes first, so lookups that stop at the first hit prefer its own
     * stored data over equivalent tracks.
     */
    public final ArrayList relatedTracks(Track2 track) {
        List list = Utils.listOf(track);
        Iterable tracks = repository.listTracks();
        ArrayList others = new ArrayList<>();
        for (Object element : tracks) {
            Track2 other = (Track2) element;
            if (!Objects.equals(other.id, track.id) && RankingSupport.isSameTrack(track, other)) {
                others.add(element);
            }
        }
        return r4.l_2.N0(list, others);
    }

    /**
     * Returns the best lap of the first related track that has one, or null.
     */
    public final LapData findBestLap(Track2 track) {
        ArrayList list = relatedTracks(track);
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object element = list.get(index);
            index++;
            String id = ((Track2) element).id;
            LapData lapData = repository.loadBestLap(id);
            if (lapData != null) {
                return lapData;
            }
        }
        return null;
    }

    /**
     * Applies only while a session runs for the same non-empty event id. Both flags are recomputed
     * from the raw preferences, so a permission that was withdrawn and then granted again restores
     * sharing.
     */
    public final void updateSharing(String ev, boolean carAllowed, boolean telemetryAllowed) {
        if (((RaceState) uiState.getValue()).inSession && trackName.length() != 0 && Objects.equals(trackName, ev)) {
            carPublic = carPublicPref && carAllowed;
            telemetryPublic = telemetryPublicPref && telemetryAllowed;
            saveSummary();
        }
    }

    /**
     * Calls e(null) on any tracking job, then resets the candidate and the published
     * RecognitionState.
     */
    public final void cancelRecognition() {
        O4.h0_2 job = trackingJob;
        if (job != null) {
            job.e(null);
        }
        trackingJob = null;
        trackCandidate = null;
        RecognitionState reset = new RecognitionState(127, false);
        liveState.k(null, reset);
    }

    // Picks the track nearest to the fix, preferring the last used one among equivalent candidates.
    public final Track2 detectTrack(FixedSample fix) {
        Track2 selected = selectedTrack();
        if (selected != null) {
            return selected;
        }
        Object found = null;
        if (fix != null) {
            Iterable tracks = (List) trackList.getValue();
            LatLon position = new LatLon(fix.latitude, fix.longitude);
            String lastTrack = settings.prefs.getString("ultimaPista", "");
            ArrayList distances = new ArrayList<>(r4.n_2.q0(tracks));
            Iterator iterator = tracks.iterator();
            int index;
            while (true) {
                boolean hasNext = iterator.hasNext();
                index = 0;
                if (!hasNext) {
                    break;
                }
                Track2 track = (Track2) iterator.next();
                Iterable points = track.points;
                ArrayList sampled = new ArrayList<>();
                // Only every tenth point (indices 0, 10, 20 and so on) is measured, to keep the
                // search cheap; a track with no points throws NoSuchElementException.
                for (Object point : points) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        r4.m_2.p0();
                        throw null;
                    }
                    if (index % 10 == 0) {
                        sampled.add(point);
                    }
                    index = nextIndex;
                }
                Iterator sampledIterator = sampled.iterator();
                if (!sampledIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                double nearest = EcuHelpers.calculateDistance(position, (LatLon) sampledIterator.next());
                while (sampledIterator.hasNext()) {
                    nearest = Math.min(nearest, EcuHelpers.calculateDistance(position, (LatLon) sampledIterator.next()));
                }
                Double nearestValue = nearest;
                distances.add(new q4.g_2(track, nearestValue));
            }
            ArrayList nearby = new ArrayList<>();
            int size = distances.size();
            int i2 = 0;
            while (i2 < size) {
                Object pair = distances.get(i2);
                i2++;
                // Tracks whose nearest sampled point is 2000 or more away in calculateDistance
                // units are dropped.
                if (((Number) ((q4.g_2) pair).Q).doubleValue() < 2000.0) {
                    nearby.add(pair);
                }
            }
            List sorted = r4.l_2.T0(nearby, (a, b) -> Double.compare(((Number) ((q4.g_2) a).Q).doubleValue(), ((Number) ((q4.g_2) b).Q).doubleValue()));
            q4.g_2 closest = (q4.g_2) r4.l_2.D0(sorted);
            if (closest == null) {
                return null;
            }
            Track2 closestTrack = (Track2) closest.P;
            double closestDistance = ((Number) closest.Q).doubleValue();
            ArrayList candidates = new ArrayList<>();
            Iterator sortedIterator = sorted.iterator();
            while (sortedIterator.hasNext()) {
                Object element = sortedIterator.next();
                q4.g_2 pair = (q4.g_2) element;
                // Candidates lie within 50 of the closest distance; the closest track always
                // qualifies.
                if (((Number) pair.Q).doubleValue() <= 50 + closestDistance) {
                    Track2 candidate = (Track2) pair.P;
                    if (!Objects.equals(candidate.id, closestTrack.id)) {
                        String bank = candidate.bank;
                        // Another candidate is kept when it has the closest track's bank, or when
                        // both have the same closed flag, at least two points each, and path
                        // lengths within 5% of the longer one. Lengths of 1000 and 1040 differ by
                        // 40, within the 52 allowed, so that track is kept.
                        if ((bank == null || !bank.equals(closestTrack.bank)) && (candidate.closed != closestTrack.closed
                                || candidate.points.size() < 2
                                || closestTrack.points.size() < 2
                                || !(Math.abs(candidate.getPath().length - closestTrack.getPath().length)
                                <= Math.max(candidate.getPath().length, closestTrack.getPath().length) * 0.05))) {
                            continue;
                        }
                    }
                    candidates.add(element);
                }
            }
            ArrayList candidateTracks = new ArrayList<>(r4.n_2.q0(candidates));
            int candidateCount = candidates.size();
            int i3 = 0;
            while (i3 < candidateCount) {
                Object pair = candidates.get(i3);
                i3++;
                candidateTracks.add((Track2) ((q4.g_2) pair).P);
            }
            int trackCount = candidateTracks.size();
            int i5 = 0;
            Object match;
            // First choice is the candidate whose id matches the "ultimaPista" preference.
            do {
                if (i5 >= trackCount) {
                    match = null;
                    break;
                }
                match = candidateTracks.get(i5);
                i5++;
            } while (!Objects.equals(((Track2) match).id, lastTrack));
            Track2 last = (Track2) match;
            // index is 0 after the distance loop, so this search starts at the first candidate and
            // picks the first one with a bank; failing that, the result of B0 on the candidates is
            // returned.
            if (last == null) {
                int total = candidateTracks.size();
                while (index < total) {
                    Object element = candidateTracks.get(index);
                    index++;
                    if (((Track2) element).bank != null) {
                        found = element;
                        break;
                    }
                }
                Track2 banked = (Track2) found;
                if (banked == null) {
                    return (Track2) r4.l_2.B0(candidateTracks);
                }
                return banked;
            }
            return last;
        }
        return null;
    }

    /**
     * Looks the selected id up in the visible list only, so a selected id that is not visible
     * gives null.
     */
    public final Track2 selectedTrack() {
        String value = (String) selectedTrackFlowSource.getValue();
        Track2 track = null;
        Object found = null;
        if (value != null) {
            for (Object element : (Iterable) trackList.getValue()) {
                if (Objects.equals(((Track2) element).id, value)) {
                    found = element;
                    break;
                }
            }
            track = (Track2) found;
            return track;
        }
        return track;
    }

    /**
     * Passing the selected id keeps a selected "aovivo-" track visible.
     */
    public final void refreshTrackList() {
        Iterable tracks = repository.listTracks();
        ArrayList list = new ArrayList<>();
        for (Object element : tracks) {
            if (isTrackVisible((Track2) element, (String) selectedTrackFlowSource.getValue())) {
                list.add(element);
            }
        }
        trackList.k(null, list);
    }

    /**
     * Returns the ranking lap of the first related track that has one, or null.
     */
    public final SessionTrace findRankingLap(Track2 track) {
        ArrayList list = relatedTracks(track);
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object element = list.get(index);
            index++;
            String id = ((Track2) element).id;
            SessionTrace trace = repository.loadRankingLap(id);
            if (trace != null) {
                return trace;
            }
        }
        return null;
    }

    /**
     * Updates the running timer only when the given track is its track or an equivalent one, and
     * the lookup uses the timer's own track; a null result clears the timer's fixed reference.
     */
    public final void refreshRankingReference(Track2 track) {
        LapTimer timer = currentSession;
        if (timer != null) {
            Track2 current = timer.config;
            String id = track.id;
            if (Objects.equals(current.id, id) || RankingSupport.isSameTrack(current, track)) {
                SessionTrace rankingLap = findRankingLap(current);
                timer.fixedReference = rankingLap != null
                        ? rankingLap.toDataSeries(current.getPath().length, "volta do ranking: " + rankingLap.car) : null;
                return;
            }
        }
    }

    /**
     * The reference is always stored, and a null id or curve clears it. The running timer gets the
     * curve only when the id matches its track, and otherwise it loses any pilot curve.
     */
    public final void setPilotReference(String trackId, SpeedCurve curve) {
        SpeedCurve pilotCurve = null;
        q4.g_2 reference;
        if (trackId != null && curve != null) {
            reference = new q4.g_2(trackId, curve);
        } else {
            reference = null;
        }
        referenceLap = reference;
        LapTimer timer = currentSession;
        if (timer != null) {
            if (reference != null) {
                String id = timer.config.id;
                if (!Objects.equals(reference.P, id)) {
                    reference = null;
                }
                if (reference != null) {
                    pilotCurve = (SpeedCurve) reference.Q;
                }
            }
            timer.referenceLap = pilotCurve;
        }
    }

    /**
     * With resetRecords the stored record files are deleted and the track is saved as a copy
     * stamped with the current epoch seconds. Coordinates are rounded to seven decimals, so
     * -23.123456789 becomes -23.1234568. A null bank or track width is written as JSON null so the
     * keys are always present. Any exception reaches the caller unchanged through sneakyThrow.
     */
    public final void saveTrack(Track2 track, boolean resetRecords) {
        try {
            File directory = (File) repository.source;
            if (resetRecords) {
                String id = track.id;
                new File(directory, id.concat(".melhor.json")).delete();
                new File(directory, id.concat(".recorde.json")).delete();
                new File(directory, id.concat(".minha.json")).delete();
            }
            Track2 saved;
            if (resetRecords) {
                saved = Track2.copyWith$default(track, null, null, false, null, 0.0, null, 0, null, System.currentTimeMillis() / 1000, 511);
            } else {
                saved = track;
            }
            String id = saved.id;
            File file = new File(directory, id + ".json");
            JSONObject object = new JSONObject().put("id", id).put("nome", saved.name).put("fechada", saved.closed)
                    .put("largura", saved.width).put("parciais", new JSONArray(saved.splits));
            Iterable points = saved.points;
            ArrayList list = new ArrayList<>(r4.n_2.q0(points));
            for (LatLon point : (Iterable<LatLon>) points) {
                list.add(new JSONArray().put(Math.round(point.latitude * 1E07) / 1E07).put(Math.round(point.longitude * 1E07) / 1E07));
            }
            JSONObject withPoints = object.put("pontos", new JSONArray(list));
            Object bank = saved.bank;
            JSONObject withBank = withPoints.put("banco", bank == null ? JSONObject.NULL : bank).put("bancoVersao", saved.bankVersion);
            Object trackWidth = saved.trackWidth;
            String json = withBank.put("larguraPista", trackWidth == null ? JSONObject.NULL : trackWidth).put("tracadoDesde", saved.tracedSince)
                    .toString();
            FileText.write(file, json);
            refreshTrackList();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void saveSummary() {
        // Nothing is written before the first session starts.
        if (sessionId.length() == 0) {
            return;
        }
        LapTimer timer = currentSession;
        // Laps are rebuilt only while a timer exists; after finishSession the last built list is
        // reused.
        if (timer != null) {
            ArrayList timerLaps = timer.laps;
            int count = r4.n_2.q0(timerLaps);
            ArrayList list = new ArrayList<>(count);
            int size = timerLaps.size();
            int index = 0;
            while (index < size) {
                Object element = timerLaps.get(index);
                index++;
                Lap lap = (Lap) element;
                int number = lap.lapNumber;
                double offset = headingOffset;
                Double start = lap.startTime - offset;
                ArrayList cuts = convertPoints(lap);
                List splits = lap.sampleDistances;
                String note = lap.description;
                double duration = lap.lapTime;
                boolean valid = lap.complete;
                list.add(new LapRecord(number, duration, valid, splits, start, cuts, note));
            }
            laps = list;
        }
        String id = sessionId;
        Track2 track = currentTrack;
        String trackId;
        if (track == null || (trackId = track.id) == null) {
            trackId = "";
        }
        String title;
        if (dragMode) {
            title = "Drag";
        } else if (track != null) {
            title = track.name;
            if (title == null) {
                title = "Sem pista";
            }
        } else {
            title = "Sem pista";
        }
        long start = sessionStartSec;
        Object savedLaps = laps;
        SessionRepository repository = this.repository;
        // Stores whether the session's log file exists on disk at the time of saving.
        boolean exists = repository.fileFor(id).exists();
        Uri uri = shareUri;
        String uriText = uri != null ? uri.toString() : null;
        Double offset = videoOffset;
        String car = carModel;
        String device = deviceName;
        CarData data = carData;
        String profile = profileName;
        boolean carShared = carPublic;
        String kind = dragMode ? "drag" : "circuito";
        Object launches = samples;
        boolean savingRun = isSavingRun;
        String event = trackName;
        boolean telemetryShared = telemetryPublic;
        Object sessionLaps = sessionLapList;
        boolean demo = Objects.equals(device, "DEMO");
        r4.t_2 empty = r4.t_2.P;
        SessionGps gps;
        // Demo sessions save no GPS block.
        if (demo) {
            gps = null;
        } else {
            ChosenReceiver receiver = externalSensor;
            double seconds = speedCount;
            // Integer sum over a double count, for example 600 over 60.0 gives 10.0.
            Double phoneRate = seconds > 0.0 ? Double.valueOf(speedSum / seconds) : null;
            // The external receiver is reported only after it contributed to externalSum;
            // otherwise the phone is reported.
            if (receiver != null && externalSum != 0) {
                N4.f_2 pattern = ExternalGpsReceiver.receiverNamePattern;
                String label = receiver.name;
                String name = receiver.address;
                String description = android.support.v4.media.session.b_2.z0(label, name);
                Locale locale = Locale.ROOT;
                String type = receiver.protocol.toLowerCase(locale);
                Double externalRate = externalSum / externalCount;
                Object points = externalPoints;
                gps = new SessionGps("externo", description, type, externalRate, (List) points);
            } else {
                gps = new SessionGps("celular", "", "", phoneRate, empty);
            }
        }
        r4.u_2 emptyMap = r4.u_2.P;
        repository.writeSummary(new SessionSummary(id, trackId, title, start, (List) savedLaps, exists, uriText, offset, car, device,
                data, profile, carShared, kind, (List) launches, savingRun, event, telemetryShared, (List) sessionLaps, empty, "",
                emptyMap, gps));
    }

    /**
     * Entering PILOTO stores the previous mode under "referenciaAntes", but not when PILOTO is
     * already active, so the earlier mode is kept. A running timer switches mode at once.
     */
    public final void setReferenceMode(ReferenceMode mode) {
        ReferenceMode pilot = ReferenceMode.PILOTO;
        AppPreferences settings = this.settings;
        if (mode == pilot && settings.getReference() != pilot) {
            String previous = settings.getReference().name();
            settings.prefs.edit().putString("referenciaAntes", previous).apply();
        }
        settings.prefs.edit().putString("referencia", mode.name()).apply();
        LapTimer timer = currentSession;
        if (timer != null) {
            timer.mode = mode;
        }
    }

    /**
     * "demo" is visible only in demo mode, and an "aovivo-" track only when its id equals liveId.
     */
    public final boolean isTrackVisible(Track2 track, String liveId) {
        if (!Objects.equals(track.id, "demo") || settings.isDemo()) {
            String id = track.id;
            if (!id.startsWith("aovivo-") || id.equals(liveId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, leave a method that does not declare
     * it; the method never returns, and its return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
