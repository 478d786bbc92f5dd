/*
 * Raises a flag for one event. j builds a JSON body with the colour under "cor", the target under
 * "para" and an optional "nota", then POSTs it to ao-vivo/{eventId}/bandeira through the
 * ApiClient's SessionRepository. f gets a fresh copy from h, runs j on it and ignores the
 * response.
 */
package app.race;

import java.net.URLEncoder;
import java.util.Set;

import org.json.JSONObject;

import app.capture.SessionRepository;

public final class FlagSender extends x4.i_2 implements E4.e_2 {
   public final String color;
   public final String target;
   public final String note;
   public final ApiClient repository;
   public final String eventId;

   public FlagSender(String color, String target, String note, ApiClient repository, String eventId, v4.c_2 completion) {
      super(2, completion);
      this.color = color;
      this.target = target;
      this.note = note;
      this.repository = repository;
      this.eventId = eventId;
   }

   @Override
   public final Object f(Object p1, Object p2) {
      FlagSender sender = (FlagSender)this.h((O4.w_2)p1, (v4.c_2)p2);
      Object unit = q4.n_2.a;
      sender.j(unit);
      return unit;
   }

   @Override
   public final v4.c_2 h(Object scope, v4.c_2 completion) {
      return new FlagSender(this.color, this.target, this.note, this.repository, this.eventId, completion);
   }

   @Override
   public final Object j(Object result) {
      try {
         D.g_2.t0(result);
         JSONObject body = new JSONObject()
            .put("cor", this.color)
            .put("para", this.target != null ? this.target : "todos");
         String obs = this.note;
         // nota is added only when N4.i_2.U0 returns false for the note; otherwise the body has no
         // nota key at all.
         if (!N4.i_2.U0(obs)) {
            CharSequence trimmed = N4.i_2.h1(obs);
            body.put("nota", N4.i_2.g1(trimmed.toString(), 120));
         }

         SessionRepository api = this.repository.api;
         Set keys = ApiClient.keys;
         // The id is URL-encoded as UTF-8 so a slash in it stays inside one path segment.
         SessionRepository.sendRequest$default(api, "POST", "ao-vivo/" + URLEncoder.encode(this.eventId, "UTF-8") + "/bandeira", body, null, 0, null, 504);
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
