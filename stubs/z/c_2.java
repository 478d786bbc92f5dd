package z;

/**
 * R8-merged static holder (kotlin.io / lazy / chars, kotlinx Channel and app helpers). Members are
 * added as callers need them; app members are written here for real.
 */
public final class c_2 {
    private c_2() {
    }

    /**
     * Key of a lap's video upload in the stored upload map: session id and lap, then the video
     * source when there is one (entries from before the source was part of the key have none).
     */
    public static String j(int volta, String sessao, String fonte) {
        String key = sessao + "/" + volta;
        return fonte == null || fonte.length() == 0 ? key : key + "/" + fonte;
    }

    /** kotlin.io.closeFinally: closes, keeping the first failure as the thrown one. */
    public static void r(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
