package com.aspose.slides.internal.imaging;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;

/**
 * Maps a color to a palette index using a tree keyed by one bit per channel per level. Only the
 * low 24 bits (0xRRGGBB) are used.
 */
public class PaletteQuantizer {
	private final ColorTree tree;

	public int findNearestIndex(int var_desiredColor) {
		return this.tree.findNearest(var_desiredColor);
	}

	public PaletteQuantizer(int[] var_entries) {
		if (var_entries == null) {
			throw new ArgumentNullException("entries");
		}
		// An empty palette is rejected, so the root always holds at least one candidate.
		if (var_entries.length == 0) {
			throw new ArgumentOutOfRangeException("entries", "At least one palette entry should be specified.");
		}
		this.tree = new ColorTree();
		this.tree.addEntries(var_entries);
	}

	private static class ColorTree {
		private final ColorTreeNode root = new ColorTreeNode();

		/**
		 * Searches only the entries of the deepest node matching the color's leading bits. The
		 * result is nearest within that bucket, not necessarily over the whole palette.
		 */
		public int findNearest(int var_desiredColor) {
			int var_desiredRed = var_desiredColor >> 16 & 0xFF;
			int var_desiredGreen = var_desiredColor >> 8 & 0xFF;
			int var_desiredBlue = var_desiredColor & 0xFF;
			Dictionary.Enumerator var_enumerator = this.root.getCandidates(var_desiredColor, 0).iterator();
			// 768 exceeds the largest possible deviation, 3*255 = 765, so the first candidate
			// always wins and the result is never -1.
			int var_minimalDeviation = 768;
			int var_nearestIndex = -1;
			try {
				while (var_enumerator.hasNext()) {
					KeyValuePair var_entry = (KeyValuePair) var_enumerator.next();
					int var_dr = var_desiredRed - (((Integer) var_entry.getValue()).intValue() >> 16 & 0xFF);
					int var_dg = var_desiredGreen - (((Integer) var_entry.getValue()).intValue() >> 8 & 0xFF);
					int var_db = var_desiredBlue - (((Integer) var_entry.getValue()).intValue() & 0xFF);
					int var_deviation = MathHelper.abs(var_dr) + MathHelper.abs(var_dg) + MathHelper.abs(var_db);
					// Strict comparison: on ties, the candidate enumerated first is kept.
					if (var_deviation < var_minimalDeviation) {
						var_nearestIndex = (Integer) var_entry.getKey();
						var_minimalDeviation = var_deviation;
					}
				}
			} finally {
				if (TypeUtil.isInstance(var_enumerator, IDisposable.class)) {
					var_enumerator.dispose();
				}
			}
			return var_nearestIndex;
		}

		public void addEntries(int[] var_entries) {
			for (int var_i = 0; var_i < var_entries.length; var_i++) {
				this.root.insert(var_entries[var_i], var_i, 0);
			}
		}

		private static class ColorTreeNode {
			/**
			 * Masks run from the most significant bit down. Byte.MIN_VALUE masked with 0xFF is
			 * 0x80.
			 */
			private static final byte[] masks = new byte[] { Byte.MIN_VALUE, 64, 32, 16, 8, 4, 2, 1 };
			private final ColorTreeNode[] children = new ColorTreeNode[8];
			private final Dictionary<Integer, Integer> entries;

			public void insert(int var_value, int var_index, int var_level) {
				// Every node on the path records the entry, so a node holds all entries sharing
				// its bit prefix and the root holds the whole palette.
				this.entries.addItem(Integer.valueOf(var_index), Integer.valueOf(var_value));
				// Eight levels consume all eight bits of each channel. Nodes at level 8 have no
				// children.
				if (var_level < 8) {
					int var_i = childIndex(var_value, var_level);
					if (this.children[var_i] == null) {
						this.children[var_i] = new ColorTreeNode();
					}
					this.children[var_i].insert(var_value, var_index, var_level + 1);
				}
			}

			public ColorTreeNode() {
				this.entries = new Dictionary();
			}

			public Dictionary<Integer, Integer> getCandidates(int var_desiredColor, int var_level) {
				Dictionary<Integer, Integer> var_ret = this.entries;
				if (var_level < 8) {
					int var_index = childIndex(var_desiredColor, var_level);
					ColorTreeNode var_childNode = this.children[var_index];
					if (var_childNode != null) {
						var_ret = var_childNode.getCandidates(var_desiredColor, var_level + 1);
					}
				}
				return var_ret;
			}

			// one bit of each channel at this level selects one of the eight children
			private static int childIndex(int var_desiredColor, int var_level) {
				// Example at level 0: 0x80FF00 sets red (4) and green (2) but not blue, giving
				// child 6.
				int var_child = 0;
				var_child |= ((var_desiredColor >> 16 & (masks[var_level] & 0xFF)) == (masks[var_level] & 0xFF)) ? 4
						: 0;
				var_child |= ((var_desiredColor >> 8 & (masks[var_level] & 0xFF)) == (masks[var_level] & 0xFF)) ? 2 : 0;
				var_child |= ((var_desiredColor & (masks[var_level] & 0xFF)) == (masks[var_level] & 0xFF)) ? 1 : 0;
				return var_child;
			}
		}
	}
}
