/*
 * Looks up the p:ext child of an extensible element by its uri attribute. When no child matches,
 * it builds a new element through the element's child factory and fills it with an empty p:ext
 * that carries that uri and declares the p and p15 namespaces. findExtension does the lookup and
 * getOrCreateExtension decides whether to create.
 */
package com.aspose.slides.internal.odf;

public class ExtLookup {
    public static ExtensionElement getOrCreateExtension(ExtensibleElementData ctx, String uri) {
        ExtensionElement ext = findExtension(ctx, uri);
        if (ext == null) {
            // Only reached when no child's uri matched; the factory result is cast to
            // ExtensionElement before its markup is set.
            ext = (ExtensionElement) ctx.getChildFactory().create();
            ext.setOuterXml(com.aspose.slides.ms.System.StringHelper.format(
                    "<p:ext uri=\"{0}\" xmlns:p=\"{1}\" xmlns:p15=\"{2}\"></p:ext>",
                    uri,
                    "http://schemas.openxmlformats.org/presentationml/2006/main",
                    "http://schemas.microsoft.com/office/powerpoint/2012/main"
            ));
        }
        return ext;
    }

    private static ExtensionElement findExtension(ExtensibleElementData ctx, String uri) {
        if (ctx == null) return null;
        for (XmlFragmentElementData child : ctx.getChildren()) {
            // The uri is read from the root element of each child's own document. The first child
            // whose value equals uri is returned, so a later child with the same uri is never
            // found.
            com.aspose.slides.ms.System.Xml.XmlAttribute attr = child.getDocument().getDocumentElement().getAttributes().getNamedItem("uri");
            if (attr != null &&
                    com.aspose.slides.ms.System.StringHelper.areEqual(attr.getValue(), uri))
                return (ExtensionElement) child;
        }
        return null;
    }
}
