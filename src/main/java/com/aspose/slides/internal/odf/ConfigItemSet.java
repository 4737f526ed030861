/*
 * Models a named set of configuration children: an optional name plus an ordered list of
 * config-item, config-item-set, config-item-map-named and config-item-map-indexed elements, each
 * held in a NamedValue under its tag. The reader constructor fills the list from the child
 * elements, recursing into nested sets through new ConfigItemSet(reader). In code, callers can
 * obtain itemFactory from getItemFactory and add empty children by tag through createItem. writeTo
 * emits the name, then the children in list order, casting each by its stored tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConfigItemSet extends XmlElementBase {
    /**
     * The child tags are at indexes 0 to 3 and the name attribute at index 4. The same table
     * drives parsing, createItem and writeTo.
     */
    private static final NameTable attributeNames = new NameTable("config-item", "config-item-set", "config-item-map-named", "config-item-map-indexed", "config:name");
    private String name;
    private NamedValue.NamedValueFactory itemFactory;
    private List<NamedValue> items;
    
    public ConfigItemSet() {
        initialize();
    }
    
    /**
     * Adds an empty child of the requested kind at the end of items and returns it to be filled.
     * Example: createItem("config-item") gives index 0 and a fresh ConfigItem under the
     * config-item tag. Any other tag throws "Wrong element: " plus the name, and nothing is added.
     */
    private NamedValue createItem(String name) {
        NamedValue item;
        switch (attributeNames.indexOf(name)) {
            case 0:
                item = new NamedValue("config-item", new ConfigItem());
                break;

            case 1:
                item = new NamedValue("config-item-set", new ConfigItemSet());
                break;

            case 2:
                item = new NamedValue("config-item-map-named", new ConfigItemMapNamed());
                break;

            case 3:
                item = new NamedValue("config-item-map-indexed", new ConfigItemMapIndexed());
                break;

            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concatStrings("Wrong element: ", name));
        }

        items.addItem(item);
        return item;
    }
    
    /**
     * Callers add children through this factory; each create call goes through createItem on this
     * set.
     */
    public final NamedValue.NamedValueFactory getItemFactory() {
        return itemFactory;
    }
    
    public ConfigItemSet(XmlReader reader) {
        parseElement(reader);
    }
    
    @Override
    protected void reset() {
        // Backing list for parseContent and createItem; writeTo emits in this order.
        items = new List<NamedValue>();
    }
    
    @Override
    protected void initDelegates() {
        // Bound to this instance, so children created through the factory land in this set's
        // items.
        itemFactory = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                return ConfigItemSet.this.createItem(name);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfconfig_CT_ConfigItemSetElementData.AddConfigItemsInternal(System.String)";
            }
        };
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
        // Ends on this element's end tag or at end of input. A nested config-item-set is parsed by
        // its own constructor, so its end tag does not end this loop. After a skip, read is not
        // called for that pass.
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), endElementName))) {
            skipped = false;
            switch (reader.getNodeType()) {
                case 1: // element
                    String name = reader.getLocalName();
                    switch (attributeNames.indexOf(name)) {
                        case 0:
                            // Each child constructor consumes its element. skipped stays false, so
                            // the loop reads on from where the child parse stopped.
                            items.addItem(new NamedValue("config-item", new ConfigItem(reader)));
                            break;

                        case 1:
                            items.addItem(new NamedValue("config-item-set", new ConfigItemSet(reader)));
                            break;
                            
                        case 2:
                            items.addItem(new NamedValue("config-item-map-named", new ConfigItemMapNamed(reader)));
                            break;
                            
                        case 3:
                            items.addItem(new NamedValue("config-item-map-indexed", new ConfigItemMapIndexed(reader)));
                            break;
                            
                        default:
                            // Unknown elements are dropped with their content.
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

    public final void setName(String value) {
        name = value;
    }

    @Override
    public void writeTo(String defaultNamespacePrefix, XmlWriter writer, String qName) {
        writer.writeStartElement(defaultNamespacePrefix, qName, null);
        // The name is written whether or not it was set, unlike ConfigItemMapEntry.
        writer.writeAttributeString("config:name", name);

        List.Enumerator<NamedValue> enumerator = items.iterator();
        try {
            while (enumerator.hasNext()) {
                NamedValue item = enumerator.next();
                // Items are only added under the four tags, so each one matches a case and its
                // cast fits the object created for that tag.
                switch (attributeNames.indexOf(item.getName())) {
                    case 0:
                        ((ConfigItem)item.getValue()).writeTo("config", writer, item.getName());
                        break;
                        
                    case 1:
                        ((ConfigItemSet)item.getValue()).writeTo("config", writer, item.getName());
                        break;
                        
                    case 2:
                        ((ConfigItemMapNamed)item.getValue()).writeTo("config", writer, item.getName());
                        break;
                        
                    case 3:
                        ((ConfigItemMapIndexed)item.getValue()).writeTo("config", writer, item.getName());
                        break;
                }
            }
        } finally {
            // Disposal of an IDisposable enumerator runs even if a child's writeTo throws.
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            boolean matched = false;
            // Only index 4 names the set. An attribute spelled like a child tag is ignored, and a
            // miss is retried with the key from readQualifiedName.
            switch (attributeNames.indexOf(reader.getName())) {
                case 4:
                    matched = true;
                    name = reader.getValue();
                    break;
            }
            
            // otherwise match by qualified name
            if (!matched) {
                String key = readQualifiedName(reader);
                switch (attributeNames.indexOf(key)) {
                    case 4:
                        name = reader.getValue();
                        break;
                }
            }
        }
        // Back on the element node, so isEmptyElement in parseContent describes the element.
        reader.moveToElement();
    }    

    public static abstract class CreateItemDelegate extends Delegate {
        public abstract ConfigItemSet create();
        /**
         * Forwards to create and returns its result unchanged.
         */
        public final ConfigItemSet addConfigItemSet() { return create(); }
    }

    public static abstract class AppendDelegate extends Delegate {        
    }
}
