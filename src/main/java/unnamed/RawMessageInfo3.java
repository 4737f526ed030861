/*
 * Holds a message default instance, an info string and an object array, and decodes an int of
 * flags from the start of the info string once, in the constructor; getSyntax reads two bits of
 * those flags.
 */
package unnamed;

public final class RawMessageInfo3 {

    public final MessageDefaultInstance defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo3(
            MessageDefaultInstance defaultInstance,
            String info,
            Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // Flags are stored as 13-bit chunks in chars at or above 0xD800, ended by a char below it.
        char first = info.charAt(0);
        if (first < 0xD800) {
            this.flags = first;
        } else {
            int result = first & 0x1FFF;
            int shift = 13;
            int index = 1;
            while (true) {
                char c = info.charAt(index++);
                if (c < 0xD800) {
                    // The closing char below 0xD800 adds all its bits. For info starting 0xE001
                    // then 0x0002, result goes from 1 to 1 | (2 << 13) = 16385.
                    result |= c << shift;
                    break;
                }
                result |= (c & 0x1FFF) << shift;
                shift += 13;
            }
            this.flags = result;
        }
    }

    /**
     * Bit 0 wins over bit 2: flags 5 gives 1, flags 4 gives 3, and a value with neither bit set
     * gives 2.
     */
    public final int getSyntax() {
        if ((flags & 0x1) != 0) {
            return 1;
        } else if ((flags & 0x4) == 0x4) {
            return 3;
        }
        return 2;
    }
}
