package unnamed;

import com.weldevex.nilesh.printfromanywhere.R;

/**
 * The image editor's tools in toolbar order. EditorEventHandler.onToolModeChanged switches on the
 * ordinal, so the order is fixed.
 */
public enum StudioMode {
    SIGN(R.drawable.ic_tool_sign, R.string.tool_sign),
    MARK(R.drawable.ic_tool_mark, R.string.tool_mark),
    CROP(R.drawable.ic_scale_crop, R.string.tool_crop),
    STRAIGHTEN(R.drawable.ic_tool_rotate, R.string.tool_straighten),
    TEXT(R.drawable.ic_tool_text_alt, R.string.tool_text),
    FILTER(R.drawable.ic_tool_photo_filter, R.string.tool_filter),
    ADJUST(R.drawable.ic_tool_adjust, R.string.edit_tool_adjust);

    public final int iconRes;
    public final int title;

    StudioMode(int iconRes, int title) {
        this.iconRes = iconRes;
        this.title = title;
    }
}
