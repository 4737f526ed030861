/*
 * Reports an unpaired surrogate, with the index and length passed into the message.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(HashCombiner2.formatMessage("Unpaired surrogate at index ", index, length, ""));
    }
}
