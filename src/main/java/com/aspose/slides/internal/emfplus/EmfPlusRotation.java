/*
 * Stores a single rotation angle as a float, and reads bit 13 of the record flags as the
 * post-multiply option. Equality adds an angle comparison through FloatHelper.isEqual to the
 * header comparison. The computed size is a fixed 4 whatever the angle.
 */
package com.aspose.slides.internal.emfplus;

public class EmfPlusRotation extends RecordBase
{

	private float angle;

	public final float getAngle()
	{
		return angle;
	}

	public final void setAngle(float value)
	{
		angle = value;
	}

	public EmfPlusRotation()
	{
		setType((short)0x402f);

	}

	public EmfPlusRotation(EmfPlusRecordHeader header)
	{
		super(header);
	}

	public final boolean isPostMultipliedMatrix()
	{
		return isFlagSet(13);
	}

	protected final boolean sameAs(EmfPlusRotation other)
	{
		// The header must match too, so two rotations by the same angle with different flags are
		// unequal.
		return super.equalsHeader(other) && com.aspose.slides.ms.System.FloatHelper.isEqual(getAngle(), other.getAngle());
	}

	@Override
	public boolean equals(Object obj)
	{
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) return false;
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) return true;
		if (com.aspose.slides.ms.System.TypeHelper.getTypeHandle(obj) != com.aspose.slides.ms.System.TypeHelper
			.getTypeHandle(this)) return false;
		return sameAs((EmfPlusRotation)obj);
	}

	@Override
	public int hashCode()
	{
		int result = super.hashCode();
		result = (result * 397) ^ com.aspose.slides.ms.System.FloatHelper.hashFloat(getAngle());
		return result;
	}

	@Override
	public String toString()
	{
		return com.aspose.slides.ms.System.StringHelper.format("{0}, PostMultipledMatrix: {1}, Angle: {2}",
			super.toString(), this.isPostMultipliedMatrix(), this.getAngle());
	}

	@Override
	public int computeSize()
	{
		return 4;
	}
}
