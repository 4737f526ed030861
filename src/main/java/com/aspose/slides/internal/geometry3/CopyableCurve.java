/*
 * Base for self-copying curves; cloneT() returns whatever the subclass's copy() produces.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.IGenericCloneable;

public abstract class CopyableCurve implements IGenericCloneable
{
	public abstract CopyableCurve copy();

	@Override
	public Object cloneT() {
		return this.copy();
	}
}
