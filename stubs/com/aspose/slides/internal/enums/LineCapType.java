package com.aspose.slides.internal.enums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's LineCapType enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class LineCapType extends EnumHelper {
    static {
        register(new PlainEnumInfo(LineCapType.class, Integer.class) {{
            addConstant("Flat", 0L);
            addConstant("Square", 1L);
            addConstant("Round", 2L);
            addConstant("Triangle", 3L);
            addConstant("NoAnchor", 16L);
            addConstant("SquareAnchor", 17L);
            addConstant("RoundAnchor", 18L);
            addConstant("DiamondAnchor", 19L);
            addConstant("ArrowAnchor", 20L);
            addConstant("AnchorMask", 240L);
            addConstant("Custom", 255L);
        }});
    }

    private LineCapType() {
    }
}
