/*
 * Models a gridlines element holding an optional spPr child as ShapeProperties and an optional
 * extLst child as ExtensionListData. parseContent stores the last of each and skips any other
 * child, and writeTo emits whichever are present under the cx prefix, spPr before extLst.
 * initDelegates wires four delegates: the spPr getter creates the shape properties at most once,
 * the two setters replace the stored child, and the extension adder only returns its identifier
 * string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GridlinesElement extends XmlElementBase {

    private ShapeProperties.Getter spPrGetter;
    private ShapeProperties.Setter2 spPrSetter;
    private ExtensionListData.ExtAdder extAdder;
    private ExtensionListData.ExtAppender extAppender;

    public GridlinesElement() {
        super();
        initialize();
    }

    /**
     * Returns the delegate that initDelegates assigned, or null if it has not run.
     */
    public final ShapeProperties.Getter getSpPrGetter() {
        return spPrGetter;
    }

    public GridlinesElement(XmlReader reader) {
        super();
        parseElement(reader);
    }

    private void skipAttributes(XmlReader xmlreader) {
    }

    @Override
    protected void parseContent(XmlReader xmlreader) {
        String elementName = xmlreader.getLocalName();
        skipAttributes(xmlreader);
        if (xmlreader.isEmptyElement())
            return;
        // i != 0: skip() has already moved the reader to the next node
        for (int i = 0; (!((i == 0) || xmlreader.isEof()) || xmlreader.read());) {
            if ((xmlreader.getNodeType() == 15) && StringHelper.areEqual(xmlreader.getLocalName(), elementName))
                break;
            i = 0;
            if (xmlreader.getNodeType() == 1) {
                switch (names.indexOf(xmlreader.getLocalName())) {
                case 0:
                    // Parsing assigns the field directly rather than going through
                    // createShapeProperties, so a repeated spPr child replaces the earlier one
                    // instead of throwing.
                    shapeProperties = new ShapeProperties(xmlreader);
                    break;

                case 1:
                    extensionList = new ExtensionListData(xmlreader);
                    break;

                default:
                {
                    xmlreader.skip();
                    i = 1;
                    break;
                }
                }
            }
        }

    }

    @Override
    public void writeTo(String namespace, XmlWriter writer, String localName) {
        writer.writeStartElement(namespace, localName, null);
        // spPr is always written before extLst, whatever order they were parsed in.
        if (shapeProperties != null) {
            shapeProperties.writeTo("cx", writer, "spPr");
        }
        if (extensionList != null) {
            extensionList.writeTo("cx", writer, "extLst");
        }
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        spPrGetter = new ShapeProperties.Getter() {
            @Override
            public String getDelegateId() {
                return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GridlinesElementData.AddSpPrInternal()");
            }


            // Each call goes to createShapeProperties, so a call on an instance that already holds
            // shape properties, whether from this getter or from parsing, throws.
            @Override
            public ShapeProperties invoke() {
                return GridlinesElement.this.createShapeProperties();
            }
        };
        spPrSetter = new ShapeProperties.Setter2() {
            @Override
            public String getDelegateId() {
                return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GridlinesElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)");
            }

            // Replaces the stored shape properties outright, with no single-instance check; a null
            // argument makes writeTo leave out spPr.
            @Override
            public void invoke(ShapeProperties it) {
                GridlinesElement.this.setShapeProperties((it));
            }
        };
        extAdder = new ExtensionListData.ExtAdder() {
            @Override
            public String getDelegateId() {
                return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GridlinesElementData.AddExtLstInternal()");
            }

        };
        extAppender = new ExtensionListData.ExtAppender() {
            @Override
            public String getDelegateId() {
                return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GridlinesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)");
            }

            // Replaces the extension list in the same way; null makes writeTo leave out extLst.
            @Override
            public void apply(ExtensionListData it) {
                GridlinesElement.this.setExtensionList((it));
            }
        };
    }

    private ShapeProperties shapeProperties;
    private ExtensionListData extensionList;


    public final ShapeProperties getShapeProperties() {
        return shapeProperties;
    }

    private static final NameTable names = new NameTable("spPr", "extLst");

    @Override
    protected void reset() {
    }


    public abstract static class GridlinesFactory extends Delegate {
        public abstract GridlinesElement invoke();
    }

    public abstract static class GridlinesSetter extends Delegate {
    }


    /**
     * Creates, stores and returns a new ShapeProperties only when none is held yet; otherwise it
     * throws and keeps the existing one. For example, once a spPr child has been parsed, the first
     * getter call already throws.
     */
    private ShapeProperties createShapeProperties() {
        if (shapeProperties != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");
        return shapeProperties = new ShapeProperties();
    }

    private void setShapeProperties(ShapeProperties shapeProperties) {
        this.shapeProperties = shapeProperties;
    }

    private void setExtensionList(ExtensionListData extensionList) {
        this.extensionList = extensionList;
    }
}
