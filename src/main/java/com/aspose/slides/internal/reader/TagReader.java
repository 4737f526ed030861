/*
 * Base for record readers. tryReadTag parses the common header into the first slot of a caller's
 * array, and subclasses implement tryRead with the same array-and-stream signature.
 */
package com.aspose.slides.internal.reader;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.wmf.RecordType;
import com.aspose.slides.ms.System.EnumHelper;

public abstract class TagReader
{
	/**
	 Reads the record header into tag[0]; the type is stored only when it is a known record type.
	*/
	public static boolean tryReadTag(RecordBase[] tag, Stream stream)
	{
		BinaryReader reader = new BinaryReader(stream);
		// The offset is taken before any read, so it marks the header start. tag[0] must already
		// hold an object, because this method only sets its fields.
		tag[0].setOffset(stream.getPosition() & 0xFFFFFFFFl);
		long timestamp = reader.readUInt32();
		int eventType = reader.readUInt16();
		// Six bytes are consumed either way. An unknown type leaves flags unchanged, still records
		// the timestamp and returns false.
		boolean known = EnumHelper.isDefined(TypeUtil.typeOf(RecordType.class), eventType);
		if (known)
			tag[0].setFlags(eventType & 0xFFFF);
		tag[0].setTimestamp(timestamp);
		return known;
	}

	public abstract boolean tryRead(RecordBase[] tag, Stream stream);
}
