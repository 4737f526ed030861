/*
 * Contract for one path segment: its length, point and tangent at a relative position, a scaled
 * copy and a plain copy.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.IGenericCloneable;

abstract class PathSegment2 implements IGenericCloneable
{

	public abstract double getLength();

	public abstract Point pointAt( double t);

	public abstract Vector2 tangentAt( double t,  double d,
		 boolean inverse);

	public abstract PathSegment2 scale( double s);

	public abstract PathSegment2 copy();

	@Override
	public Object cloneT()
	{
		return copy();
	}
}
