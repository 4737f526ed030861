package com.aspose.slides.internal.encoding;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.encoding2.Codec57009;
import com.aspose.slides.internal.encoding2.Codec57010;
import com.aspose.slides.internal.encoding2.Codec57011;
import com.aspose.slides.internal.encoding2.CodePage37Encoding;
import com.aspose.slides.internal.encoding2.CodePage437Encoding;
import com.aspose.slides.internal.encoding2.CodePage500Encoding;
import com.aspose.slides.internal.encoding2.CodePage708Encoding;
import com.aspose.slides.internal.encoding2.CodePage720Encoding;
import com.aspose.slides.internal.encoding2.CodePage737Encoding;
import com.aspose.slides.internal.encoding2.CodePage775Encoding;
import com.aspose.slides.internal.encoding2.CodePage850Encoding;
import com.aspose.slides.internal.encoding2.CodePage10003Encoding;
import com.aspose.slides.internal.encoding2.CodePage21025Encoding;
import com.aspose.slides.internal.encoding2.CodePage50225Encoding;
import com.aspose.slides.internal.encoding2.CodePage20833Encoding;
import com.aspose.slides.internal.encoding2.CodePage50227Encoding;
import com.aspose.slides.internal.encoding2.CodePage10002Encoding;
import com.aspose.slides.internal.encoding2.EucJpEncoding;
import com.aspose.slides.internal.encoding2.Gb2312Encoding;
import com.aspose.slides.internal.encoding2.CodePage51949Encoding;
import com.aspose.slides.internal.encoding2.HzEncoding;
import com.aspose.slides.internal.encoding2.Gb18030Encoding;
import com.aspose.slides.internal.encoding2.CodePage57002Encoding;
import com.aspose.slides.internal.encoding2.CodePage57003Encoding;
import com.aspose.slides.internal.encoding2.CodePage57004Encoding;
import com.aspose.slides.internal.encoding2.CodePage57005Encoding;
import com.aspose.slides.internal.encoding2.CodePage57006Encoding;
import com.aspose.slides.internal.encoding2.CodePage57007Encoding;
import com.aspose.slides.internal.encoding2.CodePage57008Encoding;
import com.aspose.slides.internal.encoding2.CodePage10007Encoding;
import com.aspose.slides.internal.encoding2.CodePageDataEncoding;
import com.aspose.slides.internal.encoding2.CodePage10005Encoding;
import com.aspose.slides.internal.encoding2.CodePage10006Encoding;
import com.aspose.slides.internal.encoding2.CodePage21866Encoding;
import com.aspose.slides.internal.encoding2.CodePage855Encoding;
import com.aspose.slides.internal.encoding2.CodePage857Encoding;
import com.aspose.slides.internal.encoding2.CodePage858Encoding;
import com.aspose.slides.internal.encoding2.CodePage860Encoding;
import com.aspose.slides.internal.encoding2.CodePage861Encoding;
import com.aspose.slides.internal.encoding2.CodePage862Encoding;
import com.aspose.slides.internal.encoding2.CodePage863Encoding;
import com.aspose.slides.internal.encoding2.CodePage864Encoding;
import com.aspose.slides.internal.encoding2.CodePage865Encoding;
import com.aspose.slides.internal.encoding2.CodePage866Encoding;
import com.aspose.slides.internal.encoding2.CodePage869Encoding;
import com.aspose.slides.internal.encoding2.CodePage870Encoding;
import com.aspose.slides.internal.encoding2.CodePage874Encoding;
import com.aspose.slides.internal.encoding2.CodePage875Encoding;
import com.aspose.slides.internal.encoding2.CodePage932Encoding;
import com.aspose.slides.internal.encoding2.CodePage20285Encoding;
import com.aspose.slides.internal.encoding2.CodePage936Encoding;
import com.aspose.slides.internal.encoding2.CodePage949Encoding;
import com.aspose.slides.internal.encoding2.CodePage950Encoding;
import com.aspose.slides.internal.encoding2.CodePage10004Encoding;
import com.aspose.slides.internal.encoding2.CodePage28592Encoding;
import com.aspose.slides.internal.encoding2.CodePage10008Encoding;
import com.aspose.slides.internal.encoding2.CodePage10010Encoding;
import com.aspose.slides.internal.encoding2.CodePage10017Encoding;
import com.aspose.slides.internal.encoding2.CodePage10021Encoding;
import com.aspose.slides.internal.encoding2.CodePage10029Encoding;
import com.aspose.slides.internal.encoding2.CodePage10079Encoding;
import com.aspose.slides.internal.encoding2.CodePage10081Encoding;
import com.aspose.slides.internal.encoding2.CodePage10082Encoding;
import com.aspose.slides.internal.encoding2.CodePage1026Encoding;
import com.aspose.slides.internal.encoding2.CodePage1047Encoding;
import com.aspose.slides.internal.encoding2.CodePage1140Encoding;
import com.aspose.slides.internal.encoding2.CodePage1141Encoding;
import com.aspose.slides.internal.encoding2.CodePage1142Encoding;
import com.aspose.slides.internal.encoding2.CodePage1143Encoding;
import com.aspose.slides.internal.encoding2.CodePage1144Encoding;
import com.aspose.slides.internal.encoding2.CodePage1145Encoding;
import com.aspose.slides.internal.encoding2.CodePage1146Encoding;
import com.aspose.slides.internal.encoding2.CodePage1147Encoding;
import com.aspose.slides.internal.encoding2.CodePage1148Encoding;
import com.aspose.slides.internal.encoding2.CodePage1149Encoding;
import com.aspose.slides.internal.encoding2.CodePage28593Encoding;
import com.aspose.slides.internal.encoding2.CodePage20290Encoding;
import com.aspose.slides.internal.encoding2.CodePage28594Encoding;
import com.aspose.slides.internal.encoding2.CodePage20297Encoding;
import com.aspose.slides.internal.encoding2.CodePage28595Encoding;
import com.aspose.slides.internal.encoding2.CodePage20420Encoding;
import com.aspose.slides.internal.encoding2.CodePage10001Encoding;
import com.aspose.slides.internal.encoding2.CodePage28596Encoding;
import com.aspose.slides.internal.encoding2.CodePage28597Encoding;
import com.aspose.slides.internal.encoding2.CodePage20932Encoding;
import com.aspose.slides.internal.encoding2.CodePage20936Encoding;
import com.aspose.slides.internal.encoding2.CodePage20880Encoding;
import com.aspose.slides.internal.encoding2.CodePage28598Encoding;
import com.aspose.slides.internal.encoding2.CodePage28599Encoding;
import com.aspose.slides.internal.encoding2.CodePage28603Encoding;
import com.aspose.slides.internal.encoding2.CodePage28605Encoding;
import com.aspose.slides.internal.encoding2.CodePage29001Encoding;
import com.aspose.slides.internal.encoding2.CodePage38598Encoding;
import com.aspose.slides.internal.encoding2.CodePage20423Encoding;
import com.aspose.slides.internal.encoding2.CodePage20424Encoding;
import com.aspose.slides.internal.encoding2.CodePage20905Encoding;
import com.aspose.slides.internal.encoding2.CodePage20277Encoding;
import com.aspose.slides.internal.encoding2.CodePage50220Encoding;
import com.aspose.slides.internal.encoding2.CodePage20278Encoding;
import com.aspose.slides.internal.encoding2.CodePage20866Encoding;
import com.aspose.slides.internal.encoding2.CodePage20280Encoding;
import com.aspose.slides.internal.encoding2.CodePage20949Encoding;
import com.aspose.slides.internal.encoding2.CodePage20284Encoding;
import com.aspose.slides.internal.encoding2.CodePage20924Encoding;
import com.aspose.slides.internal.encoding2.CodePage50221Encoding;
import com.aspose.slides.internal.encoding2.CodePage20871Encoding;
import com.aspose.slides.internal.encoding2.Iso2022JpEncoding;
import com.aspose.slides.ms.System.ExtraAttribute;
import com.aspose.slides.ms.System.StringHelper;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeMap;

/**
 * .NET Encoding
 * <p/>
 * Common operations related to works with text encodings.
 */
public abstract class Encoding implements ExtraAttribute, Cloneable {

    /**
     * Maps code page to Encoding instance. It is filled lazily by the default branch of
     * getEncoding and by the singleton getters, and is only ever touched under cacheLock.
     */
    private static HashMap encodingCache = new HashMap();
    private static final Object cacheLock = new Object();

    private static final HashMap codePageData = new HashMap();
    /**
     * Maps alias name to code page, built from codePageNames. Lookups ignore case because of the
     * comparator, but input is not trimmed, so a name with surrounding spaces is not found.
     */
    private static final TreeMap webNameToCodePage = new TreeMap(String.CASE_INSENSITIVE_ORDER);
    private static final HashMap codePageNames = new HashMap();
    /**
     * Keyed by CodePageData.getEncodingName() and compared without regard to case.
     * getEncodingByName checks it before webNameToCodePage, so a match here wins over an alias.
     */
    private static final TreeMap byWebName = new TreeMap(String.CASE_INSENSITIVE_ORDER);
    private static final TreeMap byCharsetName = new TreeMap(String.CASE_INSENSITIVE_ORDER);

    /**
     * Volatile so that the double-checked getters below never give a thread a reference before the
     * constructor's writes are visible to it.
     */
    static volatile Encoding bigEndianUnicode;
    static volatile Encoding defaultEncoding;
    static volatile Encoding utf7;
    static volatile Encoding utf8;
    static volatile Encoding utf8Unmarked;
    static volatile Encoding unicode;
    static volatile Encoding latin1;
    static volatile Encoding utf32;
    static volatile Encoding utf32BigEndian;
    static volatile Encoding ascii;

    protected String encodingName;
    /**
     * Defaults to true. The CodePageData constructor replaces it with data.isReadOnly(), and
     * deepClone sets it to false. setDecoderFallback refuses to run while it is true.
     */
    protected boolean readOnly = true;
    /**
     * Set lazily by toCharset and reused afterwards; clone copies it onto the new object.
     */
    protected Charset charset = null;

    protected boolean browserDisplay = false;
    protected boolean browserSave = false;

    /**
     * The field named decoderFallback holds an EncoderFallback, and encoderFallback holds a
     * DecoderFallback. The getters, setters, setFallbacks, both adapters and both factory methods
     * all keep this same pairing, so a change to the type of either field has to be made in every
     * one of those places together.
     */
    private EncoderFallback decoderFallback;
    private DecoderFallback encoderFallback;

    /**
     * Reference of CodePageData.
     */
    protected CodePageData data;

    protected String webName;
    protected int codePage;
    protected int maxCharsPerByte;
    protected String bodyName;
    protected String headerName;
    protected boolean isMailDisplay;
    protected boolean isMailSave;

    /**
     * The scalar properties are copied out of data once, so later changes to data do not reach
     * these fields. data itself stays referenced for hashCode and toCharset. Null data is rejected
     * before any field is set.
     */
    protected Encoding(CodePageData data) {
        if (data == null)
            throw new ArgumentNullException("data");

        this.data = data;

        this.webName = data.getWebName();
        this.codePage = data.getCodePage();
        this.maxCharsPerByte = data.getMaxCharsPerByte();
        this.bodyName = data.getBodyName();
        this.headerName = data.getHeaderName();
        this.browserSave = this.data.isBrowserSave();
        this.browserDisplay = this.data.isBrowserDisplay();
        this.isMailDisplay = this.data.isMailDisplay();
        this.isMailSave = this.data.isMailSave();

        // Replaces the field's default of true with whatever the data says.
        this.readOnly = this.data.isReadOnly();

    }


    /**
     * Leaves every field at its Java default: data null, codePage 0, readOnly true, fallbacks
     * null. hashCode and toCharset read data, so a subclass using this constructor has to supply
     * it.
     */
    protected Encoding() {
    }


    /**
     * data is resolved through CodePageData.forCodePage and the other constructor before the
     * switch, so the fallbacks are assigned only after every field has been copied from it.
     */
    protected Encoding(int codepage) {
        this(CodePageData.forCodePage(codepage));

        // The six Unicode code pages (UTF-16 LE and BE, UTF-32 LE and BE, UTF-7, UTF-8) get the
        // getReplacementFffdFallback pair. Every other code page gets the plain
        // getReplacementFallback pair.
        switch (codepage) {
            case 1200:
            case 1201:
            case 12000:
            case 12001:
            case 65000:
            case 65001:
                this.decoderFallback = EncoderFallback.getReplacementFffdFallback();
                this.encoderFallback = DecoderFallback.getReplacementFffdFallback();
                break;
            default:
                this.decoderFallback = EncoderFallback.getReplacementFallback();
                this.encoderFallback = DecoderFallback.getReplacementFallback();
                break;
        }
    }

    /*
     * Returns the encoding associated with the specified code page identifier.
     *
     * @param codepage
     *     The code page identifier of the preferred encoding.
     * @return The encoding that is associated with the specified code page.
     * @throws ArgumentOutOfRangeException codepage is less than zero or greater than 65535.
     * @throws ArgumentException           codepage is 1, 2, 3 or 42.
     * @throws NotSupportedException       No data is available for the code page indicated by codepage.
     */
    public static Encoding getEncoding(int codepage) {
        // The range is checked before the lock or the switch. For example -1 and 65536 are
        // rejected here, while 0 and 65535 go on to the lookup.
        if (codepage < 0 || codepage > 0xFFFF)
            throw new ArgumentOutOfRangeException("codepage", "Valid values are between 0 and 65535, inclusive.");

        Encoding encoding;
        // The first read also takes cacheLock because encodingCache is a plain HashMap. Every read
        // and write of it in this class happens under that lock.
        synchronized (cacheLock) {
            encoding = (Encoding) encodingCache.get(codepage);
        }
        if (encoding == null) {
            // The lock was released after the first read, so this second lookup catches an
            // instance another thread may have stored in between.
            synchronized (cacheLock) {
                encoding = (Encoding) encodingCache.get(codepage);
                if (encoding == null) {
                    // Only the default branch stores what it builds in encodingCache. Every named
                    // case below creates a new instance on each call, and the cases that return
                    // early hand back a singleton whose getter caches itself. Two calls for the
                    // same code page therefore return the same object only for those singletons
                    // and for default-branch code pages.
                    switch (codepage) {
                        // Code page 0 resolves through the Java default charset name.
                        // getDefaultEncoding takes cacheLock again while this thread already holds
                        // it, which works because Java monitors are reentrant for the owning
                        // thread.
                        case 0:
                            return Encoding.getDefaultEncoding();
                        // These four identifiers are refused with ArgumentException rather than
                        // NotSupportedException, and nothing is cached for them.
                        case 1:
                        case 2:
                        case 3:
                        case 42:
                            throw new ArgumentException(codepage + " is not a supported code page.");
                        case 37:
                            encoding = new CodePage37Encoding();
                            break;
                        case 437:
                            encoding = new CodePage437Encoding();
                            break;
                        case 500:
                            encoding = new CodePage500Encoding();
                            break;
                        case 708:
                            encoding = new CodePage708Encoding();
                            break;
                        case 720:
                            encoding = new CodePage720Encoding();
                            break;
                        case 737:
                            encoding = new CodePage737Encoding();
                            break;
                        case 775:
                            encoding = new CodePage775Encoding();
                            break;
                        case 850:
                            encoding = new CodePage850Encoding();
                            break;
                        case 852:
                            encoding = new com.aspose.slides.internal.encoding2.CodePage852Encoding();
                            break;
                        case 855:
                            encoding = new CodePage855Encoding();
                            break;
                        case 857:
                            encoding = new CodePage857Encoding();
                            break;
                        case 858:
                            encoding = new CodePage858Encoding();
                            break;
                        case 860:
                            encoding = new CodePage860Encoding();
                            break;
                        case 861:
                            encoding = new CodePage861Encoding();
                            break;
                        case 862:
                            encoding = new CodePage862Encoding();
                            break;
                        case 863:
                            encoding = new CodePage863Encoding();
                            break;
                        case 864:
                            encoding = new CodePage864Encoding();
                            break;
                        case 865:
                            encoding = new CodePage865Encoding();
                            break;
                        case 866:
                            encoding = new CodePage866Encoding();
                            break;
                        case 869:
                            encoding = new CodePage869Encoding();
                            break;
                        case 870:
                            encoding = new CodePage870Encoding();
                            break;
                        case 874:
                            encoding = new CodePage874Encoding();
                            break;
                        case 875:
                            encoding = new CodePage875Encoding();
                            break;
                        case 932:
                            encoding = new CodePage932Encoding();
                            break;
                        case 936:
                            encoding = new CodePage936Encoding();
                            break;
                        case 949:
                            encoding = new CodePage949Encoding();
                            break;
                        case 950:
                            encoding = new CodePage950Encoding();
                            break;
                        case 1026:
                            encoding = new CodePage1026Encoding();
                            break;
                        case 1047:
                            encoding = new CodePage1047Encoding();
                            break;
                        case 1140:
                            encoding = new CodePage1140Encoding();
                            break;
                        case 1141:
                            encoding = new CodePage1141Encoding();
                            break;
                        case 1142:
                            encoding = new CodePage1142Encoding();
                            break;
                        case 1143:
                            encoding = new CodePage1143Encoding();
                            break;
                        case 1144:
                            encoding = new CodePage1144Encoding();
                            break;
                        case 1145:
                            encoding = new CodePage1145Encoding();
                            break;
                        case 1146:
                            encoding = new CodePage1146Encoding();
                            break;
                        case 1147:
                            encoding = new CodePage1147Encoding();
                            break;
                        case 1148:
                            encoding = new CodePage1148Encoding();
                            break;
                        case 1149:
                            encoding = new CodePage1149Encoding();
                            break;
                        // The singleton getters re-enter cacheLock and store their instance under
                        // its code page themselves, so these cases return directly instead of
                        // falling through to the caching below.
                        case 1200:
                            return Encoding.getUnicode();
                        case 1201:
                            return Encoding.getBigEndianUnicode();
                        case 1250:
                            encoding = new com.aspose.slides.internal.encoding2.CodePage1250Encoding();
                            break;
                        case 1251:
                            encoding = new com.aspose.slides.internal.encoding2.CodePage1251Encoding();
                            break;
                        case 1252:
                            encoding = new com.aspose.slides.internal.encoding2.CodePage1252Encoding();
                            break;
                        case 1253:
                            encoding = new com.aspose.slides.internal.encoding2.CodePage1253Encoding();
                            break;
                        case 1254:
                            encoding = new com.aspose.slides.internal.encoding2.CodePage1254Encoding();
                            break;
                        case 1255:
                            encoding = new com.aspose.slides.internal.encoding2.CodePage1255Encoding();
                            break;
                        case 1256:
                            encoding = new com.aspose.slides.internal.encoding2.CodePage1256Encoding();
                            break;
                        case 1257:
                            encoding = new com.aspose.slides.internal.encoding2.CodePage1257Encoding();
                            break;
                        case 1258:
                            encoding = new com.aspose.slides.internal.encoding2.CodePage1258Encoding();
                            break;
                        case 1361:
                            encoding = new com.aspose.slides.internal.encoding2.CodePage1361Encoding();
                            break;
                        case 10000:
                            encoding = new com.aspose.slides.internal.encoding2.CodePage10000Encoding();
                            break;
                        case 10001:
                            encoding = new CodePage10001Encoding();
                            break;
                        case 10002:
                            encoding = new CodePage10002Encoding();
                            break;
                        case 10003:
                            encoding = new CodePage10003Encoding();
                            break;
                        case 10004:
                            encoding = new CodePage10004Encoding();
                            break;
                        case 10005:
                            encoding = new CodePage10005Encoding();
                            break;
                        case 10006:
                            encoding = new CodePage10006Encoding();
                            break;
                        case 10007:
                            encoding = new CodePage10007Encoding();
                            break;
                        case 10008:
                            encoding = new CodePage10008Encoding();
                            break;
                        case 10010:
                            encoding = new CodePage10010Encoding();
                            break;
                        case 10017:
                            encoding = new CodePage10017Encoding();
                            break;
                        case 10021:
                            encoding = new CodePage10021Encoding();
                            break;
                        case 10029:
                            encoding = new CodePage10029Encoding();
                            break;
                        case 10079:
                            encoding = new CodePage10079Encoding();
                            break;
                        case 10081:
                            encoding = new CodePage10081Encoding();
                            break;
                        case 10082:
                            encoding = new CodePage10082Encoding();
                            break;
                        case 12000:
                            return Encoding.getUtf32();
                        case 12001:
                            return Encoding.getUtf32BigEndian();
                        case 20000:
                            encoding = new com.aspose.slides.internal.encoding2.CodePage20000Encoding();
                            break;
                        case 20001:
                            encoding = new com.aspose.slides.internal.encoding2.CodePage20001Encoding();
                            break;
                        case 20002:
                            encoding = new com.aspose.slides.internal.encoding2.CodePage20002Encoding();
                            break;
                        case 20003:
                            encoding = new com.aspose.slides.internal.encoding2.CodePage20003Encoding();
                            break;
                        case 20004:
                            encoding = new com.aspose.slides.internal.encoding2.CodePage20004Encoding();
                            break;
                        case 20005:
                            encoding = new com.aspose.slides.internal.encoding2.CodePage20005Encoding();
                            break;
                        case 20105:
                            encoding = new com.aspose.slides.internal.encoding2.CodePage20105Encoding();
                            break;
                        case 20106:
                            encoding = new com.aspose.slides.internal.encoding2.CodePage20106Encoding();
                            break;
                        case 20107:
                            encoding = new com.aspose.slides.internal.encoding2.CodePage20107Encoding();
                            break;
                        case 20108:
                            encoding = new com.aspose.slides.internal.encoding2.CodePage20108Encoding();
                            break;
                        case 20127:
                            return Encoding.getAscii();
                        case 20261:
                            encoding = new com.aspose.slides.internal.encoding2.CodePage20261Encoding();
                            break;
                        case 20269:
                            encoding = new com.aspose.slides.internal.encoding2.CodePage20269Encoding();
                            break;
                        case 20273:
                            encoding = new com.aspose.slides.internal.encoding2.CodePage20273Encoding();
                            break;
                        case 20277:
                            encoding = new CodePage20277Encoding();
                            break;
                        case 20278:
                            encoding = new CodePage20278Encoding();
                            break;
                        case 20280:
                            encoding = new CodePage20280Encoding();
                            break;
                        case 20284:
                            encoding = new CodePage20284Encoding();
                            break;
                        case 20285:
                            encoding = new CodePage20285Encoding();
                            break;
                        case 20290:
                            encoding = new CodePage20290Encoding();
                            break;
                        case 20297:
                            encoding = new CodePage20297Encoding();
                            break;
                        case 20420:
                            encoding = new CodePage20420Encoding();
                            break;
                        case 20423:
                            encoding = new CodePage20423Encoding();
                            break;
                        case 20424:
                            encoding = new CodePage20424Encoding();
                            break;
                        case 20833:
                            encoding = new CodePage20833Encoding();
                            break;
                        case 20838:
                            encoding = new com.aspose.slides.internal.encoding2.CodePage20838Encoding();
                            break;
                        case 20866:
                            encoding = new CodePage20866Encoding();
                            break;
                        case 20871:
                            encoding = new CodePage20871Encoding();
                            break;
                        case 20880:
                            encoding = new CodePage20880Encoding();
                            break;
                        case 20905:
                            encoding = new CodePage20905Encoding();
                            break;
                        case 20924:
                            encoding = new CodePage20924Encoding();
                            break;
                        case 20932:
                            encoding = new CodePage20932Encoding();
                            break;
                        case 20936:
                            encoding = new CodePage20936Encoding();
                            break;
                        case 20949:
                            encoding = new CodePage20949Encoding();
                            break;
                        case 21025:
                            encoding = new CodePage21025Encoding();
                            break;
                        case 21866:
                            encoding = new CodePage21866Encoding();
                            break;
                        case 28591:
                            return Encoding.getLatin1();
                        case 28592:
                            encoding = new CodePage28592Encoding();
                            break;
                        case 28593:
                            encoding = new CodePage28593Encoding();
                            break;
                        case 28594:
                            encoding = new CodePage28594Encoding();
                            break;
                        case 28595:
                            encoding = new CodePage28595Encoding();
                            break;
                        case 28596:
                            encoding = new CodePage28596Encoding();
                            break;
                        case 28597:
                            encoding = new CodePage28597Encoding();
                            break;
                        case 28598:
                            encoding = new CodePage28598Encoding();
                            break;
                        case 28599:
                            encoding = new CodePage28599Encoding();
                            break;
                        case 28603:
                            encoding = new CodePage28603Encoding();
                            break;
                        case 28605:
                            encoding = new CodePage28605Encoding();
                            break;
                        case 29001:
                            encoding = new CodePage29001Encoding();
                            break;
                        case 38598:
                            encoding = new CodePage38598Encoding();
                            break;
                        case 50220:
                            encoding = new CodePage50220Encoding();
                            break;
                        case 50221:
                            encoding = new CodePage50221Encoding();
                            break;
                        case 50222:
                            encoding = new Iso2022JpEncoding();
                            break;
                        case 50225:
                            encoding = new CodePage50225Encoding();
                            break;
                        case 50227:
                            encoding = new CodePage50227Encoding();
                            break;
                        case 51932:
                            encoding = new EucJpEncoding();
                            break;
                        case 51936:
                            encoding = new Gb2312Encoding();
                            break;
                        case 51949:
                            encoding = new CodePage51949Encoding();
                            break;
                        case 52936:
                            encoding = new HzEncoding();
                            break;
                        case 54936:
                            encoding = new Gb18030Encoding();
                            break;
                        case 57002:
                            encoding = new CodePage57002Encoding();
                            break;
                        case 57003:
                            encoding = new CodePage57003Encoding();
                            break;
                        case 57004:
                            encoding = new CodePage57004Encoding();
                            break;
                        case 57005:
                            encoding = new CodePage57005Encoding();
                            break;
                        case 57006:
                            encoding = new CodePage57006Encoding();
                            break;
                        case 57007:
                            encoding = new CodePage57007Encoding();
                            break;
                        case 57008:
                            encoding = new CodePage57008Encoding();
                            break;
                        case 57009:
                            encoding = new Codec57009();
                            break;
                        case 57010:
                            encoding = new Codec57010();
                            break;
                        case 57011:
                            encoding = new Codec57011();
                            break;
                        case 65000:
                            return Encoding.getUtf7();
                        case 65001:
                            return Encoding.getUtf8();
                        default:
                            // Code pages without a dedicated class are served from the table
                            // loaded in the static block. A code page that is in range but absent
                            // from that table ends here with NotSupportedException.
                            CodePageData using = (CodePageData) codePageData.get(codepage);
                            if (using == null) {
                                throw new NotSupportedException(StringHelper.format("No data is available for encoding {0}.", codepage));
                            }
                            encoding = new CodePageDataEncoding(using);
                            // The instance is cached under the requested code page, so the next
                            // call for it is answered by the first lookup above.
                            encodingCache.put(codepage, encoding);
                    }
                }
            }
        }

        return encoding;

    }

    /**
     * Gets the DecoderFallback associated with the current Encoding object.
     *
     * @return An object to transform invalid bytes when decoding.
     */
    public EncoderFallback getDecoderFallback() {
        return decoderFallback;
    }

    /**
     * Calculates the number of characters produced by decoding a sequence of bytes from the specified byte array.
     *
     * @param bytes Array of byte
     * @param index 0-based index corresponding byte array to start
     * @param count Length of Byte of bytes array
     * @return The number of characters produced by decoding.
     */
    public abstract int getCharCount(byte[] bytes, int index, int count);

    /**
     * When overridden in a derived class, decodes a sequence of bytes from the specified byte array into the specified character array.
     *
     * @param bytes      byte array to decode
     * @param byteIndex  startIndex to decode of byte[]
     * @param byteCount  Length of bytes to decode of byte[]
     * @param chars      char array receiving the decoded characters
     * @param charIndex  Start index in chars at which to begin writing
     * @return The number of characters written.
     */
    public abstract int decodeBytesInto(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex);


    /**
     * Calculates the number of bytes produced by encoding a set of characters from the specified character array.
     *
     * @param chars Character is array to encoding
     * @param index 0-based Index of Char to encoding
     * @param count  Length of Char[] to encode
     * @return Integer Length of Bytes to encoding
     */
    public abstract int getByteCountOfChars(char[] chars, int index, int count);

    /**
     * When overridden in a derived class, encodes a set of characters from the specified character array into the specified byte array.
     *
     * @param chars     Character is array to encoding
     * @param charIndex startIndex to encode of Char[]
     * @param charCount Length of Characters to encode of Char[]
     * @param bytes     Byte array receiving the encoded bytes
     * @param byteIndex Start index in bytes at which to begin writing
     * @return The number of bytes written.
     */
    public abstract int encodeCharsInto(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex);


    /*
     * Returns the encoding associated with the specified code page name.
     *
     * @param charsetName
     *     The code page name of the preferred encoding.
     * @return The encoding that is associated with the specified code page.
     * @throws ArgumentException        charsetName is null or empty.
     * @throws ArgumentException        The code page indicated by charsetName is not supported.
     * @throws NotSupportedException    No data is available for the requested code page.
     */
    public static Encoding getEncodingByName(String charsetName) {

        // Null and empty names both raise ArgumentException here, not ArgumentNullException.
        if (charsetName == null || charsetName.length() <= 0) {
            throw new ArgumentException("The argument cannot be null or empty string.\r\nParameter name: charsetName");
        }

        // aliases is a flat list in which each Integer sets the code page for the strings after
        // it, up to the next Integer. The input is lower-cased and every '-' becomes '_' before
        // comparing, so only entries already written that way can match. For example "UTF-8"
        // becomes "utf_8", which follows 65001, and "ISO-8859-1" becomes "iso_8859_1", which
        // follows 28591.
        final Object[] aliases = Encoding.aliases;
        int cp = 0;
        for (Object o : aliases) {
            if (o instanceof Integer) {
                cp = (Integer) o;
                continue;
            }
            // The scan stops at the first string that matches and passes its code page to
            // getEncoding, so the range check and the switch still apply to it.
            if (((String) o).equals(charsetName.toLowerCase().replace('-', '_'))) {
                return Encoding.getEncoding(cp);
            }
        }

        int codePage;

        CodePageData cpd;
        // Second try is the encoding-name table, then the alias table. Both compare without regard
        // to case but otherwise take the name exactly as given, so surrounding spaces or '_' in
        // place of '-' only help in the aliases loop above.
        if ((cpd = (CodePageData) byWebName.get(charsetName)) != null) {
            codePage = cpd.getCodePage();
        } else if (!webNameToCodePage.containsKey(charsetName)) {
            // A name found in neither table is an ArgumentException here. A name that is known but
            // maps to a code page with no data can still fail later in getEncoding with
            // NotSupportedException.
            throw new ArgumentException(StringHelper.format("'{0}' is not a supported encoding", charsetName));
        } else {
            codePage = (Integer) webNameToCodePage.get(charsetName);
        }

        Encoding encoding = getEncoding(codePage);

        return encoding;

    }

    /**
     * Returns a writable copy of the encoding for the specified code page that uses the given fallbacks.
     *
     * @param codepage The code page identifier of the preferred encoding.
     * @param encoderFallback Fallback used when characters cannot be encoded.
     * @param decoderFallback Fallback used when bytes cannot be decoded.
     * @return A copy of the encoding, not read-only.
     * @throws ArgumentNullException     Argument 'encoderFallback' is null.
     * @throws ArgumentNullException     Argument 'decoderFallback' is null.
     * @throws ArgumentOutOfRangeException codepage is less than zero or greater than 65535.
     * @throws NotSupportedException       No data is available for the code page indicated by codepage.
     */

    public static Encoding getReadOnly(int codepage, DecoderFallback encoderFallback, EncoderFallback decoderFallback) {
        // Both fallbacks are checked before the code page is looked at, so a null fallback raises
        // ArgumentNullException even when the code page is out of range.
        if (encoderFallback == null)
            throw new ArgumentNullException("encoderFallback");
        if (decoderFallback == null)
            throw new ArgumentNullException("decoderFallback");
        // deepClone goes through clone(), which makes a separate copy of the cached encoding, and
        // then clears readOnly. The two fallbacks are then replaced on the object it returns.
        Object cloned = getEncoding(codepage).deepClone();
        Encoding clonedEnc = cloned instanceof Encoding ? (Encoding) cloned : null;
        clonedEnc.readOnly = false;
        clonedEnc.encoderFallback = encoderFallback;
        clonedEnc.decoderFallback = decoderFallback;
        return clonedEnc;
    }

    /*
     * Returns a writable copy of the encoding with the specified name that uses the given fallbacks.
     *
     * @param name
     *     The code page name of the preferred encoding.
     * @param encoderFallback
     *     Fallback used when characters cannot be encoded.
     * @param decoderFallback
     *     Fallback used when bytes cannot be decoded.
     * @return A copy of the encoding, not read-only.
     * @throws ArgumentNullException     Argument 'encoderFallback' is null.
     * @throws ArgumentNullException     Argument 'decoderFallback' is null.
     * @throws ArgumentException         name is null, empty or not supported.
     */

    public static Encoding getReadOnlyByName(String name, DecoderFallback encoderFallback, EncoderFallback decoderFallback) {
        // Same steps as getReadOnly, but resolved by name. Errors in the name come from
        // getEncodingByName, and only after both fallback checks have passed.
        if (encoderFallback == null)
            throw new ArgumentNullException("encoderFallback");
        if (decoderFallback == null)
            throw new ArgumentNullException("decoderFallback");
        Object cloned = getEncodingByName(name).deepClone();
        Encoding clonedEnc = cloned instanceof Encoding ? (Encoding) cloned : null;
        clonedEnc.readOnly = false;
        clonedEnc.encoderFallback = encoderFallback;
        clonedEnc.decoderFallback = decoderFallback;
        return clonedEnc;
    }

    protected static String passThrough(String s) {
        return s;
    }

    /**
     * Encodes a set of characters from the specified character array into a sequence of bytes.
     *
     * @param chars     The character array containing the set of characters to encode.
     * @param index     The index of the first character to encode.
     * @param count     The number of characters to encode.
     * @return byte array containing the results of encoding the specified set of characters.
     */
    public byte[] encodeChars(char[] chars, int index, int count) {
        // Two passes: the array is sized from getByteCountOfChars, and the count returned by
        // encodeCharsInto is ignored. The two methods must therefore agree, or the array ends with
        // unwritten zero bytes.
        byte[] bytes = new byte[getByteCountOfChars(chars, index, count)];
        encodeCharsInto(chars, index, count, bytes, 0);
        return bytes;
    }

    /**
     * Decodes a sequence of bytes from the specified byte array into a character array.
     *
     * @param bytes  Array of bytes of bytes to decode.
     * @param index  The index of the first byte to decode.
     * @param count  The number of bytes to decode.
     * @return char[] containing the results of decoding the specified sequence of bytes.
     */
    public char[] decodeChars(byte[] bytes, int index, int count) {
        char[] chars = new char[getCharCount(bytes, index, count)];

        decodeBytesInto(bytes, index, count, chars, 0);
        return chars;
    }

    /**
     * Decodes a sequence of bytes from the specified byte array into a string.
     *
     * @param bytes  Array of bytes to decode.
     * @param index  The index of the first byte to decode.
     * @param count  The number of bytes to decode.
     * @return A string containing the results of decoding the specified sequence of bytes.
     */
    public String decodeString(byte[] bytes, int index, int count) {
        return StringHelper.newString(decodeChars(bytes, index, count));
    }

    /**
     * Encodes all the characters in the specified string into a sequence of bytes.
     *
     * @param s The string containing the characters to encode.
     * @return byte array containing the results of encoding the specified characters.
     * @throws ArgumentNullException s is null.
     */
    public byte[] encodeString(String s) {
        // Null is rejected here; an empty string goes on with a zero-length array.
        if (s == null) {
            throw new ArgumentNullException("s");
        }
        char[] chars = StringHelper.toCharArray(s);
        return encodeChars(chars, 0, chars.length);
    }

    /**
     * Decodes all the bytes in the specified byte array into a string.
     *
     * @param bytes Array of bytes to decode.
     * @return A string containing the results of decoding the bytes.
     * @throws ArgumentNullException bytes is null.
     */
    public String decodeString(byte[] bytes) {
        // The null check has to come before bytes.length is read.
        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }
        return decodeString(bytes, 0, bytes.length);
    }

    /**
     * Sets an object that provides a replacement strategy for bytes that cannot be decoded.
     *
     * @param replacement the new strategy for handling bytes that cannot be decoded.
     * @throws InvalidOperationException Encoding obect is read only.
     * @throws ArgumentNullException     replacement is null.
     */
    public void setDecoderFallback(EncoderFallback replacement) {
        // The read-only check comes first, so a read-only instance given null raises
        // InvalidOperationException, not ArgumentNullException.
        if (this.isReadOnly()) {
            throw new InvalidOperationException(
                    "This Encoding is readonly.");
        }
        if (replacement == null) {
            throw new ArgumentNullException();
        }
        decoderFallback = replacement;
    }

    /**
     * Gets a value indicating whether the current Encoding object is read-only.
     *
     * @return true if the current Encoding object is read-only; otherwise, false. The default is true.
     */
    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * Converts a byte array from one encoding to another.
     * 
     * @param srcEncoding Encoding of source.
     * @param dstEncoding Encoding of destination.
     * @param bytes  byte array to convert
     * @return byte array containing the results of the conversion.
     */
    public static byte[] convert(Encoding srcEncoding, Encoding dstEncoding, byte[] bytes) {
        if (srcEncoding == null) {
            throw new ArgumentNullException("srcEncoding");
        }

        if (dstEncoding == null) {
            throw new ArgumentNullException("dstEncoding");
        }

        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }

        // Conversion goes through chars. The whole array is decoded by srcEncoding and then
        // re-encoded by dstEncoding, so bytes the first cannot decode and chars the second cannot
        // encode are each handled by that encoding's own code. Empty input gives an empty char
        // array before encoding.
        char[] buffer = srcEncoding.decodeChars(bytes, 0, bytes.length);
        return dstEncoding.encodeAll(buffer);
    }

    /**
     * Encodes all the characters in the specified character array into a sequence of bytes.
     *
     * @param chars  The character array containing the set of characters to encode.
     * @return byte array containing the results of encoding the specified set of characters.
     */
    public byte[] encodeAll(char[] chars) {
        // There is no null check here, so a null array throws NullPointerException at chars.length
        // before any subclass code runs.
        byte[] bytes = new byte[getByteCountOfChars(chars, 0, chars.length)];
        encodeCharsInto(chars, 0, chars.length, bytes, 0);
        return bytes;
    }

    /**
     * Decodes all the bytes in the specified byte array into a character array.
     *
     * @param bytes  Array of bytes to decode.
     * @return char[] containing the results of decoding the specified sequence of bytes.
     * @throws ArgumentNullException      bytes is null.
     */
    public char[] decodeAll(byte[] bytes) {
        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }

        // Same two-pass sizing as decodeChars, run on the whole array after the null check.
        char[] chars = new char[getCharCount(bytes, 0, bytes.length)];
        decodeBytesInto(bytes, 0, bytes.length, chars, 0);
        return chars;
    }


    public byte[] encode(String s) {
        return encodeString(s);
    }

    public byte[] encode(char[] chars) {
        return encodeAll(chars);
    }

    public String decode(byte[] bytes) {
        return decodeString(bytes);
    }

    public String getString(byte[] bytes) {
        return decodeString(bytes);
    }

    public String getString(byte[] bytes, int index, int count) {
        return decodeString(bytes, index, count);
    }

    public byte[] getBytes(char[] chars) {
        return encodeAll(chars);
    }

    public byte[] getBytes(String s) {
        return encodeString(s);
    }

    public char[] getChars(byte[] bytes) {
        return decodeAll(bytes);
    }

    public static Encoding getDefault() {
        return getDefaultEncoding();
    }

    /**
     * Gets an encoding for the UTF-16 format using the little endian byte order.
     *
     * @return An encoding in UTF-16 format.
     */
    public static Encoding getUnicode() {
        // Double-checked: the unlocked read is valid because the field is volatile, and the second
        // read under cacheLock stops two threads from each building an instance.
        if (unicode == null) {
            synchronized (cacheLock) {
                if (unicode == null) {
                    unicode = new UnicodeEncoding(false, true);
                    encodingCache.put(1200, unicode);
                }
            }
        }

        return unicode;
    }

    /**
     * Gets an encoding for the UTF-32 format using the little endian byte order.
     *
     * @return An encoding for the UTF-32 format using the little endian byte order.
     */
    public static Encoding getUtf32() {
        if (utf32 == null) {
            synchronized (cacheLock) {
                if (utf32 == null) {
                    utf32 = new Utf32Encoding(false, true);
                    encodingCache.put(12000, utf32);
                }
            }
        }

        return utf32;
    }

    /**
     * Gets an encoding for the ASCII (7-bit) character set.
     *
     * @return An encoding for the ASCII (7-bit) character set.
     */
    public static Encoding getAscii() {
        if (ascii == null) {
            synchronized (cacheLock) {
                if (ascii == null) {
                    ascii = new AsciiEncoding();
                    encodingCache.put(20127, ascii);
                }
            }
        }

        return ascii;
    }

    /**
     * Gets an encoding for the UTF-32 format using the big endian byte order.
     *
     * @return An encoding for the UTF-32 format using the big endian byte order.
     */
    public static Encoding getUtf32BigEndian() {
        if (utf32BigEndian == null) {
            synchronized (cacheLock) {
                if (utf32BigEndian == null) {
                    utf32BigEndian = new Utf32Encoding(true, true);
                    encodingCache.put(12001, utf32BigEndian);
                }
            }
        }

        return utf32BigEndian;
    }

    /**
     * Gets an encoding for the UTF-16 format using the big endian byte order.
     *
     * @return An encoding in UTF-16 format using the big endian byte order.
     */
    public static Encoding getBigEndianUnicode() {
        if (bigEndianUnicode == null) {
            synchronized (cacheLock) {
                if (bigEndianUnicode == null) {
                    bigEndianUnicode = new UnicodeEncoding(true, true);
                    // Keyed by the instance's own code page rather than a literal.
                    // getEncoding(1201) reaches this getter through its switch, not through that
                    // key.
                    encodingCache.put(bigEndianUnicode.getCodePage(), bigEndianUnicode);
                }
            }
        }

        return bigEndianUnicode;
    }

    /**
     * Gets the encoding matching the default charset of the Java runtime.
     *
     * @return The encoding for the default charset.
     */
    public static Encoding getDefaultEncoding() {
        if (defaultEncoding == null) {
            synchronized (cacheLock) {
                if (defaultEncoding == null) {
                    // Resolved by the Java runtime's default charset name. For example a default
                    // of "UTF-8" matches the alias "utf_8" and yields the UTF-8 singleton. An
                    // unknown name makes this method, and so getEncoding(0), throw
                    // ArgumentException from getEncodingByName. This runs with cacheLock held; the
                    // nested getEncoding calls re-enter it.
                    defaultEncoding = Encoding.getEncodingByName(Charset.defaultCharset().name());
                    // Stored under the resolved code page, never under 0. getEncoding(0) always
                    // reaches this getter through its switch.
                    encodingCache.put(defaultEncoding.getCodePage(), defaultEncoding);
                }
            }
        }

        return defaultEncoding;
    }

    /**
     * Gets an encoding for the UTF-7 format.
     *
     * @return An encoding for the UTF-7 format.
     */
    public static Encoding getUtf7() {
        if (utf7 == null) {
            synchronized (cacheLock) {
                if (utf7 == null) {
                    utf7 = new Utf7Encoding();
                    encodingCache.put(65000, utf7);
                }
            }
        }

        return utf7;
    }

    /**
     * Gets an encoding for the ISO 8859-1 character set.
     *
     * @return An encoding for the ISO 8859-1 character set.
     */
    private static Encoding getLatin1() {
        // Private, so outside callers reach this instance only through getEncoding(28591) or the
        // names that map to 28591.
        if (latin1 == null) {
            synchronized (cacheLock) {
                if (latin1 == null) {
                    latin1 = new Latin1Encoding();
                    encodingCache.put(28591, latin1);
                }
            }
        }

        return latin1;
    }

    /**
     * Gets an encoding for the UTF-8 format.
     *
     * @return An encoding for the UTF-8 format.
     */
    public static Encoding getUtf8() {
        if (utf8 == null) {
            synchronized (cacheLock) {
                if (utf8 == null) {
                    // readOnly is forced to true after construction, so the cached instance is
                    // read-only whatever the constructor set.
                    utf8 = new Utf8Encoding(true);
                    utf8.readOnly = true;
                    encodingCache.put(65001, utf8);
                }
            }
        }

        return utf8;
    }

    /**
     * Gets an encoding for the UTF-8 format that does not use a byte order mark (BOM) to identify the encoding.
     * This instance is not put into the code page cache.
     *
     * @return An encoding for the UTF-8 format that does not use a byte order mark (BOM) to identify the encoding.
     */
    public static Encoding getUtf8Unmarked() {
        // Never stored in encodingCache, so getEncoding(65001) and every alias of UTF-8 return the
        // instance from getUtf8, never this one.
        if (utf8Unmarked == null) {
            synchronized (cacheLock) {
                if (utf8Unmarked == null) {
                    utf8Unmarked = new Utf8Encoding(false, false);
                }
            }
        }

        return utf8Unmarked;
    }

    /**
     * Sets the encoder and decoder fallbacks of the current Encoding object.
     * A null argument leaves the corresponding fallback unchanged.
     * 
     * @param encoderFallback An object that provides an error-handling mechanism for characters that cannot be encoded.
     * @param decoderFallback An object that provides an error-handling mechanism for bytes that cannot be decoded.
     */
    protected void setFallbacks(DecoderFallback encoderFallback, EncoderFallback decoderFallback) {
        if (encoderFallback != null)
            this.encoderFallback = encoderFallback;
        if (decoderFallback != null)
            this.decoderFallback = decoderFallback;
    }

    /**
     * Gets the maximum number of characters produced by decoding the specified number of bytes,
     * based on the Java charset decoder.
     *
     * @param bytesCount  The number of bytes to decode.
     * @return The maximum number of characters produced by decoding the specified number of bytes.
     */
    public int getMaxCharCount(int bytesCount) {
        // A fresh decoder is built on every call, so the Java charset must exist or toCharset
        // throws IllegalStateException. The float product is truncated toward zero, and a value
        // above Integer.MAX_VALUE clamps to it under Java's float-to-int rules. For example 10
        // bytes at 1.0 char per byte gives 10.
        CharsetDecoder decoder = createDecoder();
        return (int) (bytesCount * decoder.maxCharsPerByte());
    }

    /*
     * Encodes a set of characters from the specified string into the specified byte array.
     *
     * @param s  The string containing the set of characters to encode.
     * @param charIndex   The zero-based index of the first character to encode.
     * @param charCount   The number of characters to encode.
     * @param bytes The byte array receiving the encoded bytes.
     * @param byteIndex The zero-based index at which to begin storing the resulting bytes.
     * @return The actual number of bytes written into bytes.
     * @throws ArgumentNullException       s is null.
     */

    public int encodeStringInto(String s, int charIndex, int charCount, byte[] bytes, int byteIndex) {
        if (s == null) {
            throw new ArgumentNullException("s");
        }

        // The whole string is turned into chars even when only charCount of them are encoded.
        // Index and count checks are left to encodeCharsInto.
        return encodeCharsInto(StringHelper.toCharArray(s), charIndex, charCount, bytes, byteIndex);
    }

    /*
     * Returns a value indicating whether the specified object is an Encoding object and is equivalent to the current Encoding object.
     *
     * @param value The object to compare to the current Encoding object.
     * @return true if value is an Encoding object with the same code page and equal fallbacks; otherwise, false.
     */

    @Override
    public boolean equals(Object value) {
        // Equality compares only the code page and both fallbacks; readOnly, data and charset are
        // not compared.
        Encoding v = value instanceof Encoding ? (Encoding) value : null;
        return v != null &&
                codePage == v.codePage &&
                com.aspose.slides.ms.System.TypeHelper.areEqual(getDecoderFallback(), v.getDecoderFallback()) &&
                com.aspose.slides.ms.System.TypeHelper.areEqual(getEncoderFallback(), v.getEncoderFallback());
    }

    /**
     * Returns the byte order mark of this encoding; empty by default.
     *
     * @return byte[] An array of bytes to return.
     */

    public byte[] getPreamble() {
        // Subclasses with a byte order mark override this; the base returns a new zero-length
        // array on each call.
        return new byte[0];
    }

    /**
     * Gets the maximum number of bytes produced by encoding the specified number of characters,
     * based on the Java charset encoder.
     *
     * @param charCount The number of characters to encode.
     * @return The maximum number of bytes produced by encoding the specified number of characters.
     */
    public int getMaxByteCount(int charCount) {
        // A fresh encoder is built on every call. For example an encoder reporting 3.0 bytes per
        // char gives 30 for 10 chars. Truncation and clamping work as in getMaxCharCount.
        CharsetEncoder encoder = createEncoder();
        return (int) (charCount * encoder.maxBytesPerChar());
    }

    /**
     * Calculates the number of bytes produced by encoding the characters in the specified string.
     *
     * @param s the String containing the set of characters to encode.
     * @return The number of bytes produced by encoding the specified characters. 0
     * if s is empty string.
     * @throws ArgumentNullException Argument 'S' is null.
     */
    public int getByteCount(String s) {
        if (s == null) {
            throw new ArgumentNullException("s");
        }
        // An empty string returns 0 without calling into the subclass.
        if (s.length() == 0) {
            return 0;
        } else {
            char[] chars = StringHelper.toCharArray(s);
            return getByteCountOfChars(chars, 0, chars.length);
        }
    }

    /**
     * Gets the EncoderFallback associated with the current Encoding object.
     *
     * @return An object to handle characters that cannot be encoded.
     */
    public DecoderFallback getEncoderFallback() {
        return encoderFallback;
    }


    /**
     * Creates a Decoder, which converts an encoded sequence of bytes to a sequence of Unicode characters.
     *
     * @return A new Decoder object to decode any sequence of bytes.
     */

    public Decoder getDecoder() {
        // A new adapter is made on each call. It reads the fallback only when it is built, so a
        // later setDecoderFallback does not reach adapters already handed out.
        return (new DecoderAdapter(this));
    }

    /**
     * A stateless bridge to the owning encoding. Each getChars call decodes its bytes on their
     * own, so nothing carries over from one call to the next.
     */
    private final static class DecoderAdapter extends Decoder {

        private Encoding encoding;


        public DecoderAdapter(Encoding encoding) {
            this.encoding = encoding;
            EncoderFallback fallback = encoding.getDecoderFallback();
            if (fallback != null)
                setFallback(fallback);
        }


        /**
         * Calculates the number of characters produced by decoding with the owning encoding.
         * 
         * @param byteIndex 0-based Index of byte to decoding
         * @param byteCount  Length of byte to decoding
         * @return The number of characters produced by decoding.
         */
        @Override
        public int getCharCount(byte[] bytes, int byteIndex, int byteCount) {
            return encoding.getCharCount(bytes, byteIndex, byteCount);
        }
        /**
         * Decodes a sequence of bytes into a set of characters using the owning encoding.
         * 
         * @param byteIndex 0-based Index of byte to decode
         * @param byteCount  Length of byte to decode
         * @param charIndex 0-based Index of Chars to decode
         * @return The number of characters written.
         */
        @Override
        public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {

            return encoding.decodeBytesInto(bytes, byteIndex, byteCount, chars, charIndex);
        }

    }

    /**
     * The same bridge for encoding. The flush flag is accepted but never read, since no chars are
     * kept between calls.
     */
    private final static class EncoderAdapter extends Encoder {

        private Encoding encoding;


        public EncoderAdapter(Encoding encoding) {
            this.encoding = encoding;
            DecoderFallback fallback = encoding.getEncoderFallback();
            if (fallback != null)
                setFallback(fallback);
        }


        @Override
        public int getByteCount(char[] chars, int index, int count, boolean flush) {
            return encoding.getByteCountOfChars(chars, index, count);
        }


        @Override
        public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush) {
            return encoding.encodeCharsInto(chars, charIndex, charCount, bytes, byteIndex);
        }

    }


    /**
     * Creates an Encoder, which converts a sequence of Unicode characters to an encoded sequence of bytes.
     *
     * @return A new Encoder to encode any sequence of Unicode characters.
     */
    public Encoder getEncoder() {
        return (new EncoderAdapter(this));

    }


    /**
     * Gets the preferred MIME name associated with the current Encoding.
     *
     * @return The preferred MIME name associated with the current encoding.
     */
    public String getWebName() {
        return webName;
    }


    /**
     * Gets the code page identifier of the current Encoding.
     *
     * @return The code page identifier of the current Encoding.
     */
    public int getCodePage() {
        return codePage;
    }

    /**
     * A shallow copy of this instance is made with Object.clone, so cached instances are never
     * changed. maxCharsPerByte, readOnly, charset and data are copied onto it, and fallbacks and
     * every other field come from this instance as well.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        Encoding enc = (Encoding) super.clone();
        enc.maxCharsPerByte = this.maxCharsPerByte;
        enc.readOnly = this.readOnly;
        enc.charset = this.charset;
        enc.data = this.data;
        return enc;
    }

    /**
     * Wraps the checked exception in IllegalStateException for callers that cannot declare it. The
     * clone() shown here never throws it, but an override might.
     */
    protected Object cloneOrThrow() {
        try {
            return clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /*
     * Returns the encoding obtained through clone(), made writable.
     *
     * @return A copy of the current Encoding object that is not read-only.
     */

    @Override
    public Object deepClone() {
        // readOnly is cleared after clone() copied it from this object, so the result is always
        // writable.
        Encoding e = (Encoding) cloneOrThrow();
        e.readOnly = false;
        return e;
    }

    /*
     * Returns a hash code for the current Encoding.
     *
     * @return An hash code of this Object.
     */

    @Override
    public int hashCode() {
        return data.hashCode();
    }

    /**
     * Returns Java Charset by instance of Encoding (.NET)
     *
     * @param encoding Takes instance of Encoding
     * @return Charset
     */

    public static Charset toCharset(Encoding encoding) {
        // Null in gives null out. The Charset is looked up once per instance and kept in charset,
        // and later calls return that object.
        if (encoding == null)
            return null;
        if (encoding.charset != null)
            return encoding.charset;
        try {
            encoding.charset = Charset.forName(encoding.data.getJavaCharsetName());
            return encoding.charset;
        } catch (IllegalArgumentException e) {
            throw new IllegalStateException("Encoding missed in java CodePage:" + encoding.getCodePage(), e);
        }
    }

    protected CharsetDecoder createDecoder() {
        // Malformed and unmappable input both become replacements instead of exceptions, and the
        // decoder substitutes "?" for its default replacement. CharsetDecoder.replaceWith needs a
        // non-empty string no longer than maxCharsPerByte, which a one-char string meets whenever
        // that is at least 1.
        CharsetDecoder decoder = toCharset(this).newDecoder();
        decoder.onMalformedInput(CodingErrorAction.REPLACE);
        decoder.onUnmappableCharacter(CodingErrorAction.REPLACE);
        decoder.replaceWith("?");
        return decoder;
    }

    protected CharsetEncoder createEncoder() {
        // Same error actions as the decoder, but the encoder keeps the charset's own default
        // replacement bytes.
        CharsetEncoder encoder = toCharset(this).newEncoder();
        encoder.onMalformedInput(CodingErrorAction.REPLACE);
        encoder.onUnmappableCharacter(CodingErrorAction.REPLACE);
        return encoder;
    }


    private static final char[] emptyChars = new char[]{};
    private static final Object[] aliases;

    static {

        // Fills the three lookup maps from CodePageData.getAll(). When two entries share a code
        // page, an encoding name or a Java charset name, the later one replaces the earlier in
        // that map.
        for (CodePageData cpd : CodePageData.getAll()) {
            codePageData.put(cpd.getCodePage(), cpd);
            byWebName.put(cpd.getEncodingName(), cpd);
            byCharsetName.put(cpd.getJavaCharsetName(), cpd);
        }

        // Each value is a comma-separated list of aliases. Spacing and case do not matter because
        // the loop below trims and lower-cases every piece. For example "cp037,cs-ebcdic-cp-nl"
        // with no space still yields two names.
        codePageNames.put(37, "ebcdic-cp-us, ebcdic-cp-ca, ebcdic-cp-wt, ebcdic-cp-nl, csibm037, ibm037, cp037,cs-ebcdic-cp-nl, 037, ibm-37, cs-ebcdic-cp-us, cs-ebcdic-cp-wt, ibm-037, cs-ebcdic-cp-ca, cpibm37");
        codePageNames.put(437, "ibm437, 437, cp437, cspc8, codepage437, cspc8codepage437, ibm-437, windows-437");
        codePageNames.put(500, "ibm500, cp500, csibm500, ebcdic-cp-be, ebcdic-cp-ch, ibm-500, ebcdic-cp-bh, 500");
        codePageNames.put(708, "asmo-708, arabic, ibm1089, iso8859_6, iso-ir-127, 8859_6, cp1089, ECMA-114, ISO_8859-6, csISOLatinArabic, ibm-1089, 1089, ISO8859-6, ISO_8859-6:1987");
        codePageNames.put(720, "dos-720");
        codePageNames.put(737, "ibm737, CP737, ibm-737, 737");
        codePageNames.put(775, "ibm775, cp775, cspc775baltic, ibm-775, 775");
        codePageNames.put(850, "ibm850, cp850, 850, cspc850multilingual, ibm-850");
        codePageNames.put(852, "ibm852, cp852, 852, cspcp852, ibm-852");
        codePageNames.put(855, "ibm855, cp855, 855, csibm855, cspcp855, ibm-855");
        codePageNames.put(857, "ibm857, cp857, 857, csibm857, ibm-857");
        codePageNames.put(858, "ibm00858, ccsid00858, cp00858, pc-multilingual-850+euro, cp858, 858");
        codePageNames.put(860, "ibm860, cp860, 860, csibm860, ibm-860");
        codePageNames.put(861, "ibm861, cp861, 861, cp-is, csibm861, ibm-861");
        codePageNames.put(862, "dos-862, ibm862, cp862, 862, cspc862latinhebrew, ibm-862, csIBM862");
        codePageNames.put(863, "ibm863, cp863, 863, csibm863, ibm-863");
        codePageNames.put(864, "ibm864, cp864, csibm864, 864, ibm-864");
        codePageNames.put(865, "ibm865, cp865, 865, csibm865, ibm-865");
        codePageNames.put(866, "cp866, ibm866, 866, csibm866, ibm-866");
        codePageNames.put(869, "ibm869, cp869, 869, cp-gr, csibm869, ibm-869");
        codePageNames.put(870, "cp870, ebcdic-cp-roece, ebcdic-cp-yu, csibm870, ibm870, ibm-870, 870");
        codePageNames.put(874, "windows-874, dos-874, iso-8859-11, tis-620, cp874, ms-874, ms874");
        codePageNames.put(875, "x-ebcdic-greekmodern, cp875, ibm875, 875, ibm-875");
        codePageNames.put(932, "shift_jis, csshiftjis, cswindows31j, ms_kanji, shift-jis, x-ms-cp932, x-sjis, sjis, cp932, ms932, shifft_jis, shifft_jis-ms, sjis-ms, sjis-open, sjis-win, windows-932, windows-31j");
        codePageNames.put(936, "gb2312, chinese, cn-gb, csgb2312, csgb231280, csiso58gb231280, gb_2312-80, gb231280, gb2312-80, gbk, iso-ir-58, cp936, ms936, windows-936, ms_936");
        codePageNames.put(949, "ks_c_5601-1987, csksc56011987, iso-ir-149, korean, ks_c_5601, ks_c_5601_1987, ks_c_5601-1989, ksc_5601, ksc5601, ks-c-5601, ks-c5601, cp949, uhc, 5601, ksc5601-1987, ksc5601_1987, euckr, euc_kr, csEUCKR");
        codePageNames.put(950, "big5, cn-big5, csbig5, x-x-big5, cp950, big5-hkscs");
        codePageNames.put(1026, "cp1026, csibm1026, ibm1026, ibm-1026, 1026");
        codePageNames.put(1047, "ibm01047, cp1047, 1047, ibm-1047");
        codePageNames.put(1140, "x-ebcdic-cp-us-euro, ibm01140, ccsid01140, cp01140, ebcdic-us-37+euro, 1140, cp1140");
        codePageNames.put(1141, "x-ebcdic-germany-euro, ibm01141, ccsid01141, cp01141, ebcdic-de-273+euro, cp1141, 1141");
        codePageNames.put(1142, "x-ebcdic-denmarknorway-euro, ibm01142, ccsid01142, cp01142, ebcdic-dk-277+euro, ebcdic-no-277+euro, cp1142, 1142");
        codePageNames.put(1143, "x-ebcdic-finlandsweden-euro, x-ebcdic-france, ibm01143, ccsid01143, cp01143, ebcdic-fi-278+euro, ebcdic-se-278+euro, 1143, cp1143");
        codePageNames.put(1144, "x-ebcdic-italy-euro, ibm01144, ccsid01144, cp01144, ebcdic-it-280+euro, cp1144, 1144");
        codePageNames.put(1145, "x-ebcdic-spain-euro, ibm01145, ccsid01145, cp01145, ebcdic-es-284+euro, cp1145, 1145");
        codePageNames.put(1146, "x-ebcdic-uk-euro, ibm01146, ccsid01146, cp01146, ebcdic-gb-285+euro, cp1146, 1146");
        codePageNames.put(1147, "x-ebcdic-france-euro, ibm01147, ccsid01147, cp01147, ebcdic-fr-297+euro, cp1147, 1147");
        codePageNames.put(1148, "x-ebcdic-international-euro, ibm01148, ccsid01148, cp01148, ebcdic-international-500+euro, cp1148, 1148");
        codePageNames.put(1149, "x-ebcdic-icelandic-euro, ibm01149, ccsid01149, cp01149, ebcdic-is-871+euro, cp1149, 1149");
        codePageNames.put(1200, "unicode, utf-16, cp1200, utf16le, ucs-2le, utf16, ucs-2, utf-16le, iso-10646-ucs-2, UnicodeLittleUnmarked, UTF_16LE, X-UTF-16LE");
        codePageNames.put(1201, "unicodefffe, cp1201, utf16be, ucs-2be, utf-16be, X-UTF-16BE, UTF_16BE, ISO-10646-UCS-2, UnicodeBigUnmarked");
        codePageNames.put(1250, "windows-1250, x-cp1250, cp1250, ms-ee, cp5346");
        codePageNames.put(1251, "windows-1251, x-cp1251, cp1251, ms-cyrl, ansi-1251, cp5347");
        codePageNames.put(1252, "windows-1252, x-ansi, cp1252, ms-ansi, cp5348");
        codePageNames.put(1253, "windows-1253, cp1253, ms-greek, cp5349");
        codePageNames.put(1254, "windows-1254, cp1254, ms-turk, cp5350");
        codePageNames.put(1255, "windows-1255, cp1255, ms-hebr");
        codePageNames.put(1256, "windows-1256, cp1256, cp1256, ms-arab");
        codePageNames.put(1257, "windows-1257, cp1257, winbaltrim, cp5353");
        codePageNames.put(1258, "windows-1258, cp1258");
        codePageNames.put(1361, "johab, cp1361, ksc5601_1992, ms1361, ksc5601-1992");
        codePageNames.put(10000, "macintosh, mac, csmacintosh, x-macroman, MacRoman");
        codePageNames.put(10001, "x-mac-japanese");
        codePageNames.put(10002, "x-mac-chinesetrad");
        codePageNames.put(10003, "x-mac-korean");
        codePageNames.put(10004, "x-mac-arabic, x-macarabic, MacArabic");
        codePageNames.put(10005, "x-mac-hebrew, x-machebrew, MacHebrew");
        codePageNames.put(10006, "x-mac-greek, x-macgreek, MacGreek");
        codePageNames.put(10007, "x-mac-cyrillic, x-maccyrillic, MacCyrillic");
        codePageNames.put(10008, "x-mac-chinesesimp");
        codePageNames.put(10010, "x-mac-romanian, x-macromania, MacRomania");
        codePageNames.put(10017, "x-mac-ukrainian, x-macukraine, MacUkraine");
        codePageNames.put(10021, "x-mac-thai, x-macthai, MacThai");
        codePageNames.put(10029, "x-mac-ce, x-maccentraleurope, MacCentralEurope");
        codePageNames.put(10079, "x-mac-icelandic, x-maciceland, MacIceland");
        codePageNames.put(10081, "x-mac-turkish, x-macturkish, MacTurkish");
        codePageNames.put(10082, "x-mac-croatian");
        codePageNames.put(12000, "utf-32, utf-32le, cp12000, utf32le, utf32, X-UTF-32LE, UTF_32LE");
        codePageNames.put(12001, "utf-32be, cp12001, utf32be, X-UTF-32BE, UTF_32BE");
        codePageNames.put(20000, "x-chinese-cns, x-chinese_cns, ISO-2022-CN-CNS, ISO2022CN_CNS");
        codePageNames.put(20001, "x-cp20001");
        codePageNames.put(20002, "x-Chinese-Eten, x_Chinese-Eten");
        codePageNames.put(20003, "x-cp20003");
        codePageNames.put(20004, "x-cp20004");
        codePageNames.put(20005, "x-cp20005");
        codePageNames.put(20105, "x-IA5, irv");
        codePageNames.put(20106, "x-IA5-German, din_66003, german");
        codePageNames.put(20107, "x-IA5-Swedish, sen_850200_b, swedish");
        codePageNames.put(20108, "x-IA5-Norwegian, norwegian, ns_4551-1");
        codePageNames.put(20127, "us-ascii, ANSI_X3.4-1968, ANSI_X3.4-1986, ascii, cp367, csASCII, IBM367, ISO_646.irv:1991, ISO646-US, iso-ir-6us, iso-ir-6, us,ascii7, 646, iso_646.irv:1983");
        codePageNames.put(20261, "x-cp20261");
        codePageNames.put(20269, "x-cp20269");
        codePageNames.put(20273, "x-EBCDIC-Germany, IBM273, CP273, csIBM273, ibm-273, 273");
        codePageNames.put(20277, "x-EBCDIC-DenmarkNorway, IBM277, EBCDIC-CP-DK, EBCDIC-CP-NO, csIBM277, cp277, 277, ibm-277");
        codePageNames.put(20278, "x-EBCDIC-FinlandSweden, IBM278, CP278, ebcdic-cp-fi, ebcdic-cp-se, csIBM278, 278, ebcdic-sv, ibm-278");
        codePageNames.put(20280, "x-EBCDIC-Italy, IBM280, CP280, ebcdic-cp-it, csIBM280, 280, ibm-280");
        codePageNames.put(20284, "X-EBCDIC-Spain, IBM284, CP284, ebcdic-cp-es, csIBM284, cpibm284, 284, ibm-284");
        codePageNames.put(20285, "x-EBCDIC-UK, IBM285, CP285, ebcdic-cp-gb, csIBM285, cpibm285, ebcdic-gb, 285, ibm-285");
        codePageNames.put(20290, "x-EBCDIC-JapaneseKatakana, IBM290, cp290, EBCDIC-JP-kana, csIBM290");
        codePageNames.put(20297, "IBM297, cp297, ebcdic-cp-fr, csIBM297, 297, cpibm297, ibm-297");
        codePageNames.put(20420, "IBM420, cp420, ebcdic-cp-ar1, csIBM420, 420, ibm-420");
        codePageNames.put(20423, "x-EBCDIC-Greek, IBM423, cp423, ebcdic-cp-gr, csIBM423");
        codePageNames.put(20424, "x-EBCDIC-Hebrew, IBM424, cp424, ebcdic-cp-he, csIBM424, ibm-424, 424");
        codePageNames.put(20833, "x-EBCDIC-KoreanExtended");
        codePageNames.put(20838, "x-EBCDIC-Thai, IBM-Thai, csIBMThai, 838, cp838, ibm838, ibm-838");
        codePageNames.put(20866, "koi8-r, csKOI8R, koi, koi8, koi8r, koi8_r");
        codePageNames.put(20871, "x-EBCDIC-Icelandic, IBM871, CP871, ebcdic-cp-is, csIBM871, ibm-871, 871");
        codePageNames.put(20880, "x-EBCDIC-CyrillicRussian, IBM880, cp880, EBCDIC-Cyrillic, csIBM880");
        codePageNames.put(20905, "x-EBCDIC-Turkish, IBM905, CP905, ebcdic-cp-tr, csIBM905");
        codePageNames.put(20924, "IBM00924, CCSID00924, CP00924, ebcdic-Latin9--euro");
        codePageNames.put(20932, "EUC-JP, csEUCPkdFmtJapanese, eucjis, x-eucjp, eucjp, euc_jp, x-euc-jp");
        codePageNames.put(20936, "x-cp20936");
        codePageNames.put(20949, "x-cp20949");
        codePageNames.put(21025, "x-EBCDIC-CyrillicSerbianBulgarian, cp1025, ibm-1025, 1025, ibm1025");
        codePageNames.put(21866, "koi8-u, koi8-ru, koi8_u");
        codePageNames.put(28591, "iso-8859-1, cp819, Latin1, ibm819, iso_8859-1, iso_8859-1:1987, iso8859-1, iso-ir-100, l1, csISOLatin1, IBM-819, 8859_1, ISO_8859_1, ISO8859_1, 819");
        codePageNames.put(28592, "iso-8859-2, csISOLatin2, iso_8859-2, iso_8859-2:1987, iso8859-2, iso-ir-101, l2, latin2, ibm-912, 8859_2, ibm912, 912, iso8859_2, cp912");
        codePageNames.put(28593, "iso-8859-3, Latin3, ISO_8859-3, ISO_8859-3:1988, iso-ir-109, l3, csISOLatin3, iso8859-3, ibm-913, 8859_3, ibm913, 913, iso8859_3, cp913");
        codePageNames.put(28594, "iso-8859-4, csISOLatin4, ISO_8859-4, ISO_8859-4:1988, iso-ir-110, l4, latin4, iso8859-4, ibm914, ibm-914, 914, 8859_4, iso8859_4, cp914");
        codePageNames.put(28595, "iso-8859-5, csISOLatin5, csISOLatinCyrillic, cyrillic, ISO_8859-5, ISO_8859-5:1988, iso-ir-144, iso8859-5, cp915, ibm915, ibm-915, 8859_5, 915, iso8859_5");
        codePageNames.put(28596, "iso-8859-6, arabic, csISOLatinArabic, ECMA-114, ISO_8859-6, ISO_8859-6:1987, iso-ir-127, iso8859-6, ibm1089, iso8859_6, 8859_6, cp1089, ibm-1089, 1089, ASMO-708");
        codePageNames.put(28597, "iso-8859-7, csISOLatinGreek, ECMA-118, ELOT_928, greek, greek8, ISO_8859-7, ISO_8859-7:1987, iso-ir-126, iso8859-7, sun_eu_greek, 813, ibm-813, iso8859_7, 8859_7, cp813, ibm813");
        // A piece with an inner space, such as "iso-8859-8 visual", stays one key with the space
        // kept, because only the ends are trimmed.
        codePageNames.put(28598, "iso-8859-8, csISOLatinHebrew, hebrew, ISO_8859-8, ISO_8859-8:1988, iso-ir-138, visual, iso8859-8, iso-8859-8 visual, logical, ibm916, cp916, ibm-916, iso8859_8, 916, 8859_8");
        codePageNames.put(28599, "iso-8859-9, Latin5, ISO_8859-9, ISO_8859-9:1989, iso-ir-148, l5, iso8859-9, csisolatin5, 920, iso8859_9, 8859_9, ibm920, cp920, ibm-920");
        codePageNames.put(28603, "ISO-8859-13, iso8859-13, 8859_13, iso8859_13, iso_8859-13");
        codePageNames.put(28605, "iso-8859-15, Latin9, ISO_8859-15, l9, Latin-9, iso8859-15, csisolatin9, IBM923, 8859_15, ISO8859_15_FDIS, 923, LATIN0, csISOlatin0, IBM-923, ISO8859_15, cp923");
        codePageNames.put(29001, "x-Europa");
        codePageNames.put(38598, "iso-8859-8-i, logical, iso8859-8-i");
        codePageNames.put(50220, "iso-2022-jp, x-windows-50220, cp50220, ms50220");
        codePageNames.put(50221, "csISO2022JP, _iso-2022-jp, CP50221, ISO-2022-JP-MS, ISO2022-JP-MS, MS50221, WINDOWS-50221, x-windows-50221");
        codePageNames.put(50222, "_iso-2022-jp$SIO, iso-2022-jp, jis_encoding, csjisencoding, jis, iso2022jp, csISO2022JP");
        codePageNames.put(50225, "iso-2022-kr, csISO2022KR, iso2022-kr, iso-2022-kr-7, iso-2022-kr-7bit, ISO2022KR");
        codePageNames.put(50227, "x-cp50227, cp50227");
        codePageNames.put(51932, "x-euc, x-euc-jp, CP51932, MS51932, WINDOWS-51932, iso-2022-jpeuc, euc-jp, eucjis, Extended_UNIX_Code_Packed_Format_for_Japanese, x-eucjp, eucjp, csEUCPkdFmtjapanese");
        codePageNames.put(51936, "EUC-CN, x-euc-cn, gb2312-1980, gb2312, gb2312-80, euccn, EUC_CN");
        codePageNames.put(51949, "euc-kr, csEUCKR, iso-2022-kr-8, iso-2022-kr-8bit, 5601, ksc5601-1987, ksc5601_1987, euckr, ksc5601, ksc_5601, ks_c_5601-1987, euc_kr");
        codePageNames.put(52936, "hz-gb-2312");
        codePageNames.put(54936, "GB18030, ISO-4873:1986, gb18030-2000");
        codePageNames.put(57002, "x-iscii-de");
        codePageNames.put(57003, "x-iscii-be");
        codePageNames.put(57004, "x-iscii-ta");
        codePageNames.put(57005, "x-iscii-te");
        codePageNames.put(57006, "x-iscii-as");
        codePageNames.put(57007, "x-iscii-or");
        codePageNames.put(57008, "x-iscii-ka");
        codePageNames.put(57009, "x-iscii-ma");
        codePageNames.put(57010, "x-iscii-gu");
        codePageNames.put(57011, "x-iscii-pa");
        codePageNames.put(65000, "utf-7, csUnicode11UTF7, unicode-1-1-utf-7, x-unicode-2-0-utf-7, unicode-2-0-utf-7, x-unicode-1-1-utf-7");
        codePageNames.put(65001, "utf-8, unicode-1-1-utf-8, unicode-2-0-utf-8, x-unicode-2-0-utf-8, x-unicode-1-1-utf-8, CP65001, UTF8");

        // Index every comma-separated alias name by its code page.
        for (Integer cp : (Set<Integer>) codePageNames.keySet()) {
            String[] names = ((String) codePageNames.get(cp)).split(",");
            for (String s : names) {
                String sLower = s.toLowerCase().trim();
                // Blank pieces are skipped; for example "us,ascii7" gives "us" and "ascii7". A
                // name listed under more than one code page, such as "arabic" under 708 and 28596
                // or "iso-2022-jp" under 50220 and 50222, maps to whichever code page this loop
                // visits last, and HashMap key order is not specified.
                if (!sLower.equals("")) webNameToCodePage.put(sLower, cp);
            }
        }

        // The list must start with an Integer: a string matched before any Integer would carry
        // code page 0, which getEncoding turns into the default encoding. A string can match only
        // if it is already lower case with '_' for '-', because getEncodingByName normalises its
        // input that way before comparing.
        aliases = new Object[]{20127, "ascii", "us_ascii", "us", "ansi_x3.4_1968", "ansi_x3.4_1986", "cp367",
                "csascii", "ibm367", "iso_ir_6", "iso646_us", "iso_646.irv:1991", 65000, "utf_7", "csunicode11utf7",
                "unicode_1_1_utf_7", "unicode_2_0_utf_7", "x_unicode_1_1_utf_7", "x_unicode_2_0_utf_7", 65001,
                "utf_8", "unicode_1_1_utf_8", "unicode_2_0_utf_8", "x_unicode_1_1_utf_8", "x_unicode_2_0_utf_8",
                1200, "utf_16", "UTF_16LE", "ucs_2", "unicode", "iso_10646_ucs2", 1201, "unicodefffe", "utf_16be",
                12000, "utf_32", "UTF_32LE", "ucs_4", 12001, "UTF_32BE", 28591, "iso_8859_1", "latin1"};
    }
}
