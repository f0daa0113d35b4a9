package crypto.bitslice;

/**
 * Handed to ClientManager's constructor, which attaches itself to each.
 */
public interface ConnectionListener {
  void attach(ConnectionHost host);
}
