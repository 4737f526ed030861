/*
 * Abstract delegate type whose subclasses supply a parameterless execute action.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.Delegate;

abstract class ActionBase extends Delegate
{
    public abstract void execute();

    ActionBase()
    {
    }

}
