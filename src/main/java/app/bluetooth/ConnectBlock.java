/*
 * Coroutine body that opens the TCP socket of a WifiConnection. It takes the socket factory from
 * the network given by the connection's provider, or the default factory, and records the new
 * socket on the connection. It checks for cancellation before and after a 5-second connect, then
 * hands the socket's streams to attach. create binds the coroutine scope and invoke runs the body
 * at once.
 */
package app.bluetooth;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import x4.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.net.Network;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.SocketFactory;

public final class ConnectBlock extends SuspendLambda implements Function2 {
   public Object scope;
   public final WifiConnection connection;

   public ConnectBlock(WifiConnection wifiConnection, Continuation continuation) {
      super(2, continuation);
      this.connection = wifiConnection;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      try {
         CoroutineScope coroutineScope = (CoroutineScope)this.scope;
         Network network = (Network)this.connection.networkProvider.invoke();
         SocketFactory factory;
         // A null network and a network that yields no factory both fall back to
         // SocketFactory.getDefault().
         if (network != null) {
            factory = network.getSocketFactory();
         } else {
            factory = null;
         }

         if (factory == null) {
            factory = SocketFactory.getDefault();
         }

         Socket socket = factory.createSocket();
         // Stored before connecting so that closeTransport can close a socket that is still
         // connecting, which aborts the connect.
         this.connection.socket = socket;
         StreamConnection owner = this.connection;
         // cancelConnect closes the socket and throws ConnectionException when the connection is
         // already closed or the scope check fails.
         owner.cancelConnect(coroutineScope, socket);

         try {
            socket.setTcpNoDelay(true);
            // If the connect fails or passes 5000 ms, the socket is closed and the original
            // exception is rethrown.
            socket.connect(new InetSocketAddress(this.connection.host, this.connection.port), 5000);
         } catch (Exception connectError) {
            try {
               socket.close();
            } catch (Exception closeError) {
            }

            throw connectError;
         }

         // Checked again because close or cancellation may have happened while connect was
         // blocking.
         this.connection.cancelConnect(coroutineScope, socket);
         StreamConnection target = this.connection;
         InputStream inputStream = socket.getInputStream();
         OutputStream outputStream = socket.getOutputStream();
         target.attach(inputStream, outputStream);
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // rethrow passes checked exceptions such as IOException out unchanged.
         throw rethrow(thrown);
      }
   }

   @Override
   public final Continuation create(Object object, Continuation continuation) {
      ConnectBlock block = new ConnectBlock(this.connection, continuation);
      block.scope = object;
      return (Continuation)block;
   }

   @Override
   public final Object invoke(Object object, Object object1) {
      return ((ConnectBlock)this.create((CoroutineScope)object, (Continuation)object1)).invokeSuspend(Unit.INSTANCE);
   }

   // Throws a checked exception without declaring it, as the Kotlin callers expect.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
