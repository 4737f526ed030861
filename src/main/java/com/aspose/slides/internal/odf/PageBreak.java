/*
 * Reads and writes a page-break container: two unsigned count attributes plus an ordered list of
 * brk children, each parsed into a BreakElement2. One NameTable serves both lookups: index 0
 * matches child element names, and indices 1 and 2 match attribute names. parseContent reads the
 * start tag and fills the counts through parseAttributes. It then walks the children until the
 * matching end tag, skipping any subtree that is not a brk. writeTo emits each count only when it
 * is nonzero, then each break in stored order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PageBreak extends XmlElementBase {

    /**
     * Because child and attribute lookups share this table, an attribute named brk returns 0 and
     * stores nothing, and a child element named count hits the default branch and is skipped.
     */
    private static final NameTable pageBreakAttrs = new NameTable("brk",
            "count", "manualBreakCount");

    private long count;
    private long manualBreakCount;
    /**
     * Created by reset; breaks are written in the order they were added during parsing.
     */
    private List<BreakElement2> breaks;

    public PageBreak() {
        initialize();
    }

    @Override
    protected void reset() {
        // Zero is both the default value and the value writeTo treats as absent.
        this.count = 0x00;
        this.manualBreakCount = 0x00;
        breaks = new List<BreakElement2>();
    }

    public PageBreak(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.readName();
        parseAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // skip() already moves to the following node, so no read() is needed after it;
        // node type 15 is an end element, 1 an element
        boolean skipped = false;
        // Example: in <e count="1"><foo/><brk .../></e>, foo is skipped with its subtree, then brk
        // is parsed and added, and the loop stops at </e>.
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15
                    || !StringHelper.equals(reader.readName(), elementName))) {
            skipped = false;
            if (reader.getNodeType() != 1)
                continue;

            switch (pageBreakAttrs.indexOf(reader.readName())) {
                case 0: {
                    // The BreakElement2 constructor consumes this brk element from the shared
                    // reader.
                    BreakElement2 breakElement = new BreakElement2(
                            reader);
                    breaks.addItem(breakElement);
                   break; 
                }
                default: {
                    reader.skip();
                    skipped = true;
                   break; 
                }
            }
        }
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String elementName) {
        writer.writeStartElement(ns, elementName, null);

        // The mask restricts the comparison to the low 32 bits; a count of 3 is written as "3",
        // while a parsed count="0" is left out on write.
        if ((this.count & 0xFFFFFFFFL) != 0x00)
            writer.writeAttributeString("count", XmlConvert.toString(count));
        if ((this.manualBreakCount & 0xFFFFFFFFL) != 0x00)
            writer.writeAttributeString("manualBreakCount",
                    XmlConvert.toString(manualBreakCount));

        // The enumerator is disposed in finally, even if an item write throws, but only when it
        // implements IDisposable.
        List.Enumerator<BreakElement2> enumerator = breaks.iterator();
        try {
            while (enumerator.hasNext()) {
                BreakElement2 item = enumerator.next();
                // Each break is written with the "ssml" ns and the name brk, whatever ns this call
                // received.
                item.writeTo("ssml", writer, "brk");
            }
        } finally {
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        writer.writeEndElement();
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // There is no case 0 here, so an attribute named brk falls to the default branch.
            switch (pageBreakAttrs.indexOf(reader.getLocalName())) {
                case 1: {
                    // The mask keeps the stored value in the unsigned 32-bit range, 0 to
                    // 4294967295.
                    this.count = (XmlConvert.toUInt32(reader.readValue()) & 0xFFFFFFFFL);
                   break; 
                }
                case 2: {
                    this.manualBreakCount = (XmlConvert.toUInt32(reader
                            .readValue()) & 0xFFFFFFFFL);
                   break; 
                }
                default: {
                    // not known by its local name, try the qualified name
                    switch (pageBreakAttrs.indexOf(readQualifiedName(reader))) {
                        case 1: {
                            this.count = (XmlConvert.toUInt32(reader
                                    .readValue()) & 0xFFFFFFFFL);
                           break; 
                        }
                        case 2: {
                            this.manualBreakCount = (XmlConvert.toUInt32(reader
                                    .readValue()) & 0xFFFFFFFFL);
                           break; 
                        }
                    }
                   break; 
                }
            }
        }

        // Puts the reader back on the element so that isEmptyElement in parseContent tests the
        // element, not the last attribute.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // The delegate objects go into the BreakElement2 delegate fields at the end of the class
        // and carry only fixed identifier strings from getDelegateId.
        addDelegate = new BreakElement2.AddDelegate() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PageBreakElementData.AddBrkInternal()";
            }
        };

        appendDelegate = new BreakElement2.AppendDelegate() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PageBreakElementData.AppendBrkInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BreakElementData)";
            }
        };
    }

    /**
     * Its abstract apply method receives the PageBreak to act on.
     */
    public static abstract class ApplyDelegate extends Delegate {

        public abstract void apply(PageBreak instance);
    }

    public static abstract class AddDelegate extends Delegate {
    }

    private BreakElement2.AppendDelegate appendDelegate;
    private BreakElement2.AddDelegate addDelegate;
}
