/*
 * Parses each row of TABLE once, at class load, into an entry kept both in a list in table order
 * and in a map keyed by code page. forCodePage reads that map and throws NotSupportedException for
 * a code page with no row, so callers get an entry or an exception, never null. Here the encoding,
 * body and header names all return the web name, the browser and mail flags are fixed at false,
 * isReadOnly is fixed at true, and only code page 65000 reports two chars per byte.
 */
package com.aspose.slides.internal.encoding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the library's code page table (not in the tree): written from its callers under com/aspose.
 * One entry a code page: its number, its web name and the name of the Java charset that does its work.
 */
public final class CodePageData {
    // code page | web name | Java charset name
    private static final String[] TABLE = {
            "37|IBM037|IBM037", "437|IBM437|IBM437", "500|IBM500|IBM500", "708|ASMO-708|ISO-8859-6", "720|DOS-720|IBM720",
            "737|ibm737|x-IBM737", "775|ibm775|IBM775", "850|ibm850|IBM850", "852|ibm852|IBM852", "855|IBM855|IBM855",
            "857|ibm857|IBM857", "858|IBM00858|IBM00858", "860|IBM860|IBM860", "861|ibm861|IBM861", "862|DOS-862|IBM862",
            "863|IBM863|IBM863", "864|IBM864|IBM864", "865|IBM865|IBM865", "866|cp866|IBM866", "869|ibm869|IBM869",
            "870|IBM870|IBM870", "874|windows-874|x-IBM874", "875|cp875|x-IBM875", "932|shift_jis|windows-31j",
            "936|gb2312|GBK", "949|ks_c_5601-1987|x-windows-949", "950|big5|Big5", "1026|IBM1026|IBM1026",
            "1047|IBM01047|IBM1047", "1140|IBM01140|IBM01140", "1141|IBM01141|IBM01141", "1142|IBM01142|IBM01142",
            "1143|IBM01143|IBM01143", "1144|IBM01144|IBM01144", "1145|IBM01145|IBM01145", "1146|IBM01146|IBM01146",
            "1147|IBM01147|IBM01147", "1148|IBM01148|IBM01148", "1149|IBM01149|IBM01149", "1200|utf-16|UTF-16LE",
            "1201|unicodeFFFE|UTF-16BE", "1250|windows-1250|windows-1250", "1251|windows-1251|windows-1251",
            "1252|Windows-1252|windows-1252", "1253|windows-1253|windows-1253", "1254|windows-1254|windows-1254",
            "1255|windows-1255|windows-1255", "1256|windows-1256|windows-1256", "1257|windows-1257|windows-1257",
            "1258|windows-1258|windows-1258", "1361|Johab|x-Johab", "10000|macintosh|x-MacRoman",
            "10001|x-mac-japanese|x-MacJapanese", "10002|x-mac-chinesetrad|x-MacChineseTrad",
            "10003|x-mac-korean|x-MacKorean", "10004|x-mac-arabic|x-MacArabic", "10005|x-mac-hebrew|x-MacHebrew",
            "10006|x-mac-greek|x-MacGreek", "10007|x-mac-cyrillic|x-MacCyrillic", "10008|x-mac-chinesesimp|x-MacChineseSimp",
            "10010|x-mac-romanian|x-MacRomania", "10017|x-mac-ukrainian|x-MacUkraine", "10021|x-mac-thai|x-MacThai",
            "10029|x-mac-ce|x-MacCentralEurope", "10079|x-mac-icelandic|x-MacIceland", "10081|x-mac-turkish|x-MacTurkish",
            "10082|x-mac-croatian|x-MacCroatian", "12000|utf-32|UTF-32LE", "12001|utf-32BE|UTF-32BE",
            "20000|x-Chinese-CNS|x-ISO-2022-CN-CNS", "20001|x-cp20001|x-cp20001", "20002|x-Chinese-Eten|x-Chinese-Eten",
            "20003|x-cp20003|x-cp20003", "20004|x-cp20004|x-cp20004", "20005|x-cp20005|x-cp20005",
            "20105|x-IA5|x-IA5", "20106|x-IA5-German|x-IA5-German", "20107|x-IA5-Swedish|x-IA5-Swedish",
            "20108|x-IA5-Norwegian|x-IA5-Norwegian", "20127|us-ascii|US-ASCII", "20261|x-cp20261|x-cp20261",
            "20269|x-cp20269|x-cp20269", "20273|IBM273|IBM273", "20277|IBM277|IBM277", "20278|IBM278|IBM278",
            "20280|IBM280|IBM280", "20284|IBM284|IBM284", "20285|IBM285|IBM285", "20290|IBM290|IBM290",
            "20297|IBM297|IBM297", "20420|IBM420|IBM420", "20423|IBM423|x-IBM423", "20424|IBM424|IBM424",
            "20833|x-EBCDIC-KoreanExtended|x-IBM833", "20838|IBM-Thai|IBM-Thai", "20866|koi8-r|KOI8-R",
            "20871|IBM871|IBM871", "20880|IBM880|x-IBM880", "20905|IBM905|x-IBM905", "20924|IBM00924|x-IBM924",
            "20932|EUC-JP|EUC-JP", "20936|x-cp20936|GB2312", "20949|x-cp20949|x-cp20949", "21025|cp1025|x-IBM1025",
            "21866|koi8-u|KOI8-U", "28591|iso-8859-1|ISO-8859-1", "28592|iso-8859-2|ISO-8859-2",
            "28593|iso-8859-3|ISO-8859-3", "28594|iso-8859-4|ISO-8859-4", "28595|iso-8859-5|ISO-8859-5",
            "28596|iso-8859-6|ISO-8859-6", "28597|iso-8859-7|ISO-8859-7", "28598|iso-8859-8|ISO-8859-8",
            "28599|iso-8859-9|ISO-8859-9", "28603|iso-8859-13|ISO-8859-13", "28605|iso-8859-15|ISO-8859-15",
            "29001|x-Europa|x-Europa", "38598|iso-8859-8-i|ISO-8859-8", "50220|iso-2022-jp|ISO-2022-JP",
            "50221|csISO2022JP|ISO-2022-JP", "50222|iso-2022-jp|ISO-2022-JP", "50225|iso-2022-kr|ISO-2022-KR",
            "50227|x-cp50227|x-ISO-2022-CN-GB", "51932|euc-jp|EUC-JP", "51936|EUC-CN|GB2312", "51949|euc-kr|EUC-KR",
            "52936|hz-gb-2312|HZ-GB-2312", "54936|GB18030|GB18030", "57002|x-iscii-de|x-ISCII91",
            "57003|x-iscii-be|x-iscii-be", "57004|x-iscii-ta|x-iscii-ta", "57005|x-iscii-te|x-iscii-te",
            "57006|x-iscii-as|x-iscii-as", "57007|x-iscii-or|x-iscii-or", "57008|x-iscii-ka|x-iscii-ka",
            "57009|x-iscii-ma|x-iscii-ma", "57010|x-iscii-gu|x-iscii-gu", "57011|x-iscii-pa|x-iscii-pa",
            "65000|utf-7|UTF-7", "65001|utf-8|UTF-8",
    };

    private static final List<CodePageData> ALL = new ArrayList<CodePageData>();
    private static final HashMap<Integer, CodePageData> BY_CODE_PAGE = new HashMap<Integer, CodePageData>();

    static {
        for (String row : TABLE) {
            String[] f = row.split("\\|");
            CodePageData d = new CodePageData(Integer.parseInt(f[0]), f[1], f[2]);
            ALL.add(d);
            BY_CODE_PAGE.put(d.codePage, d);
        }
    }

    private final int codePage;
    private final String webName;
    private final String javaCharsetName;

    private CodePageData(int codePage, String webName, String javaCharsetName) {
        this.codePage = codePage;
        this.webName = webName;
        this.javaCharsetName = javaCharsetName;
    }

    public static List<CodePageData> getAll() {
        return ALL;
    }

    /** The entry of a code page. */
    public static CodePageData forCodePage(int codePage) {
        CodePageData d = BY_CODE_PAGE.get(codePage);
        if (d == null) throw new com.aspose.slides.exceptions.NotSupportedException("No data is available for encoding " + codePage + ".");
        return d;
    }

    public int getCodePage() {
        return codePage;
    }

    public String getWebName() {
        return webName;
    }

    public String getEncodingName() {
        return webName;
    }

    public String getBodyName() {
        return webName;
    }

    public String getHeaderName() {
        return webName;
    }

    public String getJavaCharsetName() {
        return javaCharsetName;
    }

    /** At most this many chars come from one byte. */
    public int getMaxCharsPerByte() {
        return codePage == 65000 ? 2 : 1;
    }

    public boolean isBrowserDisplay() {
        return false;
    }

    public boolean isBrowserSave() {
        return false;
    }

    public boolean isMailDisplay() {
        return false;
    }

    public boolean isMailSave() {
        return false;
    }

    public boolean isReadOnly() {
        return true;
    }

    @Override
    public int hashCode() {
        return codePage;
    }
}
