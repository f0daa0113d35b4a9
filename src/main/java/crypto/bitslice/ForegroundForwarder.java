/*
 * Turns foreground-state changes into message 1 on GoogleApiManager's handler, where the heartbeat
 * delay is recomputed.
 */
package crypto.bitslice;

final class ForegroundForwarder
  implements ForegroundListener {
  private GoogleApiManager manager;

  ForegroundForwarder(GoogleApiManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onStateChanged(boolean state) {
    this.manager.mHandler.sendMessage(this.manager.mHandler.obtainMessage(1, state));
  }
}
