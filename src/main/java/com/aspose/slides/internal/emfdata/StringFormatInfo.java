/*
 * Carries the values of a string-format record, including nested character ranges and tab stops,
 * and turns them into a StringFormat. toNativeFormat first checks two exact preset patterns and,
 * when one matches, returns a deep clone of the generic default or generic typographic format. Any
 * other record gets a format built field by field. Equality, hashing and toString also take in the
 * base class, and floats go through FloatHelper for comparison and hashing.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.color.CharacterRange;
import com.aspose.slides.internal.color.StringFormat;
import com.aspose.slides.internal.emfplusenums.DigitSubstitution;
import com.aspose.slides.internal.emfplusenums.HotkeyPrefix;
import com.aspose.slides.internal.emfplusenums.LanguageIdentifier;
import com.aspose.slides.internal.emfplusenums.StringAlignment;
import com.aspose.slides.internal.emfplusenums.StringFormatFlags;
import com.aspose.slides.internal.emfplusenums.StringTrimming;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

public class StringFormatInfo extends VersionedRecord {
	private short digitLanguage;

	public final short getDigitLanguage () {
		return digitLanguage;
	}
	
	public final void setDigitLanguage (short value) {
		digitLanguage = value;
	}

	private long digitSubstitution;
	
	public final long getDigitSubstitution () {
		return digitSubstitution;
	}
	
	public final void setDigitSubstitution (long value) {
		digitSubstitution = value;
	}

	private float firstTabOffset;

	public final float getFirstTabOffset () {
		return firstTabOffset;
	}
	
	public final void setFirstTabOffset (float value) {
		firstTabOffset = value;
	}

	private int hotkeyPrefix;

	public final int getHotkeyPrefix () {
		return hotkeyPrefix;
	}
	
	public final void setHotkeyPrefix (int value) {
		hotkeyPrefix = value;
	}

	private short language;

	public final short getLanguage () {
		return language;
	}
	
	public final void setLanguage (short value) {
		language = value;
	}

	private float leadingMargin;

	public final float getLeadingMargin () {
		return leadingMargin;
	}
	
	public final void setLeadingMargin (float value) {
		leadingMargin = value;
	}

	private long lineAlign;

	public final long getLineAlign () {
		return lineAlign;
	}
	
	public final void setLineAlign (long value) {
		lineAlign = value;
	}

	private int rangeCount;

	public final int getRangeCount () {
		return rangeCount;
	}
	
	public final void setRangeCount (int value) {
		rangeCount = value;
	}

	private long stringAlignment;

	public final long getStringAlignment () {
		return stringAlignment;
	}
	
	public final void setStringAlignment (long value) {
		stringAlignment = value;
	}

	private CharRangeTabStops stringFormatData;

	public final CharRangeTabStops getStringFormatData () {
		return stringFormatData;
	}
	
	public final void setStringFormatData (CharRangeTabStops value) {
		stringFormatData = value;
	}

	private long stringFormatFlags;

	public final long getStringFormatFlags () {
		return stringFormatFlags;
	}
	
	public final void setStringFormatFlags (long value) {
		stringFormatFlags = value;
	}

	private int tabstopCount;

	public final int getTabstopCount () {
		return tabstopCount;
	}
	
	public final void setTabstopCount (int value) {
		tabstopCount = value;
	}

	private float tracking;

	public final float getTracking () {
		return tracking;
	}
	
	public final void setTracking (float value) {
		tracking = value;
	}

	private float trailingMargin;

	public final float getTrailingMargin () {
		return trailingMargin;
	}
	
	public final void setTrailingMargin (float value) {
		trailingMargin = value;
	}

	private int trimming;

	public final int getTrimming () {
		return trimming;
	}
	
	public final void setTrimming (int value) {
		trimming = value;
	}
	
	protected final boolean equalsFormat (StringFormatInfo info) {
		// The base-class version check comes first, then every field; float fields use
		// FloatHelper.areEqual and the nested range and tab-stop data use ObjectHelper.areEqual.
		return super.isSameVersion (info) && digitLanguage == info.digitLanguage && digitSubstitution == info.digitSubstitution && FloatHelper.areEqual (firstTabOffset, info.firstTabOffset) && hotkeyPrefix == info.hotkeyPrefix && language == info.language && FloatHelper.areEqual (leadingMargin, info.leadingMargin) && lineAlign == info.lineAlign && rangeCount == info.rangeCount && stringAlignment == info.stringAlignment && ObjectHelper.areEqual (stringFormatData, info.stringFormatData) && stringFormatFlags == info.stringFormatFlags && tabstopCount == info.tabstopCount && FloatHelper.areEqual (tracking, info.tracking) && FloatHelper.areEqual (trailingMargin, info.trailingMargin) && trimming == info.trimming;
	}

	@Override
	public boolean equals (Object o) {
		if (ObjectHelper.referenceEquals (null, o))
			return false;
		if (ObjectHelper.referenceEquals (this, o))
			return true;
		// The runtime classes must be identical, so a subclass never equals a plain
		// StringFormatInfo.
		if (ObjectHelper.getType(o) != ObjectHelper.getType(this))
			return false;
		return equalsFormat ((StringFormatInfo)o);
	}

	@Override
	public int hashCode () {
		final int prime = 397;
		// Starts from the base class hash; each later field is folded in as (result * 397) XOR
		// value, and null nested data adds 0.
		int result = super.hashCode ();
		result = result * prime ^ digitLanguage;
		result = result * prime ^ (int)digitSubstitution;
		result = result * prime ^ FloatHelper.getHashCode(firstTabOffset);
		result = result * prime ^ hotkeyPrefix;
		result = result * prime ^ language;
		result = result * prime ^ FloatHelper.getHashCode(leadingMargin);
		result = result * prime ^ (int)lineAlign;
		result = result * prime ^ rangeCount;
		result = result * prime ^ (int)stringAlignment;
		result = result * prime ^ (stringFormatData != null ? stringFormatData.hashCode () : 0);
		result = result * prime ^ (int)stringFormatFlags;
		result = result * prime ^ tabstopCount;
		result = result * prime ^ FloatHelper.getHashCode(tracking);
		result = result * prime ^ FloatHelper.getHashCode(trailingMargin);
		result = result * prime ^ trimming;
		return result;
	}

	@Override
	public String toString () {
		return StringHelper.format("[{0}, DigitLanguage: {1}, DigitSubstitution: {2}, FirstTabOffset: {3}, HotkeyPrefix: {4}, Language: {5}, LeadingMargin: {6}, LineAlign: {7}, RangeCount: {8}, StringAlignment: {9}, StringFormatData: {10}, StringFormatFlags: {11}, TabstopCount: {12}, Tracking: {13}, TrailingMargin: {14}, Trimming: {15}]", super.toString (), EnumHelper.getName(LanguageIdentifier.class, digitLanguage), EnumHelper.getName(DigitSubstitution.class, digitSubstitution), firstTabOffset, EnumHelper.getName(HotkeyPrefix.class, hotkeyPrefix), EnumHelper.getName(LanguageIdentifier.class, language), leadingMargin, EnumHelper.getName(StringAlignment.class, lineAlign), rangeCount, EnumHelper.getName(StringAlignment.class, stringAlignment), stringFormatData, EnumHelper.getName(StringFormatFlags.class, stringFormatFlags), tabstopCount, tracking, trailingMargin, EnumHelper.getName(StringTrimming.class, trimming));
	}

	@Override
	public int getSize() {
		// The size is 60 fixed bytes plus the nested data's size, with null nested data counted as
		// 0; nested data with two tab stops and no ranges gives 60 + 8 = 68.
		return (getStringFormatData () != null ? getStringFormatData ().getSize () : 0) + 60;
	}

	// true when the record holds the values of the generic default format
	private boolean isDefaultFormat() {
		// All comparisons are exact, so a leading margin of 0.1666667F passes, but a value one
		// float step away fails and the record falls through to the general build. Nested data
		// counts as default only when it is null or both of its arrays are null or empty.
		return getDigitLanguage() == 0 && getDigitSubstitution() == (float)0 && getFirstTabOffset() == 0 && getHotkeyPrefix() == 0 && getLanguage() == 0 && getLeadingMargin() == 0.1666667F && getLineAlign() == 0 && getRangeCount() == 0 && getStringAlignment() == 0 && (getStringFormatData() == null || (getStringFormatData().getCharRanges() == null || getStringFormatData().getCharRanges().length == 0) && (getStringFormatData().getTabStops() == null || (getStringFormatData().getTabStops()).length == 0)) && getStringFormatFlags() == 0 && getTabstopCount() == 0 && getTracking() == 1.03f && getTrailingMargin() == 0.1666667F && getTrimming() == 1;
	}

	// true when the record holds the values of the generic typographic format
	private boolean isDefaultMinimal() {
		// This mirrors the default check but requires zero margins, tracking 1, trimming 0 and
		// flags equal to exactly 24580; any extra or missing flag bit makes it fail.
		return getDigitLanguage() == 0 && getDigitSubstitution() == (float)0 && getFirstTabOffset() == 0 && getHotkeyPrefix() == 0 && getLanguage() == 0 && getLeadingMargin() == 0 && getLineAlign() == 0 && getRangeCount() == 0 && getStringAlignment() == 0 && (getStringFormatData() == null || (getStringFormatData().getCharRanges() == null || getStringFormatData().getCharRanges().length == 0) && (getStringFormatData().getTabStops() == null || (getStringFormatData().getTabStops()).length == 0)) && getStringFormatFlags() == 24580 && getTabstopCount() == 0 && getTracking() == 1 && getTrailingMargin() == 0 && getTrimming() == 0;
	}

	public final StringFormat toNativeFormat() {
	  StringFormat strFormat;

	  // Each preset path returns the result of deepClone on the preset rather than the preset
	  // object itself.
	  if (isDefaultFormat()) {
	      strFormat = StringFormat.getGenericDefault();
	      return (StringFormat)strFormat.deepClone();
	    } else if (isDefaultMinimal()) {
	      strFormat = StringFormat.getGenericTypographic();
	      return (StringFormat)strFormat.deepClone();
	    } else {
	      // The test uses a tolerance of 1e-5: tracking 1.000003 differs from 1 by 3e-6 and takes
	      // the typographic branch, which keeps the typographic settings but replaces the flags
	      // with the record's. Otherwise a new format takes the flags and the language, and this
	      // is the only place the language is used.
	      if ((MathHelper.abs(getTracking() - 1.0F) < 1.0E-005F) && (MathHelper.abs(getTrailingMargin() - 0.0F) < 1.0E-005F)) {
	        strFormat = (StringFormat)StringFormat.getGenericTypographic().deepClone();
	        strFormat.setFormatFlags((int)getStringFormatFlags());
	      } else
	        strFormat = new StringFormat((int)getStringFormatFlags(), getLanguage());

	      // Both non-preset branches receive the same settings from here on, and these setters
	      // overwrite any value the typographic clone carried for them.
	      strFormat.setLineAlignment((int)getStringAlignment());
	      strFormat.setTrimming((int)getLineAlign());
	      // The digit range is set only when both digit language and digit substitution are
	      // nonzero; if either is 0, the format keeps its own setting.
	      if ((getDigitLanguage() != 0) && (getDigitSubstitution() != 0L)) {
	        strFormat.setRange(getDigitLanguage(), (int)getDigitSubstitution());
	      }
	      strFormat.setAlignment(getHotkeyPrefix());
	      // Tab stops need both the nested data and its tab-stop array; the first tab offset is
	      // passed along with them and is ignored when they are missing.
	      if ((getStringFormatData() != null) && (getStringFormatData().getTabStops() != null)) {
	        strFormat.setTabStops(getFirstTabOffset(), getStringFormatData().getTabStops());
	      }
	      strFormat.setDigitSubstitution(getTrimming());
	      // Ranges are copied only when the count is positive and the nested ranges exist. The
	      // ranges array must hold at least rangeCount entries because exactly that many are read,
	      // and any entries beyond that are dropped.
	      if ((getRangeCount() > 0) && (getStringFormatData() != null) && (getStringFormatData().getCharRanges() != null)) {
	        CharacterRange[] nativeRanges = (CharacterRange[])SystemArray.getStorage(SystemArray.newArray(TypeUtil.typeOf(CharacterRange.class), getRangeCount()));

	        for (int j = 0; j < getRangeCount(); j++) {          
	          getStringFormatData().getCharRanges()[j].getRange().assignTo(nativeRanges[j]);
	        }

	        strFormat.setMeasurementRanges(nativeRanges);
	      }
	    }
	    return strFormat;
	  }
}
