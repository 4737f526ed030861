package com.aspose.slides.internal.finalization;

/**
 * Stand-in for the library's base of objects with a finalizer (not in the tree): written from its subclass
 * ManagedThread, which overrides Object.finalize through it.
 */
public abstract class FinalizableObject {
}
