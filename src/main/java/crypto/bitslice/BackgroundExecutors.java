/*
 * Holds one two-thread pool, built at class load, whose threads come from NamedThreadFactory under
 * one shared name.
 */
package crypto.bitslice;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutors {
  private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, new NamedThreadFactory("GAC_Executor"));

  public static ExecutorService getExecutor() {
    return EXECUTOR;
  }

}
