/*
 * Base for point records; toPointF and getSize both throw MissingOverrideException unless a
 * subclass overrides them.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.errors.MissingOverrideException;

public class PointBase extends MetafileRecord
{
	public PointF2 toPointF()
	{
		throw new MissingOverrideException("Should be overrided in inheritors");
	}

	@Override
	public int getSize()
    {
		throw new MissingOverrideException("Should be overrided in inheritors");
    }
}
