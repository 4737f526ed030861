/*
 * Container that holds a DrawingGroupContainer child. readFields reads a single record, requires
 * it to be a DrawingGroupContainer and rejects any bytes left inside this record's length.
 * getDggContainer finds that child and caches it; on a completed container it creates an empty,
 * completed one when none exists.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.ms.System.ValueConverter;

public class DrawingGroupContainer2 extends EscherContainer {
	public DrawingGroupContainer2() {
		getHeader().setVersion((byte) 0xF);
		getHeader().setInstance((short) 0);
		getHeader().setType(1035);
	}

	final private static int[] typeTable = new int[] { 0xF000, Integer.MAX_VALUE };

	@Override
	protected int[] getTypeTable() {
		return typeTable;
	}

	@Override
	protected void readFields(BinaryReader reader) {
		// End offset of this record's payload: position 100 with header length 40 gives 140, and
		// reading must stop exactly there.
		int bound = ValueConverter.toInt32(reader.getBaseStream().getPosition() + getHeader().getLength());
		DrawingGroupContainer dgg = TypeUtil.cast(RecordReader.readRecord(reader), DrawingGroupContainer.class);
		getChildren().addItem(dgg);
		if (dgg == null) {
			throw new com.aspose.slides.exceptions.Exception("First Escher record is not DggContainer.");
		}

		// Anything left before the bound means the payload holds more than the one record read
		// above.
		if (reader.getBaseStream().getPosition() < bound) {
			throw new com.aspose.slides.exceptions.Exception(
					"Probably DrawingGroupContainer contains more DggContainer records.");
		}
	}

	private DrawingGroupContainer dggContainer = null;

	public final DrawingGroupContainer getDggContainer() {
		if (dggContainer != null) {
			return dggContainer;
		}
		// On a container that is not completed, a missing child returns null and leaves the cache
		// empty, so a later call searches again.
		if ((dggContainer = (DrawingGroupContainer) findChild(0xF000)) == null && isCompleted()) {
			(dggContainer = new DrawingGroupContainer()).setCompleted(true);
			getChildren().addItem(dggContainer);
		}
		return dggContainer;
	}
}
