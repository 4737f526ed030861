/*
 * Reads and writes a dde-link element made of two child objects, a dde-source and a table, and
 * reads no attributes of its own. Parsing fills each child from the matching child element and
 * skips any other child. writeTo emits the two children in that order. writeTo calls both children
 * without null checks, and onInitialized supplies empty ones.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DdeLink extends com.aspose.slides.internal.odf.XmlElementBase {
    private DdeSourceElement ddeSource;
    private DdeTableElement table;

    public DdeLink() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    private static final NameTable NAMES = new NameTable(new String[] {
            "dde-source",
            "table"
    });

    public DdeLink(XmlReader xmlReader) {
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
                    // A repeated dde-source or table child replaces the earlier object, so only
                    // the last occurrence is kept. After a recognised child, skipRead is cleared
                    // so the next loop test calls read().
                    switch (NAMES.indexOf(xmlReader.getLocalName())) {
                        case 0: {
                            ddeSource = new DdeSourceElement(xmlReader);
                            skipRead = false;
                            break;
                        }
                        case 1: {
                            table = new DdeTableElement(xmlReader);
                            skipRead = false;
                            break;
                        }
                        default: {
                            xmlReader.skip();
                            skipRead = true;
                            break;
                        }
                    }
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
        // These empty children let writeTo run on an instance that never parsed anything.
        ddeSource = new DdeSourceElement();
        table = new DdeTableElement();
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String localname) {
        xmlWriter.writeStartElement(prefix, localname, null);
        // Child prefixes are fixed: office for dde-source and table for table. They ignore the
        // prefix passed in for the outer element.
        ddeSource.writeTo("office", xmlWriter, "dde-source");
        table.writeTo("table", xmlWriter, "table");
        xmlWriter.writeEndElement();
    }

    private void parseAttributes(XmlReader xmlReader) {
    }

    /**
     * Marker delegate types with no members of their own. DdeLinks types its two delegate fields
     * with these nested classes.
     */
    public abstract static class AppendLinkDelegate extends Delegate {
    }

    public abstract static class AddLinkDelegate extends Delegate {
    }
}
