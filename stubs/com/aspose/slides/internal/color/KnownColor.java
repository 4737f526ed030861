package com.aspose.slides.internal.color;

/** Stand-in for the library's KnownColor enumeration (not in the tree): the names of ColorConverter's table, by index. */
public final class KnownColor extends com.aspose.slides.ms.System.EnumHelper {
    static {
        register(new PlainEnumInfo(KnownColor.class, Integer.class) {{
            for (int i = 0; i < ColorConverter.NAMES.length; i++) {
                addConstant(ColorConverter.NAMES[i], i + 1L);
            }
        }});
    }

    private KnownColor() {
    }
}
