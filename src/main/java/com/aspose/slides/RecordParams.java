/*
 * Reads an algorithm entry's parameters into primary and secondary modes plus a side code and
 * count mode, applying them in order so a later parameter of the same type overrides an earlier
 * one.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.AlgorithmElementData;
import com.aspose.slides.internal.odf.TypeValueElementData;

class RecordParams extends StaticLayout {
    private int typeCode;
    private int countMode;

    // The first character selects the side, the remainder selects the mode.
    private void parseSpec(final String spec) {
        // Specs shorter than two characters change nothing; a first character of t, l, b or r sets
        // typeCode to 1, 3, 2 or 4, and any other keeps it.
        if (spec.length() > 1) {
            final char dirChar = spec.charAt(0);
            if (dirChar == 't') {
                typeCode = 1;
            } else if (dirChar == 'l') {
                typeCode = 3;
            } else if (dirChar == 'b') {
                typeCode = 2;
            } else if (dirChar == 'r') {
                typeCode = 4;
            }
        } else {
            return;
        }
        // The remainder maps "CtrCh" to 4 and "CtrDes" to 5, so "lCtrDes" gives typeCode 3 and
        // countMode 5; a remainder matching no compared string keeps the previous value.
        final String modeStr = com.aspose.slides.ms.System.StringExtensions.substring(spec, 1);
        if ("".equals(modeStr)) {
            countMode = 2;
        } else if ("".equals(modeStr)) {
            countMode = 3;
        } else if ("".equals(modeStr)) {
            countMode = 0;
        } else if ("".equals(modeStr)) {
            countMode = 1;
        } else if ("CtrCh".equals(modeStr)) {
            countMode = 4;
        } else if ("CtrDes".equals(modeStr)) {
            countMode = 5;
        }
    }

    public RecordParams(final AlgorithmElementData algEntry) {
        this.setSecondaryMode(2);
        this.setPrimaryMode(2);
        this.typeCode = 1;
        this.countMode = 4;
        // Types 21 and 54 feed the StaticLayout parsers, 20 goes to parseSpec, and any other type
        // is skipped.
        for (final TypeValueElementData p : algEntry.getParams()) {
            if (p.getType() == 21) {
                this.setPrimaryMode(StaticLayout.parsePrimaryMode(p.getValue()));
            } else if (p.getType() == 54) {
                this.setSecondaryMode(StaticLayout.parseSecondaryMode(p.getValue()));
            } else {
                if (p.getType() != 20) {
                    continue;
                }
                this.parseSpec(p.getValue());
            }
        }
    }

    public final int getCountMode() {
        return this.countMode;
    }

    public final int getTypeCode() {
        return this.typeCode;
    }

}
