/*
 * A SmartArt layout step that sizes a node from its stored values, gives that size to each child,
 * and raises the node's scale toward its children's scales. It reports itself as both fixed and
 * overflowing.
 */
package com.aspose.slides;

class IntersectionFinder extends SmartArtLayout {
    @Override
    public boolean isFixed() {
        return true;
    }

    @Override
    public boolean isOverflowing() {
        return true;
    }

    @Override
    public boolean doLayout(LayoutNode node) {
        // Width starts from value 61 and gets value 63 added only when both are currently set.
        // Height follows the same pattern with values 15 and 17.
        node.getLayout().setRawWidth(node.getValue(61));
        {
            if (node.hasCurrentValue(61) && (node.hasCurrentValue(63))) {
                node.getLayout().setRawWidth(node.getLayout().getRawWidth() + node.getValue(63));
            }
        }
        node.getLayout().setHeight(node.getValue(15));
        {
            if (node.hasCurrentValue(15) && node.hasCurrentValue(17)) {
                node.getLayout().setHeight(node.getLayout().getRawHeight() + node.getValue(17));
            }
        }
        for (LayoutNode currNode : node.getChildren()) {
            SmartArtNode2 currNodeLayout = currNode.getLayout();
            currNodeLayout.setRawWidth(node.getLayout().getRawWidth());
            currNodeLayout.setHeight(node.getLayout().getRawHeight());
            // Each axis is checked on its own. When a child's X or Y scale is larger than the
            // node's, applyScale receives that child value and keeps the node's other axis as it
            // is.
            if (currNode.getScale().getX() > node.getScale().getX()) {
                node.applyScale(new Vector2D(currNode.getScale().getX(), node.getScale().getY()));
            }

            if (currNode.getScale().getY() > node.getScale().getY()) {
                node.applyScale(new Vector2D(node.getScale().getX(), currNode.getScale().getY()));
            }
        }

        return true;
    }
}
