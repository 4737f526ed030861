package com.aspose.slides;

import com.aspose.slides.internal.odf.TableBackgroundStyleData;

/** Stand-in for the library's TableBackgroundConverter class (not in the tree): written from its caller CellStyleUtil,
 *  which reads a table style's background element into the shape and writes it back; the conversion is not
 *  available here. */
class TableBackgroundConverter {
    static void readBackground(Object tabList, TableBackgroundStyleData tblBg, ResourceRegistry registry) {
        throw new UnsupportedOperationException("TableBackgroundConverter.readBackground is not available here");
    }
    static void writeBackground(Object tabList, TableBackgroundStyleData.FillEffectFactory tblBgAdder, SerializationContext context) {
        throw new UnsupportedOperationException("TableBackgroundConverter.writeBackground is not available here");
    }
}
