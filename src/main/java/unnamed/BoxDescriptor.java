/*
 * Mutable holder for one positioned text box and its formatting.
 */
package unnamed;

import java.util.ArrayList;

public final class BoxDescriptor {
    public int index;
    public float x;
    public float y;
    public String text;
    public LabelFormat format;
    public ArrayList items;
}
