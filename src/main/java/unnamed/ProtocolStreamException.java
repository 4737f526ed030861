/*
 * An IOException subtype that carries only a message string.
 */
package unnamed;

import java.io.IOException;

public final class ProtocolStreamException extends IOException {
    public ProtocolStreamException(String str) {
        super(str);
    }
}
