package unnamed;

/**
 * Views of fragment_storage (the Storage tab), filled in by CloudStorageFragment.onCreateView and
 * cast to their view types where used.
 */
public final class StorageBinding {
    public Object chipCloudCatAll;
    public Object chipCloudCatPdfs;
    public Object chipCloudCatPhotos;
    public Object hsvCloudCategoryChips;
    public Object ivPremium;
    public Object ivSetting;
    public Object llEmptyCloudRecents;
    public Object mcvBrowseAll;
    public Object mcvCloudLink;
    public Object mcvDeviceStorage;
    public Object mcvDropbox;
    public Object mcvGoogleDrive;
    public Object mcvOneDrive;
    public Object rvCloudRecentFiles;
    public Object tvSeeAll;
}
