package com.aspose.slides.internal.textutils;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.ms.System.EqualityComparer2;

/**
 * Factory class for creating dictionary instances with string keys.
 * 
 */
public class DictionaryFactory
{
	/**
	 * Creates a dictionary with string keys that uses the comparer returned by
	 * {@link EqualityComparer2#getDefaultComparer()}.
	 *
	 * @param <TValue>
	 *            the type of values in the dictionary
	 * @return a new dictionary instance
	 */
	public static <TValue> Dictionary<String, TValue> create()
	{
		// Key equality and hashing follow the default comparer, not a case-insensitive one.
		return new Dictionary<String, TValue>(EqualityComparer2.getDefaultComparer());
	}
}
