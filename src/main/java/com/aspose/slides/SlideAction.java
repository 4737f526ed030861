/*
 * Abstract delegate whose subclasses supply a no-argument, no-result execute action.
 */
package com.aspose.slides;

abstract class SlideAction extends com.aspose.slides.ms.System.Delegate
{
    public abstract void execute();
}
