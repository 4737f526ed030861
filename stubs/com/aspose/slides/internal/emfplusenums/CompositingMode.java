package com.aspose.slides.internal.emfplusenums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's CompositingMode enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class CompositingMode extends EnumHelper {
    static {
        register(new PlainEnumInfo(CompositingMode.class, Integer.class) {{
            addConstant("SourceOver", 0L);
            addConstant("SourceCopy", 1L);
        }});
    }

    private CompositingMode() {
    }
}
