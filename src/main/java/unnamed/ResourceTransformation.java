/*
 * A Key that turns a Resource into another one for a given width and height.
 */
package unnamed;

import android.content.Context;

public interface ResourceTransformation extends Key {
    Resource transform(Context context, Resource resource, int width, int height);
}
