/*
 * Runs one of eighteen screen actions from a single a() call, chosen by kind: values 0 to 16 each
 * have a case, and any other value goes to the default. The type of target, secondArg and thirdArg
 * changes per case, so a mismatched kind and argument set fails with a ClassCastException when a()
 * runs, not at construction. Cases either write results into state holders, open dialogs that
 * carry a CallbackRunner, or hand jobs to callbacks. Every case returns q4.n_2.a, and any
 * Throwable, checked ones included, leaves through sneakyThrow unchanged.
 */
package app.ui3;

import android.content.Context;
import app.callbacks.ActivityLambda;
import app.capture.CaptureHelpers;
import app.diagnostics.Capture;
import app.diagnostics.Channel;
import app.diagnostics.SessionLog;
import app.io.AppUtilKt;
import app.lap.ClosestHit;
import app.lap.Track2;
import app.race.CallbackRunner;
import app.race.StatusEnvio;
import app.race.Submission;
import app.race.TelemetryQueue;
import app.race.ui.DialogsKt;
import app.session.RankingSupport;
import app.session3.LapRecord;
import app.session3.SessionSummary;
import app.telemetry.AppController;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

/** Ação sem argumentos das telas; {@link #kind} escolhe o que fazer com os três argumentos. */
public final class ActionRunner implements E4.a_2 {
    /**
     * Selects the case in a() and is fixed at construction.
     */
    public final int kind;

    /**
     * These three fields are typed only per case; in case 1, for example, they are a
     * DialogController, an E4.c_2 and an AppController.
     */
    public final Object target;

    public final Object secondArg;

    public final Object thirdArg;

    public ActionRunner(final Object target, final Object secondArg, final Object thirdArg, final int kind) {
        this.kind = kind;
        this.target = target;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object a() {
        // URLEncoder.encode in case 10 and the asset copy in case 14 throw checked exceptions that
        // a() cannot declare, so this block rethrows them as they are.
        try {
            switch (this.kind) {
                // Stores thirdArg's text as bytes under the entry's nomeArquivo, in the same
                // q4.g_2 pair shape that case 9 uses for its CSV.
                case 0: {
                    ((ResultHolder) this.target).setState(new q4.g_2(((TrackFileEntry) this.secondArg).nomeArquivo, ((String) this.thirdArg).getBytes(N4.a_2.a)));
                    return q4.n_2.a;
                }
                // Nothing is deleted here. The dialog only carries a CallbackRunner of kind 15
                // built with the E4.c_2 and the AppController.
                case 1: {
                    final AppController appController = (AppController) this.thirdArg;
                    ((DialogController) this.target).show("Apagar todos os logs gravados?", "Não dá para desfazer.", "Apagar todos", "Manter", new CallbackRunner((E4.c_2) this.secondArg, 15, appController));
                    return q4.n_2.a;
                }
                // Cases 2 and 3 only wrap the controller and a state object in a SaveActionRunner,
                // of kind 4 and kind 3 respectively, and pass it to target.c.
                case 2: {
                    final AppController appController2 = (AppController) this.secondArg;
                    final StatusState statusState = (StatusState) this.thirdArg;
                    ((E4.c_2) this.target).c(new SaveActionRunner(appController2, statusState, null, 4));
                    return q4.n_2.a;
                }
                case 3: {
                    final AppController appController3 = (AppController) this.secondArg;
                    final SessionLog sessionLog3 = (SessionLog) this.thirdArg;
                    ((E4.c_2) this.target).c(new SaveActionRunner(appController3, sessionLog3, null, 3));
                    return q4.n_2.a;
                }
                // For count 7 the title is "Sessão 7", and the subtitle is the formatted start
                // date and duration joined by " · ".
                case 4: {
                    final SessionLog sessionLog = (SessionLog) this.secondArg;
                    final StringBuilder sb = new StringBuilder("Sessão ");
                    sb.append(sessionLog.count);
                    final String string = sb.toString();
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append(UiComponents.formatDate(sessionLog.startTime));
                    sb2.append(" · ");
                    sb2.append(UiComponents.formatDuration(sessionLog.durationMs));
                    ((ConfirmCallback) this.target).accept(new Playlist(string, sb2.toString(), r4.t_2.P, r4.t_2.P, 0.0, new ReadSessionBytesJob((AppController) this.thirdArg, sessionLog, null)));
                    return q4.n_2.a;
                }
                // The name gets the session's startTime added by withTimestamp, starting from text
                // such as "Interface R8 OBD, sessão 3".
                case 5: {
                    final ContentHolder contentHolder = (ContentHolder) this.target;
                    final SessionLog sessionLog2 = (SessionLog) this.secondArg;
                    final StringBuilder sb3 = new StringBuilder("Interface R8 OBD, sessão ");
                    sb3.append(sessionLog2.count);
                    contentHolder.content.e(AppUtilKt.withTimestamp(sb3.toString(), sessionLog2.startTime), r4.t_2.P, new ReadRemoteBytesJob((AppController) this.thirdArg, sessionLog2, null));
                    return q4.n_2.a;
                }
                // Clears the flag in thirdArg before reporting the channel index to target.
                case 6: {
                    ((D0.b0_2) this.thirdArg).setValue(Boolean.FALSE);
                    ((E4.c_2) this.target).c(((Channel) this.secondArg).index);
                    return q4.n_2.a;
                }
                case 7: {
                    SessionChart.open((AppController) this.target, (ConfirmCallback) this.secondArg, (SessionSummary) this.thirdArg, null);
                    return q4.n_2.a;
                }
                // Clears the flag before starting the load; ActivityLambda kind 14 carries the
                // same summary.
                case 8: {
                    AppUtilKt.setBoolean((D0.b0_2) this.thirdArg, false);
                    final LogNotifier instance = LogNotifier.INSTANCE;
                    final SessionSummary sessionSummary = (SessionSummary) this.secondArg;
                    LogNotifier.loadSessionOnce((AppController) this.target, sessionSummary, new ActivityLambda(14, sessionSummary));
                    return q4.n_2.a;
                }
                // Builds a semicolon-separated CSV of the session's laps, prefixed with a U+FEFF
                // byte-order mark and ending each line with CRLF, and stores it under the name
                // from sanitizeFileName.
                case 9: {
                    AppUtilKt.setBoolean((D0.b0_2) this.thirdArg, false);
                    final SessionSummary sessionSummary2 = (SessionSummary) this.secondArg;
                    final String[] array = new String[2];
                    array[0] = AppUtilKt.formatEntry(sessionSummary2);
                    array[1] = "voltas";
                    final String f0 = AppUtilKt.sanitizeFileName(array, "csv");
                    final StringBuilder sb4 = new StringBuilder("\ufeff");
                    sb4.append("volta;tempo_s;valida");
                    final List<LapRecord> laps = sessionSummary2.laps;
                    // Número de parciais da volta com mais parciais
                    final Iterator<LapRecord> iterator = laps.iterator();
                    Integer next = null;
                    if (iterator.hasNext()) {
                        next = iterator.next().partials.size();
                        while (iterator.hasNext()) {
                            final Integer value = iterator.next().partials.size();
                            if (next.compareTo(value) < 0) {
                                next = value;
                            }
                        }
                    }
                    // Partial columns follow the lap with the most partials: laps with 2 and 3
                    // partials give the header volta;tempo_s;valida;parcial_1;parcial_2;parcial_3.
                    // With no laps, next stays null and the header has no partial columns.
                    final int intValue = (next != null) ? next : 0;
                    for (int n = 1; n <= intValue; n++) {
                        sb4.append(";parcial_" + n);
                    }
                    sb4.append("\r\n");
                    // Rows are not padded, so a lap with 2 partials ends after its second partial
                    // cell under that header. The valida column holds sim or não.
                    for (final LapRecord lapRecord : laps) {
                        sb4.append(lapRecord.number + ";" + N4.p_2.E0(UiComponents.formatDecimal(lapRecord.time, 3), ".", "") + ";" + (lapRecord.valid ? "sim" : "não"));
                        final Iterator iterator3 = lapRecord.partials.iterator();
                        while (iterator3.hasNext()) {
                            final Double n3 = (Double) iterator3.next();
                            sb4.append(";");
                            // A null partial becomes an empty cell, so the partials after it stay
                            // in their columns.
                            sb4.append((n3 != null) ? N4.p_2.E0(UiComponents.formatDecimal(n3.doubleValue(), 3), ".", "") : "");
                        }
                        sb4.append("\r\n");
                    }
                    final String string2 = sb4.toString();
                    final byte[] bytes = string2.getBytes(N4.a_2.a);
                    ((ResultHolder) this.target).setState(new q4.g_2(f0, bytes));
                    return q4.n_2.a;
                }
                // Clears logName, then opens the analysis page with the log name URL-encoded as
                // UTF-8; for example, "sessão 1" becomes log=sess%C3%A3o+1.
                case 10: {
                    final LogNotifier instance2 = LogNotifier.INSTANCE;
                    LogNotifier.logName.setValue(null);
                    final StringBuilder sb5 = new StringBuilder("/analise-de-log/index.html?log=");
                    sb5.append(URLEncoder.encode((String) this.thirdArg, "UTF-8"));
                    RankingSupport.drawDeviceSafe((Context) this.target, (AppController) this.secondArg, sb5.toString());
                    return q4.n_2.a;
                }
                case 11: {
                    final D0.b0_2 trackState = (D0.b0_2) this.secondArg;
                    // Rotates the track so that it starts at the hit's position, then applies the
                    // result to trackState through applyEdit with the list from thirdArg.
                    final Track2 trimmed = ((Track2) trackState.getValue()).rotateStart(((ClosestHit) this.target).position);
                    DialogsKt.applyEdit(((N0.t_2) this.thirdArg).list, trackState, trimmed);
                    return q4.n_2.a;
                }
                case 12: {
                    final Context context = (Context) this.target;
                    final Track2 track2 = (Track2) this.secondArg;
                    try {
                        final String name = track2.name;
                        // Every character that is not a word character, hyphen or space becomes
                        // "_". Because \w matches ASCII only here, "São Paulo/2" turns into "S_o
                        // Paulo_2.kml".
                        final Pattern compile = Pattern.compile("[^\\w\\- ]");
                        final String safeName = compile.matcher(name).replaceAll("_");
                        final StringBuilder sb6 = new StringBuilder();
                        sb6.append(safeName);
                        sb6.append(".kml");
                        final String string3 = sb6.toString();
                        final byte[] bytes2 = DialogsKt.buildKml(track2).getBytes(N4.a_2.a);
                        CaptureHelpers.shareFile(context, string3, bytes2);
                    }
                    catch (final Exception ex) {
                        final StringBuilder sb7 = new StringBuilder("Não consegui exportar: ");
                        sb7.append(ex.getMessage());
                        ((StatusState) this.thirdArg).setStatus(sb7.toString());
                    }
                    return q4.n_2.a;
                }
                // As in case 1, the deletion itself is carried by a CallbackRunner attached to the
                // dialog, here of kind 19 with the track.
                case 13: {
                    final Track2 track3 = (Track2) this.secondArg;
                    final StringBuilder sb8 = new StringBuilder("Apagar a pista ");
                    sb8.append(track3.name);
                    sb8.append("?");
                    ((DialogController) this.target).show(sb8.toString(), "O traçado e a melhor volta dela são apagados. As sessões gravadas continuam na aba Logs.", "Apagar a pista", "Cancelar", new CallbackRunner((AppController) this.thirdArg, 19, track3));
                    return q4.n_2.a;
                }
                // Copies the bundled example tracks and sessions into the app's files, then marks
                // the example sessions as ENVIADA in the telemetry queue.
                case 14: {
                    final AppController appController4 = (AppController) this.target;
                    final Context app = appController4.app;
                    // Copia as pistas e sessões de exemplo dos assets para os arquivos do app
                    for (final String s2 : (List<String>) r4.m_2.j0(new String[] { "pistas", "sessoes" })) {
                        final File dir = new File(app.getFilesDir(), s2);
                        dir.mkdirs();
                        final String[] list = app.getAssets().list("exemplo/" + s2);
                        String[] names;
                        // A null result from the asset listing is treated as an empty folder.
                        if (list == null) {
                            names = new String[0];
                        }
                        else {
                            names = list;
                        }
                        for (int length = names.length, i = 0; i < length; ++i) {
                            final String str = names[i];
                            final File targetFile = new File(dir, str);
                            final File file = new File(dir, str + ".tmp");
                            // Grava num .tmp e só renomeia depois de fechar os dois arquivos
                            try (final InputStream open = app.getAssets().open("exemplo/" + s2 + "/" + str);
                                 final FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                                d1.c_2.F(open, fileOutputStream);
                            }
                            // If a copy throws, the rename is skipped, so any file already under
                            // that name stays in place and the exception leaves a().
                            file.renameTo(targetFile);
                        }
                    }
                    final ArrayList<String> sessionNames = DialogsKt.listSessionNames(app);
                    final TelemetryQueue telemetryQueue = appController4.telemetryQueue;
                    for (final String str2 : sessionNames) {
                        final Submission submission = (Submission) ((Map) telemetryQueue.queueView.getValue()).get(str2);
                        // An entry is rewritten only when the session has none, or when it has
                        // login "exemplo" with no idSite. Every other entry keeps its state.
                        if (submission == null || (Objects.equals(submission.login, "exemplo") && submission.idSite == null)) {
                            telemetryQueue.updateEntry(str2, new Submission(StatusEnvio.ENVIADA, (String) null, "exemplo:", (java.util.Set) null, 110));
                        }
                    }
                    // Resets savedSessions' source, directory and extra, then sets thirdArg to
                    // true and runs secondArg, in that order.
                    appController4.savedSessions.source = null;
                    appController4.savedSessions.directory = null;
                    appController4.savedSessions.extra = kotlin.collections.EmptyList.INSTANCE;
                    ((D0.b0_2) this.thirdArg).setValue(Boolean.TRUE);
                    ((E4.a_2) this.secondArg).a();
                    return q4.n_2.a;
                }
                // For capture 4 the entry reads "Captura 4" with the file name
                // captura-conexao-4.txt, and its content comes from a DelayedRequest of kind 0.
                case 15: {
                    final Capture capture = (Capture) this.secondArg;
                    final StringBuilder sb9 = new StringBuilder("Captura ");
                    sb9.append(capture.n);
                    final String string4 = sb9.toString();
                    final StringBuilder sb10 = new StringBuilder();
                    sb10.append("captura-conexao-");
                    sb10.append(capture.n);
                    sb10.append(".txt");
                    ((ConfirmCallback) this.target).accept(new TrackFileEntry(string4, sb10.toString(), E4.c_2.of(new DelayedRequest((AppController) this.thirdArg, capture, 0))));
                    return q4.n_2.a;
                }
                // Stores a q4.l_2 of the fixed label "R8", the capture's digest and a
                // DelayedRequest of kind 1 in thirdArg.
                case 16: {
                    final Capture capture2 = (Capture) this.target;
                    final String digest = capture2.digest;
                    ((D0.b0_2) this.thirdArg).setValue(new q4.l_2("R8", digest, new DelayedRequest((AppController) this.secondArg, capture2, 1)));
                    return q4.n_2.a;
                }
                // Any kind not listed above lands here. It hides the flag in secondArg, then puts
                // the LapRecord from target into thirdArg.
                default: {
                    ((D0.b0_2) this.secondArg).setValue(Boolean.FALSE);
                    ((D0.b0_2) this.thirdArg).setValue((LapRecord) this.target);
                    return q4.n_2.a;
                }
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Relança exceções verificadas sem declará-las. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so thrown leaves as itself. The RuntimeException
        // return type only lets the caller write throw and is never produced.
        throw (T) thrown;
    }
}
