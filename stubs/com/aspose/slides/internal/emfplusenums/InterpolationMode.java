package com.aspose.slides.internal.emfplusenums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's InterpolationMode enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class InterpolationMode extends EnumHelper {
    static {
        register(new PlainEnumInfo(InterpolationMode.class, Integer.class) {{
            addConstant("Default", 0L);
            addConstant("LowQuality", 1L);
            addConstant("HighQuality", 2L);
            addConstant("Bilinear", 3L);
            addConstant("Bicubic", 4L);
            addConstant("NearestNeighbor", 5L);
            addConstant("HighQualityBilinear", 6L);
            addConstant("HighQualityBicubic", 7L);
        }});
    }

    private InterpolationMode() {
    }
}
