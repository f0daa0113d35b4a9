package crypto.bitslice;

import android.os.Handler;
import android.os.Message;

final class ForegroundForwarder
  implements ForegroundListener {
  private GoogleApiManager manager;

  ForegroundForwarder(GoogleApiManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onStateChanged(boolean state) {
    Handler handler = this.manager.mHandler;
    // Foreground changes go to the handler thread as message 1, which recomputes heartbeatDelay.
    Message message = this.manager.mHandler.obtainMessage(1, Boolean.valueOf(state));
    handler.sendMessage(message);
  }
}
