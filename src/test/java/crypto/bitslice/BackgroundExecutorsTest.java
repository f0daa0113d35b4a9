/*
 * Checks that the shared executor from BackgroundExecutors can run two tasks at the same time, and
 * that its thread names contain GAC_Executor.
 */
package crypto.bitslice;

import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class BackgroundExecutorsTest {

    @Test
    public void twoTasksRunAtOnceOnGacExecutorThreads() throws Exception {
        ExecutorService executor = BackgroundExecutors.getExecutor();
        // Each task waits for the other, so both must hold a pool thread at the same time.
        CyclicBarrier bothRunning = new CyclicBarrier(2);
        // With only one pool thread, the first task would wait alone at the barrier until its
        // 5-second await gave up, and its future would fail.
        Callable<String> task = () -> {
            bothRunning.await(5, TimeUnit.SECONDS);
            return Thread.currentThread().getName();
        };
        Future<String> first = executor.submit(task);
        Future<String> second = executor.submit(task);
        for (Future<String> name : List.of(first, second)) {
            // The 10-second get bounds the test. The thread name is the assertion message, so a
            // failure shows the name actually used.
            String thread = name.get(10, TimeUnit.SECONDS);
            assertTrue(thread, thread.contains("GAC_Executor"));
        }
    }
}
