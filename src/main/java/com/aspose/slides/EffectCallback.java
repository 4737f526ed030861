/*
 * Abstract delegate whose subclasses supply a parameterless callback returning nothing.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.Delegate;

abstract class EffectCallback extends Delegate{
	public abstract void run();
}
