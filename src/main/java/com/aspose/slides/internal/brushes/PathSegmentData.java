/*
 * Holds a path record plus an int count. Equality requires the same runtime class with matching
 * count and path, and getSize counts 4 bytes on top of the path's size.
 */
package com.aspose.slides.internal.brushes;

public class PathSegmentData extends MetafileRecord
{
	private int count;
	private PathRecord path;

	public final PathRecord getPath()
	{
		return path;
	}

	public final void setCount(int value)
	{
		count = value;
	}

	public final void setPath(PathRecord value)
	{
		path = value;
	}

	protected final boolean isPathSegmentEqual(PathSegmentData other)
	{
		// The count is compared first, so a mismatch there skips the path comparison.
		return count == other.count && com.aspose.slides.ms.System.TypeHelper.objectEquals(path, other.path);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj))
		{
			return false;
		}

		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj))
		{
			return true;
		}

		if (com.aspose.slides.ms.System.TypeHelper.getType(obj) != com.aspose.slides.ms.System.TypeHelper.getType(this))
		{
			return false;
		}

		return isPathSegmentEqual((PathSegmentData)obj);
	}

	@Override
	public int hashCode()
	{
		// A null path contributes 0 to the hash.
		return count * 397 ^ (path != null ? path.hashCode() : 0);
	}

	@Override
	public int getSize()
	{
		// A null path counts as 0, so an empty segment still reports 4 bytes.
		return (getPath() != null ? getPath().getSize() : 0) + 4;
	}
}
