/*
 * Exposes the header data of a described enhanced metafile through the MetafileBase contract. It
 * reads from the EmfDescriptionRecord held in context and the LayoutState held in state. Both are
 * set through setters after construction, so callers must fill them before using the size or frame
 * getters. The index, flag and depth getters instead return Integer.MIN_VALUE while context or its
 * header is missing.
 */
package com.aspose.slides.internal.layout6;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.emf.records.EmfDescriptionRecord;
import com.aspose.slides.internal.emf.records.RecordInfo;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.state.LayoutState;
import com.aspose.slides.internal.textlayout4.IntValue;
import com.aspose.slides.internal.textlayout4.MetafileBase;
import com.aspose.slides.ms.System.IDisposable;

public class LayoutInfo extends MetafileBase implements com.aspose.slides.internal.emf.records.RecordSource {
    private EmfDescriptionRecord context;

    public final EmfDescriptionRecord getContext() {
        return context;
    }

    public final void setContext(EmfDescriptionRecord value) {
        context = value;
    }

    private LayoutState state;

    public final LayoutState getState() {
        return state;
    }

    public final void setState(LayoutState value) {
        state = value;
    }

    public LayoutInfo() {
    }

    /**
     * Returns 3 when there is no state, or the state has no record. Returns 5 once that record is
     * complete, and 4 while it is present but incomplete.
     */
    @Override
    public int getKind() {
        if (getState() == null || getState().getRecord() == null)
            return 3;

        if (getState().getRecord().isComplete())
            return 5;

        return 4;
    }

    @Override
    public int getFirstIndex() {
        return getContext() == null || getContext().getEmfHeader() == null ? Integer.MIN_VALUE : getContext()
                .getEmfHeader().getInfo().getFirstIndex();
    }

    @Override
    public int getLastIndex() {
        return getContext() == null || getContext().getEmfHeader() == null ? Integer.MIN_VALUE : getContext()
                .getEmfHeader().getInfo().getLastIndex();
    }

    /**
     * Precondition: context and its header must be set, since nothing here checks for null. Both
     * extents are masked with 0xFFFFFFFFL so they are read as unsigned 32-bit values. For example,
     * device 1920 and millimeters 508 give 1920 * 25.4 / 508 = 96.0. A zero millimeters extent
     * makes the float division return infinity or NaN rather than throw.
     */
    @Override
    public float getWidthMm() {
        return (context.getEmfHeader().getDevice().getCx() & 0xFFFFFFFFL) * 25.4F
                / (context.getEmfHeader().getMillimeters().getCx() & 0xFFFFFFFFL);
    }

    @Override
    public float getHeightMm() {
        return (context.getEmfHeader().getDevice().getCy() & 0xFFFFFFFFL) * 25.4F
                / (context.getEmfHeader().getMillimeters().getCy() & 0xFFFFFFFFL);
    }

    @Override
    public Rectangle getFrameBounds() {
        return context.getEmfHeader().getFrame().toConstRect();
    }

    @Override
    public int getFlags() {
        return getContext() == null || getContext().getEmfHeader() == null ? Integer.MIN_VALUE : getContext()
                .getEmfHeader().getInfo().getFlags();
    }

    @Override
    public Bitmap2 toCompatible() {
        // Playing the EMF records onto a bitmap (metafile/render) is not rebuilt here.
        throw new UnsupportedOperationException("LayoutInfo.toCompatible (EMF rendering) is not available here");
    }

    /**
     * Walks the enumerator from getPalette, casts each element to RecordInfo and appends its text
     * as one line. The finally block disposes the enumerator whenever it is disposable, even if a
     * cast throws.
     */
    @Override
    public String toString() {
        CharBuilder result = new CharBuilder();

        IGenericEnumerator<IntValue> enumerator = getPalette().iterator();
        try {
            while (enumerator.hasNext())
                result.appendLine(((RecordInfo) (Object) enumerator.next()).toString());
        } finally {
            if (TypeUtil.isAssignable(enumerator, IDisposable.class))
                enumerator.dispose();
        }

        return result.toString();
    }

    @Override
    public int getDepth() {
        return getContext() == null || getContext().getEmfHeader() == null ? Integer.MIN_VALUE : getContext()
                .getEmfHeader().getInfo().getDepth();
    }

}
