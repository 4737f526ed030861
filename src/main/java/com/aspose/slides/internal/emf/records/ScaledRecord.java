/*
 * Pairs a ShortRectangle origin with a LongSize scale on the shared header. Records are equal when
 * their runtime types, headers, origins and scales all match. The hash chains the base hash, then
 * origin, then scale, multiplying by 397 before each step.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.LongSize;
import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.internal.util.TypeUtil;

public class ScaledRecord extends RecordBase2
{
	private ShortRectangle privateOrigin;
	public final ShortRectangle getOrigin()
	{
		return privateOrigin;
	}
	public final void setOrigin(ShortRectangle value)
	{
		privateOrigin = value;
	}

	private LongSize privateScale;
	public final LongSize getScale()
	{
		return privateScale;
	}
	public final void setScale(LongSize value)
	{
		privateScale = value;
	}


	/**
	 * Evaluation short-circuits, so once the headers differ, origin and scale are never compared.
	 */
	protected final boolean equalsRecord(ScaledRecord other)
	{
		return super.equalsInfo(other) && TypeUtil.equals(getOrigin() ,other.getOrigin()) && TypeUtil.equals(getScale() ,other.getScale());
	}

	public ScaledRecord(RecordInfo info)
	{
		super(info);
	}

	public boolean equals(Object obj)
	{
		if (TypeUtil.referenceEquals(null, obj))
		{
			return false;
		}
		if (TypeUtil.referenceEquals(this, obj))
		{
			return true;
		}
		if (TypeUtil.getTypeIdentity(obj) != TypeUtil.getTypeIdentity(this))
		{
			return false;
		}
		return equalsRecord((ScaledRecord)obj);
	}

	public int hashCode()
	{
		int hashcode = super.hashCode();
		int modVar = hashcode;
		modVar *= 397;
		hashcode = modVar;
		// An unset origin or scale adds 0, so hashing a partly filled record does not throw.
		int hashOrigin = getOrigin() != null ? getOrigin().hashCode() : 0;
		hashcode ^= hashOrigin;
		int modVar2 = hashcode;
		modVar2 *= 397;
		hashcode = modVar2;
		int hashScale = getScale() != null ? getScale().hashCode() : 0;
		hashcode ^= hashScale;
		return hashcode;
	}
}
