/*
 * Handle that clears one queued entry from a shared flow's buffer when disposed, holding the
 * flow's lock throughout.
 */
package unnamed;

public final class TableEntryDisposable implements DisposableHandle {
   public final SharedFlowImpl owner;
   public final long index;
   public final Object value;
   public final CancellableContinuation continuation;

   public TableEntryDisposable(SharedFlowImpl owner, long index, Object value, CancellableContinuation continuation) {
      this.owner = owner;
      this.index = index;
      this.value = value;
      this.continuation = continuation;
   }

   @Override
   public final void dispose() {
      SharedFlowImpl flow = this.owner;
      synchronized(flow) {
         // Only an entry that is still queued in the buffer is cleared.
         if (this.index >= flow.getHead()) {
            Object[] buffer = flow.buffer;
            long slot = this.index;
            // The slot is the index masked by buffer length minus one, so index 10 in a buffer of
            // 8 maps to slot 2; if that slot no longer holds this entry, nothing is cleared.
            if (buffer[(int)slot & buffer.length - 1] != this) {
               return;
            }

            SharedFlowKt.setBufferAt(buffer, slot, SharedFlowKt.NO_VALUE);
            flow.cleanupTailLocked();
         }
      }
   }
}
