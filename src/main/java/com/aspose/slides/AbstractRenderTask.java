/*
 * Declares an abstract execute method for delegate-based render tasks.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.Delegate;

abstract class AbstractRenderTask extends Delegate
{
    public abstract void execute();
}
