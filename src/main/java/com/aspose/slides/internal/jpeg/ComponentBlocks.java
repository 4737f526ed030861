/*
 * Wraps a fixed-size array of coefficient blocks for one component; its slots start null, and
 * setBlocks replaces the whole array.
 */
package com.aspose.slides.internal.jpeg;

public class ComponentBlocks{
    private CoefficientBlock[] blocks;

    public void setBlocks(CoefficientBlock[] blocks) {
        this.blocks = blocks;
    }

    public CoefficientBlock[] getBlocks() {
        return blocks;
    }

    public ComponentBlocks(int blockCount) {
        blocks = new CoefficientBlock[blockCount];
    }
}
