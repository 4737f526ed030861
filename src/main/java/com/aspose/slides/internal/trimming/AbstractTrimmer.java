/*
 * Base for the trimming strategies. It holds the four whitespace characters that the word trimmers
 * split on, and joinPrefix, which rebuilds a leading run of those words with the separators they
 * had in the text.
 */
package com.aspose.slides.internal.trimming;

import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.ms.System.StringHelper;

public abstract class AbstractTrimmer implements Trimmer {
    protected final static char[] WHITESPACE_CHARS = new char[] { ' ', '\t', '\n', '\r' };

    // Joins the first words of text, each followed by the separator character found after it in text.
    protected static String joinPrefix(String[] words, int length, String text) {
        Debug.assertTrue(words != null);
        Debug.assertTrue(words.length > 0);
        Debug.assertTrue(length > 0);
        Debug.assertTrue(!StringHelper.isNullOrEmpty(text));

        CharBuilder builder = new CharBuilder();
        for (int i = 0; i < length; i++) {
            builder.appendString(words[i]);
            // After a word is appended, the builder's length is the index in text of the separator
            // that followed it, as long as words came from splitting text on single characters.
            // For example, "ab cd" with length 1 gives "ab " and with length 2 gives "ab cd".
            if (builder.getLength() < text.length())
                builder.append(text.charAt(builder.getLength()));
        }

        return builder.toString();
    }
}
