package com.aspose.slides.internal.threading;

/**
 * Stand-in for the library's holder of the thread pool's core size (not in the tree): written from its caller
 * ThreadPool, whose executor is sized elsewhere; this keeps the value that setCorePoolSize gives.
 */
final class ManagedThreadPoolThreadsController {
    private volatile int corePoolSize;

    ManagedThreadPoolThreadsController(int corePoolSize) {
        this.corePoolSize = corePoolSize;
    }

    void setCorePoolSize(int corePoolSize) {
        this.corePoolSize = corePoolSize;
    }
}
