/*
 * Keeps an ordered list of embedded-font entries, filled either by parsing child embeddedFont
 * elements or through the adder delegate, and writes them back as p:embeddedFont children in list
 * order. reset creates the empty list that parseContent, addFont, getFontArray and writeTo all
 * share.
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

public class EmbeddedFontListElement extends XmlElementBase {
    /**
     * Only index 0 counts; any other child name is skipped.
     */
    private static final NameTable embeddedFontAttr = new NameTable("embeddedFont");

    private List<EmbeddedFontEntry> fonts;

    private EmbeddedFontEntry.SetDelegate appender;

    private EmbeddedFontEntry.CreateDelegate adder;

    public final EmbeddedFontEntry.CreateDelegate getAdder() {
        return adder;
    }

    public EmbeddedFontListElement() {
        initialize();
    }

    public EmbeddedFontListElement(XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(XmlReader reader) {

    }

    @Override
    protected void reset() {
        // A fresh empty list; every other member expects it to exist.
        fonts = new List<EmbeddedFontEntry>();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // set when the reader already stands on the next node
        boolean isLoop = false;
        // The same read-or-stay loop as the font entry: after skip() the reader already stands on
        // the next node, so isLoop holds back one read().
        while (isLoop && !reader.isEOF()
               || reader.read()) {
            isLoop = false;
            if (reader.getNodeType() == 1) { // element
                String name = reader.getLocalName();
                // Entries are kept in document order, duplicates included; after one is parsed,
                // continue leads to a read() on the next pass.
                if (embeddedFontAttr.indexOf(name) == 0) {
                    EmbeddedFontEntry font = new EmbeddedFontEntry(reader);
                    {
                        fonts.addItem(font);
                    }
                    continue;
                }
                reader.skip();
                isLoop = true;
            } else if (reader.getNodeType() == 15) { // end element
                if (StringHelper.areEqual(reader.getLocalName(), elementName)) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String rootName) {
        writer.writeStartElement(prefix, rootName, null);
        // The finally block disposes the enumerator when it is IDisposable, even if a child write
        // throws.
        List.Enumerator<EmbeddedFontEntry> enumerator = fonts.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("p", writer, "embeddedFont");
            }
        } finally {
            if (TypeHelper.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    /**
     * Appends rather than replaces, so each adder call adds one more entry, with no upper limit
     * checked.
     */
    private EmbeddedFontEntry addFont() {
        EmbeddedFontEntry result = new EmbeddedFontEntry();
        fonts.addItem(result);
        return result;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // The adder wraps addFont; the appender only reports an identifier.
        adder = new EmbeddedFontEntry.CreateDelegate() {
            @Override
            public EmbeddedFontEntry create() {
                return addFont();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontListElementData.AddEmbeddedFontInternal()";
            }
        };


        appender = new EmbeddedFontEntry.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontListElementData.AppendEmbeddedFontInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontListEntryElementData)";
            }
        };
    }

    public abstract static class CreateDelegate extends Delegate {
        public abstract EmbeddedFontListElement create();
    }

    public abstract static class SetDelegate extends Delegate {
    }

    /**
     * Returns the entries as an array in list order; an empty list gives an empty array.
     */
    public final EmbeddedFontEntry[] getFontArray() {
        return fonts.toArray(new EmbeddedFontEntry[0]);
    }

    /**
     * Abstract delegate types for code that creates or appends whole list elements.
     */
    public abstract static class AddDelegate extends Delegate {
        public abstract EmbeddedFontListElement create();
    }

    public abstract static class AppendDelegate extends Delegate {
    }
}
