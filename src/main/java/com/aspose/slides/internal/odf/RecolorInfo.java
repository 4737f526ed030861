/*
 * Models a recolour description: a recolour state flag, a colour count and an ordered list of
 * ColorMapping entries. reset sets the state to its default and creates the empty entry list, and
 * the entry factory built in initDelegates appends a new ColorMapping through addEntry. Parsing
 * reads the recolorstate and numcolors attributes and turns each recolorinfoentry child into a
 * ColorMapping. writeTo writes the state only when it differs from the default, always writes
 * numcolors, and then writes each entry in list order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RecolorInfo extends XmlElementBase {
    /**
     * This is the value parseBoolean gives for "f". reset restores it, and writeTo omits
     * recolorstate when the state equals it.
     */
    public static final int defaultRecolorState = BooleanValues.parseBoolean("f");

    private static final NameTable recolorAttributeNames = new NameTable("recolorinfoentry", "recolorstate", "numcolors");

    private long numColors;

    public final void setNumColors(long value) {
        numColors = value;
    }

    private int recolorState;

    public final int getRecolorState() {
        return recolorState;
    }

    public final void setRecolorState(int value) {
        recolorState = value;
    }

    /**
     * Only reset assigns this list, so reset must have run before addEntry, getEntries,
     * parseContent or writeTo touch it.
     */
    private List<ColorMapping> entries;

    public final ColorMapping[] getEntries() {
        return entries.toArray(new ColorMapping[0]);
    }

    private ColorMapping.ColorMappingFactory entryFactory;

    public final ColorMapping.ColorMappingFactory getEntryFactory() {
        return entryFactory;
    }

    private ColorMapping.ColorMappingAppender entryAppender;

    /**
     * Appends a fresh ColorMapping and returns it so the caller can fill it in place. It is
     * reached through entryFactory.
     */
    private ColorMapping addEntry() {
        ColorMapping child = new ColorMapping();

        entries.addItem(child);

        return child;
    }

    public RecolorInfo() {
        initialize();
    }

    public RecolorInfo(XmlReader odfReader) {
        parseElement(odfReader);
    }

    private void parseAttributes(XmlReader reader) {

        boolean handled;
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            handled = true;
            // Index 0 names the child element, not an attribute. An attribute called
            // recolorinfoentry therefore falls to default, fails the qualified lookup as well, and
            // is ignored.
            switch (recolorAttributeNames.indexOf(reader.getName())) {
                case 1:
                    recolorState = BooleanValues.parseBoolean(reader.getValue());
                    break;
                case 2:
                    // The mask keeps the low 32 bits as a non-negative long, so an int result of
                    // -1 becomes 4294967295.
                    numColors = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xffffffffL;

                    break;
                default:
                    handled = false;
                    break;
            }

            if (handled) {
                continue;
            }

            // fall back to the qualified attribute name
            switch (recolorAttributeNames.indexOf(readQualifiedName(reader))) {
                case 1:
                    recolorState = BooleanValues.parseBoolean(reader.getValue());
                    break;
                case 2:
                    numColors = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xffffffffL;

                    break;
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void reset() {
        recolorState = defaultRecolorState;
        entries = new List<ColorMapping>();
    }


    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        int isImplicitRecolorState = recolorState;

        if (isImplicitRecolorState != RecolorInfo.defaultRecolorState) {
            writer.writeAttributeString("recolorstate", BooleanValues.formatBoolean(isImplicitRecolorState));
        }

        // numcolors is written even when it is 0, while the default recolour state is left
        // implicit.
        writer.writeAttributeString("numcolors", XmlIntegerConverter.toString(numColors));

        {
            List.Enumerator<ColorMapping> enumerator = entries.iterator();
            try {
                while (enumerator.hasNext()) {
                    ColorMapping child = enumerator.next();
                    // Entries are always written with prefix ppt and name recolorinfoentry,
                    // whatever prefix and name this element was given.
                    child.writeTo("ppt", writer, "recolorinfoentry");
                }
            } finally {
                // The enumerator is disposed even if writing an entry throws.
                if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
        // create does more than build a ColorMapping: it appends it to entries, so each call grows
        // the list by one.
        entryFactory = new ColorMapping.ColorMappingFactory() {
            @Override
            public ColorMapping create() {
                return addEntry();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ppt_CT_RecolorInfoElementData.AddRecolorinfoentryInternal()";
            }
        };
        // Unlike the factory, the appender defines only its delegate id.
        entryAppender = new ColorMapping.ColorMappingAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ppt_CT_RecolorInfoElementData.AppendRecolorinfoentryInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ppt_CT_RecolorInfoEntryElementData)";
            }
        };
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String localName = reader.getLocalName();

        parseAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node, so no read() is needed
        boolean skipped = false;
        // node type 1 is an element, 15 an end element
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), localName))) {
            skipped = false;

            if (reader.getNodeType() != 1) {
                continue;
            }

            switch (recolorAttributeNames.indexOf(reader.getLocalName())) {
                case 0:
                    // The child constructor parses the entry through its own end tag, so skipped
                    // stays false and the next read moves past it.
                    ColorMapping child0 = new ColorMapping(reader);
                    entries.addItem(child0);
                    break;
                default:
                    // Any other child element is stepped over whole.
                    reader.skip();
                    skipped = true;
                    break;
            }
        }
    }

}
