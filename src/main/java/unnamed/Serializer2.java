/*
 * Callback that writes one value to a writer, with both passed as Object.
 */
package unnamed;

import java.io.IOException;

public interface Serializer2 {

    void write(Object writer, Object value) throws IOException;
}
