package com.aspose.slides.internal.xml;

/** Stand-in for the library's check of the namespaces it reads (not in the tree): answers from NamespaceRegistry. */
public final class NamespaceSupport {
    public static final NamespaceSupport instance = new NamespaceSupport();
    public static final NamespaceSupport current = instance;
    public static final NamespaceSupport INSTANCE = instance;

    private NamespaceSupport() {
    }

    public boolean isSupported(String namespaceUri) {
        return NamespaceRegistry.known.contains(namespaceUri);
    }
}
