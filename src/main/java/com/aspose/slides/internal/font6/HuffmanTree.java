/*
 * Maintains an adaptive Huffman tree whose symbol weights grow as symbols are seen. The
 * constructor builds a complete tree with every leaf at weight 1, sums the internal weights, then
 * applies a fixed set of initial updates. Each later update raises the weights along a leaf's path
 * to the root, first swapping each node with the lowest-indexed node of equal weight. symbolToNode
 * and the parent links are kept in step with every swap.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

// Adaptive Huffman tree stored heap-like: the root is node 1, the children of node k are 2k and 2k+1,
// and the leaf for symbol s is node symbolCount + s.
class HuffmanTree
{
    /**
     * Index 0 is unused; slots 1 to symbolCount - 1 start as internal nodes and the rest as
     * leaves.
     */
    public HuffmanNode[] nodes;
    private int symbolCount;
    public short[] symbolToNode;
    
    /**
     * Returns the 1-based position of the highest set bit, or 1 when no bit or only bit 0 is set;
     * for 5 the loop stops at b = 3, and negative numbers give 32.
     */
    public static int highestBit(final int number) {
        int b;
        for (b = 32; b > 1 && (1 << b - 1 & number) == 0; --b) {}
        return b;
    }
    
    // Exchanges the contents of two nodes but keeps their parent links, then repairs the back references.
    private void swapNodes(final int n1, final int n2) {
        final HuffmanNode huffmanNode = this.nodes[n1];
        final short parent = huffmanNode.parent;
        final short parent2 = this.nodes[n2].parent;
        final HuffmanNode huffmanNode2 = huffmanNode.copy();
        this.nodes[n2].copyFieldsTo(this.nodes[n1]);
        huffmanNode2.copyFieldsTo(this.nodes[n2]);
        (this.nodes[n1] = huffmanNode).parent = parent;
        (this.nodes[n2] = this.nodes[n2]).parent = parent2;
        // A negative symbol marks an internal node, whose children must now point back to its new
        // slot; a leaf instead updates its symbol's entry.
        if (huffmanNode.symbol < 0) {
            final short n3 = (short)n1;
            this.nodes[huffmanNode.left].parent = n3;
            this.nodes[huffmanNode.right].parent = n3;
        }
        else {
            this.symbolToNode[huffmanNode.symbol] = (short)n1;
        }
        if (this.nodes[n2].symbol < 0) {
            final short n4 = (short)n2;
            this.nodes[this.nodes[n2].left].parent = n4;
            this.nodes[this.nodes[n2].right].parent = n4;
        }
        else {
            this.symbolToNode[this.nodes[n2].symbol] = (short)n2;
        }
    }
    
    public HuffmanTree(final int values) {
        this.symbolCount = values;
        int highestBit = 0;
        // Since highestBit returns at least 1, the biased start below runs for exactly 257 to 511
        // symbols, and all other sizes take the uniform start.
        if (values > 256 && values < 512) {
            highestBit = highestBit(values - 257);
        }
        this.symbolToNode = new short[values];
        final int n = 2 * values;
        // The node count is twice the symbol count: symbolCount - 1 internal nodes, symbolCount
        // leaves and the unused slot 0.
        this.nodes = (HuffmanNode[]) SystemArray.getStorage(SystemArray.newArray(TypeUtil.typeOf(HuffmanNode.class), n));
        for (int i = 0; i < n; ++i) {
            this.nodes[i] = new HuffmanNode();
        }
        for (int j = 2; j < n; ++j) {
            final HuffmanNode huffmanNode = this.nodes[j];
            huffmanNode.parent = (short)(j / 2);
            huffmanNode.weight = 1;
        }
        for (int k = 1; k < values; ++k) {
            final HuffmanNode huffmanNode2 = this.nodes[k];
            huffmanNode2.left = (short)(2 * k);
            huffmanNode2.right = (short)(2 * k + 1);
        }
        for (int l = 0; l < values; ++l) {
            this.nodes[l].symbol = -1;
            final HuffmanNode huffmanNode3 = this.nodes[values + l];
            huffmanNode3.symbol = (short)l;
            huffmanNode3.left = -1;
            huffmanNode3.right = -1;
            this.symbolToNode[l] = (short)(values + l);
        }
        // Afterwards each internal node weighs the number of leaves below it, so the root weighs
        // symbolCount. With 4 symbols, nodes 2 and 3 weigh 2 each and the root weighs 4.
        this.computeWeight(1);
        if (highestBit != 0) {
            this.update(this.symbolToNode[256]);
            this.update(this.symbolToNode[257]);
            // Symbol 256 and symbol 257 each gain one, symbol values - 3 gains twelve and symbol
            // values - 2 gains six, so those leaves start out heavier than the rest.
            for (int n2 = 0; n2 < 12; ++n2) {
                this.update(this.symbolToNode[values - 3]);
            }
            for (int n3 = 0; n3 < 6; ++n3) {
                this.update(this.symbolToNode[values - 2]);
            }
        }
        else {
            for (int n4 = 0; n4 < 2; ++n4) {
                // Each symbol is updated twice, so every leaf weighs 3 before any data is seen.
                for (int n5 = 0; n5 < this.symbolCount; ++n5) {
                    this.update(this.symbolToNode[n5]);
                }
            }
        }
    }
    
    private int computeWeight(final int n) {
        if (this.nodes[n].symbol < 0) {
            this.nodes[n].weight = this.computeWeight(this.nodes[n].left) + this.computeWeight(this.nodes[n].right);
        }
        return this.nodes[n].weight;
    }
    
    // Increments the weights on the path to the root, swapping with the first node of equal weight to keep the order.
    public final void update(int n) {
        while (n != 1) {
            final int weight = this.nodes[n].weight;
            int n3;
            // n3 starts at the left neighbour, and the scan walks left to the lowest-indexed node
            // of equal weight.
            if (this.nodes[n3 = n - 1].weight == weight) {
                do {
                    --n3;
                } while (this.nodes[n3].weight == weight);
                ++n3;
                // The root is never swapped. After a swap, the walk continues from the node's new
                // slot and that slot's parent.
                if (n3 > 1) {
                    this.swapNodes(n, n3);
                    n = n3;
                }
            }
            this.nodes[n].weight = weight + 1;
            n = this.nodes[n].parent;
        }
        // The loop stops at the root without incrementing it, so the root is incremented here.
        final HuffmanNode huffmanNode = this.nodes[n];
        ++huffmanNode.weight;
    }
    
    /**
     * A mutable value-type node: copy, both clone methods and CloneTo copy all five fields, and
     * equals compares all five.
     */
    public static class HuffmanNode extends ValueType
    {
        public short parent;
        public short right;
        public short left;
        public short symbol;
        public int weight;
        
        public HuffmanNode copy() {
            final HuffmanNode huffmanNode = new HuffmanNode();
            this.copyFieldsTo(huffmanNode);
            return huffmanNode;
        }
        
        public void copyFieldsTo(final HuffmanNode huffmanNode) {
            huffmanNode.parent = this.parent;
            huffmanNode.left = this.left;
            huffmanNode.right = this.right;
            huffmanNode.symbol = this.symbol;
            huffmanNode.weight = this.weight;
        }
        
        private boolean sameFields(final HuffmanNode huffmanNode) {
            return huffmanNode.parent == this.parent && huffmanNode.left == this.left && huffmanNode.right == this.right && huffmanNode.symbol == this.symbol && huffmanNode.weight == this.weight;
        }
        
        @Override
        public Object Clone() {
            return this.copy();
        }
        
        @Override
        public void CloneTo(final Object obj) {
            this.copyFieldsTo(HuffmanNode.class.cast(obj));
        }
        
        @Override
        public Object clone() {
            return this.copy();
        }
        
        @Override
        public boolean equals(final Object o) {
            if (TypeHelper.referenceEquals(null, o)) {
                return false;
            }
            if (TypeHelper.referenceEquals(this, o)) {
                return true;
            }
            return o instanceof HuffmanNode && this.sameFields(HuffmanNode.class.cast(o));
        }
    }
}
