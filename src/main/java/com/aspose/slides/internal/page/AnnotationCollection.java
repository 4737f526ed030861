package com.aspose.slides.internal.page;

import com.aspose.slides.internal.pdfname.MapValue;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.Trailer;

public class AnnotationCollection {
    /**
     * Creates a fresh catalog-typed root. It is attached under the trailer's root key only when a
     * trailer dictionary exists.
     */
    public AnnotationCollection(DocumentWrapper document) {
        this.parent = document;
        dictionary = new MapValue();
        dictionary.put(PdfName.type(), PdfName.catalog());
        Trailer trailer = document.getCatalog();
        if (trailer.getTrailerDictionary() != null) {
            trailer.getTrailerDictionary().put(PdfName.root(), dictionary);
        }
    }

    public AnnotationCollection(DocumentWrapper document, MapValue root) {
        this.parent = document;
        dictionary = root;
    }

    private final DocumentWrapper parent;
    private final MapValue dictionary;

    /**
     * Walks the page tree on every call and returns a new list each time.
     */
    public final com.aspose.slides.Collections.Generic.List<Annotation> getAnnotations() {
        com.aspose.slides.Collections.Generic.List<Annotation> thisAnnotations = new com.aspose.slides.Collections.Generic.List<Annotation>();
        MapValue tree = (MapValue) dictionary.getValueOrNull(PdfName.pages());
        PageTree pages = new PageTree(tree);
        pages.collectPages(thisAnnotations);
        return thisAnnotations;
    }
}
