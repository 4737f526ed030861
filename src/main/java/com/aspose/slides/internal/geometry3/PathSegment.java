/*
 * Base for path segments: GeometryPath.buildPath passes evaluate a start point and uses the point
 * it returns as the next segment's start.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.IGenericCloneable;

abstract class PathSegment implements IGenericCloneable
{
	@Override
	public Object cloneT()
	{
		return copy();
	}

	public abstract PathSegment copy();

	abstract Point evaluate(PathBuilder pathBuilder, Point position);

}
