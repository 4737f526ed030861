package com.aspose.slides.internal.reflection;

/** Stand-in for the library's .NET reflection member base (not in the tree): written from its subclasses and callers under com/aspose. */
public abstract class MemberBase {
    /** The member kind (1 constructor, 16 method, ...). */
    public abstract int getKind();
}
