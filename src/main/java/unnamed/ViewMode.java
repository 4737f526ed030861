/*
 * Lists three modes a view can be in: normal, selection or search.
 */
package unnamed;

public enum ViewMode {
    NORMAL,
    SELECTION,
    SEARCH
}
