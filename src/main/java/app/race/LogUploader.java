/*
 * Uploads a SeriesTable as a gzip-compressed CSV. j first places each start event on a row of the
 * time column, then writes a header line and one line per row into the compressed buffer, and
 * finally POSTs the bytes to "logs" with a URL-encoded JSON summary in the X-Log-Meta header. It
 * returns the id from the JSON reply, or an empty string when there is none. f gets a fresh copy
 * from h and returns whatever j returns.
 */
package app.race;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

import app.capture.SessionRepository;
import app.diagnostics.ChannelSeries;
import app.diagnostics.SeriesTable;
import app.racing.StartEvent;

public final class LogUploader extends x4.i_2 implements E4.e_2 {
   public final String name;
   public final List eventos;
   public final SessionRepository client;
   public final SeriesTable log;

   public LogUploader(SeriesTable log, List eventos, String name, SessionRepository client, v4.c_2 completion) {
      super(2, completion);
      this.log = log;
      this.eventos = eventos;
      this.name = name;
      this.client = client;
   }

   @Override
   public final Object f(Object p1, Object p2) {
      return ((LogUploader)this.h((O4.w_2)p1, (v4.c_2)p2)).j(q4.n_2.a);
   }

   @Override
   public final v4.c_2 h(Object scope, v4.c_2 completion) {
      return new LogUploader(this.log, this.eventos, this.name, this.client, completion);
   }

   @Override
   public final Object j(Object result) {
      try {
         D.g_2.t0(result);
         SeriesTable t = this.log;
         F4.j_2.e(t, "log");
         ArrayList canais = t.columns;
         List eventos = this.eventos;
         F4.j_2.e(eventos, "eventos");
         ByteArrayOutputStream baos = new LimitedByteArrayOutputStream();
         CountingOutputStream gz = new CountingOutputStream(new GZIPOutputStream(baos, 65536));
         HashMap eventoPorLinha = new HashMap<>();
         Iterator iterator = r4.l_2.T0(eventos, new SortComparator(1)).iterator();
         double[] tempos;
         while (true) {
            boolean hasNext = iterator.hasNext();
            // times is read before the hasNext check so tempos is assigned even when eventos is
            // empty; the CSV rows below reuse it.
            tempos = t.times;
            if (!hasNext) {
               break;
            }
            StartEvent ev = (StartEvent)iterator.next();
            double time = ev.time;
            Integer linha;
            // An event is dropped when there are no rows or when it lies more than 0.5 past the
            // last time. With times 0.0, 0.1 and 0.2, an event at 0.6 maps to row 2, one at 0.75
            // is dropped, and any event before 0.0 maps to row 0.
            if (tempos.length != 0 && !(time > tempos[tempos.length - 1] + 0.5)) {
               // Binary search for the first row at or after the event time
               int high = tempos.length - 1;
               int low = 0;
               while (low < high) {
                  // The unsigned shift of low + high keeps the midpoint non-negative even if the
                  // sum overflows. For an event at 0.15 over 0.0, 0.1 and 0.2, mid 1 holds 0.1 <
                  // 0.15, so low becomes 2 and row 2 is chosen.
                  int mid = low + high >>> 1;
                  if (tempos[mid] < time) {
                     low = mid + 1;
                     continue;
                  }
                  high = mid;
               }
               linha = low;
            } else {
               linha = null;
            }
            if (linha != null) {
               String a = (String)eventoPorLinha.get(linha);
               String rotulo = "A" + ev.number + " \u00b7 " + ev.name;
               String valor;
               if (a != null) {
                  valor = a + " | " + rotulo;
               } else {
                  valor = rotulo;
               }

               eventoPorLinha.put(linha, valor);
            }
         }

         // The Evento column exists only when at least one event landed on a row; events sharing a
         // row were joined with " | " in sorted order.
         boolean colEvt = !eventoPorLinha.isEmpty();
         OutputStreamWriter w = new OutputStreamWriter(gz, N4.a_2.a);
         BufferedWriter bw = new BufferedWriter(w, 8192);
         try {
            bw.write("tempo_s");
            Iterator colunas = canais.iterator();
            while (colunas.hasNext()) {
               ChannelSeries canal = (ChannelSeries)colunas.next();
               bw.write(",");
               String nome = canal.nome;
               String unidade = canal.unidade;
               bw.write(N4.p_2.E0(nome, ",", " "));
               if (unidade.length() > 0) {
                  bw.write(" (" + unidade + ")");
               }
            }

            if (colEvt) {
               bw.write(",Evento");
            }
            bw.write("\r\n");

            int linhas = tempos.length;
            for (int time = 0; time < linhas; time++) {
               // Locale.US fixes the decimal separator to a dot, so it never clashes with the
               // comma delimiter.
               bw.write(String.format(Locale.US, "%.3f", Arrays.copyOf(new Object[]{Double.valueOf(tempos[time])}, 1)));
               int size = canais.size();
               int i = 0;
               while (i < size) {
                  Object item = canais.get(i);
                  i++;
                  ChannelSeries canal = (ChannelSeries)item;
                  bw.write(",");
                  // Each channel must hold at least one value per time, or this index throws; a
                  // NaN leaves an empty cell between the commas.
                  float v = canal.valores[time];
                  if (!Float.isNaN(v)) {
                     bw.write(String.format(Locale.US, "%." + canal.casas + "f", Arrays.copyOf(new Object[]{Double.valueOf(v)}, 1)));
                  }
               }

               if (colEvt) {
                  bw.write(",");
                  String strVal = (String)eventoPorLinha.get(time);
                  if (strVal != null) {
                     bw.write(N4.p_2.E0(strVal, ",", " "));
                  }
               }

               bw.write("\r\n");
            }
         } catch (Throwable failure) {
            try {
               throw failure;
            } finally {
               z.c_2.r(bw, failure);
            }
         }

         // The writer is closed before the bytes are read, so text still buffered in it is written
         // through first.
         bw.close();
         byte[] bytes = baos.toByteArray();
         // gz sits in front of the gzip stream, so bytesWritten is taken on the uncompressed side
         // and is sent next to the compressed body.
         long original = Long.valueOf(gz.bytesWritten).longValue();
         String encoded = URLEncoder.encode(new JSONObject()
            .put("nome", N4.i_2.g1(this.name, 200))
            .put("original", original)
            .put("gz", true)
            .put("projeto", JSONObject.NULL)
            .put("linhas", tempos.length)
            .put("canais", canais.size())
            .put("dur", t.span())
            .put("hz", t.span() > 0.0 ? (tempos.length - 1) / t.span() : 0.0).toString(), "UTF-8");
         F4.j_2.d(encoded, "encode(...)");
         String metaHdr = N4.p_2.E0(encoded, "+", "%20");
         Map headers = r4.x.u0(new q4.g_2("X-Log-Meta", metaHdr));
         JSONObject resposta = SessionRepository.sendRequest$default(this.client, "POST", "logs", null, bytes, 120000, headers, 340).getJson();
         if (resposta != null) {
            // optString yields an empty string for a missing id, so both a missing id and a
            // missing JSON reply end as an empty result.
            String id = resposta.optString("id");
            if (id != null) {
               return id;
            }
         }

         return "";
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Lets checked exceptions pass through a method that does not declare them
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
