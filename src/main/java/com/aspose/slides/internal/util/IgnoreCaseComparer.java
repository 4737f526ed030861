/*
 * Singleton comparator that orders strings while ignoring case.
 */
package com.aspose.slides.internal.util;

import com.aspose.slides.internal.textutils.CharCase;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Comparator;

public class IgnoreCaseComparer implements Comparator
{
	private IgnoreCaseComparer()
	{
	}

	public static final Comparator<String> instance = new IgnoreCaseComparer();
	
	@Override
	public int compare(Object o, Object o2)
	{
		return compareStrings(((String)o), ((String)o2));
	}
	
	public final int compareStrings(String strA, String strB)
	{
		// Equal strings, including two nulls, give 0, and a single null sorts first.
		if (StringHelper.areEqual(strA, strB))
		{
			return 0;
		}
		if (strA == null)
		{
			return -1;
		}
		if (strB == null)
		{
			return 1;
		}
		
		int ia;
		int ib;
		int na = strA.length();
		int nb = strB.length();
		for (ia = 0, ib = 0; (ia < na) && (ib < nb); ia++, ib++)
		{
			int ca = strA.charAt(ia);
			int cb = strB.charAt(ib);
			int za = ca | cb;
			// ca|cb at or below 127 means both chars are ASCII. XOR with 32 then uppercases a–z,
			// so 'a' (97) becomes 65, and 'b' against 'A' returns 66-65=1.
			if (za <= 127)
			{
				if ((ca >= 97) && (ca <= 122))
				{
					ca ^= 32;
				}
				if ((cb >= 97) && (cb <= 122))
				{
					cb ^= 32;
				}
				if (ca == cb)
				{
					continue;
				}
				return (ca - cb);
			}
			if (ca == cb)
			{
				continue;
			}
			// Other chars are compared as uppercase first, then as lowercase of those uppercase
			// values. Any difference left is the difference of the lowercase codes.
			ca = CharCase.toUpper((char)ca);
			cb = CharCase.toUpper((char)cb);
			if (ca == cb)
			{
				continue;
			}
			ca = CharCase.toLower((char)ca);
			cb = CharCase.toLower((char)cb);
			if (ca == cb)
			{
				continue;
			}
			return (ca - cb);
		}

		// When one string is a prefix of the other, the shorter one sorts first by the length
		// difference.
		return (na - nb);
	}
}
