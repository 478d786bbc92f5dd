/*
 * TCP transport built on StreamConnection. read runs ConnectBlock to open a socket to host and
 * port, using the provider's network when it gives one. closeTransport closes the socket stored
 * there. getDeviceName returns a fixed string built from host and port, while getLabel returns the
 * given label, which appears in the dropped-link message.
 */
package app.bluetooth;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import java.net.Socket;

public final class WifiConnection extends StreamConnection {
   public final String host;
   public final int port;
   public final String label;
   public final Function0 networkProvider;
   public final String displayName;
   /**
    * Set by ConnectBlock before connecting and read by closeTransport, possibly on different
    * threads.
    */
   public volatile Socket socket;

   public WifiConnection(String host, int port, String label, Function0 networkProvider) {
      super();
      this.host = host;
      this.port = port;
      this.label = label;
      this.networkProvider = networkProvider;
      this.displayName = "Wi-Fi " + host + ":" + port;
   }

   @Override
   public final Object read(Continuation continuation) {
      V4.e_2 defaultDispatcher = O4.H_2.a;
      Object result = O4.y_2.D(V4.d_2.R, new ConnectBlock(this, null), continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final String getDeviceName() {
      return this.displayName;
   }

   @Override
   public final String getLabel() {
      return this.label;
   }

   @Override
   public final void closeTransport() {
      try {
         // A null socket means no connect was started, so there is nothing to close.
         if (this.socket != null) {
            Socket current = this.socket;
            current.close();
         }
      } catch (Exception exception) {
      }
   }
}
