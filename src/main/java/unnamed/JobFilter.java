package unnamed;

/**
 * Filter chips of the Jobs tab, in the ordinal order PrintJobsFragment.refreshList switches on.
 */
public enum JobFilter {
    ALL,
    COMPLETED,
    FAILED,
    PDFS,
    PHOTOS
}
