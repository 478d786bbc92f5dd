/*
 * Bundles many small single-argument callbacks into one class. A constructor stores a branch
 * number and up to three captured objects, and invoke switches on that number to decide how to
 * cast and use them. Branches 0 to 9 cover the following: UI state updates (channel choice,
 * Bluetooth permission status, a typed decimal, an area or option pick, a lap record before a
 * video pick), drawing a track outline with split and finish markers on a canvas, filling a lazy
 * lap list, and handing work to a coroutine. Any other branch number joins clip ranges from
 * recorded parts into one MPEG-4 file through MediaMuxer. Which field holds which object depends
 * on the constructor used, so a branch only works when it was built with the matching argument
 * order.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Build;
import android.support.v4.media.session.b_2;

import androidx.compose.runtime.MutableState;

import app.camera.ClipExporter;
import app.camera.VideoChunk;
import app.camera.VideoPart;
import app.data.DeviceHelper;
import app.data.ValueOption;
import app.lap.Lap;
import app.lap.Track2;
import app.lap.TrackPath;
import app.lap.Vec2;
import app.prefs.PrefsWriter;
import app.race.PilotSession;
import app.race.ValueFormatter;
import app.session3.AppPreferences;
import app.session3.LapRecord;
import app.tasks.LazyItemFactory;
import app.telemetry.AppController;
import app.telemetry.AutoCondition;
import app.telemetry.LiveSessionViewModel;
import app.telemetry.RaceState;
import app.text.DoubleParsingKt;
import app.text.NumberParsing;
import graphics.canvas.PathBuilder;
import graphics.canvas.PathFactory;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import ui.util.LauncherCallbackHolder;

import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ExportActionHandler implements E4.Function1 {
    /**
     * Selects the case in invoke: values 0 to 9 have their own cases, and any other value runs the
     * clip export.
     */
    public final int branch;
    /**
     * primary, secondary and tertiary hold captured objects whose types depend on branch. Each
     * case casts them itself, so a wrong pairing fails with ClassCastException when invoke runs,
     * not at construction.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Fixed to branch 3. primary is the text field state, secondary receives the updated
     * condition, and tertiary is the condition that gets copied on each valid parse.
     */
    public ExportActionHandler(MutableState mutableState, Function1 valueCallback, AutoCondition autoCondition) {
        this.branch = 3;
        this.primary = mutableState;
        this.secondary = valueCallback;
        this.tertiary = autoCondition;
    }

    /**
     * Fixed to branch 8. The status store goes to tertiary and the channel state to secondary,
     * matching the casts in that case.
     */
    public ExportActionHandler(T4.c_2 coroutineScope, StatusState lapStartStore, D0.f0_2 channelState) {
        this.branch = 8;
        this.primary = coroutineScope;
        this.tertiary = lapStartStore;
        this.secondary = channelState;
    }

    /**
     * The first argument lands in secondary and the second in primary, so callers pass them in
     * that swapped order. For the export branch, obj is the Context, obj2 the ClipExporter and
     * obj3 the chunk list.
     */
    public ExportActionHandler(Object obj, Object obj2, Object obj3, int branchIndex) {
        this.branch = branchIndex;
        this.secondary = obj;
        this.primary = obj2;
        this.tertiary = obj3;
    }

    /**
     * Here the second argument goes to tertiary and the third to primary. A call whose third
     * argument is statically a MutableState resolves to this overload rather than the all-Object
     * one, by Java's most-specific rule.
     */
    public ExportActionHandler(Object obj, Object obj2, MutableState mutableState, int branchIndex) {
        this.branch = branchIndex;
        this.secondary = obj;
        this.tertiary = obj2;
        this.primary = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                // Passes the chosen integer on to the channel state, then resets both text states
                // to empty.
                int intValue = ((Integer) obj).intValue();
                ((D0.f0_2) this.secondary).l(intValue);
                ((MutableState) this.primary).setValue("");
                ((MutableState) this.tertiary).setValue("");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((Map) obj, "it");
                // The map argument is only null-checked. The result is re-read from the current
                // permission state, not from the map's grant values.
                Context context = (Context) this.secondary;
                ((MutableState) this.primary).setValue(DeviceHelper.hasBluetoothPermissions(context));
                // Without an Activity the rationale check cannot run, so the denied flag stays
                // false.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                // True only when permissions are missing and no rationale may be shown for any of them
                boolean bluetoothPermanentlyDenied = false;
                if (!((Boolean) ((MutableState) this.primary).getValue()).booleanValue() && activity != null) {
                    // API 31 and later need the two Bluetooth runtime permissions; older versions
                    // check fine location instead.
                    String[] permissions = Build.VERSION.SDK_INT >= 31 ? new String[]{"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"} : new String[]{"android.permission.ACCESS_FINE_LOCATION"};
                    int length = permissions.length;
                    int index = 0;
                    // Stops at the first permission whose rationale may be shown, and only running
                    // off the end sets the flag. This relies on
                    // shouldShowRequestPermissionRationale returning false after a "don't ask
                    // again" denial.
                    while (true) {
                        if (index >= length) {
                            bluetoothPermanentlyDenied = true;
                            break;
                        } else if (activity.shouldShowRequestPermissionRationale(permissions[index])) {
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                Boolean valueOf = Boolean.valueOf(bluetoothPermanentlyDenied);
                ((MutableState) this.tertiary).setValue(valueOf);
                return Unit.INSTANCE;
            case 2:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ((LiveSessionViewModel) this.secondary).sendFlag(it, ((PilotSession) this.tertiary).pilotId, ((PilotSession) this.tertiary).name, "");
                ((MutableState) this.primary).setValue(null);
                return Unit.INSTANCE;
            case 3:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                ((MutableState) this.primary).setValue(it2);
                // The call arguments remove '.' and turn ',' into '.', so "1.234,5" is parsed as
                // 1234.5.
                Double doubleOrNull = DoubleParsingKt.toDoubleOrNull(NumberParsing.replaceChar(NumberParsing.replaceText(it2, ".", ""), ',', '.'));
                // Text that does not parse, such as an empty field or a lone comma, leaves the
                // condition unchanged. Mask 3 in copy$default keeps the first two properties and
                // replaces only the numeric value.
                if (doubleOrNull != null) {
                    ((Function1) this.secondary).invoke(AutoCondition.copy$default((AutoCondition) this.tertiary, null, 0, doubleOrNull.doubleValue(), 3));
                }
                return Unit.INSTANCE;
            case 4:
                Y0.d_2 $this$Canvas = (Y0.d_2) obj;
                Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
                ArrayList<Vec2> arrayList = ((TrackPath) this.secondary).points;
                // Bounding box of all track points. Minima start at Double.MAX_VALUE and maxima at
                // its negative, so the first point sets all four.
                Ref.DoubleRef minX = new Ref.DoubleRef();
                minX.element = Double.MAX_VALUE;
                Ref.DoubleRef minY = new Ref.DoubleRef();
                minY.element = Double.MAX_VALUE;
                double maxX = -1.7976931348623157E308d;
                double maxY = -1.7976931348623157E308d;
                for (Vec2 point : arrayList) {
                    minX.element = Math.min(minX.element, point.x);
                    maxX = Math.max(maxX, point.x);
                    minY.element = Math.min(minY.element, point.y);
                    maxY = Math.max(maxY, point.y);
                }
                float pad = 18.0f;
                // Uniform scale from the tighter axis, so the aspect ratio is kept, with an
                // 18-unit pad on each side. Example: if V0.f_2.d and V0.f_2.b give 336 and 236,
                // 300 and 200 remain. A track 600 wide and 200 tall then gives min(0.5, 1.0) =
                // 0.5.
                float scale = (float) Math.min((V0.f_2.d($this$Canvas.e()) - (2 * pad)) / (maxX - minX.element), (V0.f_2.b($this$Canvas.e()) - (2 * pad)) / (maxY - minY.element));
                // Continuing the example, offsetX = (336 - 300) / 2 = 18 and offsetY = (236 - 100)
                // / 2 = 68, so the pad only binds on the limiting axis.
                float offsetX = (V0.f_2.d($this$Canvas.e()) - (((float) (maxX - minX.element)) * scale)) / 2;
                float offsetY = (V0.f_2.b($this$Canvas.e()) - (((float) (maxY - minY.element)) * scale)) / 2;
                PathBuilder $this$run = PathFactory.newPath();
                int index = 0;
                // The first point starts the path with moveTo and each later point adds a lineTo.
                // Every point, here and in the markers below, goes through b_2.l with the same
                // offset, minimum and scale values.
                for (Object element$iv : arrayList) {
                    int nextIndex = index + 1;
                    // index can only go negative after int overflow. The Kotlin helper throws in
                    // that case, and the throw null after it is never reached.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    long off = b_2.l(offsetX, minX, scale, $this$Canvas, offsetY, minY, (Vec2) element$iv);
                    float x = V0.c_2.e(off);
                    float y = V0.c_2.f(off);
                    if (index == 0) {
                        $this$run.moveTo(x, y);
                    } else {
                        $this$run.lineTo(x, y);
                    }
                    index = nextIndex;
                }
                Track2 cfg = (Track2) this.primary;
                // Closed tracks get the last point joined back to the first.
                if (cfg.closed) {
                    $this$run.path.close();
                }
                Y0.d_2.D($this$Canvas, $this$run, PanelColors.mutedGray, new Y0.h_2(5.0f, 30), 52);
                // Each split value is passed straight to crossSection with a width of at least 40,
                // even for narrower tracks. Both returned edge points then go to Y0.d_2.w in
                // bright blue.
                for (Number sFrac : cfg.splits) {
                    Pair edges = ((TrackPath) this.secondary).crossSection(sFrac.doubleValue(), Math.max(cfg.width, 40.0d));
                    Vec2 le = (Vec2) edges.getFirst();
                    Vec2 re = (Vec2) edges.getSecond();
                    Y0.d_2.w($this$Canvas, PanelColors.brightBlue, b_2.l(offsetX, minX, scale, $this$Canvas, offsetY, minY, le), b_2.l(offsetX, minX, scale, $this$Canvas, offsetY, minY, re), 5.0f, 0, null, 496);
                }
                double totalLength = ((TrackPath) this.secondary).length;
                // On a closed track the finish marker sits at position 0, where start and finish
                // coincide; on an open track it sits at the full path length.
                double tFrac = (cfg.closed ? 0.0d : totalLength);
                Pair edges2 = ((TrackPath) this.secondary).crossSection(tFrac, Math.max(cfg.width, 40.0d));
                Vec2 le2 = (Vec2) edges2.getFirst();
                Vec2 re2 = (Vec2) edges2.getSecond();
                Y0.d_2.w($this$Canvas, PanelColors.pureWhite, b_2.l(offsetX, minX, scale, $this$Canvas, offsetY, minY, le2), b_2.l(offsetX, minX, scale, $this$Canvas, offsetY, minY, re2), 7.0f, 0, null, 496);
                // Only open tracks get a separate green marker at position 0.
                if (!cfg.closed) {
                    Pair edges3 = ((TrackPath) this.secondary).crossSection(0.0d, Math.max(cfg.width, 40.0d));
                    Vec2 leStart = (Vec2) edges3.getFirst();
                    Vec2 reStart = (Vec2) edges3.getSecond();
                    Y0.d_2.w($this$Canvas, PanelColors.forestGreen, b_2.l(offsetX, minX, scale, $this$Canvas, offsetY, minY, leStart), b_2.l(offsetX, minX, scale, $this$Canvas, offsetY, minY, reStart), 7.0f, 0, null, 496);
                }
                long startPt = b_2.l(offsetX, minX, scale, $this$Canvas, offsetY, minY, ((TrackPath) this.secondary).pointAt(0.0d));
                // The green segment runs from the start to min(40, length / 10): a track of length
                // 300 uses 30, and one of length 1000 is capped at 40.
                long segEnd = b_2.l(offsetX, minX, scale, $this$Canvas, offsetY, minY, ((TrackPath) this.secondary).pointAt(Math.min(40.0d, totalLength / 10)));
                Y0.d_2.w($this$Canvas, PanelColors.forestGreen, startPt, segEnd, 4.0f, 0, null, 496);
                // tertiary is an optional position. When present it is passed twice with 9.0,
                // first in soft red and then in white with a Y0.h_2 style.
                Vec2 it3 = (Vec2) this.tertiary;
                if (it3 != null) {
                    Y0.d_2.P($this$Canvas, PanelColors.softRed, 9.0f, b_2.l(offsetX, minX, scale, $this$Canvas, offsetY, minY, it3), null, 120);
                    Y0.d_2.P($this$Canvas, PanelColors.pureWhite, 9.0f, b_2.l(offsetX, minX, scale, $this$Canvas, offsetY, minY, it3), new Y0.h_2(2.0f, 30), 104);
                }
                return Unit.INSTANCE;
            case 5:
                o0.i_2 $this$LazyColumn = (o0.i_2) obj;
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                // The race state's laps pass through r4.l_2.P0, and that one resulting list drives
                // the count, the keys and the row content.
                List list = r4.l_2.P0(((RaceState) this.secondary).laps);
                $this$LazyColumn.j0(list.size(), new LazyItemFactory(new ValueFormatter(22), 18, list), new ListIndexLambda(1, list), new L0.a_2(-632812321, new LapRowContent(list, (Lap) this.primary, (Track2) this.tertiary), true));
                return Unit.INSTANCE;
            case 6:
                int it4 = ((Integer) obj).intValue();
                ((MutableState) this.primary).setValue(((ArrayList) this.secondary).get(it4));
                String area = ((AreaOption) ((ArrayList) this.secondary).get(it4)).name();
                AppPreferences prefs = ((AppController) this.tertiary).settings;
                PrefsWriter.putString(prefs.prefs, "areaSessao", area);
                return Unit.INSTANCE;
            case 7:
                boolean z = ((Boolean) obj).booleanValue();
                ((Function1) this.secondary).invoke(z ? (ValueOption) this.primary : (ValueOption) this.tertiary);
                return Unit.INSTANCE;
            case 8:
                Function1 it5 = (Function1) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                // Hands O4.y_2.u the scope in primary and a ProcessCoroutine built from the
                // received function, the status store and the channel state.
                O4.y_2.u((T4.c_2) this.primary, null, null, new ProcessCoroutine(it5, (StatusState) this.tertiary, (D0.f0_2) this.secondary, null), 3);
                return Unit.INSTANCE;
            case 9:
                LapRecord nova = (LapRecord) obj;
                Intrinsics.checkNotNullParameter(nova, "nova");
                ((MutableState) this.primary).setValue(nova);
                ((MutableState) this.tertiary).setValue(null);
                ((LauncherCallbackHolder) this.secondary).notifyLauncher(new String[]{"video/*"});
                return Unit.INSTANCE;
            default:
                // Concatenates the selected clip ranges into the muxer's output
                FileDescriptor fd = (FileDescriptor) obj;
                Intrinsics.checkNotNullParameter(fd, "fd");
                MediaMuxer mux;
                try {
                    // Output format 0 is MPEG-4. The IOException is rethrown unchecked because
                    // invoke cannot declare it.
                    mux = new MediaMuxer(fd, 0);
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
                Context ctx = (Context) this.secondary;
                Intrinsics.checkNotNullParameter(ctx, "context");
                ClipExporter this$0 = (ClipExporter) this.primary;
                ArrayList list2 = (ArrayList) this.tertiary;
                // Every sample is read into this single 8 MiB buffer, so no sample may be larger
                // than that.
                ByteBuffer buf = ByteBuffer.allocate(8388608);
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                try {
                    HashMap trackMap = null;
                    // pos is the output time in microseconds at which the next clip begins; i
                    // counts clips so the first one can be recognised.
                    long pos = 0;
                    int i = 0;
                    for (Object itemObj : list2) {
                        int i2 = i + 1;
                        VideoChunk chunk = (VideoChunk) itemObj;
                        // chunk.partIndex selects the recorded part the range comes from, and each
                        // chunk opens its own extractor on that part's URI.
                        VideoPart part = (VideoPart) this$0.parts.get(chunk.partIndex);
                        Uri uri = Uri.parse(part.uri);
                        MediaExtractor mex = new MediaExtractor();
                        try {
                            mex.setDataSource(ctx, uri, (Map<String, String>) null);
                            HashMap chunkTrackMap = new HashMap();
                            int trackCount = mex.getTrackCount();
                            // Keeps only the first video track and the first audio track of each
                            // source and selects them, so later tracks of the same kind are never
                            // read.
                            for (int track2 = 0; track2 < trackCount; track2++) {
                                MediaFormat fmt = mex.getTrackFormat(track2);
                                String mime = fmt.getString("mime");
                                if (mime != null) {
                                    String type = NumberParsing.startsWith(mime, "video/", false) ? "video" : NumberParsing.startsWith(mime, "audio/", false) ? "audio" : null;
                                    if (type != null && !chunkTrackMap.values().contains(type)) {
                                        chunkTrackMap.put(Integer.valueOf(track2), type);
                                        mex.selectTrack(track2);
                                    }
                                }
                            }
                            // Output tracks are set up from the first clip only
                            if (trackMap == null) {
                                trackMap = new HashMap();
                                for (Map.Entry entry$iv : (java.util.Set<Map.Entry>) chunkTrackMap.entrySet()) {
                                    int idxSrc = ((Number) entry$iv.getKey()).intValue();
                                    String type2 = (String) entry$iv.getValue();
                                    try {
                                        // An audio track the muxer rejects is dropped and the
                                        // export continues without it; a rejected video track
                                        // aborts the whole export.
                                        int idxDst = mux.addTrack(mex.getTrackFormat(idxSrc));
                                        trackMap.put(type2, Integer.valueOf(idxDst));
                                    } catch (Exception e) {
                                        if (Intrinsics.areEqual(type2, "video")) {
                                            throw e;
                                        }
                                    }
                                }
                                // Rotation comes from the first clip's metadata and falls back to
                                // 0 when it is missing, unparseable or unreadable. It must be set
                                // before start(), which must come before any writeSampleData.
                                int orientation = 0;
                                try {
                                    Intrinsics.checkNotNull(uri);
                                    MediaMetadataRetriever meta = new MediaMetadataRetriever();
                                    String d;
                                    try {
                                        meta.setDataSource(ctx, uri);
                                        // 24 is the video rotation key
                                        d = meta.extractMetadata(24);
                                    } catch (Throwable th) {
                                        try {
                                            meta.release();
                                        } catch (Exception e3) {
                                        }
                                        throw sneakyThrow(th);
                                    }
                                    try {
                                        meta.release();
                                    } catch (Exception e2) {
                                    }
                                    if (d != null) {
                                        Integer parsed = NumberParsing.toIntOrNull(d);
                                        if (parsed != null) {
                                            orientation = parsed.intValue();
                                        }
                                    }
                                } catch (Exception e4) {
                                    orientation = 0;
                                }
                                mux.setOrientationHint(orientation);
                                mux.start();
                            }
                            // Clip bounds in seconds become microseconds: a start of 2.5 gives
                            // 2,500,000. Negative starts clamp to 0.
                            long reqStart = (long) (chunk.start * 1000000.0d);
                            if (reqStart < 0) {
                                reqStart = 0;
                            }
                            long reqEnd = (long) (chunk.end * 1000000.0d);
                            // Mode 0 seeks to the sync sample at or before reqStart, so output
                            // begins on a key frame. exactStart records where the seek landed,
                            // e.g. 2,000,000 for a key frame at 2 s, which is earlier than
                            // requested.
                            mex.seekTo(reqStart, 0);
                            long exactStart = mex.getSampleTime();
                            if (exactStart < 0) {
                                exactStart = 0;
                            }
                            // partStart is called once, for the first chunk's part only.
                            if (i == 0) {
                                this$0.partStart(chunk.partIndex);
                            }
                            // Copies samples until the source ends (negative size) or a sample's
                            // time passes reqEnd. Samples with no output track or before
                            // exactStart are skipped, but the extractor still advances past them.
                            while (true) {
                                int size = mex.readSampleData(buf, 0);
                                if (size < 0) {
                                    break;
                                }
                                long pts = mex.getSampleTime();
                                if (pts > reqEnd) {
                                    break;
                                }
                                // Source tracks map to output tracks by type, so later clips feed
                                // the tracks created from the first clip. A type the first clip
                                // lacked is dropped.
                                String type3 = (String) chunkTrackMap.get(Integer.valueOf(mex.getSampleTrackIndex()));
                                Integer idxDst2 = type3 != null ? (Integer) trackMap.get(type3) : null;
                                if (idxDst2 != null && pts >= exactStart) {
                                    // Extractor flag 1 is the sync-sample bit and muxer flag 1 is
                                    // the key-frame bit, so the value carries over unchanged.
                                    boolean isKeyFrame = (mex.getSampleFlags() & 1) != 0;
                                    // Rebases the time to the seek point and shifts it by pos.
                                    // With exactStart 2,000,000 and pos 0, a sample at 2,033,333
                                    // is written at 33,333.
                                    long newPts = (pos + pts) - exactStart;
                                    info.set(0, size, newPts, isKeyFrame ? 1 : 0);
                                    mux.writeSampleData(idxDst2.intValue(), buf, info);
                                }
                                mex.advance();
                            }
                            // Advances by the requested end minus the actual start, not by the
                            // last written time. A clip from 2,000,000 to 10,000,000 moves pos to
                            // 8,000,000, where the next clip's first sample lands.
                            pos += reqEnd - exactStart;
                        } catch (Throwable th2) {
                            // The extractor is released on this error path and on the normal path
                            // below. A failure in any clip ends the whole export.
                            mex.release();
                            throw sneakyThrow(th2);
                        }
                        mex.release();
                        i = i2;
                    }
                    // stop() finalises the file and release follows. If anything above failed, the
                    // muxer is released at once and the error rethrown.
                    mux.stop();
                } catch (Throwable th3) {
                    mux.release();
                    throw sneakyThrow(th3);
                }
                mux.release();
                return Unit.INSTANCE;
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased the cast checks nothing, so the original throwable escapes
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(e), so
        // the compiler treats that path as ending.
        throw (T) thrown;
    }
}
