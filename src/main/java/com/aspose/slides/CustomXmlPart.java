package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.XmlException;
import com.aspose.slides.internal.blob.BlobHandler;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.StringHelper;

import java.util.UUID;

/**
 * Represents custom XML part.
 */
public class CustomXmlPart implements ICustomXmlPart {
    /**
     * GUID of this XML part when it is used in a customXml element.
     */
    private Guid itemIdHolder = new Guid();

    Guid getItemIdHolder() {
        return itemIdHolder;
    }

    /**
     * Sets the GUID of this XML part when it is used in a customXml element.
     * @param value new GUID
     */
    void setItemIdHolder(Guid value) {
        value.copyTo(itemIdHolder);
    }

    private Presentation presentation;

    private BlobHandler xmlDataHolder;

    /**
     * Schemas are parsed before delegating, so invalid XML throws ArgumentException before any
     * part is created or registered.
     */
    CustomXmlPart(Presentation parentCollection, byte[] xmlData) {
        this(parentCollection, xmlData, Guid.newGuid().copy(), parseNamespaceSchemas(parentCollection, xmlData));
    }

    CustomXmlPart(Presentation parentCollection, byte[] xmlDataHolder, Guid guid, String[] namespace) {
        presentation = parentCollection;
        this.xmlDataHolder = presentation.getBlobStore().createBlobHandler(xmlDataHolder);
        guid.copyTo(itemIdHolder);

        this.namespaceSchemas = namespace;
        collections = new List<CustomXmlPartCollection>();
        // Construction registers the part in the presentation's collection as a side effect.
        addToCollection(parentCollection.getCustomXmlParts());
    }

    /**
     * The collection's items and this part's own list of collections are updated together. Removal
     * depends on both staying in step.
     */
    final void addToCollection(CustomXmlPartCollection collection) {
        collection.getItems().addItem(this);
        collections.addItem(collection);
    }

    private String[] namespaceSchemas;

    /**
     * Sets the namespace of the XML document that existds in XML part.
     * @param value new namespace
     */
    final void setNamespaceSchemas(String[] value) {
        namespaceSchemas = value;
    }

    private static String[] parseNamespaceSchemas(IPresentation data, byte[] xmlData) {
        // A temporary part at a fixed path is built only to read the namespace schemas from the
        // bytes.
        com.aspose.slides.internal.opc.OpcPart part = new com.aspose.slides.internal.opc.PresentationPackage()
                .createPart("/customXml/item1.xml", null, new com.aspose.slides.internal.opc.XmlPart(), xmlData);

        SchemaReader schemaReader = new SchemaReader(part, new ResourceRegistry(data, InterruptionToken.getNone()));

        List<String> schemas = new List<String>();
        try {
            schemaReader.readInto(schemas);
        } catch (XmlException ex) {
            throw new ArgumentException("Xml data is not valid", ex);
        }

        return schemas.toArray(new String[0]);
    }

    private List<CustomXmlPartCollection> collections;

    /**
     * Gets the GUID of this XML part when it is used in a customXml element.
     * @return GUID of this part
     */
    @Override
    public final UUID getItemId() {
        return Guid.toUuid(getItemIdHolder());
    }

    /**
     * Gets an array of namespaces attached to custom xml part.
     * @return Returns an array of namespaces.
     */
    @Override
    public final String[] getNamespaceSchemas() {
        return namespaceSchemas;
    }

    /**
     * Gets xml data as string.
     * @return Returns xml as string.
     */
    @Override
    public final String getXmlAsString() {
        return com.aspose.slides.internal.encoding.Encoding.getUtf8().decode(xmlDataHolder.toBytes());
    }

    /**
     * Gets xml data.
     * @return byte array with xml data
     */
    @Override
    public final byte[] getXmlData() {
        return xmlDataHolder.toBytes();
    }

    /**
     * After leaving a collection, if exactly one collection remains and it belongs to the
     * presentation, the part is removed from it too. The return value tells whether the given
     * collection was in the list.
     */
    final boolean removeFromCollection(CustomXmlPartCollection collection) {
        collection.getItems().removeItem(this);
        boolean removed = collections.removeItem(collection);
        if (collections.size() == 1) {
            CustomXmlPartCollection other = collections.get_Item(0);
            if (com.aspose.slides.internal.util.TypeUtil.is(other.getParent_Immediate(), Presentation.class)) {
                other.getItems().removeItem(this);
                collections.removeItem(other);
            }
        }
        return removed;
    }

    /**
     * Removes the custom XML part.
     */
    @Override
    public final void remove() {
        // A null presentation marks a part that has already been removed.
        if (presentation == null) {
            throw new PptxEditException("Custom xml part is already removed from parent collection");
        }

        presentation = null;

        // An array snapshot is taken because removeFromCollection changes collections during the
        // loop.
        CustomXmlPartCollection[] copyOfCollections = collections.toArray(new CustomXmlPartCollection[0]);
        for (CustomXmlPartCollection col : copyOfCollections) {
            removeFromCollection(col);
        }
    }

    /**
     * Sets the GUID of this XML part when it is used in a customXml element.
     * @param value new GUID
     */
    @Override
    public final void setItemId(UUID value) {
        setItemIdHolder(Guid.fromUuid(value));
    }

    /**
     * Sets xml data from string.
     * @param value xml as string.
     */
    @Override
    public final void setXmlAsString(String value) {
        if (value == null) {
            throw new ArgumentNullException("Xml string can't be null");
        }

        // Null and empty strings are rejected with separate exceptions.
        if (StringHelper.isEqual(value, StringHelper.EMPTY)) {
            throw new ArgumentException("Xml string can't be empty");
        }

        setXmlData(com.aspose.slides.internal.encoding.Encoding.getUtf8().encode(value));
    }

    /**
     * Sets xml data from byte array.
     * @param value byte array with xml data
     */
    @Override
    public final void setXmlData(byte[] value) {
        if (value == null) {
            throw new ArgumentNullException("Xml data can't be null");
        }

        // This needs a part that has not been removed, since presentation is null afterwards.
        // Parsing comes first, so invalid XML throws and leaves the old data and schemas
        // unchanged.
        namespaceSchemas = parseNamespaceSchemas(presentation, value);
        xmlDataHolder = presentation.getBlobStore().createBlobHandler(value);
    }
}
