/*
 * Base transport over a pair of input and output streams. attach stores the streams, marks the
 * link connected and starts a daemon thread that puts each read into the channel. readWithTimeout
 * returns a non-null chunk taken from the channel, fails if the link has dropped, and otherwise
 * waits up to the timeout through ReadBlock. close sets closed, clears connected and closes both
 * streams and then the subclass transport.
 */
package app.bluetooth;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamConnection implements ObdTransport {
   public InputStream input;
   public OutputStream output;
   /**
    * Written by the reader thread and by close, and read on other threads, hence volatile.
    */
   public volatile boolean connected;
   /**
    * Set only by close in this class, so once set, cancelConnect aborts any later connect.
    */
   public volatile boolean closed;
   public final Q4.e_2 channel;

   public StreamConnection() {
      this.channel = new Q4.e_2(Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
   }

   /**
    * Releases the subclass's own resource; close calls it last, after both streams.
    */
   public abstract void closeTransport();

   /**
    * Returns without effect while open and active; otherwise it closes the given resource, quietly
    * ignoring failure, and throws ConnectionException.
    */
   public final void cancelConnect(CoroutineScope coroutineScope, Closeable closeable) throws ConnectionException {
      if (this.closed || !O4.y_2.s(coroutineScope)) {
         try {
            Closeable s = closeable;
            s.close();
         } catch (Exception exception) {
         }

         O4.y_2.j(coroutineScope.getCoroutineContext());
         throw new ConnectionException("conexão cancelada", 0);
      }
   }

   @Override
   public final void close() {
      this.closed = true;
      this.connected = false;

      // Each close swallows its own failure so that the next resource is still released.
      try {
         if (this.input != null) {
            InputStream stream = this.input;
            stream.close();
         }
      } catch (Exception exception) {
      }

      try {
         if (this.output != null) {
            OutputStream stream = this.output;
            stream.close();
         }
      } catch (Exception exception) {
      }

      this.closeTransport();
   }

   public abstract String getLabel();

   public final void attach(InputStream input, OutputStream output) {
      this.input = input;
      this.output = output;
      // Set before the thread starts, because pump's loop exits at once if connected is false.
      this.connected = true;
      // The lambda uses the parameter, not the field, so the thread keeps reading the stream
      // passed here.
      Thread thread = new Thread(() -> pump(input));
      thread.setDaemon(true);
      thread.setName("adaptador");
      thread.start();
   }

   /**
    * The reader thread: forwards every non-empty chunk to the channel in a fresh array until the
    * stream ends, the link drops or a read fails, then clears connected and closes the channel.
    */
   private void pump(InputStream input) {
      // The buffer is reused, so each chunk is copied to its exact length before being sent.
      byte[] buf = new byte[1024];
      int count;
      try {
         // A count of 0 is skipped and -1 ends the loop; close clearing connected also stops it.
         while (this.connected && (count = input.read(buf)) >= 0) {
            if (count > 0) {
               this.channel.q(java.util.Arrays.copyOf(buf, count));
            }
         }
      } catch (Exception exception) {
      }
      this.connected = false;
      this.channel.h(null);
   }

   @Override
   public final Object readWithTimeout(long timeout, Continuation continuation) {
      byte[] received = (byte[])Q4.l_2.a(this.channel.m());
      if (received != null) {
         return received;
      }
      // Checked only when no chunk was returned, so data read before the link dropped is still
      // delivered.
      if (!this.connected) {
         throw rethrow(new ConnectionException("a conexão com " + this.getLabel() + " caiu"));
      }
      // withTimeoutOrNull yields null when the timeout elapses, so callers get null rather than an
      // exception.
      return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(timeout, new ReadBlock(this, null), continuation);
   }

   @Override
   public final Object write(byte[] bytes, Continuation continuation) {
      V4.e_2 defaultDispatcher = O4.H_2.a;
      Object result = O4.y_2.D(V4.d_2.R, new WriteRoutine(this, bytes, null), continuation);
      // A suspension marker is passed back so the caller suspends; any completed result becomes
      // Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   // Throws a checked exception without declaring it, as the Kotlin callers expect.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
