/*
 * Models an element whose only content is an optional dir attribute holding a CornerDirection
 * code, with "lu" parsed as the default. Parsing stores dir from the attribute and skips every
 * child element. Writing emits dir only when it differs from that default, so a default instance
 * writes an empty element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ViewDirection extends XmlElementBase {
    /**
     * Only the dir attribute is indexed, so in parseContent every child element falls to the
     * default case.
     */
    private static final NameTable attributeIndex = new NameTable("dir");
    public static final int defaultDir = CornerDirection.parse("lu");
    
    private int dir;

    @Override
    protected void reset() {
        // writeTo compares against this same value when deciding whether to write dir.
        dir = defaultDir;
    }


    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if (!"xmlns".equals(reader.getPrefix())) {
                int handled = 0;
                // Tries the raw attribute name first and falls back to readQualifiedName when it
                // is not dir. Namespace declarations are ignored.
                int i = attributeIndex.indexOf(reader.getName());
                switch (i) {
                    case 0:
                        dir = CornerDirection.parse(reader.getValue());
                        handled = 1;
                        break;

                }
                if (0 == handled) {
                    i = attributeIndex.indexOf(readQualifiedName(reader));
                    switch (i) {
                        case 0:
                            dir = CornerDirection.parse(reader.getValue());
                            break;

                    }
                }
            }
        }

        reader.moveToElement();
    }


    @Override
    protected void parseContent(XmlReader reader) {
        String name = reader.getLocalName();

        readAttributes(reader);
        if (reader.isEmptyElement()) return;

        // after skip() the reader already stands on the next node, so read() is not needed then
        boolean skipped = false;
        // No child is known, so each start element (node type 1) is skipped whole. The loop ends
        // at this element's end tag (node type 15) or at end of input.
        while ((skipped && !reader.isEOF() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), name))) {
            skipped = false;
            if (reader.getNodeType() == 1) {
                int nameIndex = attributeIndex.indexOf(reader.getLocalName());
                switch (nameIndex) {


                    default:
                        reader.skip();
                        skipped = true;
                        break;
                }
            }
        }

    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String elementName) {
        xmlWriter.writeStartElement(prefix, elementName, null);

        // For example, a dir equal to defaultDir produces no attribute at all.
        if (dir != defaultDir) xmlWriter.writeAttributeString("dir", CornerDirection.toName(dir));

        xmlWriter.writeEndElement();

    }


    public final int getDir() {
        return dir;
    }

    public final void setDir(int value) {
        dir = value;
    }


    public ViewDirection(XmlReader reader) {
        parseElement(reader);
    }

    public ViewDirection() {
        initialize();
    }

    @Override
    protected void onInitialized() {

    }


    @Override
    protected void initDelegates() {
    }


}
