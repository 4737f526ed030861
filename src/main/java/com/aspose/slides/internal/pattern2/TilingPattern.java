/*
 * Pattern built for PatternType 1 whose tile content is read from its Resources entry.
 */
package com.aspose.slides.internal.pattern2;

import com.aspose.slides.internal.page.ResourceDictionary;
import com.aspose.slides.internal.pdfname.MapValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.util.TypeUtil;

public class TilingPattern extends Pattern2 {
    public TilingPattern(MapValue source) {
        super(source);
    }

    public final ResourceDictionary getTile() {
        // Yields a ResourceDictionary over the Resources entry when it is a map; a missing or
        // non-map entry gives null.
        Operand operand = ((MapValue) getOperand()).getValueOrNull(PdfName.getResources());
        return TypeUtil.isInstance(operand, MapValue.class) ? new ResourceDictionary((MapValue) operand) : null;
    }
}
