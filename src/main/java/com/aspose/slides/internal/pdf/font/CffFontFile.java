/*
 * Embedded compact font stream; its dictionary gets the given /Subtype, and FontDescriptor links
 * it under the /FontFile3 key.
 */
package com.aspose.slides.internal.pdf.font;

import com.aspose.slides.internal.pdfwriter.PdfContext;
import com.aspose.slides.internal.pdfwriter.PdfWriter;

public class CffFontFile extends FontFileStream {
    private final String subtype;

    public CffFontFile(PdfContext context, String subtype) {
        super(context);
        this.subtype = subtype;
    }

    @Override
    public void writeExtras(PdfWriter writer) {
        // The subtype is written as passed, so it must carry its leading slash, as in
        // "/CIDFontType0C".
        writer.writeNameValue("/Subtype", subtype);
    }

    @Override
    public String getFontFileKey() {
        return "/FontFile3";
    }
}
