package unnamed;

/** The text colour chosen in the editor's text dialog; shared by its listeners. */
public final class ColorHolder {
    public int color;
}
