/*
 * Collects the ext child elements of a list element into Extension objects and writes them back in
 * the same order. parseContent reads nodes until the end tag matching the element's own name,
 * builds an Extension from the reader for each ext child and skips every other child element with
 * skipNode. writeTo wraps the collected items in one element under the caller's prefix and name,
 * while each item is written as cx:ext. reset starts the list empty, and the delegates built in
 * initDelegates carry only identifier strings.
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

public class ExtensionListData extends XmlElementBase {
    private static final NameTable extElementName = new NameTable("ext");

    private List<Extension> extensions;
    private Extension.ExtensionSetDelegate extAppender;
    private Extension.ExtensionAddDelegate extAdder;

    public abstract static class ExtAppender extends Delegate {
        public void apply(ExtensionListData val) {
            invoke(val);
        }

        public void invoke(ExtensionListData extensionList) {
            apply(extensionList);
        }
    }

    public abstract static class ExtAdder extends Delegate {
    }

    public ExtensionListData() {
        initialize();
    }

    @Override
    protected void reset() {
        this.extensions = new List<Extension>();
    }

    public ExtensionListData(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Kept so the loop can stop at the end tag with this exact name.
        String elementName = reader.getName();
        skipAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // set when skipNode() has already moved the reader to the next node
        boolean skipReading = false;
        // The reader is read again unless skipNode has already advanced it and input remains. The
        // loop ends when read() returns false or at an end element (node type 15) named like this
        // one.
        while ((skipReading && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), elementName))) {
            skipReading = false;
            // Only element nodes (type 1) are handled; text, whitespace and other node kinds go
            // straight to the next read.
            if (reader.getNodeType() != 1)
                continue;
            switch (extElementName.indexOf(reader.getName())) {
                case 0: {
                    // The Extension constructor consumes the ext element from the reader, so
                    // skipReading stays false and the loop reads on.
                    Extension item = new Extension(reader);
                    extensions.addItem(item);
                    break;
                }
                default:
                    reader.skipNode();
                    skipReading = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // Items are written in list order; an empty list gives a start and end tag with no
        // children.
        List.Enumerator<Extension> enumerator = extensions.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("cx", writer, "ext");
            }
        } finally {
            // Disposal sits in a finally block when the enumerator implements IDisposable, so an
            // exception from an item's writeTo still releases it.
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    private void skipAttributes(XmlReader reader) {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        extAdder = new Extension.ExtensionAddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData.AddExtInternal()";
            }
        };
        extAppender = new Extension.ExtensionSetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData.AppendExtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionElementData)";
            }
        };
    }
}
