/*
 * Holder of one LinearLayout per action row plus the cancel text, so listeners attach to whole
 * rows.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of bottom_sheet_open_as. */
public final class OpenAsBinding {
    public LinearLayout btnActionImage;
    public LinearLayout btnActionMusic;
    public LinearLayout btnActionOther;
    public LinearLayout btnActionText;
    public LinearLayout btnActionVideo;
    public TextView btnCancel;
}
