/*
 * Declares an abstract execute method for delegate-based layout tasks.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.Delegate;

abstract class AbstractLayoutTask extends Delegate
{
	public abstract void execute();
}
