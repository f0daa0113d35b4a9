package crypto.bitslice;

/**
 * Told by ForegroundTracker when the app moves to the foreground (true) or the background.
 */
public interface ForegroundListener {
  void onStateChanged(boolean state);
}
