/*
 * Models a phantom math element: optional phantPr properties and one argument element e. Parsing
 * reads the children of the current element, building a MathPhantomProperties for phantPr and a
 * MathArgument for e, and skips anything else. writeTo emits phantPr when it is present and then
 * always writes e. onInitialized supplies an empty MathArgument as the default e, so a phantom
 * built in code still has an argument to write.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MathPhantom extends XmlElementBase {
    public MathPhantom() {
        initialize();
    }

    private static final NameTable phantPrName;

    @Override
    protected void reset() {
    }

    private MathPhantomProperties phantPr;

    private MathPhantomProperties.PhantPrAdder phantPrAdder;

    public MathPhantom(XmlReader xmlReader) {
        parseElement(xmlReader);
    }

    @Override
    protected void parseContent(XmlReader xmlReader) {
        String tagName = xmlReader.getName();

        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }

        boolean tagCloseExpected = false;

        while (((tagCloseExpected && !xmlReader.isEof()) || xmlReader.isNew())
                && !(xmlReader.getNodeType() == 15 && StringHelper.equals(xmlReader.getName(), tagName))) {
            // true only right after an unrecognised element was skipped
            tagCloseExpected = false;
            switch (xmlReader.getNodeType()) {
                case 1:
                    // phantPrName lists both recognised children: index 0 is phantPr and index 1
                    // is e. A later child of either kind replaces the earlier one.
                    switch (phantPrName.indexOf(xmlReader.getName())) {
                        case 0:
                            this.phantPr = new MathPhantomProperties(xmlReader);
                            break;
                        case 1:
                            element = new MathArgument(xmlReader);
                            break;

                        default:
                            xmlReader.skip();
                            tagCloseExpected = true;
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(String nsPrefix, XmlWriter xmlWriter, String tagName) {
        xmlWriter.writeStartElement(nsPrefix, tagName, null);

        if (phantPr != null) {
            phantPr.writeTo("m", xmlWriter, "phantPr");
        }
        // e is written unconditionally, unlike phantPr, so element must hold a MathArgument at
        // this point; a parsed e replaces the default from onInitialized.
        element.writeTo("m", xmlWriter, "e");
        xmlWriter.writeEndElement();
    }

    /**
     * The phantom element carries no attributes, so nothing is read here.
     */
    private void readAttributes(XmlReader xmlReader) {
    }

    static {
        phantPrName = new NameTable("phantPr", "e");
    }

    @Override
    protected void onInitialized() {
        // This default gives the phantom an e child to write even when none was parsed.
        element = new MathArgument();
    }

    @Override
    protected void initDelegates() {
        this.phantPrAdder = new MathPhantomProperties.PhantPrAdder() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantElementData.AddPhantPrInternal()";
            }
        };

        this.phantPrSetter = new MathPhantomProperties.PhantPrSetter() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantElementData.SetPhantPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantPrElementData)";
            }
        };

    }

    private MathArgument element;

    private MathPhantomProperties.PhantPrSetter phantPrSetter;
}
