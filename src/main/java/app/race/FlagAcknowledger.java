/*
 * Acknowledges a flag for one event. j builds a JSON body with the flag under "bandeira" and the
 * how text under "como", then POSTs it to ao-vivo/{eventId}/ciente through the ApiClient's
 * SessionRepository. f gets a fresh copy from h, runs j on it and returns q4.n_2.a whatever the
 * response holds. Exceptions from j pass through unchanged.
 */
package app.race;

import java.net.URLEncoder;
import java.util.Set;

import org.json.JSONObject;

import app.capture.SessionRepository;

public final class FlagAcknowledger extends x4.i_2 implements E4.e_2 {
   public final ApiClient repository;
   public final String eventId;
   public final long flag;
   public final String how;

   public FlagAcknowledger(ApiClient repository, String eventId, long flag, String how, v4.c_2 completion) {
      super(2, completion);
      this.repository = repository;
      this.eventId = eventId;
      this.flag = flag;
      this.how = how;
   }

   @Override
   public final Object f(Object p1, Object p2) {
      FlagAcknowledger acknowledger = (FlagAcknowledger)this.h((O4.w_2)p1, (v4.c_2)p2);
      Object unit = q4.n_2.a;
      acknowledger.j(unit);
      return unit;
   }

   @Override
   public final v4.c_2 h(Object scope, v4.c_2 completion) {
      return new FlagAcknowledger(this.repository, this.eventId, this.flag, this.how, completion);
   }

   @Override
   public final Object j(Object result) {
      try {
         D.g_2.t0(result);
         SessionRepository api = this.repository.api;
         Set keys = ApiClient.keys;
         JSONObject body = new JSONObject()
            .put("bandeira", this.flag)
            .put("como", this.how);
         // URL-encoding the id as UTF-8 keeps a slash in it from splitting the path; the returned
         // response object is never read.
         SessionRepository.sendRequest$default(api, "POST", "ao-vivo/" + URLEncoder.encode(this.eventId, "UTF-8") + "/ciente", body, null, 0, null, 504);
         return q4.n_2.a;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Lets checked exceptions pass through a method that does not declare them
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
