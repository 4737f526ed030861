/*
 * Holds one unsigned integer attribute named restart. Reading takes that attribute by local or
 * qualified name and passes over any child elements. Writing emits an empty element and adds the
 * attribute only when it differs from the default that reset assigns.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RestartElement extends XmlElementBase {
    /**
     * Kept within the unsigned 32-bit range by the mask applied when the attribute is read.
     */
    private long restart;


    private static final NameTable restartKey = new NameTable("restart");
    

    public RestartElement() {
        initialize();
    }

    @Override
    protected void reset() {
        // This is the default that writeTo compares against; a stored value equal to it produces
        // no attribute.
        restart = 0x493e0;
    }


    public RestartElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String name = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // isB is true only while a skipped child has already left the reader on the next node
        for (boolean isB = false; (isB && !reader.isEof() || reader.isAtStart()); ) {
            isB = false;
            if (reader.getNodeType() == 15)
                if (StringHelper.equals(reader.getName(), name))
                    return;
            if (reader.getNodeType() != 1) continue;
            switch (restartKey.indexOf(reader.getName())) {
            }
            // No child names are recognised, so each child element is skipped whole.
            reader.skip();
            isB = true;
        }
    }


    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        long l = restart;
        // Only the low 32 bits are compared. An explicit attribute that was read in and equals the
        // default is therefore dropped when the element is written back.
        if ((l & 0xFFFFFFFFl) != 0x493e0)
            writer.writeAttributeString("restart", XmlIntegerConverter.formatUnsignedInt(l));
        writer.writeEndElement();
    }

    private void readAttributes(final XmlReader reader) {
        boolean b;
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) continue;
            b = false;
            switch (restartKey.indexOf(reader.getAttributeLocalName())) {
                case 0:
                    restart = XmlIntegerConverter.parseUnsignedInt(reader.getAttributeValue()) & 0xFFFFFFFFl;
                    b = true;
                    break;
            }

            // The qualified name is tried only when the local name matched nothing, so one
            // attribute is never applied twice.
            if (!b)
                switch (restartKey.indexOf(readQualifiedName(reader))) {
                    case 0:
                        restart = XmlIntegerConverter.parseUnsignedInt(reader.getAttributeValue()) & 0xFFFFFFFFl;
                        break;
                }
        }
        // Returns the reader to the element itself, so the empty-element check and the child loop
        // in parseContent start from the element.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }


    @Override
    protected void initDelegates() {

    }
}
