/*
 * Builds the video-upload status views for one session: a one-line status for the session, a
 * dialog for choosing which lap or the whole session to send, and plain helpers that turn upload
 * submissions into Portuguese status text with a color. VideoSection and VoltaSelector both read
 * the uploader's submissions through videosByKey, which overlays live progress fractions on the
 * stored submissions. Both also read the uploader's metered-network flag through isUploadEnabled.
 * VideoSection picks one message by priority: the GoPro import stage first, then the oldest
 * pending upload in uploadStates order, then the laps already on the site, and, when no account is
 * signed in, a count of queued videos. Lap number 0 stands for the whole session in hasVideoFor,
 * camerasFor, voltaLabel, voltaSuffix and the messages built here.
 */
package app.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.camera.CameraSession;
import app.data.DeviceHelper;
import app.gopro.Situation;
import app.gopro.Stage;
import app.race.Conta;
import app.race.EnviadoResumo;
import app.race.Submission;
import app.race.UploadState;
import app.race.VideoSubmission;
import app.race.VideoUploader;
import app.session.RankingSupport;
import app.session3.LapRecord;
import app.session3.SessionSummary;
import app.session3.VideoCamera;
import app.telemetry.AppController;
import composeutil.ComposeSupport;
import strings.StringFormat;
import text.StringJoin;

public abstract class VideoStatusUi {
    /**
     * Priority order for reporting pending uploads: VideoSection shows a submission from the
     * earliest state in this list that has any, so an ENVIANDO submission wins over an older FILA
     * one. NO_SITE is not listed because VideoSection counts a NO_SITE submission as already on
     * the site, not as pending.
     */
    public static final List<UploadState> uploadStates = r4.m_2.j0(new UploadState[]{UploadState.PREPARANDO, UploadState.ENVIANDO, UploadState.CONFIRMAR, UploadState.ERRO, UploadState.FILA});

    /** StatusText with a Kotlin Function0 as the touch (ToggleLambda2 kind 0 replays it so). */
    public static final void StatusText(String text, long color, kotlin.jvm.functions.Function0 onClick, D0.p_2 composer, int changed, int defaults) {
        // Only the callback type is converted; text, color and both flag masks pass through
        // unchanged, so both overloads draw the same label.
        StatusText(text, color, E4.a_2.of(onClick), composer, changed, defaults);
    }

    /**
     * Draws text in the given color, with a font size built from 14, weight z1.t_2.V, and onClick
     * passed into the label's modifier chain.
     */
    public static final void StatusText(String text, long color, E4.a_2 onClick, D0.p_2 composer, int changed, int defaults) {
        composer.X(-863561826);
        // Each argument gets its own pair of bits in dirty: text uses 2 or 4, color 16 or 32 and
        // onClick 128 or 256, taking the higher value when the composer's check on that argument
        // returns true. The color bits come from that check only while bit 2 of defaults is clear;
        // when it is set, color always gets 16 because its value is replaced below.
        int dirty = ((changed & 6) == 0 ? (composer.g(text) ? 4 : 2) | changed : changed) | ((defaults & 2) == 0 && composer.f(color) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        // The mask 0x93 keeps the value-1 bit of changed plus the lower bit of each argument pair.
        // The value 146 (0x92) means the value-1 bit is clear and every pair holds its lower
        // value; only then, and only if composer.C() also returns true, is drawing skipped.
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            composer.R();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.P();
                // In this branch the color parameter is never replaced; only its bits are cleared
                // from dirty, so the caller's color is what gets drawn.
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                // Default case: with bit 2 of defaults set, the passed color is ignored and
                // PanelColors.brightBlue is drawn instead. For example, defaults = 2 always yields
                // brightBlue.
                color = PanelColors.brightBlue;
                dirty &= ~0x70;
            }
            composer.r();
            long fontSize = I3.v_2.S(14);
            z1.t_2 fontWeight = z1.t_2.V;
            // The last flag argument combines text's bits (dirty & 0xe), the fixed bits 0x30c00,
            // and color's bits shifted up three places: 16 or 32 become 128 or 256 and pass the
            // 0x380 mask, while onClick's shifted bits fall outside it.
            A0.D1_2.b(text,
                    androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.e(P0.m_2.a, false, null,
                    onClick, 7), 6, 8), color, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x30c00 | dirty << 3 & 0x380, 0, 131024);
        }
        // The restart object gets the caller's changed and defaults rather than dirty, so a rerun
        // starts the flag work over from the caller's values.
        D0.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new StatusTextRestart(text, color, onClick, changed, defaults, 0);
        }
    }

    /**
     * Shows the status line for one session's video. It chooses a single message and color, then
     * draws them in a row with an optional "Entrar" link. Nothing is drawn when a signed-in
     * account's session has no video at all, or when no account is signed in and nothing is
     * queued. abreSite, abreCartao, the chosen GoPro situation and the lap to open all go to the
     * touch handler.
     */
    public static final void VideoSection(AppController central, SessionSummary s, E4.c_2 abreSite, E4.a_2 abreCartao, E4.a_2 onLogin, D0.p_2 composer, int changed) {
        F4.j_2.e(central, "central");
        F4.j_2.e(s, "s");
        F4.j_2.e(abreSite, "abreSite");
        F4.j_2.e(abreCartao, "abreCartao");
        composer.X(-1232729476);
        // Bits per argument: central 2 or 4, s 16 or 32, abreCartao 1024 or 2048, and onLogin 8192
        // or 16384.
        int dirty = changed | (composer.g(central) ? 4 : 2) | (composer.i(s) ? 32 : 16) | (composer.i(abreCartao) ? 2048 : 1024)
                | (composer.i(onLogin) ? 16384 : 8192);
        // The mask 0x2493 keeps the value-1 bit of changed and the lower bit of each argument
        // pair. The value 9362 (0x2492) means the value-1 bit is clear and each pair sits at its
        // lower value.
        if ((dirty & 0x2493) == 9362 && composer.C()) {
            composer.P();
        } else {
            D0.X0_2 accountState = D0.d_2.w((R4.W_2) central.sessionRepository.extra, composer);
            Map videos = videosByKey(central, composer);
            VideoUploader uploader = central.videoUploader;
            D0.X0_2 onAirState = D0.d_2.w(uploader.getOnAirView(), composer);
            D0.X0_2 goProState = D0.d_2.w((R4.W_2) central.goProImport.state, composer);
            // waitingWifi holds the uploader's metered-network view value. statusFor reads it only
            // for FILA submissions whose wifi field is true, to show that they are waiting for
            // Wi-Fi.
            boolean waitingWifi = isUploadEnabled(central, composer, dirty & 0xe | 8, 2);
            Situation situation = (Situation) goProState.getValue();
            String sessionId = s.sessionId;
            // A GoPro import state that belongs to another session is dropped, so only this
            // session's import can take over the message.
            if (situation == null || !F4.j_2.a(situation.session, sessionId)) {
                situation = null;
            }
            // Both holders are handed to ClickHandlers. lapToOpen receives the lap of the reported
            // pending upload, and needsLogin becomes true only in the signed-out queued case.
            F4.v_2 lapToOpen = new F4.v_2();
            F4.q_2 needsLogin = new F4.q_2();
            q4.g_2 message;
            if (situation != null && situation.stage == Stage.TRAZENDO) {
                // The percent is truncated, not rounded: a progress of 0.429 gives (int) 42.9 =
                // 42, which StringFormat.surround places between the prefix and "%".
                String text = StringFormat.surround((int) (situation.progress * 100), "V\u00eddeo: trazendo da GoPro ", "%");
                message = new q4.g_2(text, new W0.r_2(PanelColors.brightBlue));
            } else if (situation != null && situation.stage == Stage.ACHOU) {
                message = new q4.g_2("V\u00eddeo: achei na GoPro, escolha como trazer (abra a sess\u00e3o)", new W0.r_2(PanelColors.peachRed));
            } else if (situation != null && (situation.stage == Stage.CONECTANDO || situation.stage == Stage.PROCURANDO)) {
                message = new q4.g_2("V\u00eddeo: procurando na GoPro\u2026", new W0.r_2(PanelColors.brightBlue));
            } else if (situation != null && situation.stage == Stage.ERRO) {
                message = new q4.g_2("V\u00eddeo: n\u00e3o veio da GoPro (abra a sess\u00e3o)", new W0.r_2(PanelColors.softRed));
            } else {
                Conta account = (Conta) accountState.getValue();
                String empty = "";
                if (account != null) {
                    // Whole-session video is checked first. Only when it is missing are the laps
                    // scanned, and the scan stops at the first lap that has video.
                    if (!hasVideoFor(s, 0)) {
                        // Nothing to show when neither the whole session nor any lap has video
                        boolean anyLap = false;
                        List laps = s.laps;
                        if (!laps.isEmpty()) {
                            for (Object lap : laps) {
                                if (hasVideoFor(s, ((LapRecord) lap).number)) {
                                    anyLap = true;
                                    break;
                                }
                            }
                        }
                        if (!anyLap) {
                            // Early exit: nothing is drawn, but the restart object of kind 1 is
                            // still registered with the same arguments before returning.
                            D0.r0_2 restartScope = composer.u();
                            if (restartScope != null) {
                                restartScope.d = new VolumeLoader(central, s, abreSite, abreCartao, onLogin, changed, 1);
                            }
                            return;
                        }
                    }
                    // This session's submissions are matched by comparing sessao with the local
                    // sessionId; the on-air list is matched on the site's id instead.
                    ArrayList forSession = new ArrayList<>();
                    for (Object o : (Iterable) videos.values()) {
                        if (F4.j_2.a(((VideoSubmission) o).sessao, sessionId)) {
                            forSession.add(o);
                        }
                    }
                    // siteId can be null. In that case no on-air entry matches, and only NO_SITE
                    // submissions count as on the site.
                    String siteId = uploader.siteSessionId(sessionId);
                    UploadState onSite = UploadState.NO_SITE;
                    ArrayList siteSubmissions = new ArrayList<>();
                    for (Object o : forSession) {
                        if (((VideoSubmission) o).estado == onSite) {
                            siteSubmissions.add(o);
                        }
                    }
                    // Collects the lap numbers of submissions already in NO_SITE state, where 0
                    // means the whole session.
                    ArrayList siteLaps = new ArrayList<>(r4.n_2.q0(siteSubmissions));
                    for (Object o : siteSubmissions) {
                        siteLaps.add(Integer.valueOf(((VideoSubmission) o).volta));
                    }
                    // Entries from the uploader's on-air view count only when their sessao equals
                    // this session's site id.
                    Iterable onAirSessions = (List) onAirState.getValue();
                    ArrayList onAirForSession = new ArrayList<>();
                    for (Object o : onAirSessions) {
                        EnviadoResumo onAir = (EnviadoResumo) o;
                        if (siteId != null && F4.j_2.a(onAir.sessao, siteId)) {
                            onAirForSession.add(o);
                        }
                    }
                    ArrayList onAirLaps = new ArrayList<>(r4.n_2.q0(onAirForSession));
                    for (Object o : onAirForSession) {
                        onAirLaps.add(Integer.valueOf(((EnviadoResumo) o).volta));
                    }
                    // lapsOnSite is a set, so a lap that is both stored as NO_SITE and listed on
                    // air counts once.
                    Set lapsOnSite = r4.l_2.e1(r4.l_2.N0(siteLaps, onAirLaps));
                    // Every submission of this session that is not NO_SITE counts as pending,
                    // whatever its state.
                    ArrayList pending = new ArrayList<>();
                    for (Object o : forSession) {
                        if (((VideoSubmission) o).estado != onSite) {
                            pending.add(o);
                        }
                    }
                    List<UploadState> states = uploadStates;
                    // Lap of the oldest pending submission in the first state that has one
                    Integer firstLap = null;
                    Iterator<UploadState> stateIterator = states.iterator();
                    while (firstLap == null && stateIterator.hasNext()) {
                        UploadState state = stateIterator.next();
                        VideoSubmission oldest = null;
                        long oldestTime = 0L;
                        for (Object o : pending) {
                            VideoSubmission submission = (VideoSubmission) o;
                            if (submission.estado == state && (oldest == null || oldestTime > submission.quando)) {
                                oldest = submission;
                                oldestTime = submission.quando;
                            }
                        }
                        if (oldest != null) {
                            firstLap = oldest.volta;
                        }
                    }
                    // lapToOpen stays null when no pending submission is in a listed state.
                    lapToOpen.P = firstLap;
                    String wholeSession = "sess\u00e3o inteira";
                    message = null;
                    // Repeats the same search, this time to build the message from the chosen
                    // submission; the loop breaks at the first state that has one.
                    for (UploadState state : states) {
                        VideoSubmission oldest = null;
                        long oldestTime = 0L;
                        for (Object o : pending) {
                            VideoSubmission submission = (VideoSubmission) o;
                            if (submission.estado == state && (oldest == null || oldestTime > submission.quando)) {
                                oldest = submission;
                                oldestTime = submission.quando;
                            }
                        }
                        if (oldest == null) {
                            continue;
                        }
                        // onSite is passed as false because a NO_SITE submission never reaches
                        // pending.
                        q4.g_2 status = statusFor(oldest, false, waitingWifi);
                        String statusText = (String) status.P;
                        long statusColor = ((W0.r_2) status.Q).a;
                        // Counts pending submissions in any listed state, including the one being
                        // shown. The negative check only triggers if the counter overflows.
                        int others = 0;
                        for (Object o : pending) {
                            if (states.contains(((VideoSubmission) o).estado) && ++others < 0) {
                                r4.m_2.o0();
                                throw null;
                            }
                        }
                        // Subtracting the shown submission leaves the count of others. Example:
                        // pending ENVIANDO lap 3 and FILA lap 2 give others 1, so the text ends in
                        // "(volta 3)" followed by the suffix that StringFormat.withNumber builds
                        // from " +" and 1.
                        others--;
                        int lap = oldest.volta;
                        // Lap 0 reads as the whole session; any other lap is labelled with its
                        // number.
                        String text = "V\u00eddeo: " + statusText + " (" + (lap != 0 ? StringFormat.withNumber("volta ", lap) : wholeSession) + ")"
                                + (others > 0 ? StringFormat.withNumber(" +", others) : empty);
                        message = new q4.g_2(text, new W0.r_2(statusColor));
                        break;
                    }
                    // Reached only when no pending submission is in a listed state; the message
                    // then tells which laps are already on the site.
                    if (message == null) {
                        if (!((Collection) lapsOnSite).isEmpty()) {
                            // Lap 0 is left out here and added back at the end as its own part, so
                            // it never reads as "volta 0".
                            ArrayList positiveLaps = new ArrayList<>();
                            for (Object o : lapsOnSite) {
                                if (((Number) o).intValue() > 0) {
                                    positiveLaps.add(o);
                                }
                            }
                            List sortedLaps = r4.l_2.S0(positiveLaps);
                            List parts;
                            // More than three laps collapse into one count part. Example: laps 0,
                            // 2, 5, 7 and 9 give "4 voltas" plus "a sessão inteira", while laps 0
                            // and 3 give "volta 3" plus "sessão inteira".
                            if (sortedLaps.size() > 3) {
                                parts = RankingSupport.singletonListOf(sortedLaps.size() + " voltas");
                            } else {
                                ArrayList lapNames = new ArrayList<>(r4.n_2.q0(sortedLaps));
                                parts = lapNames;
                                for (Object o : sortedLaps) {
                                    lapNames.add("volta " + ((Number) o).intValue());
                                }
                            }
                            ArrayList allParts = r4.l_2.N0(parts,
                                    lapsOnSite.contains(Integer.valueOf(0))
                                    ? RankingSupport.singletonListOf(sortedLaps.size() > 3 ? "a sess\u00e3o inteira" : wholeSession) : r4.t_2.P);
                            // A single part is used as is; for example, only lap 0 gives "Vídeo no
                            // site: sessão inteira". Several parts are combined with ", " as the
                            // separator and " e " before the part returned by r4.l_2.J0.
                            String text = StringFormat.concat("V\u00eddeo no site: ",
                                    allParts.size() == 1 ? (String) allParts.get(0)
                                    : r4.l_2.I0(r4.l_2.z0(allParts), ", ", null, null, null, 62) + " e " + r4.l_2.J0(allParts));
                            message = new q4.g_2(text, new W0.r_2(PanelColors.forestGreen));
                        } else {
                            // With neither pending uploads nor laps on the site, the message is a
                            // gray "não enviado ao site".
                            message = new q4.g_2("V\u00eddeo: n\u00e3o enviado ao site", new W0.r_2(PanelColors.mutedGray));
                        }
                    }
                } else {
                    // Signed-out case: queued submissions of this session are counted by
                    // isPending, across all states, not only those in uploadStates.
                    Iterable allVideos = (Iterable) videos.values();
                    int queued = 0;
                    // An empty collection skips the loop. The negative check again only catches
                    // counter overflow.
                    if (!(allVideos instanceof Collection && ((Collection) allVideos).isEmpty())) {
                        for (Object o : allVideos) {
                            VideoSubmission submission = (VideoSubmission) o;
                            if (F4.j_2.a(submission.sessao, sessionId) && submission.isPending() && ++queued < 0) {
                                r4.m_2.o0();
                                throw null;
                            }
                        }
                    }
                    // With no account and nothing queued, nothing is shown; the restart object of
                    // kind 0 is registered before returning.
                    if (queued == 0) {
                        D0.r0_2 restartScope = composer.u();
                        if (restartScope != null) {
                            restartScope.d = new VolumeLoader(central, s, abreSite, abreCartao, onLogin, changed, 0);
                        }
                        return;
                    }
                    // Turns on the "Entrar" link drawn after the text. Example: 3 queued videos
                    // add " (3 vídeos)" through surround, while a single one adds nothing.
                    needsLogin.P = true;
                    String text = StringFormat.concat("V\u00eddeo na fila: entre na conta do site para subir",
                            queued > 1 ? StringFormat.surround(queued, " (", " v\u00eddeos)") : empty);
                    message = new q4.g_2(text, new W0.r_2(PanelColors.peachRed));
                }
            }
            // Every path that reaches this point has a message, since each branch that leaves it
            // unset returns earlier.
            String text = (String) message.P;
            long color = ((W0.r_2) message.Q).a;
            P0.m_2 modifier = P0.m_2.a;
            P0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
            P0.g_2 centerVertically = P0.b_2.Z;
            n0.c0_2 rowPolicy = n0.a0_2.b(n0.j_2.a, centerVertically, composer, 48);
            int hash = composer.P;
            D0.m0_2 locals = composer.n();
            P0.p_2 rowModifier = P0.a_2.c(composer, fillWidth);
            l1.i_2 factory = l1.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, l1.j_2.f, rowPolicy);
            D0.d_2.X(composer, l1.j_2.e, locals);
            l1.h_2 setHash = l1.j_2.g;
            if (composer.O || !F4.j_2.a(composer.L(), hash)) {
                ComposeSupport.updateCompositeHash(hash, composer, hash, setHash);
            }
            D0.d_2.X(composer, l1.j_2.d, rowModifier);
            long fontSize = I3.v_2.S(13);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                String error = ComposeSupport.formatFloatMessage("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(error.toString());
            }
            // The status text takes the row's remaining width through LayoutWeightElement with
            // weight 1 and fill true, which leaves room for the "Entrar" link. Touches go to
            // ClickHandlers of kind 9, along with the state gathered above.
            A0.D1_2.b(text,
                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(new LayoutWeightElement(1.0F
                    > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), false, null,
                    new ClickHandlers(needsLogin, onLogin, situation, abreCartao, abreSite, lapToOpen, 9), 7), 0.0F, 2, 0.0F, 2, 5), color, fontSize,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);
            composer.V(885410919);
            // onLogin may be null, unlike the callbacks checked at the top; when it is, the link
            // is not drawn even if a login is needed.
            if (needsLogin.P && onLogin != null) {
                long loginColor = PanelColors.brightBlue;
                long loginFontSize = I3.v_2.S(14);
                z1.t_2 loginWeight = z1.t_2.W;
                A0.D1_2.b("Entrar",
                        androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(modifier, false, null, onLogin,
                        7), 10, 6, 0.0F, 6, 4), loginColor, loginFontSize, loginWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686,
                        0, 131024);
            }
            composer.q(false);
            composer.q(true);
        }
        // Reached after drawing or on the skip path. Kind 2 is used here, against kinds 0 and 1 at
        // the early returns.
        D0.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new VolumeLoader(central, s, abreSite, abreCartao, onLogin, changed, 2);
        }
    }

    /**
     * Shows a dialog for picking what to send from one session: the best lap, the whole session,
     * or one extra lap taken from initialLap, each offered only when it has video. Sources named
     * in faltando are treated as missing: filterMissing removes them from the session copy used
     * for choices, and their camera rows stay only when an upload or on-air entry exists for them.
     * The body is SessionUploadPanel, which receives all the remembered state built here.
     */
    public static final void VoltaSelector(AppController central, SessionSummary session, String label, Integer initialLap, E4.a_2 fecha, StatusState status, Set faltando,
            D0.p_2 composer, int changed) {
        F4.j_2.e(fecha, "fecha");
        composer.X(-860801600);
        int dirty;
        // Per-argument bits: central 2/4, session 16/32, label 128/256, initialLap 1024/2048,
        // fecha 8192/16384, status 65536/131072 and faltando 524288/1048576. A pair is filled only
        // when the caller left it at zero. For central and session, the 8 and 0x40 bits of changed
        // choose between composer.i and composer.g.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(central) : composer.i(central)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.g(session) : composer.i(session)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(initialLap) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(fecha) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(status) ? 131072 : 65536;
        }
        int flags = (0x180000 & changed) == 0 ? dirty | (composer.i(faltando) ? 1048576 : 524288) : dirty;
        // The mask 0x92493 covers the value-1 bit and the lower bit of every pair. The value
        // 599186 (0x92492) means all pairs sit at their lower value.
        if ((flags & 0x92493) == 599186 && composer.C()) {
            composer.P();
        } else {
            Object scopeSlot = composer.L();
            D0.V_2 empty = D0.l_2.a;
            // The scope holder is created once, while the slot is still empty, and reused
            // afterwards.
            T4.c_2 scope = ((D0.x) (scopeSlot == empty ? ComposeSupport.rememberScopeHolder(D0.d_2.z(composer), composer) : scopeSlot)).P;
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            DialogController dialog = UiComponents.SelectionField(composer);
            int centralFlags = flags & 0xe;
            Map videos = videosByKey(central, composer);
            VideoUploader uploader = central.videoUploader;
            D0.X0_2 onAirState = D0.d_2.w(uploader.getOnAirView(), composer);
            D0.X0_2 submissionsState = D0.d_2.w(central.telemetryQueue.queueView, composer);
            D0.X0_2 accountState = D0.d_2.w((R4.W_2) central.sessionRepository.extra, composer);
            composer.V(-1157549774);
            int sessionFlags = flags & 0x70;
            // The filtered session is recomputed only when session or faltando change; otherwise
            // the remembered copy is reused. Example: faltando containing "celular" drops the
            // session's video and videoStart.
            boolean filterKeyChanged = (sessionFlags == 32 || (flags & 0x40) != 0 && composer.g(session)) | composer.g(faltando);
            Object filteredSlot = composer.L();
            if (filterKeyChanged || filteredSlot == empty) {
                filteredSlot = filterMissing(session, faltando);
                composer.f0(filteredSlot);
            }
            SessionSummary filtered = (SessionSummary) filteredSlot;
            composer.q(false);
            // The best lap counts only when it has video to send; otherwise the best-lap choice is
            // left out.
            LapRecord bestLap = filtered.getBestPartial();
            if (bestLap == null || !hasVideoFor(filtered, bestLap.number)) {
                bestLap = null;
            }
            ArrayList lapsWithVideo = new ArrayList<>();
            for (Object lap : filtered.laps) {
                if (hasVideoFor(filtered, ((LapRecord) lap).number)) {
                    lapsWithVideo.add(lap);
                }
            }
            composer.V(-1157543065);
            Object extraSlot = composer.L();
            D0.V_2 policy = D0.V_2.U;
            // The extra choice is fixed when first remembered. initialLap qualifies only if it is
            // not 0, is not the best lap, and has video. Example: best lap 2 and initialLap 4 with
            // video give extra 4, while initialLap 2 gives null because lap 2 is already offered.
            if (extraSlot == empty) {
                // An extra lap choice besides the best lap and the whole session
                Integer extra;
                if (initialLap != null) {
                    int value = initialLap.intValue();
                    if (value != 0 && !(bestLap != null && value == bestLap.number) && hasVideoFor(filtered, value)) {
                        extra = initialLap;
                    } else {
                        extra = null;
                    }
                } else {
                    extra = null;
                }
                extraSlot = D0.d_2.M(extra, policy);
                composer.f0(extraSlot);
            }
            D0.b0_2 extraLap = (D0.b0_2) extraSlot;
            composer.q(false);
            Integer bestNumber = bestLap != null ? Integer.valueOf(bestLap.number) : null;
            Integer zero = 0;
            // The candidates are, in order, the best lap, 0 when the whole session has video, and
            // the extra lap. A null entry stands for a choice that is not offered, and r4.k_2.K0
            // builds the list from these entries.
            List choices = r4.k_2.K0(new Integer[]{bestNumber, hasVideoFor(filtered, 0) ? zero : null, (Integer) extraLap.getValue()});
            composer.V(-1157536333);
            Object selectedSlot = composer.L();
            // Also set only once: initialLap is selected when it is among the choices; otherwise
            // r4.l_2.D0 picks from choices. Later changes to initialLap do not reset a selection
            // already remembered.
            if (selectedSlot == empty) {
                Integer selected;
                if (initialLap != null) {
                    Integer boxed = initialLap.intValue();
                    if (((ArrayList) choices).contains(boxed)) {
                        selected = initialLap;
                    } else {
                        selected = null;
                    }
                    if (selected == null) {
                        selected = (Integer) r4.l_2.D0(choices);
                    }
                } else {
                    selected = (Integer) r4.l_2.D0(choices);
                }
                selectedSlot = D0.d_2.M(selected, policy);
                composer.f0(selectedSlot);
            }
            D0.b0_2 selectedLap = (D0.b0_2) selectedSlot;
            // Three flags are remembered without keys, starting true, true and false. Unlike the
            // cached values above, they are never rebuilt when session or central change.
            Object firstSlot = ComposeSupport.nextRemembered(-1157533089, composer, false);
            if (firstSlot == empty) {
                firstSlot = D0.d_2.M(Boolean.TRUE, policy);
                composer.f0(firstSlot);
            }
            D0.b0_2 firstOption = (D0.b0_2) firstSlot;
            Object secondSlot = ComposeSupport.nextRemembered(-1157531521, composer, false);
            if (secondSlot == empty) {
                secondSlot = D0.d_2.M(Boolean.TRUE, policy);
                composer.f0(secondSlot);
            }
            D0.b0_2 secondOption = (D0.b0_2) secondSlot;
            Object extraOptionSlot = ComposeSupport.nextRemembered(-1157529728, composer, false);
            if (extraOptionSlot == empty) {
                extraOptionSlot = D0.d_2.M(Boolean.FALSE, policy);
                composer.f0(extraOptionSlot);
            }
            D0.b0_2 extraOption = (D0.b0_2) extraOptionSlot;
            composer.q(false);
            Boolean initial = Boolean.TRUE;
            composer.V(-1157523836);
            boolean centralChanged = centralFlags == 4 || (flags & 8) != 0 && composer.i(central);
            // The VideoCheckTask is rebuilt when session or central change. videoPresent then
            // comes from D0.d_2.O, with true as the initial value and sessionId as the key.
            boolean producerKeyChanged = (sessionFlags == 32 || (flags & 0x40) != 0 && composer.i(session)) | centralChanged;
            Object producerSlot = composer.L();
            if (producerKeyChanged || producerSlot == empty) {
                producerSlot = new VideoCheckTask(central, session, null);
                composer.f0(producerSlot);
            }
            kotlin.jvm.functions.Function2 producer = (kotlin.jvm.functions.Function2) producerSlot;
            composer.q(false);
            String sessionId = session.sessionId;
            D0.b0_2 videoPresent = D0.d_2.O(initial, sessionId, producer, composer, 6);
            // Passing defaults 0 installs the settings effect; the changed value is 0x38 combined
            // with central's own bits.
            boolean waitingWifi = isUploadEnabled(central, composer, 0x38 | centralFlags, 0);
            Integer lap = (Integer) selectedLap.getValue();
            List cameras;
            // When no lap is chosen, the camera list is r4.t_2.P; otherwise camerasFor supplies
            // the rows for that lap.
            if (lap == null) {
                cameras = r4.t_2.P;
            } else {
                Iterable allCameras = camerasFor(session, lap);
                ArrayList kept = new ArrayList<>();
                for (Object o : allCameras) {
                    CameraSession camera = (CameraSession) o;
                    boolean keep;
                    // A source named in faltando stays only if VideoUploader.findUpload returns a
                    // submission for it or the uploader reports it on air; sources not in faltando
                    // always stay.
                    if (faltando.contains(camera.fonte)) {
                        int lapNumber = lap;
                        String source = camera.fonte;
                        keep = VideoUploader.findUpload(session, lapNumber, source, videos) != null
                                || uploader.isOnAir(session, lap, source, (List) onAirState.getValue());
                    } else {
                        keep = true;
                    }
                    if (keep) {
                        kept.add(o);
                    }
                }
                cameras = kept;
            }
            composer.V(-1157496956);
            // A fresh N0.w_2 cache is made whenever sessionId or the selected lap change, so
            // entries from another lap are never reused.
            boolean cacheKeyChanged = composer.g(sessionId) | composer.g(lap);
            Object cacheSlot = composer.L();
            if (cacheKeyChanged || cacheSlot == empty) {
                cacheSlot = new N0.w_2();
                composer.f0(cacheSlot);
            }
            N0.w_2 cache = (N0.w_2) cacheSlot;
            composer.q(false);
            composer.V(-1157493754);
            // The ImportEntriesJob is rebuilt when any of its inputs change, then handed to
            // D0.d_2.g keyed on sessionId and lap.
            boolean jobKeyChanged = composer.g(lap) | composer.i(cameras) | composer.i(faltando) | composer.g(cache) | composer.i(uploader)
                    | (sessionFlags == 32 || (flags & 0x40) != 0 && composer.i(session));
            Object jobSlot = composer.L();
            if (jobKeyChanged || jobSlot == empty) {
                jobSlot = new ImportEntriesJob(lap, cameras, faltando, cache, uploader, session, null);
                composer.f0(jobSlot);
            }
            kotlin.jvm.functions.Function2 job = (kotlin.jvm.functions.Function2) jobSlot;
            composer.q(false);
            D0.d_2.g(sessionId, lap, job, composer);
            // anyOnSite is true when some listed source has a NO_SITE submission, or has no
            // submission at all but appears in the on-air view. A submission in any other state
            // outweighs an on-air entry for that source.
            boolean anyOnSite = false;
            if (lap != null) {
                for (Object o : cameras) {
                    CameraSession camera = (CameraSession) o;
                    VideoSubmission submission = VideoUploader.findUpload(session, lap, camera.fonte, videos);
                    if ((submission != null ? submission.estado : null) == UploadState.NO_SITE
                            || submission == null && uploader.isOnAir(session, lap, camera.fonte, (List) onAirState.getValue())) {
                        anyOnSite = true;
                        break;
                    }
                }
            }
            // otherAccount is true when the telemetry queue holds a submission for this session
            // whose login does not match the signed-in account, with null used as the login when
            // signed out. If there is no such submission, it is false.
            Submission siteSubmission = (Submission) ((Map) submissionsState.getValue()).get(sessionId);
            boolean otherAccount;
            if (siteSubmission != null) {
                Conta account = (Conta) accountState.getValue();
                otherAccount = !siteSubmission.matchesLogin(account != null ? account.login : null);
            } else {
                otherAccount = false;
            }
            // anyQueued looks for any pending submission of this session; an empty collection
            // skips the loop.
            Iterable allVideos = (Iterable) videos.values();
            boolean anyQueued = false;
            if (!(allVideos instanceof Collection) || !((Collection) allVideos).isEmpty()) {
                for (Object o : allVideos) {
                    VideoSubmission submission = (VideoSubmission) o;
                    if (F4.j_2.a(submission.sessao, sessionId) && submission.isPending()) {
                        anyQueued = true;
                        break;
                    }
                }
            }
            long background = PanelColors.slateBlue;
            // fecha, TitledContent, ScreenRouter (given anyOnSite, label, context and central),
            // ButtonSingletons.lambda3 and SessionUploadPanel's content go to A0.N0_2.a with
            // PanelColors.slateBlue as background. The expression flags >> 12 & 0xe moves fecha's
            // bits from 8192/16384 down to 2/4.
            A0.N0_2.a(fecha, L0.f_2.b(-1031151496, new TitledContent(fecha, 2), composer), null,
                    L0.f_2.b(1940636854, new ScreenRouter(anyOnSite, label, fecha, context, central, 2), composer), ButtonSingletons.lambda3,
                    L0.f_2.b(-44131565,
                    new SessionUploadPanel(choices, lap, lapsWithVideo, cameras, otherAccount, siteSubmission, label, anyQueued, uploader, session, videos, faltando, waitingWifi, cache, scope, status, dialog, bestLap,
                    selectedLap, extraOption, extraLap, videoPresent, firstOption, secondOption, onAirState).content, composer), null, background, 0L, 0L, 0L, 0.0F, null, composer,
                    flags >> 12 & 0xe | 0x1b0c30, 0, 16020);
        }
        D0.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            // Registered after both the skip path and the drawing path, with the caller's original
            // changed flags.
            restartScope.d = new DialogLambda2(central, session, label, initialLap, fecha, status, faltando, changed);
        }
    }

    /**
     * Forwards every argument unchanged to StatusText.
     */
    public static final void StatusTextCompat(String str, long j, E4.a_2 action, D0.p_2 composer, int i3, int i5) {
        StatusText(str, j, action, composer, i3, i5);
    }

    public static final List valueAsList(D0.b0_2 mutableState) {
        return (List) mutableState.getValue();
    }

    /**
     * These readers unbox the held Boolean, so a state holding null throws NullPointerException;
     * valueAsList only casts.
     */
    public static final boolean isSending(D0.b0_2 mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean isConnected(D0.b0_2 mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean isSelected(D0.b0_2 mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean isEnabled(D0.b0_2 mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Does nothing when lap is null. Otherwise it asks the uploader to enqueue the choice, with
     * the fourth argument true only when both the first and second states hold true, and the third
     * state passed as is. When enqueue returns false, the status explains why: with otherAccount
     * it passes the submission's login (null when submission is null) to StringJoin.join3;
     * otherwise it asks the user to sign in.
     */
    public static final void showSiteWarning(VideoUploader videoUploader, SessionSummary sessionSummary, Integer lap, StatusState statusState, boolean otherAccount, Submission submission, D0.b0_2 mutableState, D0.b0_2 mutableState2, D0.b0_2 mutableState3, String str, boolean waitingWifi) {
        if (lap != null && !videoUploader.enqueue(sessionSummary, lap, str, (Boolean) mutableState.getValue() && (Boolean) mutableState2.getValue(),
                (Boolean) mutableState3.getValue(), waitingWifi)) {
            statusState.setStatus(otherAccount ? StringJoin.join3("A sess\u00e3o est\u00e1 na conta ", submission != null ? submission.login : null,
                    " do site: mande-a a esta conta antes (Mandar a esta conta, no cart\u00e3o).")
                    : "N\u00e3o deu para mandar: entre na conta do site.");
        }
    }

    /**
     * Builds the label for one choice: 0 reads "Sessão inteira", the best lap reads "Só a melhor
     * volta (volta N · time)", and any other lap reads "Volta N (time)". Each time comes from
     * DeviceHelper.formatSignedTime with argument 2. Example: lap 7 with no record in the session
     * gives "Volta 7 ()".
     */
    public static final String voltaLabel(LapRecord lapRecord, SessionSummary sessionSummary, int lap) {
        if (lap == 0) {
            return "Sess\u00e3o inteira";
        }
        // lapRecord may be null, in which case only the lap search below applies. The number check
        // keeps the best record from labelling a different lap.
        if (lapRecord != null && lap == lapRecord.number) {
            return "S\u00f3 a melhor volta (volta " + lap + " \u00b7 " + DeviceHelper.formatSignedTime(lapRecord.time, 2) + ")";
        }
        LapRecord recordMatching = null;
        for (Object o : sessionSummary.laps) {
            if (((LapRecord) o).number == lap) {
                recordMatching = (LapRecord) o;
                break;
            }
        }
        String text = null;
        if (recordMatching != null) {
            text = DeviceHelper.formatSignedTime(recordMatching.time, 2);
        }
        return "Volta " + lap + " (" + (text == null ? "" : text) + ")";
    }

    /**
     * Example: 0 gives "da sessão inteira"; any other lap goes through StringFormat.withNumber
     * with "da volta ".
     */
    public static final String voltaSuffix(int lap) {
        if (lap == 0) {
            return "da sess\u00e3o inteira";
        }
        return StringFormat.withNumber("da volta ", lap);
    }

    /**
     * Remembers the merged map and rebuilds it only when the uploads map or the progress map
     * changes. With no progress, the uploads map itself is returned, not a copy. Otherwise a
     * LinkedHashMap keeps the uploads' iteration order, and each submission whose id has a
     * progress fraction is replaced by a copy carrying it. Example: uploads {a, b} with progress
     * {a: 0.5} give a copied with 0.5 and b unchanged; progress ids with no submission are
     * ignored.
     */
    public static final Map videosByKey(AppController central, D0.p_2 composer) {
        F4.j_2.e(central, "central");
        composer.V(1962480922);
        VideoUploader uploader = central.videoUploader;
        D0.X0_2 uploadsState = D0.d_2.w(uploader.videos, composer);
        D0.X0_2 progressState = D0.d_2.w(uploader.getProgressView(), composer);
        Map uploads = (Map) uploadsState.getValue();
        Map progress = (Map) progressState.getValue();
        composer.V(1456684268);
        boolean keyChanged = composer.g(uploads) | composer.g(progress);
        Object slot = composer.L();
        if (keyChanged || slot == D0.l_2.a) {
            Map envios = (Map) uploadsState.getValue();
            Map andamento = (Map) progressState.getValue();
            F4.j_2.e(envios, "envios");
            F4.j_2.e(andamento, "andamento");
            if (andamento.isEmpty()) {
                slot = envios;
            } else {
                // Overlay the live upload progress on the stored submissions
                Map merged = new LinkedHashMap<>(r4.x.t0(envios.size()));
                for (Object o : envios.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    Object key = entry.getKey();
                    // The key is read twice: as Object for the merged map and as String for the
                    // progress lookup, so a non-String key makes the cast throw
                    // ClassCastException.
                    String id = (String) entry.getKey();
                    VideoSubmission submission = (VideoSubmission) entry.getValue();
                    // A progress value that is not a Float makes this cast throw
                    // ClassCastException.
                    Number fraction = (Float) andamento.get(id);
                    if (fraction != null) {
                        submission = VideoSubmission.copy$default(submission, null, fraction.floatValue(), null, null, null, 0.0, 0.0, 0, 0, 0L, 0,
                                null, 1048567);
                    }
                    merged.put(key, submission);
                }
                slot = merged;
            }
            composer.f0(slot);
        }
        Map result = (Map) slot;
        composer.q(false);
        composer.q(false);
        return result;
    }

    /**
     * Returns the uploader's current metered-network view value. When bit 2 of defaults is clear,
     * it also installs UploadSettingsEffect through D0.d_2.f with a constant key, and rebuilds the
     * effect object when the changed bits or composer.i report a new central.
     */
    public static final boolean isUploadEnabled(AppController central, D0.p_2 composer, int changed, int defaults) {
        F4.j_2.e(central, "central");
        composer.V(1225527088);
        boolean watchSettings = (defaults & 2) == 0;
        composer.V(-254018031);
        if (watchSettings) {
            Object unit = q4.n_2.a;
            composer.V(-254016977);
            boolean keyChanged = ((changed & 0xe) ^ 6) > 4 && composer.i(central) || (changed & 6) == 4;
            Object slot = composer.L();
            if (keyChanged || slot == D0.l_2.a) {
                slot = new UploadSettingsEffect(central, null);
                composer.f0(slot);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) slot;
            composer.q(false);
            D0.d_2.f(composer, effect, unit);
        }
        composer.q(false);
        // The value is unboxed, so a null in the view throws NullPointerException.
        boolean enabled = (Boolean) D0.d_2.w(central.videoUploader.getMeteredNetworkView(), composer).getValue();
        composer.q(false);
        return enabled;
    }

    /**
     * True only for FILA submissions whose erro exactly equals one of the three listed messages; a
     * null erro never matches. Example: FILA with "sem internet agora" gives true, while the same
     * erro in ERRO state gives false.
     */
    public static final boolean isRetryableQueued(VideoSubmission submission) {
        UploadState queued = UploadState.FILA;
        return submission.estado == queued && r4.m_2.j0(new String[]{"sem internet agora", "o site n\u00e3o respondeu agora",
                "entre de novo na conta do site"}).contains(submission.erro);
    }

    /**
     * Maps one submission to a pair holding the text in P and the color in Q. percent is progresso
     * × 100, truncated, so 0.375 gives 37. A null submission counts as progress 0 and state null.
     */
    public static final q4.g_2 statusFor(VideoSubmission submission, boolean onSite, boolean waitingWifi) {
        int percent = (int) ((submission != null ? submission.progresso : 0.0F) * 100);
        UploadState state = submission != null ? submission.estado : null;
        String empty = "";
        // Without a submission, the onSite flag alone decides: a green "no site ✓" or an empty
        // gray text.
        if (state == null) {
            if (onSite) {
                return new q4.g_2("no site \u2713", new W0.r_2(PanelColors.forestGreen));
            }
            return new q4.g_2("", new W0.r_2(PanelColors.mutedGray));
        }
        switch (state) {
            case PREPARANDO: {
                String text = StringFormat.surround(percent, "convertendo ", "%");
                return new q4.g_2(text, new W0.r_2(PanelColors.brightBlue));
            }
            case ENVIANDO: {
                String text = StringFormat.surround(percent, "enviando ", "%");
                return new q4.g_2(text, new W0.r_2(PanelColors.brightBlue));
            }
            case FILA: {
                String stopped;
                // The stopped-at text appears only for 1 to 99 percent; 0 and 100 leave it empty.
                if (1 <= percent && percent < 100) {
                    stopped = StringFormat.surround(percent, "parado em ", "%");
                } else {
                    stopped = "";
                }
                String text;
                // submission is non-null here because state came from it. The erro checks run in a
                // fixed order: waiting for the app first, then Wi-Fi submissions while waitingWifi
                // is true, then the known transient errors. Any other erro shows only the stopped
                // text or "na fila".
                if (F4.j_2.a(submission.erro, "esperando o app abrir para converter")) {
                    text = "na fila: converte com o app aberto";
                } else if (submission.wifi && waitingWifi) {
                    text = StringJoin.join(stopped.length() != 0 ? StringJoin.join(stopped, ": ") : empty, "esperando o Wi-Fi");
                } else {
                    String message = submission.erro;
                    // Example: erro "sem internet agora" at 50% gives the stopped text built by
                    // surround followed by ": sem internet"; at 0% it reads "na fila: sem
                    // internet".
                    text = F4.j_2.a(message, "sem internet agora")
                            ? String.valueOf(stopped.length() == 0 ? "na fila" : stopped) + ": sem internet"
                            : F4.j_2.a(message, "o site n\u00e3o respondeu agora")
                            ? String.valueOf(stopped.length() == 0 ? "na fila" : stopped) + ": o site n\u00e3o respondeu"
                            : F4.j_2.a(message, "entre de novo na conta do site") ? "na fila: entre na conta do site"
                            : F4.j_2.a(message, "esperando a sess\u00e3o subir para o site")
                            ? "esperando a sess\u00e3o subir" : stopped.length() == 0 ? "na fila" : stopped;
                }
                return new q4.g_2(text, new W0.r_2(PanelColors.mutedGray));
            }
            case CONFIRMAR:
                return new q4.g_2("trocar?", new W0.r_2(PanelColors.peachRed));
            case ERRO:
                return new q4.g_2("falhou (toque para ver)", new W0.r_2(PanelColors.softRed));
            case NO_SITE:
                return new q4.g_2("no site \u2713", new W0.r_2(PanelColors.forestGreen));
            // Any UploadState value not handled above throws D3.c_2.
            default:
                throw new D3.c_2();
        }
    }

    /**
     * An empty set returns the same session object. "celular" in the set clears video and
     * videoStart, every camera whose cameraId is in the set is removed, and copyWith builds the
     * new summary from these values.
     */
    public static final SessionSummary filterMissing(SessionSummary sessionSummary, Set<String> set) {
        F4.j_2.e(set, "faltando");
        if (set.isEmpty()) {
            return sessionSummary;
        }
        String str = set.contains("celular") ? null : sessionSummary.video;
        Double dValueOf = set.contains("celular") ? null : sessionSummary.videoStart;
        ArrayList arrayList = new ArrayList();
        for (Object obj : sessionSummary.cameras) {
            if (!set.contains(((VideoCamera) obj).cameraId)) {
                arrayList.add(obj);
            }
        }
        return SessionSummary.copyWith(sessionSummary, str, dValueOf, false, arrayList, 7864127);
    }

    /**
     * Sizes of 1e9 and above show one decimal in GB through UiComponents.formatDecimal; smaller
     * values show whole MB with a floor of 1. Examples: 2,500,000,000 gives 2.5 before " GB",
     * 400,000 rounds to 0 MB and is raised to "~1 MB", and 1,600,000 gives "~2 MB".
     */
    public static final String formatSize(long j) {
        return StringFormat.concat("~", j >= 1000000000L ? UiComponents.formatDecimal(((double) j) / 1.0E9d, 1).concat(" GB") : Math.max(1L, Math.round(((double) j) / 1000000.0d)) + " MB");
    }

    /** Whether the session has video to send for lap (0: the whole session). */
    public static final boolean hasVideoFor(SessionSummary session, int lap) {
        // The test is only whether VideoUploader.sourcesToSend returns a non-empty list for that
        // lap.
        return !VideoUploader.sourcesToSend(session, lap).isEmpty();
    }

    /**
     * The video sources offered for a choice, as rows of the session's videos: for the whole
     * session (0) those not cut for a single lap, for a lap those covering it.
     */
    public static final List camerasFor(SessionSummary session, int lap) {
        // Rows come from b_2.h0 and are kept only when their volta is null.
        if (lap == 0) {
            ArrayList rows = new ArrayList();
            for (Object o : android.support.v4.media.session.b_2.h0(session)) {
                if (((CameraSession) o).volta == null) {
                    rows.add(o);
                }
            }
            return rows;
        }
        // The first lap record with this number is used; a number with no record gives r4.t_2.P,
        // the same value VoltaSelector uses when no lap is selected.
        for (Object o : session.laps) {
            if (((LapRecord) o).number == lap) {
                return android.support.v4.media.session.b_2.i0(session, (LapRecord) o);
            }
        }
        return r4.t_2.P;
    }
}
