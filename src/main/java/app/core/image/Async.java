package app.core.image;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Background work of the image loader (its disk cache is cleared off the main thread). */
final class Async {
    static final class Task {
        /**
         * A single thread runs submitted tasks one at a time, in order; it is never shut down.
         */
        private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

        static void execute(Callable<?> task) {
            // The Future is dropped, so an exception thrown by the task is not reported.
            EXECUTOR.submit(task);
        }
    }
}
