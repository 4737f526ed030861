/*
 * Singleton comparator that orders strings by StringHelper.compareOrdinal. Arguments are cast to
 * String, so any other type throws ClassCastException.
 */
package com.aspose.slides.internal.util;

import com.aspose.slides.ms.System.StringHelper;

import java.util.Comparator;

public class OrdinalComparer implements Comparator
{
	private OrdinalComparer()
	{
	}

	public static final Comparator<String> instance = new OrdinalComparer();

	@Override
	public int compare(Object o, Object o2)
	{
		return compareStrings(((String)o), ((String)o2));
	}
	
	public final int compareStrings(String first, String second)
	{
		return StringHelper.compareOrdinal(first, second);
	}
}
