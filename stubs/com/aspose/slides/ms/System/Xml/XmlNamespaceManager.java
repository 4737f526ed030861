package com.aspose.slides.ms.System.Xml;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the library's .NET XML namespace manager (not in the tree): prefixes and their namespace URIs, in
 * nested scopes (pushScope/popScope); the innermost binding of a prefix wins.
 */
public class XmlNamespaceManager {
    private final XmlNameTable nameTable;
    private final List<Map<String, String>> scopes = new ArrayList<Map<String, String>>();

    public XmlNamespaceManager(XmlNameTable nameTable) {
        this.nameTable = nameTable;
        Map<String, String> base = new LinkedHashMap<String, String>();
        base.put("xml", "http://www.w3.org/XML/1998/namespace");
        base.put("xmlns", "http://www.w3.org/2000/xmlns/");
        base.put("", "");
        scopes.add(base);
        scopes.add(new LinkedHashMap<String, String>());
    }

    public XmlNameTable getNameTable() {
        return nameTable;
    }

    public void pushScope() {
        scopes.add(new LinkedHashMap<String, String>());
    }

    /** Drops the bindings of the innermost scope; false when only the outermost is left. */
    public boolean popScope() {
        if (scopes.size() <= 2) {
            return false;
        }
        scopes.remove(scopes.size() - 1);
        return true;
    }

    public void addNamespace(String prefix, String uri) {
        scopes.get(scopes.size() - 1).put(prefix, uri);
    }

    public String lookupNamespace(String prefix) {
        for (int i = scopes.size() - 1; i >= 0; i--) {
            String ns = scopes.get(i).get(prefix);
            if (ns != null) {
                return ns;
            }
        }
        return null;
    }

    /** The innermost prefix bound to the URI whose binding is still in force, or null. */
    public String lookupPrefix(String uri) {
        for (int i = scopes.size() - 1; i >= 0; i--) {
            for (Map.Entry<String, String> e : scopes.get(i).entrySet()) {
                if (e.getValue().equals(uri) && uri.equals(lookupNamespace(e.getKey()))) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    /** The default namespace in force. */
    public String get_DefaultName() {
        return lookupNamespace("");
    }

    public String getNamespace(String prefix) {
        return lookupNamespace(prefix);
    }

    public String findNamespace(String prefix) {
        return lookupNamespace(prefix);
    }

    public String lookupName(String uri) {
        return lookupPrefix(uri);
    }
}
