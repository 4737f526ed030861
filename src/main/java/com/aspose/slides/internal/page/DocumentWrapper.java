/*
 * Holds a PDF cross-reference table and gives access to its catalog, page list, outlines and
 * disposal. The public constructor builds a minimal document in memory: a trailer whose Root is a
 * version 1.4 catalog with an empty page tree (no kids, count zero). open parses a stream into a
 * table instead. Page access goes through an AnnotationCollection that is created lazily on first
 * use.
 */
package com.aspose.slides.internal.page;

import com.aspose.slides.internal.contentparser.PdfParser;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.pdfname.ListValue;
import com.aspose.slides.internal.pdfname.LongValue;
import com.aspose.slides.internal.pdfname.MapValue;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.XrefTable;
import com.aspose.slides.ms.System.IDisposable;

public class DocumentWrapper implements IDisposable {
    private AnnotationCollection pages;
    private final XrefTable catalog;

    /**
     * Built once, on the first call. It adopts the trailer's Root when present and otherwise
     * creates a new catalog linked as Root. It stays null when the table or its trailer dictionary
     * is missing.
     */
    public final AnnotationCollection getPageResources() {
        if (pages == null) {
            if (catalog != null && catalog.getTrailerDictionary() != null) {
                MapValue value = (MapValue) catalog.getTrailerDictionary().getValueOrNull(PdfName.getRoot());
                if (value != null) {
                    pages = new AnnotationCollection(this, value);
                } else {
                    pages = new AnnotationCollection(this);
                }
            }
        }

        return pages;
    }

    public DocumentWrapper() {
        catalog = new XrefTable();
        catalog.setTrailerDictionary(new MapValue());
        MapValue root = new MapValue();
        catalog.getTrailerDictionary().put(PdfName.getRoot(), root);
        root.put(PdfName.getType(), PdfName.getCatalog());
        root.put(PdfName.getVersion(), PdfName.getOrCreate("1.4"));
        MapValue tree = new MapValue();
        root.put(PdfName.getPages(), tree);
        tree.put(PdfName.getType(), PdfName.getPages());
        ListValue kids = new ListValue();
        tree.put(PdfName.getKids(), kids);
        tree.put(PdfName.getCount(), LongValue.zero());
    }

    private DocumentWrapper(XrefTable catalog) {
        this.catalog = catalog;
    }

    public static DocumentWrapper open(Stream stream) {
        PdfParser parser = new PdfParser(stream);
        XrefTable catalog = parser.parse();
        return new DocumentWrapper(catalog);
    }

    public final void addAnnotation(Page annotation) {
        Page anno = annotation;
        getPageResources().getAnnotations().addItem(anno);
    }

    @Override
    public final void dispose() {
        // Returning early on a closed table lets dispose be called more than once.
        if (catalog.isClosed()) {
            return;
        }

        catalog.dispose();
    }

    /**
     * Each call walks the whole page tree, because getAnnotations rebuilds its list; the result is
     * 0 when no page resources can be formed.
     */
    public final int getPageCount() {
        return getPageResources() != null ? getPageResources().getAnnotations().size() : 0;
    }

    /**
     * Outlines is looked up directly in the trailer dictionary, and null is returned when the
     * entry is absent.
     */
    public final Outlines getBookmarks() {
        if (catalog != null && catalog.getTrailerDictionary() != null) {
            MapValue outlines = (MapValue) catalog.getTrailerDictionary().getValueOrNull(PdfName.getOutlines());
            if (outlines != null) {
                return new Outlines(outlines);
            }
        }

        return null;
    }

    public final XrefTable getCatalog() {
        return catalog;
    }
}
