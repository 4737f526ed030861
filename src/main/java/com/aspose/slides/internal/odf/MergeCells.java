/*
 * Holds a list of merge-cell references and an optional count, read from one XML element and
 * written back to it. Parsing reads count from the element's attributes, then walks the child
 * elements: each one named "mergeCell" becomes a Reference2, and the rest are skipped. writeTo
 * emits the element, writes count only when it was set, and writes each stored reference as an
 * "ssml:mergeCell" child in list order. parseContent and writeTo both rely on the list that reset
 * creates and on the count marker that reset sets.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class MergeCells extends XmlElementBase {
    /**
     * Name lookup table: index 0 is the child element name and index 1 is the count attribute. The
     * switch cases below match on these indexes.
     */
    private static final com.aspose.slides.internal.util.NameTable mergeCellAttrs =
        new com.aspose.slides.internal.util.NameTable(new String[] {"mergeCell", "count"});

    /**
     * Unsigned 32-bit count kept in a long. The value 0xffffffffL marks it as absent, so writeTo
     * leaves the attribute out.
     */
    private long count;

    private com.aspose.slides.Collections.Generic.List<Reference2> mergeCells;
    /**
     * Returns the stored references as an array, in the order they were parsed.
     */
    public final Reference2[] getMergeCells() {
        return mergeCells.toArray(new Reference2[0]);
    }

    private Reference2.ReferenceCreator addMergeCellDelegate;
    private Reference2.ReferenceAppender appendMergeCellDelegate;

    public MergeCells() {
        initialize();
    }

    public MergeCells(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void initDelegates() {
        addMergeCellDelegate = new Reference2.ReferenceCreator() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_MergeCellsElementData.AddMergeCellInternal()";
            }
        };
        appendMergeCellDelegate = new Reference2.ReferenceAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_MergeCellsElementData.AppendMergeCellInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_MergeCellElementData)";
            }
        };
    }

    @Override
    protected void reset() {
        // All ones marks count as unset. A parsed value is masked to the same 32-bit range, so an
        // explicit 4294967295 is also treated as unset when writing.
        this.count = 0xffffffffL;
        this.mergeCells = new com.aspose.slides.Collections.Generic.List<Reference2>();
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations carry no data for this element and are passed over.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean b = false;
            // The plain local name is tried first, and the qualified name only when that finds
            // nothing, so a prefixed form of count is still accepted.
            switch (mergeCellAttrs.indexOf(reader.getLocalName())) {
                case 1: {
                    b = true;
                    // If the parser returns the bits as a signed int, the mask restores the
                    // unsigned value: -1 becomes 4294967295.
                    this.count = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                    break;
                }
            }
            if (!b) {
                switch (mergeCellAttrs.indexOf(readQualifiedName(reader))) {
                    case 1: {
                        this.count = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                        break;
                    }
                }
            }
        }
        // Moves the reader back from the last attribute to the element, so the empty-element check
        // and the name comparison in parseContent apply to the element itself.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Saved so the loop can recognise the end element that closes this one.
        String startElementName = reader.getName();
        readAttributes(reader);
        // A self-closing element has no children and no end element to wait for, so parsing ends
        // after the attributes.
        if (reader.isEmptyElement()) {
            return;
        }

        // reads child nodes until the matching end element (node type 15); child elements are node type 1
        outer:
        while (true) {
            for (boolean first = false; ((first && !reader.moveToNextElement()) || reader.hasMore())
                && (reader.getNodeType() != 15
                || !com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), startElementName)); first = true) {
                if (reader.getNodeType() != 1) {
                    continue outer;
                }
                switch (mergeCellAttrs.indexOf(reader.getName())) {
                    case 0: {
                        // The Reference2 constructor reads the child element from the reader.
                        // Control then restarts the outer loop instead of running the for-update
                        // step.
                        Reference2 mergeCell = new Reference2(reader);
                        mergeCells.addItem(mergeCell);
                        continue outer;
                    }
                    default: {
                        // Unrecognised child elements are skipped together with their content.
                        reader.skip();
                        break;
                    }
                }
            }
            // Reached when the loop condition fails: the reader has no more content, or it sits on
            // this element's end tag.
            return;
        }
    }

    @Override
    public void writeTo(String nsPrefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String name) {
        writer.writeStartElement(nsPrefix, name, null);

        long count = this.count;
        // Count is written only when its low 32 bits differ from the all-ones unset marker. An
        // instance that was never given a count writes none.
        if ((count & 0xffffffffL) != 0xffffffffL) {
            writer.writeAttributeString("count", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.format(count));
        }
        List.Enumerator<Reference2> enumerator = mergeCells.iterator();
        try {
            while (enumerator.hasNext()) {
                // Children always use the "ssml" prefix and the name "mergeCell", whatever
                // nsPrefix was passed for the parent.
                enumerator.next().writeTo("ssml", writer, "mergeCell");
            }
        } finally {
            // The enumerator is disposed in the finally block, so it is released even if a child
            // write throws.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    public static abstract class AddMergeCellDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class AppendMergeCellDelegate extends com.aspose.slides.ms.System.Delegate {
        public abstract void invoke(MergeCells value);
    }
}
