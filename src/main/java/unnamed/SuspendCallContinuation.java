/*
 * Keeps suspendCall's saved locals, last result and resume label between suspensions of that call.
 */
package unnamed;

/**
 * Continuation for a suspending call of {@link SuspendOwner#suspendCall}.
 */
public final class SuspendCallContinuation extends BaseContinuation {
  public Object spilledFieldA;
  public Object spilledFieldB;
  public Object spilledFieldC;
  public Object result;
  public int label;

  public final SuspendOwner owner;

  public SuspendCallContinuation(SuspendOwner owner, BaseContinuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The top bit of label is set before re-entering suspendCall with null and this continuation.
    this.label |= 0x80000000;
    return owner.suspendCall(null, this);
  }
}
