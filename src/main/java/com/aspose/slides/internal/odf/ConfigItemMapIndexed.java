/*
 * Models an indexed map: a name attribute and an ordered list of ConfigItemMapEntry children. The
 * reader constructor reads the name, then builds one entry for each config-item-map-entry child
 * through the entry's own reader constructor. Every other child element is skipped. writeTo emits
 * the name, then each entry in list order as a config-item-map-entry element with the config
 * prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConfigItemMapIndexed extends XmlElementBase {
    /**
     * Index 0 is the only accepted child tag and index 1 the only accepted attribute.
     */
    private static final NameTable attributeNames = new NameTable("config-item-map-entry", "config:name");
    private String name;
    private ConfigItemMapEntry.AddItemsDelegate itemFactory;
    private List<ConfigItemMapEntry> entries;
    private ConfigItemMapEntry.AppendDelegate appendDelegate;
    
    public ConfigItemMapIndexed() {
        initialize();
    }
    
    @Override
    protected void reset() {
        // Entries keep document order, which writeTo reproduces.
        entries = new List<ConfigItemMapEntry>();
    }
    
    public ConfigItemMapIndexed(XmlReader reader) {
        parseElement(reader);
    }
    
    @Override
    protected void parseContent(XmlReader reader) {
        String endElementName = reader.getLocalName();
        // moveToElement at the end of readAttributes is what makes the isEmptyElement test below
        // refer to the element itself.
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // after a skip the reader already stands on the next node
        boolean skipped = false;
        // Ends on this element's end tag or at end of input. After a skip the reader is already on
        // the next node, so read is left out for that pass.
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), endElementName))) {
            skipped = false;
            switch (reader.getNodeType()) {
                case 1: // element
                    String name = reader.getLocalName();
                    switch (attributeNames.indexOf(name)) {
                        case 0:
                            // The entry constructor consumes the child element. skipped stays
                            // false, so the loop reads on from where that parse stopped.
                            entries.addItem(new ConfigItemMapEntry(reader));
                            break;
                            
                        default:
                            // Anything other than a map entry is discarded with its content.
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
        // Written unconditionally here, whereas ConfigItemMapEntry writes its name only when one
        // is present.
        writer.writeAttributeString("config:name", name);

        List.Enumerator<ConfigItemMapEntry> enumerator = entries.iterator();
        try {
            while (enumerator.hasNext()) {
                // Every entry is written under the same fixed tag. Only config-item-map-entry
                // children are ever added, so this matches what was read.
                enumerator.next().writeTo("config", writer, "config-item-map-entry");
            }
        } finally {
            // The enumerator is disposed only if it implements IDisposable, and even when writing
            // an entry throws.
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
            // Tries the attribute name as written first. If index 1 is not hit, the key from
            // readQualifiedName is tried.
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
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }
    
    @Override
    protected void initDelegates() {
        // Both delegate objects only report a fixed identifier string through getDelegateId.
        itemFactory = new ConfigItemMapEntry.AddItemsDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfconfig_CT_ConfigItemMapIndexedElementData.AddConfigItemMapEntryInternal()";
            }
        };

        appendDelegate = new ConfigItemMapEntry.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfconfig_CT_ConfigItemMapIndexedElementData.AppendConfigItemMapEntryInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfconfig_CT_ConfigItemMapEntryElementData)";
            }
        };
    }
}
