/*
 * Builds a layout record from an existing EMF comment record and adds two long coordinates and a
 * tab-stop array to its equality. The constructor copies from the source record, equals checks the
 * type and then compareFields, and hashCode folds the same three fields into the inherited hash.
 */
package com.aspose.slides.internal.metafile2;

/// <summary>
/// Represents a layout property
/// </summary>
public class LayoutProperty extends com.aspose.slides.internal.metafile2.EmfCommentRecord
{
	private long left;
	public final long getLeft()
	{
		return left;
	}
	private long top;
	public final long getTop()
	{
		return top;
	}
	public final void setLeft(long value)
	{
		left = value;
	}
	public final void setTop(long value)
	{
		top = value;
	}
	/**
	 * Read by compareFields and hashCode; an array left null hashes as 0.
	 */
	private com.aspose.slides.internal.text.TabStop[] _tabStops;
	
	protected final boolean compareFields(com.aspose.slides.internal.metafile2.LayoutProperty other)
	{
		return super.equalsFields(other) && left == other.left && top == other.top && com.aspose.slides.internal.metafile5.MetricsHelper.objectsEqual(_tabStops, other._tabStops);
	}
	
	/** 
	 Initializes new instance of <see cref="LayoutProperty"/> from given base <see cref="EmfCommentRecord"/>.
	 
	 @param record Base Emf comment record.
	*/
	public LayoutProperty(com.aspose.slides.internal.metafile2.EmfCommentRecord record)
	{
		super(record);
		// Carries the data size of the given record over to this one after the base constructor
		// has run.
		setDataSize(record.getDataSize());
	}
	
	@Override
	public  boolean equals(Object obj)
	{
		if (obj == null)
		{
			return false;
		}
		if (obj == this)
		{
			return true;
		}
		if (com.aspose.slides.ms.System.TypeHelper.getType(obj) != com.aspose.slides.ms.System.TypeHelper.getType(this))
		{
			return false;
		}
		return compareFields((com.aspose.slides.internal.metafile2.LayoutProperty)obj);
	}
	
	@Override
	public  int hashCode()
	{
		int hash = super.hashCode();
		// The casts keep only the low 32 bits of each long, so 4294967301 (2^32 + 5) hashes like 5
		// while equals still tells the two apart.
		hash = (hash * 397) ^ (int)getLeft();
		hash = (hash * 397) ^ (int)getTop();
		// The array is wrapped through SystemArray before its hash is taken.
		hash = (hash * 397) ^ (_tabStops != null ? com.aspose.slides.ms.System.SystemArray.wrap(_tabStops).hashCode() : 0);
		return hash;
	}
}
