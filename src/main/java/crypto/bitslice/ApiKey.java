/*
 * Pairs an API with its options so the pair can serve as a map key.
 */
package crypto.bitslice;

import java.util.Arrays;

/**
 * Identifies an API with its options: equal keys share one ApiInstance.
 */
public final class ApiKey<O extends Api.ApiOptions> {
  private final Api<O> api;
  private final O options;

  public ApiKey(Api<O> api, O options) {
    this.api = api;
    this.options = options;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof ApiKey)) {
      return false;
    }
    ApiKey<?> key = (ApiKey<?>) other;
    // Options are compared null-safely, so two keys with equal APIs and null options match; api
    // itself is dereferenced and must not be null.
    return api.equals(key.api) && (options == null ? key.options == null : options.equals(key.options));
  }

  @Override
  public int hashCode() {
    // Hashes api and options in order, which agrees with equals: equal pairs give equal hashes,
    // and null options hash as 0 in that slot.
    return Arrays.hashCode(new Object[] {api, options});
  }
}
