/*
 * Collects pen settings whose written size depends on a flag mask. computeSize adds room only for
 * the values whose flag bits are set, plus the sizes of any attached dash, compound and custom cap
 * data. getSize always throws, so callers must use computeSize with the mask they write. Equality
 * and hashing cover all thirteen fields in the same order.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.enums.DashedLineCapType;
import com.aspose.slides.internal.enums.LineCapType;
import com.aspose.slides.internal.enums.LineJoinType;
import com.aspose.slides.internal.enums.LineStyle;
import com.aspose.slides.internal.enums.PenAlignment;
import com.aspose.slides.ms.System.EnumExtensions;
import com.aspose.slides.ms.System.FloatExtensions;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.TypeHelper;

/** 
 Represents graphics pen properties.
*/
public class PenData2 extends MetafileRecord
{
	private int dashedLineCapType;
	private float dashOffset;
	private DashedLineData dashedLineData;

	/**
	 * Optional; computeSize counts it only when it is non-null and its flag is set.
	 */
	private Matrix2 transformMatrix;
	public final Matrix2 getTransformMatrix()
	{
		return transformMatrix;
	}
	private int penAlignment;
	/**
	 * The start and end caps are held as long and cast to int when hashed.
	 */
	private long endCap;
	private CompoundLineData compoundLineData;

	private long startCap;
	private int join;

	private CustomEndCap customStartCapData;

	private float miterLimit;

	private CustomEndCap customEndCapData;

	private int lineStyle;

	/**
	 Creates size of the current record in bytes.
	 @param updatableWith EmfPlusPenDataFlags
	*/
	public final int computeSize(long updatableWith)
	{
		int i = 0;

		// each set flag bit adds one 4-byte value; bit 1 adds the transform matrix when present
		if ((1 & updatableWith) > 0 && transformMatrix != null)
		{
			// The flag alone adds nothing; with bit 1 set and a matrix attached, mask 0x0F gives
			// 24 + 4 + 4 + 4 = 36 bytes.
			i += 24;
		}
		if ((2 & updatableWith) > 0)
		{
			i += 4;
		}
		if ((4 & updatableWith) > 0)
		{
			i += 4;
		}
		if ((8 & updatableWith) > 0)
		{
			i += 4;
		}
		if ((16 & updatableWith) > 0)
		{
			i += 4;
		}
		if ((32 & updatableWith) > 0)
		{
			i += 4;
		}
		if ((64 & updatableWith) > 0)
		{
			i += 4;
		}
		if ((128 & updatableWith) > 0)
		{
			i += 4;
		}
		if ((512 & updatableWith) > 0)
		{
			i += 4;
		}
		// Attached sub-records are counted whenever they are non-null, whatever the mask holds, so
		// their bytes are added even when the mask is 0.
		if (getDashedLineData() != null)
		{
			i += getDashedLineData().getSize();
		}
		if (getCompoundLineData() != null)
		{
			i += getCompoundLineData().getSize();
		}
		if (getCustomStartCapData() != null)
		{
			i += getCustomStartCapData().getSize();
		}
		if (getCustomEndCapData() != null)
		{
			i += getCustomEndCapData().getSize();
		}
		return i;
	}

	public final long getStartCap()
	{
		return startCap;
	}

	public final int getJoin()
	{
		return join;
	}

	public final void setMiterLimit(float value)
	{
		miterLimit = value;
	}

	public final long getEndCap()
	{
		return endCap;
	}

	public final void setDashOffset(float value)
	{
		dashOffset = value;
	}

	public final void setPenAlignment(int value)
	{
		penAlignment = value;
	}

	public final void setJoin(int value)
	{
		join = value;
	}

	public final void setDashedLineCapType(int value)
	{
		dashedLineCapType = value;
	}

	public final void setLineStyle(int value)
	{
		lineStyle = value;
	}

	public final void setStartCap(long value)
	{
		startCap = value;
	}

	public final void setEndCap(long value)
	{
		endCap = value;
	}

	public final void setTransformMatrix(Matrix2 value)
	{
		transformMatrix = value;
	}

	public final void setCustomEndCapData(CustomEndCap value)
	{
		customEndCapData = value;
	}

	public final void setCustomStartCapData(CustomEndCap value)
	{
		customStartCapData = value;
	}

	public final void setCompoundLineData(CompoundLineData value)
	{
		compoundLineData = value;
	}

	public final void setDashedLineData(DashedLineData value)
	{
		dashedLineData = value;
	}

	/**
	 * Float fields are compared through FloatExtensions.isEqual; object fields go through
	 * TypeHelper.equalsObjects.
	 */
	protected final boolean equalsFields(PenData2 other)
	{
		return TypeHelper.equalsObjects(transformMatrix,other.transformMatrix) &&
			startCap == other.startCap &&
			endCap == other.endCap &&
			join == other.join &&
			FloatExtensions.isEqual(miterLimit, other.miterLimit) &&
			lineStyle == other.lineStyle &&
			dashedLineCapType == other.dashedLineCapType &&
			FloatExtensions.isEqual(dashOffset, other.dashOffset) &&
			TypeHelper.equalsObjects(dashedLineData,other.dashedLineData) &&
			penAlignment == other.penAlignment &&
			TypeHelper.equalsObjects(compoundLineData,other.compoundLineData) &&
			TypeHelper.equalsObjects(customStartCapData,other.customStartCapData) &&
			TypeHelper.equalsObjects(customEndCapData,other.customEndCapData);
	}

	public final int getLineStyle()
	{
		return lineStyle;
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
		// Requires the same class as reported by TypeHelper.getClass before any field is compared.
		if (TypeHelper.getClass(obj) != TypeHelper.getClass(this))
		{
			return false;
		}
		return equalsFields((PenData2)obj);
	}

	public final int getDashedLineCapType()
	{
		return dashedLineCapType;
	}

	public final float getDashOffset()
	{
		return dashOffset;
	}

	public final DashedLineData getDashedLineData()
	{
		return dashedLineData;
	}

	public final int getPenAlignment()
	{
		return penAlignment;
	}

	@Override
	public int hashCode()
	{
		// Folds the fields in the same order as equalsFields, multiplying by 397 before each XOR;
		// null objects contribute 0.
		int hashCode = (transformMatrix != null ? transformMatrix.hashCode() : 0);
		hashCode = (hashCode * 397) ^ (int)startCap;
		hashCode = (hashCode * 397) ^ (int)endCap;
		hashCode = (hashCode * 397) ^ join;
		hashCode = (hashCode * 397) ^ FloatExtensions.hashOf(miterLimit);
		hashCode = (hashCode * 397) ^ lineStyle;
		hashCode = (hashCode * 397) ^ dashedLineCapType;
		hashCode = (hashCode * 397) ^ FloatExtensions.hashOf(dashOffset);
		hashCode = (hashCode * 397) ^ (dashedLineData != null ? dashedLineData.hashCode() : 0);
		hashCode = (hashCode * 397) ^ penAlignment;
		hashCode = (hashCode * 397) ^ (compoundLineData != null ? compoundLineData.hashCode() : 0);
		hashCode = (hashCode * 397) ^ (customStartCapData != null ? customStartCapData.hashCode() : 0);
		hashCode = (hashCode * 397) ^ (customEndCapData != null ? customEndCapData.hashCode() : 0);
		return hashCode;
	}

	public final CompoundLineData getCompoundLineData()
	{
		return compoundLineData;
	}

	public final float getMiterLimit()
	{
		return miterLimit;
	}

	public final CustomEndCap getCustomStartCapData()
	{
		return customStartCapData;
	}

	@Override
	public String toString()
	{
		// Enum-coded fields are shown by name through EnumExtensions.getName, and both caps use
		// LineCapType.
		return StringExtensions.format("TransformMatrix: {0}, StartCap: {1}, EndCap: {2}, Join: {3}, MiterLimit: {4}, LineStyle: {5}, DashedLineCapType: {6}, DashOffset: {7}, DashedLineData: {8}, PenAlignment: {9}, CompoundLineData: {10}, CustomStartCapData: {11}, CustomEndCapData: {12}", transformMatrix, EnumExtensions.getName(LineCapType.class, startCap), EnumExtensions.getName(LineCapType.class, endCap), EnumExtensions.getName(LineJoinType.class, join), miterLimit, EnumExtensions.getName(LineStyle.class, lineStyle), EnumExtensions.getName(DashedLineCapType.class, dashedLineCapType), dashOffset, dashedLineData, EnumExtensions.getName(PenAlignment.class, penAlignment), compoundLineData, customStartCapData, customEndCapData);
	}

	@Override
	public int getSize()
	{
		// The size depends on which flags are written, so only computeSize can give it; this
		// always throws NotSupportedException.
		throw new NotSupportedException("Use overloaded methos with EmfPlusPenDataFlags param");
	}

	public final CustomEndCap getCustomEndCapData()
    {
        return customEndCapData;
    }
}
