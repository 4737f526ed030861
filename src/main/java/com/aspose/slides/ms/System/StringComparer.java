/*
 * Compares, equates and hashes strings under a culture's CompareInfo, either case-sensitively or
 * ignoring case. When both strings are pure ASCII, comparison takes a fast path through the
 * inherited case-sensitive or ignore-case comparer instead of the culture rules. Hashing always
 * goes through the culture sort key.
 */
package com.aspose.slides.ms.System;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.calendar.CompareInfo;
import com.aspose.slides.internal.calendar.CultureInfo;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

final class StringComparer extends EqualityComparer2
	{
		private CompareInfo comparer;
		private boolean ignoreCase;
		
		/**
		 * All instances share one encoder; because a CharsetEncoder is not safe for concurrent
		 * use, canEncodeAscii locks it and resets it before each check.
		 */
		private static CharsetEncoder asciiEncoder = Charset.forName("US-ASCII").newEncoder();
		
		public StringComparer (CultureInfo ci, boolean ignoreCase)
		{
			this.comparer = ci.getCompareInfo();
			this.ignoreCase = ignoreCase;
		}

		@Override public int compare (Object a, Object b)
		{
			return compareStrings ((String)a, (String)b);
		}

		@Override public int compareStrings (final String a, final String b)
		{
			if (canEncodeAscii(a) && canEncodeAscii(b)) {
				final EqualityComparer2 ec = ignoreCase
					? ignoreCaseComparer : caseSensitiveComparer;
				return ec.compareStrings(a, b);
			}
			
			// Non-ASCII input goes to the culture comparer, with the options value chosen by
			// ignoreCase.
			long options = ignoreCase ? 1L : 0L;
			return comparer.compare(a, b, options);
		}

		@Override public int hashCodeT (Object obj)
		{
			return hashString ((String)obj);
		}

		@Override public int hashString (String s)
		{
			if (s == null)
				throw new ArgumentNullException ("s");
			
			long options = ignoreCase ? 1L : 0L;
			return comparer.getSortKey(s, options).hashCode();
		}

		@Override public boolean equalsT (Object a, Object b)
		{
			return equalsStrings ((String)a, (String)b);
		}

		@Override public boolean equalsStrings (final String a, final String b)
		{
			return compareStrings (a, b) == 0;
		}
		
		public static boolean canEncodeAscii(final String s) {
			synchronized (asciiEncoder) {
				asciiEncoder.reset();
				return asciiEncoder.canEncode(s);
			}
		}
	}
