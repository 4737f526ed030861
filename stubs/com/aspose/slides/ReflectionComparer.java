package com.aspose.slides;

/** Stand-in for the library's equality comparer of reflections (not in the tree): written from its caller
 *  EffectFormatComparer. The reflection interface here names no members, so reflections compare and hash through their
 *  own equals and hashCode (the base class's defaults). */
class ReflectionComparer extends EqualityComparerBase<IReflection, ReflectionComparer> {
    static final ReflectionComparer INSTANCE = new ReflectionComparer();
}
