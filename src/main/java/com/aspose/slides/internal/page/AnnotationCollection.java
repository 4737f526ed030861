/*
 * Wraps a PDF catalog dictionary and lists its pages by walking the page tree under its Pages
 * entry. One constructor builds a new catalog and links it into the document's trailer as Root.
 * The other adopts a root dictionary that already exists.
 */
package com.aspose.slides.internal.page;

import com.aspose.slides.internal.pdfname.MapValue;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.XrefTable;

public class AnnotationCollection {
    public AnnotationCollection(DocumentWrapper document) {
        this.parent = document;
        dictionary = new MapValue();
        // The new dictionary is typed as a catalog, but it only becomes reachable as Root when the
        // trailer dictionary exists; otherwise it stays detached.
        dictionary.put(PdfName.getType(), PdfName.getCatalog());
        XrefTable trailer = document.getCatalog();
        if (trailer.getTrailerDictionary() != null) {
            trailer.getTrailerDictionary().put(PdfName.getRoot(), dictionary);
        }
    }

    public AnnotationCollection(DocumentWrapper document, MapValue root) {
        this.parent = document;
        dictionary = root;
    }

    private final DocumentWrapper parent;
    private final MapValue dictionary;

    public final com.aspose.slides.Collections.Generic.List<Page> getAnnotations() {
        // Each call builds a new list by walking the tree again.
        com.aspose.slides.Collections.Generic.List<Page> thisAnnotations = new com.aspose.slides.Collections.Generic.List<Page>();
        MapValue tree = (MapValue) dictionary.getValueOrNull(PdfName.getPages());
        PageTree pages = new PageTree(tree);
        pages.collectPages(thisAnnotations);
        return thisAnnotations;
    }
}
