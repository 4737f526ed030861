package com.aspose.slides.ms.System.Xml;

/**
 * Stand-in for the library's .NET XmlConvert (not in the tree): written from its callers under com/aspose. It is the
 * same converter as XmlIntegerConverter, whose members it inherits; below are the obfuscated names of the first
 * commit's callers.
 */
public class XmlConvert extends XmlIntegerConverter {
    protected XmlConvert() {
    }

    public static String charToString(char v) { return String.valueOf(v); }
    public static char toChar(String s) { return charOf(s); }

    public static boolean for__4(String s) { return boolOf(s); }
    public static int this__2(String s) { return uintOf(s); }
    public static int long__2(String s) { return intOf(s); }
    public static int dPtFactory(String s) { return intOf(s); }
    public static long char__2(String s) { return longOf(s); }
    public static String for__3(long v) { return Long.toString(v & 0xFFFFFFFFL); }
    public static String do__10(float v) { return fromFloat(v); }
    public static String do__11(long v) { return Long.toString(v); }
    public static String do__12(long v) { return Long.toString(v); }
}
