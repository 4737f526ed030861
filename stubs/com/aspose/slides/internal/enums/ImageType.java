package com.aspose.slides.internal.enums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's ImageType enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class ImageType extends EnumHelper {
    static {
        register(new PlainEnumInfo(ImageType.class, Integer.class) {{
            addConstant("Unknown", 0L);
            addConstant("Bitmap", 1L);
            addConstant("Metafile", 2L);
        }});
    }

    private ImageType() {
    }
}
