/*
 * Writes marked-content operators into a stream through its writer. Each begin call opens a
 * sequence, and endMarked must later close it with EMC.
 */
package com.aspose.slides.internal.pdfstructure;

import com.aspose.slides.internal.pdfwriter.PdfStream;

public class MarkedContent {
  public final void markLink(int mcid, PdfStream ms) {
    beginMarked("/Link", mcid, ms);
  }
  
  public final void markFigure(int mcid, PdfStream ms) {
    beginMarked("/Figure", mcid, ms);
  }
  
  /**
   * Opens an artifact sequence with BMC and no property dictionary, so it carries no MCID.
   */
  public final void beginArtifact(PdfStream ms) {
    ms.getWriter().writeRaw("/Artifact");
    ms.getWriter().writeSpace();
    ms.getWriter().writeLine("BMC");
  }
  
  public final void endMarked(PdfStream ms) {
    ms.getWriter().writeLine("EMC");
  }
  
  /**
   * Writes the tag, then a dictionary that holds only /MCID, then BDC and a line end.
   */
  public final void beginMarked(String tagName, int mcid, PdfStream ms) {
    ms.getWriter().writeRaw(tagName);
    ms.getWriter().writeSpace();
    ms.getWriter().beginDict();
    ms.getWriter().writeNamedInt("/MCID", mcid);
    ms.getWriter().endDict();
    ms.getWriter().writeSpace();
    ms.getWriter().writeLine("BDC");
  }
  
  public final void markSpan(int mcid, PdfStream ms) {
    beginMarked("/Span", mcid, ms);
  }
  
}
