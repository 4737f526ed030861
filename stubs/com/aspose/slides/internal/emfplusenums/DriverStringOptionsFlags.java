package com.aspose.slides.internal.emfplusenums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's DriverStringOptionsFlags enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class DriverStringOptionsFlags extends EnumHelper {
    static {
        register(new FlagEnumInfo(DriverStringOptionsFlags.class, Integer.class) {{
            addConstant("CmapLookup", 1L);
            addConstant("Vertical", 2L);
            addConstant("RealizedAdvance", 4L);
            addConstant("LimitSubpixel", 8L);
        }});
    }

    private DriverStringOptionsFlags() {
    }
}
