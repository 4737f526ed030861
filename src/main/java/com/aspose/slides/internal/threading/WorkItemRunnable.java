package com.aspose.slides.internal.threading;

/**
 * Internal wrapper Runnable for a {@link WorkItem}
 */
final class WorkItemRunnable implements Runnable {
    /**
     * The action to execute.
     */
    final WorkItem workItem;

    /**
     * The argument to pass to the action.
     */
    final Object state;

    /**
     * Construct a new runnable
     *
     * @param workItem    is the action to execute.
     * @param state is the argument to pass to the action.
     */
    WorkItemRunnable(WorkItem workItem, Object state) {
        this.workItem = workItem;
        this.state = state;
    }

    /**
     * Invoke the action.
     */
    @Override
    public void run() {
        // Exceptions thrown here are captured by the Future returned from submit and do not reach
        // the pool thread.
        this.workItem.execute(this.state);
    }
}
