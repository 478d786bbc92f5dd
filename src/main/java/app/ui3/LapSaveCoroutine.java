/*
 * Coroutine body that turns a camera timestamp into a lap offset and hands it, with the session
 * state, to CanvasText.saveLap. The constructor captures the camera, two times, the controller,
 * the summary, a cache and two state holders. create copies them into a fresh instance for each
 * start, and invoke runs that instance's invokeSuspend at once with Unit. The body makes no call
 * that takes a continuation, so the work runs inside the invoke call.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;

import app.session3.SessionSummary;
import app.session3.VideoCamera;
import render.CanvasText;
import app.telemetry.AppController;
import app.io.AppUtilKt;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LapSaveCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AppController session;
    public final double $cameraTime;

    public final StatusState onSaved;
    public final MutableState state;

    public final VideoCamera $lap;
    public final HashMap $cache;
    public final SessionSummary $settings;
    public final double $sessionStartMs;


    public LapSaveCoroutine(VideoCamera videoCamera, double d, double d2, AppController appController, SessionSummary photo, HashMap hashMap, MutableState<String> rawLapText, StatusState startStore, Continuation continuation) {
        super(2, continuation);
        this.$lap = videoCamera;
        this.$cameraTime = d;
        this.$sessionStartMs = d2;
        this.session = appController;
        this.$settings = photo;
        this.$cache = hashMap;
        this.state = rawLapText;
        this.onSaved = startStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtilKt.rethrowFailure(obj);
        VideoCamera lap = this.$lap;
        String str = lap.cameraId;
        // Time rounded to three decimals, taken relative to the camera's start time.
        double round = (((double) Math.round((this.$cameraTime - this.$sessionStartMs) * ((double) 1000))) / ((double) 1000)) - lap.startTime;
        // Rounding happens before startTime is subtracted, so the result can carry more than three
        // decimals; e.g. cameraTime 12.34567 and sessionStartMs 2.0 give 10.346, and a startTime
        // of 1.5 leaves 8.846 as the value passed here.
        CanvasText.saveLap(this.session, this.$settings, this.$cache, this.state, this.onSaved, str, round);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MutableState state = this.state;
        StatusState startStore = this.onSaved;
        // The new instance takes the given continuation but this instance's captured values, so
        // each started coroutine saves the same camera and times.
        return (Continuation) new LapSaveCoroutine(this.$lap, this.$cameraTime, this.$sessionStartMs, this.session, this.$settings, this.$cache, state, startStore, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        LapSaveCoroutine coroutine = (LapSaveCoroutine) (Object) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped and Unit is returned instead.
        coroutine.invokeSuspend(unit);
        return unit;
    }

}
