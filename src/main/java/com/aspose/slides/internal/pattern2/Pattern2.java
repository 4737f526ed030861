/*
 * Wraps a PDF pattern dictionary and exposes it as its operand; create picks the subclass from the
 * dictionary's PatternType entry.
 */
package com.aspose.slides.internal.pattern2;

import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.pdfname.MapValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.OperandSource;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.ms.System.StringHelper;

public class Pattern2 implements OperandSource {
    private final MapValue source;

    public Pattern2(MapValue source) {
        this.source = source;
    }

    public static Pattern2 create(MapValue source) {
        // A missing PatternType reads as 0 and falls to the default case; 1 gives a TilingPattern,
        // 2 a PatternResource, anything else throws NotSupportedException naming the value.
        int patternType = source.getIntOr(PdfName.getPatternType(), 0);
        switch (patternType) {
            case 1:
                return new TilingPattern(source);
            case 2:
                return new PatternResource(source);
            default:
                throw new NotSupportedException(StringHelper
                        .format("Unknown pattern type is encountered: {0}", patternType));
        }
    }

    @Override
    public final Operand getOperand() {
        // The wrapped dictionary itself.
        return source;
    }
}
