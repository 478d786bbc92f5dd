package app.net;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One reply of the site API: the HTTP status and the body, already parsed. A JSON reply gives a
 * JSONObject or JSONArray in {@link #body}; any other reply gives its raw bytes (null when empty).
 */
public final class ApiResponse {
    public final int status;
    public final Object body;

    public ApiResponse(int status, Object body) {
        this.status = status;
        this.body = body;
    }

    /** The body as a JSON object, or null when it is not one. */
    public final JSONObject json() {
        return body instanceof JSONObject ? (JSONObject) body : null;
    }

    public final JSONObject getJson() {
        return json();
    }

    public final JSONObject asJsonObject() {
        return json();
    }

    /** The body as a JSON array, or null when it is not one. */
    public final JSONArray jsonArray() {
        return body instanceof JSONArray ? (JSONArray) body : null;
    }

    public final boolean isSuccessful() {
        return 200 <= status && status < 300;
    }
}
