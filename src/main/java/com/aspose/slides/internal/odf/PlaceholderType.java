/*
 * Turns placeholder type names into byte codes and back through one package-visible NameIndex.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

/*
 * Maps placeholder type names to their indices.
 */
public class PlaceholderType
{
    static final NameIndex values = new NameIndex(new String[]{
        "title",
        "body",
        "ctrTitle",
        "subTitle",
        "dt",
        "sldNum",
        "ftr",
        "hdr",
        "obj",
        "chart",
        "tbl",
        "clipArt",
        "dgm",
        "media",
        "sldImg",
        "pic"});

    public static byte parse(String v)
    {
        // There is no contains check here: the indexOf result for any name is cast to byte,
        // keeping only its low eight bits.
        return (byte)values.indexOf(v);
    }

    public static String format(byte v)
    {
        return values.nameAt(v);
    }
}
