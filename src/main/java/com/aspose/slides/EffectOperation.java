/*
 * A delegate type whose single action is the parameterless execute call.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.Delegate;

abstract class EffectOperation extends Delegate
{
	public abstract void execute();
}
