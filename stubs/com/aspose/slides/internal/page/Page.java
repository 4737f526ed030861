package com.aspose.slides.internal.page;

import com.aspose.slides.internal.pdfname.MapValue;

/** Stand-in for a leaf of the PDF page tree (not in the tree): written from its callers PageTree, AnnotationCollection and DocumentWrapper. */
public class Page
{
    private final MapValue dictionary;

    public Page(MapValue dictionary) { this.dictionary = dictionary; }

    /** The page's /MediaBox as its dictionary holds it (PresentationSlideFactory sizes the slides from it). */
    public Rectangle getSize() {
        return new Rectangle(dictionary.getList(com.aspose.slides.internal.pdfname.PdfName.getMediaBox()));
    }
}
