/*
 * Wraps a line format as an animated effect under a table shape node and controls when its record
 * data joins the parent container's children. Both refresh and initTargetContainer append to that
 * child list and set addedToSequence. So whichever of them runs first stops refresh from appending
 * a second time.
 */
package com.aspose.slides;

import com.aspose.slides.internal.records.OfficeArtSpContainer;
import com.aspose.slides.internal.records.ShapePropertiesRecord;
import com.aspose.slides.internal.util.TypeUtil;

class LineFormatShape extends AnimatedShapeEffect
{
    private ILineFormat lineFormat;

    LineFormatShape(ILineFormat format, TableShapeNode tableShape)
    {
        super(tableShape);

        this.lineFormat = format;
    }

    @Override 
    void refresh()
    {
        // Pending text-frame work is flushed and stale effects are cleared before the effect data
        // is appended.
        if (this.textFrameHolder != null)
            textFrameHolder.flushPending();

        cleanupEffects();

        if (!addedToSequence)
        {
            parent.getContainer().getChildren().addItem(getEffectData());
            this.addedToSequence = true;
        }
    }

    public final TableShapeNode findMatchingEffect()
    {
        // Returns null when the parent is not a TableShapeNode.
        return (TableShapeNode)TypeUtil.tryCast(parent, TableShapeNode.class);
    }

    @Override 
    void initTargetContainer()
    {
        OfficeArtSpContainer fSpContainer = new OfficeArtSpContainer();
        fSpContainer.setCompleted(true);
        ShapePropertiesRecord fSpBlock = fSpContainer.getShapeAtom();
        fSpBlock.setFlag2(true);
        fSpBlock.setFlag10(true);
        fSpBlock.setFlag12(true);

        fSpBlock.setRecordInstance(0x0014);
        this.targetContainer = fSpContainer;
        parent.getContainer().getChildren().addItem(this.targetContainer);
        this.addedToSequence = true;
    }

    public final ILineFormat getLineFormat()
    {
        return lineFormat;
    }
}
