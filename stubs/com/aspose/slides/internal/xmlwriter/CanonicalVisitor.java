package com.aspose.slides.internal.xmlwriter;

import com.aspose.slides.Collections.Hashtable;
import com.aspose.slides.Collections.SortedList;
import com.aspose.slides.ms.System.Xml.XmlAttribute;
import com.aspose.slides.ms.System.Xml.XmlElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the library's namespace context of canonical XML (not in the tree): written from ElementNode and
 * InclusivePrefixFilter. It keeps, per element scope, the namespace declarations that were written (rendered) and
 * those that were passed over (unrendered); a subclass decides which declarations an element writes.
 */
public abstract class CanonicalVisitor {
    private static final class Scope {
        final Map<String, XmlAttribute> rendered = new HashMap<String, XmlAttribute>();
        final Map<String, XmlAttribute> unrendered = new HashMap<String, XmlAttribute>();
    }

    private final List<Scope> scopes = new ArrayList<Scope>();

    public void enterScope() {
        scopes.add(new Scope());
    }

    public void exitScope() {
        if (!scopes.isEmpty()) {
            scopes.remove(scopes.size() - 1);
        }
    }

    /** Records the declarations that the current element wrote (the keys of the list). */
    public void addRendered(SortedList localnss) {
        Scope top = scopes.get(scopes.size() - 1);
        for (java.util.Iterator<?> it = localnss.getKeyList().iterator(); it.hasNext();) {
            XmlAttribute a = (XmlAttribute) it.next();
            top.rendered.put(XmlUtil.getNamespacePrefix(a), a);
        }
    }

    /** Records the declarations that the current element passed over (prefix to declaration). */
    public void addUnrendered(Hashtable unuseddefns) {
        Scope top = scopes.get(scopes.size() - 1);
        for (Object o : unuseddefns.entrySet()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
            top.unrendered.put((String) e.getKey(), (XmlAttribute) e.getValue());
        }
    }

    /** The nearest written declaration of the prefix, its scope depth in depth[0] (-1 and null when none). */
    public XmlAttribute getRenderedNamespace(String prefix, int[] depth) {
        for (int i = scopes.size() - 1; i >= 0; i--) {
            XmlAttribute a = scopes.get(i).rendered.get(prefix);
            if (a != null) {
                depth[0] = i;
                return a;
            }
        }
        depth[0] = -1;
        return null;
    }

    /** The nearest passed-over declaration of the prefix, its scope depth in depth[0] (-1 and null when none). */
    public XmlAttribute getUnrenderedNamespace(String prefix, int[] depth) {
        for (int i = scopes.size() - 1; i >= 0; i--) {
            XmlAttribute a = scopes.get(i).unrendered.get(prefix);
            if (a != null) {
                depth[0] = i;
                return a;
            }
        }
        depth[0] = -1;
        return null;
    }

    public abstract void handleNamespace(XmlAttribute xmlns, SortedList localnss, Hashtable unuseddefns);

    public abstract void handleXmlAttribute(XmlAttribute attr, SortedList localnss, SortedList attrs, Hashtable unuseddefns);

    public abstract void handleElementNamespaces(XmlElement element, SortedList attrs, SortedList localnss, Hashtable unuseddefns);
}
