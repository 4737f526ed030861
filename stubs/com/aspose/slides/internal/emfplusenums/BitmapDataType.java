package com.aspose.slides.internal.emfplusenums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's BitmapDataType enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class BitmapDataType extends EnumHelper {
    static {
        register(new PlainEnumInfo(BitmapDataType.class, Integer.class) {{
            addConstant("Pixel", 0L);
            addConstant("Compressed", 1L);
        }});
    }

    private BitmapDataType() {
    }
}
