/*
 * Holds an ordered list of SmartTagType children for one XML element, and reads and writes them.
 * Reading walks the children and builds a SmartTagType from the reader for each child whose name
 * matches the table's only entry; every other child is skipped. Writing emits the start tag, each
 * list entry in list order as "smartTagType" under the "ssml" prefix, then the end tag. The list
 * is created in reset, and both parseContent and writeTo rely on it existing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SmartTagTypes extends XmlElementBase {
    /**
     * The single name is at index 0 and is matched against child element names; any other name
     * falls to the default branch.
     */
    private static final NameTable attributeNames = new NameTable("smartTagType");
    private List<SmartTagType> smartTagTypes;
    private SmartTagType.SmartTagTypeAdder smartTagTypeAdder;
    private SmartTagType.SmartTagTypeAppender smartTagTypeAppender;

    public abstract static class SmartTagTypesDelegate extends Delegate {
    }


    public abstract static class SmartTagTypesApplier extends Delegate {
        public abstract void applyTo(SmartTagTypes smartTagTypes);
    }

    public SmartTagTypes() {
        super();
        initialize();
    }

    public SmartTagTypes(XmlReader reader) {
        super();
        parseElement(reader);
    }

    @Override
    protected void reset() {
        smartTagTypes = new List<SmartTagType>();
    }

    @Override
    protected void initDelegates() {
        // The adder and the appender carry only a fixed identifier string from getDelegateId;
        // nothing else is defined for them here.
        smartTagTypeAdder = new SmartTagType.SmartTagTypeAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SmartTagTypesElementData.AddSmartTagTypeInternal()";
            }
        };

        smartTagTypeAppender = new SmartTagType.SmartTagTypeAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SmartTagTypesElementData.AppendSmartTagTypeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SmartTagTypeElementData)";
            }
        };
    }

    @Override
    protected void onInitialized() {

    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // set after skipping an element, when the reader already stands on the next node
        boolean endTag = false;
        while (true) {
            // The grouping is (endTag && !isEndElement) || moveNext. After skipNode the reader is
            // already on the next node, so that node is examined in place unless it is an end
            // element. When moveNext returns false the input is exhausted and the method returns.
            if (endTag == true && reader.isEndElement() == false || reader.moveNext()) {
                endTag = false;

                // Node type 15 is an end element; only the close carrying this element's own name
                // ends the loop.
                if (reader.nodeType() == 15) {
                    if (StringHelper.equals(reader.getName(), elementName)) {
                        break;
                    }
                }

                // Only element starts (node type 1) reach the switch; other node kinds are passed
                // over.
                if (reader.nodeType() != 1) {
                    continue;
                }

                switch (attributeNames.indexOf(reader.getName())) {
                    case 0:
                        SmartTagType smartTagType = new SmartTagType(reader);
                        // Entries are appended in document order, and writeTo later emits them in
                        // that same order.
                        smartTagTypes.addItem(smartTagType);
                        break;
                    default:
                        endTag = true;
                        reader.skipNode();
                        break;
                }

            } else {
                return;
            }
        }
    }

    @Override
    public void writeTo(String tagPrefix, XmlWriter writer, String tagName) {
        writer.writeStartElement(tagPrefix, tagName, null);
        // The enumerator is released in finally, so it is disposed even when writing an entry
        // throws.
        List.Enumerator<SmartTagType> smartTagTypesEnum = smartTagTypes.iterator();
        try {
            while (smartTagTypesEnum.hasNext()) {
                SmartTagType currSmartTagType;
                currSmartTagType = smartTagTypesEnum.next();
                currSmartTagType.writeTo("ssml", writer, "smartTagType");
            }
        } finally {
            if (TypeUtil.isInstance(smartTagTypesEnum, IDisposable.class)) {
                smartTagTypesEnum.dispose();
            }
        }

        writer.writeEndElement();
    }

    /**
     * Nothing is read here, so the reader stays on the element node and parseContent's
     * isEmptyElement check needs no moveToElement call.
     */
    private void parseAttributes(XmlReader reader) {
    }
}
