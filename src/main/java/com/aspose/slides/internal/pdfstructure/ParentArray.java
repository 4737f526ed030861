/*
 * Collects object reference strings and writes them, separated by spaces, as a bare PDF array
 * object rather than a dictionary.
 */
package com.aspose.slides.internal.pdfstructure;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.pdfwriter.PdfContext;
import com.aspose.slides.internal.pdfwriter.PdfStream;
import com.aspose.slides.internal.pdfwriter.PdfWriter;

public class ParentArray extends PdfStream {
  private List<String> items = new List<String>();
  
  public final int size() {
    return items.size();
  }
  
  /**
   * Returns the zero-based index of the new item; the first add returns 0 and the second returns
   * 1.
   */
  public final int add(String objectRef) {
    items.addItem(objectRef);
    return items.size() - 1;
  }
  
  public ParentArray(PdfContext context) {
    super(context);
  }
  
  @Override
  public void write(PdfWriter w) {
    w.writeObjectHeader(this);
    w.writeRaw("[");
    for (int i = 0; i < items.size(); i++) {
      w.writeRaw(items.get_Item(i));
      w.writeSpace();
    }
    w.writeRaw("]");
    w.writeEndObject();
  }
  
}
