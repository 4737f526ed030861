package com.aspose.slides.ms.System.Xml;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the library's .NET XML name table (not in the tree): keeps one instance of each name. */
public class XmlNameTable {
    private final Map<String, String> names = new HashMap<String, String>();

    public String add(String name) {
        String s = names.get(name);
        if (s == null) {
            names.put(name, name);
            s = name;
        }
        return s;
    }

    public String get(String name) {
        return names.get(name);
    }

    public String intern(String name) {
        return add(name);
    }
}
