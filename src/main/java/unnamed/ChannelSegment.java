/*
 * Holds one segment of a channel's slot array, pairing each slot's element with its state in one
 * atomic array and resolving cancellations of waiters parked in those slots. Slot i keeps its
 * element at index 2i and its state at 2i+1, so state changes go through casState while elements
 * are set plainly. onCancellation swaps a waiting state for an interrupted marker, clears the
 * element and, for senders, passes the lost element to the channel's undelivered-element handler.
 * onSlotDone calls the channel's awaitBufferExpansion for receivers and then onSlotCleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends SlotSegment {
    public final ChannelSink channel;
    // two entries per slot: the element, then its state
    public final AtomicReferenceArray states;

    public ChannelSegment(long j, ChannelSegment channelSegment, ChannelSink channelSink, int i) {
        super(j, channelSegment, i);
        this.channel = channelSink;
        this.states = new AtomicReferenceArray<>(SelectMarkers.segmentSize * 2);
    }

    /**
     * Retries the compare-and-set while the stored state still equals obj, so false means another
     * thread already replaced it.
     */
    public final boolean casState(int i, Object obj, Object obj2) {
        AtomicReferenceArray atomicReferenceArray;
        int indexInSegment = i * 2;
        do {
            atomicReferenceArray = this.states;
            if (atomicReferenceArray.compareAndSet(indexInSegment + 1, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceArray.get(indexInSegment + 1) == obj);
        return false;
    }

    public final Object getState(int i) {
        return this.states.get((i * 2) + 1);
    }

    @Override
    public final int getSegmentSize() {
        return SelectMarkers.segmentSize;
    }

    /**
     * Indices at or above the segment size mark a sender's cancellation and are shifted back by
     * that size; for a segment size of 32, index 37 is a sender in slot 5.
     */
    @Override
    public final void onCancellation(int i, CoroutineContext context) {
        boolean z;
        int segmentSize = SelectMarkers.segmentSize;
        if (i >= segmentSize) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            i -= segmentSize;
        }
        // The element is read before any state change so it can still go to the handler after
        // setElement clears the slot.
        Object obj = this.states.get(i * 2);
        while (true) {
            Object state = getState(i);
            if ((state instanceof Waiter) || (state instanceof BufferWaiter)) {
                Object obj2 = z ? SelectMarkers.interruptedSend : SelectMarkers.interruptedReceive;
                // Only the thread that wins this swap clears the slot; a lost race loops to read
                // the new state.
                if (casState(i, state, obj2)) {
                    setElement(i, null);
                    // Passes !z, so only a cancelled receiver makes the channel wait for buffer
                    // expansion.
                    onSlotDone(i, !z);
                    if (z) {
                        ChannelSink channelSink = this.channel;
                        channelSink.getClass();
                        Callback2 callback2 = channelSink.undeliveredElementHandler;
                        if (callback2 != null) {
                            UndeliveredElements.call(callback2, obj, context);
                            return;
                        }
                        return;
                    }
                    return;
                }
            } else if (state == SelectMarkers.interruptedSend || state == SelectMarkers.interruptedReceive) {
                setElement(i, null);
                if (z) {
                    ChannelSink channelSink2 = this.channel;
                    channelSink2.getClass();
                    Callback2 callback22 = channelSink2.undeliveredElementHandler;
                    if (callback22 != null) {
                        UndeliveredElements.call(callback22, obj, context);
                        return;
                    }
                    return;
                }
                return;
            } else if (state == SelectMarkers.resumingByReceiver || state == SelectMarkers.resumingByBuffer) {
                // the slot is being resumed elsewhere; read its state again
                continue;
            } else {
                if (state != SelectMarkers.poisoned && state != SelectMarkers.doneReceiving && state != SelectMarkers.closed) {
                    Failures.fail(state, "unexpected state: ");
                    return;
                }
                return;
            }
        }
    }

    public final void onSlotDone(int i, boolean z) {
        if (z) {
            // Converts the local slot to a channel-wide index: segment id 3 with size 32 and slot
            // 5 gives 101.
            long segmentSize = (this.id * SelectMarkers.segmentSize) + i;
            ChannelSink channelSink = this.channel;
            channelSink.getClass();
            channelSink.awaitBufferExpansion(segmentSize);
        }
        onSlotCleaned();
    }

    public final void setElement(int i, Object obj) {
        this.states.set(i * 2, obj);
    }

    public final void setState(int i, Object obj) {
        this.states.set((i * 2) + 1, obj);
    }
}
