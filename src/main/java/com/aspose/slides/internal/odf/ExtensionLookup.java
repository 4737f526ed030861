/*
 * Static helpers that search an extensible element's children for the one whose root element
 * carries a given uri attribute, and that add such a child through the element's child factory
 * when none exists. Values are compared with StringHelper.areEqual, and a null element makes both
 * search methods return null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlAttribute;
import com.aspose.slides.ms.System.Xml.XmlDocument;

public class ExtensionLookup {
    public static XmlDocument findDocument(ExtensibleElementData ext, String uri) {
        if (ext == null)
            return null;

        for (XmlFragmentElementData xmlFragment : ext.getChildren()) {
            // Only the root element's uri attribute is checked; children without it are passed
            // over, and the first match wins.
            XmlAttribute item = xmlFragment.getDocument().getDocumentElement().getAttributes().getNamedItem("uri");
            if (item != null && StringHelper.areEqual(item.getValue(), uri)) {
                return xmlFragment.getDocument();
            }
        }
        return null;
    }

    public static XmlFragmentElementData getOrCreateExt(ExtensibleElementData ext, String uri) {
        XmlFragmentElementData list = findExt(ext, uri);

        if (list == null) {
            // For the list types here the factory appends the new child to the element's list, so
            // later lookups see it; its content is then set to an empty p:ext carrying the
            // requested uri.
            list = ext.getChildFactory().invoke();

            list.setOuterXml(StringHelper.concat("<p:ext uri=\"", uri,
                    "\" xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\"></p:ext>"));
        }

        return list;
    }

    public static ExtensionElement findExt(ExtensibleElementData ext, String uri) {
        if (ext == null)
            return null;

        for (XmlFragmentElementData xmlFragment : ext.getChildren()) {
            XmlAttribute item = xmlFragment.getDocument().getDocumentElement().getAttributes().getNamedItem("uri");
            if (item != null && StringHelper.areEqual(item.getValue(), uri)) {
                return (ExtensionElement) xmlFragment;
            }
        }
        return null;
    }
}
