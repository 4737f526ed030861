package com.aspose.slides.ms.System.Xml;

/** Stand-in for the library's .NET XmlQualifiedName (not in the tree): a local name in a namespace. */
public class XmlQualifiedName {
    private final String name;
    private final String namespace;

    public XmlQualifiedName(String name, String namespace) {
        this.name = name == null ? "" : name;
        this.namespace = namespace == null ? "" : namespace;
    }

    public String getName() {
        return name;
    }

    public String getNamespace() {
        return namespace;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof XmlQualifiedName && ((XmlQualifiedName) o).name.equals(name)
                && ((XmlQualifiedName) o).namespace.equals(namespace);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + namespace.hashCode();
    }
}
