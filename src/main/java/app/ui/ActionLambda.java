/*
 * Runs one of twenty-two unrelated one-argument callbacks, chosen by kind: cases 0 to 20 and a
 * default. Each branch casts the captured first and second objects to the types it expects and
 * reads its argument from obj. Some branches only change state, such as a session manager, saved
 * camera pairings, Compose state or a cache, and return Unit. Others return a new value: an
 * updated camera list, a copied submission, a mapped float, a label, a disposable result, or a CSV
 * file name and its bytes. Branches share no state with each other apart from what their captured
 * objects hold.
 */
package app.ui;

import android.support.v4.media.session.b_2;
import androidx.camera.view.PreviewView;
import effects.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.callbacks.ActivityLambda;
import app.coroutines.Coroutines;
import app.coroutines.Receiver;
import app.camera.ClipExporter;
import app.camera.TransformProgressPoller;
import app.camera.CameraViewModel;
import snapshots.ResultCache;
import app.compose.ComposableLambda;
import app.compose.DisposableResult;
import app.data.ChoiceItem;
import app.data.ParameterInfo;
import app.data.ValueReader;
import app.diagnostics.Channel;
import app.diagnostics.ChannelSeries;
import app.diagnostics.SeriesTable;
import app.device.DeviceConnector;
import app.ecu.helpers.EcuHelpers;
import app.gopro.CameraState;
import app.gopro.GoProBleClient;
import app.io.AppUtilKt;
import kotlinx.coroutines.sync.Mutex;
import app.race.ApiException;
import app.race.Autodromo;
import app.race.RankingEntry;
import app.race.StatusEnvio;
import app.race.Submission;
import app.race.UploadState;
import app.race.VideoSubmission;
import app.race.VideoUploader;
import app.session3.AppPreferences;
import app.session3.ChannelUtil;
import app.session3.PairedGoPro;
import app.session3.SessionSummary;
import app.session3.VideoCamera;
import app.sort.SortKey;
import app.ui3.SessionItemContent;
import app.telemetry.AppController;
import app.telemetry.LiveSessionViewModel;
import app.telemetry.PanelState;
import app.telemetry.PeriodicSender;
import app.telemetry.SessionManager;
import app.format.StringFormat;
import app.ui3.ButtonLabel;
import app.ui3.ClampedMapper;
import app.ui3.ComposableSingletons3;
import app.ui3.LiveSessionPanel;
import app.ui3.PositionMapper;
import app.util.DoubleHashKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

// Several one-argument callbacks merged into one class; kind selects which one runs.
public final class ActionLambda implements E4.Function1 {
    /**
     * Picks the branch of invoke: 0 to 20 select their own case, and any other value falls to the
     * default index lookup.
     */
    public final int kind;
    /**
     * The type of first and second depends on kind; a mismatch surfaces as a ClassCastException
     * inside invoke, not at construction.
     */
    public final Object first;
    public final Object second;

    /**
     * The argument order is first, kind, second, which differs from the field order.
     */
    public ActionLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // Takes the runnable in second off the poller's handler; obj is ignored.
            case 0: {
                ((TransformProgressPoller) first).handler.removeCallbacks((Runnable) second);
                return Unit.INSTANCE;
            }
            case 1: {
                double value = (Double) obj;
                String sessionId = (String) first;
                SessionManager sessionManager = (SessionManager) second;
                // Only acts while the captured session id is still the manager's current one, so a
                // callback left over from an earlier session changes nothing.
                if (Intrinsics.areEqual(sessionId, sessionManager.sessionId)) {
                    // The offset is stored relative to the heading offset, then saved: a value of
                    // 12.5 with headingOffset 2.0 stores 10.5.
                    sessionManager.videoOffset = value - sessionManager.headingOffset;
                    sessionManager.saveSummary();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ((Mutex) first).unlock(null);
                return Unit.INSTANCE;
            }
            case 3: {
                List cameras = (List) obj;
                Intrinsics.checkNotNullParameter(cameras, "l");
                // Returns a new list in the same order, replacing every camera whose id equals
                // first, duplicates included, and keeping the others unchanged.
                ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(cameras, 10));
                for (VideoCamera camera : (Iterable<VideoCamera>) cameras) {
                    if (Intrinsics.areEqual(camera.cameraId, (String) first)) {
                        camera = VideoCamera.copyWith(camera, (String) second, 0.0, 125);
                    }
                    updated.add(camera);
                }
                return updated;
            }
            case 4: {
                Submission submission = (Submission) obj;
                StatusEnvio statusEnvio = StatusEnvio.ENVIADA;
                String link = (String) first;
                // The submission is first copied as ENVIADA with the link from first; the copy at
                // the return then sets the state.
                Submission sent = Submission.copyNow$default(submission, statusEnvio, null, link, 2);
                // The state stays 0 unless a link exists and the summary in second still has
                // unsent items among the submission's clips. A null link always gives 0.
                int state = 0;
                if (link != null) {
                    Set clipes = submission.clipes;
                    if (AppUtilKt.hasUnsentItems((SessionSummary) second, clipes)) {
                        state = 4;
                    }
                }
                return Submission.copy$default(sent, null, null, null, 0L, null, null, state, 63);
            }
            case 5: {
                VideoSubmission video = (VideoSubmission) obj;
                Intrinsics.checkNotNullParameter(video, "e");
                // Sorts each video into one of two lists: NO_SITE goes to first, every other state
                // goes to second.
                ArrayList destination = video.estado == UploadState.NO_SITE ? (ArrayList) first : (ArrayList) second;
                destination.add(video);
                return Unit.INSTANCE;
            }
            case 6: {
                VideoSubmission video = (VideoSubmission) obj;
                UploadState state = UploadState.FILA;
                VideoUploader uploader = (VideoUploader) first;
                int status = ((ApiException) second).status;
                // The user message depends on the error status: 0 gives one text, 401 another, and
                // any other status a third.
                String message = status == 0 ? "sem internet agora"
                        : status == 401 ? "entre de novo na conta do site"
                        : "o site n\u00E3o respondeu agora";
                // The live progress for this file path wins; if the uploader's map has no entry,
                // the video's own progress is kept. The video is requeued as FILA.
                Map map = (Map) uploader.getProgressView().getValue();
                Float progress = (Float) map.get(video.buildFilePath());
                return VideoSubmission.copy$default(video, state, progress != null ? progress.floatValue() : video.progresso, message, null, null, 0.0, 0.0, 0, 0, 0L, 0, null, 1048547);
            }
            case 7: {
                AppController appController = (AppController) first;
                CameraState cameraState = (CameraState) second;
                String name = (String) obj;
                Intrinsics.checkNotNullParameter(name, "it");
                DeviceConnector source = appController.deviceConnector;
                String endereco = cameraState.endereco;
                Intrinsics.checkNotNullParameter(endereco, "endereco");
                // If no client is connected for this camera's address, nothing is renamed or
                // saved.
                GoProBleClient client = source.findClient(endereco);
                if (client != null) {
                    // Trims the entered name and keeps at most 24 characters.
                    String trimmed = StringsKt.take(StringsKt.trim((CharSequence) name).toString(), 24);
                    PairedGoPro pairing = client.pairing;
                    // A name equal to the pairing's own name is stored as an empty label. For
                    // example, "  Hero " with nome "Hero" trims to "Hero" and stores "".
                    String label = !trimmed.equals(client.pairing.nome) ? trimmed : "";
                    String address = pairing.endereco;
                    String pairingName = pairing.nome;
                    Intrinsics.checkNotNullParameter(address, "endereco");
                    Intrinsics.checkNotNullParameter(pairingName, "nome");
                    PairedGoPro updated = new PairedGoPro(address, pairingName, label);
                    AppPreferences preferences = source.settings;
                    Iterable saved = preferences.getGoPros();
                    // Rewrites the saved list and replaces each entry with the same address.
                    // Entries for other cameras keep their place.
                    ArrayList goPros = new ArrayList(CollectionsKt.collectionSizeOrDefault(saved, 10));
                    for (PairedGoPro goPro : (Iterable<PairedGoPro>) saved) {
                        if (Intrinsics.areEqual(goPro.endereco, endereco)) {
                            goPro = updated;
                        }
                        goPros.add(goPro);
                    }
                    preferences.saveGoPros(goPros);
                    // The in-memory pairing is replaced only after the preferences are saved.
                    client.pairing = updated;
                    MutableStateFlow stateFlow = client.stateCell;
                    Object current;
                    Object next;
                    // Retry until the new display name is published without a concurrent overwrite.
                    do {
                        current = stateFlow.getValue();
                        // Only the display name changes in the published camera state.
                        next = CameraState.copy((CameraState) current, null, updated.displayName(), false, false, null, null, null, false, null, false, 2045);
                    } while (!stateFlow.compareAndSet(current, next));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ((MutableIntState) second).setIntValue(((Integer) obj).intValue());
                ((List) first).clear();
                return Unit.INSTANCE;
            }
            case 9: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                LiveSessionPanel panel = (LiveSessionPanel) second;
                LiveSessionViewModel viewModel = (LiveSessionViewModel) first;
                String evento = panel.eventName;
                Intrinsics.checkNotNullParameter(evento, "evento");
                // Any running event job is cancelled before a new one starts, so this effect
                // leaves one periodic sender per view model.
                kotlinx.coroutines.Job pendingJob = viewModel.getEventJob();
                if (pendingJob != null) {
                    pendingJob.cancel(null);
                }
                PanelState panelState = new PanelState(evento, 62);
                MutableStateFlow telemetryState = viewModel.sessionPreviewState();
                // A fresh panel state for the event is published before the sender is launched.
                telemetryState.setValue(panelState);
                viewModel.setEventJob(Coroutines.launch(viewModel.scope, null, null, new PeriodicSender(viewModel, evento, null), 3));
                // Returned as this effect's disposal result, bound to the view model.
                return new DisposableResult(4, viewModel);
            }
            case 10: {
                String cor = (String) obj;
                Intrinsics.checkNotNullParameter(cor, "cor");
                MutableState flagDialog = (MutableState) second;
                // The dialog state is read twice; when no pair is set, both values passed to
                // sendFlag are null.
                Pair pair = (Pair) flagDialog.getValue();
                String firstValue = pair != null ? (String) pair.getFirst() : null;
                Pair pair2 = (Pair) flagDialog.getValue();
                String secondValue = pair2 != null ? (String) pair2.getSecond() : null;
                ((LiveSessionViewModel) first).sendFlag(cor, firstValue, secondValue, "");
                // Clearing the dialog state after the flag is sent closes the dialog.
                flagDialog.setValue(null);
                return Unit.INSTANCE;
            }
            case 11: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                app.telemetry2.J_2 surfaceProvider = ((PreviewView) second).getSurfaceProvider();
                CameraViewModel cameraViewModel = (CameraViewModel) first;
                // The provider is stored on the view model even when no camera exists yet. It is
                // applied at once only to a camera that is already present.
                cameraViewModel.preview = surfaceProvider;
                app.telemetry2.K_2 preview = cameraViewModel.camera;
                if (preview != null) {
                    preview.setSurfaceProvider(surfaceProvider);
                }
                cameraViewModel.withCameraProvider(new ActivityLambda(17, cameraViewModel));
                return new DisposableResult(5, cameraViewModel);
            }
            case 12: {
                // An index outside the list throws IndexOutOfBoundsException before the callback
                // runs.
                Object selected = ((ArrayList) second).get(((Integer) obj).intValue());
                ((Function1) first).invoke(selected);
                return Unit.INSTANCE;
            }
            case 13: {
                Float position = (Float) obj;
                // Returns the sum of the two mappings of the same position: 3.0 from the first and
                // 10.0 from the second give 13.0.
                float offset = ((Number) ((PositionMapper) first).invoke(position)).floatValue();
                return ((Number) ((ClampedMapper) second).invoke(position)).floatValue() + offset;
            }
            case 14: {
                ChoiceItem item = (ChoiceItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                ValueReader resultadoCache = (ValueReader) second;
                // With no reader, a null value is passed to formatValue. The label reads
                // "description: " followed by the decapitalized value.
                Long value = resultadoCache != null ? resultadoCache.readValue("em_uso", item.value) : null;
                String decapitalized = EcuHelpers.decapitalize(((ParameterInfo) first).formatValue(value));
                return item.description + ": " + decapitalized;
            }
            case 15: {
                ValueReader resultadoCache = (ValueReader) obj;
                String name = ((ParameterInfo) second).name;
                ((ResultCache) first).put(name, resultadoCache);
                return Unit.INSTANCE;
            }
            case 16: {
                // Builds the CSV overlay export of the log's channels.
                SeriesTable log = (SeriesTable) obj;
                Intrinsics.checkNotNullParameter(log, "log");
                // The file name is built from the session's formatted entry and "overlay", with a
                // csv extension.
                String fileName = AppUtilKt.sanitizeFileName(new String[]{AppUtilKt.formatEntry((SessionSummary) first), "overlay"}, "csv");
                SessionSummary summary = (SessionSummary) second;
                Intrinsics.checkNotNullParameter(summary, "<this>");
                ClipExporter offset = b_2.K0(summary, b_2.k0(summary), null);
                // When there is no offset, the video_time_s column is left out entirely.
                Double videoOffset = offset != null ? offset.duration : null;
                StringBuilder builder = new StringBuilder();
                // Timestamps are written as UTC with milliseconds; Locale.US keeps the digits
                // ASCII.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                ArrayList columns = log.columns;
                ArrayList indexed = new ArrayList(CollectionsKt.collectionSizeOrDefault(columns, 10));
                int columnCount = columns.size();
                int position = 0;
                for (int i = 0; i < columnCount; i++) {
                    Object column = columns.get(i);
                    int nextPosition = position + 1;
                    // Pairs each column with its zero-based index and fails if the index would
                    // overflow an int.
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    indexed.add(new Pair(Integer.valueOf(position), (ChannelSeries) column));
                    position = nextPosition;
                }
                ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexed, 10));
                for (int i = 0; i < indexed.size(); i++) {
                    ChannelSeries series = (ChannelSeries) ((Pair) indexed.get(i)).getSecond();
                    // Known channels use their mapped header. Others use the sanitized name plus
                    // the unit in brackets, with the degree sign replaced by "deg ". If sanitizing
                    // leaves the unit empty, the raw unit is used.
                    String label = (String) ChannelUtil.CHANNELS.get(series.nome);
                    if (label == null) {
                        String base = ChannelUtil.sanitizeFileName(series.nome);
                        String unit = series.unidade;
                        String suffix;
                        if (unit.length() > 0) {
                            String cleaned = ChannelUtil.sanitizeFileName(StringsKt.replace(unit, "\u00B0", "deg ", false));
                            if (cleaned.length() != 0) {
                                unit = cleaned;
                            }
                            suffix = " [" + unit + "]";
                        } else {
                            suffix = "";
                        }
                        label = DoubleHashKt.concat(base, suffix);
                    }
                    names.add(label);
                }
                // Every column's value array is read at each row of this time axis, so each must
                // be at least as long as the times array.
                double[] tempos = log.times;
                ArrayList valores = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexed, 10));
                for (int i = 0; i < indexed.size(); i++) {
                    ChannelSeries series = (ChannelSeries) ((Pair) indexed.get(i)).getSecond();
                    float[] raw = series.valores;
                    double[] converted;
                    // GPS channels are interpolated against the times. Other channels are widened
                    // from float to double unchanged.
                    if (ChannelUtil.GPS_CHANNELS.contains(series.nome)) {
                        converted = ChannelUtil.interpolateGaps(tempos, raw);
                    } else {
                        converted = new double[raw.length];
                        for (int j = 0; j < raw.length; j++) {
                            converted[j] = raw[j];
                        }
                    }
                    valores.add(converted);
                }
                ArrayList decimais = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexed, 10));
                for (int i = 0; i < indexed.size(); i++) {
                    ChannelSeries series = (ChannelSeries) ((Pair) indexed.get(i)).getSecond();
                    String nome = series.nome;
                    int places;
                    // Latitude and Longitude get 7 decimals and Volta 0. Others use their own
                    // places with a floor of 2: casas 1 gives 2, casas 4 gives 4.
                    switch (nome) {
                        case "Latitude":
                        case "Longitude":
                            places = 7;
                            break;
                        case "Volta":
                            places = 0;
                            break;
                        default:
                            places = Math.max(series.casas, 2);
                            break;
                    }
                    decimais.add(Integer.valueOf(places));
                }
                builder.append("time_s");
                if (videoOffset != null) {
                    builder.append(",video_time_s");
                }
                long startTime = log.startTime;
                // The utc_time column exists only when the log has a positive start time.
                int sign = Long.signum(startTime);
                if (sign > 0) {
                    builder.append(",utc_time");
                }
                for (Object nome : names) {
                    builder.append(',');
                    // Commas inside names become spaces so they cannot split the header.
                    builder.append(StringsKt.replace((String) nome, ",", " ", false));
                }
                builder.append("\r\n");
                for (int row = 0; row < tempos.length; row++) {
                    double time = tempos[row];
                    builder.append(String.format(Locale.US, "%.3f", time));
                    if (videoOffset != null) {
                        builder.append(',');
                        // Video time is log time minus the offset: 65.250 with an offset of 5.0
                        // gives 60.250.
                        builder.append(String.format(Locale.US, "%.3f", time - videoOffset.doubleValue()));
                    }
                    if (sign > 0) {
                        builder.append(',');
                        // The start time is in seconds and the row time in seconds: startTime 1000
                        // with time 1.5 gives 1001500 ms.
                        builder.append(simpleDateFormat.format(new Date(1000 * startTime + (long) (time * 1000))));
                    }
                    for (int col = 0; col < indexed.size(); col++) {
                        builder.append(',');
                        double value = ((double[]) valores.get(col))[row];
                        // A NaN leaves an empty cell but keeps the comma, so every row has the
                        // same number of columns.
                        if (!Double.isNaN(value)) {
                            builder.append(String.format(Locale.US, "%." + decimais.get(col) + "f", value));
                        }
                    }
                    builder.append("\r\n");
                }
                String csvString = builder.toString();
                Intrinsics.checkNotNullExpressionValue(csvString, "toString(...)");
                // The CSV is encoded as UTF-8 and returned with its file name.
                byte[] content = csvString.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(content, "getBytes(...)");
                return new Pair(fileName, content);
            }
            case 17: {
                o0.i_2 lazyScope = (o0.i_2) obj;
                Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");
                N0.t_2 lista = (N0.t_2) first;
                IntRange indices = CollectionsKt.getIndices(lista);
                LinkedHashMap groupsByKey = new LinkedHashMap();
                Iterator<Integer> iterator = indices.iterator();
                while (iterator.hasNext()) {
                    Integer index = iterator.next();
                    Channel channel = (Channel) lista.get(index.intValue());
                    String key;
                    // Channels with a patch are grouped under that patch; otherwise the key is
                    // built from the owner and ecu.
                    if (channel.patch.length() > 0) {
                        key = "Patch BTT \u00B7 " + channel.patch;
                    } else {
                        key = c.b_2.l(new StringBuilder().append(channel.owner).append(" ("), channel.ecu, ")");
                    }
                    // Indices are added to their group in list order, and the first time a key is
                    // seen creates its group.
                    Object group = groupsByKey.get(key);
                    if (group == null) {
                        group = new ArrayList();
                        groupsByKey.put(key, group);
                    }
                    ((List) group).add(index);
                }
                // Groups are sorted by SortKey 8 over the list, not kept in the order they were
                // first seen.
                for (Map.Entry entry : (List<Map.Entry>) CollectionsKt.sortedWith(groupsByKey.entrySet(), new SortKey(8, lista))) {
                    String group = (String) entry.getKey();
                    List members = (List) entry.getValue();
                    // Each group gets a header item keyed by its formatted name, then one item per
                    // channel keyed by the channel's index.
                    o0.i_2.i0(lazyScope, StringFormat.format("g", group), new ComposableLambda(-253810186, new ButtonLabel(group, 2), true), 2);
                    for (Number member : (List<Number>) members) {
                        int idx = member.intValue();
                        Channel channel = (Channel) lista.get(idx);
                        Integer channelIndex = channel.index;
                        o0.i_2.i0(lazyScope, channelIndex, new ComposableLambda(-253810186, new SessionItemContent(idx, (D0.b0_2) second, lista, channel), true), 2);
                    }
                }
                // A final item goes after all the groups.
                o0.i_2.i0(lazyScope, null, ComposableSingletons3.lambda, 3);
                return Unit.INSTANCE;
            }
            case 18: {
                RankingEntry entry = (RankingEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                // Stores the entry with the autodromo name plus a ranking suffix as the dialog
                // pair.
                String eventLabel = DoubleHashKt.concat(((Autodromo) first).name, " (ranking do aut\u00F3dromo)");
                ((MutableState) second).setValue(new Pair(entry, eventLabel));
                return Unit.INSTANCE;
            }
            case 19: {
                RankingEntry entry = (RankingEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                // Same as the previous case, but labels the event as a drag ranking named by
                // first.
                String eventLabel = "Drag \u00B7 " + ((String) first);
                ((MutableState) second).setValue(new Pair(entry, eventLabel));
                return Unit.INSTANCE;
            }
            case 20: {
                ((MutableIntState) first).setIntValue(((Integer) obj).intValue());
                ((MutableState) second).setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                // Looks up the Integer at the given index in first and stores it in second; an
                // index out of range throws.
                Integer selected = (Integer) ((List) first).get(((Integer) obj).intValue());
                ((MutableState) second).setValue(selected);
                return Unit.INSTANCE;
            }
        }
    }
}
