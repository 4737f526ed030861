/*
 * Node of an outline tree that writes itself as nested outline elements with title and url
 * attributes.
 */
package com.aspose.slides.internal.pdfwriter2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;

public class OutlineItem {
    private int id;
    private String title;
    private String url;
    private List<OutlineItem> children;

    public OutlineItem(int id, String title, String url) {
        this.id = id;
        this.title = title;
        this.url = url;
        children = new List<OutlineItem>();
    }

    /**
     * Children are written before this element closes, so the XML nesting follows the tree depth.
     */
    private void writeItem(XmlWriter output) {
        output.writeStartElement("outline");
        output.writeAttributeString("title", title);
        output.writeAttributeString("url", url);
        writeChildren(output);
        output.writeEndElement();
    }

    /**
     * Writes only the children, not this node, so OutlineWriter's root never appears.
     */
    public final void writeChildren(XmlWriter output) {
        for (int i = 0; i < children.size(); i++) {
            children.get_Item(i).writeItem(output);
        }
    }
}
