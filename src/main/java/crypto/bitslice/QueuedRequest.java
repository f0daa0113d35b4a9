package crypto.bitslice;

/**
 * A call on its way to the handler thread, with the generation it was enqueued in.
 */
final class QueuedRequest {
  final ApiCall call;
  final int generation;
  final GoogleApi<?> api;

  QueuedRequest(ApiCall call, int generation, GoogleApi<?> api) {
    this.call = call;
    this.generation = generation;
    this.api = api;
  }
}
