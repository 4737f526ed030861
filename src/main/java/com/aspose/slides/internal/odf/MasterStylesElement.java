/*
 * Models a master styles container whose only content is an ordered list of children, each a name
 * paired with master page, handout master or layer set data. parseContent builds the list from a
 * reader, keeping document order and dropping unknown elements, and writeTo writes the children
 * back under their names. readAttributes is empty, so attributes of this element are neither
 * stored nor written. initDelegates creates the factory that getChildFactory exposes; it appends
 * empty children by name through addItem, and getItems returns the current list as an array.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;

public class MasterStylesElement extends XmlElementBase {

    /**
     * Index order (0 master-page, 1 handout-master, 2 layer-set) drives the switches in addItem,
     * parseContent and writeTo.
     */
    private static final com.aspose.slides.internal.util.NameTable childNames;

    static {
        childNames = new com.aspose.slides.internal.util.NameTable("master-page", "handout-master", "layer-set");
    }

    /**
     * Each entry's value type matches its name, e.g. "layer-set" always pairs with
     * DrawLayerSetData; writeTo casts on that.
     */
    private List<NamedValue> children;

    public MasterStylesElement() {
        initialize();
    }

    public MasterStylesElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Appends an empty child for a known name and returns it, e.g. "handout-master" gives index 1
     * and a new HandoutMasterData; any other name throws.
     */
    private NamedValue addItem(String childName) {

        NamedValue child;
        switch (childNames.indexOf(childName)) {
            case 0:
                child = new NamedValue("master-page", new MasterPageData());
                break;
            case 1:
                child = new NamedValue("handout-master", new HandoutMasterData());
                break;
            case 2:
                child = new NamedValue("layer-set", new DrawLayerSetData());
                break;
            default:
                throw (new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", childName)));
        }

        children.addItem(child);
        return child;
    }

    /**
     * Intentionally reads nothing, so attributes on this element are lost after parsing.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    @Override
    protected void reset() {
        children = new List<NamedValue>();
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Used to recognise this element's own closing tag.
        String elementName = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // after a skipped child the current node is processed again instead of reading the next one
        boolean skipContent = false;
        // After reader.skip() the reader already sits on the following node, so that node is
        // handled without another read; the Eof test ends the loop at the end of input.
        while ((skipContent && !reader.isEof()) || reader.readNext()) {
            skipContent = false;

            // Type 15 is an end tag and 1 a start tag; other node kinds are ignored.
            if (reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName))
                break;

            if (reader.getNodeType() != 1)
                continue;

            switch (childNames.indexOf(reader.getName())) {
                case 0: {
                    // Each data constructor reads its entire child element.
                    MasterPageData data = new MasterPageData(reader);
                    children.addItem(new NamedValue("master-page", data));
                    break;
                }
                case 1: {
                    HandoutMasterData data = new HandoutMasterData(reader);
                    children.addItem(new NamedValue("handout-master", data));
                    break;
                }
                case 2: {
                    DrawLayerSetData data = new DrawLayerSetData(reader);
                    children.addItem(new NamedValue("layer-set", data));
                    break;
                }
                default:
                    // Unrecognised children are dropped rather than stored.
                    reader.skip();
                    skipContent = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String elementName) {
        // No attributes are written, matching readAttributes.
        writer.writeStartElement(prefix, elementName, null);

        List.Enumerator<NamedValue> child = children.iterator();
        try {
            while (child.hasNext()) {
                NamedValue next = child.next();
                // Master pages and handout masters are written with the "style" prefix, layer sets
                // with "draw".
                switch (childNames.indexOf(next.getName())) {
                    case 0: {
                        ((MasterPageData) next.getValue()).writeTo("style", writer, next.getName());
                        break;
                    }
                    case 1: {
                        ((HandoutMasterData) next.getValue()).writeTo("style", writer, next.getName());
                        break;
                    }
                    case 2: {
                        ((DrawLayerSetData) next.getValue()).writeTo("draw", writer, next.getName());
                        break;
                    }
                }
            }

        } finally {
            // Disposes the enumerator only when it implements IDisposable, even if writing a child
            // throws.
            if (com.aspose.slides.internal.util.TypeUtil.isInstance(child, com.aspose.slides.ms.System.IDisposable.class))
                child.dispose();
        }

        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    private NamedValue.NamedValueFactory childFactory;
    /**
     * Returns null until initDelegates has run, since only that method assigns the field.
     */
    public final NamedValue.NamedValueFactory getChildFactory() {
        return childFactory;
    }

    @Override
    protected void initDelegates() {
        childFactory = new NamedValue.NamedValueFactory() {
            @Override public NamedValue create(String name) {
                return MasterStylesElement.this.addItem(name);
            }

            @Override public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_MasterStylesElementData.AddItemsInternal(System.String)";
            }
        };
    }

    public final NamedValue[] getItems() {
        // Lists the children in list order; the array is empty when no recognised children were
        // read or added.
        return children.toArray(new NamedValue[0]);
    }

    public abstract static class MasterStylesFactory extends com.aspose.slides.ms.System.Delegate
    {

        /**
         * Always throws UnsupportedOperationException.
         */
        public MasterStylesElement getOwner() {
            throw new UnsupportedOperationException("MasterStylesElement.MasterStylesFactory.getOwner is not available here");
        }
    }

    public abstract static class MasterStylesFactoryBase extends com.aspose.slides.ms.System.Delegate
    {
        public abstract MasterStylesElement invoke();
    }

    public abstract static class MasterStylesSetter extends com.aspose.slides.ms.System.Delegate
    {
    }

    /** Alias of getItems() (the master pages and other children). */ public final NamedValue[] getChildren() { return getItems(); }
}
