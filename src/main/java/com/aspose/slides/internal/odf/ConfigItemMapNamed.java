/*
 * Models a named map with the same layout as the indexed map: a name attribute and an ordered list
 * of ConfigItemMapEntry children. Parsing reads the name, then builds an entry for each
 * config-item-map-entry child through the entry's reader constructor and skips every other
 * element. writeTo emits the name, then the entries in list order under the config prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConfigItemMapNamed extends XmlElementBase {
    /**
     * The child tag is at index 0 and the name attribute at index 1; lookups below depend on these
     * positions.
     */
    private static final NameTable attributeNames = new NameTable("config-item-map-entry", "config:name");
    private String name;
    private ConfigItemMapEntry.AddItemsDelegate itemFactory;
    private List<ConfigItemMapEntry> entries;
    private ConfigItemMapEntry.AppendDelegate appendDelegate;

    public ConfigItemMapNamed() {
        initialize();
    }

    @Override
    protected void reset() {
        // The list parseContent appends to and writeTo walks in order.
        entries = new List<ConfigItemMapEntry>();
    }

    public ConfigItemMapNamed(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String endElementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // after a skip the reader already stands on the next node
        boolean skipped = false;
        // Ends on this element's end tag or at end of input. On the pass after a skip, read is not
        // called, since the skip already advanced the reader.
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), endElementName))) {
            skipped = false;
            switch (reader.getNodeType()) {
                case 1: // element
                    String name = reader.getLocalName();
                    switch (attributeNames.indexOf(name)) {
                        case 0:
                            // The entry constructor consumes the child. Because skipped stays
                            // false, the next pass reads past where that parse stopped.
                            entries.addItem(new ConfigItemMapEntry(reader));
                            break;

                        default:
                            // Unrecognised child elements are discarded with their content.
                            reader.skip();
                            skipped = true;
                            break;
                    }

                    break;

                default:
                    // Ignore
                    break;
            }
        }
    }

    @Override
    public void writeTo(String defaultNamespacePrefix, XmlWriter writer, String qName) {
        writer.writeStartElement(defaultNamespacePrefix, qName, null);
        // Written unconditionally, unlike ConfigItemMapEntry, which checks for a null name.
        writer.writeAttributeString("config:name", name);

        List.Enumerator<ConfigItemMapEntry> enumerator = entries.iterator();
        try {
            while (enumerator.hasNext()) {
                // Each entry goes out under the fixed config-item-map-entry tag. That is the only
                // child kind parseContent adds.
                enumerator.next().writeTo("config", writer, "config-item-map-entry");
            }
        } finally {
            // Disposal happens only for an IDisposable enumerator, and also when writing an entry
            // throws.
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            boolean matched = false;
            // Only index 1 is an attribute here. A miss is retried with the key from
            // readQualifiedName.
            switch (attributeNames.indexOf(reader.getName())) {
                case 1:
                    matched = true;
                    name = reader.getValue();
                    break;
            }

            // otherwise match by qualified name
            if (!matched) {
                String key = readQualifiedName(reader);
                switch (attributeNames.indexOf(key)) {
                    case 1:
                        name = reader.getValue();
                        break;
                }
            }
        }
        // Moves back from the attributes to the element node before parseContent tests
        // isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate object just reports a fixed identifier string through getDelegateId.
        itemFactory = new ConfigItemMapEntry.AddItemsDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfconfig_CT_ConfigItemMapNamedElementData.AddConfigItemMapEntryInternal()";
            }
        };

        appendDelegate = new ConfigItemMapEntry.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfconfig_CT_ConfigItemMapNamedElementData.AppendConfigItemMapEntryInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfconfig_CT_ConfigItemMapEntryElementData)";
            }
        };
    }
}
