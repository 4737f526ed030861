package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;

/** Stand-in for the library's table of ODP placeholder class ids by placeholder type (not in the tree), written from
 *  ShapeOdpExporter's call; the table's values are not available here. */
class PlaceholderTypeTable {
    /** Placeholder type to the frame's placeholder-type value. */
    static final Dictionary<Byte, Integer> placeholderTypeIds = new Dictionary<Byte, Integer>() {
        @Override
        public Integer get_Item(Byte key) {
            throw new UnsupportedOperationException("PlaceholderTypeTable.placeholderTypeIds is not available here");
        }
    };
}
