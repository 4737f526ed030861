/*
 * Parses a whole PDF or FDF file into a cross-reference table by scanning its sections in file
 * order. parse reads the header, advances to the first object or keyword, and then calls
 * readSection in a loop; each section is an indirect object, an xref table, a trailer or the
 * startxref block. readValue is the shared entry point for every PDF value and recurses through
 * readArray and readDictionary, while object references become shared table entries through
 * xrefTable.getOrAdd. The xrefBuilder collects section offsets and trailers, and the objects list
 * holds streams without a numeric Length until finalizeObjects runs after the scan.
 */
package com.aspose.slides.internal.contentparser;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.IOException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.page.TypeHandle;
import com.aspose.slides.internal.page.XrefBuilder;
import com.aspose.slides.internal.pdfname.BoolValue;
import com.aspose.slides.internal.pdfname.FilterChain;
import com.aspose.slides.internal.pdfname.KeyedOperand;
import com.aspose.slides.internal.pdfname.ListValue;
import com.aspose.slides.internal.pdfname.LongPair;
import com.aspose.slides.internal.pdfname.MapValue;
import com.aspose.slides.internal.pdfname.NumberValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.XrefTable;
import com.aspose.slides.internal.regex.RegexPattern;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

/**
 * getType(), which is not declared here, supplies the reader that every method peeks, reads,
 * unreads and seeks on.
 */
public class PdfParser extends ExecutionContext {
    /**
     * Number read after the startxref keyword; it stays 0 when none is read and is passed to the
     * builder once scanning ends.
     */
    private long startXref;
    
    /**
     * Lets a subclass parse against an existing table, as ObjectStreamParser does; parse replaces
     * it with a new table.
     */
    public final void setXrefTable(XrefTable value) {
        this.xrefTable = value;
    }
    
    private XrefTable xrefTable;
    /**
     * Receives the offset of each xref section and each trailer dictionary, and is also shared
     * with PdfStream for streams that readObject registers.
     */
    private final XrefBuilder xrefBuilder = new XrefBuilder();
    /**
     * Streams whose Length was not a usable number; finalizeObjects calls getOutputStream on those
     * found in the table.
     */
    private final List<FilterChain> objects = new List<FilterChain>();


    public PdfParser(Stream stm) {
        super(stm);
    }

    /**
     * Returns the header text, or null when the input is empty or when the search reaches a line
     * starting with a digit, or the end of input, without finding a "%PDF-" or "%FDF-" marker.
     */
    private String readVersion() {
        String headerLine = this.getType().readLine();
        if (StringHelper.isNullOrEmpty(headerLine))
            return null;
        if (!StringHelper.contains(headerLine, "%PDF-") &&
                !StringHelper.contains(headerLine, "%FDF-")) {
            headerLine = this.getType().readLine();
            if (StringHelper.isNullOrEmpty(headerLine))
                return null;
            while (headerLine != null && !StringHelper.contains(headerLine, "%PDF-") &&
                    !StringHelper.contains(headerLine, "%FDF-") && (headerLine.length() <= 0 || !CharHelper2.isDigit(headerLine.charAt(0))))
                headerLine = this.getType().readLine();
        }
        if (headerLine == null || (StringHelper.indexOf(headerLine, "%PDF-") == -1 && StringHelper.indexOf(headerLine, "%FDF-") == -1))
            return null;
        int length = StringHelper.indexOf(headerLine, "%PDF-");
        if (length == -1)
            length = StringHelper.indexOf(headerLine, "%FDF-");
        // Text before the marker is cut off; with "xx%PDF-1.5" the marker is at 2, and a substring
        // of start 2 and length 8 leaves "%PDF-1.5".
        if (length > 0)
            headerLine = StringHelper.substring(headerLine, length, headerLine.length() - length);
        if (StringHelper.startsWith(headerLine, "%PDF-")) {
            // A marker followed by digit, any character, digit is returned whole; a shorter line
            // such as "%PDF-" gets the default "%PDF-1.4" (or "%FDF-1.0"), and anything else is
            // cut to its first 8 characters.
            if(RegexPattern.isMatch(headerLine, StringHelper.concat("%PDF-", "\\d.\\d")))
                return headerLine;
            if (headerLine.length() < 8)
                return StringHelper.concat("%PDF-", "1.4");
        } else {
            if (RegexPattern.isMatch(headerLine, StringHelper.concat("%FDF-", "\\d.\\d")))
                return headerLine;
            if (headerLine.length() < 8)
                return StringHelper.concat("%FDF-", "1.0");
        }
        headerLine = StringHelper.substring(headerLine, 0, 8);
        return headerLine;
    }

    /**
     * Reads "<<" and then loops until it peeks '>', merging in each key and value that
     * readInlineDictionary parses from a '/'. Any other byte makes skipStreamBody skip ahead; if
     * that stops at endstream, endobj or the end of data, the dictionary is returned as it stands
     * without consuming ">>".
     */
    private MapValue readDictionary() {
        char ch = (char)this.getType().read();
        Debug.assertTrueMessage(ch == '<', "Dictionary should start from <<");
        ch = (char)this.getType().read();
        Debug.assertTrueMessage(ch == '<', "Dictionary should start from <<");
        this.getType().skipWhitespace();
        MapValue dict = new MapValue();
        boolean finished = false;
        while (!finished) {
            this.getType().skipWhitespace();
            char chr = (char)this.getType().peek();
            switch (chr) {
                case 62:
                    finished = true;
                    break;
                case 47:
                    dict.mergeFrom(readInlineDictionary());
                    break;
                default:
                    if (skipStreamBody())
                        return dict;
                    break;
            }
        }
        Debug.assertTrue(((char)this.getType().read() == '>'));
        Debug.assertTrue(((char)this.getType().read() == '>'));
        return dict;
    }


    // skips input until a key, the dictionary end, "endstream"/"endobj" or the end of data
    private boolean skipStreamBody() {
        while (true) {
            int chNext = this.getType().read();
            switch (chNext) {
                case -1:
                    return true;
                case 47:
                // A '/' or '>' is pushed back so that readDictionary sees it on its next peek.
                case 62:
                    if (chNext != (char)-1)
                        this.getType().unread();
                    return false;
                // After an 'e', the following bytes are tested for "endstream" or "endobj". Each
                // && chain stops at the first mismatch, so only the bytes up to that point are
                // consumed, and text such as "end " is skipped and scanning goes on.
                case 101:
                {
                    boolean stop = false;
                    chNext = this.getType().read();
                    if (chNext == 'n') {
                        chNext = this.getType().read();
                        if (chNext == 'd') {
                            chNext = this.getType().read();
                            boolean isEndobjLong = false;
                            // "endstream"
                            boolean isEndStream = ((chNext == 's') && (this.getType().read() == 't') && (this.getType().read() == 'r')) &&
                                    ((this.getType().read() == 'e') && (this.getType().read() == 'a') &&
                                            (this.getType().read() == 'm'));
                            if (!isEndStream && (chNext == 'o')) {
                                // "endobj"
                                isEndobjLong = (this.getType().read() == 'b') && (this.getType().read() == 'j');
                            }

                            stop = isEndStream || isEndobjLong;
                        }
                    }
                    if (stop) {
                        return true;
                    }
                    break;
                }
            }
        }
    }


    /**
     * Builds a map with at most one entry: a name and its value or reference. If the next token
     * starts with 'd', it is consumed only when it is "def"; any other such token is rewound by
     * its length so it can be parsed later. A null value leaves the map empty.
     */
    private MapValue readInlineDictionary() {
        MapValue dict = new MapValue();
        PdfName id = this.getType().readName();
        Operand value = readObjectOrReference();
        this.getType().skipWhitespace();
        if (this.getType().peek() == 'd') {
            String strDirectObj = this.getType().readToken();
            if ((strDirectObj == null) || "def".equals(strDirectObj)) {
                this.getType().skipWhitespace();
            } else {
                long currPosition = this.getType().position();
                // return pointer for strDirectObj length back to parse it in future
                this.getType().seek(currPosition - strDirectObj.length());
            }
        }
        if (value != null) {
            dict.addEntry(id, value);
        }
        return dict;
    }

    /**
     * Reads "[ ... ]" by calling readValue for each element. When readValue returns the 'R'
     * marker, the two numbers before it are removed from the list and replaced by the shared table
     * entry, so "[1 0 R 5]" yields two items: the entry for object 1, generation 0, followed by 5.
     */
    private ListValue readArray() {
        char ch = (char)this.getType().read();
        Debug.assertTrueMessage(ch == '[', StringHelper.format("expected='[' actual='{0}'", ch));
        ListValue list = new ListValue();
        while (true) {
            this.getType().skipWhitespace();
            ch = (char)this.getType().peek();
            // peek returns -1 at the end of input, and the char cast turns that into 0xFFFF, so
            // both forms of the end are tested along with ']'.
            if (ch == (char)-1 || ch <= 0 || ch == ']')
                break;
            Operand temp = readValue();
            // a reference "R" consumes the object and generation numbers read before it
            if (TypeUtil.isInstance(temp, KeyedOperand.class)) {
                Operand lastItem = list.getItem(list.count() - 1);
                if (!TypeUtil.isInstance(lastItem, NumberValue.class)) {
                    // If the two items before 'R' are not both numbers, the element is dropped and
                    // handled below like an unreadable token.
                    temp = null;
                } else {
                    NumberValue genNumber = TypeUtil.as(lastItem, NumberValue.class);
                    list.removeAt(list.count() - 1);
                    lastItem = list.getItem(list.count() - 1);
                    if (!TypeUtil.isInstance(lastItem, NumberValue.class)) {
                        temp = null;
                    } else {
                        NumberValue objectNumber = TypeUtil.as(lastItem, NumberValue.class);
                        list.removeAt(list.count() - 1);
                        LongPair ids = new LongPair(objectNumber.toInt(), genNumber.toInt());
                        temp = this.xrefTable.getOrAdd(ids);
                    }
                }
            }
            if (temp != null) {
                list.addItem(temp);
            } else {
                String strDirectObj = this.getType().readKeyword();
                if ("endobj".equals(strDirectObj) || "endstream".equals(strDirectObj)) {
                    return list;
                }
            }
        }
        // Consumes the closing ']' and any whitespace after it.
        this.getType().read();
        this.getType().skipWhitespace();
        return list;
    }


    // advances byte by byte until a keyword or an object header starts
    private void seekFirstObject() {
        RegexPattern pattern = new RegexPattern("\\d+\\s+\\d+\\s+obj.*", 0);
        long pos = this.getType().position();
        byte[] Data = new byte[16];
        while (!this.getType().isEof()) {
            // Reads a window of up to 16 bytes, decodes it as ASCII and tests it for a keyword or
            // an "N G obj" header. If nothing matches, it steps back by len-1 bytes, so the next
            // window starts one byte later; for "xx1 0 obj", the reader is seeked to the start
            // position plus 2.
            int len = this.getType().read(Data);
            if (len < 1)
                break;
            String text = "US-ASCII";
            text = Encoding.getEncodingByName(text).decode(Data);
            if ((StringHelper.startsWith(text, "trailer") || StringHelper.startsWith(text, "xref")) ||
                    (StringHelper.startsWith(text, "startxref") || StringHelper.startsWith(text, "stream")) ||
                            pattern.isMatch(text)) {
                this.getType().seek(pos);
                break;
            } else {
                this.getType().unreadBy(len - 1);
                pos++;
            }
        }
    }

    /**
     * Reads one top-level section and returns true only after the startxref block and its %%EOF
     * line. Tokens starting with 'e', such as a stray endobj, are skipped first, and offset moves
     * past them so it records where the section itself begins. A section starting with 'x' goes to
     * readXref, 't' or 's' to the trailer and startxref readers, and any other character to
     * readObject.
     */
    private boolean readSection() {
        long offset = this.getType().position();
        this.getType().skipWhitespace();
        char chFirst;
        while (true) {
            chFirst = (char)this.getType().peek();
            if (chFirst != 'e') {
                break;
            }
            this.getType().readToken();
            this.getType().skipWhitespace();
            offset = this.getType().position();
        }

        if (this.getType().isEof()) {
            return false;
        }
        switch (chFirst) {
            case 'x':
                readXref(offset);
                break;
            case 's':
            case 't':
                // A trailer is usually followed by startxref, so the next character is peeked
                // again and both are handled in one call.
                if (chFirst == 't') {
                    readTrailer();
                    chFirst = (char)this.getType().peek();
                }
                if (chFirst == 's') {
                    readStartXref();
                    while (TypeHandle.isEol(this.getType().peek()) && !this.getType()
                            .isEof()) {
                        this.getType().read();
                    }
                    Debug.assertTrue("%%EOF".equals(this.getType().readLine()));
                    return true;
                }
                break;
            default:
                readObject(offset);
               break;
        }
        return false;
    }
    
    /**
     * Reads a value; if a digit follows, that value and the next number are taken as the object
     * and generation numbers, an 'R' is expected, and the shared table entry is returned, so
     * "/Pages 3 0 R" gives the entry for (3, 0). In that case both values must be NumberValue, or
     * the casts throw.
     */
    private Operand readObjectOrReference() {
        Operand val = readValue();
        this.getType().skipWhitespace();
        char ch = (char)this.getType().peek();
        if ((ch >= '0') && (ch <= '9')) {
            Operand gen = readValue();
            this.getType().skipWhitespace();
            Debug.assertTrue(((char)this.getType().read() == 'R'));
            LongPair ids = new LongPair(((NumberValue)val).toInt(), ((NumberValue)gen).toInt());
            val = this.xrefTable.getOrAdd(ids);
        }
        return val;
    }
    

    private void registerObject(FilterChain filterStream, long offset) {
        processObject(filterStream, offset, true);
    }

    /**
     * When register is true, the offset and stream go into the builder; a PdfStream sharing the
     * table and builder then scans the stream's object offsets.
     */
    private void processObject(FilterChain filterStream, long offset, boolean register) {
        if (register) {
            xrefBuilder.addOffset(offset);
            xrefBuilder.addTrailer(filterStream);
        }
        PdfStream stream = new PdfStream(filterStream, this.xrefTable, this.xrefBuilder);
        stream.scanObjectOffsets();
    }    

    /**
     * Reads the body that follows a stream dictionary and returns it wrapped with that dictionary.
     * Spaces after "stream" are skipped, then one CR, LF or CRLF is consumed and any other byte is
     * pushed back.
     */
    private FilterChain readStream(MapValue dict) {
        Debug.assertTrue("stream".equals(this.getType().readToken()));
        int ch;
        do
            ch = this.getType().read();
        while (ch == 32);
        if (ch == 13)
        {
            if (this.getType().read() != 10)
            {
                this.getType().unread();
            }
        }
        else if (ch != 10)
        {
            this.getType().unread();
        }
        Operand fileLength = dict.getValue(PdfName.getLength());
        ByteBufferStream s2 = new ByteBufferStream();
        int flMaxLen = -1;
        if (TypeUtil.isInstance(fileLength, NumberValue.class))
        {
            flMaxLen = TypeUtil.as(fileLength, NumberValue.class).toInt();
        }

        // A Length that is missing, not a NumberValue (for example a reference) or negative leaves
        // flMaxLen at -1, so readAll supplies the body instead.
        if (flMaxLen < 0)
        {
            byte[] Data = BinaryUtils.toByteArray(this.getType().readAll());
            s2.write(Data, 0, Data.length);
        }
        else
        {
            // Copies in chunks of at most 64 KiB; with Length 100000, it reads 65536 bytes and
            // then a new 34464-byte chunk, and a short read ends the loop early.
            byte[] Data = new byte[Math.min(flMaxLen, 65536)];
            int remaining = flMaxLen;
            while (remaining > 0)
            {
                byte[] chunk = remaining < Data.length ? new byte[remaining] : Data;
                int len = this.getType().read(chunk);
                if (len < 1)
                    break;
                s2.write(chunk, 0, len);
                remaining -= len;
            }
        }
        long posAfterData = this.getType().position();
        this.getType().skipWhitespace();
        long posPossibleEndstream = this.getType().position();
        String possibleEndstream = this.getType().readToken();

        // When "endstream" does not follow the data, an "endobj" token is rewound so that
        // readObject sees it, and a token that only starts with "endstream" is skipped past its 9
        // letters. In any other case, the reader returns to the end of the data and the bytes
        // readAll returns are appended to the body.
        if (!"endstream".equals(possibleEndstream))
        {
            if (StringHelper.startsWith(possibleEndstream, "endobj"))
            {
                this.getType().seek(posPossibleEndstream);
            }
            else if (!StringHelper.startsWith(possibleEndstream, "endstream"))
            {
                this.getType().seek(posAfterData);
                byte[] Data = BinaryUtils.toByteArray(this.getType().readAll());
                s2.write(Data, 0, Data.length);
                boolean endstreamIsPresent =
                        "endstream".equals(this.getType().readToken());
                Debug.assertTrueMessage(endstreamIsPresent,
                        "endstream is expected");
            }
            else
            {
                this.getType()
                        .seek(posPossibleEndstream + "endstream".length());
            }
        }

        return new FilterChain(dict, s2);
    }

    private void handleObjectError(long offset, long objNumber, int genNumber, Operand token) {
        throw new NotImplementedException();
    }

    /**
     * Returns false unless the token is "xref" in any case. The section offset is recorded in the
     * builder before the keyword after it is checked, and subsection lines are consumed unless
     * that keyword starts with "trailer".
     */
    private boolean readXref(long offset) {
        if (this.getType().peek() != 'x')
            return false;
        String strId = this.getType().readToken();
        if (!"xref".equals(StringHelper.toLowerCase(strId)))
            return false;
        String temp = this.getType().readKeyword();
        this.xrefBuilder.addOffset(offset);
        if (StringHelper.startsWith(temp, "trailer"))
            return false;
        else
            this.readXrefEntries();
        return true;
    }

    /**
     * Each subsection header gives a first id and a count, and up to count lines are read and
     * split on spaces. Reading stops early at a delimiter, a 't', the end of input or a line with
     * fewer than three parts. The lines are only consumed, because readObject fills the table, and
     * another subsection is read while the next character is a digit.
     */
    private void readXrefEntries() {
        char peek;
        do {
            this.getType().readLong();
            long count = this.getType().readNumber();
            this.getType().skipWhitespace();
            for (int index2 = 0; index2 < count; ++index2) {
                boolean isDelimiter = TypeHandle.isDelimiter(this.getType().peek());
                if (this.getType().isEof() || isDelimiter || (this.getType().peek() == 't'))
                    break;
                String line = this.getType().readLine();
                String[] parts = StringHelper.split(line, ' ');
                if ((parts.length < 3))
                    break;
                boolean active = "n".equals(parts[parts.length - 1]);
                this.getType().skipWhitespace();
            }
            this.getType().skipWhitespace();
            peek = (char)this.getType().peek();
        } while ((peek >= '0') && (peek <= '9'));
    }

    /**
     * Stores the number after "startxref"; if the token is some other word starting with 's', it
     * is consumed and false is returned.
     */
    private boolean readStartXref() {
        if (this.getType().peek() != 's') {
            return false;
        } else if (!"startxref".equals(StringHelper.toLowerCase(this.getType().readToken()))) {
            return false;
        } else {
            this.getType().skipWhitespace();
            this.startXref = this.getType().readNumber();
            return true;
        }
    }

    /**
     * Accepts a keyword that is "trailer" in any case or starts with "trailer", skips the rest of
     * that line, reads the dictionary and adds it to the builder.
     */
    private boolean readTrailer() {
        boolean isTrailer = false;
        if (this.getType().peek() != 't') {
            return false;
        } else {
            String temp = this.getType().readKeyword();
            if ("trailer".equals(StringHelper.toLowerCase(temp)) || StringHelper.startsWith(temp, "trailer")) {
                isTrailer = true;
            }
            if (!isTrailer) {
                return false;
            } else {
                this.getType().readLine();
                this.getType().skipWhitespace();
                MapValue dict = readDictionary();
                this.xrefBuilder.addTrailer(dict);
                this.getType().skipWhitespace();
                return true;
            }
        }
    }

    /**
     * Reads "N G obj", the value, an optional stream and the closing token, then stores the value
     * in the table entry for (N, G). An object that starts with '<' has no header and is stored
     * under (-1, -1).
     */
    private void readObject(long offset) {
        boolean isObjEmpty;
        long objNumber = -1L;
        int genNumber = -1;
        try {
            if (this.getType().peek() == '<') {
                isObjEmpty = true;
                objNumber = -1L;
            } else {
                isObjEmpty = false;
                objNumber = this.getType().readLong();
            }
        } catch(IOException exc) {
            objNumber = this.getType().readLong();
            isObjEmpty = false;
        }
        if (!isObjEmpty) {
            this.getType().skipWhitespace();
            genNumber = this.getType().readInt();
            String line = this.getType().readChars(3);
            Debug.assertTrue("obj".equals(line) || "o".equals(line));
        }
        this.getType().skipWhitespace();
        Operand value = readValue();
        long currentPos = this.getType().position();
        String token = this.getType().readToken();
        // A "stream" token requires the value to be a dictionary; the reader is rewound so that
        // readStream can check the keyword itself.
        if ("stream".equals(token)) {
            this.getType().seek(currentPos);
            if (TypeUtil.isInstance(value, MapValue.class)) {
                MapValue dict = TypeUtil.as(value, MapValue.class);
                FilterChain fs = readStream(dict);
                value = fs;
                Operand len = fs.getValue(PdfName.getLength());
                int iLen = -1;
                if (len != null && TypeUtil.isInstance(len, NumberValue.class)) {
                    iLen = ((NumberValue)len).toInt();
                }
                // Streams whose Length is missing, not a number or -1 are kept for
                // finalizeObjects.
                if (iLen == -1) {
                    objects.addItem(fs);
                }
                PdfName filter = fs.getCaseValue(PdfName.getFilter());
                // Streams whose Filter is the Crypt name are also registered in the builder and
                // scanned for object offsets.
                if (filter != null && filter == PdfName.getCrypt()) {
                    registerObject(fs, offset);
                }
                this.getType().skipWhitespace();
                token = this.getType().readLine();
            } else {
                throw new IOException("Stream not preceded by dictionary");
            }
        }
        LongPair ids = new LongPair(objNumber, genNumber);
        KeyedOperand keyTable = this.xrefTable.getOrAdd(ids);
        // The first definition of an (N, G) pair is stored; a later one goes to handleObjectError.
        if (keyTable.getValue() == null) {
            keyTable.setValue(value);
        } else {
            handleObjectError(offset, objNumber, genNumber, value);
        }
        // if endobj wasn't read
        if (!"endobj".equals(token)) {
            // A token such as "endobj5" is rewound by the text after "endobj" plus the byte that
            // unread moves back, so that text is parsed as the next section.
            if (StringHelper.startsWith(token, "endobj")) {
                this.getType().seek(this.getType().position() - (token.length() - 6));
                this.getType().unread();
            } else if (StringHelper.endsWith(StringHelper.toLowerCase(token),
                    "endobj") || this.getType().isEof()) {
                // nothing to do with corrupted endobj just continue reading file
            } else {
                // return pointer for token length back to parse it in
                // future
                this.getType().seek(this.getType().position() - token.length());
                this.getType().unread();
            }
        }
        this.getType().skipWhitespace();
    }

    /**
     * Resolves every table entry and calls getOutputStream on each stream recorded in objects; the
     * enumerator is disposed in finally when it implements IDisposable.
     */
    private void finalizeObjects(XrefTable table) {
        List.Enumerator<Operand> enumerator = table.getEntries().iterator();
        try {
            while (enumerator.hasNext()) {
                Operand op = enumerator.next().resolve();
                if (TypeUtil.isInstance(op, FilterChain.class)) {
                    FilterChain stream = TypeUtil.as(op, FilterChain.class);
                    if (objects.containsItem(stream)) {
                        stream.getOutputStream();
                    }
                }
            }
        } finally {
            if (TypeUtil.implementsInterface(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    /**
     * Creates a new table on each call and returns null when no header is found. readSection runs
     * until the end of input. A RuntimeException thrown before any startxref block has been read
     * is swallowed, and scanning resumes from where the failed section left the reader; one thrown
     * after that ends the loop.
     */
    public final XrefTable parse() {
        this.xrefTable = new XrefTable();
        String header = this.readVersion();

        if (header == null)
            return null;

        this.xrefTable.setHeader(header);
        this.seekFirstObject();
        boolean hasObjects = false;

        while (!this.getType().isEof())
        {
            try
            {
                hasObjects |= this.readSection();
            }
            catch (RuntimeException e)
            {
                if (hasObjects)
                    break;
            }
            this.getType().skipWhitespace();
        }
        // After scanning, the builder receives the startxref value and the table's range comes
        // from the builder; streams are then finalized, and an invalid table is repaired.
        xrefBuilder.setStart(startXref);
        this.xrefTable.setRange(xrefBuilder.getFirstId(), xrefBuilder.getCount());
        finalizeObjects(this.xrefTable);
        if (!this.xrefTable.isValid())
            this.xrefTable.repair();
        return this.xrefTable;
    }

    /**
     * Dispatches on the first non-whitespace character. '[' starts an array, '(' or a single '<' a
     * string, "<<" a dictionary and '/' a name, while null, true and false are keywords. A lone
     * 'R' is consumed and returned as a KeyedOperand with no value, a marker that readArray joins
     * with the two numbers before it.
     */
    protected final Operand readValue()
    {
        this.getType().skipWhitespace();
        
        char chFirst = (char) this.getType().peek();
        
        // peek returns -1 at the end of input, which the char cast turns into 65535, so null is
        // returned.
        if (chFirst ==65535)
            return null;
        
        switch (chFirst)
        {
            case '[':
                return readArray();
                
            case '(':
                return this.getType().readString();
                
            case '/':
                return this.getType().readName();
                
            case 'n':
            {
                String token = this.getType().readToken();
                Debug.assertTrueMessage("null".equals(token), "'nul' string is expected");
                return Operand.nullValue();
            }
                
            case 'f':
            {
                String strFalse = this.getType().readChars(5);
                Debug.assertTrue("false".equals(strFalse));
                // For text that is not "false" (or "true" below), the characters are still
                // consumed and null is returned.
                return "false".equals(strFalse) ? (Operand)BoolValue.ofFalse() : null;
            }
                
            case 't':
            {
                String strTrue = this.getType().readChars(4);
                Debug.assertTrue("true".equals(strTrue));
                return "true".equals(strTrue) ? (Operand)BoolValue.ofTrue() : null;
            }
                
            case '<':
            {
                Operand pdfDictionary = null;
                // One byte is read and then unread to look at the second character: "<<" starts a
                // dictionary, anything else a string.
                this.getType().read();
                char ch2 = (char)this.getType().peek();
                this.getType().unread();
                if (ch2 == '<')
                {
                    pdfDictionary = readDictionary();
                    this.getType().skipWhitespace();
                }
                else
                {
                    pdfDictionary = this.getType().readString();
                }
                return pdfDictionary;
            }
                
            case 'R':
                this.getType().read();
                return new KeyedOperand(null);
                
            case '+':
            case '-':
            case '.':
            case '\u0030':
            case '\u0031':
            case '\u0032':
            case '\u0033':
            case '\u0034':
            case '\u0035':
            case '\u0036':
            case '\u0037':
            case '\u0038':
            case '\u0039':
            default:
            {
                // A start that is not a sign, dot or digit is an unknown keyword and gives null.
                // endobj and endstream are rewound so callers can read them; other tokens stay
                // consumed.
                if (!CharHelper2.isDigit(chFirst) && chFirst != '-' && chFirst != '+' && chFirst != '.')
                {
                    long locationPos = this.getType().position();
                    String token = this.getType().readToken();
                    
                    Debug.assertTrueMessage(!StringHelper.isNullOrEmpty(token), "Unknown dir object ");
                    
                    if ("endobj".equals(token) || "endstream".equals(token))
                    {
                        this.getType().seek(locationPos);
                        return null;
                    }
                    
                    return null;
                }
                
                // Collects sign, dot, exponent and digit characters and parses them as a float, so
                // "-1.5e3" gives -1500, and in "12 0 R" reading stops at the space, giving 12.
                CharBuilder sb = new CharBuilder();
                
                while (true)
                {
                    char pch = (char)this.getType().read();
                    
                    if (pch == '+' || pch == '.' || (pch == 'E' || pch == 'e' || (pch == '-' || CharHelper2.isDigit(pch))))
                    {
                        sb.append(pch);
                        continue;
                    }
                    
                    if (pch != -1)
                        this.getType().unread();
                    break;
                }
                return NumberValue.parseFloat(sb.toString());
            }
        }
    }
}
