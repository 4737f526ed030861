/*
 * Holds a font scheme made of a name attribute, a major and a minor font collection, and an
 * optional extension list. Parsing reads the name, then builds the two collections and extLst from
 * matching children, skipping any others. onInitialized sets both collections to new empty ones,
 * which writeTo relies on because it writes both unconditionally after the name. The extension
 * list can be created once through the factory made in initDelegates, or replaced through the
 * setter returned by getExtLstSetter.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FontSchemeData extends XmlElementBase {
    /**
     * Indices 0 to 2 are child element names and index 3 is the "name" attribute. A child element
     * called "name" therefore falls to default in parseContent and is skipped.
     */
    private static final NameTable elementNames = new NameTable("majorFont", "minorFont", "extLst", "name");
    private String name;
    private FontElementData minorFont;
    private FontElementData majorFont;
    private ExtensionList2 extLst;
    private ExtensibleElementData.ExtensionListFactory extLstFactory;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;

    public FontSchemeData() {
        initialize();
    }

    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return extLstSetter;
    }

    public FontSchemeData(XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            boolean isParsed = false;
            // Only the name attribute is read, first by plain name and then by qualified name. Any
            // other attribute is ignored.
            switch (elementNames.indexOf(reader.getName())) {
                case 3:
                    isParsed = true;
                    this.name = reader.getValue();
                    break;
            }

            if (!isParsed) {
                switch (elementNames.indexOf(readQualifiedName(reader))) {
                    case 3:
                        name = reader.getValue();
                        break;
                }
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void reset() {
    }

    private void setExtLst(ExtensibleElementData element) {
        extLst = (ExtensionList2) element;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        // For an empty element only the name may change, and both collections keep what they held.
        if (reader.isEmptyElement()) {
            return;
        }

        // After a skip the reader already stands on the next node, so no read is needed.
        // Node type 1 is an element, 15 an end element.
        boolean flag = false;
        while ((flag && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringExtensions.equals(reader.getLocalName(), elementName))) {
            flag = false;
            if (reader.getNodeType() == 1) {
                switch (elementNames.indexOf(reader.getLocalName())) {
                    case 0:
                        // A repeated majorFont, minorFont or extLst child replaces the earlier
                        // one.
                        majorFont = new FontElementData(reader);
                        break;
                    case 1:
                        minorFont = new FontElementData(reader);
                        break;
                    case 2:
                        extLst = new ExtensionList2(reader);
                        break;
                    default:
                        flag = true;
                        reader.skip();
                        break;
                }
            }
        }
    }

    public final void setName(String value) {
        this.name = value;
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // The name is written before any child element, as attributes must precede content.
        writer.writeAttributeString("name", name);
        majorFont.writeTo("a", writer, "majorFont");
        minorFont.writeTo("a", writer, "minorFont");
        if (extLst != null) {
            extLst.writeTo("a", writer, "extLst");
        }

        writer.writeEndElement();
    }

    private ExtensibleElementData addExtLst() {
        // Throws if a list already exists, whether it came from parsing, from the setter or from
        // an earlier call.
        if (extLst != null) {
            throw new Exception("Only one <extLst> element can be added.");
        }

        extLst = new ExtensionList2();
        return extLst;
    }

    public final FontElementData getMinorFont() {
        return minorFont;
    }

    public final ExtensibleElementData getExtLst() {
        return extLst;
    }

    @Override
    protected void onInitialized() {
        majorFont = new FontElementData();
        minorFont = new FontElementData();
    }

    @Override
    protected void initDelegates() {
        // Wraps addExtLst, and its create returns the newly made list for the caller to fill in.
        extLstFactory = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser" +
                        ".a_CT_FontSchemeElementData.AddExtLstInternal()";
            }
        };

        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData element) {
                setExtLst(element);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser" +
                        ".a_CT_FontSchemeElementData.SetExtLstInternal" +
                        "(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public final String getName() {
        return name;
    }

    public final FontElementData getMajorFont() {
        return majorFont;
    }

    /**
     * An abstract delegate type with no members.
     */
    public static abstract class FontSchemeSetter extends Delegate {
    }

    /**
     * A delegate type whose create must return a FontSchemeData. No implementation of it is given
     * here.
     */
    public static abstract class FontSchemeAdder extends Delegate {
        abstract public FontSchemeData create();
    }
}
