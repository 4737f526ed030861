package com.aspose.slides.internal.enums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's BitmapType enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class BitmapType extends EnumHelper {
    static {
        register(new PlainEnumInfo(BitmapType.class, Integer.class) {{
            addConstant("Pixel", 0L);
            addConstant("Compressed", 1L);
        }});
    }

    private BitmapType() {
    }
}
