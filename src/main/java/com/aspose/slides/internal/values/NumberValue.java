/*
 * Reads an identifier as a NumberKeyword enum value and any other node as a token parsed into a
 * value.
 */
package com.aspose.slides.internal.values;

import com.aspose.slides.internal.enums.NumberKeyword;
import com.aspose.slides.internal.parsing.EnumParser;
import com.aspose.slides.internal.util.TypeUtil;

public class NumberValue extends CssValue {
    private int number;
    private boolean hasNumber;
    private ParsedValue value;

    private void setNumber(int value) {
        // hasNumber is false after setNumber and true after setValue, so it is true only for the
        // non-identifier path.
        hasNumber = false;
        number = value;
    }

    private void setValue(ParsedValue value) {
        hasNumber = true;
        this.value = value;
    }

    public NumberValue(com.aspose.slides.internal.model.CssNode readed) {
        super(readed);
        if (isIdentifier()) {
            setNumber(EnumParser.parse(TypeUtil.typeOf(NumberKeyword.class), getCssText()));
        } else {
            // The node must be a Token for this cast to succeed.
            setValue(ParsedValue.fromToken((com.aspose.slides.internal.css3.Token) readed));
        }
    }
}
