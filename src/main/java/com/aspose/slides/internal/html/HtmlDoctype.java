/*
 * Constructs a doctype node and, once at construction, records whether the declared root starts
 * with HTML and the public id is the HTML 4.01 identifier. isHtml401 reports that flag; everything
 * else is handled by DoctypeNode.
 */
package com.aspose.slides.internal.html;

import com.aspose.slides.internal.dom.DoctypeNode;
import com.aspose.slides.internal.dom.XmlDocument2;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;

public class HtmlDoctype extends DoctypeNode {
    private static final NameTable html401PublicIds = new NameTable("-//W3C//DTD HTML 4.01//EN");
    private boolean html401;

    public HtmlDoctype(String root, String publicId, String systemId, String dtd, XmlDocument2 document) {
        super(root, publicId, systemId, dtd, document);
        if (!StringHelper.isNullOrEmpty(root) && StringHelper.startsWith(StringHelper.toUpperInvariant(root), "HTML")) {
            // Root and public id are both upper-cased before the tests, so a lower-case doctype
            // still matches; the public id must be found at index 0 of html401PublicIds.
            if (!StringHelper.isNullOrEmpty(publicId) && html401PublicIds.indexOf(StringHelper.toUpperInvariant(publicId)) == 0) {
                html401 = true;
            }
        }
    }

    public final boolean isHtml401() {
        return html401;
    }
}
