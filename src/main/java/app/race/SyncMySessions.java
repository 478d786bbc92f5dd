/*
 * Coroutine body that rebuilds the list of the user's sent videos and publishes it to the
 * uploader's onAir flow. It requires a token, fetches videos?minhas=1, and turns each entry into
 * an EnviadoResumo. It then walks the local submissions that are in the NO_SITE state and belong
 * to the current user, matching each one against the server list by site session, lap and camera.
 * A recent local submission that is not on the list is appended. An older one that is not on the
 * list, or has no site session, has null saved for its file path. A failed or non-array fetch
 * leaves onAir untouched.
 */
package app.race;

import app.capture.SessionRepository;
import app.io.AppUtilKt;
import app.session.RankingSupport;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.json.JSONArray;
import org.json.JSONObject;

public final class SyncMySessions extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoUploader manager;

    public SyncMySessions(VideoUploader videoUploader, Continuation continuation) {
        super(2, continuation);
        this.manager = videoUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            AppUtilKt.rethrowFailure(obj);
            VideoUploader videoUploader = this.manager;
            // Without a token nothing is fetched and onAir keeps its previous value.
            boolean hasToken = videoUploader.api.hasToken();
            Unit unit = Unit.INSTANCE;
            if (hasToken) {
                // The clock is read before the request, and local submissions whose quando is at
                // or after this moment count as recent.
                long jCurrentTimeMillis = System.currentTimeMillis();
                JSONArray jSONArray;
                try {
                    Object body = SessionRepository.sendRequest(videoUploader.api, "GET", "videos?minhas=1", null, null, 0, null, 508).body;
                    if (body instanceof JSONArray) {
                        jSONArray = (JSONArray) body;
                    } else {
                        jSONArray = null;
                    }
                } catch (Exception unused) {
                    jSONArray = null;
                }
                if (jSONArray != null) {
                    // An empty array gives the range 0 to -1, which has no elements, so the server
                    // list starts empty.
                    IntRange range = new IntRange(0, jSONArray.length() - 1);
                    int objectCapacity = r4.n_2.q0(range);
                    ArrayList arrayList = new ArrayList<>(objectCapacity);
                    Iterator iterator = range.iterator();
                    while (((IntProgressionIterator) iterator).hasNext()) {
                        // getJSONObject throws on a non-object element, which ends the whole sync
                        // through the outer catch.
                        arrayList.add(jSONArray.getJSONObject(((IntProgressionIterator) iterator).nextInt()));
                    }
                    int summaryCapacity = r4.n_2.q0(arrayList);
                    ArrayList arrayList2 = new ArrayList<>(summaryCapacity);
                    int size = arrayList.size();
                    int index = 0;
                    while (index < size) {
                        Object element = arrayList.get(index);
                        index++;
                        JSONObject jSONObject = (JSONObject) element;
                        String sessao = jSONObject.optString("sessao");
                        Intrinsics.checkNotNullExpressionValue(sessao, "optString(...)");
                        int volta = jSONObject.optInt("volta");
                        int camera = jSONObject.optInt("camera");
                        String rotulo = jSONObject.optString("rotulo");
                        Intrinsics.checkNotNullExpressionValue(rotulo, "optString(...)");
                        // A missing ajuste defaults to 0.0, and entries added locally below also
                        // use 0.0.
                        double ajuste = jSONObject.optDouble("ajuste", 0.0);
                        arrayList2.add(new EnviadoResumo(sessao, volta, camera, rotulo, ajuste));
                    }
                    // A mutable copy is needed because local submissions are appended to it during
                    // the loop.
                    List arrayList3 = CollectionsKt.toMutableList(arrayList2);
                    String strCurrentUserId = videoUploader.currentUser();
                    // Reconciles the user's sent videos with the server list: recent ones are added,
                    // stale ones missing from the server are dropped locally.
                    outer:
                    for (VideoSubmission videoSubmission : (Collection<VideoSubmission>) ((Map) videoUploader.videos.getValue()).values()) {
                        // Submissions in any other state, or belonging to another login, are left
                        // alone.
                        if (videoSubmission.estado == UploadState.NO_SITE && videoSubmission.login.equals(strCurrentUserId)) {
                            String strSentSessionId = videoUploader.siteSessionId(videoSubmission.sessao);
                            int camera = videoSubmission.camera;
                            // A negative camera is compared as camera 0, so a local camera of -1
                            // matches a server entry with camera 0.
                            if (camera < 0) {
                                camera = 0;
                            }
                            int volta = videoSubmission.volta;
                            // For example, with site session X, lap 4 and camera 0, a recent
                            // submission is skipped when (X, 4, 0) is already listed, and
                            // otherwise (X, 4, 0) is added with the local label.
                            if (strSentSessionId != null && videoSubmission.quando >= jCurrentTimeMillis) {
                                if (!arrayList3.isEmpty()) {
                                    int count = arrayList3.size();
                                    int i = 0;
                                    while (i < count) {
                                        Object entry = arrayList3.get(i);
                                        i++;
                                        EnviadoResumo enviadoResumo = (EnviadoResumo) entry;
                                        // Matching requires all three values to be equal; the
                                        // label and adjustment play no part.
                                        if (Intrinsics.areEqual(enviadoResumo.sessao, strSentSessionId) && enviadoResumo.volta == volta && enviadoResumo.camera == camera) {
                                            continue outer;
                                        }
                                    }
                                }
                                String rotulo = videoSubmission.rotulo;
                                int submissionVolta = videoSubmission.volta;
                                arrayList3.add(new EnviadoResumo(strSentSessionId, submissionVolta, camera, rotulo, 0.0));
                                continue;
                            }
                            // Older submissions whose site session, lap and camera appear on the
                            // server list are kept unchanged.
                            if (strSentSessionId != null && !arrayList3.isEmpty()) {
                                int count = arrayList3.size();
                                int i = 0;
                                while (i < count) {
                                    Object entry = arrayList3.get(i);
                                    i++;
                                    EnviadoResumo enviadoResumo = (EnviadoResumo) entry;
                                    if (Intrinsics.areEqual(enviadoResumo.sessao, strSentSessionId) && enviadoResumo.volta == volta && enviadoResumo.camera == camera) {
                                        continue outer;
                                    }
                                }
                            }
                            // Reached when the site session id is null, or when an older
                            // submission has no match on the server list.
                            videoUploader.save(videoSubmission.buildFilePath(), null);
                        }
                    }
                    MutableStateFlow mutableStateFlow = videoUploader.onAir;
                    mutableStateFlow.getClass();
                    // The merged list replaces onAir wholesale, even when it is empty.
                    mutableStateFlow.setValue(arrayList3);
                }
            }
            return unit;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncMySessions(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SyncMySessions syncMySessions = (SyncMySessions) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly and returns Unit.
        syncMySessions.invokeSuspend(unit);
        return unit;
    }
}
