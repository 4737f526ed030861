/*
 * Represents one layout constraint: enumeration-valued, text and numeric attributes plus an
 * optional "extLst" extension list child. On parsing, readAttributes turns each recognised
 * attribute into a field through its converter or parseDouble, and then parseContent keeps only an
 * "extLst" child, storing it through setExtLst. reset() fills every field with its default, and
 * writeTo compares against those defaults so that only changed attributes are written. The "type"
 * attribute is the exception and is always written. The two delegates created in initDelegates
 * forward to addExtLst and setExtLst, which share the single extLst field.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConstraintElementData extends XmlElementBase {
    /**
     * Defaults used both by reset() and by writeTo, which omits an attribute whose value equals
     * its default.
     */
    public static final int forDefault = ConstraintRelationshipConverter.parse("self");
    public static final int ptTypeDefault = ElementTypeConverter.parse("all");
    public static final int refTypeDefault = ConstraintTypeConverter.parse("none");
    public static final int refForDefault = ConstraintRelationshipConverter.parse("self");
    public static final int refPtTypeDefault = ElementTypeConverter.parse("all");
    public static final int opDefault = BoolOperatorConverter.parse("none");
    /**
     * Index 0 is the child element name "extLst", and indices 1 to 11 are attribute names.
     * readAttributes and parseContent both switch on these positions, so the order must not
     * change.
     */
    private final static NameTable attributeNames = new NameTable("extLst", "type", "for", "forName", "ptType",
            "refType", "refFor", "refForName", "refPtType", "op", "val", "fact");
    private int op;
    private int type;
    private int forValue;
    /**
     * Holds the "val" attribute, returned by getVal, and defaults to 0.
     */
    private double explosionSetter;
    private String forName;
    /**
     * Holds the "fact" attribute and defaults to 1. writeTo writes it only when it differs from 1.
     */
    private double fact;
    /**
     * Null until an "extLst" child is parsed or addExtLst or setExtLst assigns one; reset() does
     * not clear it.
     */
    private ExtensionList2 extLst;
    private int ptType;
    private ExtensibleElementData.ExtensionListFactory addExtLstDelegate;
    private ExtensibleElementData.ExtensionListSetter setExtLstDelegate;
    private int refType;
    private int refFor;
    private String refForName;
    private int refPtType;

    public ConstraintElementData() {
        initialize();
    }

    public final int getType() {
        return type;
    }

    public ConstraintElementData(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Sets the field for each recognised attribute, trying the local name first and the qualified
     * name second. Namespace declarations and unknown names are ignored, and so is "extLst",
     * because index 0 has no case here. Text attributes are stored unchanged, and "val" and "fact"
     * go through parseDouble.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean qualifiedNameRead = false;
            switch (attributeNames.indexOf(reader.getLocalName())) {
            case 1:
                type = ConstraintTypeConverter.parse(reader.getValue());
                qualifiedNameRead = true;
                break;
            case 2:
                forValue = ConstraintRelationshipConverter.parse(reader.getValue());
                qualifiedNameRead = true;
                break;
            case 3:
                forName = reader.getValue();
                qualifiedNameRead = true;
                break;
            case 4:
                ptType = ElementTypeConverter.parse(reader.getValue());
                qualifiedNameRead = true;
                break;
            case 5:
                refType = ConstraintTypeConverter.parse(reader.getValue());
                qualifiedNameRead = true;
                break;
            case 6:
                refFor = ConstraintRelationshipConverter.parse(reader.getValue());
                qualifiedNameRead = true;
                break;
            case 7:
                refForName = reader.getValue();
                qualifiedNameRead = true;
                break;
            case 8:
                refPtType = ElementTypeConverter.parse(reader.getValue());
                qualifiedNameRead = true;
                break;
            case 9:
                op = BoolOperatorConverter.parse(reader.getValue());
                qualifiedNameRead = true;
                break;
            case 10:
                explosionSetter = parseDouble(reader.getValue());
                qualifiedNameRead = true;
                break;
            case 11:
                fact = parseDouble(reader.getValue());
                qualifiedNameRead = true;
                break;
            }
            // Runs only when the local name matched nothing, so an attribute is never applied
            // twice.
            if (!qualifiedNameRead) {
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                case 1:
                    type = ConstraintTypeConverter.parse(reader.getValue());
                    break;
                case 2:
                    forValue = ConstraintRelationshipConverter.parse(reader.getValue());
                    break;
                case 3:
                    forName = reader.getValue();
                    break;
                case 4:
                    ptType = ElementTypeConverter.parse(reader.getValue());
                    break;
                case 5:
                    refType = ConstraintTypeConverter.parse(reader.getValue());
                    break;
                case 6:
                    refFor = ConstraintRelationshipConverter.parse(reader.getValue());
                    break;
                case 7:
                    refForName = reader.getValue();
                    break;
                case 8:
                    refPtType = ElementTypeConverter.parse(reader.getValue());
                    break;
                case 9:
                    op = BoolOperatorConverter.parse(reader.getValue());
                    break;
                case 10:
                    explosionSetter = parseDouble(reader.getValue());
                    break;
                case 11:
                    fact = parseDouble(reader.getValue());
                    break;
                }
            }
        }
        // Returns the reader to the element so parseContent can ask isEmptyElement about the
        // element itself.
        reader.moveToElement();
    }

    @Override
    protected void reset() {
        // -1 marks that no "type" attribute has been read. Unlike the other fields, type has no
        // default constant, and writeTo always formats it.
        this.type = -1;
        forValue = forDefault;
        // An empty string means the name is absent, and writeTo omits it in that case.
        forName = "";
        ptType = ptTypeDefault;
        refType = refTypeDefault;
        refFor = refForDefault;
        refForName = "";
        refPtType = refPtTypeDefault;
        op = opDefault;
        explosionSetter = 0;
        fact = 1;
    }

    /**
     * Accepts only an ExtensionList2; any other ExtensibleElementData fails the cast with a
     * ClassCastException. It replaces any existing list without checking, unlike addExtLst.
     */
    private void setExtLst(ExtensibleElementData obj) {
        extLst = (ExtensionList2) obj;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The element name is kept so the loop below can stop at this element's matching end tag.
        String currNodeName = reader.getName();

        readAttributes(reader);
        // A self-closing constraint has no extension list and no end tag to look for.
        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node, so it is not read again
        boolean skipped = false;
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getName(), currNodeName))) {
            skipped = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            // Only index 0 ("extLst") is taken as a child. Any other element, including one named
            // like an attribute, is skipped with its subtree.
            switch (attributeNames.indexOf(reader.getName())) {
            case 0:
                // A second "extLst" child replaces the first, because setExtLst does not check for
                // an existing list.
                setExtLst(new ExtensionList2(reader));
                break;
            default:
                reader.skip();
                skipped = true;
                break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // Written unconditionally, so a constraint read without a type still writes whatever the
        // converter produces for -1.
        writer.writeAttributeString("type", ConstraintTypeConverter.format(type));
        if (forValue != forDefault) {
            writer.writeAttributeString("for", ConstraintRelationshipConverter.format(forValue));
        }
        // forName and refForName are written only when not empty.
        if (!"".equals(forName)) {
            writer.writeAttributeString("forName", forName);
        }
        if (ptType != ptTypeDefault) {
            writer.writeAttributeString("ptType", ElementTypeConverter.format(ptType));
        }
        if (refType != refTypeDefault) {
            writer.writeAttributeString("refType", ConstraintTypeConverter.format(refType));
        }
        if (refFor != refForDefault) {
            writer.writeAttributeString("refFor", ConstraintRelationshipConverter.format(refFor));
        }
        if (!"".equals(refForName)) {
            writer.writeAttributeString("refForName", refForName);
        }
        if (refPtType != refPtTypeDefault) {
            writer.writeAttributeString("refPtType", ElementTypeConverter.format(refPtType));
        }
        if (op != opDefault) {
            writer.writeAttributeString("op", BoolOperatorConverter.format(op));
        }
        // Exact comparison: a "val" of 0.0 is omitted, while 0.5 is written as "0.5" by
        // XmlConvert.toString.
        if (explosionSetter != 0.0d) {
            writer.writeAttributeString("val", XmlConvert.toString(explosionSetter));
        }
        if (fact != 1) {
            writer.writeAttributeString("fact", XmlConvert.toString(fact));
        }

        // Written after all attributes, as a child element with the "dgm" prefix.
        if (extLst != null) {
            extLst.writeTo("dgm", writer, "extLst");
        }

        writer.writeEndElement();
    }

    /**
     * Creates and returns a new empty extension list. A second call throws, so this path allows at
     * most one list.
     */
    private ExtensibleElementData addExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        extLst = new ExtensionList2();
        return extLst;
    }

    public final int getPtType() {
        return ptType;
    }

    public final int getRefType() {
        return refType;
    }

    public final int getRefFor() {
        return refFor;
    }

    public final String getRefForName() {
        return refForName;
    }

    @Override
    protected void onInitialized() {
    }

    public final int getRefPtType() {
        return refPtType;
    }

    @Override
    protected void initDelegates() {
        // The factory delegate forwards to addExtLst and the setter delegate forwards to
        // setExtLst, each reporting a fixed identifier string.
        addExtLstDelegate = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData createExtensionList() {
                return ConstraintElementData.this.addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ConstraintElementData.AddExtLstInternal()";
            }
        };
        setExtLstDelegate = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void setExtensionList(ExtensibleElementData element) {
                ConstraintElementData.this.setExtLst(element);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ConstraintElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public final int getOp() {
        return op;
    }

    public final int getFor() {
        return forValue;
    }

    /**
     * Returns the parsed "val" attribute, which is stored in explosionSetter.
     */
    public final double getVal() {
        return explosionSetter;
    }

    public final String getForName() {
        return forName;
    }

    public final double getFact() {
        return fact;
    }

    /**
     * Empty abstract delegate types that ConstraintsElementData instantiates for its own delegate
     * fields.
     */
    public abstract static class AppendConstrDelegate extends DelegateBase {
    }

    public abstract static class AddConstrDelegate extends DelegateBase {
    }
}
