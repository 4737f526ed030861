/*
 * Holds one run of character data in a growable CharBuffer whose limit always marks the text
 * length. applyProperties copies formatting values from a GuideValue, and text comes from
 * appendText or setText. process then applies a case transform to the buffer in place. setOwner
 * links each node to the previous text node of the same owner. peekChar follows that link
 * backwards, so word starts can be detected across node boundaries. Per-character position values
 * and replacement texts keyed by a character range are kept alongside the text, and CharCursor
 * edits the buffer directly for interval processing.
 */
package com.aspose.slides.internal.xmlwriter2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.exceptions.IndexOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.handling.ErrorHandler;
import com.aspose.slides.internal.imaging_text.CharBuffer;
import com.aspose.slides.internal.imaging_text.CharSource;
import com.aspose.slides.internal.layout.TextOwner;
import com.aspose.slides.internal.ordering.IntervalList;
import com.aspose.slides.internal.properties.ElementContext;
import com.aspose.slides.internal.properties.NodeLink;
import com.aspose.slides.internal.properties.ParentContext;
import com.aspose.slides.internal.properties.PropertyState;
import com.aspose.slides.internal.properties.PropertyValue;
import com.aspose.slides.internal.properties.SourceContext;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.values.ValueSet;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

/**
 * Represents scope of text characters.
 *
 */
public class TextNode extends FoNode implements CharSource
{
    /**
     * Created eagerly so getStyleStack never returns null. applyProperties fills it in place from
     * property 72 rather than replacing the object.
     */
    private Color2 styleStack = new Color2();
    /**
     * Previous text node with the same owner, set by setOwner and cleared on clone. peekChar walks
     * this chain to read characters before the start of this node.
     */
    private TextNode parentNode = null;

    /**
     * Must run before process and hasLeadingText, because both read nodeType, currentChar and the
     * language strings captured here.
     */
    @Override
    public void applyProperties(GuideValue actionContext)
    {
        this.elementContext = actionContext.getElementContext();
        this.nextNode = actionContext.getNodeLink();
        // Property 72 is evaluated against this node's style context and written into the existing
        // styleStack.
        actionContext.getProperty(72).evaluate(getStyleContext()).fill(styleStack);
        this.parentStyle =
            actionContext.getProperty(131).getSourceContext();
        this.syncState =
            actionContext.getProperty(144).getState();
        this.charStyle = actionContext.getProperty(141);
        this.nodeType = actionContext.getProperty(261).getInt();
        this.textType = actionContext.getProperty(262).getInt();
        this.currentChar = actionContext.getProperty(252).getInt();
        this.throwsStyle = actionContext.getProperty(265);
        this.lineCount = actionContext.getProperty(266).getInt();
        this.parentContext = actionContext.getParentContext();
        contextStyle = actionContext.getProperty(15).getValueSet();
        
        // These two strings are combined by splitWords as tag then name, joined by a dash, to
        // choose a culture for capitalising word starts.
        this.languageName= actionContext.getProperty(81).getString();
        this.languageTag= actionContext.getProperty(134).getString();
        this.rawText= actionContext.getProperty(218).getString();
    }

    private ElementContext elementContext;

    private NodeLink nextNode;

    private ParentContext parentContext;

    private int nodeType;

    private int textType;

    // text transform mode
    private int currentChar;

    private PropertyValue throwsStyle;

    private ValueSet contextStyle;

    private PropertyValue charStyle;

    private SourceContext parentStyle;

    /**
     * Not filled by applyProperties; it is only assigned through setErrorHandler and stays null
     * until then.
     */
    private ErrorHandler errorHandler;

    private PropertyState syncState;

    /**
     * actual text content.
     */
    public CharBuffer buffer;
    
    /**
     * Null means splitWords falls back to its default culture even when languageName is set.
     */
    private String languageTag;
    private String languageName;

    /**
     * values assigned to character ranges.
     */
    private int[] charPositions;

    /**
     * Copied from property 218 and returned unchanged by getRawText, independent of the buffer
     * contents.
     */
    private String rawText;

    /**
     * replacement texts by character range.
     */
    private Dictionary<PositionKey, String> positionTexts;

    /**
     * @return text has non space characters
     */
    public final boolean hasLeadingText()
    {
        // A node of type 48 with any characters counts as having text even if all of them are
        // whitespace.
        if (nodeType == 48 && buffer.getLimit() > 0)
            return true;

        // Scanning moves the buffer position, so the buffer is rewound before the loop starts.
        buffer.rewind();
        while (buffer.hasRemaining())
        {
            switch (buffer.read())
            {
                // Only these four characters count as blank, so other space characters such as
                // non-breaking space make the method return true.
                case ' ':
                case '\n':
                case '\r':
                case '\t':
                    break;
                default:
                    // Rewinds before returning true so the next reader starts at the first
                    // character. On the whitespace-only path the position is left at the limit.
                    buffer.rewind();
                    return true;
            }
        }
        return false;
    }

    /**
     * Gets immutable property _rawText.
     */
    public final String getRawText()
    {
        return rawText;
    }

    /**
     * Gets immutable property _parentContext.
     */
    public final ParentContext getParentContext()
    {
        return parentContext;
    }

    /**
     * Gets immutable property _errorHandler.
     */
    public final ErrorHandler getErrorHandler()
    {
        return errorHandler;
    }

    /**
     * Gets immutable property _throwsStyle.
     */
    public final PropertyValue getThrowsStyle()
    {
        return throwsStyle;
    }

    private int lineCount;

    /**
     * Gets immutable property _textType.
     */
    public final int getTextType()
    {
        return textType;
    }

    /**
     * Gets immutable property _charStyle.
     */
    public final PropertyValue getStaticStyle()
    {
        return charStyle;
    }

    /**
     * Gets immutable property _parentStyle.
     */
    public final SourceContext getSourceContext()
    {
        return parentStyle;
    }

    public final Color2 getStyleStack()
    {
        return styleStack;
    }

    /**
     * Initializes a new instance of the TextNode class.
     */
    public TextNode(FoNode parent)
    {
        super(parent);
    }

    public final String getLanguageTag()
    {
        return languageTag;
    }

    /**
     * Key for the replacement-text dictionary; equals and hashCode both use both fields, so a key
     * rebuilt from the same pair finds the same entry. For example, (2, 5) hashes to 2*31+5 = 67.
     */
    public static class PositionKey
    {
        private int position;
        private int index;

        public PositionKey(int p, int i)
        {
            this.position = p;
            this.index = i;
        }

        @Override
        public boolean equals(Object obj)
        {
            if (!TypeUtil.isInstanceOf(obj, PositionKey.class))
                return false;

            PositionKey other = (PositionKey)obj;
            return other.position == position && other.index == index;
        }

        @Override
        public int hashCode()
        {
            return position*31 + index;
        }
    }

    /**
     * The dictionary is created on first use. The value is stored as its toString result, so
     * passing a TextNode stores an empty string, because its toString returns one.
     */
    public final void setPositionText(int position, int index,
        CharSource value)
    {
        if (positionTexts == null)
            positionTexts = new Dictionary<PositionKey, String>();

        positionTexts.addItem(new PositionKey(position, index),
            value.toString());
    }

    /**
     * Returns one position value per character of the range, or per character of the replacement
     * text when the range has one. For example, range (2, 5) has values [7, 7, 8]. A replacement
     * of length 5 gives [7, 7, 8, 8, 8], while a replacement of length 2 gives [7, 7].
     */
    public final int[] getPositionValues(int position, int index)
    {
        if (hasPositionText(position, index))
        {
            int essenceLength = index - position;
            int charactersLength = getPositionLength(position, index);
            int[] temp = copyCharPositions(position, index);

            // No values have been assigned to any character yet, so there is nothing to stretch or
            // cut.
            if (temp == null)
                return null;
            if (charactersLength == essenceLength)
                return temp;

            int[] result;

            if (charactersLength > essenceLength)
            {
                result = new int[charactersLength];
                SystemArray.copyArray(SystemArray.wrapVector(temp), 0,
                    SystemArray.wrapVector(result), 0, temp.length);
                int k = 0;

                int offset = temp.length;
                // An empty range has no last value, so padding uses 0.
                if (offset > 0)
                    k = temp[offset - 1];
                for (; offset < charactersLength; offset++)
                    result[offset] = k;
            }
            else
            {
                result = new int[charactersLength];
                SystemArray.copyArray(SystemArray.wrapVector(temp), 0,
                    SystemArray.wrapVector(result), 0, charactersLength);
            }

            return result;
        }

        return copyCharPositions(position, index);
    }

    /**
     * Only in spacingMode does the clone get its own copy of the characters. Both buffers are
     * rewound around the copy so that it starts at the first character and the clone is ready to
     * read.
     */
    @Override
    public FoNode cloneNode(FoNode master, boolean spacingMode)
    {
        TextNode instance = (TextNode)super.cloneNode(master, spacingMode);

        if (spacingMode)
        {
            if (this.buffer != null)
            {
                instance.buffer = CharBuffer
                    .create(this.buffer.getLimit());
                this.buffer.rewind();
                instance.buffer.appendFrom(this.buffer);
                instance.buffer.rewind();
            }
        }

        // The clone is detached from the owner chain until setOwner is called on it, so peekChar
        // cannot look back into the source node's neighbours.
        instance.parentNode = null;
        instance.owner = null;

        return instance;
    }

    /**
     * Walks the owner's buffer by its own index instead of the buffer position, so reads through
     * the cursor do not move the buffer position.
     */
    private static class CharCursor extends CharIterator
    {
        private TextNode owner;
        private int index = 0;
        private boolean hasCurrent = false;
        private boolean hasRead = false;

        public CharCursor(TextNode owner)
        {
            this.owner = owner;
        }

        @Override
        public boolean isEmpty()
        {
            return index < owner.buffer.getLimit();
        }

        @Override
        public char next()
        {
            // Reading past the text length throws instead of returning a sentinel character.
            if (index >= owner.buffer.getLimit())
                throw new com.aspose.slides.exceptions.Exception("Element was not found");

            hasCurrent = true;
            hasRead = true;
            return owner.buffer.readAt(index++);
        }

        @Override
        public void clear()
        {
            // A character must have been read by next since the last clear. Two clears in a row
            // without a next in between therefore throw.
            if (!hasCurrent)
                throw new InvalidOperationException();

            // After the buffer is compacted from the cursor's index, the index is moved back by
            // one so the cursor stays aligned with the characters that follow.
            owner.buffer.setPosition(index);
            owner.buffer.compact();
            index--;
            hasCurrent = false;
        }

        @Override
        public void write(char value)
        {
            // Overwrites the character most recently returned by next, at index-1. Unlike clear,
            // the flag is never reset, so repeated writes replace the same slot.
            if (!hasRead)
                throw new InvalidOperationException();

            owner.buffer.writeAt(index - 1, value);
        }
    }

    private TextOwner owner = null;

    /**
     * Associates the node with an owner and links it to the owner's last text
     * node when that node has the same owner.
     * 
     * @param owner The owner that should be associated with this node.
     */
    public final void setOwner(TextOwner owner)
    {
        // The owner must not be null. If the owner has no last text node, any earlier parentNode
        // is left unchanged rather than cleared.
        this.owner = owner;

        TextNode parent = owner.lastTextNode;
        if (parent != null)
        {
            if (parent.owner == owner)
                this.parentNode = parent;
            else
                this.parentNode = null;
        }
    }

    /**
     * Gets a value indicating whether the specified option is set.
     * 
     * @param mask The options to test for.
     * 
     * @return Always <see langword="false"/>.
     */
    @Override
    public boolean hasOption(int mask)
    {
        return false;
    }

    /**
     * Appends the specified text.
     * 
     * @param text Additional text.
     */
    @Override
    public void appendText(char[] text, int start, int length,
        GuideValue mode, com.aspose.slides.internal.sax.Locator brick)
    {
        // The first append allocates at least 16 characters, or exactly the appended length when
        // that is larger.
        if (this.buffer == null)
        {
            int capacity = (length >= 16) ? length : 16;

            CharBuffer b = CharBuffer.create(capacity);
            this.buffer = b;
        }
        else
        {
            // The buffer position is taken as the current end of the text when computing the space
            // needed.
            int cursor = this.buffer.getPosition();
            int newL = cursor + length;

            int capacity = this.buffer.getCapacity();
            if (newL > capacity)
            {
                // Grows to double the old capacity or to the exact size needed, whichever is
                // larger. For example, capacity 16 with 10 characters and 20 appended gives newL
                // 30, and the capacity becomes 32.
                int x = capacity*2;
                int y = newL;
                capacity = y > x ? y : x;

                CharBuffer b = CharBuffer.create(capacity);
                // The old buffer is rewound so its whole content is copied into the larger one.
                this.buffer.rewind();
                b.appendFrom(this.buffer);

                this.buffer = b;
            }
        }

        // The limit is opened to full capacity so appendChars can write past the old end. It is
        // then set back to the position so the limit again equals the text length.
        buffer.setLimit(buffer.getCapacity());
        buffer.appendChars(text, start, length);

        buffer.setLimit(buffer.getPosition());

    }


    @Override
    public Stack<IntervalList> processIntervals(
        Stack<IntervalList> lastAction, IntervalList current)
    {
        // A fresh cursor is built for each call, so the interval list always starts at the first
        // character. The stack passed in is returned untouched.
        if (current != null)
            current.apply(createCursor(), this);
        return lastAction;
    }

    // Classifies a character: 0 - other, 1 - word character, 2 - apostrophe.
    private static int getCharClass(char c)
    {
        switch (CharHelper2.getUnicodeCategory(c))
        {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 18:
            case 26:
            case 27:
            case 28:
                return 1;
            case 19:
                // A hyphen-minus counts as part of a word, so a hyphenated word is treated as one
                // word.
                return c == '-' ? 1 : 0;
            case 21:
                // Only the right single quotation mark and the ASCII apostrophe get class 2; other
                // characters in those groups are class 0.
                return c == '\u2019' ? 2 : 0;
            case 24:
                return c == '\'' ? 2 : 0;
        }

        return 0;
    }

    /**
     * Reads a character relative to start and looks back into earlier text nodes when the index
     * falls before this node. For example, with this node "ab" and the previous node "xyz",
     * peekChar(0, -1) gives index -1+3 = 2, which is 'z'.
     */
    private char peekChar(int start, int offset)
    {
        int targetPosition = start + offset;
        if (0 <= targetPosition && targetPosition < length())
            return charAt(targetPosition);

        TextNode target = this;
        boolean found = false;
        char result = '\0';

        // Positions past the end of this node are never looked up in other nodes and give '\0'.
        if (offset > 0)
            return '\0';

        while (!found)
        {
            target = target.parentNode;
            if (target == null)
                break;

            // Each earlier node's length is added until the index lands inside one. If the chain
            // ends first, the result is '\0'.
            int index = targetPosition + target.length();
            if (index >= 0)
            {
                result = target.charAt(index);
                found = true;
            }
            else
                targetPosition = index;
        }

        return result;
    }

    /**
     * Decides whether the character at index starts a word. It does when the character before it
     * is class 0. When it is an apostrophe, it does only if the character before that is also
     * class 0 or an apostrophe. So the sequence word, apostrophe, X does not start a word at X.
     */
    private boolean isSpacingContext(int index)
    {
        int cls = getCharClass(peekChar(index, -1));
        switch (cls)
        {
            default:
                return false;
            case 0:
                break;
            case 2:
                cls = getCharClass(peekChar(index, -2));
                if (cls != 0 && cls != 2)
                    return false;
                break;
        }
        return true;
    }

    // Applies the text transform: 155 uppercases, 78 lowercases,
    // 22 uppercases the first character of each word.
    private void splitWords()
    {
        // Nothing is changed when the document is read-only or the mode equals '_'.
        if (getDocumentContext().isReadOnly() || currentChar == '_')
            return;

        buffer.rewind();
        int limit = buffer.getLimit();

        int i = -1;
        while (++i < limit)
        {
            // Read then unread peeks the character while leaving the position on it, so the write
            // below replaces that same character.
            char c = buffer.read();
            buffer.unread();
            CharBuffer buf;
            switch (currentChar)
            {
                case 155:
                    buf = buffer;
                    c = CharHelper2.toUpperInvariant(c);
                    break;
                case 78:
                    buf = buffer;
                    c = CharHelper2.toLowerInvariant(c);
                    break;
                case 22:
                    if (isSpacingContext(i))
                    {
                        // The culture defaults to en-US. If building a culture from the language
                        // strings throws, the catch keeps that default.
                        CultureInfo provider = new CultureInfo("en-US", false);
                        
                        try
                        {
                        	if (languageTag != null)
                        	{
                                if (languageName != null)
                                	provider = new CultureInfo(StringHelper.concat(languageTag, "-", languageName));
                                else
                                	provider = new CultureInfo(languageTag);
                        	}
                        }
                        catch (RuntimeException e)
                        {
                        }

                        // The culture-specific uppercase is taken and round-tripped through a
                        // string, keeping only its first char, so one character is still written
                        // per slot.
                        c = provider.getTextInfo().toUpper(c);
                        buf = buffer;
                        c = StringHelper.toCharArray(CharHelper2.toStringChar(c))[0];
                    }
                    else
                        buf = buffer;
                    break;
                default:
                    // Any other mode writes nothing, leaving the text as it is.
                    continue;
            }

            buf.write(c);
        }
    }

    @Override
    public void finish()
    {
        // Rewinds before the base finish and registration so that later readers start at the first
        // character.
        if (buffer != null)
            buffer.rewind();
        super.finish();
        getRoot().registerText(this);
    }

    @Override
    public String getName()
    {
        return "#PCDATA";
    }

    @Override
    public void process()
    {
        splitWords();
    }

    @Override
    public String getValue()
    {
        return null;
    }

    /**
     * Gets the length of the text.
     */
    @Override
    public final int length()
    {
        // Requires text to have been appended or set; there is no null check on the buffer.
        return buffer.getLimit();
    }

    /**
     * @return Empty string.
     */
    @Override
    public String toString()
    {
        return StringHelper.Empty;
    }

    /**
     * Gets the character at the specified index.
     * 
     * @param index Index of the searched character.
     * 
     * @return Character at the specified index.
     */
    @Override
    public final char charAt(int index)
    {
        return buffer.readAt(index);
    }

    public final int getCharPosition(int index)
    {
        // The index is checked against the text length, not the array length. When no values were
        // ever assigned, -1 is returned.
        if (index < 0 || index >= length())
            throw new IndexOutOfRangeException();

        int[] positions = this.charPositions;
        if (positions != null)
            return positions[index];

        return -1;
    }

    /**
     * Gets immutable property _elementContext.
     */
    public final ElementContext getElementContext()
    {
        return elementContext;
    }

    /**
     * Gets immutable property _nextNode.
     */
    public final NodeLink getNextNode()
    {
        return nextNode;
    }

    public final void resetPosition()
    {
        if (buffer != null)
            buffer.rewind();
    }

    @Override
    public void setErrorHandler(ErrorHandler errorHandler)
    {
        this.errorHandler = errorHandler;
    }

    @Override
    public CharIterator createCursor()
    {
        return new CharCursor(this);
    }

    public final CharSource getCharIterator()
    {
        if (buffer == null)
            return null;

        buffer.rewind();
        // Returns a view over the whole text, from 0 to the limit, or null when no text was ever
        // added.
        return buffer.slice(0, buffer.getLimit());
    }

    public final CharSource subSequence(int start, int end)
    {
        return buffer.slice(start, end);
    }

    /**
     * @param texts text to set
     */
    public final void setText(String texts)
    {
        // Replaces any earlier buffer, using the same minimum capacity of 16 and the same limit
        // handling as appendText.
        CharBuffer b = CharBuffer
            .create((texts.length() >= 16) ? texts.length() : 16);
        this.buffer = b;

        buffer.setLimit(buffer.getCapacity());
        buffer.appendChars(StringHelper.toCharArray(texts), 0,
            texts.length());

        buffer.setLimit(buffer.getPosition());
    }

    public final String getPositionText(int position, int index)
    {
        if (this.positionTexts != null)
            return this.positionTexts.get_Item(new PositionKey(position, index));

        return null;
    }

    public final int getPositionLength(int position, int index)
    {
        // Callers are expected to check hasPositionText first, as getPositionValues does.
        if (this.positionTexts != null)
            return this.positionTexts.get_Item(new PositionKey(position, index)).length();

        return 0;
    }

    /**
     * Despite its name, length is the end index. For example, (7, 2, 5) sets slots 2, 3 and 4 to 7
     * and registers 7 with the parent, which must be a ContainerNode. The array is sized from the
     * current text length when first created, so the text should be complete before this call.
     */
    public final void setCharPositions(int position, int index, int length)
    {
        if (index < length)
        {
            if (charPositions == null)
                charPositions = new int[length()];

            for (; index < length; index++)
                charPositions[index] = position;

            FoNode t = this.parent;
            if (t != null)
                ((ContainerNode)t).registerPosition(position);
        }
    }

    public final boolean hasPositionText(int position, int index)
    {
        return this.positionTexts != null && this.positionTexts.containsKey(new PositionKey(position, index));
    }

    /**
     * @param position
     * @param index
     * @return
     */
    public final int[] copyCharPositions(int position, int index)
    {
        if (charPositions != null)
        {
            // position is the start and index the exclusive end of the copied range, so equal
            // values return an empty array.
            int length = index - position;
            int[] result = new int[length];
            for (int i = 0; i < length; i++)
            {
                result[i] = charPositions[position + i];
            }
            return result;
        }

        return null;
    }

}
