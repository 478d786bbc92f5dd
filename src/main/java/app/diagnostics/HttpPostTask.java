/*
 * Performs one HTTP exchange with a device board and returns the response body as a byte array.
 * The task carries the bridge, URL, port, an optional form body and an optional progress listener.
 * h copies these into a fresh task bound to a new continuation, and f runs j on that copy. j opens
 * the connection through the bridge and posts the body when one is given. Any non-200 status
 * becomes a CodedException. Otherwise j reads the body in chunks while reporting progress, and it
 * disconnects once the connection exists, whether it succeeds or fails.
 */
package app.diagnostics;

import app.capture.DeviceBridge;
import app.io.AppUtilKt;
import app.ecu.helpers.EcuHelpers;
import app.telemetry2.TelemetryUtils;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class HttpPostTask extends x4.i_2 implements E4.e_2 {
    public final DeviceBridge client;
    public final String url;
    public final int port;
    public final String body;
    public final E4.c_2 listener;

    public HttpPostTask(DeviceBridge deviceBridge, String url, int port, String body, E4.c_2 listener, v4.c_2 continuation) {
        super(2, continuation);
        this.client = deviceBridge;
        this.url = url;
        this.port = port;
        this.body = body;
        this.listener = listener;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((HttpPostTask) h((O4.w_2) scope, (v4.c_2) completion)).j(q4.n_2.a);
    }

    @Override
    public final v4.c_2 h(Object value, v4.c_2 continuation) {
        String body = this.body;
        E4.c_2 listener = this.listener;
        return new HttpPostTask(this.client, this.url, this.port, body, listener, continuation);
    }

    @Override
    public final Object j(Object outcome) {
        try {
            AppUtilKt.rethrowFailure(outcome);
            HttpURLConnection connection = this.client.openConnection(this.port, null, this.url);
            String body = this.body;
            try {
                // With a null body nothing is written and the method stays at the connection
                // default. That default is GET unless openConnection changed it.
                if (body != null) {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    OutputStream outputStream = connection.getOutputStream();
                    try {
                        // The body is sent byte for byte, so the caller must already have
                        // form-encoded it to match the Content-Type header.
                        byte[] bytes = body.getBytes(N4.a_2.a);
                        F4.j_2.d(bytes, "getBytes(...)");
                        outputStream.write(bytes);
                    } catch (Throwable th) {
                        // If the write fails, the stream is still closed with the pending
                        // throwable handed to closeFinally before the failure propagates.
                        try {
                            throw th;
                        } finally {
                            TelemetryUtils.closeFinally(outputStream, th);
                        }
                    }
                    TelemetryUtils.closeFinally(outputStream, null);
                }
                // getResponseCode sends the request if it has not gone out yet, so connection
                // failures can also surface here.
                int responseCode = connection.getResponseCode();
                // Only exactly 200 counts as success. Other 2xx codes such as 204 take the error
                // path too.
                if (responseCode != 200) {
                    // Prefer the board's own error text, fall back to the status code
                    String errorText;
                    try {
                        InputStream errorStream = connection.getErrorStream();
                        errorText = errorStream != null ? new String(EcuHelpers.readAllBytes(errorStream), N4.a_2.a) : null;
                    } catch (Exception e) {
                        errorText = null;
                    }
                    String message = null;
                    // Error text that is null or fails the N4.i_2.U0 check falls back to the
                    // status message. Example: status 500 with no error stream gives "a placa
                    // respondeu 500".
                    if (errorText != null && !N4.i_2.U0(errorText)) {
                        message = errorText;
                    }
                    if (message == null) {
                        message = "a placa respondeu " + responseCode;
                    }
                    throw new CodedException(message, responseCode);
                }
                long contentLengthLong = connection.getContentLengthLong();
                long total = 0;
                // The buffer is presized to Content-Length when the server sends one. With -1
                // (unknown) or 0, it starts at 8192 bytes and grows as needed.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(contentLengthLong > 0 ? (int) contentLengthLong : 8192);
                InputStream inputStream = connection.getInputStream();
                E4.c_2 listener = this.listener;
                try {
                    byte[] chunk = new byte[16384];
                    while (true) {
                        int read = inputStream.read(chunk);
                        if (read < 0) {
                            break;
                        }
                        byteArrayOutputStream.write(chunk, 0, read);
                        total += (long) read;
                        // Progress is reported only when a listener exists and the length is
                        // known. It is the fraction read so far, clamped to 1 if the server sends
                        // more than it announced. Example: 5000 of 20000 bytes reports 0.25.
                        if (listener != null && contentLengthLong > 0) {
                            float progress = ((float) total) / contentLengthLong;
                            if (progress > 1.0f) {
                                progress = 1.0f;
                            }
                            listener.c(new Float(progress));
                        }
                    }
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } finally {
                        TelemetryUtils.closeFinally(inputStream, th2);
                    }
                }
                // On the normal path the stream is closed with no pending failure before the
                // collected bytes are returned.
                TelemetryUtils.closeFinally(inputStream, null);
                return byteArrayOutputStream.toByteArray();
            } finally {
                connection.disconnect();
            }
        } catch (Throwable th3) {
            // Every throwable, checked or not, leaves j as the same object, so callers see the
            // original IOException or CodedException.
            throw rethrowChecked(th3);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowChecked(Throwable th) throws T {
        // The cast to T is erased at run time, so the original object is thrown unchanged. The
        // RuntimeException return type only lets call sites write throw rethrowChecked(...).
        throw (T) th;
    }
}
