/*
 * Holds one parsed node's parent link, text, offsets, index, size and level.
 */
package com.aspose.slides;

class ExpressionNode {
    ExpressionNode parent;
    int startOffset, endOffset;
    int index, size, level;
    String text;
}
