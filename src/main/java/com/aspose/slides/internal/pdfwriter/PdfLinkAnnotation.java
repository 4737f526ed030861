/*
 * Writes a PDF link annotation as an indirect object. The dictionary holds /Type /Annot and
 * /Subtype /Link, plus an optional structure parent, hex contents, PDF/A flags, the rectangle, a
 * zero-width border and the appearance's own entries. writeWithResources first gives the
 * appearance the named or target destination tables, chosen by its runtime type, and then calls
 * write, so the destinations are set before the appearance writes its entries.
 */
package com.aspose.slides.internal.pdfwriter;

import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.annotations.PdfAnnotationAppearance;
import com.aspose.slides.internal.annotations.PdfAppearanceDictionary;
import com.aspose.slides.internal.annotations.PdfAppearanceTarget;
import com.aspose.slides.internal.annotations.PdfBorderSetter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

public class PdfLinkAnnotation extends PdfObject
        implements PdfAnnotatable {

    private final RectangleF rectangle = RectangleF.Empty.cloneRect();

    /**
     * -1 means no structure parent; write emits /StructParent only for values of 0 or more.
     */
    private int structParent = -1;

    private String contents;

    private final PdfAnnotationAppearance appearance;

    public final void setStructParent(int value) {
        structParent = value;
    }

    @Override
    public void write(PdfWriter handler) {
        handler.writeObjectHeader(this);
        handler.beginDict();
        handler.writeNameValue("/Type", "/Annot");
        handler.writeNameValue("/Subtype", "/Link");
        if (structParent > -1) {
            handler.writeNamedInt("/StructParent", structParent);
        }
        if (!StringHelper.isNullOrEmpty(contents)) {
            handler.writeKeyValueHex("/Contents", contents);
        }
        if (document.isPdfA()) {
            // Print, NoZoom and NoRotate annotation flags
            handler.writeNamedInt("/F", 4 | 16 | 8);
        }
        handler.writeNamedQuad("/Rect", rectangle.cloneRect());
        // When link borders are hidden, a solid border style with width 0 draws no outline around
        // the link area.
        if (!document.getOptions().isLinkBorderVisible()) {
            handler.writeNameValue("/BS", "<</Type/Border/S/S/W 0>>");
        }

        if (appearance != null) {
            appearance.writeEntries(handler);
        }

        handler.endDict();
        handler.writeEndObject();
    }

    @Override
    public final void writeWithResources(PdfWriter handler, IGenericDictionary<String, PageDestination> namedDestinations,
                                         IGenericDictionary<String, PageDestination> targetDestinations) {
        if (appearance != null) {
            // An appearance that is both types receives both tables, and one that is neither
            // receives none.
            PdfBorderSetter target = TypeUtil.tryCast(appearance, PdfAppearanceTarget.class);
            if (target != null) {
                target.setDestinations(targetDestinations);
            }
            PdfBorderSetter dictionary = TypeUtil.tryCast(appearance, PdfAppearanceDictionary.class);
            if (dictionary != null) {
                dictionary.setDestinations(namedDestinations);
            }
        }
        write(handler);
    }

    public final void setContents(String value) {
        contents = value;
    }

    public PdfLinkAnnotation(PdfContext document, RectangleF rect, PdfAnnotationAppearance appearance) {
        super(document);
        rect.copyTo(rectangle);
        this.appearance = appearance;
    }
}
