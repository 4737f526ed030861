/*
 * Owns the structure tree root, its role map, its parent tree and one /Presentation element made
 * at construction, under which slides are added. write emits the root dictionary, then the role
 * map, the parent tree and the root children, so one call outputs every structure object. The
 * parent tree methods here pass straight through to the NumberTree and return its keys or array
 * positions.
 */
package com.aspose.slides.internal.pdfstructure;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.pdfwriter.PdfContext;
import com.aspose.slides.internal.pdfwriter.PdfStream;
import com.aspose.slides.internal.pdfwriter.PdfWriter;

public class StructTree extends PdfStream {
  private final AnyElement roleMap;
  private final NumberTree parentTree;
  private final List<StructElement> rootChildren;
  private final StructElement documentElement;
  
  public final int addParentEntry(int pageNumber, String val) {
    return parentTree.addEntry(pageNumber, val);
  }
  
  public final StructElement addSlide(String pageRef) {
    return documentElement.addSlide(pageRef);
  }
  
  @Override
  public void write(PdfWriter w) {
    w.writeObjectHeader(this);
    w.beginDict();
    w.writeNameValue("/Type", "/StructTreeRoot");
    w.writeNameValue("/RoleMap", roleMap.getReference());
    w.writeNameValue("/ParentTree", parentTree.getReference());
    // Equals the number of keys handed out by addName and addPageArray, since each call raises the
    // counter by one.
    w.writeNamedInt("/ParentTreeNextKey", parentTree.getNextKey());
    writeKids(w);
    w.endDict();
    w.writeEndObject();
    roleMap.write(w);
    parentTree.write(w);
    for (int i = 0; i < rootChildren.size(); i++) {
      rootChildren.get_Item(i).write(w);
    }
  }
  
  public final NumberTree getParentTree() {
    return parentTree;
  }
  
  public StructTree(PdfContext context) {
    super(context);
    roleMap = new AnyElement(context);
    parentTree = new NumberTree(context);
    rootChildren = new List<StructElement>();
    // The root element's /P is this tree's own reference, and its page is null, so it writes no
    // /Pg.
    documentElement = new StructElement(context, "/Presentation", getReference(), null);
    rootChildren.addItem(documentElement);
  }
  
  private void writeKids(PdfWriter w) {
    w.writeRaw("/K");
    w.writeRaw("[");
    for (int i = 0; i < rootChildren.size(); i++) {
      w.writeRaw(rootChildren.get_Item(i).getReference());
      w.writeSpace();
    }
    w.writeRaw("]");
  }
  
  public final int addPageArray() {
    return parentTree.addPageArray();
  }
  
  public final int addName(String altText) {
    return parentTree.addName(altText);
  }
  
  public final StructElement getDocumentElement() {
    return documentElement;
  }
  
}
