package unnamed;

/**
 * Views of fragment_file (FileListFragment), filled in by onCreateView once every lookup succeeded.
 * kind 0 is the file list fragment.
 */
public final class FileBinding {
    public final int kind;
    public Object grantPermissionButton;
    public Object emptyState;
    public Object permissionPlaceholder;
    public Object deleteItem;
    public Object detailItem;
    public Object openAsItem;
    public Object renameItem;
    public Object shareItem;
    public Object bottomToolbar;
    public Object loadingBar;
    public Object fileList;
    public Object pathList;

    public FileBinding(int kind) {
        this.kind = kind;
    }
}
