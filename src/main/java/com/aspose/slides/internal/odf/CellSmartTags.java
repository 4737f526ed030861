/*
 * Holds an ordered list of CellSmartTags2 children for one XML element, and reads and writes them.
 * Reading walks the element's children. It builds a CellSmartTags2 from the reader for each child
 * whose name matches the table's only entry, and skips every other child. Writing emits the start
 * tag, then each list entry in list order under the "ssml" prefix and the name "cellSmartTags",
 * then the end tag. The list is created in reset, and both parsing and writing depend on it being
 * there.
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

public class CellSmartTags extends XmlElementBase {
    /**
     * The single name sits at index 0, which parseContent matches against child element names; any
     * other child name falls to the default branch and is skipped.
     */
    private static final NameTable attributeNames = new NameTable("cellSmartTags");
    private List<CellSmartTags2> cellSmartTagsList;
    private CellSmartTags2.AppendDelegate cellSmartTagsAppender;
    private CellSmartTags2.AddDelegate cellSmartTagsAdder;

    public abstract static class CellSmartTagsDelegate extends Delegate {
    }


    public abstract static class CellSmartTagsApplier extends Delegate {
        public abstract void applyTo(CellSmartTags cellSmartTags);
    }

    public CellSmartTags() {
        super();
        initialize();
    }

    public CellSmartTags(XmlReader reader) {
        super();
        parseElement(reader);
    }

    @Override
    protected void reset() {
        cellSmartTagsList = new List<CellSmartTags2>();
    }

    @Override
    protected void initDelegates() {
        // The adder and the appender only supply a fixed identifier string through getDelegateId;
        // this class gives them no other behaviour.
        cellSmartTagsAdder = new CellSmartTags2.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SmartTagsElementData.AddCellSmartTagsInternal()";
            }
        };

        cellSmartTagsAppender = new CellSmartTags2.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SmartTagsElementData.AppendCellSmartTagsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellSmartTagsElementData)";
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
            // The operators group as (endTag && !isEndElement) || moveNext. After skipNode the
            // reader already stands on the following node, so that node is examined without
            // moving, unless it is an end element, in which case moveNext advances. A false
            // moveNext means the input has run out, and the method returns.
            if (endTag == true && reader.isEndElement() == false || reader.moveNext()) {
                endTag = false;

                // Node type 15 is an end element; only the one carrying this element's own name
                // ends the loop, so closing tags of nested children are passed over.
                if (reader.nodeType() == 15) {
                    if (StringHelper.equals(reader.getName(), elementName)) {
                        break;
                    }
                }

                // Only element starts (node type 1) reach the switch; text, whitespace and other
                // node kinds are ignored.
                if (reader.nodeType() != 1) {
                    continue;
                }

                switch (attributeNames.indexOf(reader.getName())) {
                    case 0:
                        CellSmartTags2 cellSmartTags = new CellSmartTags2(reader);
                        cellSmartTagsList.addItem(cellSmartTags);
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
        // The enumerator is released in the finally block, so it is disposed even when writing an
        // entry throws.
        List.Enumerator<CellSmartTags2> cellSmartTagsListEnum = cellSmartTagsList.iterator();
        try {
            while (cellSmartTagsListEnum.hasNext()) {
                CellSmartTags2 currCellSmartTags;
                currCellSmartTags = cellSmartTagsListEnum.next();
                currCellSmartTags.writeTo("ssml", writer, "cellSmartTags");
            }
        } finally {
            if (TypeUtil.isInstance(cellSmartTagsListEnum, IDisposable.class)) {
                cellSmartTagsListEnum.dispose();
            }
        }

        writer.writeEndElement();
    }

    /**
     * No attributes are read, so the reader never leaves the element node and no moveToElement
     * call is needed before parseContent checks isEmptyElement.
     */
    private void parseAttributes(XmlReader reader) {
    }
}
