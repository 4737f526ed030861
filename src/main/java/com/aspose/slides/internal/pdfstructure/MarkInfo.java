/*
 * Writes a /MarkInfo entry whose dictionary sets /Marked to true, into a dictionary the caller has
 * already opened.
 */
package com.aspose.slides.internal.pdfstructure;

import com.aspose.slides.internal.pdfwriter.PdfStreamWriter;

public class MarkInfo {
  public final void writeTo(PdfStreamWriter pdfStreamWriter) {
    pdfStreamWriter.writeRaw("/MarkInfo");
    pdfStreamWriter.beginDict();
    pdfStreamWriter.writeBooleanEntry("/Marked", true);
    pdfStreamWriter.endDict();
  }
}
