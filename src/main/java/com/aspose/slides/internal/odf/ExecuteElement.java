/*
 * Holds one boolean read from the table:execute attribute, with true as the default.
 * readAttributes sets it, parseContent reads past any children without keeping them, and writeTo
 * writes the attribute only when the value is false.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ExecuteElement extends XmlElementBase {
    /**
     * true unless an attribute says otherwise.
     */
    private boolean execute;

    @Override
    protected void reset() {
        // The default is true, which is why writeTo writes nothing for true.
        this.execute = true;
    }

    public ExecuteElement() {
        this.initialize();
    }

    public ExecuteElement(XmlReader cpReader) {
        this.load(cpReader);
    }

    private final void readAttributes(XmlReader cpReader) {
        while (cpReader.moveToNextAttribute()) {
            if ("xmlns".equals(cpReader.getPrefix())) //$NON-NLS-1$
            {
                // Namespace declarations are passed over.
                continue;
            }

            // The raw name is tried first, then the name from readQualifiedName; if both miss, the
            // attribute is ignored.
            if (executeKey.indexOf(cpReader.getName()) != 0) {
                if (executeKey.indexOf(readQualifiedName(cpReader)) == 0) {
                    execute = XmlIntegerConverter.toBoolean(cpReader.getValue());
                }
            } else {
                execute = XmlIntegerConverter.toBoolean(cpReader.getValue());
            }
        }
        // Puts the reader back on the element so that isEmptyElement sees the element itself.
        cpReader.moveToElement();
    }

    private static final NameTable executeKey = new NameTable(new String[]{
        "table:execute"
    });

    @Override
    protected void parseContent(XmlReader cpReader) {
        String currentElementName = cpReader.getLocalName();
        readAttributes(cpReader);
        if (cpReader.isEmptyElement()) {
            // A self-closing element has no children.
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
            switch (executeKey.indexOf(cpReader.getLocalName())) {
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
        // Only a non-default value is written. For example, false gives table:execute="false",
        // while true gives a bare element.
        if (!execute) {
            writer.writeAttributeString("table:execute", execute ? "true" : "false");
        }
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {

    }

    @Override
    protected void initDelegates() {
    }
}
