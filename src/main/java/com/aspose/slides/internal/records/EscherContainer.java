/*
 * Base for records whose payload is a sequence of child records. readFields reads children until
 * the header length is used up. getSize and writeFields measure and write the children back, both
 * skipping empty RecordGroup2 children, and the find and collect methods search children by type
 * and instance. insertChild places a new child by the type table that a subclass supplies through
 * getTypeTable. Subclass getters use the completed flag to decide whether a missing child may be
 * created on demand.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.TypeHelper;

public abstract class EscherContainer extends Record {
	/**
	 * Every container header gets version 0xF; the type stays 0 until a subclass sets it.
	 */
	EscherContainer() {
		getHeader().setVersion((byte) 0xF);
		getHeader().setType(0);
	}

	EscherContainer(int recordType) {
		getHeader().setVersion((byte) 0xF);
		getHeader().setType(recordType);
	}

	/**
	 * Any subclass whose children are added through insertChild must override this, because the
	 * base throws NotImplementedException.
	 */
	protected int[] getTypeTable() {
		throw new NotImplementedException();
	}

	@Override
	public int getSize() {

		// Payload size is the sum of each child's payload plus 8 bytes per child, so children of
		// 16 and 8 bytes give 40. Empty RecordGroup2 children add nothing, matching writeFields,
		// which does not write them.
		int length = 0;
		{
			for (int i = 0; i < getChildren().size(); i++) {
				Record record = getChildren().get_Item(i);
				if (TypeUtil.isInstance(record, RecordGroup2.class)
						&& ((RecordGroup2) record).getChildren().size() == 0) {
					continue;
				}
				length += (record.getSize() + 8);
			}
		}
		return length;
	}

	/**
	 * Initial capacity 10; the order of this list is the order in which children are written.
	 */
	private List<Record> children = new List<Record>(10);

	public final List<Record> getChildren() {
		return children;
	}

	/** Appends a child at the end. */
	public final void addChild(Record child) {
		// Unlike insertChild, this ignores the type table and always appends.
		child.setParent(this);
		children.addItem(child);
	}

	public final Record getChild(int index) {
		return children.get_Item(index);
	}

	/**
	 * Linear scan that returns mark() of the first child with this type, whatever its instance;
	 * returns null when no child matches.
	 */
	public final Record findChild(int recordType) {
		{
			for (int i = 0; i < getChildren().size(); i++) {
				Record record = TypeUtil.cast(getChildren().get_Item(i), Record.class);
				if (record.getType() == recordType) {
					return record.mark();
				}
			}
		}
		return null;
	}

	/**
	 * Returns the first Utf16StringRecord child whose header instance equals instance, or null;
	 * other record types with that instance are skipped.
	 */
	protected final Utf16StringRecord findAtom(short instance) {
		{
			for (int i = 0; i < getChildren().size(); i++) {
				if (TypeUtil.isInstance(getChildren().get_Item(i), Utf16StringRecord.class)
						&& ((Record) getChildren().get_Item(i)).getHeader().getInstance() == instance) {
					return (Utf16StringRecord) getChildren().get_Item(i);
				}
			}
		}
		return null;
	}

	/**
	 * Like findChild, but both the type and the instance must match.
	 */
	public final Record findChildByType(int recordType, short instance) {
		{
			for (int i = 0; i < getChildren().size(); i++) {
				Record record = TypeUtil.cast(getChildren().get_Item(i), Record.class);
				if (record.getType() == recordType && record.getHeader().getInstance() == instance) {
					return record.mark();
				}
			}
		}
		return null;
	}

	/**
	 * Depth-first search of the subtree below container, in child order; the container itself is
	 * not tested.
	 */
	public static List<Record> collectChildren(EscherContainer container, int recordType) {
		List<Record> tempchildren = new List<Record>();
		collectMatches(container.getChildren(), recordType, tempchildren);

		return tempchildren;
	}

	private boolean completed = false;

	public final boolean isCompleted() {
		return completed;
	}

	/**
	 * Clearing the flag runs the onCompleted hook; setting it to true runs nothing.
	 */
	public final void setCompleted(boolean value) {
		completed = value;
		if (!value) {
			onCompleted();
		}

	}

	public void onCompleted() {
	}

	/**
	 * A matching record is added without searching inside it, and only non-matching containers are
	 * descended into, so matches nested under a match are left out.
	 */
	private static void collectMatches(IGenericEnumerable<Record> collection, int recordType, List<Record> output) {
		IGenericEnumerator<Record> e = collection.iterator();
		try {
			while (e.hasNext()) {
				Record record = e.next();
				if (record.getType() == recordType) {
					output.addItem(record);
				} else {
					EscherContainer container = TypeUtil.cast(record, EscherContainer.class);
					if (container != null) {
						collectMatches(container.getChildren(), recordType, output);
					}
				}
			}
		} finally {
			// The enumerator is disposed in finally, even when the walk throws.
			if (TypeUtil.isOfType(e, IDisposable.class)) {
				e.dispose();
			}
		}
	}

	@Override
	protected void readFields(BinaryReader reader) {
		// Reads children until the stream position reaches the end of this record's payload; a
		// child that runs past the bound still ends the loop after it.
		long bound = reader.getBaseStream().getPosition() + getHeader().getLength();
		while (reader.getBaseStream().getPosition() < bound) {
			Record record = RecordReader.readRecord(reader, this);
			getChildren().addItem(record);
		}
	}

	@Override
	public void writeFields(BinaryWriter writer) {
		{
			for (int i = 0; i < getChildren().size(); i++) {
				Record record = getChildren().get_Item(i);
				// Must stay in step with getSize, so that the computed size covers exactly the
				// bytes written.
				if (TypeUtil.isInstance(record, RecordGroup2.class)
						&& ((RecordGroup2) record).getChildren().size() == 0) {
					continue;
				}

				getChildren().get_Item(i).writeRecord(writer);
			}
		}
	}

	// The type table lists (record type, instance) pairs in the required child order;
	// Integer.MAX_VALUE as instance matches any instance.
	public final void insertChild(Record child) {
		// First pass: appendIndex becomes the even slot of the first type-table pair that matches
		// the child, comparing only the low 16 bits of its type.
		int[] typeTable = getTypeTable();
		child.setParent(this);
		int appendIndex;
		for (appendIndex = 0; appendIndex + 1 < typeTable.length; appendIndex += 2) {
			if (typeTable[appendIndex] == (child.getType() & 0xFFFF)
					&& (typeTable[appendIndex + 1] == Integer.MAX_VALUE
							|| typeTable[appendIndex + 1] == child.getHeader().getInstance())) {
				break;
			}
		}

		// A type that is absent from the table goes to the end.
		if (appendIndex + 1 >= typeTable.length) {
			getChildren().addItem(child);
			return;
		}

		// Second pass: walk the existing children with a cursor that only moves forward through
		// the table. The new child goes before the first record whose slot lies after its own, or
		// which has no slot at or after the cursor. Example with table 61749, 61738 and children
		// [61738]: inserting 61749 gives slot 0, the existing record sits at slot 2, and 2 > 0, so
		// the new child lands at index 0.
		int currentPosInTypeTable = 0;
		for (int i = 0; i < getChildren().size(); i++) {
			Record record = (Record) getChildren().get_Item(i);
			if (typeTable[currentPosInTypeTable] == (record.getType() & 0xFFFF)
					&& (typeTable[currentPosInTypeTable + 1] == Integer.MAX_VALUE
							|| typeTable[currentPosInTypeTable + 1] == record.getHeader().getInstance())) {
				// This record fits the current slot, so the cursor stays where it is.
				continue;
			}
			for (currentPosInTypeTable += 2; currentPosInTypeTable + 1 < typeTable.length; currentPosInTypeTable += 2) {
				if (typeTable[currentPosInTypeTable] == (record.getType() & 0xFFFF)
						&& (typeTable[currentPosInTypeTable + 1] == Integer.MAX_VALUE
								|| typeTable[currentPosInTypeTable + 1] == record.getHeader().getInstance())) {
					break;
				}
			}
			if (currentPosInTypeTable + 1 >= typeTable.length) {
				getChildren().insertItem(i, child);
				return;
			}
			if (currentPosInTypeTable > appendIndex) {
				getChildren().insertItem(i, child);
				return;
			}
		}
		// No record with a later slot was found (for example, inserting 61738 into [61749]), so
		// the child is appended.
		getChildren().addItem(child);
	}

	@Override
	public String toString() {
		// Builds a dump of the type name, the record's own fields via super.toString and each
		// child's toString, between Start and End lines.
		CharBuilder result = new CharBuilder();
		result.appendFormatted("{0} Start\n", TypeHelper.getType(this).getName());
		result.appendFormatted("Self: {0}\n", super.toString());
		{
			for (int i = 0; i < getChildren().size(); i++) {
				result.appendFormatted("{0}\n", getChildren().get_Item(i));
			}
		}
		result.appendFormatted("{0} End\n", TypeHelper.getType(this).getName());
		return result.toString();
	}
}
