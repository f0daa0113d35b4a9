package crypto.bitslice;

/**
 * Hears from ClientManager when every required client is connected, before the state turns
 * connected.
 */
public interface ServiceBroker {
  void onClientsConnected();
}
