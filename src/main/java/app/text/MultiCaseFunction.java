/*
 * Packs several unrelated two-argument callbacks into one Function2. The caseIndex given at
 * construction picks which branch of invoke runs, and captured supplies that branch's one extra
 * input. Cases 0 and 1 find the next delimiter in a CharSequence and return its start paired with
 * its length, or null. Case 2 is a fold step that checks emission context elements against a
 * collector's context. Case 3 stores a DragLaunch into the saved run history. Cases 4 to 8 forward
 * their arguments to a captured handler or render call, and any other index feeds a list to j0.
 */
package app.text;

import app.gopro.GoProBleClient;
import app.collections.CollectionsKt;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.compose.MutableState;
import app.context.Element;
import app.context.Key;
import app.device.DeviceConnector;
import app.ecu.FileIo;
import app.flow.FlowContextHolder;
import app.functions.Function2;
import app.functions.ValueCallback;
import app.internal.Intrinsics;
import app.jobs.ActiveJob;
import app.jobs.ChildHandle;
import app.jobs.JobKeys;
import app.jobs.Receiver;
import app.lambdas.ComposableLambda;
import app.telemetry.CommandDispatcher;
import app.telemetry.GoProImport;
import app.telemetry.SessionActionSource;
import app.telemetry.SortComparator;
import app.racing.DragLaunch;
import app.racing.RunSamples;
import app.ranges.ClosedIntRange;
import app.ranges.IntRange;
import app.scopes.CoroutineFrame;
import app.ui3.ActionKeys;
import app.ui3.DragScreenKt;
import app.ui3.ListIndexLambda;
import app.ui3.RowsContent;
import app.ui3.TrackFileEntry;
import app.ui3.ValueMapper;
import app.session.RankingSupport;
import app.state.MutableStateFlow;
import app.capture.SessionRepository;
import app.telemetry2.TelemetryUtils;
import app.tuples.Pair;
import app.tuples.Unit;
import ui.ContentLambda;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class MultiCaseFunction implements Function2 {
    /**
     * Chooses the branch of invoke: values 0 to 8 have their own case, and anything else goes to
     * default.
     */
    public final int caseIndex;
    /**
     * The branch's one extra input, cast per case. It is a List of String delimiters in 0, a char
     * array in 1, a FlowContextHolder in 2, a GoProImport in 3, a DeviceConnector in 4, and the
     * value handed to the render call in 5 to 8.
     */
    public final Object captured;

    /**
     * The leading int is not stored, so this builds the same object as the two-argument
     * constructor.
     */
    public MultiCaseFunction(int ignored, int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    public MultiCaseFunction(int i, Object obj) {
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                CharSequence charSequence = (CharSequence) p1;
                int currentIndex = ((Integer) p2).intValue();
                Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
                List delimitersList = (List) this.captured;
                Pair access;
                // Finds the first delimiter that occurs at or after currentIndex
                search: {
                    // With one delimiter a plain indexOf search suffices. The pair holds the match
                    // start and the delimiter itself, whose length is taken at the end.
                    if (delimitersList.size() == 1) {
                        String delimiterString = (String) CollectionsKt.single(delimitersList);
                        int startIndex = StringsKt.indexOf(charSequence, delimiterString, currentIndex, false, 4);
                        if (startIndex >= 0) {
                            access = new Pair(Integer.valueOf(startIndex), delimiterString);
                        } else {
                            access = null;
                        }
                    } else {
                        // A negative start is clamped to 0. The range's last value is
                        // charSequence.length() itself, not length - 1.
                        currentIndex = currentIndex < 0 ? 0 : currentIndex;
                        IntRange indices = new ClosedIntRange(currentIndex, charSequence.length(), 1);
                        int step = indices.step;
                        int last = indices.last;
                        // Strings go through RegionMatching.regionMatches and other CharSequences
                        // through regionMatchesImpl; apart from that, both loops are the same.
                        if (charSequence instanceof String) {
                            // This guard skips the loop when the range is empty, which with step 1
                            // happens only if currentIndex is past the length.
                            if ((step > 0 && currentIndex <= last) || (step < 0 && last <= currentIndex)) {
                                while (true) {
                                    String hit = null;
                                    // At each position the delimiters are tried in list order, so
                                    // when two match at the same index the earlier one wins. For
                                    // example, [ab, a] on "xab" from 0 finds nothing at 0 and
                                    // returns ab at 1.
                                    for (Object candidate : delimitersList) {
                                        String delimiter = (String) candidate;
                                        if (RegionMatching.regionMatches(0, currentIndex, delimiter.length(), delimiter, (String) charSequence, false)) {
                                            hit = delimiter;
                                            break;
                                        }
                                    }
                                    if (hit != null) {
                                        access = new Pair(Integer.valueOf(currentIndex), hit);
                                        break search;
                                    }
                                    // Checks against last before stepping, so the loop stops after
                                    // testing last and never steps past it.
                                    if (currentIndex == last) {
                                        break;
                                    }
                                    currentIndex += step;
                                }
                                access = null;
                            } else {
                                access = null;
                            }
                        } else if ((step > 0 && currentIndex <= last) || (step < 0 && last <= currentIndex)) {
                            while (true) {
                                String hit = null;
                                for (Object candidate : delimitersList) {
                                    String delimiter = (String) candidate;
                                    if (StringsKt.regionMatchesImpl(delimiter, 0, charSequence, currentIndex, delimiter.length(), false)) {
                                        hit = delimiter;
                                        break;
                                    }
                                }
                                if (hit != null) {
                                    access = new Pair(Integer.valueOf(currentIndex), hit);
                                    break search;
                                }
                                if (currentIndex == last) {
                                    break;
                                }
                                currentIndex += step;
                            }
                            access = null;
                        } else {
                            access = null;
                        }
                    }
                }
                // The delimiter string is replaced by its length, giving (start, length); a match
                // of ", " at 4 yields (4, 2).
                return access == null ? null : new Pair(access.first, Integer.valueOf(((String) access.second).length()));
            case 1:
                CharSequence charSequence2 = (CharSequence) p1;
                int currentIndex3 = ((Integer) p2).intValue();
                Intrinsics.checkNotNullParameter(charSequence2, "$this$DelimitedRangesSequence");
                // Any single captured char ends a range, so the match length is always 1. A
                // negative result means no such char occurs at or after currentIndex3.
                int startIndex2 = StringsKt.indexOfAny(charSequence2, (char[]) this.captured, currentIndex3, false);
                if (startIndex2 < 0) {
                    return null;
                }
                return new Pair(Integer.valueOf(startIndex2), 1);
            case 2:
                // Fold step: the accumulator counts elements that agree between the emitted
                // element and the same key in the captured context.
                int accumulator = ((Integer) p1).intValue();
                Element element = (Element) p2;
                Key key = element.getKey();
                Element ctxElement = ((FlowContextHolder) this.captured).context.get(key);
                // The job key is handled separately because the emitting job may be a frame below
                // the collector's job rather than the same object.
                if (key == JobKeys.KEY) {
                    ActiveJob activeJob = (ActiveJob) ctxElement;
                    ActiveJob activeJob2 = (ActiveJob) element;
                    // Walks up from the emitting job until the collector's job or a non-frame job is reached
                    while (true) {
                        if (activeJob2 == null) {
                            activeJob2 = (ActiveJob) null;
                            break;
                        }
                        if (activeJob2 == activeJob || !(activeJob2 instanceof CoroutineFrame)) {
                            break;
                        }
                        CoroutineFrame coroutineFrame = (CoroutineFrame) activeJob2;
                        // A frame's parent comes from Receiver.registry. With no handle the walk
                        // ends at null, which fails the check below unless the collector has no
                        // job either.
                        ChildHandle childHandle = (ChildHandle) Receiver.registry.get(coroutineFrame);
                        activeJob2 = childHandle == null ? null : childHandle.getParent();
                    }
                    // Reaching a different job means the emission came from another coroutine,
                    // which is reported as an IllegalStateException.
                    if (activeJob2 != activeJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + activeJob2 + ", expected child of " + activeJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // When both sides are null this key adds nothing to the count.
                    if (activeJob != null) {
                        accumulator = 1 + accumulator;
                    }
                } else {
                    // Any other differing element sets the accumulator to Integer.MIN_VALUE. Later
                    // increments of at most one per element keep the total far below any real
                    // count.
                    if (element != ctxElement) {
                        accumulator = Integer.MIN_VALUE;
                    } else {
                        accumulator = 1 + accumulator;
                    }
                }
                return Integer.valueOf(accumulator);
            case 3:
                DragLaunch drag = (DragLaunch) p1;
                RunSamples samples = (RunSamples) p2;
                Intrinsics.checkNotNullParameter(drag, "a");
                // captured bundles the inputs used here. scaleMatrix's run() gives an object whose
                // first and second fields are read as make and model. context gives carName,
                // storage holds the repository, state holds the run list, and job holds the
                // follow-up dispatcher.
                GoProImport goProImportVar = (GoProImport) this.captured;
                q4.g_2 carInfo = (q4.g_2) ((SessionActionSource) goProImportVar.scaleMatrix).run();
                String make = (String) carInfo.first;
                String model = (String) carInfo.second;
                String carName = (String) ((SessionActionSource) goProImportVar.context).run();
                SessionRepository repo = (SessionRepository) goProImportVar.storage;
                MutableStateFlow mutableState = (MutableStateFlow) goProImportVar.state;
                List run = null;
                // With no car name the run is saved with make and model only and is always
                // inserted. The list is the new run, then up to 199 runs with an empty track, then
                // every run with a track, sorted by SortComparator(1). For example, 250
                // empty-track runs and 10 track runs give 1 + 199 + 10 = 210 entries.
                if (carName == null) {
                    DragLaunch enriched = DragLaunch.copy(drag, 0, 0L, null, null, null, null, null, null, null, null, 0.0d, null, 0.0d, null, make, model, null, null, 3407871);
                    Iterable $this$partition = (List) mutableState.getValue();
                    Intrinsics.checkNotNullParameter($this$partition, "h");
                    List first = new ArrayList();
                    List second = new ArrayList();
                    for (Object element2 : $this$partition) {
                        DragLaunch it3 = (DragLaunch) element2;
                        if (it3.track.length() > 0) {
                            first.add(element2);
                        } else {
                            second.add(element2);
                        }
                    }
                    List history = CollectionsKt.sortedWith(CollectionsKt.plus(CollectionsKt.plus(RankingSupport.singletonListOf(enriched), CollectionsKt.take(second, 199)), first), new SortComparator(1));
                    mutableState.getClass();
                    mutableState.updateState(null, history);
                    // The same list is written as JSON to the file in repo.extra, and the
                    // dispatcher then receives the unenriched drag and the samples.
                    SessionRepository.writeJsonList((File) repo.extra, history);
                    ((CommandDispatcher) goProImportVar.job).invoke(drag, samples);
                } else if (!drag.launched && drag.time100To200 != null && ((Boolean) ((SessionActionSource) goProImportVar.scope).run()).booleanValue()) {
                    // Otherwise a run is only considered when it is not launched, has a non-null
                    // time100To200, and the scope supplier returns true. This copy also carries
                    // carName.
                    DragLaunch enriched2 = DragLaunch.copy(drag, 0, 0L, null, null, null, null, null, null, null, null, 0.0d, null, 0.0d, null, make, model, carName, null, 2359295);
                    Iterable $this$partition2 = (List) mutableState.getValue();
                    Intrinsics.checkNotNullParameter($this$partition2, "h");
                    List first2 = new ArrayList();
                    List second2 = new ArrayList();
                    for (Object element3 : $this$partition2) {
                        DragLaunch it4 = (DragLaunch) element3;
                        // Runs with a track and the same profile compete with the new run; every
                        // other run goes to second2 and is kept unchanged.
                        if (it4.track.length() > 0 && Intrinsics.areEqual(it4.profile, enriched2.profile)) {
                            first2.add(element3);
                        } else {
                            second2.add(element3);
                        }
                    }
                    // Only the best three by SortComparator(2) survive. For example, four stored
                    // runs for the profile plus the new one means five are sorted and two are cut.
                    // If the new run is not among the three, nothing is saved and the stored list
                    // stays as it was.
                    List topRuns = CollectionsKt.take(CollectionsKt.sortedWith(CollectionsKt.plusElement(first2, enriched2), new SortComparator(2)), 3);
                    if (topRuns.contains(enriched2)) {
                        // When the new run places, the profile's runs beyond the top three leave
                        // the saved list, which is re-sorted by SortComparator(3).
                        run = CollectionsKt.sortedWith(CollectionsKt.plus(second2, topRuns), new SortComparator(3));
                    }
                    List history2 = run;
                    if (history2 != null) {
                        mutableState.getClass();
                        mutableState.updateState(null, history2);
                        SessionRepository.writeJsonList((File) repo.extra, history2);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                GoProBleClient client = (GoProBleClient) p1;
                Double value = (Double) p2;
                // Unboxing makes a null value throw a NullPointerException before the handler
                // runs. Otherwise client and value go unchanged to the connector's onEvent.
                value.doubleValue();
                Intrinsics.checkNotNullParameter(client, "c");
                ((kotlin.jvm.functions.Function2) ((DeviceConnector) this.captured).onEvent).invoke(client, value);
                return Unit.INSTANCE;
            case 5:
                // Cases 5 to 8 only unbox the integer argument. Each then calls its render
                // function with the captured value, the composer, and updateChangedFlags(1).
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                FileIo.renderContent((ContentLambda) this.captured, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                Composer it5 = (Composer) p1;
                ((Number) p2).intValue();
                // Same pattern as case 5, with the captured Double passed to d.
                int i3 = ComposeUtils.updateChangedFlags(1);
                android.support.v4.media.session.b_2.d((Double) this.captured, it5, i3);
                return Unit.INSTANCE;
            case 7:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                // Same pattern, with the captured value passed to benchmarkTable.
                DragScreenKt.benchmarkTable((E4.c_2) this.captured, composer2, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                Composer it6 = (Composer) p1;
                ((Number) p2).intValue();
                // Same pattern, with the captured TrackFileEntry passed to trackFileScreen.
                int i4 = ComposeUtils.updateChangedFlags(1);
                app.ui3.LogsScreens.trackFileScreen((TrackFileEntry) this.captured, it6, i4);
                return Unit.INSTANCE;
            default:
                o0.i_2 $this$carga = (o0.i_2) p1;
                List l = (List) p2;
                Intrinsics.checkNotNullParameter($this$carga, "$this$carga");
                Intrinsics.checkNotNullParameter(l, "l");
                // An empty list gets one extra i0 call with "vazio" and ActionKeys.keyStart before
                // j0 runs.
                if (l.isEmpty()) {
                    o0.i_2.i0($this$carga, "vazio", ActionKeys.keyStart, 2);
                }
                // j0 receives four arguments: the list size, a key function built from ValueMapper
                // over l, an index lambda over l, and a ComposableLambda wrapping RowsContent
                // built from l and the captured value.
                $this$carga.j0(l.size(), new A0.u0_2(new ValueMapper(14), 21, l), new ListIndexLambda(3, l), new ComposableLambda(-632812321, new RowsContent(l, (D0.b0_2) this.captured, 1), true));
                return Unit.INSTANCE;
        }
    }
}
