/*
 * Forwards dispatching to one wrapped TaskDispatcher and delayed work to a DelayScheduler picked
 * once at construction.
 */
package unnamed;

/** Dispatcher wrapper that delegates to another dispatcher and reports a fixed name. */
public final class DelegatingCoroutineDispatcher extends TaskDispatcher implements DelayScheduler {
  public final DelayScheduler delay;
  public final TaskDispatcher dispatcher;
  public final String name;

  public DelegatingCoroutineDispatcher(TaskDispatcher dispatcher, String name) {
    // Delay support comes from the wrapped dispatcher only when it also implements DelayScheduler.
    // Otherwise scheduleResume and scheduleTask go to DefaultDelay.INSTANCE, so delayed and
    // dispatched work may run on different schedulers.
    DelayScheduler delay = dispatcher instanceof DelayScheduler ? (DelayScheduler) dispatcher : null;
    this.delay = delay == null ? DefaultDelay.INSTANCE : delay;
    this.dispatcher = dispatcher;
    this.name = name;
  }
  @Override public final void scheduleResume(long arg0, ResumableContinuation arg1) {   this.delay.scheduleResume(arg0, arg1);  }
  @Override public final void dispatch(ExecutionContext context, Runnable block) {   this.dispatcher.dispatch(context, block);  }

  @Override public final void dispatchYield(ExecutionContext context, Runnable block) {   this.dispatcher.dispatchYield(context, block);  }

  @Override public final boolean isDispatchNeeded(ExecutionContext context) {   return this.dispatcher.isDispatchNeeded(context);  }

  @Override public final DisposableTask scheduleTask(long arg0, Runnable arg1, ExecutionContext arg2) {   return this.delay.scheduleTask(arg0, arg1, arg2);  }

  /**
   * Logs and debug output show the given name rather than the wrapped dispatcher.
   */
  @Override public final String toString() {   return name;  }
}
