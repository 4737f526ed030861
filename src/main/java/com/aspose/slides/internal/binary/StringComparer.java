/*
 * Single shared Comparator<String> whose compare forwards to StringHelper.compare; the private
 * constructor leaves INSTANCE as the only object.
 */
package com.aspose.slides.internal.binary;

import com.aspose.slides.ms.System.StringHelper;

import java.util.Comparator;

public class StringComparer implements Comparator<String> {

	public static final Comparator<String> INSTANCE = new StringComparer();

	private StringComparer() {
	}

	@Override
	public int compare(String a, String b) {
		return compareStrings(a, b);
	}

	public final int compareStrings(String strA, String strB) {
		return StringHelper.compare(strA, strB);
	}
}
