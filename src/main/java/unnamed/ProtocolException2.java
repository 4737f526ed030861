/*
 * IOException with an optional cause and a thrownFromStream flag, which stays false until other
 * code sets it.
 */
package unnamed;

import java.io.IOException;

public class ProtocolException2 extends IOException {

    public boolean thrownFromStream;

    public ProtocolException2(String message) {
        super(message);
    }

    public ProtocolException2(String message, Throwable cause) {
        super(message, cause);
    }
}
