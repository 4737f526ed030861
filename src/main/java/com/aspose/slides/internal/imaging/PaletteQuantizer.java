/*
 * Maps an RGB color to the index of a close palette entry. The constructor inserts every palette
 * color into an eight-level tree, one level per bit from the most significant, and each node keeps
 * all entries whose path passes through it. A lookup follows the desired color's bits as far as
 * nodes exist and compares only the entries of the deepest node reached, picking the smallest
 * summed channel difference among them. The top byte of each int plays no part.
 */
package com.aspose.slides.internal.imaging;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;

public class PaletteQuantizer {
	private final ColorTree tree;

	public int findNearestIndex(int desiredColor) {
		return this.tree.findNearest(desiredColor);
	}

	public PaletteQuantizer(int[] entries) {
		if (entries == null) {
			throw new ArgumentNullException("entries");
		}
		// Rejecting an empty palette guarantees the root holds at least one entry, so findNearest
		// never returns -1.
		if (entries.length == 0) {
			throw new ArgumentOutOfRangeException("entries", "At least one palette entry should be specified.");
		}
		this.tree = new ColorTree();
		this.tree.addEntries(entries);
	}

	private static class ColorTree {
		private final ColorTreeNode root = new ColorTreeNode();

		public int findNearest(int desiredColor) {
			int desiredRed = desiredColor >> 16 & 0xFF;
			int desiredGreen = desiredColor >> 8 & 0xFF;
			int desiredBlue = desiredColor & 0xFF;
			Dictionary.Enumerator enumerator = this.root.getCandidates(desiredColor, 0).iterator();
			// Channel differences sum to at most 3 * 255 = 765, so starting at 768 lets the first
			// candidate always win its comparison.
			int minimalDeviation = 768;
			int nearestIndex = -1;
			try {
				while (enumerator.hasNext()) {
					KeyValuePair entry = (KeyValuePair) enumerator.next();
					int dr = desiredRed - (((Integer) entry.getValue()).intValue() >> 16 & 0xFF);
					int dg = desiredGreen - (((Integer) entry.getValue()).intValue() >> 8 & 0xFF);
					int db = desiredBlue - (((Integer) entry.getValue()).intValue() & 0xFF);
					int deviation = MathHelper.abs(dr) + MathHelper.abs(dg) + MathHelper.abs(db);
					// Strict less-than keeps the candidate enumerated first when two entries
					// deviate equally, for example duplicate colors.
					if (deviation < minimalDeviation) {
						nearestIndex = (Integer) entry.getKey();
						minimalDeviation = deviation;
					}
				}
			} finally {
				if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
					enumerator.dispose();
				}
			}
			return nearestIndex;
		}

		public void addEntries(int[] entries) {
			for (int i = 0; i < entries.length; i++) {
				this.root.insert(entries[i], i, 0);
			}
		}

		private static class ColorTreeNode {
			private static final byte[] masks = new byte[] { Byte.MIN_VALUE, 64, 32, 16, 8, 4, 2, 1 };
			private final ColorTreeNode[] children = new ColorTreeNode[8];
			private final Dictionary<Integer, Integer> entries;

			public void insert(int value, int index, int level) {
				// Keys are palette indices, so duplicate colors are stored under separate keys.
				this.entries.addItem(Integer.valueOf(index), Integer.valueOf(value));
				if (level < 8) {
					int child = childIndex(value, level);
					if (this.children[child] == null) {
						this.children[child] = new ColorTreeNode();
					}
					this.children[child].insert(value, index, level + 1);
				}
			}

			public ColorTreeNode() {
				this.entries = new Dictionary();
			}

			public Dictionary<Integer, Integer> getCandidates(int desiredColor, int level) {
				Dictionary<Integer, Integer> candidates = this.entries;
				if (level < 8) {
					int index = childIndex(desiredColor, level);
					ColorTreeNode childNode = this.children[index];
					// Stopping at a missing child returns the entries of the deepest node sharing
					// the desired color's bit prefix; each existing node holds at least the entry
					// that created it.
					if (childNode != null) {
						candidates = childNode.getCandidates(desiredColor, level + 1);
					}
				}
				return candidates;
			}

			// one bit of each channel at this level selects one of the eight children
			private static int childIndex(int desiredColor, int level) {
				int child = 0;
				// masks[level] & 0xFF runs from 128 at level 0 down to 1 at level 7; example:
				// 0xFF8000 at level 0 sets the red and green bits, giving child 4 | 2 = 6.
				child |= ((desiredColor >> 16 & (masks[level] & 0xFF)) == (masks[level] & 0xFF)) ? 4
						: 0;
				child |= ((desiredColor >> 8 & (masks[level] & 0xFF)) == (masks[level] & 0xFF)) ? 2 : 0;
				child |= ((desiredColor & (masks[level] & 0xFF)) == (masks[level] & 0xFF)) ? 1 : 0;
				return child;
			}
		}
	}
}
