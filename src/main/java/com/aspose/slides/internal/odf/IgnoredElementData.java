/*
 * Reads an element while discarding all of its attributes and children, and writes it back as an
 * empty element under the caller's prefix and name. Nothing from the input is stored, so any
 * content is lost on output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IgnoredElementData extends XmlElementBase {
    /**
     * The table holds only an empty name, and the lookup below has only a default branch, so its
     * result never changes which path is taken.
     */
    private static final NameTable nameSet = new NameTable("");

    public IgnoredElementData() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    public IgnoredElementData(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String endName = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) return;
        boolean toSkip = false;
        // after skipping a child the reader already stands on the next node
        while (toSkip && !reader.isEndOfElement() || reader.moveNext()) {
            toSkip = false;
            switch (reader.getNodeType()) {
                case 15: // end element
                    if (StringHelper.isSameName(reader.getLocalName(), endName)) {
                        return;
                    } else {
                        continue;
                    }


                case 1: // element
                    // Each child element, whatever its name, takes the default branch: it is
                    // skipped whole and then flagged so that the loop does not advance again.
                    switch (nameSet.indexOf(reader.getLocalName())) {
                        default:
                            reader.skip();
                            toSkip = true;
                            break;
                    }

                default:
                    continue;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        // Only the tag survives. Because nothing read in parseContent is kept, an input element
        // with children is written out with no content.
        writer.writeStartElement(prefix, name, null);
        writer.writeEndElement();
    }

    private void parseAttributes(XmlReader reader) {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
