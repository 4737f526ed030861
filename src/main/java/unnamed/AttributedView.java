/*
 * StyledView subclass adding three public int fields that default to zero; its constructor passes
 * all four arguments unchanged to StyledView.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A view with three extra integer properties.
 */
public final class AttributedView extends StyledView {
    public int attrPadding;
    public int attrWidth;
    public int attrHeight;

    public AttributedView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
