package com.aspose.slides.internal.model;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the library's worksheet cell type enumeration (not in the tree): written from its callers
 *  (ComparisonEvaluator names it when a cell type is unexpected) and from odf/CellTypeConverter, whose codes
 *  b, n, e, s, str, inlineStr, d give the values 0 to 6. */
public final class CellType extends EnumHelper {
    static {
        register(new PlainEnumInfo(CellType.class, Integer.class) {{
            addConstant("Boolean", 0L);
            addConstant("Number", 1L);
            addConstant("Error", 2L);
            addConstant("SharedString", 3L);
            addConstant("String", 4L);
            addConstant("InlineString", 5L);
            addConstant("Date", 6L);
        }});
    }

    private CellType() {
    }
}
