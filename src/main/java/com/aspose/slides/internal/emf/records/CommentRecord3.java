package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.emfplus2.Record;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class CommentRecord3 extends CommentRecord2
{
	public CommentRecord3()
	{
		// Only this constructor sets the type; the copying constructor leaves it to
		// super(baseRecord).
		setType(70L);
	}
	private long commentIdentifier;
	public final void setCommentIdentifier(/*uint*/long value)
	{
		this.commentIdentifier = value;
	}

	private Record[] records;
	public CommentRecord3(CommentRecord2 baseRecord)
	{
		super(baseRecord);
		// Keeps the data size of the wrapped record instead of deriving one from the embedded
		// records.
		setDataSize(baseRecord.getDataSize());
	}

	public final void setRecords(Record[] value)
	{
		this.records = value;
	}

	/** 
	 Determines whether the specified Object is equal to the
	 current Object.
	 
	 @param other The Object to compare with the current Object.
	 @return <c>true</c> if the specified Object is equal to the
	 current Object; otherwise, <c>false</c>.
	*/
	protected final boolean isEqualTo(CommentRecord3 other)
	{
		return super.equalsFields(other) && this.commentIdentifier == other.commentIdentifier && ArrayEquals.objectsEqual(this.records, other.records);
	}

	public final Record[] getRecords()
	{
		return this.records;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (TypeHelper.referenceEquals(null, obj))
		{
			return false;
		}

		if (TypeHelper.referenceEquals(this, obj))
		{
			return true;
		}

		// Exact runtime type match, so a subclass instance never equals a CommentRecord3 and
		// equals stays symmetric.
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
		{
			return false;
		}

		return isEqualTo((CommentRecord3)((obj instanceof CommentRecord3) ? obj : null));
	}

	@Override
	public int hashCode()
	{
		int res = super.hashCode();
		// Only the low 32 bits of the identifier reach the hash, so 0x100000001 and 1 hash alike.
		res = (res * 397) ^ ((int) commentIdentifier);
		res = (res * 397) ^ (records != null ? com.aspose.slides.ms.System.SystemArray.wrapVector(records).hashCode() : 0);
		return res;
	}

	@Override
	public String toString()
	{
		// Each embedded record goes on its own line, indented by two tabs.
		CharBuilder result = new CharBuilder();
		result.clear();
		// Records must be set before calling this; an empty array leaves the EmfPlusRecords part
		// blank.
		for (Record record : this.getRecords())
		{
			result.appendLine(StringHelper.concat("\t\t", record.toString()));
		}

		return StringHelper.format("{0}, CommentIdentifier: {1}, EmfPlusRecords: {2}", super.toString(), com.aspose.slides.ms.System.EnumHelper.getName(CommentIdentifier.class, commentIdentifier), result.toString());
	}
}
