package app.bluetooth;

/**
 * Checked error for a cancelled or dropped connection.
 */
public final class ConnectionException extends Exception {
   public ConnectionException(String mensagem) {
      super(mensagem);
   }

   // Same as the one-argument form; the extra argument is ignored.
   public ConnectionException(String mensagem, int marker) {
      super(mensagem);
   }
}
