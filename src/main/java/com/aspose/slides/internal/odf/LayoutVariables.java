/*
 * Models a diagram element property set: string, integer and byte attributes plus at most one
 * presLayoutVars child and one style child, read from an XmlReader and written back with an
 * XmlWriter. Parsing goes through parseContent, which reads the attributes with readAttributes and
 * then walks the child nodes up to the matching end tag. writeTo emits only the attributes that
 * differ from their "absent" marker (null for strings, 0 for ints, -1 for bytes), then any
 * children. initDelegates builds getter objects that create each child on demand, and each child
 * can be created only once.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LayoutVariables extends XmlElementBase {
    /**
     * The position of each name is its switch key: 0 and 1 are the child element names used by
     * parseContent, and 2 to 29 are the attribute names used by both switches in readAttributes.
     * Inserting or reordering a name shifts every case number in those switches.
     */
    private static final NameTable knownNames = new NameTable("presLayoutVars", "style", "presAssocID", "presName", "presStyleLbl", "presStyleIdx", "presStyleCnt", "loTypeId", "loCatId", "qsTypeId", "qsCatId", "csTypeId", "csCatId", "coherent3DOff", "phldrT", "phldr", "custAng", "custFlipVert", "custFlipHor", "custSzX", "custSzY", "custScaleX", "custScaleY", "custT", "custLinFactX", "custLinFactY", "custLinFactNeighborX", "custLinFactNeighborY", "custRadScaleRad", "custRadScaleInc");
    /**
     * Stays null until a presLayoutVars child is parsed or addLayoutVars creates one; writeTo
     * writes the child only when this is non-null.
     */
    private LayoutVariablesElement layoutVars = null;
    /**
     * Same lifecycle as layoutVars, but for the style child, which is created by parseContent or
     * addStyle.
     */
    private StyleReferences style = null;
    /**
     * String attributes use null as "absent": writeTo skips a null field, so leaving one null
     * leaves its attribute out of the output.
     */
    private String presAssocId;
    private String presName;
    private String presStyleLbl;
    /**
     * Int attributes use 0 as "absent": writeTo omits a zero value, so a value of 0 read from
     * input is not written back out.
     */
    private int presStyleIdx;
    private int presStyleCnt;
    private String loTypeId;
    private String loCatId;
    private String qsTypeId;
    private String qsCatId;
    private String csTypeId;
    private String csCatId;
    /**
     * Byte attributes are three-state. reset stores -1, which writeTo treats as absent; 1 is
     * written as "1" and any other value as "0". The same rule holds for phldr, custFlipVert,
     * custFlipHor and custT.
     */
    private byte coherent3DOff;
    private String phldrT;
    private byte phldr;
    private int custAng;
    private byte custFlipVert;
    private byte custFlipHor;
    private int custSzX;
    private int custSzY;
    private int custScaleX;
    private int custScaleY;
    private byte custT;
    private int custLinFactX;
    private int custLinFactY;
    private int custLinFactNeighborX;
    private int custLinFactNeighborY;
    private int custRadScaleRad;
    private int custRadScaleInc;

    public final String getPresAssocId() {
        return presAssocId;
    }

    public final void setPresAssocId(String value) {
        presAssocId = value;
    }

    public final String getPresName() {
        return presName;
    }

    public final void setPresName(String value) {
        presName = value;
    }

    public final String getPresStyleLbl() {
        return presStyleLbl;
    }

    public final void setPresStyleLbl(String value) {
        presStyleLbl = value;
    }

    public final int getPresStyleIdx() {
        return presStyleIdx;
    }

    public final void setPresStyleIdx(int value) {
        presStyleIdx = value;
    }

    public final int getPresStyleCnt() {
        return presStyleCnt;
    }

    public final void setPresStyleCnt(int value) {
        presStyleCnt = value;
    }

    public final String getLoTypeId() {
        return loTypeId;
    }

    public final void setLoTypeId(String value) {
        loTypeId = value;
    }

    public final void setLoCatId(String value) {
        loCatId = value;
    }

    public final String getQsTypeId() {
        return qsTypeId;
    }

    public final void setQsTypeId(String value) {
        qsTypeId = value;
    }

    public final void setQsCatId(String value) {
        qsCatId = value;
    }

    public final String getCsTypeId() {
        return csTypeId;
    }

    public final void setCsTypeId(String value) {
        csTypeId = value;
    }

    public final void setCsCatId(String value) {
        csCatId = value;
    }

    public final void setPhldr(byte value) {
        phldr = value;
    }

    public final int getCustAngle() {
        return custAng;
    }

    public final void setCustAngle(int value) {
        custAng = value;
    }

    public final byte getCustFlipVert() {
        return custFlipVert;
    }

    public final void setCustFlipVert(byte value) {
        custFlipVert = value;
    }

    public final byte getCustFlipHor() {
        return custFlipHor;
    }

    public final void setCustFlipHor(byte value) {
        custFlipHor = value;
    }

    public final int getCustScaleX() {
        return custScaleX;
    }

    public final void setCustScaleX(int value) {
        custScaleX = value;
    }

    public final int getCustScaleY() {
        return custScaleY;
    }

    public final void setCustScaleY(int value) {
        custScaleY = value;
    }

    public final void setCustT(byte value) {
        custT = value;
    }

    public final LayoutVariablesElement getLayoutVarsElement() {
        return layoutVars;
    }

    public final StyleReferences getStyleElement() {
        return style;
    }

    public LayoutVariables() {
        initialize();
    }

    /**
     * Builds the object directly from a reader positioned on the element, through the inherited
     * parseElement.
     */
    public LayoutVariables(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Sets every int field to 0 and every byte field to -1, so all of them count as absent to
     * writeTo. String fields and the two children are not touched here.
     */
    @Override
    protected void reset() {
        presStyleIdx = 0;
        presStyleCnt = 0;
        coherent3DOff = (byte)-1;
        phldr = (byte)-1;
        custAng = 0;
        custFlipVert = (byte)-1;
        custFlipHor = (byte)-1;
        custSzX = 0;
        custSzY = 0;
        custScaleX = 0;
        custScaleY = 0;
        custT = (byte)-1;
        custLinFactX = 0;
        custLinFactY = 0;
        custLinFactNeighborX = 0;
        custLinFactNeighborY = 0;
        custRadScaleRad = 0;
        custRadScaleInc = 0;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The name is captured before readAttributes moves across the attributes. It is the only
        // way the loop below recognises the end tag that closes this element.
        String localName = reader.getLocalName();
        readAttributes(reader);
        // An empty element has no content and no end tag, so reading further would consume the
        // nodes that follow it.
        if (reader.isEmptyElement()) {
            return;
        }
        // after a skip the reader already stands on the next node, so no read is needed
        boolean skipped = false;
        // Node type 15 is an end element and 1 is a start element. If a skip was just done, the
        // reader is already on an unread node and read() must not run, but the isEof check stops
        // the loop once the skip has reached the end of input. The loop also stops at the first
        // end tag carrying this element's local name.
        while (((skipped && !reader.isEof()) || reader.read()) && !(reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), localName))) {
            skipped = false;
            if (reader.getNodeType() == 1) {
                // Index 0 maps to presLayoutVars and index 1 to style. Any other element name goes
                // to the skip branch.
                int hash = knownNames.indexOf(reader.getLocalName());
                if (hash == 0) {
                    // The child is built straight from the reader. If the element appears a second
                    // time, the later one replaces the earlier one instead of throwing, unlike
                    // addLayoutVars.
                    layoutVars = new LayoutVariablesElement(reader);
                }
                else if (hash == 1) {
                    style = new StyleReferences(reader);
                }
                else {
                    // Unrecognised children are skipped as a whole subtree, so their content is
                    // dropped and does not come back in writeTo.
                    reader.skip();
                    skipped = true;
                }
            }
        }
    }

    /**
     * Visits each attribute once. The first lookup uses the name as the reader reports it. Only
     * when that misses does a second lookup use readQualifiedName, and names that match neither
     * are ignored.
     */
    private void readAttributes(XmlReader reader) {
        boolean processed;
        while (reader.moveToNextAttribute()) {
            // Attributes with the xmlns prefix are namespace declarations, not properties, so they
            // never reach the lookups.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            switch (knownNames.indexOf(reader.getName())) {
                case 2: 
                    presAssocId = reader.getValue();
                    processed = true;
                    break;
                case 3: 
                    presName = reader.getValue();
                    processed = true;
                    break;
                case 4: 
                    presStyleLbl = reader.getValue();
                    processed = true;
                    break;
                case 5: 
                    presStyleIdx = XmlIntegerConverter.toInt32(reader.getValue());
                    processed = true;
                    break;
                case 6: 
                    presStyleCnt = XmlIntegerConverter.toInt32(reader.getValue());
                    processed = true;
                    break;
                case 7: 
                    loTypeId = reader.getValue();
                    processed = true;
                    break;
                case 8: 
                    loCatId = reader.getValue();
                    processed = true;
                    break;
                case 9: 
                    qsTypeId = reader.getValue();
                    processed = true;
                    break;
                case 10: 
                    qsCatId = reader.getValue();
                    processed = true;
                    break;
                case 11: 
                    csTypeId = reader.getValue();
                    processed = true;
                    break;
                case 12: 
                    csCatId = reader.getValue();
                    processed = true;
                    break;
                case 13: 
                    // parseBoolean yields the byte stored here. writeTo later tests that byte only
                    // for -1 (absent) and 1.
                    coherent3DOff = parseBoolean(reader.getValue());
                    processed = true;
                    break;
                case 14: 
                    phldrT = reader.getValue();
                    processed = true;
                    break;
                case 15: 
                    phldr = parseBoolean(reader.getValue());
                    processed = true;
                    break;
                case 16: 
                    custAng = XmlIntegerConverter.toInt32(reader.getValue());
                    processed = true;
                    break;
                case 17: 
                    custFlipVert = parseBoolean(reader.getValue());
                    processed = true;
                    break;
                case 18: 
                    custFlipHor = parseBoolean(reader.getValue());
                    processed = true;
                    break;
                case 19: 
                    custSzX = XmlIntegerConverter.toInt32(reader.getValue());
                    processed = true;
                    break;
                case 20: 
                    custSzY = XmlIntegerConverter.toInt32(reader.getValue());
                    processed = true;
                    break;
                case 21: 
                    custScaleX = XmlIntegerConverter.toInt32(reader.getValue());
                    processed = true;
                    break;
                case 22: 
                    custScaleY = XmlIntegerConverter.toInt32(reader.getValue());
                    processed = true;
                    break;
                case 23: 
                    custT = parseBoolean(reader.getValue());
                    processed = true;
                    break;
                case 24: 
                    custLinFactX = XmlIntegerConverter.toInt32(reader.getValue());
                    processed = true;
                    break;
                case 25: 
                    custLinFactY = XmlIntegerConverter.toInt32(reader.getValue());
                    processed = true;
                    break;
                case 26: 
                    custLinFactNeighborX = XmlIntegerConverter.toInt32(reader.getValue());
                    processed = true;
                    break;
                case 27: 
                    custLinFactNeighborY = XmlIntegerConverter.toInt32(reader.getValue());
                    processed = true;
                    break;
                case 28: 
                    custRadScaleRad = XmlIntegerConverter.toInt32(reader.getValue());
                    processed = true;
                    break;
                case 29: 
                    custRadScaleInc = XmlIntegerConverter.toInt32(reader.getValue());
                    processed = true;
                    break;
                default: 
                    // The flag is set on every path through the first switch, and a miss is what
                    // triggers the fallback lookup below.
                    processed = false;
                    break;
            }
            if (!processed) {
                // This fallback switch uses the same case numbers and assignments as the first
                // one. It has no default, so a name unknown to both lookups changes no field.
                switch (knownNames.indexOf(readQualifiedName(reader))) {
                    case 2: 
                        presAssocId = reader.getValue();
                        break;
                    case 3: 
                        presName = reader.getValue();
                        break;
                    case 4: 
                        presStyleLbl = reader.getValue();
                        break;
                    case 5: 
                        presStyleIdx = XmlIntegerConverter.toInt32(reader.getValue());
                        break;
                    case 6: 
                        presStyleCnt = XmlIntegerConverter.toInt32(reader.getValue());
                        break;
                    case 7: 
                        loTypeId = reader.getValue();
                        break;
                    case 8: 
                        loCatId = reader.getValue();
                        break;
                    case 9: 
                        qsTypeId = reader.getValue();
                        break;
                    case 10: 
                        qsCatId = reader.getValue();
                        break;
                    case 11: 
                        csTypeId = reader.getValue();
                        break;
                    case 12: 
                        csCatId = reader.getValue();
                        break;
                    case 13: 
                        coherent3DOff = parseBoolean(reader.getValue());
                        break;
                    case 14: 
                        phldrT = reader.getValue();
                        break;
                    case 15: 
                        phldr = parseBoolean(reader.getValue());
                        break;
                    case 16: 
                        custAng = XmlIntegerConverter.toInt32(reader.getValue());
                        break;
                    case 17: 
                        custFlipVert = parseBoolean(reader.getValue());
                        break;
                    case 18: 
                        custFlipHor = parseBoolean(reader.getValue());
                        break;
                    case 19: 
                        custSzX = XmlIntegerConverter.toInt32(reader.getValue());
                        break;
                    case 20: 
                        custSzY = XmlIntegerConverter.toInt32(reader.getValue());
                        break;
                    case 21: 
                        custScaleX = XmlIntegerConverter.toInt32(reader.getValue());
                        break;
                    case 22: 
                        custScaleY = XmlIntegerConverter.toInt32(reader.getValue());
                        break;
                    case 23: 
                        custT = parseBoolean(reader.getValue());
                        break;
                    case 24: 
                        custLinFactX = XmlIntegerConverter.toInt32(reader.getValue());
                        break;
                    case 25: 
                        custLinFactY = XmlIntegerConverter.toInt32(reader.getValue());
                        break;
                    case 26: 
                        custLinFactNeighborX = XmlIntegerConverter.toInt32(reader.getValue());
                        break;
                    case 27: 
                        custLinFactNeighborY = XmlIntegerConverter.toInt32(reader.getValue());
                        break;
                    case 28: 
                        custRadScaleRad = XmlIntegerConverter.toInt32(reader.getValue());
                        break;
                    case 29: 
                        custRadScaleInc = XmlIntegerConverter.toInt32(reader.getValue());
                        break;
                }
            }
        }
        // Returns the reader from the last attribute to the element node. parseContent depends on
        // that position when it calls isEmptyElement and starts reading children.
        reader.moveToElement();
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        // Attributes come first and child elements after them. No namespace is passed, so the
        // namespace comes from the prefix the caller supplies.
        writer.writeStartElement(prefix, localName, null);
        if (this.presAssocId != null) {
            writer.writeAttributeString("presAssocID", this.presAssocId);
        }

        if (this.presName != null) {
            writer.writeAttributeString("presName", this.presName);
        }

        if (this.presStyleLbl != null) {
            writer.writeAttributeString("presStyleLbl", this.presStyleLbl);
        }

        // For example, presStyleIdx 3 is written as presStyleIdx="3", while 0 writes nothing.
        if (this.presStyleIdx != 0) {
            writer.writeAttributeString("presStyleIdx", XmlIntegerConverter.toString(this.presStyleIdx));
        }

        if (this.presStyleCnt != 0) {
            writer.writeAttributeString("presStyleCnt", XmlIntegerConverter.toString(this.presStyleCnt));
        }

        if (this.loTypeId != null) {
            writer.writeAttributeString("loTypeId", this.loTypeId);
        }

        if (this.loCatId != null) {
            writer.writeAttributeString("loCatId", this.loCatId);
        }

        if (this.qsTypeId != null) {
            writer.writeAttributeString("qsTypeId", this.qsTypeId);
        }

        if (this.qsCatId != null) {
            writer.writeAttributeString("qsCatId", this.qsCatId);
        }

        if (this.csTypeId != null) {
            writer.writeAttributeString("csTypeId", this.csTypeId);
        }

        if (this.csCatId != null) {
            writer.writeAttributeString("csCatId", this.csCatId);
        }

        // For example, coherent3DOff 1 is written as "1", 0 as "0", and -1 (the reset value)
        // leaves the attribute out.
        if (this.coherent3DOff != (byte)-1) {
            writer.writeAttributeString("coherent3DOff", this.coherent3DOff == 1 ? "1" : "0");
        }

        if (this.phldrT != null) {
            writer.writeAttributeString("phldrT", this.phldrT);
        }

        if (this.phldr != (byte)-1) {
            writer.writeAttributeString("phldr", this.phldr == 1 ? "1" : "0");
        }

        if (this.custAng != 0) {
            writer.writeAttributeString("custAng", XmlIntegerConverter.toString(this.custAng));
        }

        if (this.custFlipVert != (byte)-1) {
            writer.writeAttributeString("custFlipVert", this.custFlipVert == 1 ? "1" : "0");
        }

        if (this.custFlipHor != (byte)-1) {
            writer.writeAttributeString("custFlipHor", this.custFlipHor == 1 ? "1" : "0");
        }

        if (this.custSzX != 0) {
            writer.writeAttributeString("custSzX", XmlIntegerConverter.toString(this.custSzX));
        }

        if (this.custSzY != 0) {
            writer.writeAttributeString("custSzY", XmlIntegerConverter.toString(this.custSzY));
        }

        if (this.custScaleX != 0) {
            writer.writeAttributeString("custScaleX", XmlIntegerConverter.toString(this.custScaleX));
        }

        if (this.custScaleY != 0) {
            writer.writeAttributeString("custScaleY", XmlIntegerConverter.toString(this.custScaleY));
        }

        if (this.custT != (byte)-1) {
            writer.writeAttributeString("custT", this.custT == 1 ? "1" : "0");
        }

        if (this.custLinFactX != 0) {
            writer.writeAttributeString("custLinFactX", XmlIntegerConverter.toString(this.custLinFactX));
        }

        if (this.custLinFactY != 0) {
            writer.writeAttributeString("custLinFactY", XmlIntegerConverter.toString(this.custLinFactY));
        }

        if (this.custLinFactNeighborX != 0) {
            writer.writeAttributeString("custLinFactNeighborX", XmlIntegerConverter.toString(this.custLinFactNeighborX));
        }

        if (this.custLinFactNeighborY != 0) {
            writer.writeAttributeString("custLinFactNeighborY", XmlIntegerConverter.toString(this.custLinFactNeighborY));
        }

        if (this.custRadScaleRad != 0) {
            writer.writeAttributeString("custRadScaleRad", XmlIntegerConverter.toString(this.custRadScaleRad));
        }

        if (this.custRadScaleInc != 0) {
            writer.writeAttributeString("custRadScaleInc", XmlIntegerConverter.toString(this.custRadScaleInc));
        }

        // The children always use the "dgm" prefix, whatever prefix was passed for this element.
        // presLayoutVars is written before style.
        if (layoutVars != null) {
            layoutVars.writeTo("dgm", writer, "presLayoutVars");
        }

        if (style != null) {
            style.writeTo("dgm", writer, "style");
        }

        // Closes the element opened at the start, after both optional children, so the children
        // end up nested inside it.
        writer.writeEndElement();
    }

    /**
     * Creates the four delegate objects. The getters create a child through addLayoutVars or
     * addStyle, while the setters override only getDelegateId and carry an identifier string.
     */
    @Override
    protected void initDelegates() {
        // Calling invoke on this getter creates a fresh presLayoutVars child and returns it. A
        // second call throws, because addLayoutVars refuses when one already exists.
        layoutVarsGetter = new LayoutVariablesElement.Getter() {
            @Override
            public LayoutVariablesElement invoke() {
                return addLayoutVars();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ElemPropSetElementData.AddPresLayoutVarsInternal()";
            }
        };
        layoutVarsSetter = new LayoutVariablesElement.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ElemPropSetElementData.SetPresLayoutVarsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_LayoutVariablePropertySetElementData)";
            }
        };
        styleGetter = new StyleReferences.Getter() {
            @Override
            public StyleReferences invoke() {
                return addStyle();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ElemPropSetElementData.AddStyleInternal()";
            }
        };
        styleSetter = new StyleReferences.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ElemPropSetElementData.SetStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapeStyleElementData)";
            }
        };
    }

    @Override
    protected void onInitialized() {
    }

    /**
     * Creates the presLayoutVars child only when none exists yet. For example, a first call
     * returns a new element, but a call after parsing a presLayoutVars child, or after an earlier
     * call, throws.
     */
    private LayoutVariablesElement addLayoutVars() {
        if (layoutVars != null) {
            throw new Exception("Only one <presLayoutVars> element can be added.");
        }

        // The new element is stored in the field before it is returned, so the caller and writeTo
        // share the same instance.
        return (layoutVars = new LayoutVariablesElement());
    }

    /**
     * Same rule as addLayoutVars for the style child: a second creation, or a creation after one
     * was parsed, throws.
     */
    private StyleReferences addStyle() {
        if (style != null) {
            throw new Exception("Only one <style> element can be added.");
        }

        return (style = new StyleReferences());
    }

    /**
     * These are assigned only in initDelegates and stay null until that method has run.
     */
    private LayoutVariablesElement.Getter layoutVarsGetter;
    private LayoutVariablesElement.Setter layoutVarsSetter;
    private StyleReferences.Getter styleGetter;
    private StyleReferences.Setter styleSetter;

    /**
     * Only the presLayoutVars getter is exposed publicly. Invoking the getter it returns follows
     * addLayoutVars' once-only rule.
     */
    public final LayoutVariablesElement.Getter getLayoutVarsSupplier() {
        return layoutVarsGetter;
    }

    public final int getCustLinFactX() {
        return custLinFactX;
    }

    public final void setCustLinFactX(int value) {
        custLinFactX = value;
    }

    public final int getCustLinFactY() {
        return custLinFactY;
    }

    public final void setCustLinFactY(int value) {
        custLinFactY = value;
    }

    public final int getCustLinFactNeighborX() {
        return custLinFactNeighborX;
    }

    public final void setCustLinFactNeighborX(int value) {
        custLinFactNeighborX = value;
    }

    public final int getCustLinFactNeighborY() {
        return custLinFactNeighborY;
    }

    public final void setCustLinFactNeighborY(int value) {
        custLinFactNeighborY = value;
    }

    public final int getCustRadScaleRad() {
        return custRadScaleRad;
    }

    public final void setCustRadScaleRad(int value) {
        custRadScaleRad = value;
    }

    public final int getCustRadScaleInc() {
        return custRadScaleInc;
    }

    public final void setCustRadScaleInc(int value) {
        custRadScaleInc = value;
    }

    /**
     * Subclasses must supply the LayoutVariables instance the delegate belongs to.
     */
    public abstract static class DelegateSource extends Delegate {

        public abstract LayoutVariables getOwner();
    }

    public abstract static class DelegateSetter extends Delegate {

    }

    /** setCustScaleX under the name the root package calls it by. */
    public final void setScaleX(int value) {
        setCustScaleX(value);
    }

    /** setCustScaleY under the name the root package calls it by. */
    public final void setScaleY(int value) {
        setCustScaleY(value);
    }

    /** setCustAngle under the name the root package calls it by. */
    public final void setRotation(int value) {
        // Because this forwards to setCustAngle, the value ends up in the custAngle attribute, and
        // 0 leaves that attribute out of writeTo.
        setCustAngle(value);
    }

    /** getCustAngle under the name the root package calls it by. */
    public final int getRotation() {
        return getCustAngle();
    }

    /** setCustLinFactX under the name the root package calls it by. */
    public final void setOffsetX(int value) {
        // The value ends up in the custLinFactX attribute, which writeTo omits when it is 0.
        setCustLinFactX(value);
    }

    /** setCustLinFactY under the name the root package calls it by. */
    public final void setOffsetY(int value) {
        setCustLinFactY(value);
    }

    /** setCustLinFactNeighborX under the name the root package calls it by. */
    public final void setNeighborOffsetX(int value) {
        setCustLinFactNeighborX(value);
    }

    /** setCustLinFactNeighborY under the name the root package calls it by. */
    public final void setNeighborOffsetY(int value) {
        setCustLinFactNeighborY(value);
    }

    /** setCustRadScaleRad under the name the root package calls it by. */
    public final void setRadiusScale(int value) {
        // The value ends up in custRadScaleRad. This class has no matching alias for
        // custRadScaleInc, so that attribute is reached only through setCustRadScaleInc.
        setCustRadScaleRad(value);
    }
}
