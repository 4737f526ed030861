package com.aspose.slides.internal.gdi;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's RasterOperation enumeration (values of the published EMF/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class RasterOperation extends EnumHelper {
    static {
        register(new PlainEnumInfo(RasterOperation.class, Integer.class) {{
            addConstant("BLACKNESS", 66L);
            addConstant("NOTSRCERASE", 1114278L);
            addConstant("NOTSRCCOPY", 3342344L);
            addConstant("SRCERASE", 4457256L);
            addConstant("DSTINVERT", 5570569L);
            addConstant("PATINVERT", 5898313L);
            addConstant("SRCINVERT", 6684742L);
            addConstant("SRCAND", 8913094L);
            addConstant("MERGEPAINT", 12255782L);
            addConstant("MERGECOPY", 12583114L);
            addConstant("SRCCOPY", 13369376L);
            addConstant("SRCPAINT", 15597702L);
            addConstant("PATCOPY", 15728673L);
            addConstant("PATPAINT", 16452105L);
            addConstant("WHITENESS", 16711778L);
        }});
    }

    private RasterOperation() {
    }
}
