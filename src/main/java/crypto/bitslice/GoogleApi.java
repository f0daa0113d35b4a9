package crypto.bitslice;

/**
 * An API with its options, as handed to GoogleApiManager; ApiInstance builds its client with the
 * API's builder and these options.
 */
public interface GoogleApi<O extends Api.ApiOptions> {
  ApiKey<O> getApiKey();

  Api<O> getApi();

  O getOptions();
}
