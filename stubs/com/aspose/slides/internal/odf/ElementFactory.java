package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;

/** Stand-in for the library's delegate that adds a group's a:xfrm element (not in the tree): written from its caller. */
public abstract class ElementFactory extends Delegate {
    public abstract a_CT_GroupTransform2DElementData create();
}
