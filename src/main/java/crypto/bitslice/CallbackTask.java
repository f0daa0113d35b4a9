/*
 * Wraps work that runs under the manager's lock, and only while the manager still holds the state
 * captured at construction.
 */
package crypto.bitslice;

abstract class CallbackTask {
  private final ConnectionState state;

  protected CallbackTask(ConnectionState state) {
    this.state = state;
  }

  public final void run(ClientManager manager) {
    manager.lock.lock();
    try {
      // This is an identity check, so a newer state object of the same class still drops the task.
      if (manager.state != this.state) {
        return;
      }
      perform();
    } finally {
      manager.lock.unlock();
    }
  }

  protected abstract void perform();
}
