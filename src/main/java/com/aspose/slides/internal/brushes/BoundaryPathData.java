/*
 * Holds a boundary path record and its stored size. Equality and hashing cover both, and getSize
 * counts 4 bytes plus the path's own size.
 */
package com.aspose.slides.internal.brushes;

public final class BoundaryPathData extends BoundaryData
{
	private PathRecord path;
	private int size;

	public final PathRecord getPath()
	{
		return path;
	}

	public final void setBoundaryPathSize(int value)
	{
		size = value;
	}

	public final void setPath(PathRecord value)
	{
		path = value;
	}

	private boolean isBoundaryPathEqual(BoundaryPathData other)
	{
		// Both the path (via objectEquals) and the stored size must match.
		return com.aspose.slides.ms.System.TypeHelper.objectEquals(path, other.path) && size == other.size;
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
		return com.aspose.slides.internal.util.TypeUtil.isInstance(obj, BoundaryPathData.class) && isBoundaryPathEqual((BoundaryPathData)obj);
	}

    @Override
	public int hashCode()
	{
		// A null path hashes as 0 before the multiply by 397 and the xor with size.
		return (path != null ? path.hashCode() : 0) * 397 ^ size;
	}

	public final int getBoundaryPathSize()
	{
		return size;
	}

    @Override
	public String toString()
	{
		return com.aspose.slides.ms.System.StringHelper.format("BoundaryPathData: {0}, BoundaryPathSize: {1}", path, size);
	}

    @Override
    public int getSize() {
        // The stored size field is not used here. A null path makes this throw a
        // NullPointerException.
        return 4 + path.getSize();
    }
}
