/*
 * Lazily splits the source string on commas and yields each piece as a String, empty pieces
 * included. hasNext does the scanning and caches the piece in token. next hands that piece out and
 * resets state to 2, so the following hasNext scans again. position marks where the next piece
 * begins and becomes -1 once the last piece is cut. remaining caps how many pieces are cut before
 * the rest of the text is returned whole.
 */
package unnamed;

import java.util.Iterator;

public final class CommaSplitIterator implements Iterator {
    public String token;
    /**
     * Iteration state: 2 means no piece is cached, 1 means token holds one, 3 means the source is
     * used up, and 4 means a scan is in progress. Calling hasNext in state 4 goes to
     * ProtoSerializationDispatcher.throwIllegalState.
     */
    public int state = 2;
    public int position = 0;
    /**
     * Piece limit: when it reaches 1, the current piece runs to the end of the source. Starting at
     * Integer.MAX_VALUE makes it effectively unlimited.
     */
    public int remaining = Integer.MAX_VALUE;
    public final String source;

    public CommaSplitIterator(String source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state != 4) {
            int i = state - 1;
            String result = null;
            // This class never assigns state 0; throw null raises NullPointerException.
            if (state == 0) {
                throw null;
            }
            // i is 0 for state 1, where a piece is already cached and the answer is true. It is 2
            // for state 3, where the source is exhausted and the answer is false. Only state 2
            // scans.
            if (i != 0) {
                if (i != 2) {
                    // The state is marked in progress before scanning, so a reentrant call is
                    // caught at the top.
                    this.state = 4;
                    int start = this.position;
                    while (true) {
                        int end = this.position;
                        if (end == -1) {
                            this.state = 3;
                            break;
                        }
                        String text = this.source;
                        int length = text.length();
                        IndexChecks.checkPosition(end, length);
                        // Scans forward for the next comma; end becomes -1 if none remains.
                        while (true) {
                            if (end >= length) {
                                end = -1;
                                break;
                            }
                            if (text.charAt(end) == ',') {
                                break;
                            }
                            end++;
                        }
                        int next;
                        // With no comma left, this piece runs to the end and the next call
                        // finishes. For "a," the second call starts at 2, finds no comma and
                        // yields "", so the pieces are "a" then "". An empty source likewise gives
                        // a single empty piece.
                        if (end == -1) {
                            end = text.length();
                            this.position = -1;
                            next = -1;
                        } else {
                            next = end + 1;
                            this.position = next;
                        }
                        if (next == start) {
                            next++;
                            this.position = next;
                            if (next > text.length()) {
                                this.position = -1;
                            }
                            continue;
                        }
                        if (start < end) {
                            text.charAt(start);
                        }
                        if (start < end) {
                            text.charAt(end - 1);
                        }
                        // When remaining is 1, the piece is widened to the whole tail regardless
                        // of commas, and no further piece follows.
                        int remaining = this.remaining;
                        if (remaining == 1) {
                            end = text.length();
                            this.position = -1;
                            if (end > start) {
                                text.charAt(end - 1);
                            }
                        } else {
                            this.remaining = remaining - 1;
                        }
                        result = text.subSequence(start, end).toString();
                        break;
                    }
                    this.token = result;
                    // State 3 is set only when position was already -1; token then stays null and
                    // false is returned.
                    if (this.state != 3) {
                        this.state = 1;
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }
        ProtoSerializationDispatcher.throwIllegalState();
        return false;
    }

    @Override
    public final Object next() {
        // hasNext caches a piece if needed. Resetting state to 2 makes the next call scan afresh,
        // and token is cleared so the returned string is no longer held.
        if (hasNext()) {
            this.state = 2;
            String result = this.token;
            this.token = null;
            return result;
        }
        // Reached only when the source is used up.
        ProtoSerializationDispatcher.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
