/*
 * Argument error for a surrogate character without its pair, with a message built from the index
 * and size.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {

  public UnpairedSurrogateException(int index, int size) {
    super(StringFormatter.concat("Unpaired surrogate at index ", index, size, " of "));
  }
}
