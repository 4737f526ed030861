/*
 * Builds a text node that adds child nodes and, for some of them, appends their text to the
 * inherited spPrFactory string. The other members only hold position, offset, count, flag and link
 * state that callers set.
 */
package com.aspose.slides.internal.nodes;

import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.linking.LinkTarget;
import com.aspose.slides.internal.util.TypeUtil;

public class CharNode extends ContainerNode {
    private int count = 0;

    /**
     * When false, appendChar still adds the child but never appends its text.
     */
    protected boolean concatenable = true;

    private int position = 0;

    private int offset = 0;

    private boolean flagged = false;

    @Override
    public Size2 createValue(boolean prepare) {
        // Passes the child list, which stays null until the first child is added.
        return buildSize(children, prepare);
    }

    private LinkTarget target;

    @Override
    public void append(CharNode ch) {
        appendChar(ch, true);
    }

    public final void setTarget(LinkTarget value) {
        target = value;
    }

    public final void setFlagged(boolean value) {
        flagged = value;
    }

    // Text of the appended node is collected for simple positions (when inner) and for position 4.
    public final void appendChar(CharNode ch, boolean inner) {
        // The && pairs bind before ||, so with inner false only position 4 collects text; for
        // example, inner true with position 2 adds the child without its text.
        if (inner && concatenable && ch.isSimple()
                || concatenable && ch.getPosition() == 4) {
            spPrFactory += ch.getText();
        }
        addChild(ch);
    }

    public final void appendShort(TextChunk coord) {
        // Always appends the chunk's text, whatever the concatenable flag says.
        spPrFactory += coord.getText();
        addChild(coord);
    }

    private int baseIndex = 0;

    public final void setPosition(int value) {
        position = value;
    }

    public final LinkTarget getTarget() {
        return target;
    }

    public final void setCount(int value) {
        count = value;
    }

    public final int getPosition() {
        return position;
    }

    public final void setOffset(int value) {
        offset = value;
    }

    public final int getOffset() {
        return offset;
    }

    public final boolean isSimple() {
        return getPosition() == 0
                || getPosition() == 1;
    }

    public final int getOrder() {
        Object value = getProperty(BooleanBinding.ORDER);
        // Falls back to 0 when the ORDER property is unset.
        return value != null ? TypeUtil.convert(value, int.class).intValue() : 0;
    }

    public final boolean isFlagged() {
        return flagged;
    }

    public final int getCount() {
        return count;
    }
}
