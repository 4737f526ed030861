package com.aspose.slides.internal.reflection;

/**
 * Stand-in for the library's .NET reflection binder type (not in the tree): written from its caller ConstructorBase,
 * which takes one as an argument of invokeRaw and passes null.
 */
public abstract class Target {
}
