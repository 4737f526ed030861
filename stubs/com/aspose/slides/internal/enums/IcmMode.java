package com.aspose.slides.internal.enums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's IcmMode enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class IcmMode extends EnumHelper {
    static {
        register(new PlainEnumInfo(IcmMode.class, Integer.class) {{
            addConstant("ICM_OFF", 1L);
            addConstant("ICM_ON", 2L);
            addConstant("ICM_QUERY", 3L);
            addConstant("ICM_DONE_OUTSIDEDC", 4L);
        }});
    }

    private IcmMode() {
    }
}
