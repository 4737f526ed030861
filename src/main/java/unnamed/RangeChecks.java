/*
 * Checks that fromIndex and toIndex describe a valid sub-range of a sequence of the given size.
 */
package unnamed;

public abstract class RangeChecks {
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        // An end outside the bounds is reported through FontWarnings.fail; e.g. from 2, to 5 with
        // size 4 fails here.
        if (fromIndex < 0 || toIndex > size) {
            FontWarnings.fail(MessageBuilder.range("fromIndex: ", fromIndex, ", toIndex: ", ", size: ", toIndex), size);
        } else if (fromIndex <= toIndex) {
        } else {
            // Ends inside the bounds but reversed, e.g. from 3, to 1, throw
            // IllegalArgumentException.
            throw new IllegalArgumentException(MessageBuilder.pair("fromIndex: ", fromIndex, toIndex, " > toIndex: "));
        }
    }
}
