/*
 * Reads and writes a property set stream. It has a header (byte order, version, class id, section
 * count), then a format id and offset for each section, then one or two PropertySet sections. The
 * constructor parses these from a stream. toBytes rebuilds the header, works out section offsets
 * from the current write position, and appends the section bytes. createHeader builds a minimal
 * single-section stream for a given format id. getOrCreateSecondSection switches the record to two
 * sections, so the next toBytes writes both.
 */
package com.aspose.slides.internal.imageutil;

import com.aspose.slides.PptReadException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.ms.System.Guid;

public class PropertyRecord
{
	/**
	 * 65534 is 0xFFFE, the same byte-order marker that createHeader writes.
	 */
	private int byteOrder = 65534;
	private Guid classId = new Guid();
	private Guid formatId = new Guid();
	private Guid clsIdOther = new Guid();

	public static final Guid SUMMARY_FORMAT_ID = new Guid("F29F85E0-4FF9-1068-AB91-08002B27B3D9");
	public static final Guid DOC_SUMMARY_FORMAT_ID = new Guid("D5CDD502-2E9C-101B-9397-08002B2CF9AE");

	private int fileVersion;
	private long firstSectionOffset;
	private long sectionCount;
	private PropertySet sectionOne;
	private PropertySet sectionTwo;

	public final byte[] toBytes()
	{
		com.aspose.slides.internal.fileio.ByteBufferStream br;
		br = new com.aspose.slides.internal.fileio.ByteBufferStream();
		BinaryWriter wr = new BinaryWriter(br);
		wr.writeUInt16(byteOrder); //write byte-order
		wr.writeUInt16(fileVersion); //write file-version
		wr.writeUInt32(firstSectionOffset);
		wr.write(classId.toByteArray()); /*write the 16 byte clsid*/
		wr.writeUInt32(sectionCount);
		wr.write(formatId.toByteArray());
		// The first section starts after the header written so far plus this 4-byte offset field.
		// With one section that is 2+2+4+16+4+16 = 44, plus 4, giving 48. A second section adds 20
		// bytes (16-byte class id and 4-byte offset), giving 68.
		long offs =

				TypeUtil.castTo(TypeUtil.castTo(
						TypeUtil.castTo(br.getPosition(), 11), 10) + 4L, 10);
		if (TypeUtil.castTo(sectionCount, 10) == 2L)
			offs =
					TypeUtil.castTo(TypeUtil.castTo(offs, 10) + 2 * 10L, 10);

		wr.writeUInt32(offs);
		// **********       Write Section

		byte[] secdata = sectionOne.toBytes();
		// The second offset is the first offset plus the first section's length, which is why
		// section one is serialized before this branch.
		if (TypeUtil.castTo(sectionCount, 10) == 2L)
		{
			//Write CLASSID of 2nd section
			wr.write(clsIdOther.toByteArray());
			// Write the offset of the second section
			wr.writeUInt32(
					TypeUtil.castTo(TypeUtil.castTo(offs, 10)
							+ TypeUtil.castTo(TypeUtil.castTo(secdata.length, 9), 10), 10));
		}
		wr.write(secdata);
		// sectionCount and sectionTwo are set together by getOrCreateSecondSection, so the second
		// section is present whenever the count is 2.
		if (TypeUtil.castTo(sectionCount, 10) == 2L)
			wr.write(sectionTwo.toBytes());

		// Write out all the buffered sections to the stream
		wr.flush();
		return br.toArray();
	}

	public static byte[] createHeader(Guid guid)
	{
		com.aspose.slides.internal.fileio.ByteBufferStream br;
		br = new com.aspose.slides.internal.fileio.ByteBufferStream();
		BinaryWriter wr = new BinaryWriter(br);
		wr.writeUInt16(TypeUtil.toUnsigned(0xfffe, 9)); //write byte-order
		wr.writeUInt16(TypeUtil.toUnsigned(0, 9)); //write file-version
		wr.writeUInt32(TypeUtil.castTo(0x00020106, 9));
		wr.write(Guid.EMPTY.toByteArray()); /*write the 16 byte clsid*/
		wr.writeUInt32(TypeUtil.castTo(1, 9));
		wr.write(guid.toByteArray());
		// The offset is the current position plus the 4-byte field itself: 44 + 4 = 48.
		wr.writeUInt32(TypeUtil.castTo(br.getPosition() + 4, 11));

		PropertySet ps = new PropertySet();
		// Index 2 is removed before index 0, so the first removal does not shift the position of
		// the second.
		ps.getProperties().removeAt(2);
		ps.getProperties().removeAt(0);
		byte[] propset = ps.toBytes();
		wr.write(propset);
		// Write out all the buffered sections to the stream
		wr.flush();

		return br.toArray();
	}

	public PropertyRecord(Stream s)
	{
		BinaryReader br = new BinaryReader(s);
		int _propsOrderPointer = br.readUInt16();

		this.byteOrder = _propsOrderPointer;
		int _propsVersionPointer = br.readUInt16();

		fileVersion = _propsVersionPointer;
		this.firstSectionOffset = br.readUInt32();

		classId =
				new Guid(br.readBytes(16));

		sectionCount =
				br.readUInt32();
		long secondSectionOffset = 0;
		// With zero sections there is nothing more to read, so an empty first section is used and
		// the count becomes 1, which makes toBytes write one section.
		if (TypeUtil.castTo(sectionCount, 10) == 0L)
		{
			sectionCount = 1L;
			sectionOne = new PropertySet();
			return;
		}
		formatId =
				new Guid(br.readBytes(16));

		long offs =
			br.readUInt32();
		if (TypeUtil.castTo(sectionCount, 10) == 1L)
        {
			clsIdOther =
			new Guid(br.readBytes(16));

			br.readUInt32();
            sectionOne = new PropertySet(s,offs, 0);
            return;
        }
		else if (TypeUtil.castTo(sectionCount, 10) == 2L)
        {
			clsIdOther =
			new Guid(br.readBytes(16));

			secondSectionOffset = br.readUInt32();
        }

        // Counts above 2 reach this point without reading more entries, and only the first section
        // is parsed.
        sectionOne = new PropertySet(s,offs, 0);
		if (TypeUtil.castTo(sectionCount, 10) == 2L)
		{
        // If the second section fails to parse, the record falls back to one section and keeps the
        // first.
        try
        {
            	sectionTwo = new PropertySet(s,secondSectionOffset, 1);
        }
        catch (PptReadException th)
        {
			ExceptionHandler.handle(th);
            sectionCount=1;
            sectionTwo = null;
        }
        }
    }

	public final long getSectionCount()
	{
		return sectionCount;
	}

	/**
	 * Sets the count, the class id and the section together, so both two-section branches in
	 * toBytes have data.
	 */
	public final PropertySet getOrCreateSecondSection()
	{
		if (sectionTwo != null)
			return sectionTwo;

		sectionCount = 2L;
		clsIdOther =
		new Guid("{d5cdd505-2e9c-101b-9397-08002b2cf9ae}");

		sectionTwo = new PropertySet();
		return sectionTwo;
	}

	public final PropertySet getFirstSection()
	{
		return sectionOne;
	}

	public final PropertySet getSecondSection()
	{
		return sectionTwo;
	}
}
