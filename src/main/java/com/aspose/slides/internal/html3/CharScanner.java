/*
 * Scans a document's source text one char at a time, holding it as a mutable list of chars with a
 * cursor. Callers move the cursor by reading, peeking or matching, and get back the text passed
 * over as strings. The read-while and read-until methods stop at the end, while readChar,
 * currentChar and skipChar assume the cursor is valid. The cursor starts at -1, and several
 * matchers (peekMatch, tryConsume, and matchesAt with caseSensitive false) compare from one past
 * the cursor, so they suit a loop where the current char was just read. A separate insertion point
 * lets text be spliced into the buffer, growing length, while scanning goes on.
 */
package com.aspose.slides.internal.html3;

import com.aspose.slides.Collections.Generic.List;

public class CharScanner implements com.aspose.slides.ms.System.IDisposable {

    public final int getPosition() {
        return position;
    }

    /**
     * Searches forward from the cursor without moving it and returns the offset of the first full
     * occurrence of suffix, counted from the cursor, or -1 if there is none. Each pass skips ahead
     * to the next char equal to suffix's first char, then checks the rest. Example: buffer "ab-->"
     * with cursor 0 and suffix "-->" stops at y=2, checks chars 3 and 4 against "->", and returns
     * 2. An empty suffix throws from charAt(0).
     */
    public final int indexOf(String suffix) {
        char firstChar = suffix.charAt(0);
        for (int y = position; y < length; ) {
            char curCh = chars.get_Item(y);
            int suffixOffset = 1;
            if (firstChar != curCh) {
                do {
                    y++;
                } while ((y < length) && (firstChar != chars.get_Item(y)));
            }
            // suffixStart and the exclusive suffixEnd bound the chars after y that must equal
            // suffix[1..]; the check suffixEnd <= length keeps the whole match inside the buffer.
            int suffixStart = y + 1;
            int suffixEnd = suffixStart + suffix.length() - 1;
            if (y < length && suffixEnd <= length) {
                int iterStart = suffixStart;
                while (iterStart < suffixEnd) {
                    if (suffix.charAt(suffixOffset) == chars.get_Item(iterStart)) {
                        iterStart++;
                        suffixOffset++;
                    } else {
                        break;
                    }
                }
                if (iterStart == suffixEnd) {
                    return y - position;
                }
            }
            // After a failed partial match the search resumes at the next char, so overlapping
            // starts are still tried.
            y = y + 1;
        }
        return -1;
    }

    public final char currentChar() {
        return chars.get_Item(position);
    }

    public final int getLength() {
        return length;
    }

    public final void setInsertionPoint() {
        insertionPoint = getPosition();
    }

    public final void clearInsertionPoint() {
        insertionPoint = -1;
    }

    /**
     * The list holds boxed Character objects, so the chars are copied through a Character array
     * and then unboxed into the new string.
     */
    private String substring(int startIndex, int length) {
        char[] chars = new char[length];
        Character[] ch2 = new Character[length];
        this.chars.copyTo(startIndex, ch2, 0, length);
        for (int i = 0; i < ch2.length; i++)
            chars[i] = ch2[i];
        return com.aspose.slides.ms.System.StringHelper.newString(chars);
    }

    /**
     * Buffer of source chars; insertText grows it in place, so length must be kept in step with
     * its size.
     */
    private List<Character> chars;
    /**
     * Index after which insertText places text, or -1 when insertion is off.
     */
    private int insertionPoint = -1;
    /**
     * Cursor; it starts at -1, one before the first char.
     */
    private int position = -1;
    private int length;
    /**
     * Single slot for savePosition and restorePosition; a second save overwrites the first.
     */
    private int savedPosition;

    public final boolean isAtEnd() {
        return (position >= length);
    }

    /**
     * Calls readUntil with consume true: it returns the text before the match and leaves the
     * cursor at the start of the match, not past it. Without a match it returns the rest of the
     * buffer.
     */
    public final String readThroughMatch(String pattern) {
        return readUntil(pattern, true);
    }

    /**
     * Matches text exactly against the chars just after the current one. On success it moves the
     * cursor by the length of text, so the cursor lands on the last matched char; for example, at
     * '<' in "<!--", consumeAfterCurrent("!--") moves the cursor from 0 to 3.
     */
    public final boolean consumeAfterCurrent(String pattern) {
        return consumeMatch(pattern, false);
    }

    /**
     * Compares pattern with the chars from position+1 onward, ignoring case by upper-casing both
     * sides with the invariant culture, and does not move the cursor. The length check rejects a
     * pattern that would run past the end.
     */
    public final boolean peekMatch(String pattern) {
        int patternLen = pattern.length();
        if (patternLen > length - position - 1) {
            return false;
        }
        for (int i = 0; i < patternLen; i++) {
            if (com.aspose.slides.ms.System.CharHelper2.toUpperInvariant(pattern.charAt(i)) != com.aspose.slides.ms.System.CharHelper2.toUpperInvariant(chars.get_Item(position + i + 1)))
                return false;
        }
        return true;
    }

    /**
     * On a match the cursor ends on the pattern's last char, so the next read should first step
     * past it.
     */
    public final boolean tryConsume(String pattern) {
        if (peekMatch(pattern)) {
            position += pattern.length();
            return true;
        }
        return false;
    }

    /**
     * Returns the text from the cursor up to, but not including, the first match of pattern, and
     * moves the cursor to that match. If there is no match, consume decides between taking the
     * rest of the buffer and returning null with the cursor unmoved.
     */
    public final String readUntil(String pattern, boolean consume) {
        int idx = indexOf(pattern);
        if (idx != -1) {
            String result = substring(position, idx);
            position += idx;
            return result;
        }
        return consume ? readRest() : null;
    }

    public final boolean consumeMatch(String text, boolean caseSensitive) {
        if (matchesAt(text, caseSensitive)) {
            position += text.length();
            return true;
        }
        return false;
    }

    /**
     * Advances until the current char is one of chars or the end is reached, and returns the text
     * skipped. It returns an empty string when the cursor already sits on a stop char.
     * readWhileAny does the opposite and advances while the char is in the set.
     */
    public final String readUntilAny(char... chars) {
        int start = position;
        while (position < length) {
            boolean match = false;
            for (int i = 0; i < chars.length; i++) {
                if (this.chars.get_Item(position) == chars[i]) {
                    match = true;
                    break;
                }
            }
            if (match)
                break;
            position++;
        }
        return (position > start) ? substring(start, position - start) : com.aspose.slides.ms.System.StringHelper.Empty;
    }

    public final String readWhileAny(char... chars) {
        int start = position;
        while (position < length) {
            boolean match = false;
            for (int i = 0; i < chars.length; i++) {
                if (this.chars.get_Item(position) == chars[i]) {
                    match = true;
                    break;
                }
            }
            if (!match) {
                break;
            }
            position++;
        }
        return (position > start) ? substring(start, position - start) : com.aspose.slides.ms.System.StringHelper.Empty;
    }

    public final boolean isCurrentAny(char... chars) {
        if (isAtEnd()) {
            return false;
        }
        char c = this.chars.get_Item(position);
        for (char ch : chars) {
            if (ch == c)
                return true;
        }
        return false;
    }

    /**
     * With caseSensitive true the comparison starts at the cursor itself; with false it starts at
     * position+1, and both branches compare char for char.
     */
    public final boolean matchesAt(String text, boolean caseSensitive) {
        int patternLen = text.length();
        if (caseSensitive) {
            if (patternLen > length - position) {
                return false;
            }
            for (int i = 0; i < patternLen; i++) {
                if (text.charAt(i) != chars.get_Item(position + i))
                    return false;
            }
        } else {
            if (patternLen > length - position - 1) {
                return false;
            }
            for (int i = 0; i < patternLen; i++) {
                if (text.charAt(i) != chars.get_Item(position + i + 1))
                    return false;
            }
        }
        return true;
    }

    /**
     * Negative values become -1 and values past length are clamped to length, so the cursor stays
     * within -1..length.
     */
    public final void setPosition(int value) {
        if (value < 0) {
            value = -1;
        } else if (value > length) {
            position = length;
            return;
        }
        position = value;
    }

    /**
     * Each char goes right after the previous one, so s keeps its order and the insertion point
     * ends on its last char, letting later calls append. The cursor is not adjusted: if the
     * insertion point is before the cursor, the char at the cursor shifts right by s.length().
     */
    public final void insertText(String s) {
        if (insertionPoint == -1) {
            return;
        }
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            insertionPoint += 1;
            chars.insertItem(insertionPoint, c);
        }
        length = length + s.length();
    }

    public final boolean isCurrent(char c) {
        return (isAtEnd()) ? false : (chars.get_Item(position) == c);
    }

    /**
     * Copies the source text into the boxed char list and leaves the cursor at -1.
     */
    public CharScanner(com.aspose.slides.internal.source.SourceDocument code) {
        char[] chars = code.getSource().getText().toCharArray();
        List<Character> lst = new List<Character>();
        for (char ch : chars) {
            lst.add(ch);
        }
        this.chars = lst;
        this.length = this.chars.size();
    }

    /**
     * Reads ASCII letters and then ASCII digits. For example, "h1 " gives "h1", "a1b" gives "a1",
     * "12x" gives "12", and the result is empty if the cursor is on neither a letter nor a digit.
     */
    public final String readIdentifier() {
        int start = position;
        while ((position < length) &&
                (((chars.get_Item(position) >= 'A') && (chars.get_Item(position) <= 'Z')) ||
                ((chars.get_Item(position) >= 'a') && (chars.get_Item(position) <= 'z'))))
            position++;
        while (!isAtEnd()) {
            if ((chars.get_Item(position) >= '0') && (chars.get_Item(position) <= '9'))
                position++;
            else
                break;
        }
        return substring(start, position - start);
    }

    /**
     * There is no bounds check, so the caller must keep the cursor inside the buffer; unreadChar
     * and skipChar also move the cursor by one without checks.
     */
    public final char readChar() {
        char ch = chars.get_Item(position);
        position++;
        return ch;
    }

    public final void unreadChar() {
        position--;
    }

    public final boolean isAsciiLetter() {
        if (isAtEnd()) {
            return false;
        }
        char c = chars.get_Item(position);
        return (c >= 'A') && (c <= 'Z') || (c >= 'a') && (c <= 'z');
    }

    public final String readRest() {
        String rest = substring(position, length - position);
        position = length;
        return rest;
    }

    public final boolean isDigit() {
        if (isAtEnd()) {
            return false;
        }
        char c = chars.get_Item(position);
        return (c >= '0') && (c <= '9');
    }

    @Override
    public final void dispose() {
    }

    public final void skipChar() {
        position += 1;
    }

    public final void savePosition() {
        savedPosition = position;
    }

    public final void restorePosition() {
        position = savedPosition;
    }

    /**
     * Reads the run of 0-9, A-F and a-f from the cursor, and returns an empty string when there is
     * none.
     */
    public final String readHexDigits() {
        int start = position;
        while (position < length) {
            char c = chars.get_Item(position);
            if (((c >= '0') && (c <= '9')) || ((c >= 'A') && (c <= 'F')) || ((c >= 'a') && (c <= 'f'))) {
                position++;
            } else {
                break;
            }
        }
        return substring(start, position - start);
    }

    /**
     * Returns the unread rest of the buffer from the cursor without moving it.
     */
    @Override
    public String toString() {
        int start = position;
        return substring(start, length - start);
    }

    public final String readDigits() {
        int start = position;
        while (position < length) {
            char c = chars.get_Item(position);
            if ((c >= '0') && (c <= '9')) {
                position++;
            } else {
                break;
            }
        }
        return substring(start, position - start);
    }
}
