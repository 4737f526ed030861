/*
 * Copies brush settings between BrushData and the ODF ChannelElement in both directions:
 * importBrush reads a channel into a BrushData, exportBrush writes one back, and MappingConverter
 * handles the nested mapping in each direction. Import skips NaN min and max values and changes
 * mode only for orientation 2, so any field it skips keeps what the BrushData already held.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ChannelElement;
import com.aspose.slides.internal.odf.Mapping;

class BrushConverter {
    /**
     * A null channel returns at once and leaves brush unchanged.
     */
    public static void importBrush(Ink ink, BrushData brush, ChannelElement channel) {
        if (channel == null) {
            return;
        }

        brush.setName(channel.getXmlId());
        brush.setTag(channel.getName());
        // types 1..4 are taken over as they are, anything else becomes 0
        switch (channel.getType()) {
            case 1:
                brush.setType(1);
                break;
            case 2:
                brush.setType(2);
                break;
            case 3:
                brush.setType(3);
                break;
            case 4:
                brush.setType(4);
                break;
            default:
                brush.setType(0);
                break;
        }

        brush.setCategory(channel.getDefaultValue());
        // Channel min feeds angle and channel max feeds opacity; a NaN keeps the old value, for
        // example 0.0 on a new BrushData.
        if (!com.aspose.slides.ms.System.FloatHelper.isNaN(channel.getMin())) {
            brush.setAngle(channel.getMin());
        }

        if (!com.aspose.slides.ms.System.FloatHelper.isNaN(channel.getMax())) {
            brush.setOpacity(channel.getMax());
        }

        // Only orientation 2 sets mode to 1; any other orientation keeps the brush's current mode.
        if (channel.getOrientation() == 2) {
            brush.setMode(1);
        }

        brush.setLabel(channel.getRespectTo());
        brush.setSource(channel.getUnits());

        // The mapping is converted into a fresh MappingData, so extra stays as it was when the
        // channel has no mapping.
        if (channel.getMapping() != null) {
            MappingData m = new MappingData();
            MappingConverter.importMapping(ink, m, channel.getMapping());
            brush.setExtra(m);
        }
    }

    public static void exportBrush(BrushData brush, ChannelElement channel) {
        channel.setXmlId(brush.getName());
        channel.setName(brush.getTag());
        // A brush type outside 1..4, including 0, leaves the channel's type as it was.
        switch (brush.getType()) {
            case 1:
                channel.setType(1);
                break;
            case 2:
                channel.setType(2);
                break;
            case 3:
                channel.setType(3);
                break;
            case 4:
                channel.setType(4);
                break;

        }

        channel.setDefaultValue(brush.getCategory());
        // The double-to-float cast rounds, and a value beyond float range such as 1e40 becomes
        // infinity.
        channel.setMin((float) brush.getAngle());
        channel.setMax((float) brush.getOpacity());
        if (brush.getMode() != 0) {
            channel.setOrientation(2);
        }

        channel.setRespectTo(brush.getLabel());
        channel.setUnits(brush.getSource());

        // A null extra writes no mapping to the channel.
        if (brush.getExtra() != null) {
            Mapping m = new Mapping();
            MappingConverter.exportMapping(brush.getExtra(), m);
            channel.getSetMappingDelegate().invoke(m);
        }
    }
}
