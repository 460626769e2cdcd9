/*
 * Executor whose behaviour is fixed by the selector given at construction: 0 runs each task on the
 * calling thread, 1 hands it to ArchTaskExecutor.a, and any other value hands it to
 * ArchTaskExecutor.b.
 */
package executor;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class DirectOrArchExecutor implements Executor {
    public final int selector;

    public DirectOrArchExecutor(int selector) {
        this.selector = selector;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (selector) {
            case 0:
                runnable.run();
                return;
            case 1:
                ArchTaskExecutor.a(runnable);
                return;
            // Every selector other than 0 and 1, including negative ones, ends up here.
            default:
                ArchTaskExecutor.b(runnable);
                return;
        }
    }
}
