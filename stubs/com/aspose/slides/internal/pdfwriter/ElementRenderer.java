package com.aspose.slides.internal.pdfwriter;

import com.aspose.slides.internal.geometry4.ScalarElement;
import com.aspose.slides.internal.geometry4.LabelShape;
import com.aspose.slides.internal.geometry4.TextLabel;

/**
 * Stand-in for the PDF writer's renderer of embedded elements (not in the tree), written from its caller
 * ResourceVisitor. Drawing page content is not available here (see PdfDocument).
 */
public class ElementRenderer {
    public void writeScalar(ScalarElement element, PageContentWriter writer) {
        throw new UnsupportedOperationException("drawing PDF page content is not available here");
    }
    public void writeElse(TextLabel label, PageContentWriter writer) {
        throw new UnsupportedOperationException("drawing PDF page content is not available here");
    }
    public void writeStatic(LabelShape element, PageContentWriter writer) {
        throw new UnsupportedOperationException("drawing PDF page content is not available here");
    }
}
