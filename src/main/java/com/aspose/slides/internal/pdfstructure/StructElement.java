/*
 * Models one node of a tagged-PDF structure tree: its type, its parent's reference, an optional
 * page reference, optional attributes and texts, and a list of kid objects. The add methods create
 * a child in the same document, append it to the kids and return it. Each child takes this
 * element's page reference, except with addSlide. write lists the kids by reference, ends this
 * object and then writes each kid, so one call on the root outputs the whole subtree depth first.
 */
package com.aspose.slides.internal.pdfstructure;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.pdfwriter.PdfContext;
import com.aspose.slides.internal.pdfwriter.PdfObject;
import com.aspose.slides.internal.pdfwriter.PdfStream;
import com.aspose.slides.internal.pdfwriter.PdfWriter;
import com.aspose.slides.ms.System.StringHelper;

public class StructElement extends PdfStream {
  private final String structType;
  private String altText;
  private String actualText;
  /**
   * An empty rectangle means that no bounding box is set; write compares against RectangleF.Empty.
   */
  private RectangleF bbox = new RectangleF();
  private String placement;
  private String language;
  private final String parentRef;
  /**
   * Only the first constructor sets this field, so getParent returns null for elements built with
   * the second one.
   */
  private StructElement parent;
  private final String pageRef;
  private final List<PdfObject> kids;
  
  /**
   * parent must not be null, because its reference is read at once.
   */
  public StructElement(PdfContext context, String structtype, StructElement parent, String pageRef) {
    super(context);
    this.structType = structtype;
    parentRef = parent.getReference();
    this.parent = parent;
    this.pageRef = pageRef;
    kids = new List<PdfObject>();
    setBBox(RectangleF.Empty.cloneRect());
  }
  
  /**
   * Used when the parent is not a StructElement, such as the tree root, which is known here only
   * by its reference.
   */
  public StructElement(PdfContext context, String structtype, String parentRef, String pageRef) {
    super(context);
    this.structType = structtype;
    this.parentRef = parentRef;
    this.pageRef = pageRef;
    kids = new List<PdfObject>();
    setBBox(RectangleF.Empty.cloneRect());
  }
  
  /**
   * The figure gets block placement and the given box, so write always emits an /A dictionary for
   * it.
   */
  public final StructElement addFigure(String altText, RectangleF bbox) {
    StructElement figure = new StructElement(getDocument(), "/Figure", this, pageRef);
    figure.setAltText(altText);
    figure.setBBox(bbox.cloneRect());
    figure.setPlacement("/Block");
    kids.addItem(figure);
    return figure;
  }
  
  public final String getStructType() {
    return structType;
  }
  
  public final void setAltText(String text) {
    altText = text;
  }
  
  @Override
  public void write(PdfWriter w) {
    w.writeObjectHeader(this);
    w.beginDict();
    w.writeNameValue("/Type", "/StructElem");
    w.writeNameValue("/S", getStructType());
    w.writeNameValue("/P", parentRef);
    // Elements without a page, such as the /Presentation element that StructTree builds, omit /Pg.
    if (!StringHelper.isNullOrEmpty(pageRef)) {
      w.writeNameValue("/Pg", pageRef);
    }
    
    // Attributes are written only when a bounding box or a placement is set
    if (RectangleF.notEquals(getBBox(), RectangleF.Empty) || !StringHelper.isNullOrEmpty(getPlacement())) {
      w.writeRaw("/A");
      w.beginDict();
      if (RectangleF.notEquals(getBBox(), RectangleF.Empty)) {
        w.writeNamedQuad("/BBox", getBBox().cloneRect());
      }
      // /O /Layout is written whenever the attribute dictionary is present, even when only a
      // placement is set.
      w.writeNameValue("/O", "/Layout");
      if (!StringHelper.isNullOrEmpty(getPlacement())) {
        w.writeNameValue("/Placement", getPlacement());
      }
      w.endDict();
    }
    
    // A null text is omitted, but an empty string is still written, because only a null check is
    // made here.
    if (getAltText() != null) {
      w.writeKeyValueHex("/Alt", getAltText());
    }
    
    if (getActualText() != null) {
      w.writeKeyValueHex("/ActualText", getActualText());
    }
    w.writeRaw("/K");
    w.writeRaw("[");
    int i;
    // Kids appear here only as references; the full kid objects are written after this object
    // ends, since PDF objects do not nest.
    for (i = 0; i < kids.size(); i++) {
      w.writeRaw(kids.get_Item(i).getReference());
      w.writeSpace();
    }
    w.writeRaw("]");
    if (!StringHelper.isNullOrEmpty(getLanguage())) {
      w.writeKeyValueHex("/Lang", getLanguage());
    }
    w.endDict();
    w.writeEndObject();
    for (i = 0; i < kids.size(); i++) {
      kids.get_Item(i).write(w);
    }
  }
  
  public final void setBBox(RectangleF bbox) {
    this.bbox = bbox.cloneRect();
  }
  
  public final String getActualText() {
    return actualText;
  }
  
  public final void setLanguage(String lang) {
    language = lang;
  }
  
  public final void setPlacement(String placement) {
    this.placement = placement;
  }
  
  public final String getLanguage() {
    return language;
  }
  
  public final StructElement addSlide(String pageRef) {
    StructElement slide = new StructElement(getDocument(), "/Slide", this, pageRef);
    kids.addItem(slide);
    return slide;
  }
  
  public final RectangleF getBBox() {
    return bbox.cloneRect();
  }
  
  public final String getPlacement() {
    return placement;
  }
  
  public final StructElement addElement(String structType, String actualText) {
    StructElement se = new StructElement(getDocument(), structType, this, pageRef);
    se.setActualText(actualText);
    kids.addItem(se);
    return se;
  }
  
  public final StructElement addChild(String structType) {
    StructElement se = new StructElement(getDocument(), structType, this, pageRef);
    kids.addItem(se);
    return se;
  }
  
  public final StructElement getParent() {
    return parent;
  }
  
  /**
   * The link element's only kid is an ObjectRef to linkRef on this page. Its placement is /Block
   * and it has no bounding box.
   */
  public final StructElement addLink(String linkRef) {
    StructElement link = new StructElement(getDocument(), "/Link", this, pageRef);
    link.kids.addItem(new ObjectRef(getDocument(), linkRef, pageRef));
    link.setPlacement("/Block");
    kids.addItem(link);
    return link;
  }
  
  public final void setActualText(String text) {
    actualText = text;
  }
  
  public final String getAltText() {
    return altText;
  }
  
}
