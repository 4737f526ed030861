package unnamed;

/** Static argument checks. */
public abstract class Preconditions2 {

  /**
   * Ensures the truth of an expression involving one or more parameters to the calling method.
   *
   * @param expression a boolean expression
   * @param template a string template to format with arguments via {@link String#format(String,
   *     Object...)}
   * @param args the arguments to format
   * @throws IllegalArgumentException if {@code expression} is false
   */
  public static void checkArgument(boolean expression, String template, Object... args) {
    // The template is formatted only on failure. A malformed template throws a format exception in
    // place of IllegalArgumentException.
    if (!expression) {
      throw new IllegalArgumentException(String.format(template, args));
    }
  }
}
