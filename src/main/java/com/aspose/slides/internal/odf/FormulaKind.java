/*
 * Converts between formula-kind names and their positions in a fixed three-name index, in both
 * directions.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class FormulaKind {

    private static final NameIndex formulaKindNames = new NameIndex(new String[]{"discrete", "lin", "fmla"});

    public static byte parseFormulaKind(String name) {
        // The int position from the index is narrowed to byte.
        return (byte) formulaKindNames.indexOf(name);
    }

    public static String formatFormulaKind(byte code) {
        return formulaKindNames.nameAt(code);
    }
}
