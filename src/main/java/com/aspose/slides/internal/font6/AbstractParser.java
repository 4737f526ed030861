/*
 * Base for font parsers that binds a FontState's data to ParserCore, refuses to start when that
 * data is null, and re-raises any runtime failure from parseAt as a ParseException naming the
 * parser type and font.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.compoundfile.ParseException;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public abstract class AbstractParser extends ParserCore {
    private FontState source;

    protected AbstractParser(FontState source, AbstractParser parent) {
        super(parent, source.getData());
        this.source = source;
        // The base constructor has already received the data before this check, so a null only
        // stops construction afterwards.
        if (source.getData() == null) {
            throw new ParseException(
                    StringHelper.format( "The parser {0} could not start because parsing content is empty",
                            TypeHelper.getType(this).getName()));
        }
    }

    public final FontState getSource() {
        return this.source;
    }

    @Override
    public void parseAt(int start, int[] length) {
        try {
            super.parseAt(start, length);
        } catch (RuntimeException e) {
            throw new ParseException(StringHelper.format( "Error happened during parsing {0}", StringHelper.concat(TypeHelper.getType(this).getName(), new DefaultFontNameProvider().getName(this))), e);
        }
    }
}
