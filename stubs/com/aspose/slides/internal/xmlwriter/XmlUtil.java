package com.aspose.slides.internal.xmlwriter;

import com.aspose.slides.Collections.Hashtable;
import com.aspose.slides.ms.System.Xml.XmlAttribute;
import com.aspose.slides.ms.System.Xml.XmlElement;
import com.aspose.slides.ms.System.Xml.XmlNode;

/**
 * Stand-in for the library's canonical-XML helpers (not in the tree): written from this package's callers.
 * Namespace declarations are attributes named xmlns or xmlns:p; escaping follows canonical XML.
 */
final class XmlUtil {
    static final String XML_NAMESPACE = "http://www.w3.org/XML/1998/namespace";

    private XmlUtil() {
    }

    static boolean isNamespaceNode(XmlAttribute a) {
        return "xmlns".equals(a.getPrefix()) || a.getPrefix().length() == 0 && "xmlns".equals(a.getLocalName());
    }

    /** An attribute in the xml namespace, such as xml:space. */
    static boolean isXmlNamespaceNode(XmlAttribute a) {
        return "xml".equals(a.getPrefix());
    }

    /** A declaration of the xml prefix itself, which canonical XML never writes. */
    static boolean isXmlPrefixDefinition(XmlAttribute a) {
        return "xmlns".equals(a.getPrefix()) && "xml".equals(a.getLocalName());
    }

    /** The prefix that a declaration binds ("" for the default namespace). */
    static String getNamespacePrefix(XmlAttribute a) {
        return "xmlns".equals(a.getPrefix()) ? a.getLocalName() : "";
    }

    static boolean hasNamespacePrefix(XmlAttribute a, String prefix) {
        return getNamespacePrefix(a).equals(prefix);
    }

    /**
     * Whether writing the declaration changes anything: it differs from the one in force, or, with none in force,
     * it is not an empty default declaration.
     */
    static boolean isNonRedundantNamespace(XmlAttribute a, XmlAttribute inForce) {
        if (inForce == null) {
            return !(getNamespacePrefix(a).length() == 0 && a.getValue().length() == 0);
        }
        return !inForce.getValue().equals(a.getValue());
    }

    /** The whitespace-separated prefixes, "#default" standing for the default namespace. */
    static Hashtable tokenizePrefixList(String list) {
        Hashtable set = new Hashtable();
        if (list != null) {
            for (String p : list.trim().split("\\s+")) {
                if (p.length() > 0) {
                    String key = "#default".equals(p) ? "" : p;
                    set.addItem(key, key);
                }
            }
        }
        return set;
    }

    /** Whether the prefix is declared with this namespace at the element (by itself or an ancestor). */
    static boolean isNamespaceInScope(XmlElement element, String prefix, String namespaceUri) {
        if ("xml".equals(prefix)) {
            return true;
        }
        for (XmlNode n = element; n instanceof XmlElement; n = n.getParentNode()) {
            for (XmlAttribute a : n.getAttributes()) {
                if (isNamespaceNode(a) && getNamespacePrefix(a).equals(prefix)) {
                    return a.getValue().equals(namespaceUri);
                }
            }
        }
        return namespaceUri.length() == 0;
    }

    /** Whitespace text in canonical form: a carriage return as a character reference. */
    static String escapeWhitespaceData(String s) {
        return s.replace("\r", "&#xD;");
    }

    /** Text in canonical form. */
    static String escapeTextData(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\r", "&#xD;");
    }

    /** An attribute value in canonical form. */
    static String escapeAttributeValue(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;").replace("\t", "&#x9;")
                .replace("\n", "&#xA;").replace("\r", "&#xD;");
    }

    /** The text without white space (base64 content). */
    static String discardWhitespace(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                sb.append(s.charAt(i));
            }
        }
        return sb.toString();
    }
}
