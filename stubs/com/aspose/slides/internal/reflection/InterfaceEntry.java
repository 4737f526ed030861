package com.aspose.slides.internal.reflection;

/**
 * Stand-in for the library's reflection entry of an interface type, and its member flags (not in the tree):
 * written from its caller MemberLookup. Flags follow .NET's binding flags: 2 declared only, 4 instance, 8 static,
 * 16 public, 32 non-public.
 */
final class InterfaceEntry {
    private final Class type;

    InterfaceEntry(Class type) {
        this.type = type;
    }

    public Class getType() {
        return type;
    }

    static int computeFlags(boolean isPublic, boolean declaredOnly, boolean isStatic) {
        return (isPublic ? 16 : 32) | (isStatic ? 8 : 4) | (declaredOnly ? 2 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof InterfaceEntry && ((InterfaceEntry) obj).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
