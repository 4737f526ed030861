/*
 * Matches the remainder of a character reference against a fixed set of names by reading character
 * codes one at a time from the reader. Nested switches each fix one more code. A full match ends
 * in code 59 and stores the replacement chars in value[0]; any mismatch leaves value[0] null.
 * Reads only go forward and are never pushed back, so on failure the number of codes consumed
 * depends on where matching stopped. Some replacements are a single char and others are a UTF-16
 * surrogate pair.
 */
package com.aspose.slides.internal.html3;

public final class EntityDecoder
{
    /**
     * The caller passes an array with at least one slot, and value[0] is the only output. The
     * first code read chooses the branch; a first code with no case label falls out of the switch
     * with value[0] still null.
     */
    public static void decode(HtmlEntities.CharReader reader, char[][] value) {
        // Cleared first so that every path that breaks out early reports no match without needing
        // its own assignment.
        value[0] = null;
        switch (reader.read()) {
            case 118: {
                // The || chain short-circuits, so reading stops at the first differing code. For
                // example, if the second code read is not 100, only two codes are consumed and the
                // later reads never run.
                if (reader.read() != 100 || reader.read() != 97 || reader.read() != 115 || reader.read() != 104) {
                    break;
                }
                int next = reader.read();
                // Only code 59 completes this name. Any other code leaves the result null, and
                // that code has already been consumed.
                switch (next) {
                    case 59: {
                        value[0] = new char[] { '\u22aa' };
                        break;
                    }
                }
                break;
            }
            case 115: {
                if (reader.read() != 99 || reader.read() != 114 || reader.read() != 59) {
                    break;
                }
                // Two chars because the result lies outside the Basic Multilingual Plane: a high
                // surrogate followed by a low surrogate, which must stay in this order to form one
                // code point.
                value[0] = new char[] { '\uD835', '\uDCB1' };
                break;
            }
            case 111: {
                if (reader.read() != 112 || reader.read() != 102 || reader.read() != 59) {
                    break;
                }
                value[0] = new char[] { '\uD835', '\uDD4D' };
                break;
            }
            case 102: {
                if (reader.read() != 114 || reader.read() != 59) {
                    break;
                }
                value[0] = new char[] { '\uD835', '\uDD19' };
                break;
            }
            case 100: {
                if (reader.read() != 97 || reader.read() != 115 || reader.read() != 104) {
                    break;
                }
                // After the shared four-code stem, the next code splits two names. Code 108 needs
                // one more code 59, while code 59 ends the shorter name at once, so the prefix
                // check must come before this inner switch.
                switch (reader.read()) {
                    case 108: {
                        if (reader.read() != 59) {
                            break;
                        }
                        value[0] = new char[] { '\u2ae6' };
                        break;
                    }
                    case 59: {
                        value[0] = new char[] { '\u22a9' };
                        break;
                    }
                }
                break;
            }
            case 99: {
                if (reader.read() != 121 || reader.read() != 59) {
                    break;
                }
                value[0] = new char[] { '\u0412' };
                break;
            }
            case 98: {
                if (reader.read() != 97 || reader.read() != 114 || reader.read() != 59) {
                    break;
                }
                value[0] = new char[] { '\u2aeb' };
                break;
            }
            // This branch nests deepest. Each break leaves only its own switch, so control falls
            // out through the outer breaks with value[0] unchanged unless the innermost test
            // succeeded.
            case 101: {
                int next = reader.read();
                switch (next) {
                    case 101: {
                        if (reader.read() != 59) {
                            break;
                        }
                        value[0] = new char[] { '\u22c1' };
                        break;
                    }
                    case 114: {
                        next = reader.read();
                        switch (next) {
                            case 116: {
                                next = reader.read();
                                switch (next) {
                                    case 105: {
                                        if (reader.read() != 99 || reader.read() != 97 || reader.read() != 108) break;

                                        // After the shared stem, codes 84, 83, 76 or 66 pick one
                                        // of four longer names; any other code ends with null.
                                        next = reader.read();
                                        switch (next) {
                                            case 84: {
                                                if (reader.read() != 105 || reader.read() != 108 || reader.read() != 100 || reader.read() != 101 || reader.read() != 59) break;

                                                value[0] = new char[] { '\u2240' };
                                                break;
                                            }
                                            case 83: {
                                                if (reader.read() != 101 || reader.read() != 112 || reader.read() != 97 || reader.read() != 114 || reader.read() != 97 || reader.read() != 116 || reader.read() != 111 || reader.read() != 114 || reader.read() != 59) break;

                                                value[0] = new char[] { '\u2758' };
                                                break;
                                            }
                                            case 76: {
                                                if (reader.read() != 105 || reader.read() != 110 || reader.read() != 101 || reader.read() != 59) break;

                                                value[0] = new char[] { '|' };
                                                break;
                                            }
                                            case 66: {
                                                if (reader.read() != 97 || reader.read() != 114 || reader.read() != 59) break;

                                                value[0] = new char[] { '\u2223' };
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                    // Code 59 here ends the shorter name directly and gives the
                                    // same char as the branch under 98 below, so two different
                                    // inputs decode to one output.
                                    case 59: {
                                        value[0] = new char[] { '\u2016' };
                                        break;
                                    }
                                }
                                break;
                            }
                            case 98: {
                                if (reader.read() != 97 || reader.read() != 114 || reader.read() != 59) {
                                    break;
                                }
                                value[0] = new char[] { '\u2016' };
                                break;
                            }
                            case 121: {
                                // Ten codes are compared in sequence, and a mismatch at any one of
                                // them stops further reading.
                                if (reader.read() != 84 || reader.read() != 104 || reader.read() != 105 || reader.read() != 110 || reader.read() != 83 || reader.read() != 112 || reader.read() != 97 || reader.read() != 99 || reader.read() != 101 || reader.read() != 59) {
                                    break;
                                }
                                value[0] = new char[] { '\u200a' };
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
            // Case labels are exact int codes, so 68 and 100 are separate branches and matching is
            // case-sensitive.
            case 68: {
                if (reader.read() != 97 || reader.read() != 115 || reader.read() != 104 || reader.read() != 59) {
                    break;
                }
                value[0] = new char[] { '\u22ab' };
                break;
            }
        }
    }
}
