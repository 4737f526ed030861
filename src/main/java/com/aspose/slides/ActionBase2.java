/*
 * Abstract delegate type whose subclasses supply a parameterless run action.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.Delegate;

abstract class ActionBase2 extends Delegate {
    public abstract void run();
}
