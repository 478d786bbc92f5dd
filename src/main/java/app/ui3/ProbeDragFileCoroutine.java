/*
 * Inspects a session's stored file for channel names outside VideoUtilsKt.CHANNEL_NAMES. The file
 * is located through the controller's fileStore by sessionId. The code reads a 12-byte header
 * whose byte 5 holds the channel count, then reads that many 44-byte entries and checks each
 * entry's name against the set. The Boolean result is false only when every name is known and the
 * file closes without error.
 */
package app.ui3;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import app.io.AppUtilKt;
import app.camera.VideoUtilsKt;
import app.session3.SessionSummary;
import app.telemetry.AppController;
import app.telemetry2.TelemetryUtils;
import app.session.RankingSupport;
import ranges.IntRange;
import ranges.IntIterator;
import app.text.Charsets;
import coroutines.CoroutineScope;
import continuations.Continuation;
import lambdas.SuspendLambda;
import callbacks.Function2;
import core.Unit;

public final class ProbeDragFileCoroutine extends SuspendLambda implements Function2 {
    public final AppController owner;
    public final SessionSummary $file;

    public ProbeDragFileCoroutine(AppController appController, SessionSummary sessionSummary, Continuation continuation) {
        super(2, continuation);
        this.owner = appController;
        this.$file = sessionSummary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProbeDragFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProbeDragFileCoroutine(this.owner, this.$file, continuation);
    }

    // true when the file has a channel not in the known set, or when it cannot be read
    @Override
    public final Object invokeSuspend(Object obj) {
        boolean result = true;
        AppUtilKt.rethrowFailure(obj);
        Set set = VideoUtilsKt.CHANNEL_NAMES;
        File fileResolve = this.owner.fileStore.fileFor(this.$file.sessionId);
        RandomAccessFile randomAccessFile;
        try {
            // A file that cannot be opened returns the default true without reading.
            randomAccessFile = new RandomAccessFile(fileResolve, "r");
        } catch (Exception unused) {
            return result;
        }
        boolean hasUnknownChannel = false;
        try {
            byte[] bArr = new byte[12];
            randomAccessFile.readFully(bArr);
            // Masking with 255 reads the count as unsigned, 0 to 255. For example, a stored -1
            // means 255 entries, or 11,220 bytes.
            int i = bArr[5] & 255;
            // one 44-byte entry per channel; the name sits at bytes 4..36, zero-terminated
            byte[] bArr2 = new byte[i * 44];
            // readFully throws when the file is shorter than the table; that is caught below and
            // yields true.
            randomAccessFile.readFully(bArr2);
            IntRange range = RankingSupport.exclusiveRange(0, i);
            // A count of 0 skips the loop and leaves hasUnknownChannel false.
            if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                Iterator it = range.iterator();
                while (it.hasNext()) {
                    // Entry k starts at k*44. For k=2 the name is scanned from byte 92 up to, but
                    // not including, byte 124.
                    int entryOffset = ((IntIterator) it).nextInt() * 44;
                    int start = entryOffset + 4;
                    int end = start;
                    // Scanning stops at the first zero byte or after 32 bytes, whichever comes
                    // first.
                    while (end < entryOffset + 36 && bArr2[end] != 0) {
                        end++;
                    }
                    // Names are decoded as UTF-8 and must match a set member exactly. The first
                    // unknown name ends the scan.
                    if (!VideoUtilsKt.CHANNEL_NAMES.contains(new String(bArr2, start, end - start, Charsets.UTF_8))) {
                        hasUnknownChannel = true;
                        break;
                    }
                }
            }
        } catch (Throwable th) {
            // closeFinally closes the file and the failure is rethrown. If it is an Exception, it
            // is caught and true is returned; an Error escapes.
            try {
                TelemetryUtils.closeFinally(randomAccessFile, th);
                throw th;
            } catch (Exception unused) {
                return result;
            }
        }
        try {
            // The scan outcome replaces the default only after close succeeds, so a close failure
            // still returns true.
            randomAccessFile.close();
            result = hasUnknownChannel;
        } catch (Exception unused) {
        }
        return result;
    }
}
