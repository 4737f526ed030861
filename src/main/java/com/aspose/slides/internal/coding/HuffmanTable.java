/*
 * Encodes symbols with an adaptive Huffman tree kept in a flat node array, and writes each code
 * bit by bit to a BitWriter. Slot 1 is the root, internal nodes sit below slot n, and the n leaves
 * sit in slots n..2n-1. The leaves array maps each symbol to its current slot. encode walks from a
 * leaf up to the root, emits the bits in reverse order, and then calls updateWeights, which raises
 * weights along that path and uses swapNodes to reorder slots.
 */
package com.aspose.slides.internal.coding;

public class HuffmanTable
{
	/**
	 * Slot of the root; upward walks stop when they reach it.
	 */
	private static int ROOT = 1;

	private final BitWriter owner;
	private final int symbolCount;
	private final int extraIndex;
	private final short [] leaves;

	private final Node2 [] nodes;

	/**
	 * Counts the edges from the symbol's leaf up to the root and returns that count in the upper
	 * 16 bits, so a leaf three levels down gives 3 << 16 = 196608.
	 */
	public final int getCodeLength(int c)
	{
		short node = leaves[c];

		int length = 0;
		do
		{
			++length;
			node = nodes[((int)node)].next;
		}
		while (node != ROOT);

		return length << 16;
	}

	/**
	 * Exchanges the nodes in two slots but keeps each slot's next, so a moved subtree takes the
	 * tree position of the slot it lands in; after that, the back-links are repaired: children's
	 * next for an internal node, or the leaves entry for a leaf.
	 */
	private void swapNodes(int a, int b)
	{
		short anext = nodes[a].next;
		short bnext = nodes[b].next;

		final Node2 temp = nodes[a];
		nodes[a] = nodes[b];
		nodes[b] = temp;

		nodes[a].next = anext;
		nodes[b].next = bnext;

		if (nodes[a].parent < 0)
		{
			nodes[nodes[a].left].next = (short)a;
			nodes[nodes[a].right].next = (short)a;
		}
		else
		{
			leaves[nodes[a].parent] = (short)a;
		}

		if (nodes[b].parent < 0)
		{
			nodes[nodes[b].left].next = (short)b;
			nodes[nodes[b].right].next = (short)b;
		}
		else
		{
			leaves[nodes[b].parent] = (short)b;
		}
	}

	public HuffmanTable(BitWriter owner, int totalSymbols)
	{
		this.owner = owner;

		this.symbolCount = totalSymbols;
		highestBit(totalSymbols - 1);

		// highestBit never returns 0, so extraIndex is nonzero exactly when 256 < totalSymbols <
		// 512; with 257 symbols it is highestBit(0) = 1.
		this.extraIndex = (totalSymbols > 256 && totalSymbols < 512) ? highestBit(totalSymbols - 1 - 256) : 0;

		leaves = new short[totalSymbols];

		int totalNodes = totalSymbols * 2;
		nodes = new Node2[totalNodes];

		for (int i = 0; i < nodes.length; i++)
		{
			nodes[i] = new Node2();
		}

		// Heap layout: slot i has parent i / 2, and each internal slot i has children 2i and 2i+1.
		for (int i = 2; i < totalNodes; ++i)
		{
			nodes[i].next = (short)(i / 2);
			nodes[i].weight = 1;
		}

		for (int i = 1; i < totalSymbols; ++i)
		{
			nodes[i].left = (short)(i * 2);
			nodes[i].right = (short)(i * 2 + 1);
		}

		// Internal nodes have parent -1; leaves store their symbol in parent.
		for (int i = 0; i < totalSymbols; ++i)
		{
			nodes[i].parent = -1;

			nodes[totalSymbols + i].parent = (short)i;
			nodes[totalSymbols + i].left = nodes[totalSymbols + i].right = -1;

			leaves[(int)i] = (short)(totalSymbols + i);
		}

		// Leaves start at weight 1 and this sums them upward, so the root starts with weight
		// totalSymbols.
		this.computeWeight(ROOT);

		// This branch seeds symbols 256 and 257 (when present) once each, the third-to-last symbol 12 times and
		// the second-to-last 6 times.
		if (this.extraIndex != 0)
		{
			this.updateWeights(this.leaves[256]);
			if (totalSymbols > 257)
			{
				this.updateWeights(this.leaves[257]);
			}

			for (int i = 0; i < 12; ++i)
			{
				this.updateWeights(this.leaves[totalSymbols - 3]);
			}

			for (int i = 0; i < 6; ++i)
			{
				this.updateWeights(this.leaves[totalSymbols - 2]);
			}
		}
		else
		{
			// Raise the weight of every leaf twice.
			for (int pass = 0; pass < 2; ++pass)
			{
				for (int i = 0; i < totalSymbols; ++i)
				{
					this.updateWeights(this.leaves[i]);
				}
			}
		}
	}

	/**
	 * Returns the 1-based position of the highest set bit; for example, 5 gives 3, and both 0 and
	 * 1 give 1.
	 */
	public static int highestBit(int value)
	{
		int result = 32;
		while (result > 1)
		{
			if ((((int) 1 << (result-1)) & value) != 0)
			{
				return result;
			}

			--result;
		}

		return 1;
	}

	private int computeWeight(int node)
	{
		if (nodes[node].parent < 0)
		{
			nodes[node].weight = this.computeWeight(nodes[node].left) + this.computeWeight(nodes[node].right);
		}

		return nodes[node].weight;
	}

	/**
	 * At each step up to the root, scans left past the run of slots whose weight equals this
	 * node's, swaps the node into the first slot of that run, increments its weight and moves to
	 * its parent. Example: weights 5, 3, 3 in slots 4, 5, 6 make node 6 swap into slot 5.
	 */
	private void updateWeights(int node)
	{
		while (node != ROOT)
		{
			int newWeight = nodes[node].weight;

			int other = node;
			while (nodes[--other].weight == newWeight)
			{
				;
			}

			if (other + 1 > ROOT)
			{
				++other;
				this.swapNodes(node, other);
				node = other;
			}

			newWeight++;
			nodes[node].weight = newWeight;
			node = nodes[node].next;
		}

		nodes[node].weight++;
	}

	public final void encode(int index)
	{
		short here = leaves[index];
		short treePosition = here;
		int bitCount = 0;
		// A code can be at most 50 bits long here.
		final boolean [] bits = new boolean[50];

		for (;;)
		{
			short top = nodes[here].next;
			// true marks a right child and false a left one.
			bits[bitCount++] = nodes[top].right == here;

			if (top == ROOT)
			{
				break;
			}

			here = top;
		}

		// Bits were collected leaf to root; emit them root to leaf.
		do
		{
			this.owner.writeBit(bits[--bitCount]);
		}
		while (bitCount > 0);

		// Passes the leaf's slot as it was before the update, since updateWeights may move it.
		this.updateWeights(treePosition);
	}

	/**
	 * Tree node: left and right hold child slots, next holds the parent slot, and weight is the
	 * count used to order slots.
	 */
	private static class Node2
	{
		public short left;
		public short right;
		public short next;
		public short parent;
		public int weight;
	}
}
