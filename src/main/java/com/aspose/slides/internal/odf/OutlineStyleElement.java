/*
 * Holds an ordered list of outline-level-style children, each parsed and written by
 * OutlineLevelStyleElement. Reading collects every child with that local name in document order
 * and skips all other children; this element keeps no attributes of its own. writeTo writes the
 * children back in the same order, each with the text prefix and the outline-level-style tag,
 * between this element's start and end tags.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OutlineStyleElement extends XmlElementBase {
    private static final NameTable tagNames = new NameTable(
        "outline-level-style"
    );

    public OutlineStyleElement() {
        initialize();
    }

    /**
     * Not null once reset has run; an empty list makes writeTo output only the start and end tags.
     */
    private List<OutlineLevelStyleElement> levelStyles;

    @Override
    protected void reset() {
        // A fresh empty list, so a reset drops every level style gathered before it.
        levelStyles = new List<OutlineLevelStyleElement>();
    }

    public OutlineStyleElement(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Empty: attributes on this element are neither stored nor written, and the reader stays on
     * the element node.
     */
    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        
        String elementName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        boolean skipped = false;
        // node type 1 is an element start, 15 an element end
        for (;(skipped && !reader.isEof() || reader.read()) && !(reader.getNodeType() == 15 && StringExtensions.areEqual(reader.getLocalName(), elementName));) {
            skipped = false;
            switch (reader.getNodeType()) {
                case 1:
                    switch (tagNames.indexOf(reader.getLocalName())) {
                        case 0:
                            // The child's reader constructor parses its own subtree; skipped stays
                            // false, so the loop's next read() moves on from there.
                            OutlineLevelStyleElement item = new OutlineLevelStyleElement(reader);
                            levelStyles.addItem(item);
                            break;
                        default:
                            reader.skip();
                            skipped = true;
                            break;
                    }

                    break;
            }
        }
    }

    @Override
    public void writeTo(String name, XmlWriter writer, String tagName) {
        writer.writeStartElement(name, tagName, null);
        // The finally block below still disposes the enumerator if any child's writeTo throws.
        List.Enumerator<OutlineLevelStyleElement> enumerator = levelStyles.iterator();
        try {
            while (enumerator.hasNext()) {
                OutlineLevelStyleElement item = enumerator.next();
                item.writeTo("text", writer, "outline-level-style");
            }
        } finally {
            // dispose() runs only when TypeUtil.is confirms that the enumerator implements
            // IDisposable.
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    private OutlineLevelStyleElement.AddDelegate addDelegate;
    private OutlineLevelStyleElement.AppendDelegate appendDelegate;

    @Override
    protected void initDelegates() {
        // These delegate objects carry only their id strings; no add or append behaviour is
        // attached to them here.
        addDelegate = new OutlineLevelStyleElement.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_OutlineStyleElementData.AddOutlineLevelStyleInternal()";
            }
        };
        appendDelegate = new OutlineLevelStyleElement.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_OutlineStyleElementData.AppendOutlineLevelStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_OutlineLevelStyleElementData)";
            }
        };
    }
}
