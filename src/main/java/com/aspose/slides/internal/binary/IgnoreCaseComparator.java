/*
 * Case-insensitive string ordering exposed through the single INSTANCE; compare forwards to
 * compareIgnoreCase.
 */
package com.aspose.slides.internal.binary;

import com.aspose.slides.internal.conversion.CaseConverter;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Comparator;

public class IgnoreCaseComparator implements Comparator<String> {

	public static final Comparator<String> INSTANCE = new IgnoreCaseComparator();

	private IgnoreCaseComparator() {
	}

	@Override
	public int compare(String a, String b) {
		return compareIgnoreCase(a, b);
	}

	public final int compareIgnoreCase(String s1, String s2) {
		if (StringHelper.referenceEquals(s1, s2)) {
			return 0;
		}

		// Null sorts before any string; two nulls already returned 0 through the reference check
		// above.
		if (s1 == null) {
			return -1;
		} else if (s2 == null) {
			return 1;
		}

		int s1Len = s1.length();
		int s2Len = s2.length();
		int i = 0;
		int j = 0;

		while (i < s1Len && j < s2Len) {
			char c1 = s1.charAt(i);
			char c2 = s2.charAt(j);

			// The OR stays at or below 127 only when both chars are ASCII, where lowercase letters
			// shift to uppercase, so "abc" against "ABD" returns 'C' - 'D' = -1.
			if (((int) c1 | (int) c2) <= 127) {
				final char lowerDiff = 'a' - 'A';

				if (c1 >= 'a' && c1 <= 'z') {
					c1 -= lowerDiff;
				}

				if (c2 >= 'a' && c2 <= 'z') {
					c2 -= lowerDiff;
				}

				if (c1 != c2) {
					return ((int) c1) - ((int) c2);
				}
			} else if (c1 != c2) {
				c1 = CaseConverter.toUpper(c1);
				c2 = CaseConverter.toUpper(c2);
				if (c1 != c2) {
					c1 = CaseConverter.toLower(c1);
					c2 = CaseConverter.toLower(c2);
					if (c1 != c2) {
						return ((int) c1) - ((int) c2);
					}
				}
			}
			i++;
			j++;
		}

		// When the common part matches, the shorter string sorts first.
		return s1Len - s2Len;
	}
}
