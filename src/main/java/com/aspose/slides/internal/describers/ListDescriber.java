/*
 * Joins the strings held by the constant pool's ByteRef into one comma-separated line, wrapping
 * any item that contains whitespace in single quotes.
 */
package com.aspose.slides.internal.describers;

import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.internal.describing.DescribeContext;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.StringHelper;

public class ListDescriber extends Describer {
    public ListDescriber(DescribeContext context) {
        super(context);
    }


    public String describe() {
        CharBuilder result = new CharBuilder();
        IGenericList<String> list = getValueInfo().getByteRef().getStrings();

        // An empty list returns the empty string instead of writing a first item.
        if (list.size() == 0) {
            return StringHelper.Empty;
        }

        String first = list.get_Item(0);
        // The first item is written with no separator, and every later item gets ", " before it,
        // so ["a", "b c"] becomes a, 'b c'.
        if (!ListDescriber.containsWhitespace(first)) {
            result.appendString(first);
        } else {
            result.append('\'').appendString(first).append('\'');
        }


        for (int i = 1; i < list.size(); i++) {
            result.appendString(", ");
            String item = list.get_Item(i);
            if (!ListDescriber.containsWhitespace(item)) {
                result.appendString(item);
            } else {
                result.append('\'').appendString(item).append('\'');
            }
        }
        return result.toString();
    }


    /**
     * Returns true at the first character CharHelper2 treats as whitespace; an empty string has
     * none and stays unquoted.
     */
    private static boolean containsWhitespace(String value) {
        for (int i = 0; i < value.length(); i++) {
            if (CharHelper2.isWhiteSpace(value.charAt(i))) {
                return true;
            }
        }

        return false;
    }
}
