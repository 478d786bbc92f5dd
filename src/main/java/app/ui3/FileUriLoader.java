/*
 * Runs ImageUtilsKt.compressImage on the stored Context and Uri as a suspendable body. f uses h to
 * create a fresh instance bound to the given continuation, then runs that instance's j with
 * q4.n_2.a. j passes its argument to AppUtilKt.rethrowFailure before compressing.
 */
package app.ui3;

import android.content.Context;
import android.net.Uri;

import app.io.AppUtilKt;

public final class FileUriLoader extends x4.i_2 implements E4.e_2 {
    public final Context context;
    public final Uri uri;

    public FileUriLoader(Context context, Uri uri, v4.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((FileUriLoader) h((O4.w_2) scope, (v4.c_2) continuation)).j(q4.n_2.a);
    }

    @Override
    public final v4.c_2 h(Object obj, v4.c_2 continuation) {
        return new FileUriLoader(this.context, this.uri, continuation);
    }

    @Override
    public final Object j(Object obj) {
        AppUtilKt.rethrowFailure(obj);
        return ImageUtilsKt.compressImage(this.context, this.uri);
    }
}
