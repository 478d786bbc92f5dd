/*
 * Coroutine body that pairs two derivePasswordHash results computed against the same base, with
 * the one for path1 first and the one for path2 second in a q4.g_2.
 */
package app.race;

public final class BuildUrlPairCoroutine extends x4.i_2 implements E4.e_2 {
    public final String path1;
    public final String base;
    public final String path2;

    public BuildUrlPairCoroutine(String str, String str1, String str2, v4.c_2 continuation) {
        super(2, continuation);
        this.path1 = str;
        this.base = str1;
        this.path2 = str2;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        // Runs j on a fresh copy built by h, so this instance's fields are never changed.
        return ((BuildUrlPairCoroutine) h((O4.w_2) p1, (v4.c_2) p2)).j(q4.n_2.a);
    }

    @Override
    public final v4.c_2 h(Object obj, v4.c_2 continuation) {
        return new BuildUrlPairCoroutine(path1, base, path2, continuation);
    }

    @Override
    public final Object j(Object obj) {
        D.g_2.t0(obj);
        return new q4.g_2(ApiParsersKt.derivePasswordHash(this.path1, this.base), ApiParsersKt.derivePasswordHash(this.path2, this.base));
    }
}
