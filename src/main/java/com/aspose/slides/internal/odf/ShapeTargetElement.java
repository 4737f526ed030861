/*
 * Reads and writes a shape target element: an spid attribute plus at most one target child, chosen
 * from bg, subSp, oleChartEl, txEl and graphicEl. The child is kept as a NamedValue, and its name
 * fixes the class of its value. Parsing from a reader fills spid from the attributes and the
 * target from the children, and writeTo emits both in the same form. A target can also be created
 * empty through the factory from getAddTargetDelegate, which refuses a second target, or it can be
 * replaced outright with setTargetShape.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShapeTargetElement extends XmlElementBase {
    /**
     * Indexes 0 to 4 are the target child names and index 5 is the spid attribute; the switches in
     * parsing, addTargetShape and writeTo all depend on this order.
     */
    private static final NameTable targetTypeNames = new NameTable("bg", "subSp", "oleChartEl", "txEl", "graphicEl", "spid");

    private String spid;
    /**
     * Name and value must match the pairs used in addTargetShape, because writeTo casts the value
     * according to the name.
     */
    private NamedValue targetShape;

    private NamedValue.NamedValueFactory addTargetDelegate;

    public final NamedValue.NamedValueFactory getAddTargetDelegate() { return addTargetDelegate; }

    /**
     * Builds an empty target of the named kind and stores it. It throws when a target already
     * exists, and for any other name, including "spid", which maps to index 5 and falls to the
     * default case.
     */
    private NamedValue addTargetShape(String targetType) {
        if (targetShape != null) {
            throw new com.aspose.slides.exceptions.Exception("TargetShape already is initialized.");
        }
        NamedValue value;
        switch (targetTypeNames.indexOf(targetType)) {
            case 0: {
                value = new NamedValue("bg", new IgnoredElement());
                break;
            }

            case 1: {
                value = new NamedValue("subSp", new SpidElement());
                break;
            }

            case 2: {
                value = new NamedValue("oleChartEl", new TypeLevelNode());
                break;
            }

            case 3: {
                value = new NamedValue("txEl", new TextRangeElement());
                break;
            }

            case 4: {
                value = new NamedValue("graphicEl", new GraphicElement());
                break;
            }

            default: {
                throw new com.aspose.slides.exceptions.Exception(StringExtensions.concat("Wrong element: ", targetType));
            }

        }
        targetShape = value;
        return targetShape;
    }

    public ShapeTargetElement() {
        initialize();
    }

    public ShapeTargetElement(XmlReader reader) {
        parseElement(reader);
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are not data attributes and are passed over.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean isProcessed = false;
            // spid is looked up by local name first and, if that does not match, by qualified name
            // below.
            switch (targetTypeNames.indexOf(reader.getLocalName())) {
                case 5: {
                    spid = reader.getValue();
                    isProcessed = true;
                    break;
                }
            }
            if (isProcessed) {
                continue;
            }
            switch (targetTypeNames.indexOf(readQualifiedName(reader))) {
                case 5: {
                    spid = reader.getValue();
                    break;
                }
            }
        }
        // Moves the reader back to the element node so the caller's isEmptyElement and read act on
        // the element.
        reader.moveToElement();
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // A state of 1 means reader.skip has already moved to the next node, so the loop test must
        // not read again.
        int state = 0;
        String name = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // node type 15 is an end element, 1 is an element
        while ((state != 0 && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringExtensions.equals(reader.getName(), name))) {
            state = 0;
            if (reader.getNodeType() == 1) {
                NamedValue item;
                switch (targetTypeNames.indexOf(reader.getName())) {
                    case 0: {
                        item = new NamedValue("bg", new IgnoredElement(reader));
                        // A later target child replaces an earlier one, with no check like the one
                        // in addTargetShape.
                        targetShape = item;
                        break;
                    }

                    case 1: {
                        item = new NamedValue("subSp", new SpidElement(reader));
                        targetShape = item;
                        break;
                    }

                    case 2: {
                        item = new NamedValue("oleChartEl", new TypeLevelNode(reader));
                        targetShape = item;
                        break;
                    }

                    case 3: {
                        item = new NamedValue("txEl", new TextRangeElement(reader));
                        targetShape = item;
                        break;
                    }

                    case 4: {
                        item = new NamedValue("graphicEl", new GraphicElement(reader));
                        targetShape = item;
                        break;
                    }

                    default: {
                        // Other children, including one named spid, are skipped together with
                        // their content.
                        reader.skip();
                        state = 1;
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // spid is written on every call, unlike the optional target child.
        writer.writeAttributeString("spid", spid);
        if (targetShape != null) {
            // The target is written with prefix "p" regardless of this element's prefix. A target
            // whose name is none of the five, which setTargetShape allows, is not written.
            switch (targetTypeNames.indexOf(targetShape.getName())) {
                case 0: {
                    ((IgnoredElement) targetShape.getValue()).writeTo("p", writer, targetShape.getName());
                    break;
                }

                case 1: {
                    ((SpidElement) targetShape.getValue()).writeTo("p", writer, targetShape.getName());
                    break;
                }

                case 2: {
                    ((TypeLevelNode) targetShape.getValue()).writeTo("p", writer, targetShape.getName());
                    break;
                }

                case 3: {
                    ((TextRangeElement) targetShape.getValue()).writeTo("p", writer, targetShape.getName());
                    break;
                }

                case 4: {
                    ((GraphicElement) targetShape.getValue()).writeTo("p", writer, targetShape.getName());
                    break;
                }
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
        // The factory passes callers through to addTargetShape; getDelegateId returns a fixed
        // identifier string for it.
        addTargetDelegate = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue invoke(String targetType) {
                return addTargetShape(targetType);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLShapeTargetElementElementData.AddTargetShapeInternal(System.String)";
            }
        };
    }

    public final String getSpid() {
        return spid;
    }

    public final void setSpid(String value) {
        spid = value;
    }

    public final NamedValue getTargetShape() {
        return targetShape;
    }

    /**
     * Replaces any existing target without the check that addTargetShape makes.
     */
    public final void setTargetShape(NamedValue value) {
        targetShape = value;
    }

}
