/*
 * Parser matching the ASCII pattern "for" that buffers each byte it consumes and, on finish,
 * publishes them as a Range starting at index 1.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.encoding.Encoding;

public class ForParser extends AbstractParser {
    private List<Byte> buffer;
    private Range output;

    public final Range getOutput() {
        return this.output;
    }

    @Override
    protected void consumeByte(int index) {
        // Bytes are recorded before the base class advances; reset must run first because the
        // buffer is created only there.
        this.buffer.addItem(this.data[index]);
        super.consumeByte(index);
    }

    @Override
    protected boolean matchFor(int index, byte[][] value, int[] length) {
        length[0] = -1;
        value[0] = null;
        // A number at this index counts as a match with an empty value, and length receives the
        // index itself.
        if (NumberParser.isNumericAt(this.data, index)) {
            length[0] = index;
            value[0] = new byte[0];
            return true;
        } else {
            return false;
        }
    }

    public ForParser(FontState source, AbstractParser parent) {
        super(source, parent);
        this.order = new byte[0][];
        this.patterns = new byte[][]{Encoding.getAscii().encode("for")};
    }


    @Override
    protected void finish() {
        this.output.setValue(this.buffer.toArray(new Byte[0]));
        this.output.setStartIndex(1);
        this.setActive(false);
        super.finish();
    }

    @Override
    public void reset() {
        this.output = new Range();
        this.buffer = new List<Byte>();
        super.reset();
    }
}
