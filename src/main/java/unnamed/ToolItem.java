package unnamed;

/**
 * One tool of a studio's bottom toolbar (StudioBottomToolbarView.setTools): its id, icon and
 * label. A disabled tool is an action (such as "clear"): a tap runs the toolbar's action listener
 * instead of selecting it. A disabled tool that also failed is tinted with the warning colour.
 */
public final class ToolItem {
    public final String id;
    public final int iconRes;
    public final String label;
    public final boolean disabled;
    public final boolean failed;

    public ToolItem(String id, int iconRes, String label, boolean disabled, boolean failed) {
        this.id = id;
        this.iconRes = iconRes;
        this.label = label;
        this.disabled = disabled;
        this.failed = failed;
    }
}
