package com.aspose.slides.internal.fonttypes;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's QualityType enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class QualityType extends EnumHelper {
    static {
        register(new PlainEnumInfo(QualityType.class, Integer.class) {{
            addConstant("DEFAULT_QUALITY", 0L);
            addConstant("DRAFT_QUALITY", 1L);
            addConstant("PROOF_QUALITY", 2L);
            addConstant("NONANTIALIASED_QUALITY", 3L);
            addConstant("ANTIALIASED_QUALITY", 4L);
            addConstant("CLEARTYPE_QUALITY", 5L);
        }});
    }

    private QualityType() {
    }
}
