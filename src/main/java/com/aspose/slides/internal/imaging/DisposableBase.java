/*
 * Gives subclasses a one-time disposal sequence. dispose runs disposeManaged and then onDispose,
 * and marks the object disposed even if either hook throws, so later calls do nothing.
 * checkNotDisposed lets members fail fast after disposal.
 */
package com.aspose.slides.internal.imaging;

import com.aspose.slides.exceptions.ObjectDisposedException;
import com.aspose.slides.ms.System.GC;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.TypeHelper;

public class DisposableBase implements IDisposable {
    private boolean disposed;

    private void release(boolean disposing) {
        if (!this.disposed) {
            try {
                disposeManaged();
                if (disposing) {
                    onDispose();
                }
            } finally {
                this.disposed = true;
            }
        }
    }

    /**
     * Throws ObjectDisposedException carrying the runtime class name.
     */
    protected void checkNotDisposed() {
        if (isDisposed()) {
            throw new ObjectDisposedException(TypeHelper.getType(this).getName());
        }
    }

    @Override
    public void dispose() {
        release(true);
        GC.suppressFinalize(this);
    }

    protected void disposeManaged() {
    }

    protected void onDispose() {
    }

    public boolean isDisposed() {
        return this.disposed;
    }
}
