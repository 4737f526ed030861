package com.aspose.slides.internal.encoding2;

/**
 * Decodes ISO-2022-JP
 */
class Iso2022JpEscapeDetector extends EscapeDetectorBase
{
    @Override
    protected boolean matchEscape(byte[] bytes, int bytePos, byte b, boolean[] isEscape,
                                  EscapeCharset[] charSet)
    {
        boolean bIsEscape = false;
        // Cleared on every call; charSet[0] is written only when a sequence completes.
        isEscape[0] = false;
        switch (bytePos)
        {
            case 0:
                if (b == '\u001b')
                    bIsEscape = true;
                break;
            case 1:
                if (bytes[0] == '\u001b' && (
                        b == '$' || b == '(' || b == '&'))
                    bIsEscape = true;
                break;
            case 2:
                if (bytes[0] == '\u001b') {

                    // Does it match the 3-byte lengths?				
                    if (bytes[1] == '$') {
                        if (b != '@' && b != 'B' && b != '(')
                            break;

                        // ESC $ ( is only a prefix: it stays a match but completes only at
                        // position 3.
                        if (b != '(') {
                            isEscape[0] = true;
                            charSet[0] = EscapeCharset.JIS_X_0208;
                        }

                        bIsEscape = true;

                        // Does it match 1 byte lengths?
                    } else if (bytes[1] == '(') {
                        // Any other final byte leaves bIsEscape false, rejecting the sequence.
                        if (b != 'B' && b != 'H' && b != 'I' && b != 'J')
                            break;

                        isEscape[0] = true;
                        if (b == 'I')
                            charSet[0] = EscapeCharset.JIS_X_0201;
                        else
                            charSet[0] = EscapeCharset.ASCII;

                        bIsEscape = true;

                    } else if (bytes[1] == '&') {
                        // Looks like escape.  Find out if its valid
                        if (b == '@') {
                            isEscape[0] = true;
                            charSet[0] = EscapeCharset.ASCII;

                            bIsEscape = true;
                        }
                    }
                }
                break;
            case 3:
                // Could be in the middle of a JIS escape string
                if (bytes[0] == '\u001b' && bytes[1] == '$' && bytes[2] == '(')
                    if (b == 'D') {
                        // ISO2022-JP-2
                        isEscape[0] = true;
                        charSet[0] = EscapeCharset.JIS_X_0208;

                        bIsEscape = true;
                    }

                break;
            // No recognised sequence is longer than four bytes, so later positions never match.
            default:
                // no other valid choices
                break;
        }
        return bIsEscape;
    }
}
