/*
 * Copies a local file into the device's shared video collection through MediaStore and returns a
 * display path for it. The entry is inserted with is_pending set to 1, which keeps it hidden while
 * bytes are written. The file is then streamed in, and only after that is is_pending cleared. If
 * copying fails, the entry is deleted. invoke builds a fresh instance with create and runs
 * invokeSuspend at once; since it has no suspension point, the path string is the direct result.
 */
package app.ui3;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

import app.ecu.helpers.EcuHelpers;
import app.io.AppUtilKt;
import app.telemetry2.TelemetryUtils;

public final class SaveVideoCoroutine extends coroutines.SuspendLambda implements functions.Function2 {
    public final Context context;
    public final File file;

    public SaveVideoCoroutine(Context context, File file, v4.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.file = file;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        async.CoroutineScope scope = (async.CoroutineScope) o1;
        v4.Continuation continuation = (v4.Continuation) o2;
        SaveVideoCoroutine coroutine = (SaveVideoCoroutine) create(scope, continuation);
        Object unit = core.Unit.INSTANCE;
        return coroutine.invokeSuspend(unit);
    }

    @Override
    public final v4.Continuation create(Object value, v4.Continuation continuation) {
        return new SaveVideoCoroutine(context, file, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failure passed in as the resume result is thrown before any work starts.
            AppUtilKt.rethrowFailure(result);

            File file = this.file;
            String name = file.getName();
            checks.Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            Context context = this.context;
            checks.Intrinsics.checkNotNullParameter(context, "context");

            ContentResolver contentResolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put("_display_name", name);
            values.put("mime_type", "video/mp4");
            // The file goes into a fixed subfolder of Movies, keeping its name, and its type is
            // set to video/mp4 whatever the file holds.
            values.put("relative_path", "Movies/BTT Suite");
            values.put("is_pending", Integer.valueOf(1));
            Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            // A null uri means the provider refused the insert. Nothing was created, so there is
            // nothing to delete.
            if (uri == null) {
                throw new IllegalStateException("o Android não deixou criar o arquivo");
            }
            OutputStream outputStream = contentResolver.openOutputStream(uri);
            checks.Intrinsics.checkNotNull(outputStream);

            // Both streams are closed like Kotlin's use(): on failure the original error is kept.
            try {
                FileInputStream inputStream = new FileInputStream(file);
                try {
                    EcuHelpers.copyStream(inputStream, outputStream);
                } catch (Throwable error) {
                    TelemetryUtils.closeFinally(inputStream, error);
                    throw error;
                }
                inputStream.close();
            } catch (Throwable error) {
                TelemetryUtils.closeFinally(outputStream, error);
                contentResolver.delete(uri, null, null);
                throw error;
            }
            outputStream.close();

            // If the copy throws, this point is never reached and the pending entry is deleted above.
            ContentValues cleanupValues = new ContentValues();
            cleanupValues.put("is_pending", Integer.valueOf(0));
            contentResolver.update(uri, cleanupValues, null, null);

            // The returned text uses a different first folder name than relative_path. For
            // example, clip.mp4 is reported under Filmes/, followed by the subfolder and clip.mp4.
            return "Filmes/BTT Suite/".concat(name);
        } catch (Throwable rethrown) {
            // Every failure, a checked IOException included, leaves as it is rather than wrapped.
            throw rethrowUnchecked(rethrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
