/*
 * Reads a user-picked track file from a content Uri and turns it into a track curve, running as a
 * coroutine body. invoke builds a fresh instance through create and runs invokeSuspend, which gets
 * the display name, reads all bytes and picks a parser from the file extension or the content. It
 * rejects results with fewer than 10 points and builds the curve with an id made from the current
 * time. Any throwable goes back to the caller unchanged through sneakyThrow.
 */
package app.ui3;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.telemetry.AppController;
import app.data.DeviceHelper;
import app.lap.LatLon;
import app.track.TrackData;
import O4.CoroutineScope;
import v4.Continuation;
import x4.SuspendLambda;
import E4.Function2;
import F4.Intrinsics;
import q4.Unit;

/**
 * Its context, Uri and controller are copied into each new instance made by create.
 */
public final class TrackFileLoader extends SuspendLambda implements Function2 {
    public final Context context;
    public final Uri uri;
    public final AppController repository;

    public TrackFileLoader(Context context, Uri uri, AppController appController, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.repository = appController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrackFileLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrackFileLoader(this.context, this.uri, this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            D.g_2.t0(obj);
            Context context = this.context;
            ContentResolver contentResolver = context.getContentResolver();
            // Only the display-name column is requested; the first row's value names the file.
            String[] strArr = {"_display_name"};
            Cursor cursor = contentResolver.query(this.uri, strArr, null, null, null);
            String fileName;
            if (cursor != null) {
                try {
                    fileName = cursor.moveToFirst() ? cursor.getString(0) : null;
                } catch (Throwable th) {
                    z.c_2.r(cursor, th);
                    throw th;
                }
                cursor.close();
                // An empty cursor or a null name both fall back to "pista", which is later used to
                // derive the track name.
                if (fileName == null) {
                    fileName = "pista";
                }
            } else {
                fileName = "pista";
            }
            InputStream stream = context.getContentResolver().openInputStream(this.uri);
            // openInputStream may return null, which is reported here as an IOException.
            if (stream == null) {
                throw new IOException("o arquivo não abriu");
            }
            byte[] bytes;
            try {
                // The whole file is read into memory before parsing, so the stream is closed right
                // after.
                bytes = d1.c_2.k0(stream);
            } catch (Throwable th) {
                z.c_2.r(stream, th);
                throw th;
            }
            stream.close();
            // Lowercased so that ".KML" or ".Kmz" match the same tests as their lower-case forms.
            String lowerCase = fileName.toLowerCase(Locale.ROOT);
            Intrinsics.d(lowerCase, "toLowerCase(...)");
            TrackData vertices;
            // A ".kmz" name or the ZIP signature "PK" means a zipped KML.
            if (N4.p_2.A0(lowerCase, ".kmz", false) || (bytes.length > 2 && bytes[0] == 80 && bytes[1] == 75)) {
                ZipInputStream zipInputStream = new ZipInputStream(new ByteArrayInputStream(bytes));
                vertices = null;
                boolean found = false;
                try {
                    while (true) {
                        ZipEntry nextEntry = zipInputStream.getNextEntry();
                        if (nextEntry == null) {
                            break;
                        }
                        String name = nextEntry.getName();
                        Intrinsics.d(name, "getName(...)");
                        String lowerCase2 = name.toLowerCase(Locale.ROOT);
                        Intrinsics.d(lowerCase2, "toLowerCase(...)");
                        // Only the first entry whose lowercased name ends in ".kml" is parsed;
                        // later entries, even other KML files, are skipped.
                        if (N4.p_2.A0(lowerCase2, ".kml", false)) {
                            vertices = z.c_2.f0(d1.c_2.k0(zipInputStream));
                            found = true;
                            break;
                        }
                    }
                } catch (Throwable th) {
                    z.c_2.r(zipInputStream, th);
                    throw th;
                }
                zipInputStream.close();
                // An archive with no KML entry fails here rather than returning a null track.
                if (!found) {
                    throw new IllegalArgumentException("o KMZ não tem um arquivo KML dentro");
                }
            } else if (N4.p_2.A0(lowerCase, ".kml", false)) {
                vertices = z.c_2.f0(bytes);
            } else if (N4.p_2.A0(lowerCase, ".gpx", false)) {
                // GPX goes to the same byte parser as KML.
                vertices = z.c_2.f0(bytes);
            } else if (N4.p_2.A0(lowerCase, ".geojson", false) || N4.p_2.A0(lowerCase, ".json", false)) {
                // The byte-order mark U+FEFF is passed to X0 before the text is parsed.
                vertices = z.c_2.D(N4.i_2.X0(new String(bytes, N4.a_2.a), "\uFEFF"));
            } else if (N4.p_2.A0(lowerCase, ".csv", false) || N4.p_2.A0(lowerCase, ".txt", false)) {
                vertices = z.c_2.u(N4.i_2.X0(new String(bytes, N4.a_2.a), "\uFEFF"));
            } else {
                // Unknown extension: guess the format from the first non-blank character.
                String text = N4.i_2.X0(new String(bytes, N4.a_2.a), "\uFEFF");
                int length = text.length();
                int i = 0;
                CharSequence sequence;
                while (true) {
                    if (i >= length) {
                        sequence = "";
                        break;
                    }
                    // Leading characters for which z.c_2.R holds are skipped; if all of them are
                    // skipped, the text becomes empty and goes to the last parser.
                    if (!z.c_2.R(text.charAt(i))) {
                        sequence = text.subSequence(i, text.length());
                        break;
                    }
                    i++;
                }
                String trimmed = sequence.toString();
                // "<" goes to the XML parser with the original bytes and "{" to the JSON parser;
                // anything else, e.g. "12.3,45.6", goes to the CSV parser.
                if (N4.p_2.F0(trimmed, "<", false)) {
                    vertices = z.c_2.f0(bytes);
                } else if (N4.p_2.F0(trimmed, "{", false)) {
                    vertices = z.c_2.D(trimmed);
                } else {
                    vertices = z.c_2.u(trimmed);
                }
            }
            List list = (List) vertices.points;
            // A line of 9 or fewer points is rejected, with the count shown in the message.
            if (list.size() < 10) {
                throw new IllegalArgumentException(s.s_2.c(list.size(), "o arquivo não tem uma linha de pista (achei ", " pontos)"));
            }
            AppController appController = this.repository;
            appController.getClass();
            long now = System.currentTimeMillis();
            z.c_2.m(36);
            // The id is "p" plus the epoch milliseconds in base 36; e.g. 1296 ms gives "100", so
            // the id is "p100".
            String stamp = Long.toString(now, 36);
            Intrinsics.d(stamp, "toString(...)");
            String trackId = "p".concat(stamp);
            String str = (String) vertices.name;
            // When the file holds no track name, one is derived from the file name with N4.i_2.f1
            // and '.'.
            if (str == null) {
                str = N4.i_2.f1(fileName, '.');
            }
            return DeviceHelper.Companion.buildCurve(trackId, str, list, (ArrayList) vertices.extras, (LatLon) vertices.location, 60.0d, 0, null);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic type is erased, so this cast never fails; the original throwable, checked or
        // not, is rethrown as is, and the return type only lets callers write "throw".
        throw (T) thrown;
    }
}
