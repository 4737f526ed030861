package com.aspose.slides;

import com.aspose.slides.internal.opc.OpcPart;

/** Stand-in for the library's reader and writer of a chart's style part (cs:chartStyle) (not in the tree): written from
 *  its callers in com.aspose.slides, beside ColorStyleSerializer, which does the same for the chart's color style part.
 *  Mapping the style entries onto the chart colorizer's formats is not available here. */
class StylePartWriter extends ChartPartBase {
    StylePartWriter(OpcPart part, ResourceRegistry registry) {
        super(part, registry);
    }

    StylePartWriter(OpcPart part, SerializationContext context) {
        super(part, context);
    }

    final void readStyle(ChartColorizer colorizer) {
        throw new UnsupportedOperationException("StylePartWriter.readStyle is not available here");
    }

    final void writeStyle(ChartColorizer colorizer) {
        throw new UnsupportedOperationException("StylePartWriter.writeStyle is not available here");
    }

    static void write(ChartColorizer colorizer, ResourceRegistry registry) {
        throw new UnsupportedOperationException("StylePartWriter.write is not available here");
    }
}
