/*
 * Holds the ds:uri attribute of one schema reference element. readAttributes stores the value,
 * parseContent skips every child element, and writeTo emits an empty element carrying only that
 * attribute. SchemaRefs parses one of these for each schemaRef child and writes each back with the
 * ds prefix. The two nested delegate types are the factory and appender that SchemaRefs exposes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SchemaRef extends XmlElementBase {
    static { uriMatcher = new NameTable("ds:uri"); }
    /**
     * The only entry is the prefixed name, so a match normally comes from the qualified-name
     * lookup.
     */
    private static final NameTable uriMatcher;
    private String uri;
    public SchemaRef() {
        initialize();
    }
    @Override
    protected void reset() {
    }

    public final String getUri() {
        return uri;
    }

    public SchemaRef(XmlReader localXmlReader) {
        parseElement(localXmlReader);
    }

    private void readAttributes(XmlReader localXmlReader) {
        while (localXmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(localXmlReader.getName()))
                continue;
            NameTable localNameTable = uriMatcher;
            boolean is_match = false;
            // The local name of ds:uri is uri, which is not the table entry, so this lookup
            // matches only if the local name itself is ds:uri.
            switch (localNameTable.indexOf(localXmlReader.getAttributeLocalName())) {
                case 0:
                    is_match = true;
                    uri = localXmlReader.getValue();
                    break;
            }
            if (!is_match) {
                // The qualified name is checked here when the local name missed.
                switch (localNameTable.indexOf(readQualifiedName(localXmlReader))) {
                    case 0:
                        uri = localXmlReader.getValue();
                        break;
                }
            }
        }
        // Moves the reader back from the attributes so that the emptiness test refers to the
        // element.
        localXmlReader.moveToElement();
    }
    @Override
    protected void parseContent(XmlReader localXmlReader) {
        String elementName = localXmlReader.getLocalName();
        readAttributes(localXmlReader);
        // An empty element has no end tag, so scanning on would read past it.
        if (localXmlReader.isEmptyElement())
            return;
        // Ends on end of input, or on node type 15 (end element) with this element's name; type 1
        // marks element starts.
        nextNode:
        while (true) {
            // after skip() the reader already stands on the next node, so it only reads when nothing was skipped
            for (int flag = 0; ((flag != 0 && !localXmlReader.isEOF()) || localXmlReader.moveToNextNode())
                    && (localXmlReader.getNodeType() != 15 || !StringExtensions.equals(localXmlReader.getLocalName(), elementName)); flag = 1) {
                if (localXmlReader.getNodeType() != 1)
                    continue nextNode;
                uriMatcher.indexOf(localXmlReader.getLocalName());
                // Child elements carry no data here and are skipped along with their contents.
                localXmlReader.skip();
            }
            return;
        }
    }

    public final void setUri(String paramString) {
        uri = paramString;
    }

    @Override
    public void writeTo(String paramString1, XmlWriter paramXmlWriter, String paramString2) {
        // The first argument is the prefix and the second the local name; no namespace URI is
        // passed.
        paramXmlWriter.writeStartElement(paramString1, paramString2, null);
        // The attribute name is written with its ds prefix exactly as given.
        paramXmlWriter.writeAttributeString("ds:uri", uri);
        paramXmlWriter.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    /**
     * create() returns a new SchemaRef; SchemaRefs implements it so that the new entry is also
     * added to its list.
     */
    public abstract static class SchemaRefFactory extends Delegate {
        public abstract SchemaRef create();
    }

    /**
     * Declares no members of its own beyond what Delegate provides.
     */
    public static abstract class SchemaRefAppender extends Delegate {
    }
}
