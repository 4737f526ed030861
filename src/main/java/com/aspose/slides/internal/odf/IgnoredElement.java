/*
 * Reads an element while discarding all of its attributes and children, and writes back only an
 * empty element with the requested prefix and name. The reader is still carried correctly past the
 * element's end tag, so surrounding parsing can go on.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IgnoredElement extends XmlElementBase {
    private final static NameTable emptyAttr = new NameTable("");

    public IgnoredElement() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    public IgnoredElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // set when the reader already stands on the next node
        boolean isLoop = false;
        while (isLoop && !reader.isEOF()
               || reader.read()) {
            isLoop = false;
            if (reader.getNodeType() == 1) { // element
                String name = reader.getLocalName();
                emptyAttr.indexOf(name);
                // Every child is skipped whole, so nested content of any depth is consumed, and
                // isLoop keeps the landed-on node for the next pass.
                reader.skip();
                isLoop = true;

            } else if (reader.getNodeType() == 15) { // end element
                if (StringHelper.areEqual(reader.getLocalName(), elementName)) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String rootName) {
        // Nothing read is written back: the output is always an empty element.
        writer.writeStartElement(prefix, rootName, null);
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {

    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

}
