/*
 * Runtime exception carrying a numeric status and an optional JSON body; isRetryable returns true
 * only for status 0, 429, or any status of 500 and above.
 */
package app.race;

import org.json.JSONObject;

public final class ApiException extends RuntimeException {
    public final int status;
    public final JSONObject body;

    public ApiException(int status, String str, JSONObject jSONObject) {
        super(str);
        F4.j_2.e(str, "mensagem");
        this.status = status;
        this.body = jSONObject;
    }

    public final boolean isRetryable() {
        int code = this.status;
        if(code == 0 || code >= 500 || code == 429) {
            return true;
        }

        return false;
    }
}
