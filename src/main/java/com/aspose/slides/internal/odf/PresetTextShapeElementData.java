/*
 * Holds a DrawingML preset text shape: the prst preset as a byte mapped by TextPresetMapper, and
 * an optional avLst guide list child. Parsing reads prst from the attributes, then builds a
 * GuideListElement from any avLst child and skips other children. writeTo emits prst, followed by
 * avLst when it is present. avLstFactory lets callers create the avLst child through addAvLst,
 * which allows only one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

// PPT: a:CT_PresetTextShapeElementData
public class PresetTextShapeElementData extends XmlElementBase {
    // child element name [0] and attribute name [1]
    private static final NameTable ATTRIBUTE_NAMES = new NameTable(
            "avLst",
            "prst");

    /**
     * Byte code from TextPresetMapper.parse; reset sets it to -1.
     */
    private byte preset;
    private GuideListElement.Factory avLstFactory;
    private GuideListElement avLst;
    private GuideListElement.Setter avLstSetter;

    /**
     * Gets the delegate used to create the avLst child.
     */
    public final GuideListElement.Factory getAvLstFactory() {
        return avLstFactory;
    }

    public PresetTextShapeElementData() {
        initialize();
    }

    public PresetTextShapeElementData(XmlReader reader) {
        parseElement(reader);
    }

    public abstract static class AvLstSetterBase extends Delegate {
    }

    public abstract static class AvLstFactory extends Delegate {
        public abstract PresetTextShapeElementData create();
    }

    private void readAttributes(XmlReader reader) {
        boolean found;

        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            found = true;

            // prst is matched first by its plain name, then by the name from readQualifiedName;
            // other attributes are ignored.
            switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {
                case 1:
                    preset = TextPresetMapper.parse(reader.getValue());

                    break;
                default:
                    found = false;
                    break;
            }
            if (!found) {
                switch (ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader))) {
                    case 1:
                        preset = TextPresetMapper.parse(reader.getValue());
                        break;
                    default:
                        break;
                }
            }
        }
        // Moves back to the element node so the emptiness check and the child loop in parseContent
        // start from it.
        reader.moveToElement();
    }

    @Override
    protected void reset() {
        preset = -1;
    }

    public final void setPreset(byte value) {
        preset = value;
    }

    /**
     * Creates the avLst child on the first call and returns it; a second call throws while the
     * first list is still set.
     */
    private GuideListElement addAvLst() {
        if (avLst != null) {
            throw new Exception("Only one <avLst> element can be added.");
        }
        avLst = new GuideListElement();
        return avLst;
    }

    /**
     * Parses the content of the current element.
     */
    @Override
    protected void parseContent(XmlReader reader) {
        String name = reader.getLocalName();
        boolean isEmpty;
        boolean needRead;

        readAttributes(reader);
        isEmpty = reader.isEmptyElement();
        if (isEmpty) {
            return;
        }
        // needRead is set after reader.skip, which already leaves the reader on the next node, so
        // the loop checks that node instead of reading past it.
        needRead = false;

        // node type 1 is an element, 15 an end element; stops at this element's end tag
        while ((needRead && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), name))) {
            if (reader.getNodeType() != 1) {
                needRead = false;
                continue;
            }
            switch (ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
                case 0:
                    // Parsing replaces any avLst already held, without the single-child check that
                    // addAvLst makes.
                    avLst = new GuideListElement(reader);
                    break;
                default:
                    // Children other than avLst are skipped along with their content.
                    reader.skip();
                    needRead = true;
                    continue;
            }

            needRead = false;
        }
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localname) {
        writer.writeStartElement(prefix, localname, null);
        // prst is always written, formatted from whatever byte preset holds.
        writer.writeAttribute("prst", TextPresetMapper.format(preset));
        if (avLst != null)
        {
            // The guide list is written under the a prefix with the fixed name avLst.
            avLst.writeTo("a", writer, "avLst");
        }
        writer.writeEndElement();
    }

    public final byte getPreset() {
        return preset;
    }

    public final GuideListElement getAvLst() {
        return avLst;
    }

    @Override
    protected void initDelegates() {
        avLstFactory = new GuideListElement.Factory() {

            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PresetTextShapeElementData.AddAvLstInternal()";
            }


            @Override
            public GuideListElement create() {
                // Forwards to addAvLst, so a second create through this delegate throws.
                return addAvLst();
            }
        };

        // Only the delegate id is supplied here; the setter is kept in a field, and this class
        // does not call it.
        avLstSetter = new GuideListElement.Setter() {
            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PresetTextShapeElementData.SetAvLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GeomGuideListElementData)";
            }
        };
    }
}
