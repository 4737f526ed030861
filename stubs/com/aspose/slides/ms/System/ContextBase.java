package com.aspose.slides.ms.System;

/** Stand-in for the library's base class of context value holders (not in the tree): written from its subclasses under com/aspose. */
public abstract class ContextBase {
}
