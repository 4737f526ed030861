package com.aspose.slides.internal.reflection;

/**
 * Stand-in for the library's reflection entry of a property (not in the tree): written from its caller
 * MemberLookup. A read accessor and a write accessor (either may be null); the name is the accessors' name
 * without its three-letter "get"/"set" prefix.
 */
final class MemberPair {
    private final MethodEntry getter;
    private final MethodEntry setter;
    private final int flags;

    MemberPair(MethodEntry getter, MethodEntry setter, int flags) {
        this.getter = getter;
        this.setter = setter;
        this.flags = flags;
    }

    public MethodEntry getGetter() {
        return getter;
    }

    public MethodEntry getSetter() {
        return setter;
    }

    public int getFlags() {
        return flags;
    }

    public String getName() {
        String name = (getter != null ? getter : setter).getName();
        return name.length() > 3 ? name.substring(3) : name;
    }
}
