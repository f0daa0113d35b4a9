/*
 * Runs on the given looper's thread: message 1 executes a posted CallbackTask and message 2
 * rethrows a posted RuntimeException.
 */
package crypto.bitslice;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class ClientHandler
  extends Handler {
  private ClientManager manager;

  ClientHandler(ClientManager manager, Looper looper) {
    super(looper);
    this.manager = manager;
  }

  @Override
  public final void handleMessage(Message message) {
    switch (message.what) {
      case 1: {
        ((CallbackTask) message.obj).run(manager);
        break;
      }
      case 2:
        // Rethrowing here moves the failure onto the looper thread; any other code is ignored.
        throw (RuntimeException) message.obj;
    }
  }
}
