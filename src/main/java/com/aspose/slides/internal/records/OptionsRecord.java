/*
 * Wraps a list of property entries whose header instance carries the entry count. Entries come
 * either from parsing a stream or from loadDefaultProperties, which swaps in one of several fixed
 * sets. getSize follows the list's total size. readFields relies on the instance to know how many
 * entries to parse. So loadDefaultProperties and writeFields both reset the instance to the
 * current count, keeping header and list in step.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class OptionsRecord extends Record
{
	private final PathRecordList properties = new PathRecordList();

	/**
	 * Derived from the list itself, so entries added through getProperties count at once without
	 * any refresh.
	 */
	@Override
	public int getSize()
	{
		// compute overall size
		return properties.getTotalSize();
	}

	/**
	 * Picks a fixed set by table and style. Unmatched pairs, such as table 0 with style 1 or any
	 * table above 2, leave the list empty and the instance 0. Table 1 style 0 and table 2 style 0
	 * load identical eight entries. Table 1 styles 2 to 5 differ only in the value for id 128, and
	 * style 1 adds id 135.
	 */
	public final void loadDefaultProperties(int propertyTable, int styleIndex)
	{
		// Clearing first makes a repeated call replace the previous set rather than append to it.
		properties.clear();
		switch (propertyTable)
		{
			case 0:
				{
					switch (styleIndex)
					{
						case 0:
							// Every set adds its entries in ascending property id order.
							properties.addRecord(new FlagsRecord(385, false, 134217732L));
							properties.addRecord(new FlagsRecord(387, false, 134217728L));
							properties.addRecord(new FlagsRecord(447, false, 1048592L));
							properties.addRecord(new FlagsRecord(448, false, 134217729L));
							properties.addRecord(new FlagsRecord(511, false, 524296L));
							properties.addRecord(new FlagsRecord(513, false, 134217730L));
							break;
					}
				}
				break;
			case 1:
				{
					switch (styleIndex)
					{
						case 0:
							properties.addRecord(new FlagsRecord(385, false, 134217728L));
							properties.addRecord(new FlagsRecord(387, false, 134217733L));
							properties.addRecord(new FlagsRecord(403, false, 9150350L));
							properties.addRecord(new FlagsRecord(404, false, 6864350L));
							properties.addRecord(new FlagsRecord(447, false, 1179666L));
							properties.addRecord(new FlagsRecord(511, false, 524288L));
							properties.addRecord(new FlagsRecord(772, false, 9L));
							properties.addRecord(new FlagsRecord(831, false, 65537L));
							break;
						case 1:
							properties.addRecord(new FlagsRecord(127, false, 327681L));
							properties.addRecord(new FlagsRecord(128, false, 9908912L));
							properties.addRecord(new FlagsRecord(135, false, 1L));
							properties.addRecord(new FlagsRecord(385, false, 134217732L));
							properties.addRecord(new FlagsRecord(387, false, 134217728L));
							properties.addRecord(new FlagsRecord(447, false, 1114113L));
							properties.addRecord(new FlagsRecord(448, false, 134217729L));
							properties.addRecord(new FlagsRecord(511, false, 589825L));
							properties.addRecord(new FlagsRecord(513, false, 134217730L));
							break;
						case 2:
							properties.addRecord(new FlagsRecord(127, false, 327681L));
							properties.addRecord(new FlagsRecord(128, false, 9910136L));
							properties.addRecord(new FlagsRecord(385, false, 134217732L));
							properties.addRecord(new FlagsRecord(387, false, 134217728L));
							properties.addRecord(new FlagsRecord(447, false, 1114113L));
							properties.addRecord(new FlagsRecord(448, false, 134217729L));
							properties.addRecord(new FlagsRecord(511, false, 589825L));
							properties.addRecord(new FlagsRecord(513, false, 134217730L));
							break;
						case 3:
							properties.addRecord(new FlagsRecord(127, false, 327681L));
							properties.addRecord(new FlagsRecord(128, false, 9912028L));
							properties.addRecord(new FlagsRecord(385, false, 134217732L));
							properties.addRecord(new FlagsRecord(387, false, 134217728L));
							properties.addRecord(new FlagsRecord(447, false, 1114113L));
							properties.addRecord(new FlagsRecord(448, false, 134217729L));
							properties.addRecord(new FlagsRecord(511, false, 589825L));
							properties.addRecord(new FlagsRecord(513, false, 134217730L));
							break;
						case 4:
							properties.addRecord(new FlagsRecord(127, false, 327681L));
							properties.addRecord(new FlagsRecord(128, false, 9912668L));
							properties.addRecord(new FlagsRecord(385, false, 134217732L));
							properties.addRecord(new FlagsRecord(387, false, 134217728L));
							properties.addRecord(new FlagsRecord(447, false, 1114113L));
							properties.addRecord(new FlagsRecord(448, false, 134217729L));
							properties.addRecord(new FlagsRecord(511, false, 589825L));
							properties.addRecord(new FlagsRecord(513, false, 134217730L));
							break;
						case 5:
							properties.addRecord(new FlagsRecord(127, false, 327681L));
							properties.addRecord(new FlagsRecord(128, false, 9915580L));
							properties.addRecord(new FlagsRecord(385, false, 134217732L));
							properties.addRecord(new FlagsRecord(387, false, 134217728L));
							properties.addRecord(new FlagsRecord(447, false, 1114113L));
							properties.addRecord(new FlagsRecord(448, false, 134217729L));
							properties.addRecord(new FlagsRecord(511, false, 589825L));
							properties.addRecord(new FlagsRecord(513, false, 134217730L));
							break;
					}
				}
				break;
			case 2:
				{
					switch (styleIndex)
					{
						case 0:
							properties.addRecord(new FlagsRecord(385, false, 134217728L));
							properties.addRecord(new FlagsRecord(387, false, 134217733L));
							properties.addRecord(new FlagsRecord(403, false, 9150350L));
							properties.addRecord(new FlagsRecord(404, false, 6864350L));
							properties.addRecord(new FlagsRecord(447, false, 1179666L));
							properties.addRecord(new FlagsRecord(511, false, 524288L));
							properties.addRecord(new FlagsRecord(772, false, 9L));
							properties.addRecord(new FlagsRecord(831, false, 65537L));
							break;
						case 1:
							properties.addRecord(new FlagsRecord(127, false, 262144L));
							properties.addRecord(new FlagsRecord(128, false, 9949428L));
							properties.addRecord(new FlagsRecord(447, false, 65537L));
							properties.addRecord(new FlagsRecord(511, false, 65537L));
							properties.addRecord(new FlagsRecord(769, false, 1026L));
							break;
						case 2:
							properties.addRecord(new FlagsRecord(127, false, 262144L));
							properties.addRecord(new FlagsRecord(128, false, 9950316L));
							properties.addRecord(new FlagsRecord(447, false, 65537L));
							properties.addRecord(new FlagsRecord(511, false, 65537L));
							properties.addRecord(new FlagsRecord(769, false, 1027L));
							break;
					}
				}
				break;
		}

		// The count goes into the instance; table 1 style 1 adds nine entries, so the instance
		// becomes 9, matching what readFields passes to parseRecords.
		getHeader().setInstance((short)properties.getCount());
	}

	@Override
	protected void readFields(BinaryReader reader)
	{
		// just drop previous info
		properties.clear();

		// Parsing is given the header's byte length and its instance, which the writers of this
		// record set to the entry count.
		properties.parseRecords(reader, getHeader().getLength(), getHeader().getInstance());
	}

	@Override
	public void writeFields(BinaryWriter writer)
	{
		// Recomputed here so entries added or removed through getProperties after loading still
		// match the instance when the record is read back.
		getHeader().setInstance((short)properties.getCount());
		// Hands the writer to the property list, which emits the entries themselves.
		properties.readFrom(writer);
	}
	
	/** 
	 Creates a new instance of OptionsRecord. 
	 
	*/
	public OptionsRecord()
	{
		// Type 61451 is the one DrawingGroupContainer.getOptions searches for among its children.
		super(61451, (byte)3);
	}
	
	/**
	 * Returns the live list held by this record, so edits change both getSize and the next write.
	 */
	public final PathRecordList getProperties()
	{
		return properties;
	}
}
