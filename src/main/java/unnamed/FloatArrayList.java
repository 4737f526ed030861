/*
 * Abstract random-access float list backed by a float array; subclasses supply appending and
 * removal by index.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class FloatArrayList extends BaseMutableList implements RandomAccess {
    public float[] values;

    public abstract void addFloat(float f);

    public abstract void removeAt(int index);
}
