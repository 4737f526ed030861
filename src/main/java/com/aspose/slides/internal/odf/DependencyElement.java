/*
 * Holds the value of one table:id attribute, read from an element and written back as the only
 * attribute of an empty element. readAttributes scans the attributes and keeps the matching value.
 * parseContent reads past any child content without keeping it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DependencyElement extends XmlElementBase {
    /**
     * Stays null until a matching attribute is read; reset does not clear it.
     */
    private String tableId;

    @Override
    protected void reset() {
    }

    public DependencyElement() {
        this.initialize();
    }

    public DependencyElement(XmlReader cpReader) {
        this.load(cpReader);
    }

    private final void readAttributes(XmlReader cpReader) {
        // The attribute's raw name is tried first. If that is not "table:id", the name built by
        // readQualifiedName is tried, and when several attributes match, the last one wins.
        while (cpReader.moveToNextAttribute()) {
            // Namespace declarations are not data attributes and are passed over.
            if ("xmlns".equals(cpReader.getPrefix())) //$NON-NLS-1$
            {
                continue;
            }

            if (tableIdKey.indexOf(cpReader.getName()) != 0) {
                if (tableIdKey.indexOf(readQualifiedName(cpReader)) == 0) {
                    tableId = cpReader.getValue();
                }
            } else {
                tableId = cpReader.getValue();
            }
        }
        // Puts the reader back on the element node so that isEmptyElement and read() in
        // parseContent work from the element itself.
        cpReader.moveToElement();
    }

    private static final NameTable tableIdKey = new NameTable(new String[]{
        "table:id"
    });

    @Override
    protected void parseContent(XmlReader cpReader) {
        String currentElementName = cpReader.getLocalName();
        readAttributes(cpReader);
        if (cpReader.isEmptyElement()) {
            return; // Element is closed.
        }
        // After skip() the reader already stands on the next node, so no read() is needed then.
        boolean contentRead = false;
        while ((contentRead && !cpReader.isEof() || cpReader.read())
                && (cpReader.getNodeType() != 15 // end element
                || !StringHelper.areEqual(cpReader.getLocalName(), currentElementName))) {
            contentRead = false;
            if (cpReader.getNodeType() != 1) { // element
                continue;
            }
            // The switch has only a default case, so every child element is skipped.
            switch (tableIdKey.indexOf(cpReader.getLocalName())) {
                default:
                    cpReader.skip();
                    contentRead = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(final String nsPrefix, final XmlWriter writer, final String localName) {
        writer.writeStartElement(nsPrefix, localName, null);
        // The attribute is written on each call, with the prefixed name passed as a plain string.
        writer.writeAttributeString("table:id", tableId);
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {

    }

    @Override
    protected void initDelegates() {
    }

    public static abstract class Appender extends Delegate {
    }

    public static abstract class Factory extends Delegate {
    }
}
