/*
 * Holds a nullable tab stop count and an array of tab stop records for a text frame format. Each
 * setter marks the owner's change tracker as changed when the owner is a PVIObject; unlike the
 * link holder, no version counter is kept.
 */
package com.aspose.slides;

import static com.aspose.slides.internal.util.TypeUtil.isInstanceOf;

import com.aspose.slides.internal.records.ExtendedRecord2;
import com.aspose.slides.ms.System.Nullable;

class TabStopsHolder extends ShapeWriterBase
{
    public final void setTabStopCount(Nullable<Integer> count)
    {
        // Copies the value into the existing Nullable, so the instance returned by getTabStopCount
        // stays the same object.
        count.copyTo(tabStopCount);
        notifyOwner();
    }

    public final void setTabStopValues(ExtendedRecord2[] values)
    {
        this.tabStopValues = values;
        notifyOwner();
    }

    public final ExtendedRecord2[] getTabStopValues()
    {
        return this.tabStopValues;
    }

    private ExtendedRecord2[] tabStopValues;

    private Nullable<Integer> tabStopCount =new Nullable<Integer>();
    private ITextFrameFormat owner;

    TabStopsHolder(ITextFrameFormat Owner)
    {
        super();
        this.owner=Owner;
    }

    private void notifyOwner()
    {
        if(isInstanceOf(owner,PVIObject.class))
        {
            ((PVIObject)owner).getChangeTracker().markChanged();
        }
    }

    public final Nullable<Integer> getTabStopCount()
    {
        return this.tabStopCount;
    }
}
