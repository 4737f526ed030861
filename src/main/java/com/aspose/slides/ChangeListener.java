/*
 * Abstract delegate type whose subclasses supply a parameterless execute callback.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.Delegate;

abstract class ChangeListener extends Delegate
{
    public abstract void execute();
}
