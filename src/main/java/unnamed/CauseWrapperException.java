/*
 * RuntimeException that carries an integer code, with getCause returning the cause field stored
 * next to the superclass cause.
 */
package unnamed;

public final class CauseWrapperException extends RuntimeException {
    public final int code;
    public final Throwable cause;

    public CauseWrapperException(int code, Throwable cause) {
        super(cause);

        this.code = code;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
