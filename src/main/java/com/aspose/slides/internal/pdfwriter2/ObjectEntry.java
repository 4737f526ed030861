/*
 * Holds one entry's code, style, id, text and visibility flag, set only by the constructors and
 * read through getters. The four-argument constructor leaves visible false.
 */
package com.aspose.slides.internal.pdfwriter2;

import com.aspose.slides.internal.drawing3.PdfByteString;

public class ObjectEntry {
    public ObjectEntry(short code, PdfByteString style, short id, String text) {
        this(code, style, id, text, false);
    }

    public ObjectEntry(short code, PdfByteString style, short id, String text, boolean visible) {
        this.code = code;
        this.style = style;
        this.id = id;
        this.text = text;
        this.visible = visible;
    }

    private short code;

    public final short getCode() {
        return code;
    }

    private short id;

    public final short getId() {
        return id;
    }


    private PdfByteString style;

    public final PdfByteString getStyle() {
        return style;
    }


    private String text;

    public final String getText() {
        return text;
    }


    private boolean visible;

    public final boolean isVisible() {
        return visible;
    }

}
