package unnamed;

/**
 * Category chips of the Storage tab's recent files, in the ordinal order
 * CloudStorageFragment.refreshRecentFiles switches on.
 */
public enum RecentFileFilter {
    ALL,
    PDFS,
    PHOTOS
}
