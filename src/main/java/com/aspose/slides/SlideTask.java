/*
 * Abstract delegate type; subclasses implement execute, which takes no arguments and returns
 * nothing.
 */
package com.aspose.slides;

abstract class SlideTask extends com.aspose.slides.ms.System.Delegate
{
    public abstract void execute();
}
