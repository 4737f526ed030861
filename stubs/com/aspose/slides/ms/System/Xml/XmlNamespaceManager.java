package com.aspose.slides.ms.System.Xml;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the library's .NET XML namespace manager (not in the tree): prefixes and their namespace URIs for XPath. */
public class XmlNamespaceManager {
    private final XmlNameTable nameTable;
    private final Map<String, String> map = new LinkedHashMap<String, String>();

    public XmlNamespaceManager(XmlNameTable nameTable) {
        this.nameTable = nameTable;
        map.put("xml", "http://www.w3.org/XML/1998/namespace");
        map.put("xmlns", "http://www.w3.org/2000/xmlns/");
        map.put("", "");
    }

    public XmlNameTable getNameTable() {
        return nameTable;
    }

    public void addNamespace(String prefix, String uri) {
        map.put(prefix, uri);
    }

    public void removeNamespace(String prefix, String uri) {
        if (uri.equals(map.get(prefix))) {
            map.remove(prefix);
        }
    }

    public String lookupNamespace(String prefix) {
        return map.get(prefix);
    }

    public String lookupPrefix(String uri) {
        for (Map.Entry<String, String> e : map.entrySet()) {
            if (e.getValue().equals(uri)) {
                return e.getKey();
            }
        }
        return null;
    }

    public boolean hasNamespace(String prefix) {
        return map.containsKey(prefix);
    }
}
