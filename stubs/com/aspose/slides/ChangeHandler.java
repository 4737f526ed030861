package com.aspose.slides;

import com.aspose.slides.ms.System.Delegate;

/** Stand-in for the library's ChangeHandler delegate (not in the tree): written from its callers in com.aspose.slides
 *  (a change notification with no arguments, registered on an Event). */
public abstract class ChangeHandler extends Delegate {
    public abstract void onChanged();
}
