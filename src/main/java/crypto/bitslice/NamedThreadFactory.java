/*
 * Makes each thread through the JDK's default thread factory, then renames it to the one given
 * name, so every thread from one instance carries the same name.
 */
package crypto.bitslice;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Names each thread it makes after the given name.
 */
final class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = defaultFactory.newThread(runnable);
        thread.setName(name);
        return thread;
    }
}
