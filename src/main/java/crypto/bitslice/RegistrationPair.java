package crypto.bitslice;

/**
 * A listener registration: the call that registers it and the caller's undo.
 */
final class RegistrationPair {
  final RemoteCall<Api.ApiClientOptions, ?> registerCall;
  final UnregisterCall<Api.ApiClientOptions, ?> unregisterCall;

  RegistrationPair(RemoteCall<Api.ApiClientOptions, ?> registerCall, UnregisterCall<Api.ApiClientOptions, ?> unregisterCall) {
    this.registerCall = registerCall;
    this.unregisterCall = unregisterCall;
  }
}
