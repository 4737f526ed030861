/*
 * Collects label-range children into an ordered list and writes them back in that order.
 * parseContent appends one LabelRangeElement per child named label-range, and that element reads
 * its own attributes from the reader; any other child is skipped. The container's own attributes
 * are ignored, because readAttributes is empty. writeTo wraps the list in one element whose
 * children all take the table:label-range name, so an empty list gives an element with no
 * children.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LabelRangesElement extends XmlElementBase {
    private static final NameTable labelRangeName = new NameTable("label-range");

    /**
     * Created fresh by reset. Duplicates are kept, because parseContent adds every matching child
     * without checking.
     */
    private List<LabelRangeElement> labelRanges;

    private LabelRangeElement.AppendDelegate appendLabelRangeDelegate;

    private LabelRangeElement.AddDelegate addLabelRangeDelegate;

    @Override
    protected void reset() {
        labelRanges = new List<LabelRangeElement>();
    }

    public LabelRangesElement() {
        initialize();
    }

    public LabelRangesElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String localEnd = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        boolean needRead = false;
        while (((((needRead) && (!reader.isEof())) || (reader.hasNextNode())) && (!((15 == reader.getNodeType()) && (StringHelper.equals(reader.getName(), localEnd)))))) {
            needRead = false;
            if (1 == reader.getNodeType()) {
                // The name table holds a single entry, so index 0 means a label-range child and
                // every other name is skipped.
                switch (labelRangeName.indexOf(reader.getName())) {
                    case 0:
                        // Parses the child from the reader's current position, then appends it
                        // after those already read, keeping document order.
                        LabelRangeElement labelRange = new LabelRangeElement(reader);
                        labelRanges.addItem(labelRange);
                        break;
                    default:
                        reader.skip();
                        needRead = true;
                        break;
                }
            }
        }
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Both delegate objects only override getDelegateId, returning a fixed identifier string.
        addLabelRangeDelegate = new LabelRangeElement.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_LabelRangesElementData.AddLabelRangeInternal()";
            }
        };
        appendLabelRangeDelegate = new LabelRangeElement.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_LabelRangesElementData.AppendLabelRangeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_LabelRangeElementData)";
            }
        };
    }

    public abstract static class AppendDelegate extends Delegate {
    }

    public abstract static class AddDelegate extends Delegate {
    }

    @Override
    public void writeTo(String xmlNamespace, XmlWriter writer, String localName) {
        writer.writeStartElement(xmlNamespace, localName, null);
        // The enumerator is disposed in the finally block even if a child's writeTo throws, and
        // only when it is IDisposable.
        List.Enumerator<LabelRangeElement> enumerator = labelRanges.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("table", writer, "label-range");
            }
        } finally {
            if (TypeHelper.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    /**
     * Empty, so any attributes on the container element are ignored.
     */
    private void readAttributes(XmlReader reader) {
    }
}
