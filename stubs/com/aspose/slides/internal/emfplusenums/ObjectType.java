package com.aspose.slides.internal.emfplusenums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's ObjectType enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class ObjectType extends EnumHelper {
    static {
        register(new PlainEnumInfo(ObjectType.class, Integer.class) {{
            addConstant("Invalid", 0L);
            addConstant("Brush", 1L);
            addConstant("Pen", 2L);
            addConstant("Path", 3L);
            addConstant("Region", 4L);
            addConstant("Image", 5L);
            addConstant("Font", 6L);
            addConstant("StringFormat", 7L);
            addConstant("ImageAttributes", 8L);
            addConstant("CustomLineCap", 9L);
        }});
    }

    private ObjectType() {
    }
}
