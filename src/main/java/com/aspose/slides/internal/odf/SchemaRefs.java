/*
 * Keeps an ordered list of schema references for a schemaRefs element. reset starts an empty list,
 * parseContent appends one SchemaRef for each schemaRef child and skips other children, and
 * writeTo writes them back in list order under the ds prefix. The factory delegate adds a new
 * SchemaRef to the same list and returns it for the caller to fill in. parseContent and
 * addSchemaRef both add to schemaRefs, so the list has to exist before either runs.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SchemaRefs extends XmlElementBase {
    static { schemaRefMatcher = new NameTable("schemaRef"); }
    /**
     * One entry: index 0 matches schemaRef children by local name.
     */
    private static final NameTable schemaRefMatcher;
    private List<SchemaRef> schemaRefs;
    private SchemaRef.SchemaRefAppender schemaRefAppender;
    private SchemaRef.SchemaRefFactory schemaRefFactory;
    public SchemaRefs() {
        initialize();
    }

    public final SchemaRef.SchemaRefFactory getSchemaRefFactory() {
        return schemaRefFactory;
    }

    public SchemaRefs(XmlReader localXmlReader) {
        parseElement(localXmlReader);
    }

    /**
     * No attributes are read for this element.
     */
    private void readAttributes(XmlReader localXmlReader) {
    }
    @Override
    protected void reset() {
        // Replaces the list with an empty one, dropping any entries gathered before.
        schemaRefs = new List<>();
    }

    @Override
    protected void parseContent(XmlReader localXmlReader) {
        // Needed so the loop stops at this element's own end tag rather than at a child's.
        String elementName = localXmlReader.getLocalName();

        readAttributes(localXmlReader);
        if (localXmlReader.isEmptyElement())
            return;
        nextNode:
        while (true) {
            // after skip() the reader already stands on the next node, so it only reads when nothing was skipped
            for (int flag = 0; ((flag != 0 && !localXmlReader.isEOF()) || localXmlReader.moveToNextNode())
                    && (localXmlReader.getNodeType() != 15 || !StringExtensions.equals(localXmlReader.getLocalName(), elementName)); flag = 1) {
                // Non-element nodes restart the outer loop, which resets flag so the next node is
                // read.
                if (localXmlReader.getNodeType() != 1)
                    continue nextNode;
                switch (schemaRefMatcher.indexOf(localXmlReader.getLocalName())) {
                    case 0:
                        // Entries keep document order and duplicates are kept. The SchemaRef
                        // constructor reads through the child's end tag before the next node is
                        // read.
                        schemaRefs.addItem(new SchemaRef(localXmlReader));
                        continue nextNode;
                }
                // Children with other names are skipped whole.
                localXmlReader.skip();
            }
            return;
        }
    }

    @Override
    public void writeTo(String paramString1, XmlWriter paramXmlWriter, String paramString2) {
        paramXmlWriter.writeStartElement(paramString1, paramString2, null);
        // The enumerator is released in the finally block, so it is released even when writing a
        // child throws.
        List.Enumerator<SchemaRef> localIterator = schemaRefs.iterator();
        try {
            while (localIterator.hasNext()) {
                SchemaRef localSchemaRef = localIterator.next();
                // Each child gets the fixed prefix ds and name schemaRef, whatever paramString1
                // was.
                localSchemaRef.writeTo("ds", paramXmlWriter, "schemaRef");
            }
        } finally {
            if (TypeUtil.isInstanceOf(localIterator, IDisposable.class))
                localIterator.dispose();
        }
        paramXmlWriter.writeEndElement();
    }

    /**
     * Backs schemaRefFactory; the new entry goes at the end of the list, after any parsed ones.
     */
    private SchemaRef addSchemaRef() {
        SchemaRef localSchemaRef = new SchemaRef();
        schemaRefs.addItem(localSchemaRef);
        return localSchemaRef;
    }
    @Override
    protected void onInitialized() {
    }
    @Override
    protected void initDelegates() {
        // Exposed through getSchemaRefFactory; each create() call appends one more SchemaRef.
        schemaRefFactory = new SchemaRef.SchemaRefFactory() {
            @Override
            public SchemaRef create() {
                return SchemaRefs.this.addSchemaRef();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ds_CT_DatastoreSchemaRefsElementData.AddSchemaRefInternal()";
            }
        };

        // This delegate carries only its identifier string.
        schemaRefAppender = new SchemaRef.SchemaRefAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ds_CT_DatastoreSchemaRefsElementData.AppendSchemaRefInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ds_CT_DatastoreSchemaRefElementData)";
            }
        };
    }
    /**
     * Returns the entries in list order, so parsed and added references come out in the order they
     * were stored.
     */
    public final SchemaRef[] getSchemaRefArray() {
        return schemaRefs.toArray(new SchemaRef[0]);
    }

    /**
     * create() returns a SchemaRefs; DatastoreItem implements it so that at most one instance is
     * created per item.
     */
    public static abstract class SchemaRefsFactory extends Delegate {
        public abstract SchemaRefs create();
    }

    /**
     * Declares no members of its own beyond what Delegate provides.
     */
    public static abstract class SchemaRefsSetter extends Delegate {
    }
}
