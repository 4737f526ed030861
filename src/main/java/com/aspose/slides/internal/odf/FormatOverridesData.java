/*
 * Gathers fmtOvr child elements into a list of FormatOverrideData and writes them back in order.
 * parseContent reads until the end tag with this element's own name, builds one FormatOverrideData
 * from the reader for each fmtOvr child, and skips other child elements with skipNode. writeTo
 * wraps the list in a single element under the caller's prefix and name, writing each item as
 * cx:fmtOvr. reset starts the list empty; the two delegates from initDelegates hold only
 * identifier strings.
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

public class FormatOverridesData extends XmlElementBase {
    private static final NameTable fmtOvrName = new NameTable("fmtOvr");

    private List<FormatOverrideData> formatOverrides;
    private FormatOverrideData.FormatOverrideSetter fmtOvrAppender;
    private FormatOverrideData.FormatOverrideAdder fmtOvrAdder;

    public static abstract class FmtOvrAdder extends Delegate {
    }

    public static abstract class FmtOvrAppender extends Delegate {
        public abstract void apply(FormatOverridesData val);
    }

    public FormatOverridesData() {
        initialize();
    }

    @Override
    protected void reset() {
        this.formatOverrides = new List<FormatOverrideData>();
    }

    public FormatOverridesData(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getName();
        // skipAttributes does nothing, so attributes on this element are not read and the reader
        // stays on the element for the isEmptyElement check.
        skipAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // set when skipNode() has already moved the reader to the next node
        boolean skipReading = false;
        // Reads on unless skipNode already advanced the reader and input remains; stops when
        // read() returns false or at an end element (type 15) with this element's name.
        while ((skipReading && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), elementName))) {
            skipReading = false;
            if (reader.getNodeType() != 1)
                continue;
            switch (fmtOvrName.indexOf(reader.getName())) {
                case 0: {
                    // The FormatOverrideData constructor consumes the child from the reader, so
                    // the loop reads on without setting skipReading.
                    FormatOverrideData item = new FormatOverrideData(reader);
                    formatOverrides.addItem(item);
                    break;
                }
                default:
                    // skipNode leaves the reader on the node after the skipped element, so
                    // skipReading makes the loop test that node instead of reading past it.
                    reader.skipNode();
                    skipReading = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // Items are written in list order, and the enumerator is disposed in the finally block
        // when it implements IDisposable, even if an item's writeTo throws.
        List.Enumerator<FormatOverrideData> enumerator = formatOverrides.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("cx", writer, "fmtOvr");
            }
        } finally {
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
        fmtOvrAdder = new FormatOverrideData.FormatOverrideAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormatOverridesElementData.AddFmtOvrInternal()";
            }
        };
        fmtOvrAppender = new FormatOverrideData.FormatOverrideSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormatOverridesElementData.AppendFmtOvrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormatOverrideElementData)";
            }
        };
    }
}
