/*
 * Writes one /OBJR dictionary as its own PDF object. It points to another object and to the page
 * that object is on, and both reference strings are written exactly as stored.
 */
package com.aspose.slides.internal.pdfstructure;

import com.aspose.slides.internal.pdfwriter.PdfContext;
import com.aspose.slides.internal.pdfwriter.PdfObject;
import com.aspose.slides.internal.pdfwriter.PdfWriter;

public class ObjectRef extends PdfObject {
  private final String objectRef;
  private final String pageRef;
  
  public ObjectRef(PdfContext context, String objectRef, String pageRef) {
    super(context);
    this.objectRef = objectRef;
    this.pageRef = pageRef;
  }
  
  @Override
  public void write(PdfWriter writer) {
    writer.writeObjectHeader(this);
    writer.beginDict();
    writer.writeNameValue("/Type", "/OBJR");
    writer.writeNameValue("/Obj", objectRef);
    writer.writeNameValue("/Pg", pageRef);
    writer.endDict();
    writer.writeEndObject();
  }
}
