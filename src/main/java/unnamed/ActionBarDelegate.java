/*
 * Abstract contract for an action bar's title, subtitle, icon, custom view, menu inflater and
 * visibility, which subclasses implement; this class keeps no state beyond two public fields.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

public abstract class ActionBarDelegate {
    /**
     * Free slots that subclasses or callers may set; nothing in this class reads them.
     */
    public Object tag;
    public boolean expanded;

    public abstract void close();

    public abstract View getCustomView();

    public abstract ImageFile getIconFile();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract boolean isShowing();

    public abstract void setCustomView(View view);

    public abstract void setHomeButtonEnabled(boolean z);

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setSubtitleResource(int i);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setTitleResource(int i);
}
