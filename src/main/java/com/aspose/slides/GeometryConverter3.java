/*
 * Copies ink trace channels into a ShapeGeometry2 and back, one BrushData per ChannelElement, with
 * BrushConverter converting each item. Plain channels map to the primary list and intermittent
 * channels to the secondary list, both in source order. The trace's XML id travels as the
 * geometry's name. Reading appends to the lists already present rather than clearing them.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ChannelElement;
import com.aspose.slides.internal.odf.IntermittentChannels;
import com.aspose.slides.internal.odf.InkTraceFormat;

class GeometryConverter3 {
    public static void populateGeometry(Ink owner, ShapeGeometry2 geometry, InkTraceFormat trace) {
        // A null trace leaves the geometry unchanged, name included.
        if (trace == null) {
            return;
        }

        geometry.setName(trace.getXmlId());

        // Primary items

        for (ChannelElement inkChannel : trace.getChannels()) {
            BrushData channel = new BrushData();
            BrushConverter.importBrush(owner, channel, inkChannel);

            geometry.getPrimaryItems().addItem(channel);
        }

        // Secondary items

        if (trace.getIntermittentChannels() != null) {
            // Secondary items are filled only when the trace has an intermittent group; otherwise
            // the secondary list keeps its current contents.
            for (ChannelElement inkChannel : trace.getIntermittentChannels().getChannels()) {
                BrushData channel = new BrushData();
                BrushConverter.importBrush(owner, channel, inkChannel);

                geometry.getSecondaryItems().addItem(channel);
            }
        }
    }

    public static void writeGeometry(ShapeGeometry2 geometry, InkTraceFormat trace) {
        trace.setXmlId(geometry.getName());

        // Primary items

        if (geometry.getPrimaryItems() != null && geometry.getPrimaryItems().size() > 0) {
            for (BrushData channel : geometry.getPrimaryItems()) {
                ChannelElement ch = new ChannelElement();
                BrushConverter.exportBrush(channel, ch);

                trace.getAppendChannelHandler().invoke(ch);
            }
        }

        // Secondary items

        if (geometry.getSecondaryItems() != null && geometry.getSecondaryItems().size() > 0) {
            // The group is built only for a non-empty secondary list, so an empty list sets no
            // intermittent channels on the trace.
            IntermittentChannels appendGroup = new IntermittentChannels();

            for (BrushData channel : geometry.getSecondaryItems()) {
                ChannelElement ch = new ChannelElement();
                BrushConverter.exportBrush(channel, ch);

                appendGroup.getChannelAppender().invoke(ch);
            }

            trace.getSetIntermittentChannelsHandler().accept(appendGroup);
        }
    }
}
