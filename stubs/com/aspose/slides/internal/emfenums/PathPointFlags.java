package com.aspose.slides.internal.emfenums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's PathPointFlags enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class PathPointFlags extends EnumHelper {
    static {
        register(new FlagEnumInfo(PathPointFlags.class, Integer.class) {{
            addConstant("C", 16384L);
            addConstant("R", 2048L);
            addConstant("P", 4096L);
        }});
    }

    private PathPointFlags() {
    }
}
