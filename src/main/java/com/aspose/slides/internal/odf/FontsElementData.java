/*
 * Holds a list of font child elements and an unsigned 32-bit count attribute, read from an
 * XmlReader and written back as XML. parseContent reads the attributes first, then walks the child
 * nodes. Each "font" element becomes a FontElementData appended to the list, and all other
 * children are skipped. writeTo emits count only when it differs from the default set in reset,
 * then writes each font in list order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FontsElementData extends XmlElementBase {
    private long count;
    private FontElementData.AddDelegate addDelegate;

    private List<FontElementData> fonts;

    /**
     * Index 0 is the child element matched in parseContent and index 1 the attribute matched in
     * parseAttributes, so reordering these names breaks both lookups.
     */
    private static final NameTable attributeKeys = new NameTable("font", "count");

    private FontElementData.AppendDelegate appendDelegate;

    public FontsElementData() {
        initialize();
    }

    @Override
    protected void reset() {
        // 4294967295, the largest unsigned 32-bit value, is the default; writeTo leaves the count
        // attribute out whenever the stored value equals it.
        count = 4294967295L;
        // parseContent appends to this list, so the list must exist before parsing.
        fonts = new List<FontElementData>();
    }

    public FontsElementData(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // set after skip(), which already moves the reader to the next node
        int entityDepth = 0;
        final String tagName = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (true) {
            // After a skip() the reader already stands on the next node, so read() is not called
            // again unless the stream has ended. The loop stops when read() fails or on a node of
            // type 15 whose local name equals this element's tag.
            if (((entityDepth != 0) && !reader.isEof() || reader.read()) && !((reader.getNodeType() == 15) && StringExtensions.areEqual(reader.getLocalName(), tagName))) {
                entityDepth = 0;
                if (reader.getNodeType() == 1)    {
                if ((attributeKeys.indexOf(reader.getLocalName()) == 0))   {
                    FontElementData element = new FontElementData(reader);
                    fonts.addItem(element);
                } else {
                    reader.skip();
                    entityDepth = 1;
                }
                }
            } else {
                break;
            }
        }
    }

    @Override
    public void writeTo(final String namespaceBase
            , XmlWriter writer
, String name) {
        writer.writeStartElement(namespaceBase, name, null);
        long count = this.count;
        // A parsed count of exactly 4294967295 equals the default and is likewise left out.
        if ((count & 0xffffffffL) != 4294967295L) {
            writer.writeAttributeString("count", XmlIntegerConverter.formatUInt(count));
        }
        List.Enumerator<FontElementData> enumerator = fonts.iterator();
        try {
            while (enumerator.hasNext()) {
                // Children always use the "ssml" namespace key and the "font" tag, whatever
                // namespaceBase was passed.
                enumerator.next().writeTo("ssml", writer, "font");
            }
        } finally {
            // Disposal in finally releases the enumerator even if a child's writeTo throws.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean processed = false;
            // The raw name is tried first; only on a miss is the name from readQualifiedName
            // looked up, and both paths store the same value.
            int key = attributeKeys.indexOf(reader.getName());
            switch (key) {
                case 1:
                    // Masking keeps the low 32 bits, so count always lies within 0 to 4294967295.
                    count = XmlIntegerConverter.parseUInt(reader.getValue()) & 0xffffffffL;
                    processed = true;
                    break;
            }
            if (!processed) {
                final String qname = readQualifiedName(reader);
                switch (attributeKeys.indexOf(qname)) {
                    case 1:
                        count = XmlIntegerConverter.parseUInt(reader.getValue()) & 0xffffffffL;
                        break;
                }
            }
        }
        // Moves back from the last attribute to the element so that isEmptyElement checks the
        // start tag.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        addDelegate = new FontElementData.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_FontsElementData.AddFontInternal()";
            }
        };
        appendDelegate = new FontElementData.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_FontsElementData.AppendFontInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_FontElementData)";
            }
        };
    }

    public static abstract class AddFontDelegate extends Delegate {
    }

    public static abstract class AppendFontDelegate extends Delegate {
        public abstract void invoke(FontsElementData element);
    }

}
