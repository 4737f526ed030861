package com.aspose.slides.internal.textutils;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.ms.System.CharHelper2;

/**
 * Utility class for converting to upper- and lower- case.
 * 
 * <p><b>Note:</b> Conversions are currently using Invariant culture by default.</p>
 * 
 */
public class CharCase
{
	/**
	 * Converts the specified character to its uppercase equivalent.
	 * If the character is already uppercase or doesn't have a case mapping,
	 * it is returned unchanged.
	 * 
	 * @param ch the character to convert
	 * @return the uppercase equivalent of the character, or the character itself
	 * if it has no uppercase equivalent
	 */
	public static char toUpper(char ch)
	{
		// Invariant culture keeps the mapping the same on every machine locale, such as Turkish,
		// where the default locale mapping for 'i' differs.
		return CharHelper2.toUpper(ch, CultureInfo.getInvariantCulture());
	}

	/**
	 * Converts the specified character to its lowercase equivalent.
	 * If the character is already lowercase or doesn't have a case mapping,
	 * it is returned unchanged.
	 * 
	 * @param ch the character to convert
	 * @return the lowercase equivalent of the character, or the character itself
	 * if it has no lowercase equivalent
	 */
	public static char toLower(char ch)
	{
		// Uses invariant culture like toUpper, so the result does not depend on the default
		// locale.
		return CharHelper2.toLower(ch, CultureInfo.getInvariantCulture());
	}
}
