package unnamed;

/**
 * A row of a grouped list: a HeaderItem (group title) or a RecordItem (one print job).
 */
public interface JobListItem {
}
