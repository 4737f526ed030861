/*
 * Reads and writes the argPr element, whose only recognised child is argSz. The reader constructor
 * calls parseElement. Its parseContent step builds argSz from a matching child and skips every
 * other element, using a flag so that reading can go on after a skip. writeTo writes the start
 * tag, then argSz only when it is present, then the end tag, so an instance without argSz writes
 * an empty element. The setter delegate lets outside code assign argSz through the private
 * setArgSz.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// argPr (Mathematical Argument Properties) element.
/// </summary>
public class OMathArgPr extends XmlElementBase {
    /**
     * Only index 0 is handled in parseContent. Any name that does not match "argSz" goes to the
     * default case and is skipped.
     */
    private static final NameTable argSzName = new NameTable("argSz");
    public static abstract class AddArgSzDelegate extends Delegate {
    }

    private AltByteValElement.AltByteValAdder addArgSzDelegate;

    public static abstract class SetArgSzDelegate extends Delegate {
        public abstract void apply(OMathArgPr argPr);
    }

    private AltByteValElement.AltByteValSetter setArgSzDelegate;

    /**
     * Null until initDelegates runs. Its accept method stores the value it is given as argSz.
     */
    public final AltByteValElement.AltByteValSetter getSetArgSzDelegate() {
        return setArgSzDelegate;
    }

    private AltByteValElement argSz;

    public OMathArgPr() {
        initialize();
    }

    public OMathArgPr(XmlReader root) {
        parseElement(root);
    }

    @Override
    protected void reset() {
    }

    // no attributes are read
    private void readAttributes(XmlReader reader) {
    }

    private void setArgSz(AltByteValElement value) {
        argSz = value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The name is saved before the loop so that only this element's own closing tag ends the
        // scan, not a nested tag.
        String localName = reader.getName();
        readAttributes(reader);
        // An empty element has no children to read, so argSz keeps its current value, which may be
        // null.
        if (reader.isEmpty()) {
            return;
        }

        boolean skipped = false;
        // The loop continues while the reader is on a start element, or, right after a skip, while
        // the reader is not yet at the end.
        while ((skipped && !reader.isAtEnd()) || reader.isStartElement()) {
            skipped = false;
            // node type 15 is an end element, 1 an element
            if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), localName)) {
                break;
            } else if (reader.getNodeType() != 1) {
                continue;
            }

            switch (argSzName.indexOf(reader.getName())) {
                case 0:
                    // When argSz appears more than once, only the last one is kept.
                    argSz = new AltByteValElement(reader);
                    continue;
                default:
                    // Unrecognised children are dropped and are not written back out by writeTo.
                    reader.skipElement();
                    skipped = true;
                    continue;
            }
        }
    }

    @Override
    public void writeTo(String namespaceUri, XmlWriter writer, String localName) {
        writer.startElement(namespaceUri, localName, null);
        // argSz is optional. When it is null, the output is just the start and end tags.
        if (argSz != null) {
            argSz.writeTo("m", writer, "argSz");
        }
        writer.endElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        addArgSzDelegate = new AltByteValElement.AltByteValAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OMathArgPrElementData.AddArgSzInternal()";
            }
        };
        setArgSzDelegate = new AltByteValElement.AltByteValSetter() {
            @Override
            public void accept(AltByteValElement value) {
                setArgSz(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OMathArgPrElementData.SetArgSzInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_Integer2ElementData)";
            }
        };
    }

    public final AltByteValElement getArgSz() {
        return argSz;
    }
}
