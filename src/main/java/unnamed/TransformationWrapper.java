/*
 * Text transformation that runs a wrapped transformation, if there is one. It then passes the
 * result through emoji processing, but only when the emoji processor reports load state 1.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class TransformationWrapper implements TransformationMethod {
    public final TransformationMethod delegate;

    public TransformationWrapper(TransformationMethod delegate) {
        this.delegate = delegate;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // In edit mode the source is returned untouched, skipping both the delegate and emoji
        // processing.
        if (view.isInEditMode()) {
            return source;
        }
        CharSequence wrappedTransformation = source;
        if (delegate != null) {
            wrappedTransformation = delegate.getTransformation(wrappedTransformation, view);
        }
        // Emoji processing covers the whole transformed text, from 0 to its length. In any other
        // load state the text is returned as the delegate produced it.
        if (wrappedTransformation != null && EmojiProcessor.get().getLoadState() == 1) {
            EmojiProcessor emojiCompat = EmojiProcessor.get();
            CharSequence charSequence = emojiCompat.process(wrappedTransformation, 0, wrappedTransformation.length());
            return charSequence;
        }
        return wrappedTransformation;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
                               Rect previouslyFocusedRect) {
        // Focus changes reach only the delegate; without a delegate they are ignored.
        if (delegate != null) {
            delegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
