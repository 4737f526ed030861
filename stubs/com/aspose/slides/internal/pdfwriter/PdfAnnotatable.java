package com.aspose.slides.internal.pdfwriter;

import com.aspose.slides.Collections.Generic.IGenericDictionary;

/** Stand-in for a step that RenderStepList applies when the document is written (not in the tree): written from its caller. */
public interface PdfAnnotatable {
    void writeWithResources(PdfWriter writer, IGenericDictionary<String, PageDestination> byName, IGenericDictionary<String, PageDestination> byIndex);
}
