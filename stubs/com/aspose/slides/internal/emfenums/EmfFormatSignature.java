package com.aspose.slides.internal.emfenums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's EmfFormatSignature enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class EmfFormatSignature extends EnumHelper {
    static {
        register(new PlainEnumInfo(EmfFormatSignature.class, Integer.class) {{
            addConstant("ENHMETA_SIGNATURE", 1179469088L);
            addConstant("EPS_SIGNATURE", 1179865157L);
        }});
    }

    private EmfFormatSignature() {
    }
}
