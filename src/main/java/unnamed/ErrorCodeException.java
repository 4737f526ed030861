/*
 * Runtime exception carrying a numeric code; its message is the code alone, or "code: message",
 * for example "7: missing".
 */
package unnamed;

public final class ErrorCodeException extends RuntimeException {
  public final int code;

  public ErrorCodeException(int code, String message, ErrorCause cause) {
    super(message == null ? String.valueOf(code) : code + ": " + message, cause);
    this.code = code;
  }
}
