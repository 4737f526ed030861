/*
 * Gives each character of a text a flag value, using a class found through AnyElement's sorted
 * code ranges. buildFlags walks the text forward but fills the list from its end, so analyze
 * reverses the list into text order before wrapping it. A character's class sets its starting
 * flags and, together with the preceding class, decides where setFlagBits shifts top bits.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.SystemArray;

public class ScriptAnalyzer {

	public final ShapingResult analyze(String text) {
		List<Long> flags = buildFlags(text);
		flags.reverse();
		return new ShapingResult(text, flags, null);
	}

	private int lookupValue(char ch) {
		int index = binarySearch((char) toUnsigned(ch), AnyElement.getRanges());
		return index < 0 ? 0 : swapBytes(AnyElement.getRanges()[index].getValue()) & 65535;
	}

	private int classOf(char ch) {
		int value = lookupValue(ch);
		// Values outside 0 to 5 fall back to class 8, which gets zero flags in buildFlags.
		return (value < 0 || value >= 6) ? 8 : AnyElement.classValues[value];
	}

	private int toUnsigned(char ch) {
		return (ch & 65535) >> 0;
	}

	/**
	 * A word with bit 15 clear is returned unchanged; otherwise its two bytes swap, so 0x8001
	 * becomes 0x0180.
	 */
	private static int swapBytes(int value) {
		int word = value & 65535;
		if ((word & 32768) == 0) {
			return value;
		}

		int low = word & 255;
		int high = word & 65280;
		return ((low << 8) | (high >> 8)) & 65535;
	}

	// Ranges are sorted by start; finds the range that contains the key.
	private int binarySearch(char key, IntTriple[] values) {
		// mid is the largest power of two not above length, so the first probe and the halving
		// steps can reach every index. With length 5 the search starts at 1 or 0, then steps by 2
		// and 1.
		int length = values.length;
		int mid = 1 << floorLog2(length);
		int left = length - mid;
		// For length 0, floorLog2 gives -32 and the shift gives 1, so this check must run before
		// values is indexed.
		if (length == 0) {
			return -1;
		}
		if ((swapBytes(values[left].getStart()) & 65535) > key) {
			left = 0;
		}
		while (mid > 1) {
			mid >>= 1;
			int right = left + mid;
			if ((swapBytes(values[right].getStart()) & 65535) <= key) {
				left = right;
			}
		}

		if ((swapBytes(values[left].getStart()) & 65535) > key || (swapBytes(values[left].getEnd()) & 65535) < key) {
			return -1;
		}

		return left;
	}

	private static short floorLog2(int n) {
		if (n <= 0) {
			return (short) -32;
		}

		byte result = 0;

		// Testing from the upper bits to the
		// lower bits, shift right increase result
		if (n >= 1 << (8 * 2)) {
			n >>= 8 * 2;
			result += 8 * 2;
		}
		if (n >= 1 << (8 * 1)) {
			n >>= 8 * 1;
			result += 8 * 1;
		}
		if (n >= 1 << (4 * 1)) {
			n >>= 4 * 1;
			result += 4 * 1;
		}
		if (n >= 1 << (2 * 1)) {
			n >>= 2 * 1;
			result += 2 * 1;
		}
		if (n >= 1 << (1 * 1)) {
			n >>= 1 * 1;
			result += 1 * 1;
		}
		return (short) (result & 255);
	}

	private List<Long> buildFlags(String text) {
		int length = text.length();
		List<Long> result = new List<Long>(SystemArray.asGenericList(SystemArray.wrapVector(new long[length])));
		int currentIndex = length - 1;
		// precedingIndex is read only after a character has set precedingSymbolClass, so its
		// starting value of length is never used as an index.
		int precedingIndex = length;
		int precedingBoundary;
		int precedingSymbolClass = precedingBoundary = 0;

		for (int i = 0; i < length; i++, currentIndex--) {
			char ch = text.charAt(i);
			int flagValue = classOf(ch);

			result.set_Item(currentIndex, flagValue == 8 ? 0L : 2415788032L);

			// Characters with bit 4 in their class keep their starting flags and leave the
			// preceding-character state as it was.
			if ((flagValue & 4) != 0) {
				continue;
			}

			boolean isWordBoundary = (flagValue & 8) == 0;
			boolean isWordInterior = (flagValue & 1) != 0;

			if (precedingSymbolClass != 0 && isWordInterior) {
				if (precedingBoundary != 0) {
					setFlagBits(precedingIndex, 2, result);
				}
				if (isWordBoundary) {
					setFlagBits(currentIndex, 1, result);
				}
			}

			precedingSymbolClass = (flagValue & 2) != 0 ? 1 : 0;
			precedingIndex = currentIndex;
			precedingBoundary = isWordBoundary ? 1 : 0;
		}
		return result;
	}

	/**
	 * Clears the top four bits of the low 32 and ORs in their old value shifted right by shift,
	 * keeping the lower bits; for example, top bits 1100 with shift 2 become 0011.
	 */
	private void setFlagBits(int index, int shift, List<Long> flags) {
		long flagValue = flags.get_Item(index).longValue();
		flags.set_Item(index, flagValue & ~0xf0000000L | TypeUtil.convertUnsigned(
				(0xf0000000L & flagValue & 4294967295L & 4294967295L) >> shift & 4294967295L, 10));
	}

}
