/*
 * Reads a list of dxf child elements and an optional count attribute from an XmlReader, and writes
 * them back out. parseContent reads the attributes first. It then walks child nodes until the end
 * tag that matches, turns each dxf child into a DxfElement and skips every other element. writeTo
 * emits count only when it differs from the unset marker, then writes the stored items in list
 * order. initDelegates builds the two delegate fields, overriding only getDelegateId.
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

/***
 * Collection of dxf elements.
 */
public class DxfsElement extends XmlElementBase {
    /**
     * One table serves two lookups: index 0 (dxf) is the child element that parseContent collects,
     * and index 1 (count) is the attribute that readAttributes reads.
     */
    private static final NameTable attributeNames =
            new NameTable("dxf", "count");
    private
    long count;
    private
    DxfElement.AddDxfDelegate addDelegate;
    private
    List<DxfElement> dxfs;
    private
    DxfElement.AppendDxfDelegate appendDelegate;

    public DxfsElement() {
        initialize();
    }

    @Override
    protected void reset() {
        // 4294967295 (all 32 bits set) marks count as not given, so an element built with the
        // no-argument constructor writes no count attribute and no children.
        count = (long)4294967295L;
        dxfs = new List<DxfElement>();
    }

    /***
     * Constructor for reading from XmlReader.
     */
    public DxfsElement(XmlReader reader) {
        parseElement(reader);
    }

    /***
     * Parses content of the current XML element from XmlReader.
     *
     * @param reader XmlReader.
     */
    @Override
    protected void parseContent(XmlReader reader) {
        boolean skipped = false;
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // The loop ends on the matching end tag, or when read() reports no more input; if a skip
        // has just reached end of input, read() is still called so that it can report this.
        do {
            // after a skip the reader already stands on the next node
            if ((!skipped || reader.isEof())
                    && !reader.read()) {
                break;
            }
            skipped = false;
            int type = reader.getNodeType();
            // 15: end element node
            if (type == 15
                    && StringExtensions.areEqual(reader.getLocalName(), elementName)) {
                break;
            }
            // 1: element node
            if (type != 1) {
                continue;
            }
            // Only index 0 (dxf) is handled; a child element named count has index 1, falls to
            // default and is skipped like any unknown element.
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0:
                    DxfElement item = new DxfElement(reader);
                    dxfs.addItem(item);
                    break;
                default:
                    reader.skip();
                    // Without this flag the next iteration would read past the node that skip()
                    // landed on and lose it.
                    skipped = true;
                    break;
            }
        } while (true);
    }

    /***
     * Writes content of the current XML element to XmlWriter.
     *
     * @param nsPrefix NS's prefix.
     * @param writer XmlWriter.
     * @param name Element name.
     */
    @Override
    public void writeTo(String nsPrefix, XmlWriter writer, String name) {
        writer.writeStartElement(nsPrefix, name, null);
        long value2 = count;
        // Only the low 32 bits are compared with the marker; for example, a parsed "-1" is stored
        // as 4294967295 and is then treated as not given.
        if ((value2 & 4294967295L) != 4294967295L) {
            writer.writeAttributeString("count",
                    XmlIntegerConverter.longToString(value2));
        }
        // Children are always written with the ssml prefix and the name dxf, whatever nsPrefix the
        // caller passed; the finally block disposes the enumerator only if it is IDisposable.
        List.Enumerator<DxfElement> enumerator = dxfs.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("ssml", writer, "dxf");
            }
        } finally {
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean isImported = false;
            if (!isImported) {
                switch (attributeNames.indexOf(reader.getName())) {
                    case 1:
                        // parseInt yields a signed int, and the mask reinterprets it as unsigned
                        // 32-bit: "7" stays 7 and "-2" becomes 4294967294.
                        count = (long)((long)XmlIntegerConverter.parseInt(reader.getValue()) & (long)4294967295L);
                        isImported = true;
                        break;
                }
            }
            if (!isImported) {
                // Fallback for when the name as written did not match: the name that
                // readQualifiedName returns is looked up in the same table.
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                    case 1:
                        count = (long)((long)XmlIntegerConverter.parseInt(reader.getValue()) & (long)4294967295L);
                        break;
                }
            }
        }
        // Moves the reader back from the attributes to the element node, where parseContent's
        // isEmptyElement check and read loop expect it to be.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        addDelegate = new DxfElement.AddDxfDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DxfsElementData.AddDxfInternal()";
            }
        };
        appendDelegate = new DxfElement.AppendDxfDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DxfsElementData.AppendDxfInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DxfElementData)";
            }
        };
    }

    public static abstract class AppendDxfDelegate extends Delegate {
        public abstract void apply(DxfsElement element);
    }

    public static abstract class AddDxfDelegate extends Delegate {
    }
}
