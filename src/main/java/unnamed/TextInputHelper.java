/*
 * Emoji handling for editable text: deleting a whole emoji span with one key, testing whether the
 * font already draws an emoji, and scanning text for emoji sequences. segmentEmoji walks code
 * points through a trie from the metadata repository with a small state machine. Each complete
 * sequence is either skipped, when the font draws it and replaceAll is false, or passed to a
 * callback. The font test result is cached in the metadata's low flag bits.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Editable;
import android.text.Selection;
import android.util.SparseArray;
import android.view.KeyEvent;

import java.nio.ByteBuffer;

public final class TextInputHelper {
    public Object factory;
    public Object metadataRepo;
    public Object glyphChecker;

    /**
     * Deletes a whole emoji span when no modifier key is held, the cursor is collapsed, and it
     * touches the span from the side being deleted or sits inside it. Only the first such span is
     * removed. For example, a span from 4 to 6 with the cursor at 6 goes on backspace but not on
     * forward delete.
     */
    public static boolean deleteSpanOnKey(Editable editable, KeyEvent keyEvent, boolean forwardDelete) {
        EmojiSpan[] spans;
        if (KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd && (spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan.class)) != null && spans.length > 0) {
                for (EmojiSpan span : spans) {
                    int spanStart = editable.getSpanStart(span);
                    int spanEnd = editable.getSpanEnd(span);
                    if ((forwardDelete && spanStart == selectionStart) || (!forwardDelete && spanEnd == selectionStart)
                            || (selectionStart > spanStart && selectionStart < spanEnd)) {
                        editable.delete(spanStart, spanEnd);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean isGlyphSupported(CharSequence charSequence, int start, int end, EmojiMetadata metadata) {
        // The low two flag bits cache the check: 0 means unchecked, 1 means no glyph, 2 means a
        // glyph. Bit 2 is preserved when they are written.
        if ((metadata.flags & 3) == 0) {
            GlyphChecker checker = (GlyphChecker) this.glyphChecker;
            MetadataItem item = metadata.getItem();
            int offset = item.fieldOffset(8);
            if (offset != 0) {
                ((ByteBuffer) item.buffer).getShort(offset + item.position);
            }
            checker.getClass();
            ThreadLocal threadLocal = GlyphChecker.stringBuilder;
            // One StringBuilder per thread is reused after clearing, so calls on different threads
            // never share text.
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) threadLocal.get();
            sb.setLength(0);
            while (start < end) {
                sb.append(charSequence.charAt(start));
                start++;
            }
            Paint paint = checker.paint;
            String text = sb.toString();
            int mode = PaintSupport.mode;
            boolean hasGlyph = paint.hasGlyph(text);
            int flags = metadata.flags;
            // For example, flags 4 becomes 4 | 2 = 6 when a glyph is found and 4 | 1 = 5 when not.
            // Flags 7 is never rechecked and returns false, since only low bits equal to 2 count.
            metadata.flags = hasGlyph ? (flags & 4) | 2 : (flags & 4) | 1;
        }
        return (metadata.flags & 3) == 2;
    }

    /**
     * Scans from start to end and returns the callback's result. maxEmojiCount caps how many
     * reported sequences the loop handles, and the callback stops the scan by returning false.
     */
    public Object segmentEmoji(CharSequence charSequence, int start, int end, int maxEmojiCount, boolean replaceAll, EmojiProcessCallback callback) {
        ProcessorStateMachine machine = new ProcessorStateMachine((EmojiNode) ((MetadataRepo) this.metadataRepo).root);
        // Reads a code point before any range check, so start must be a valid index into the text.
        int codePointAt = Character.codePointAt(charSequence, start);
        int emojiCount = 0;
        boolean keepGoing = true;
        loop0: while (true) {
            int segmentStart = start;
            while (start < end && emojiCount < maxEmojiCount && keepGoing) {
                SparseArray children = ((EmojiNode) machine.current).children;
                EmojiNode node;
                if (children == null) {
                    node = null;
                } else {
                    node = (EmojiNode) children.get(codePointAt);
                }
                // action 1: no match, 2: keep walking the trie, 3: an emoji is complete
                int action;
                // Outside a match, a child of the current node starts one at depth 1, and a
                // missing child resets the machine.
                if (machine.state != 2) {
                    if (node == null) {
                        machine.reset();
                        action = 1;
                    } else {
                        machine.state = 2;
                        machine.current = node;
                        machine.currentDepth = 1;
                        action = 2;
                    }
                } else if (node != null) {
                    machine.current = node;
                    machine.currentDepth++;
                    action = 2;
                } else if (codePointAt == 65038) {
                    machine.reset();
                    action = 1;
                } else if (codePointAt != 65039) {
                    EmojiNode current = (EmojiNode) machine.current;
                    // A sequence ends only on a node with data, and a single-code-point match also
                    // needs isEmojiStyle.
                    if (current.data != null) {
                        if (machine.currentDepth == 1) {
                            if (!machine.isEmojiStyle()) {
                                machine.reset();
                                action = 1;
                            } else {
                                machine.flushNode = (EmojiNode) machine.current;
                                machine.reset();
                                action = 3;
                            }
                        } else {
                            machine.flushNode = current;
                            machine.reset();
                            action = 3;
                        }
                    } else {
                        machine.reset();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                machine.lastCodepoint = codePointAt;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // A skipped sequence is neither reported nor counted. Its ending code
                        // point is not consumed, and it is checked again as a possible new start.
                        if (!replaceAll && isGlyphSupported(charSequence, segmentStart, start, ((EmojiNode) machine.flushNode).data)) {
                            continue loop0;
                        }
                        // Only reported sequences count toward maxEmojiCount, and the callback's
                        // answer decides whether scanning goes on.
                        keepGoing = callback.handleEmoji(charSequence, segmentStart, start, ((EmojiNode) machine.flushNode).data);
                        emojiCount++;
                        continue loop0;
                    }
                    // While a match grows, start moves past the code point (two chars for a
                    // surrogate pair), and the next one is read only if still in range.
                    start = Character.charCount(codePointAt) + start;
                    if (start < end) {
                        codePointAt = Character.codePointAt(charSequence, start);
                    }
                    continue;
                }
                // On no match the scan restarts one code point after segmentStart, not after
                // start. For example, three code points that match two deep and then fail resume
                // at the second.
                start = Character.charCount(Character.codePointAt(charSequence, segmentStart)) + segmentStart;
                if (start < end) {
                    codePointAt = Character.codePointAt(charSequence, start);
                }
                continue loop0;
            }
            // A match still open at the end of the range is reported under the same rules. This
            // last call is neither counted nor able to stop anything.
            if (machine.state == 2 && ((EmojiNode) machine.current).data != null && (machine.currentDepth > 1 || machine.isEmojiStyle()) && emojiCount < maxEmojiCount && keepGoing
                    && (replaceAll || !isGlyphSupported(charSequence, segmentStart, start, ((EmojiNode) machine.current).data))) {
                callback.handleEmoji(charSequence, segmentStart, start, ((EmojiNode) machine.current).data);
            }
            return callback.getResult();
        }
    }
}
