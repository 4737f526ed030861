package com.aspose.slides.internal.contentparser;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.exceptions.IOException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.operators.Operator;
import com.aspose.slides.internal.page.TypeHandle;
import com.aspose.slides.internal.pdfname.BoolValue;
import com.aspose.slides.internal.pdfname.KeyedOperand;
import com.aspose.slides.internal.pdfname.ListValue;
import com.aspose.slides.internal.pdfname.LongPair;
import com.aspose.slides.internal.pdfname.MapValue;
import com.aspose.slides.internal.pdfname.NumberValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.StringHelper;

public class ObjectParser implements IGenericEnumerator<Object> {
    private final ContentLexer lexer;

    private final void setCurrent(Object value) {
        current = value;
    }

    private Object current;

    public ObjectParser(ContentLexer lexer) {
        this.lexer = lexer;
    }

    @Override
    public final boolean hasNext() {
        final Object nextItem;
        lexer.reader().skipWhitespace();
        if (lexer.reader().isEof()) {
            setCurrent(null);
            return false;
        }

        char c = lexer.reader().peek();
        switch (c) {
            case '/':
                nextItem = lexer.reader().readName();
                break;
            case '-':
            case '.':
            case '0':
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9':
            case '+':
                nextItem = parseNumber((char) (c));
                break;
            case '(':
                nextItem = lexer.reader().readString();
                break;
            case '<':
                lexer.reader().read();
                char c2 = lexer.reader().peek();
                lexer.reader().unread();
                if (c2 == '<') {
                    nextItem = parseDictionary();
                } else {
                    nextItem = lexer.reader().readString();
                }
                break;
            case ']':
                lexer.reader().read();
                nextItem = Operand.nullValue();
                break;
            case 't':
            case 'f':
                String word = lexer.reader().readToken();
                if ("true".equals(word)) {
                    nextItem = BoolValue.ofTrue();
                } else if ("false".equals(word)) {
                    nextItem = BoolValue.ofFalse();
                } else {
                    nextItem = Operator.of(word);
                }
                break;
            case 'n':
                String nullWord = lexer.reader().readToken();
                if ("null".equals(nullWord)) {
                    nextItem = Operand.nullValue();
                } else {
                    nextItem = Operator.of(nullWord);
                }
                break;
            case 'R':
                String rWord = lexer.reader().readToken();
                if ("R".equals(rWord)) {
                    nextItem = new KeyedOperand(null);
                } else {
                    nextItem = Operator.of(rWord);
                }
                break;
            case 'I':
                nextItem = parseInlineImageData();
                break;
            case 'B':
                nextItem = parseInlineImage();
                break;
            case '[':
                nextItem = parseArray();
                break;
            default:
                final String s3 = readKeyword();
                if (StringHelper.trim(s3).length() > 0) {
                    nextItem = Operator.of(s3);
                } else {
                    // Nothing readable: skip the character and move on
                    lexer.reader().read();
                    return hasNext();
                }
                break;
        }
        setCurrent(nextItem);
        return next() != null;
    }

    @Override
    public final Object next() {
        return current;
    }

    @Override
    public final void reset() {
        throw new NotSupportedException();
    }

    @Override
    public final void dispose() {

    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    private KeyedOperand resolveReference(long objNum, int gen) {
        final LongPair key = new LongPair(objNum, gen);
        if (lexer.objects().containsKey(key)) {
            return (KeyedOperand) lexer.objects().get_Item(key);
        }

        final KeyedOperand reference = new KeyedOperand(objNum, gen);
        lexer.objects().addItem(key, reference);
        return reference;
    }

    private Object parseInlineImage() {
        String word = lexer.reader().readToken();
        Operator op = Operator.of(word);
        if ("BI".equals(word)) {
            MapValue dict = new MapValue();
            op.setDescriptor(dict);
            hasNext();
            Object first = next();
            while (TypeUtil.isInstance(first, PdfName.class)) {
                PdfName key = (PdfName) first;
                hasNext();
                Object second = next();
                dict.put(key, (Operand) second);
                hasNext();
                first = next();
            }
            if (TypeUtil.isInstance(first, Operator.class)) {
                op.setData(((Operator) first).getData());
            }
        }
        return op;
    }

    private Object parseNumber(char firstDigit) {
        CharBuilder res = new CharBuilder();
        res.append(firstDigit);
        lexer.reader().read();

        if (firstDigit == '-' && lexer.reader().peek() == firstDigit) {
            lexer.reader().read();
        }

        boolean fractionalPart = firstDigit != '.';
        char digit;
        while (true) {
            digit = lexer.reader().peek();
            if (CharHelper2.isDigit(digit) || fractionalPart && digit == '.' || digit == '-') {
                if (digit != '-') {
                    res.append(digit);
                }
                lexer.reader().read();
                if (fractionalPart && digit == '.') {
                    fractionalPart = false;
                }
            } else {
                break;
            }
        }

        return NumberValue.parseFloat(res.toString());
    }

    private void parseDictionaryEntry(MapValue dict) {
        PdfName key = lexer.reader().readName();
        Operand value = parseObjectOrReference();
        lexer.reader().skipWhitespace();
        if (lexer.reader().peek() == 'd') {
            String def = lexer.reader().readToken();
            if (def == null || "def".equals(def)) {
                lexer.reader().skipWhitespace();
            } else {
                lexer.reader().seek(lexer.reader().position() - def.length());
            }
        }

        if (value != null) {
            dict.addEntry(key, value);
        }
    }

    // Looks ahead after a possible "EI" to check that an operator, not binary data, follows
    private boolean isInlineImageData(TypeHandle reader) {
        boolean result = true;
        int count = reader.read(headerBuffer);
        if (count > 0) {
            int start = -1;
            int end = -1;
            for (int i = 0; i < count; i++) {
                int b = headerBuffer[i] & 0xFF;
                if ((b != 0 && b < 9) || (b > 10 && b < 32 && b != 13)) {
                    result = false;
                    break;
                }
                if (start == -1 && b != 0 && b != 9 && b != 32 && b != 10 && b != 13) {
                    start = i;
                } else if (start != -1 && end == -1 && (b == 0 || b == 9 || b == 32 || b == 10 || b == 13)) {
                    end = i;
                }
            }

            if (end != -1 && start != -1) {
                String operator = StringHelper.substring(Encoding.getAscii().decodeAll(headerBuffer), start,
                        end - start);
                if (!"Q".equals(operator) && !"EMC".equals(operator) && !"S".equals(operator)) {
                    result = false;
                }
            }

            if (count == 10) {
                if (start != -1 && end == -1) {
                    end = 10;
                }

                if (end != -1 && start != -1) {
                    if (end - start > 3) {
                        result = false;
                    }
                }
            }
            reader.unreadBy(count);
            return result;
        }

        return result;
    }

    private Operand parseObject() {
        lexer.reader().skipWhitespace();
        char next = lexer.reader().peek();
        if (next == -1) {
            return null;
        }
        switch (next) {
            case '(':
            case '<':
                final Object s;
                if (next == '(') {
                    s = lexer.reader().readString();
                } else {
                    lexer.reader().read();
                    char c2 = lexer.reader().peek();
                    lexer.reader().unread();
                    if (c2 == '<') {
                        s = parseDictionary();
                        lexer.reader().skipWhitespace();
                    } else {
                        s = lexer.reader().readString();
                    }
                }
                return (Operand) s;
            case '/':
                return lexer.reader().readName();
            case 'R':
                lexer.reader().read();
                return new KeyedOperand(null);
            case '[':
                return parseArray();
            case '+':
            case '-':
            case '.':
                return parseNumberToken();
            case 'n':
                Debug.assertTrueMessage("null".equals(lexer.reader().readToken()),
                        "'nul' string is expected");
                return Operand.nullValue();
            case 't': {
                final String keyword = lexer.reader().readChars(4);
                Operand val = null;
                if ("true".equals(keyword)) {
                    val = BoolValue.ofTrue();
                }
                Debug.assertTrue("true".equals(keyword));
                return val;
            }
            case 'f': {
                final String keyword = lexer.reader().readChars(5);
                Operand returnVal = null;
                if ("false".equals(keyword)) {
                    returnVal = BoolValue.ofFalse();
                }
                Debug.assertTrue("false".equals(keyword));
                return returnVal;
            }
            default:
                if (CharHelper2.isDigit(next)) {
                    return parseNumberToken();
                }

                final long pos = lexer.reader().position();
                final String word = lexer.reader().readToken();
                Debug.assertTrueMessage(!StringHelper.isNullOrEmpty(word), "Unknown dir object ");
                if ("endobj".equals(word) || "endstream".equals(word)) {
                    lexer.reader().seek(pos);
                    return null;
                }
        }
        return null;
    }

    private ListValue parseArray() {
        final char c = (char) lexer.reader().read();
        Debug.assertTrueMessage(c == '[', StringHelper.format("expected='[' actual='{0}'", c));
        ListValue array = new ListValue();

        do {
            lexer.reader().skipWhitespace();
            char next = lexer.reader().peek();
            if (next <= '\u0000' || next == ']') {
                break;
            }
            
            Operand obj = parseObject();
            if (TypeUtil.isInstance(obj, KeyedOperand.class)) {
                Operand item = array.getItem(array.count() - 1);
                if (TypeUtil.isInstance(item, NumberValue.class)) {
                    NumberValue genVal = TypeUtil.cast(item, NumberValue.class);
                    array.removeAt(array.count() - 1);
                    item = array.getItem(array.count() - 1);
                    if (TypeUtil.isInstance(item, NumberValue.class)) {
                        NumberValue objNumVal = TypeUtil.cast(item, NumberValue.class);
                        array.removeAt(array.count() - 1);
                        obj = (Operand) resolveReference(objNumVal.toInt(), genVal.toInt());
                    } else {
                        obj = null;
                    }
                } else {
                    obj = null;
                }
            }

            if (obj != null) {
                array.addItem(obj);
            } else {
                // Unreadable item: stop at the end of the enclosing object
                final String word = lexer.reader().readWord();
                if ("endobj".equals(word) || "endstream".equals(word)) {
                    return array;
                }
            }
        } while (true);
        lexer.reader().read();
        lexer.reader().skipWhitespace();
        return array;
    }

    private NumberValue parseNumberToken() {
        CharBuilder sb = new CharBuilder();
        while (true) {
            int b = lexer.reader().read();
            char c = (char) b;
            if (CharHelper2.isDigit(c) || c == '-' || c == '+' || c == '.' || c == 'E' || c == 'e') {
                sb.append(c);
                continue;
            }

            if (b != -1) {
                lexer.reader().unread();
            }

            return NumberValue.parseFloat(sb.toString());
        }
    }

    private String readKeyword() {
        lexer.reader().skipWhitespace();
        CharBuilder word = new CharBuilder(4);

        int next = lexer.reader().peekByte();
        while (next != -1 && !TypeHandle.isWhitespace(next) && !TypeHandle.isDelimiter(next) && next != '['
                && next != '<' && next != '(' && next != '/' && (next < '0' || next > '9')) {
            char c = (char) lexer.reader().read();
            next = lexer.reader().peekByte();
            word.append(c);
            if (c == 'd' && (next == '0' || next == '1')) {
                word.append((char) lexer.reader().read());
                next = lexer.reader().read();
            }
        }

        return word.toString();
    }

    private final byte[] headerBuffer = new byte[10];

    // Skips unparsable dictionary content; returns true when the end of the object or stream is reached
    private boolean skipToStreamData() {
        int c;
        while ((c = lexer.reader().read()) != -1) {
            if (c == '/' || c == '>') {
                lexer.reader().unread();
                return false;
            }
            if (c == 'e' && lexer.reader().read() == 'n' && lexer.reader().read() == 'd') {
                int value = lexer.reader().read();
                boolean isStream = value == 's' && lexer.reader().read() == 't' && lexer.reader().read() == 'r'
                        && lexer.reader().read() == 'e' && lexer.reader().read() == 'a'
                        && lexer.reader().read() == 'm';
                boolean isObj = !isStream && value == 'o' && lexer.reader().read() == 'b' && lexer.reader().read() == 'j';
                if (isStream || isObj) {
                    return true;
                }
            }
        }
        return true;
    }

    private Operand parseObjectOrReference() {
        Operand obj = parseObject();
        lexer.reader().skipWhitespace();
        char next = lexer.reader().peek();
        if (next >= '0' && next <= '9') {
            Operand nextObj = parseObject();
            lexer.reader().skipWhitespace();
            Debug.assertTrue((char) lexer.reader().read() == 'R');
            obj = resolveReference((((NumberValue) obj).toInt()), (int) (((NumberValue) nextObj).toInt()));
        }
        return obj;
    }

    private MapValue parseDictionary() {
        char c = (char) lexer.reader().read();
        Debug.assertTrueMessage(c == '<', "Dictionary should start from <<");
        c = (char) lexer.reader().read();
        Debug.assertTrueMessage(c == '<', "Dictionary should start from <<");
        lexer.reader().skipWhitespace();
        boolean valid = true;

        MapValue dict = new MapValue();
        boolean endDict = false;
        while (!endDict) {
            lexer.reader().skipWhitespace();
            char next = lexer.reader().peek();
            switch (next) {
                case '/':
                    parseDictionaryEntry(dict);
                    continue;
                case '>':
                    endDict = true;
                    continue;
            }

            if (skipToStreamData()) {
                return dict;
            }
        }

        c = (char) lexer.reader().read();
        Debug.assertTrue(c == '>');
        char c2 = (char) lexer.reader().read();
        Debug.assertTrue(c2 != '>' ? false : valid);
        return dict;
    }

    private Object parseInlineImageData() {
        String word = StringHelper.concat(CharHelper2.toStringChar((char) lexer.reader().read()),
                ((char) lexer.reader().read()));
        if (!"ID".equals(word)) {
            throw new IOException(StringHelper.format(
                    "Expected operator is 'ID', but actual='{0}' at stream position {1}", word,
                    lexer.reader().position()));
        }

        final ByteBufferStream data = new ByteBufferStream();
        if (TypeHandle.isWhitespace(lexer.reader().peek())) {
            lexer.reader().read();
        }

        int c1 = lexer.reader().read();
        int c2 = lexer.reader().read();
        char c3 = lexer.reader().peek();

        // Collect image bytes up to the "EI" operator
        while (!(c1 == 'E' && c2 == 'I' && TypeHandle.isWhitespace(c3) && isInlineImageData(lexer.reader()))
                && !lexer.reader().isEof()) {
            data.writeByte((byte) c1);
            c1 = c2;
            c2 = lexer.reader().read();
            c3 = lexer.reader().peek();
        }

        Operator operator = Operator.of("ID");
        operator.setData(data.toArray());
        return operator;
    }
}
