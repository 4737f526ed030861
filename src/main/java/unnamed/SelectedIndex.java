package unnamed;

/** The item chosen in a single-choice dialog; the first item until the user picks another. */
public final class SelectedIndex {
    public int value;
}
