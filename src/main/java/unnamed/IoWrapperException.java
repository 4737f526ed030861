/*
 * Carries an IOException through code that allows only unchecked exceptions, keeping it as the
 * cause and in two fields.
 */
package unnamed;

import java.io.IOException;

public final class IoWrapperException extends RuntimeException {
    public final IOException wrappedCause;
    public IOException reportedCause;

    public IoWrapperException(IOException exception) {
        super(exception);
        this.wrappedCause = exception;
        this.reportedCause = exception;
    }
}
