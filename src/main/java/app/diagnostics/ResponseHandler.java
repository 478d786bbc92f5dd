package app.diagnostics;

import app.telemetry.ContinuationState;

import app.race.ValueFormatter;

import app.ui3.DelayedRetryCounter;
import app.ui3.BoardPingTask;
import app.ui3.DeviceRequestAction;
import app.ui3.DownloadSessionJob;
import app.ui3.FaultReader;
import app.ui3.ModuleDeleter;
import app.ui3.RetryCounter;

import app.telemetry.ClockSync;

import coroutines.Continuation;
import frames.ContinuationStep;
import functions.ValueCallback;
import scheduling.Scheduler;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;

/** Operações assíncronas sobre o dispositivo; cada uma recebe a continuação que
 *  retoma quem a chamou. */
public interface ResponseHandler {
    /**
     * Returns the current Features of this handler.
     */
    Features currentSink();

    Scheduler openScheduler();

    /**
     * Calls that declare JSONException can fail while building or reading JSON.
     */
    Object pingServer(Continuation continuation) throws JSONException;

    Object resetState(Continuation continuation) throws JSONException;

    Object sendHandshake(Continuation continuation) throws JSONException;

    Object login(Continuation continuation) throws JSONException;
    Object logout(Continuation continuation) throws JSONException;

    Object createEntry(Continuation continuation);

    Object listEntries(Continuation continuation) throws JSONException;
    Object updateEntry(Continuation continuation) throws JSONException;
    Object deleteEntry(Continuation continuation) throws JSONException;

    /**
     * This takes the job object to resume in place of a plain continuation.
     */
    Object queryRecords(int index, String text, ValueFormatter valueFormatter, DownloadSessionJob downloadSessionJob);

    /**
     * Besides JSON errors, saving samples can fail with a CodedException.
     */
    Object saveSamples(long time, ArrayList first, ArrayList second, ContinuationStep step) throws CodedException, JSONException;

    Object sendCommand(RetryCounter retryCounter);

    Object findByName(String name, Integer number, ContinuationStep step);

    Object fetchStatus(Continuation continuation);

    /**
     * Can fail with a CodedException.
     */
    Object scaleValue(double factor, Continuation continuation) throws CodedException;

    Object fetchHistory(int moduleId, ContinuationStep step);

    Object syncPayload(ContinuationState payloadSyncJob);

    Object cancelRequest(Continuation continuation);

    Object fetchMapped(Map arrayField, ContinuationStep step);

    Object toggleFlag(boolean enabled, FaultReader faultReader);

    Object fetchCount(boolean enabled, ContinuationStep step);

    Object fetchSettings(int index, DelayedRetryCounter delayedRetryCounter);

    /**
     * Takes the data bytes together with the size and the request list.
     */
    Object writeBlock(int index, byte[] data, ArrayList requests, int size, boolean enabled, Continuation continuation);

    Object fetchById(Integer number, ContinuationStep step);

    Object scheduleTask(long time, int index, ClockSync clockSync);

    Object fetchVersion(Continuation continuation) throws JSONException;

    /**
     * The report is sent as one string payload.
     */
    Object submitReport(String reportPayload, ModuleDeleter retryChecker);

    Object fetchFiltered(int index, ValueCallback valueCallback, ContinuationStep step);

    Object uploadBatch(DeviceRequestAction deviceRequestAction);

    Object fetchItem(int index, BoardPingTask boardPingTask);
}
