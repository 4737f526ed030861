/*
 * Parses one key=value line from a LineReader into a KeyValuePair. A blank line gives an empty key
 * and an empty value; any other line that does not split into exactly two parts throws.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.io.LineReader;
import com.aspose.slides.ms.System.StringHelper;

class KeyValueParser {
    public static KeyValuePair<String, String> parseLine(LineReader reader) {
        if (reader == null) {
            throw new ArgumentNullException("reader");
        }
        String line;
        line = reader.readLine();
        // Leading and trailing CR, LF and space characters are removed first, so a line made only
        // of those characters counts as blank.
        line = StringHelper.trimChars(line, '\n', '\r', ' ');
        if (StringHelper.isEmpty(line)) {
            // Callers can recognise a blank line by its empty key.
            return new KeyValuePair<String, String>(StringHelper.EMPTY, StringHelper.EMPTY);
        }
        String[] pair;
        pair = StringHelper.split(line, '=');
        // A line with no '=' or with more than one, such as a=b=c which splits into three parts,
        // throws InvalidOperationException.
        if (pair.length != 2) {
            throw new InvalidOperationException();
        }
        return new KeyValuePair<String, String>(pair[0], pair[1]);
    }
}
