/*
 * Disposable base that owns an OffsetStream state and writes it to a stream. Subclasses supply
 * buffer flushing, the dirty test and the actual state writing. setState installs a state,
 * flushState writes it out, and disposing also disposes the state.
 */
package com.aspose.slides.internal.imaging;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.fileio.Stream;

public abstract class StreamState extends DisposableBase {
    private OffsetStream state;

    public OffsetStream getState() {
        return this.state;
    }

    protected void onStateChanging(OffsetStream state) { }

    public void flushState(Stream stream) {
        this.checkNotDisposed();
        OffsetStream nonBoxedState = this.state;
        // A buffer flush happens only when the target is the state's own base stream and the
        // object is not dirty. The position is restored afterwards so writeStateTo writes where
        // the caller's stream was.
        if (nonBoxedState != null && stream == nonBoxedState.getBaseStream() && !this.isDirty()) {
            long position = stream.getPosition();
            this.flushBuffer();
            stream.setPosition(position);
        }

        this.writeStateTo(stream);
    }

    public void setState(OffsetStream state) {
        if (state == null) {
            throw new ArgumentNullException("value");
        }

        // The state is assigned in finally, so even if the onStateChanging hook throws, the new
        // state is installed before the exception propagates.
        try {
            this.onStateChanging(state);
        } finally {
            this.state = state;
        }
    }

    public abstract void flushBuffer();

    protected abstract void writeStateTo(Stream stream);

    public abstract boolean isDirty();

    @Override
    protected void onDispose() {
        // The state is disposed and cleared before the base disposal, so a second dispose does not
        // dispose it twice through this field.
        DisposableBase obj = this.state;
        if (obj != null) {
            obj.dispose();
            this.state = null;
        }

        super.onDispose();
    }
}
