/*
 * Abstract delegate whose subclasses supply a parameterless execute action.
 */
package com.aspose.slides;

abstract class ActionTask extends com.aspose.slides.ms.System.Delegate{
    public abstract void execute();
}
