package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;

/** Stand-in for the library's delegate that sets a group's a:xfrm element (not in the tree): written from its caller. */
public abstract class ElementSetter extends Delegate {
}
