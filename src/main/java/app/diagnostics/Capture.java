/*
 * Value holder for one capture: a count n, a byte total, a data string and a digest. equals
 * compares all four fields, and toString labels them with Portuguese tags such as Captura and
 * resumo.
 */
package app.diagnostics;

import app.compose.ComposeSupport;
import app.util.HashCombiner;

public final class Capture {
    public final int n;
    public final long bytes;
    public final String data;
    public final String digest;

    public Capture(int n, long bytes, String data, String digest) {
        this.n = n;
        this.bytes = bytes;
        this.data = data;
        this.digest = digest;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Capture)) {
            return false;
        }
        Capture capture = (Capture) other;
        if (this.n != capture.n || this.bytes != capture.bytes || !F4.j_2.a(this.data, capture.data) || !F4.j_2.a(this.digest, capture.digest)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeds with n times 31, folds in bytes and then data through the helpers, and adds the
        // digest hash last without a multiplier. Because digest.hashCode() is called directly, a
        // null digest throws NullPointerException here.
        return HashCombiner.combine(ComposeSupport.combineLong(this.bytes, Integer.hashCode(this.n) * 31, 31), 31, this.data) + this.digest.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Captura(n=");
        sb.append(this.n);
        sb.append(", bytes=");
        sb.append(this.bytes);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", resumo=");
        return ComposeSupport.appendClosing(sb, this.digest, ")");
    }
}
