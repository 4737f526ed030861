/*
 * Abstract delegate whose subclasses supply a parameterless action returning nothing.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.Delegate;

abstract class EffectAction extends Delegate{
	public abstract void execute();
}
