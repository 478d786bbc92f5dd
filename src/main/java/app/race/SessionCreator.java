/*
 * Creates a session for an event. j POSTs an empty JSON object to trackdays/{eventId}/sessao
 * through the ApiClient's SessionRepository and returns the "sessao" string from the JSON reply. f
 * gets a fresh copy from h and returns what j returns.
 */
package app.race;

import java.net.URLEncoder;
import java.util.Set;

import org.json.JSONObject;

import app.capture.SessionRepository;

public final class SessionCreator extends x4.i_2 implements E4.e_2 {
   public final ApiClient repository;
   public final String eventId;

   public SessionCreator(ApiClient repository, String eventId, v4.c_2 completion) {
      super(2, completion);
      this.repository = repository;
      this.eventId = eventId;
   }

   @Override
   public final Object f(Object p1, Object p2) {
      return ((SessionCreator)this.h((O4.w_2)p1, (v4.c_2)p2)).j(q4.n_2.a);
   }

   @Override
   public final v4.c_2 h(Object scope, v4.c_2 completion) {
      return new SessionCreator(this.repository, this.eventId, completion);
   }

   @Override
   public final Object j(Object result) {
      try {
         D.g_2.t0(result);
         SessionRepository api = this.repository.api;
         Set keys = ApiClient.keys;
         // The event id is URL-encoded as UTF-8, so a slash in it stays inside one path segment.
         JSONObject r = SessionRepository.sendRequest$default(api, "POST", "trackdays/" + URLEncoder.encode(this.eventId, "UTF-8") + "/sessao", new JSONObject(), null, 0, null, 504).getJson();
         // A reply with no JSON body and a reply whose sessao is missing or empty both raise
         // ApiParsersKt.unexpectedResponseError, because optString returns an empty string for a
         // missing key; a returned id is therefore never empty.
         if (r == null) {
            throw ApiParsersKt.unexpectedResponseError();
         }
         String s = r.optString("sessao");
         if (s.length() == 0) {
            throw ApiParsersKt.unexpectedResponseError();
         }

         return s;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Lets checked exceptions pass through a method that does not declare them
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
