/*
 * Replaces HTML character references in text with the characters they denote. decode returns null
 * for null, returns the same string when there is no ampersand, and otherwise runs decodeInto over
 * a builder. decodeInto scans the text one character at a time. After each ampersand it takes the
 * text up to a semicolon, a space or the next ampersand as an entity name, then writes either the
 * decoded character or the original text.
 */
package com.aspose.slides.internal.css;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.FormatException;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.io.CharBuilderWriter;
import com.aspose.slides.internal.fileio.TextWriter;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringHelper;

public class HtmlEntityDecoder {
    /**
     * A semicolon or a space ends an entity name. An ampersand ends the search with no name, so
     * the first ampersand of a&&b is copied unchanged.
     */
    private static final char[] terminators = new char[]{';', '&', ' '};

    public static String decode(String text) {
        if (text == null) {
            return null;
        } else if (StringHelper.indexOf(text, '&') < 0) {
            return text;
        } else {
            CharBuilder result = new CharBuilder();
            decodeInto(text, new CharBuilderWriter(result, com.aspose.slides.internal.calendar.CultureInfo.getInvariantCulture()));
            return result.toString();
        }
    }

    public static void decodeInto(String text, TextWriter output) {
        if (text != null) {
            if (StringHelper.indexOf(text, '&') < 0) {
                output.write(text);
            } else {
                int length = text.length();

                for (int i = 0; i < length; i++) {
                    int current = text.charAt(i);
                    boolean terminated = false;
                    if (current == '&') {
                        // The search starts after the ampersand, so any terminator found sits at
                        // index 1 or higher and passes the end > 0 test.
                        int end = StringHelper.indexOfAny(text, terminators, i + 1);
                        String entity = StringHelper.EMPTY;
                        if (end > 0 && (text.charAt(end) == ';' || text.charAt(end) == ' ')) {
                            entity = StringHelper.substring(text, i + 1, end - i - 1);
                            if (text.charAt(end) == ';') {
                                terminated = true;
                            }
                        } else if (end < 0) {
                            // When no terminator follows, the rest of the text is the name, so a
                            // trailing entity without its semicolon is still looked up.
                            entity = StringHelper.substring(text, i + 1, text.length() - i - 1);
                        }

                        if (entity.length() != 0) {
                            // Moving i onto the terminator makes the loop step past it, so a
                            // recognised entity's ending semicolon or space is consumed and not
                            // written.
                            if (end > -1) {
                                i = end;
                            } else {
                                i = text.length() - 1;
                            }

                            if (entity.length() > 1 && entity.charAt(0) == '#') {
                                // numeric character reference, decimal or hexadecimal
                                try {
                                    // Without an x or X, the digits start at index 1. Hex digits
                                    // start at index 2, so "&#x41;" and "&#65;" both give 'A'.
                                    if (entity.charAt(1) != 'x' && entity.charAt(1) != 'X') {
                                        current = (char) IntFormatter2.parseDecimal(StringHelper.substring(entity, 1), com.aspose.slides.internal.calendar.CultureInfo.getInvariantCulture());
                                    } else {
                                        // The cast to char keeps only the low 16 bits of the
                                        // parsed number.
                                        current = (char) IntFormatter2.parseHex(StringHelper.substring(entity, 2), 512, com.aspose.slides.internal.calendar.CultureInfo.getInvariantCulture());
                                    }
                                } catch (FormatException | ArgumentException e) {
                                    // On a malformed number, current is still the ampersand, so
                                    // only that character is written and i moves one more position
                                    // past the terminator.
                                    ++i;
                                }
                            } else {
                                current = HtmlEntities.lookup(entity);
                                if (current == 0) {
                                    // unknown named entity: write it back unchanged
                                    output.write('&');
                                    output.write(entity);
                                    // Restore the ';' or space that ended the original entity.
                                    if (terminated) {
                                        output.write(';');
                                    } else if (end > -1) {
                                        output.write(' ');
                                    }
                                    continue;
                                }
                            }
                        }
                    }

                    // Writes the untouched character, a lone ampersand, or the decoded character.
                    output.write((char) current);
                }
            }
        }
    }
}
