/*
 * Adapts a PixelFormats source to MetricsBase. It forwards the last index, sizes, depth and
 * disposal to the source, and fixes the first index and the flags at 0.
 */
package com.aspose.slides.internal.metrics3;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.util.TypeUtil;

public class MetricsAdapter extends MetricsBase {
    private PixelFormats source;

    public MetricsAdapter(PixelFormats source) {
        this.source = source;
    }

    @Override
    public int getFirstIndex() {
        return 0;
    }

    @Override
    public int getLastIndex() {
        return getSource().getLastIndex();
    }

    @Override
    public float getWidthMm() {
        return getSource().getWidthMm();
    }

    @Override
    public float getHeightMm() {
        return getSource().getHeightMm();
    }

    /**
     * Disposing the adapter disposes the wrapped source, so the adapter takes ownership of the
     * object passed to its constructor.
     */
    @Override
    public void dispose() {
        getSource().dispose();
    }

    public final PixelFormats getSource() {
        return source;
    }

    @Override
    public int getFlags() {
        return 0;
    }

    /**
     * Returns the source itself, uncopied, when it is already a Bitmap2; any other source is
     * wrapped in a new Bitmap2.
     */
    @Override
    public Bitmap2 toCompatible() {
        if (TypeUtil.isInstance(getSource(), Bitmap2.class)) {
            return (Bitmap2) getSource();
        }
        return new Bitmap2(getSource());
    }

    @Override
    public int getDepth() {
        return getSource().getDepth();
    }
}
