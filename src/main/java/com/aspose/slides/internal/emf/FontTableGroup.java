package com.aspose.slides.internal.emf;

import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class FontTableGroup
    extends FontRecord
{
	private FontSignature header;
	private com.aspose.slides.internal.geometry.Rectangle[] tables;

	public final FontSignature getHeader()
	{
		return header;
	}

	public final void setHeader(FontSignature value)
	{
		header = value;
	}

	public final void setTables(com.aspose.slides.internal.geometry.Rectangle[] value)
	{
		tables = value;
	}

	protected final boolean equalsFields(FontTableGroup other)
	{
		return TypeHelper.valuesEqual(this.header, other.header) && MetricsHelper.objectsEqual(this.tables, other.tables);
	}

	@Override
	public boolean equals(Object o)
	{
		if (TypeHelper.referenceEquals(null, o))
		{
			return false;
		}
		if (TypeHelper.referenceEquals(this, o))
		{
			return true;
		}
		if (TypeHelper.typeOf(o) != TypeHelper.typeOf(this))
		{
			return false;
		}
		return equalsFields((FontTableGroup)o);
	}

	public final com.aspose.slides.internal.color.Region toPublicFloat()
	{
		// The region is reset before anything is added, so the result holds only the rectangles
		// added below.
		com.aspose.slides.internal.color.Region path = new com.aspose.slides.internal.color.Region();
		path.reset();

		// A null array gives an empty region rather than an exception. A null element inside the
		// array would still throw NullPointerException at toRectangleBounds.
		if (this.getTables() != null)
		{
			com.aspose.slides.internal.geometry.Rectangle[] allTables
			= getTables();
			for (com.aspose.slides.internal.geometry.Rectangle table : allTables)
			{
				// Each rectangle is converted with toRectangleBounds and added to the region in
				// array order.
				path.addRectangle(table.toRectangleBounds());
			}
		}

		return path;
	}

	@Override
	public int hashCode()
	{
		// A null header or null array each add 0. The array is wrapped by SystemArray before
		// hashing, and the header term is multiplied by 397 before the XOR.
		return ((this.header != null ? this.header.hashCode() : 0) * 397) ^ (this.tables != null ? com.aspose.slides.ms.System.SystemArray.wrapVector(this.tables).hashCode() : 0);
	}

	public final com.aspose.slides.internal.geometry.Rectangle[] getTables()
	{
		return tables;
	}
}
