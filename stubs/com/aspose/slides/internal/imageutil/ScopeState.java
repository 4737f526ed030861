package com.aspose.slides.internal.imageutil;

/** Stand-in for the processing state that a markup-compatibility namespace scope holds (not in the tree): written from NamespaceScope, which only declares a field of it. */
public class ScopeState
{
}
