package crypto.bitslice;

import java.util.LinkedList;
import java.util.Queue;

/**
 * A state without a connection: transactions enqueued here wait for one, and execute needs one
 * (it throws IllegalStateException in every state but connected).
 */
abstract class WaitingState
  implements ConnectionState {
  final ClientManager manager;
  final Queue<ApiTransaction<?, ?>> queue = new LinkedList<>();

  WaitingState(ClientManager manager) {
    this.manager = manager;
  }

  @Override
  public <A extends Api.ApiClientOptions, R extends Result, T extends ApiTransaction<R, A>> T submit(T transaction) {
    queue.add(transaction);
    return transaction;
  }

  @Override
  public <A extends Api.ApiClientOptions, T extends ApiTransaction<? extends Result, A>> T submitAny(T transaction) {
    throw new IllegalStateException("Not connected: execute needs a connection");
  }

  /**
   * Hands the waiting transactions to the manager's current state.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  final void handOver() {
    for (ApiTransaction transaction : queue) {
      manager.state.submit(transaction);
    }
    queue.clear();
  }
}
