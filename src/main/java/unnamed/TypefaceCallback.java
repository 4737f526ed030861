/*
 * Forwards font-loading outcomes to an o80 through its n method. b passes along the font it
 * receives, and a passes the typeface supplied at construction. Once cancelled is true, both
 * callbacks return without calling n.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallback extends e07 {
    public final o80 callback;
    public final Typeface typeface;
    public boolean cancelled;

    public TypefaceCallback(o80 callback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    @Override
        public void a(int reason) {
        if (this.cancelled) return;
        this.callback.n(this.typeface);
    }
    @Override
        public void b(final Typeface font, boolean fontResolvedSynchronously) {
        if (this.cancelled) return;
        this.callback.n(font);
    }
}
