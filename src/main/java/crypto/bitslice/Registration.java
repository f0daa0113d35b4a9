package crypto.bitslice;

import java.util.Collection;

/**
 * A caller's registration of APIs with GoogleApiManager (setRegistration).
 */
public interface Registration {
  Collection<? extends ApiKey<?>> getApiKeys();
}
