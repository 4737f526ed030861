/*
 * Reads and writes a fixed sequence of records. The sequence is: a description record, an optional
 * named record, the ThrowRecord holding the name, and a name record. Span, sys-kind, version and
 * module-type records follow, then two optional records and a terminator. Optional records are
 * detected by inspecting the next 16-bit id before reading, and write emits only the non-null
 * ones, so a set that was read writes back the same sequence.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class VbaRecordSet extends com.aspose.slides.internal.vba.Node2
{
	private SuperRecord superRecord;
	private ShortRecord2 shortRecord;
	/**
	 * Holds the terminator read last, which read requires to be 43 (0x2B).
	 */
	private int endMarker;

	private SpanRecord versionRecord = new SpanRecord();
	private SysKindRecord classRecord = new SysKindRecord();
	private VersionRecord breakRecord = new VersionRecord();
	private ModuleTypeRecord whileRecord = new ModuleTypeRecord();
	private final int codePage;
	private DescriptionRecord constRecord;
	private ThrowRecord throwRecord;
	private NameRecord catchRecord;
	private NamedRecord finalRecord;

	final ThrowRecord getThrowRecord()
	{
		return this.throwRecord;
	}

	/**
	 * Leaves finalRecord, superRecord and shortRecord null, and read creates each one only when
	 * its id is found.
	 */
	public VbaRecordSet(int codePage)
	{
		this.codePage = codePage;

		this.constRecord = new DescriptionRecord(codePage);

		this.throwRecord = new ThrowRecord(codePage);

		this.catchRecord = new NameRecord(codePage);
	}

	/**
	 * Builds a set for a new module. The description, the named record and the ThrowRecord all
	 * carry the name, the name record is empty, and the module-type record is marked as a
	 * procedure module.
	 */
	public VbaRecordSet(int codePage, String name)
	{

		this.codePage = codePage;

		this.constRecord = new DescriptionRecord(codePage);
		this.constRecord.setDescription(name);

		this.finalRecord = new NamedRecord(codePage);
		this.finalRecord.setName(name);

		this.throwRecord = new ThrowRecord(codePage, name);

		this.throwRecord.setName(name);
		this.catchRecord = new NameRecord(codePage, "");
		this.whileRecord.setProcedureModule(true);
	}
	

	@Override
	 void read(BinaryReader reader)
	{

		this.constRecord.read(reader);

		// An id of 71 (0x47) means the optional named record is present.
		if ((com.aspose.slides.internal.vba.StreamHelper.peekUShort(reader) & 0xFFFF) == 71)
		{
			this.finalRecord = new NamedRecord(this.codePage);
			this.finalRecord.read(reader);
		}

		this.throwRecord.read(reader);
		this.catchRecord.read(reader);

		this.versionRecord.read(reader);
		this.classRecord.read(reader);
		this.breakRecord.read(reader);
		this.whileRecord.read(reader);

		// 37 is SuperRecord's type code 0x25 and the 40 below is ShortRecord2's 0x28. Either may
		// be absent, but they are checked in this order.
		if ((com.aspose.slides.internal.vba.StreamHelper.peekUShort(reader) & 0xFFFF) == 37)
		{
			this.superRecord = new SuperRecord();
			this.superRecord.read(reader);
		}

		if ((com.aspose.slides.internal.vba.StreamHelper.peekUShort(reader) & 0xFFFF) == 40)
		{
			this.shortRecord = new ShortRecord2();
			this.shortRecord.read(reader);
		}

		// A terminator other than 43 aborts with InvalidOperationException rather than a format
		// error.
		this.endMarker = (reader.readUInt16() & 0xFFFF);
		if ((this.endMarker & 0xFFFF) != 43)
			throw new InvalidOperationException();

		// The 32-bit field after the terminator is read and dropped, and write emits it as zero.
		reader.readUInt32();
	}

	@Override
	 void write(BinaryWriter writer)
	{
		this.constRecord.write(writer);

		if (this.finalRecord != null)
			this.finalRecord.write(writer);

		this.throwRecord.write(writer);
		this.catchRecord.write(writer);

		this.versionRecord.write(writer);
		this.classRecord.write(writer);
		this.breakRecord.write(writer);
		this.whileRecord.write(writer);

		if (this.superRecord != null)
			this.superRecord.write(writer);

		if (this.shortRecord != null)
			this.shortRecord.write(writer);

		writer.writeUInt16(0x002B);
		writer.writeUInt32(0);
	}


	public final ModuleTypeRecord getWhileRecord()
	{
		return this.whileRecord;
	}


	final SpanRecord getVersionRecord()
	{
		return this.versionRecord;
	}
}
