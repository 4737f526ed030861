/*
 * Declares a formatter that writes name-value pairs into a StringBuilder and turns bytes into a
 * string.
 */
package com.aspose.slides;

import java.util.Map;

interface ValueFormatter
{
    public void appendParams(StringBuilder sb, Map<String, String> values);

    public String encode(byte[] bytes);
}
