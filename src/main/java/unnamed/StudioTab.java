package unnamed;

/**
 * The two pages of the studio hub tab: the starter templates and the user's saved projects.
 */
public enum StudioTab {
    TEMPLATES,
    SAVED
}
