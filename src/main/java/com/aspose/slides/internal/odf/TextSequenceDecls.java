/*
 * Reads and writes a container of sequence declarations. parseContent turns each sequence-decl
 * child into an OutlineStyle and appends it to sequenceDecls, skipping every other child. writeTo
 * writes the list back in order, each item as text:sequence-decl. The element's own attributes are
 * neither read nor written. The list comes from reset, and both parsing and writing need it.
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

public class TextSequenceDecls extends XmlElementBase  {
    private static final NameTable childNames = new NameTable(
        new String[] { "sequence-decl" });
    /**
     * Parsed declarations in document order; a new list is made by reset.
     */
    private List<OutlineStyle> sequenceDecls;
    private OutlineStyle.OutlineStateA appendSequenceDeclDelegate;
    private OutlineStyle.OutlineStateB addSequenceDeclDelegate;

    public abstract static class AddSequenceDeclDelegate extends Delegate {}
    public abstract static class AppendSequenceDeclDelegate extends Delegate {}

    public TextSequenceDecls() {
        initialize();
    }

    @Override protected void reset() {
        sequenceDecls = new List<>();
    }

    public TextSequenceDecls(XmlReader reader) {
        parseElement(reader);
    }

    @Override protected void parseContent(XmlReader reader) {
        String elementName = reader.get_Name();
        readAttributes(reader);
        if (reader.get_IsEmptyElement()) {
            return;
        }
        outer:
        while (true) {
            for (boolean skipReading = false;
                 (skipReading && !reader.isEof() || reader.read()) &&
                 (reader.get_NodeType() != 15 || !StringHelper.areEqual(reader.get_Name(), elementName));
                 skipReading = true) {
                if (reader.get_NodeType() != 1) {
                    continue outer;
                }
                // Only sequence-decl is kept. Every other child is skipped, and the loop then
                // checks the node Skip left without reading again.
                switch (childNames.indexOf(reader.get_Name())) {
                    case 0:
                        OutlineStyle sequenceDecl = new OutlineStyle(reader);
                        sequenceDecls.addItem(sequenceDecl);
                        continue outer;

                    default:
                        reader.Skip();
                        break;
                }
            }
            return;
        }
    }

    @Override public void writeTo(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);
        {
            List.Enumerator<OutlineStyle> enum_sequenceDecls = sequenceDecls.iterator();
            try {
                while (enum_sequenceDecls.hasNext()) {
                    // Each item is written under the fixed text prefix and name sequence-decl,
                    // whatever ns is passed to this element.
                    enum_sequenceDecls.next().writeTo("text", writer, "sequence-decl");
                }
            } finally {
                // Disposal sits in finally, so it runs even when an item's writeTo throws.
                if (TypeUtil.isInstanceOf(enum_sequenceDecls, IDisposable.class)) {
                    enum_sequenceDecls.dispose();
                }
            }
        }
        writer.writeEndElement();
    }

    /**
     * No attributes are read, so any on the element are dropped on a round trip.
     */
    private void readAttributes(XmlReader reader) {
    }

    @Override protected void onInitialized() {}
    @Override protected void initDelegates() {
        // Both delegates carry nothing beyond their identifier strings.
        addSequenceDeclDelegate = new OutlineStyle.OutlineStateB() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_SequenceDeclsElementData.AddSequenceDeclInternal()";
            }
        };
        appendSequenceDeclDelegate = new OutlineStyle.OutlineStateA() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_SequenceDeclsElementData.AppendSequenceDeclInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_SequenceDeclElementData)";
            }
        };
    }
}
