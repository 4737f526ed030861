package com.aspose.slides;

import com.aspose.slides.ms.System.Delegate;

/** Stand-in for the library's AbstractEffectListener class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  a listener told of a change, run by calling execute (FillOverlay puts one on FillFormat.changed). */
abstract class AbstractEffectListener extends Delegate {
    public abstract void execute();
}
