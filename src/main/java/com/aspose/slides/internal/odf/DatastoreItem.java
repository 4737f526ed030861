/*
 * Reads and writes a datastore item element. The ds:itemID attribute becomes the itemId Guid, one
 * schemaRefs child becomes a SchemaRefs object, and other children are skipped. writeTo always
 * emits the element under the ds prefix in the customXml namespace, with itemID in braces and the
 * schema references after it when present. Both constructors create itemId first, and reset and
 * setItemId copy into that object instead of replacing it. schemaRefsFactory creates the single
 * SchemaRefs through addSchemaRefs, which refuses a second one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DatastoreItem extends XmlElementBase {
    static { itemElementMatcher = new NameTable("schemaRefs","ds:itemID"); }
    private static final NameTable itemElementMatcher;
    private SchemaRefs.SchemaRefsFactory schemaRefsFactory;
    private SchemaRefs schemaRefs;
    private SchemaRefs.SchemaRefsSetter schemaRefsSetter;
    private Guid itemId;
    public DatastoreItem() {
        itemId = new Guid();
        initialize();
    }

    public final SchemaRefs.SchemaRefsFactory getSchemaRefsFactory() {
        return schemaRefsFactory;
    }

    public DatastoreItem(XmlReader localXmlReader) {
        itemId = new Guid();
        parseElement(localXmlReader);
    }

    private void readAttributes(XmlReader localXmlReader) {
        while (localXmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(localXmlReader.getName()))
                continue;
            NameTable localNameTable = itemElementMatcher;
            boolean is_match = false;
            // Index 1 holds a prefixed name, so a bare local name such as itemID does not match
            // here; the qualified-name lookup below handles that case.
            switch (localNameTable.indexOf(localXmlReader.getAttributeLocalName())) {
                case 1:
                    is_match = true;
                    // The attribute text is handed to the Guid string constructor.
                    itemId = new Guid(localXmlReader.getValue());
                    break;
            }
            if (!is_match) {
                switch (localNameTable.indexOf(readQualifiedName(localXmlReader))) {
                    case 1:
                        itemId = new Guid(localXmlReader.getValue());
                        break;
                }
            }
        }
        localXmlReader.moveToElement();
    }
    @Override
    protected void reset() {
        // Copies Guid.EMPTY into the existing itemId, so a reference obtained earlier from
        // getItemId sees the change.
        Guid.EMPTY.copyTo(itemId);
    }
    @Override
    protected void parseContent(XmlReader localXmlReader) {
        String elementName = localXmlReader.getLocalName();
        readAttributes(localXmlReader);
        if (localXmlReader.isEmptyElement())
            return;
        nextNode:
        while (true) {
            // after skip() the reader already stands on the next node, so it only reads when nothing was skipped
            for (int flag = 0; ((flag != 0 && !localXmlReader.isEOF()) || localXmlReader.moveToNextNode())
                    && (localXmlReader.getNodeType() != 15 || !StringExtensions.equals(localXmlReader.getLocalName(), elementName)); flag = 1) {
                if (localXmlReader.getNodeType() != 1)
                    continue nextNode;
                // The SchemaRefs constructor reads through the child's own end tag, and continue
                // resets flag so the node after it is read. A second schemaRefs child replaces the
                // first one here, without the check that addSchemaRefs makes.
                switch (itemElementMatcher.indexOf(localXmlReader.getLocalName())) {
                    case 0:
                        schemaRefs = new SchemaRefs(localXmlReader);
                        continue nextNode;
                }
                localXmlReader.skip();
            }
            return;
        }
    }

    public final void setItemId(Guid localGuid) {
        // Only the value is copied, so later changes to the caller's Guid do not reach this item.
        localGuid.copyTo(itemId);
    }

    @Override
    public void writeTo(String paramString1, XmlWriter paramXmlWriter, String paramString2) {
        // paramString1 is ignored: the prefix is always ds and the namespace URI is fixed.
        paramXmlWriter.writeStartElement("ds", paramString2, "http://schemas.openxmlformats.org/officeDocument/2006/customXml");
        // encodeGuid receives a copy of itemId, and its hex form is wrapped in curly braces.
        paramXmlWriter.writeAttributeString("ds:itemID", StringExtensions.concat("{", StringExtensions.toHexString(XmlIntegerConverter.encodeGuid(itemId.copy())), "}"));
        // schemaRefs is optional; without it the element holds only the itemID attribute.
        if (schemaRefs != null)
            schemaRefs.writeTo("ds", paramXmlWriter, "schemaRefs");
        paramXmlWriter.writeEndElement();
    }

    /**
     * Backs schemaRefsFactory. It throws when a SchemaRefs already exists, whether that one was
     * parsed or added earlier.
     */
    private SchemaRefs addSchemaRefs() {
        if (schemaRefs != null)
            throw new Exception("Only one <schemaRefs> element can be added.");
        schemaRefs = new SchemaRefs();
        return schemaRefs;
    }
    @Override
    protected void onInitialized() {
    }
    @Override
    protected void initDelegates() {
        // Exposed through getSchemaRefsFactory; create() builds and stores this item's single
        // SchemaRefs.
        schemaRefsFactory = new SchemaRefs.SchemaRefsFactory() {
            @Override
            public SchemaRefs create() {
                return DatastoreItem.this.addSchemaRefs();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ds_CT_DatastoreItemElementData.AddSchemaRefsInternal()";
            }
        };

        // This delegate carries only its identifier string.
        schemaRefsSetter = new SchemaRefs.SchemaRefsSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ds_CT_DatastoreItemElementData.SetSchemaRefsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ds_CT_DatastoreSchemaRefsElementData)";
            }
        };
    }
    public final Guid getItemId() {
        return itemId;
    }
    public final SchemaRefs getSchemaRefs() {
        return schemaRefs;
    }
}
