/*
 * Holds the two database attributes of one element. Parsing reads them from the element's
 * attributes and skips every child element. writeTo emits an element that carries both attributes
 * and has no children. parseContent reads the attributes before it walks the children, and writeTo
 * is the only other place that reads the two string fields.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DatabaseRange2 extends com.aspose.slides.internal.odf.XmlElementBase {
    private String databaseName;
    private String databaseTableName;

    public DatabaseRange2() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    /**
     * Index 0 fills databaseName and index 1 fills databaseTableName in parseAttributes. The
     * strings include their prefix, so the first lookup matches only an attribute written exactly
     * as table:database-name or table:database-table-name. Any other spelling depends on the
     * qualified-name retry.
     */
    private static final NameTable NAMES = new NameTable(new String[] {
            "table:database-name",
            "table:database-table-name"
    });

    public DatabaseRange2(XmlReader xmlReader) {
        parseElement(xmlReader);
    }

    @Override
    protected void parseContent(XmlReader xmlReader) {
        String localname = xmlReader.getLocalName();
        parseAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // After skip() the reader already stands on the next node, so no further read is needed.
        for (boolean skipRead = false; (skipRead && !xmlReader.isEof() || xmlReader.read())
                && (xmlReader.getNodeType() != 15 || !StringHelper.areEqual(xmlReader.getLocalName(), localname)); ) {
            switch (xmlReader.getNodeType()) {
                case 1: {
                    // Every child element is skipped along with its subtree, whatever its name,
                    // because the lookup result picks no handler. No child data ends up in this
                    // object.
                    NAMES.indexOf(xmlReader.getLocalName());
                    xmlReader.skip();
                    skipRead = true;
                    break;
                }
                default: {
                    skipRead = false;
                    break;
                }
            }
        }
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String localname) {
        xmlWriter.writeStartElement(prefix, localname, null);
        // Both attributes are written on every call, in this fixed order, whether or not parsing
        // ever set the fields.
        xmlWriter.writeAttributeString("table:database-name", databaseName);
        xmlWriter.writeAttributeString("table:database-table-name", databaseTableName);
        xmlWriter.writeEndElement();
    }

    /**
     * Walks every attribute, passing over those whose prefix is xmlns. A repeated attribute keeps
     * the last value read. The final moveToElement puts the reader back on the element, so
     * parseContent's isEmptyElement check and child loop start from the element and not from its
     * last attribute.
     */
    private void parseAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix())) {
                continue;
            }
            int lc = NAMES.indexOf(xmlReader.getName());
            boolean handled = false;
            switch (lc) {
                case 0: {
                    databaseName = xmlReader.getValue();
                    handled = true;
                    break;
                }
                case 1: {
                    databaseTableName = xmlReader.getValue();
                    handled = true;
                    break;
                }
            }
            // Retry the lookup with the qualified attribute name.
            if (!handled) {
                switch (NAMES.indexOf(readQualifiedName(xmlReader))) {
                    case 0: {
                        databaseName = xmlReader.getValue();
                        break;
                    }
                    case 1: {
                        databaseTableName = xmlReader.getValue();
                        break;
                    }
                }
            }
        }
        xmlReader.moveToElement();
    }
}
