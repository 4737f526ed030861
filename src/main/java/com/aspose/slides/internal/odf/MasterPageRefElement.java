/*
 * Holds one element's text:master-page-name attribute, read from an XmlReader and written back out
 * by writeTo. The reader constructor hands off to parseElement. parseContent reads the attributes,
 * then skips every child element, because its inner switch has only a default branch. writeTo
 * emits the start tag, the single attribute and the end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MasterPageRefElement extends XmlElementBase {
    /**
     * Index 0 selects masterPageName in readAttributes; parseContent also looks child element
     * names up here, but it has no case for any index.
     */
    private static final NameTable attributeNames = new NameTable(
        "text:master-page-name"
    );

    public MasterPageRefElement() {
        initialize();
    }

    private String masterPageName;

    @Override
    protected void reset() {
    }

    public MasterPageRefElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        
        String elementName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // True when skip() has already left the reader on the node after a child, so the loop
        // tests that node instead of calling read() and passing over it.
        boolean skipped = false;
        // node type 1 is an element start, 15 an element end
        for (;(skipped && !reader.isEof() || reader.read()) && !(reader.getNodeType() == 15 && StringExtensions.areEqual(reader.getLocalName(), elementName));) {
            skipped = false;
            switch (reader.getNodeType()) {
                case 1:
                    switch (attributeNames.indexOf(reader.getLocalName())) {
                        default:
                            reader.skip();
                            skipped = true;
                            break;
                    }

                    break;
            }
        }
    }

    @Override
    public void writeTo(String name, XmlWriter writer, String tagName) {
        writer.writeStartElement(name, tagName, null);
        do /*attribs*/ {
            writer.writeAttributeString("text:master-page-name", masterPageName);
        } while (false);writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        for (;reader.moveToNextAttribute();) {
            // Namespace declarations carry the xmlns prefix and hold no data for this element, so
            // they never reach the name lookup.
            if ("xmlns".equals(reader.getPrefix())) continue;
            boolean handled = false;
            switch (attributeNames.indexOf(reader.getName())) {
                case 0:
                    handled = true;
                    masterPageName = reader.getValue();
                    break;
            }

            // Runs a second lookup, on readQualifiedName's form of the name, only when the name as
            // written matched nothing.
            if (handled != true){
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                    case 0:
                        masterPageName = reader.getValue();
                        break;
                }
            }
        }
        // Moves from the last attribute back to the element node, so isEmptyElement and the
        // content loop in parseContent start from the element.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public abstract static class SetDelegate extends Delegate {
    }

    public abstract static class GetDelegate extends Delegate {
    }
}
