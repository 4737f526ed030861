/*
 * Group container (type 0xF003) whose first child is expected to be an OfficeArtSpContainer: all
 * shape accessors except getGroupData delegate to it, and the cast throws ClassCastException if
 * child 0 is some other record. Sizing and writing walk the children with the same two skip rules,
 * for empty text boxes and for shapes of instance 0x14 without the needed flag, so getSize stays
 * equal to the bytes writeFields produces. The blip flag that arms the second rule comes from the
 * first child's options.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.ms.System.IDisposable;

public class OfficeArtSpgrContainer extends OfficeArtContainerBase
{
	@Override
	public int getSize()
	{
		return computeChildrenSize(getOptions() != null && getOptions().hasBlipFlag());
	}

	/**
	 * Writes each child that passes the skip rules and returns the number of bytes written,
	 * measured as the change in the base stream position.
	 */
	final int writeChildren(BinaryWriter writer, boolean hasBlipFlag)
	{
		long pos = writer.getBaseStream().getPosition();
		final List.Enumerator<Record> tempEnumerator = getChildren().iterator();
		try
		{
			while (tempEnumerator.hasNext())
			{
				Record rec = tempEnumerator.next();
				// Skip text boxes that hold no records
				ObjectTable ot = com.aspose.slides.internal.util.TypeUtil.tryCast(rec, ObjectTable.class);
				// A text box counts as empty when it has no children, or exactly one RecordGroup2
				// child that itself has no children.
				if (ot != null && (ot.getChildren().size() == 0 || ot.getChildren().size() == 1 && com.aspose.slides.internal.util.TypeUtil.isInstanceOf(ot.getChildren().get_Item(0), RecordGroup2.class) && ((RecordGroup2)((ot.getChildren().get_Item(0) instanceof RecordGroup2) ? ot.getChildren().get_Item(0) : null)).getChildren().size() == 0))
					continue;
				OfficeArtSpContainer spa = com.aspose.slides.internal.util.TypeUtil.tryCast(rec, OfficeArtSpContainer.class);
				// Shapes of instance 0x14 are written only when bit 8 of property 511 is set
				if (hasBlipFlag && spa != null && spa.getShapeAtom().getRecordInstance() == 0x0014)
				{
					// A shape of instance 0x14 with no shape record or no property table is
					// dropped as well.
					if (spa.getShapeRecord() == null || spa.getShapeRecord().getProperties() == null)
						continue;
					FlagsRecord header = com.aspose.slides.internal.util.TypeUtil.tryCast(spa.getShapeRecord().getProperties().getRecord(511), FlagsRecord.class);
					// Only mask 8 matters: flag bits 0x0C keep the shape, 0x04 drops it; a missing
					// property 511 drops it too.
					if (header == null || (header.getFlagBits() & 0xffffffffL & 8 & 0xffffffffL) == 0)
						continue;
				}
				rec.writeRecord(writer);
			}
		}
		finally
		{
			// The enumerator is released even when writing a child throws.
			if (com.aspose.slides.internal.util.TypeUtil.implementsInterface(tempEnumerator, IDisposable.class))
				tempEnumerator.dispose();
		}
		return (int)(writer.getBaseStream().getPosition() - pos);
	}

	/**
	 * Mirrors the filtering in writeChildren; a change to either skip rule must be made in both,
	 * or getSize and the written length drift apart.
	 */
	private int computeChildrenSize(boolean hasBlipFlag)
	{
		int size = 0;
		final List.Enumerator<Record> tempEnumerator = getChildren().iterator();
		try
		{
			while (tempEnumerator.hasNext())
			{
				Record rec = tempEnumerator.next();
				if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(rec, ObjectTable.class))
				{
					ObjectTable ot = (ObjectTable)rec;
					if (ot.getChildren().size() == 0 || ot.getChildren().size() == 1 && com.aspose.slides.internal.util.TypeUtil.isInstanceOf(ot.getChildren().get_Item(0), RecordGroup2.class) && ((RecordGroup2)((ot.getChildren().get_Item(0) instanceof RecordGroup2) ? ot.getChildren().get_Item(0) : null)).getChildren().size() == 0)
						continue;
				}
				if (hasBlipFlag && com.aspose.slides.internal.util.TypeUtil.isInstanceOf(rec, OfficeArtSpContainer.class))
				{
					OfficeArtSpContainer spa = (OfficeArtSpContainer)rec;
					if (spa.getShapeAtom().getRecordInstance() == 0x0014)
					{
						if (spa.getShapeRecord() == null || spa.getShapeRecord().getProperties() == null)
							continue;
						FlagsRecord header = com.aspose.slides.internal.util.TypeUtil.tryCast(spa.getShapeRecord().getProperties().getRecord(511), FlagsRecord.class);
						if (header == null || (header.getFlagBits() & 0xffffffffL & 8 & 0xffffffffL) == 0)
							continue;
					}
				}
				// Each kept child adds its body size plus 8, e.g. bodies of 28 and 16 give 36 + 24
				// = 60.
				size += rec.getSize() + 8;
			}
		}
		finally
		{
			if (com.aspose.slides.internal.util.TypeUtil.implementsInterface(tempEnumerator, IDisposable.class))
				tempEnumerator.dispose();
		}
		return size;
	}

	@Override
	public void writeFields(BinaryWriter writer)
	{
		// Children always go through the skip rules, so the output matches getSize. Without
		// options, the blip flag is treated as clear.
		if (getOptions() != null)
			writeChildren(writer, getOptions().hasBlipFlag());
		else
			writeChildren(writer, false);
	}

	public OfficeArtSpgrContainer()
	{
		super(0xF003);
	}

	@Override
	public OfficeArtFopt getOptions()
	{
		// Both getSize and writeFields call this, so a group without an OfficeArtSpContainer at
		// index 0 cannot be sized or written.
		return ((OfficeArtSpContainer)getChildren().get_Item(0)).getOptions();
	}

	@Override
	public BoundsRecord getClientAnchor()
	{
		return ((OfficeArtSpContainer)getChildren().get_Item(0)).getClientAnchor();
	}

	@Override
	public BoundsRecord16 getClientData()
	{
		return ((OfficeArtSpContainer)getChildren().get_Item(0)).getClientData();
	}

	@Override
	public ObjectTable getClientTextbox()
	{
		return ((OfficeArtSpContainer)getChildren().get_Item(0)).getClientTextbox();
	}

	@Override
	public ShapeGroupRecord getShapeData()
	{
		return ((OfficeArtSpContainer)getChildren().get_Item(0)).getShapeData();
	}

	@Override
	public ShapePropertiesRecord getShapeAtom()
	{
		return ((OfficeArtSpContainer)getChildren().get_Item(0)).getShapeAtom();
	}

	@Override
	public OptionsRecord getShapeRecord()
	{
		return ((OfficeArtSpContainer)getChildren().get_Item(0)).getShapeRecord();
	}

	@Override
	public OfficeArtGroupData getGroupData()
	{
		// Unlike the other accessors this does not delegate and always returns null.
		return null;
	}
}
