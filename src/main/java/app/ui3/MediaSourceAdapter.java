package app.ui3;

import android.content.Context;
import android.net.Uri;

import app.account.AccountEditor;

/**
 * Kind 1 (ClipExportTask): the length in seconds of the video at a uri string, read from the file
 * (null when it can't be read), for b_2.K0.
 */
public final class MediaSourceAdapter implements E4.Function1 {
    public final Context context;
    public final int kind;

    public MediaSourceAdapter(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return AccountEditor.getVideoDuration(context, Uri.parse((String) obj));
    }
}
