/*
 * Exception carrying an integer code, optionally with a message, passed to CodedException.
 */
package unnamed;

public final class ConfigException extends CodedException {
    public ConfigException(int code) {
        super(code);
    }

    public ConfigException(String message, int code) {
        super(message, code);
    }
}
