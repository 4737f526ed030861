package com.aspose.slides.internal.brushes;

import com.aspose.slides.internal.color.CharacterRange;
import com.aspose.slides.internal.color.StringFormat;
import com.aspose.slides.internal.enums.DigitSubstitutionType;
import com.aspose.slides.internal.enums.HotkeyPrefix;
import com.aspose.slides.internal.enums.LanguageIdentifier;
import com.aspose.slides.internal.enums.StringAlignment;
import com.aspose.slides.internal.enums.StringFormatFlag;
import com.aspose.slides.internal.enums.StringTrimming;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

/** 
 * This object is used to define text formatting.
*/
public class TextFormatData extends VersionedObject
{
	/** 
	 * This field MUST be a LanguageIdentifier enumeration 
	 * that specifies the digit language identifier.
	*/
	private short digitLanguage;

	/** 
	 * This field MUST be a DigitSubstitutionType enumeration 
	 * that specifies the digit substitution.
	*/
	private long digitSubstitution;

	/** 
	 * This field MUST be the offset of the first tab.
	 * This field MUST be an f32 data type.
	*/
	private float firstTabOffset;

	/** 
	 * This field MUST be a HotkeyPrefix value that specifies 
	 * how keyboard shortcut characters are treated.
	*/
	private int hotkeyPrefix;

	/** 
	 * This field MUST be a LanguageIdentifier enumeration 
	 * that specifies the text language identifier.
	*/
	private short language;

	/** 
	 * This field MUST be the leading margin. 
	 * This field MUST be an f32 data type.
	*/
	private float leadingMargin;

	/** 
	 * This field MUST be a StringAlignment enumeration 
	 * that specifies the text line alignment.
	*/
	private long lineAlign;

	/** 
	 * This field MUST be the number of character ranges.
	*/
	private int rangeCount;

	/** 
	 * This field MUST be a StringAlignment enumeration that specifies 
	 * the text alignment.
	*/
	private long stringAlignment;

	/** 
	 * This optional field MUST be a CharRangeTabs object.
	*/
	private CharRangeTabs stringFormatData;

	/** 
	 * This field MUST be a StringFormatFlag data type that specifies 
	 * text layout options.
	*/
	private long stringFormatFlags;

	/** 
	 * This field MUST be the number of tab stops.
	*/
	private int tabstopCount;

	/** 
	 * This field MUST be the tracking value of the rendered text. 
	 * This field MUST be an f32 data type.
	*/
	private float tracking;

	/** 
	 * This field MUST be the trailing margin.
	 * This field MUST be an f32 data type.
	*/
	private float trailingMargin;

	/** 
	 * This field MUST be a StringTrimming enumeration 
	 * that specifies the text trimming. 
	*/
	private int trimming;
	
	/**
	 * Gets the digit language identifier.
	 */
	public final short getDigitLanguage()
	{
		return this.digitLanguage;
	}
	
	/**
	 * Gets the offset of the first tab.
	 */
	public final float getFirstTabOffset()
	{
		return this.firstTabOffset;
	}
	
	/**
	 * Gets the digit substitution.
	 */
	public final long getDigitSubstitution()
	{
		return this.digitSubstitution;
	}
	
	/**
	 * Gets a HotkeyPrefix value that specifies 
	 * how keyboard shortcut characters are treated.
	 */
	public final int getHotkeyPrefix()
	{
		return this.hotkeyPrefix;
	}
	
	public final void setFirstTabOffset(float value)
	{
		this.firstTabOffset = value;
	}
	
	public final void setTracking(float value)
	{
		this.tracking = value;
	}
	
	public final void setLeadingMargin(float value)
	{
		this.leadingMargin = value;
	}
	
	public final void setTrailingMargin(float value)
	{
		this.trailingMargin = value;
	}
	
	public final void setHotkeyPrefix(int value)
	{
		this.hotkeyPrefix = value;
	}
	
	public final void setTabstopCount(int value)
	{
		this.tabstopCount = value;
	}
	
	public final void setRangeCount(int value)
	{
		this.rangeCount = value;
	}
	
	public final void setTrimming(int value)
	{
		this.trimming = value;
	}
	
	public final void setDigitSubstitution(long value)
	{
		this.digitSubstitution = value;
	}
	
	public final void setStringAlignment(long value)
	{
		this.stringAlignment = value;
	}
	
	public final void setLineAlign(long value)
	{
		this.lineAlign = value;
	}
	
	public final void setStringFormatFlags(long value)
	{
		this.stringFormatFlags = value;
	}
	
	public final void setStringFormatData(CharRangeTabs value)
	{
		this.stringFormatData = value;
	}
	
	public final void setLanguage(short value)
	{
		this.language = value;
	}
	
	public final void setDigitLanguage(short value)
	{
		this.digitLanguage = value;
	}
	
	/**
	 * Determines whether the specified objects are equal.
	 * @return <b>true</b> if the specified object is equal to the current object; otherwise, <b>false</b>.
	 */
	@Override
	public boolean equals(Object obj)
	{
		// Identity shortcut ahead of the field-by-field comparison.
		if ((Object)this == obj)
		{
			return true;
		}
		 
		// The runtime types must match exactly, so a subclass instance never equals a
		// TextFormatData and equality stays symmetric.
		if (null == obj || TypeHelper.getType(this) != TypeHelper.getType(obj))
		{
			return false;
		}
		 
		return sameFields((TextFormatData)obj);
	}
	
	protected final boolean sameFields(TextFormatData other)
	{
		// The version is checked first through equalsVersion. The float fields go through
		// FloatHelper.areEqual, and the tab/range block goes through TypeHelper.areEqual.
		return super.equalsVersion(other) && digitLanguage == other.digitLanguage && digitSubstitution == other.digitSubstitution && 
			   FloatHelper.areEqual(firstTabOffset, other.firstTabOffset) && hotkeyPrefix == other.hotkeyPrefix && language == other.language && 
			   FloatHelper.areEqual(leadingMargin, other.leadingMargin) && lineAlign == other.lineAlign && rangeCount == other.rangeCount && 
			   stringAlignment == other.stringAlignment && TypeHelper.areEqual(stringFormatData, other.stringFormatData) && stringFormatFlags == other.stringFormatFlags && 
			   tabstopCount == other.tabstopCount && FloatHelper.areEqual(tracking, other.tracking) && FloatHelper.areEqual(trailingMargin, other.trailingMargin) && 
			   trimming == other.trimming;
	}
	
	/**
	 * Checks whether the values match the generic default format.
	 */
	private boolean isDefault()
	{
		// True only for exact values: zero for every enum and count, both margins exactly
		// 0.1666667f, tracking exactly 1.03f, trimming 1, and no tab stops or ranges. A null block
		// and null or empty arrays all count as none. Values off by any rounding fail here and
		// take the general path in buildFormat.
		return getDigitLanguage() == 0 && getDigitSubstitution() == 0 && 
		getFirstTabOffset() == 0 && getHotkeyPrefix() == 0 && 
		getLanguage() == 0 && getLeadingMargin() == 0.1666667f && 
		getLineAlign() == 0 && getRangeCount() == 0 && 
		getStringAlignment() == 0 && (getStringFormatData() == null || ((getStringFormatData().getCharRanges() == null || getStringFormatData().getCharRanges().length == 0) && (getStringFormatData().getTabStops() == null || getStringFormatData().getTabStops().length == 0))) && 
		getStringFormatFlags() == 0 && getTabstopCount() == 0 && 
		getTracking() == 1.03f && getTrailingMargin() == 0.1666667f && 
		getTrimming() == 1;
	}
	
	/**
	 * Checks whether the values match the generic typographic format.
	 */
	private boolean isNearDefault()
	{
		// Same shape as isDefault, but it requires margins of 0, tracking of exactly 1f, trimming
		// 0 and flags of exactly 24580. Any other flag bits make it fail.
		return getDigitLanguage() == 0 && getDigitSubstitution() == 0 && 
		getFirstTabOffset() == 0 && getHotkeyPrefix() == 0 && 
		getLanguage() == 0 && getLeadingMargin() == 0 && 
		getLineAlign() == 0 && getRangeCount() == 0 && 
		getStringAlignment() == 0 && (getStringFormatData() == null || ((getStringFormatData().getCharRanges() == null || getStringFormatData().getCharRanges().length == 0) && (getStringFormatData().getTabStops() == null || getStringFormatData().getTabStops().length == 0))) && 
		getStringFormatFlags() == 24580 && getTabstopCount() == 0 && 
		getTracking() == 1f && getTrailingMargin() == 0 && 
		getTrimming() == 0;
	}
	
	/**
	 * Gets the tracking value.
	 */
	public final float getTracking()
	{
		return this.tracking;
	}
	
	/**
	 * Gets the leading margin.
	 */
	public final float getLeadingMargin()
	{
		return this.leadingMargin;
	}
	
	/**
	 * Gets the trailing margin.
	 */
	public final float getTrailingMargin()
	{
		return this.trailingMargin;
	}
	
	/**
	 *  Gets the line alignment.
	 */
	public final long getLineAlign()
	{
		return this.lineAlign;
	}
	
	/**
	 * Gets a StringTrimming value that specifies the text trimming.
	 */
	public final int getTrimming()
	{
		return this.trimming;
	}
	
	/**
	 * Builds a StringFormat from this data.
	 * @return a new StringFormat instance.
	 */
	public final StringFormat buildFormat()
	{
		// The default check runs before the near-default one. Both return a deep clone of the
		// generic format, so the caller gets its own instance.
		if (isDefault())
		{
			return (StringFormat)StringFormat.getGenericDefault().deepClone();
		}
		else if (isNearDefault())
		{
			return (StringFormat)StringFormat.getGenericTypographic().deepClone();
		}
		
		StringFormat instance;
		// Unlike isNearDefault, this check uses a tolerance of 0.00001. Tracking within it of 1
		// and a trailing margin within it of 0 reuse the typographic format with this object's
		// flags, so tracking 1.000004f qualifies. Only the constructor branch passes the language;
		// this path does not apply it.
		if ((MathHelper.abs(getTracking() - 1) < 0.00001f) && (MathHelper.abs((float)getTrailingMargin()) - 0 < 0.00001f))
		{
			instance = (StringFormat)StringFormat.getGenericTypographic().deepClone();
			instance.setFormatFlags((int)getStringFormatFlags());
		}
		else
		{
			instance = new StringFormat((int)getStringFormatFlags(), getLanguage());
		}
		
		instance.setLineAlignment((int)getStringAlignment());
		instance.setTrimming((int)getLineAlign());
		// Digit settings are applied only when both the digit language and the substitution are
		// nonzero. If either is 0, the format keeps its own setting.
		if (getDigitLanguage() != 0 && getDigitSubstitution() != 0)
		{
			instance.setRange(getDigitLanguage(), (int)getDigitSubstitution());
		}
		
		instance.setAlignment(getHotkeyPrefix());
		// Tab stops are set only when a tab array exists, and the first tab offset is passed along
		// with them.
		if (getStringFormatData() != null && getStringFormatData().getTabStops() != null)
		{
			instance.setTabStops(getFirstTabOffset(), getStringFormatData().getTabStops());
		}
		
		instance.setDigitSubstitution(getTrimming());
		// Measurement ranges need a positive rangeCount and a range array. The output length comes
		// from rangeCount, not from the array length. Each entry is converted through toIntRange
		// and copied into its preallocated slot.
		if (getRangeCount() > 0 && getStringFormatData() != null && getStringFormatData().getCharRanges() != null)
		{ 
			CharacterRange[] ranges = (CharacterRange[])SystemArray.unbox(SystemArray.createInstance(TypeUtil.typeOf(CharacterRange.class), getRangeCount()));
			for (int i = 0; i < getRangeCount(); i++)
			{
				getStringFormatData().getCharRanges()[i].toIntRange().copyTo(ranges[i]);
			}

			instance.setMeasurementRanges(ranges);
		}

		return instance;
	}
	
	/**
	 * Gets the number of character ranges.
	 */
	public final int getRangeCount()
	{
		return this.rangeCount;
	}
	
	/**
	 * Gets the StringAlignment enumeration that specifies the text alignment.
	 */
	public final long getStringAlignment()
	{
		return this.stringAlignment;
	}
	
	/**
	 * Gets the StringFormatFlag value that specifies text layout options.
	 */
	public final long getStringFormatFlags()
	{
		return this.stringFormatFlags;
	}
	
	/**
	 * Gets the CharRangeTabs.
	 */
	public final CharRangeTabs getStringFormatData()
	{
		return this.stringFormatData;
	}
	
	/**
	 * Gets the text language identifier.
	 */
	public final short getLanguage()
	{
		return this.language;
	}
	
	@Override
	public int hashCode()
	{
		// Each field is folded in by multiplying by 397 and xoring. Long fields are cast to int,
		// so only their low 32 bits count, and a null tab/range block contributes 0.
		int hashCode = super.hashCode();
		hashCode = hashCode * 397 ^ digitLanguage;
		hashCode = hashCode * 397 ^ (int)digitSubstitution;
		hashCode = hashCode * 397 ^ FloatHelper.getHashCode(firstTabOffset);
		hashCode = hashCode * 397 ^ hotkeyPrefix;
		hashCode = hashCode * 397 ^ language;
		hashCode = hashCode * 397 ^ FloatHelper.getHashCode(leadingMargin);
		hashCode = hashCode * 397 ^ (int)lineAlign;
		hashCode = hashCode * 397 ^ rangeCount;
		hashCode = hashCode * 397 ^ (int)stringAlignment;
		hashCode = hashCode * 397 ^ (stringFormatData != null ? stringFormatData.hashCode() : 0);
		hashCode = hashCode * 397 ^ (int)stringFormatFlags;
		hashCode = hashCode * 397 ^ tabstopCount;
		hashCode = hashCode * 397 ^ FloatHelper.getHashCode(tracking);
		hashCode = hashCode * 397 ^ FloatHelper.getHashCode(trailingMargin);
		hashCode = hashCode * 397 ^ trimming;
		return hashCode;
	}
	
	/**
	 * Gets the number of tab stops.
	 */
	public final int getTabstopCount()
	{
		return this.tabstopCount;
	}
	
	@Override
	public String toString()
	{
		// Enum fields print by name through EnumHelper, and the version part from super.toString
		// comes first.
		return StringHelper.format("[{0}, DigitLanguage: {1}, DigitSubstitution: {2}, FirstTabOffset: {3}, HotkeyPrefix: {4}, Language: {5}, " + 
			"LeadingMargin: {6}, LineAlign: {7}, RangeCount: {8}, StringAlignment: {9}, StringFormatData: {10}, " + 
			"StringFormatFlags: {11}, TabstopCount: {12}, Tracking: {13}, TrailingMargin: {14}, Trimming: {15}]", 
			super.toString(), EnumHelper.getName(LanguageIdentifier.class, this.digitLanguage), EnumHelper.getName(DigitSubstitutionType.class, this.digitSubstitution), this.firstTabOffset, EnumHelper.getName(HotkeyPrefix.class, this.hotkeyPrefix), 
			EnumHelper.getName(LanguageIdentifier.class, this.language), this.leadingMargin, EnumHelper.getName(StringAlignment.class, this.lineAlign), this.rangeCount, EnumHelper.getName(StringAlignment.class, this.stringAlignment), 
			this.stringFormatData, EnumHelper.getName(StringFormatFlag.class, this.stringFormatFlags), this.tabstopCount, this.tracking, this.trailingMargin, 
			EnumHelper.getName(StringTrimming.class, this.trimming));
	}
	
	@Override
	public int getSize()
	{
		// The size is a fixed 60 bytes plus the size of the tab/range block.
		return 60 + this.stringFormatData.getSize();
	}
}
