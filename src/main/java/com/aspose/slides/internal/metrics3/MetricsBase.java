/*
 * Declares an abstract, disposable contract through which subclasses report an index range, a
 * physical size, flags and depth, and convert themselves to a Bitmap2. The class holds no state of
 * its own.
 */
package com.aspose.slides.internal.metrics3;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.textlayout4.IntValue;
import com.aspose.slides.ms.System.IDisposable;

public abstract class MetricsBase extends IntValue implements IDisposable {
    protected MetricsBase() {
    }

    public abstract int getFirstIndex();

    public abstract int getLastIndex();

    public abstract float getWidthMm();

    public abstract float getHeightMm();

    public abstract int getFlags();

    public abstract Bitmap2 toCompatible();

    public abstract int getDepth();
}
