/*
 * Represents PDF name objects as shared PdfName instances, so that a given name text maps to one
 * object that callers can compare and use as a dictionary key. Class initialization builds a fixed
 * set of common names through the private one-argument constructor, which records each instance in
 * internedNames, and the static block stores each one in a private static field that a static
 * getter exposes. Names met later go through fromString or getOrCreate, which look in
 * internedNames first, then in rawNames, and only then build a new instance, which is recorded in
 * rawNames. Both lookups are synchronized on the class, so two threads asking for the same new
 * text get one instance. The text is kept without its leading slash: toString puts the slash back,
 * and decodeHexEscapes strips it while expanding #xx escapes.
 */
package com.aspose.slides.internal.pdfname;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

/**
 * The name object.
 */
public class PdfName extends Operand {
    /**
     * The static fields hold the predefined instances. Each is written by its private setter from
     * the static block below, and the class's static initialization runs that block before any
     * outside call to a getter can return, so callers see the assigned instances.
     */
    private static PdfName aKey;
    private static PdfName aA;
    private static PdfName acroForm;
    private static PdfName actualText;
    private static PdfName aIS;
    private static PdfName alt;
    private static PdfName alternate;
    private static PdfName annot;
    private static PdfName annots;
    private static PdfName antiAlias;
    private static PdfName aPRef;
    private static PdfName artifact;
    private static PdfName artBox;
    private static PdfName aS;
    private static PdfName aSCII85Decode;
    private static PdfName a85;
    private static PdfName attached;
    private static PdfName ascent;
    private static PdfName aSCIIHexDecode;
    private static PdfName aHx;
    private static PdfName aP;
    private static PdfName app;
    private static PdfName author;
    private static PdfName avgWidth;
    private static PdfName bKey;
    private static PdfName background;
    private static PdfName baseEncoding;
    private static PdfName baseFont;
    private static PdfName baseState;
    private static PdfName bBox;
    private static PdfName blackIs1;
    private static PdfName blackPoint;
    private static PdfName bleedBox;
    private static PdfName bitsPerComponent;
    private static PdfName bitsPerCoordinate;
    private static PdfName bitsPerFlag;
    private static PdfName bitsPerSample;
    private static PdfName bounds;
    private static PdfName bPC;
    private static PdfName bS;
    private static PdfName catalog;
    private static PdfName cKey;
    private static PdfName c0Key;
    private static PdfName c1Key;
    /**
     * cA holds the text "CA" and caLower holds "ca". The dictionaries key on the exact string, so
     * these are two separate registered instances, and a lookup of one text never returns the
     * other.
     */
    private static PdfName cA;
    private static PdfName caLower;
    private static PdfName calGray;
    private static PdfName calRGB;
    private static PdfName capHeight;
    private static PdfName cCITTFaxDecode;
    private static PdfName cCF;
    private static PdfName centerWindow;
    private static PdfName cF;
    private static PdfName cFM;
    private static PdfName charProcs;
    private static PdfName charSet;
    private static PdfName cIDFontType0;
    private static PdfName cIDFontType2;
    private static PdfName cIDSystemInfo;
    private static PdfName cIDToGIDMap;
    private static PdfName colorants;
    private static PdfName colors;
    private static PdfName colorSpace;
    private static PdfName columns;
    private static PdfName contactInfo;
    private static PdfName contents;
    private static PdfName coords;
    private static PdfName count;
    private static PdfName clrF;
    private static PdfName clrFf;
    private static PdfName creationDate;
    private static PdfName creator;
    private static PdfName cropBox;
    private static PdfName crypt;
    private static PdfName cS;
    /**
     * Holds the lower-case text "default", which the static block passes unchanged, so
     * fromString("Default") does not find this instance.
     */
    private static PdfName defaultKey;
    private static PdfName defaultCMYK;
    private static PdfName defaultRGB;
    private static PdfName defaultGray;
    private static PdfName dKey;
    private static PdfName dA;
    private static PdfName date;
    private static PdfName dCTDecode;
    private static PdfName dCT;
    private static PdfName decode;
    private static PdfName decodeParms;
    private static PdfName desc;
    private static PdfName descent;
    private static PdfName descendantFonts;
    private static PdfName dest;
    private static PdfName dests;
    private static PdfName destOutputProfile;
    private static PdfName deviceCMYK;
    private static PdfName deviceGray;
    private static PdfName deviceN;
    private static PdfName deviceRGB;
    private static PdfName differences;
    private static PdfName digestMethod;
    private static PdfName sHA1;
    private static PdfName sHA256;
    private static PdfName sHA384;
    private static PdfName sHA512;
    private static PdfName rIPEMD160;
    private static PdfName direction;
    private static PdfName displayDocTitle;
    private static PdfName dL;
    private static PdfName docChecksum;
    private static PdfName docTimeStamp;
    private static PdfName document;
    private static PdfName domain;
    private static PdfName dOS;
    private static PdfName dP;
    private static PdfName dR;
    private static PdfName duplex;
    private static PdfName dV;
    private static PdfName dW;
    private static PdfName eKey;
    private static PdfName eF;
    private static PdfName earlyChange;
    private static PdfName embeddedFiles;
    private static PdfName embeddedFDFs;
    private static PdfName encode;
    private static PdfName encodedByteAlign;
    private static PdfName encoding;
    /**
     * Holds a text that begins with a digit and contains hyphens. The static block stores it as
     * written, with no #xx escapes, so a lookup must use that same plain text to get this
     * instance.
     */
    private static PdfName n90msRKSJH;
    private static PdfName n90msRKSJV;
    private static PdfName eTenB5H;
    private static PdfName eTenB5V;
    private static PdfName encrypt;
    private static PdfName encryptMetadata;
    private static PdfName endOfLine;
    private static PdfName extGState;
    private static PdfName extend;
    private static PdfName extendsKey;
    private static PdfName fKey;
    private static PdfName fDecodeParms;
    private static PdfName fFilter;
    /**
     * ffKey holds "Ff". It differs from fFilter ("FFilter") and from fKey ("F"), because matching
     * is on the whole string.
     */
    private static PdfName ffKey;
    private static PdfName fields;
    private static PdfName filespec;
    private static PdfName filter;
    private static PdfName first;
    private static PdfName firstChar;
    private static PdfName fitWindow;
    private static PdfName fL;
    private static PdfName flags;
    /**
     * flateDecode holds the full filter name, and flKey holds the short form "Fl". fL holds "FL",
     * which differs from flKey only in case, and it is a separate instance.
     */
    private static PdfName flateDecode;
    private static PdfName flKey;
    private static PdfName font;
    private static PdfName fontBBox;
    private static PdfName fontFamily;
    private static PdfName fontFile;
    private static PdfName fontFile2;
    private static PdfName fontFile3;
    private static PdfName fontDescriptor;
    private static PdfName fontMatrix;
    private static PdfName fontName;
    private static PdfName fontStretch;
    private static PdfName fontWeight;
    private static PdfName form;
    private static PdfName formType;
    private static PdfName fRM;
    private static PdfName fT;
    private static PdfName function;
    private static PdfName functionType;
    private static PdfName functions;
    private static PdfName gamma;
    private static PdfName hKey;
    private static PdfName gTSPDFA1;
    private static PdfName height;
    private static PdfName hideMenubar;
    private static PdfName hideToolbar;
    private static PdfName hideWindowUI;
    private static PdfName iCCBased;
    private static PdfName iKey;
    private static PdfName iD;
    private static PdfName iDTree;
    private static PdfName identity;
    private static PdfName identityH;
    private static PdfName identityV;
    private static PdfName iM;
    private static PdfName image;
    private static PdfName imageMask;
    private static PdfName index;
    private static PdfName indexed;
    private static PdfName info;
    private static PdfName italicAngle;
    private static PdfName javaScript;
    private static PdfName jBIG2Decode;
    private static PdfName jBIG2Globals;
    private static PdfName jPXDecode;
    private static PdfName kKey;
    private static PdfName keywords;
    private static PdfName kids;
    private static PdfName lab;
    private static PdfName lang;
    private static PdfName lastChar;
    private static PdfName lastModified;
    private static PdfName lC;
    private static PdfName lKey;
    private static PdfName leading;
    private static PdfName legalAttestation;
    private static PdfName length;
    private static PdfName length1;
    private static PdfName length2;
    private static PdfName limits;
    private static PdfName lJ;
    private static PdfName lW;
    private static PdfName lZWDecode;
    private static PdfName lZW;
    private static PdfName mKey;
    private static PdfName mac;
    private static PdfName macRomanEncoding;
    private static PdfName markInfo;
    private static PdfName mask;
    private static PdfName matrix;
    private static PdfName maxLen;
    private static PdfName maxWidth;
    private static PdfName mCID;
    private static PdfName mDP;
    private static PdfName mediaBox;
    private static PdfName metadata;
    private static PdfName missingWidth;
    private static PdfName mL;
    private static PdfName mMType1;
    private static PdfName modDate;
    private static PdfName nKey;
    /**
     * Holds the text "Name". The related names field holds "Names", and nameKey is the one written
     * by setNameKey.
     */
    private static PdfName nameKey;
    private static PdfName names;
    private static PdfName next;
    private static PdfName nM;
    private static PdfName nonEFontNoWarn;
    private static PdfName nonFullScreenPageMode;
    private static PdfName nums;
    private static PdfName oKey;
    private static PdfName obj;
    private static PdfName objStm;
    private static PdfName oC;
    private static PdfName oCG;
    private static PdfName oCGs;
    private static PdfName oCProperties;
    private static PdfName oFF;
    private static PdfName oN;
    /**
     * oP holds "OP" and op holds "op". They differ only in case and are registered as two
     * instances.
     */
    private static PdfName oP;
    private static PdfName op;
    private static PdfName oPM;
    private static PdfName opt;
    private static PdfName oS;
    private static PdfName outlines;
    private static PdfName outputIntent;
    private static PdfName outputIntents;
    private static PdfName outputCondition;
    private static PdfName outputConditionIdentifier;
    private static PdfName openAction;
    private static PdfName order;
    private static PdfName ordering;
    private static PdfName pKey;
    private static PdfName page;
    private static PdfName pageLabels;
    private static PdfName pageLayout;
    private static PdfName pageMode;
    private static PdfName pages;
    private static PdfName paintType;
    private static PdfName parent;
    private static PdfName parentTree;
    private static PdfName parentTreeNextKey;
    private static PdfName pattern;
    private static PdfName patternType;
    private static PdfName pDFDocEncoding;
    private static PdfName pg;
    private static PdfName preRelease;
    private static PdfName predictor;
    private static PdfName prev;
    private static PdfName printArea;
    private static PdfName printClip;
    private static PdfName printScaling;
    private static PdfName procSet;
    private static PdfName producer;
    private static PdfName propBuild;
    private static PdfName properties;
    private static PdfName pubSec;
    private static PdfName qKey;
    private static PdfName rKey;
    private static PdfName range;
    private static PdfName reasons;
    private static PdfName recipients;
    private static PdfName rect;
    private static PdfName registry;
    private static PdfName registryName;
    private static PdfName resources;
    private static PdfName rI;
    private static PdfName roleMap;
    private static PdfName root;
    private static PdfName rotate;
    private static PdfName rows;
    private static PdfName runLengthDecode;
    private static PdfName rL;
    private static PdfName rV;
    private static PdfName sKey;
    private static PdfName sA;
    private static PdfName sE;
    private static PdfName separation;
    private static PdfName setF;
    private static PdfName setFf;
    private static PdfName shading;
    private static PdfName shadingType;
    private static PdfName sM;
    private static PdfName sMask;
    private static PdfName size;
    private static PdfName standardEncoding;
    private static PdfName status;
    private static PdfName stdCF;
    private static PdfName stemH;
    private static PdfName stemV;
    private static PdfName stmF;
    private static PdfName strF;
    private static PdfName structParent;
    private static PdfName structParents;
    private static PdfName structTreeRoot;
    private static PdfName subFilter;
    private static PdfName subj;
    private static PdfName subject;
    private static PdfName supplement;
    private static PdfName subtype;
    private static PdfName sV;
    private static PdfName tKey;
    private static PdfName target;
    private static PdfName threads;
    private static PdfName tilingType;
    private static PdfName timeStamp;
    private static PdfName title;
    private static PdfName tK;
    private static PdfName trapped;
    private static PdfName trimBox;
    private static PdfName trueType;
    private static PdfName trustedMode;
    private static PdfName toUnicode;
    private static PdfName tU;
    private static PdfName type;
    private static PdfName type0;
    private static PdfName type1;
    private static PdfName type3;
    private static PdfName uKey;
    private static PdfName uF;
    private static PdfName unchanged;
    private static PdfName unix;
    private static PdfName uRI;
    private static PdfName uRL;
    private static PdfName vKey;
    private static PdfName version;
    private static PdfName verticesPerRow;
    private static PdfName viewArea;
    private static PdfName viewClip;
    private static PdfName viewerPreferences;
    private static PdfName wKey;
    private static PdfName width;
    private static PdfName widths;
    private static PdfName winAnsiEncoding;
    private static PdfName whitePoint;
    private static PdfName xHeight;
    private static PdfName xObject;
    private static PdfName xRef;
    private static PdfName xRefStm;
    private static PdfName xStep;
    private static PdfName yStep;
    private static PdfName subFilter2;
    private static PdfName adobePPKLite;
    private static PdfName entrustPPKEF;
    private static PdfName cICISignIt;
    private static PdfName veriSignPPKVS;
    private static PdfName adbeX509RsaSha1;
    private static PdfName adbePkcs7Detached;
    private static PdfName adbePkcs7Sha1;
    private static PdfName location;
    private static PdfName reason;
    private static PdfName byteRange;
    private static PdfName sig;
    private static PdfName sigFlags;
    private static PdfName normal;
    private static PdfName compatible;
    private static PdfName multiply;
    private static PdfName screen;
    private static PdfName overlay;
    private static PdfName darken;
    private static PdfName lighten;
    private static PdfName colorDodge;
    private static PdfName colorBurn;
    private static PdfName hardLight;
    private static PdfName softLight;
    private static PdfName difference;
    private static PdfName exclusion;
    private static PdfName hue;
    private static PdfName saturation;
    private static PdfName luminosity;
    private static PdfName color;

    // Names registered while the class is initialized.
    private static final Dictionary<String, PdfName> internedNames = new Dictionary<String, PdfName>();
    // Names created later on lookup.
    private static final Dictionary<String, PdfName> rawNames = new Dictionary<String, PdfName>();
    /**
     * The name text without its leading slash, for example "Type". toString adds the slash when
     * printing, and equals and hashCode use only this field, so two instances with the same text
     * compare equal.
     */
    private final String name;

    static {
        // Each call below runs the private constructor, which registers the new instance in
        // internedNames, and then stores it in its field. Static initializers run in textual
        // order, so the internedNames and rawNames declarations above have already run. If those
        // declarations were moved below this block, the constructor would find a null dictionary.
        setA(new PdfName("A"));
        setAA(new PdfName("AA"));
        setAcroForm(new PdfName("AcroForm"));
        setActualText(new PdfName("ActualText"));
        setAIS(new PdfName("AIS"));
        setAlt(new PdfName("Alt"));
        setAlternate(new PdfName("Alternate"));
        setAnnot(new PdfName("Annot"));
        setAnnots(new PdfName("Annots"));
        setAntiAlias(new PdfName("AntiAlias"));
        setAPRef(new PdfName("APRef"));
        setArtifact(new PdfName("Artifact"));
        setArtBox(new PdfName("ArtBox"));
        setAS(new PdfName("AS"));
        setASCII85Decode(new PdfName("ASCII85Decode"));
        setA85(new PdfName("A85"));
        setAttached(new PdfName("Attached"));
        setAscent(new PdfName("Ascent"));
        setASCIIHexDecode(new PdfName("ASCIIHexDecode"));
        setAHx(new PdfName("AHx"));
        setAP(new PdfName("AP"));
        setApp(new PdfName("App"));
        setAuthor(new PdfName("Author"));
        setAvgWidth(new PdfName("AvgWidth"));
        setB(new PdfName("B"));
        setBackground(new PdfName("Background"));
        setBaseEncoding(new PdfName("BaseEncoding"));
        setBaseFont(new PdfName("BaseFont"));
        setBaseState(new PdfName("BaseState"));
        setBBox(new PdfName("BBox"));
        setBlackIs1(new PdfName("BlackIs1"));
        setBlackPoint(new PdfName("BlackPoint"));
        setBleedBox(new PdfName("BleedBox"));
        setBitsPerComponent(new PdfName("BitsPerComponent"));
        setBitsPerCoordinate(new PdfName("BitsPerCoordinate"));
        setBitsPerFlag(new PdfName("BitsPerFlag"));
        setBitsPerSample(new PdfName("BitsPerSample"));
        setBounds(new PdfName("Bounds"));
        setBPC(new PdfName("BPC"));
        setBS(new PdfName("BS"));
        setCatalog(new PdfName("Catalog"));
        setC(new PdfName("C"));
        setC0(new PdfName("C0"));
        setC1(new PdfName("C1"));
        // "CA" here and "ca" on the next line are registered as distinct entries, because the
        // dictionary keys are case-sensitive strings.
        setCA(new PdfName("CA"));
        setCa(new PdfName("ca"));
        setCalGray(new PdfName("CalGray"));
        setCalRGB(new PdfName("CalRGB"));
        setCapHeight(new PdfName("CapHeight"));
        setCCITTFaxDecode(new PdfName("CCITTFaxDecode"));
        setCCF(new PdfName("CCF"));
        setCenterWindow(new PdfName("CenterWindow"));
        setCF(new PdfName("CF"));
        setCFM(new PdfName("CFM"));
        setCharProcs(new PdfName("CharProcs"));
        setCharSet(new PdfName("CharSet"));
        setCIDFontType0(new PdfName("CIDFontType0"));
        setCIDFontType2(new PdfName("CIDFontType2"));
        setCIDSystemInfo(new PdfName("CIDSystemInfo"));
        setCIDToGIDMap(new PdfName("CIDToGIDMap"));
        setColorants(new PdfName("Colorants"));
        setColors(new PdfName("Colors"));
        setColorSpace(new PdfName("ColorSpace"));
        setColumns(new PdfName("Columns"));
        setContactInfo(new PdfName("ContactInfo"));
        setContents(new PdfName("Contents"));
        setCoords(new PdfName("Coords"));
        setCount(new PdfName("Count"));
        setClrF(new PdfName("ClrF"));
        setClrFf(new PdfName("ClrFf"));
        setCreationDate(new PdfName("CreationDate"));
        setCreator(new PdfName("Creator"));
        setCropBox(new PdfName("CropBox"));
        setCrypt(new PdfName("Crypt"));
        setCS(new PdfName("CS"));
        // This name is all lower case, unlike most entries in this block. A lookup must match its
        // case exactly to get this instance.
        setDefaultKey(new PdfName("default"));
        setDefaultCMYK(new PdfName("DefaultCMYK"));
        setDefaultRGB(new PdfName("DefaultRGB"));
        setDefaultGray(new PdfName("DefaultGray"));
        setD(new PdfName("D"));
        setDA(new PdfName("DA"));
        setDate(new PdfName("Date"));
        setDCTDecode(new PdfName("DCTDecode"));
        setDCT(new PdfName("DCT"));
        setDecode(new PdfName("Decode"));
        setDecodeParms(new PdfName("DecodeParms"));
        setDesc(new PdfName("Desc"));
        setDescent(new PdfName("Descent"));
        setDescendantFonts(new PdfName("DescendantFonts"));
        setDest(new PdfName("Dest"));
        setDests(new PdfName("Dests"));
        setDestOutputProfile(new PdfName("DestOutputProfile"));
        setDeviceCMYK(new PdfName("DeviceCMYK"));
        setDeviceGray(new PdfName("DeviceGray"));
        setDeviceN(new PdfName("DeviceN"));
        setDeviceRGB(new PdfName("DeviceRGB"));
        setDifferences(new PdfName("Differences"));
        setDigestMethod(new PdfName("DigestMethod"));
        setSHA1(new PdfName("SHA1"));
        setSHA256(new PdfName("SHA256"));
        setSHA384(new PdfName("SHA384"));
        setSHA512(new PdfName("SHA512"));
        setRIPEMD160(new PdfName("RIPEMD160"));
        setDirection(new PdfName("Direction"));
        setDisplayDocTitle(new PdfName("DisplayDocTitle"));
        setDL(new PdfName("DL"));
        setDocChecksum(new PdfName("DocChecksum"));
        setDocTimeStamp(new PdfName("DocTimeStamp"));
        setDocument(new PdfName("Document"));
        setDomain(new PdfName("Domain"));
        setDOS(new PdfName("DOS"));
        setDP(new PdfName("DP"));
        setDR(new PdfName("DR"));
        setDuplex(new PdfName("Duplex"));
        setDV(new PdfName("DV"));
        setDW(new PdfName("DW"));
        setE(new PdfName("E"));
        setEF(new PdfName("EF"));
        setEarlyChange(new PdfName("EarlyChange"));
        setEmbeddedFiles(new PdfName("EmbeddedFiles"));
        setEmbeddedFDFs(new PdfName("EmbeddedFDFs"));
        setEncode(new PdfName("Encode"));
        setEncodedByteAlign(new PdfName("EncodedByteAlign"));
        setEncoding(new PdfName("Encoding"));
        // The text keeps its leading digit and hyphens as written. A caller that reads such a name
        // from a file with #xx escapes must expand them first, for example through
        // decodeHexEscapes, before the lookup matches this entry.
        setN90msRKSJH(new PdfName("90ms-RKSJ-H"));
        setN90msRKSJV(new PdfName("90ms-RKSJ-V"));
        setETenB5H(new PdfName("ETen?B5?H"));
        setETenB5V(new PdfName("ETen?B5?V"));
        setEncrypt(new PdfName("Encrypt"));
        setEncryptMetadata(new PdfName("EncryptMetadata"));
        setEndOfLine(new PdfName("EndOfLine"));
        setExtGState(new PdfName("ExtGState"));
        setExtend(new PdfName("Extend"));
        setExtendsKey(new PdfName("Extends"));
        setF(new PdfName("F"));
        setFDecodeParms(new PdfName("FDecodeParms"));
        setFFilter(new PdfName("FFilter"));
        setFf(new PdfName("Ff"));
        setFields(new PdfName("Fields"));
        setFilespec(new PdfName("Filespec"));
        setFilter(new PdfName("Filter"));
        setFirst(new PdfName("First"));
        setFirstChar(new PdfName("FirstChar"));
        setFitWindow(new PdfName("FitWindow"));
        // "FL" here and "Fl" a few calls below differ only in the case of the second letter. Both
        // are registered, and each lookup returns the one whose case matches.
        setFL(new PdfName("FL"));
        setFlags(new PdfName("Flags"));
        setFlateDecode(new PdfName("FlateDecode"));
        setFl(new PdfName("Fl"));
        setFont(new PdfName("Font"));
        setFontBBox(new PdfName("FontBBox"));
        setFontFamily(new PdfName("FontFamily"));
        setFontFile(new PdfName("FontFile"));
        setFontFile2(new PdfName("FontFile2"));
        setFontFile3(new PdfName("FontFile3"));
        setFontDescriptor(new PdfName("FontDescriptor"));
        setFontMatrix(new PdfName("FontMatrix"));
        setFontName(new PdfName("FontName"));
        setFontStretch(new PdfName("FontStretch"));
        setFontWeight(new PdfName("FontWeight"));
        setForm(new PdfName("Form"));
        setFormType(new PdfName("FormType"));
        setFRM(new PdfName("FRM"));
        setFT(new PdfName("FT"));
        setFunction(new PdfName("Function"));
        setFunctionType(new PdfName("FunctionType"));
        setFunctions(new PdfName("Functions"));
        setGamma(new PdfName("Gamma"));
        setH(new PdfName("H"));
        // The underscore is part of the stored text, so fromString("GTS_PDFA1") returns this
        // instance.
        setGTSPDFA1(new PdfName("GTS_PDFA1"));
        setHeight(new PdfName("Height"));
        setHideMenubar(new PdfName("HideMenubar"));
        setHideToolbar(new PdfName("HideToolbar"));
        setHideWindowUI(new PdfName("HideWindowUI"));
        setICCBased(new PdfName("ICCBased"));
        setI(new PdfName("I"));
        setID(new PdfName("ID"));
        setIDTree(new PdfName("IDTree"));
        setIdentity(new PdfName("Identity"));
        // The hyphen is part of the name, so fromString("Identity-H") returns this instance, and
        // fromString("IdentityH") builds a new one in rawNames.
        setIdentityH(new PdfName("Identity-H"));
        setIdentityV(new PdfName("Identity-V"));
        setIM(new PdfName("IM"));
        setImage(new PdfName("Image"));
        setImageMask(new PdfName("ImageMask"));
        setIndex(new PdfName("Index"));
        setIndexed(new PdfName("Indexed"));
        setInfo(new PdfName("Info"));
        setItalicAngle(new PdfName("ItalicAngle"));
        setJavaScript(new PdfName("JavaScript"));
        setJBIG2Decode(new PdfName("JBIG2Decode"));
        setJBIG2Globals(new PdfName("JBIG2Globals"));
        setJPXDecode(new PdfName("JPXDecode"));
        setK(new PdfName("K"));
        setKeywords(new PdfName("Keywords"));
        setKids(new PdfName("Kids"));
        setLab(new PdfName("Lab"));
        setLang(new PdfName("Lang"));
        setLastChar(new PdfName("LastChar"));
        setLastModified(new PdfName("LastModified"));
        setLC(new PdfName("LC"));
        setL(new PdfName("L"));
        setLeading(new PdfName("Leading"));
        setLegalAttestation(new PdfName("LegalAttestation"));
        setLength(new PdfName("Length"));
        setLength1(new PdfName("Length1"));
        setLength2(new PdfName("Length2"));
        setLimits(new PdfName("Limits"));
        setLJ(new PdfName("LJ"));
        setLW(new PdfName("LW"));
        setLZWDecode(new PdfName("LZWDecode"));
        setLZW(new PdfName("LZW"));
        setM(new PdfName("M"));
        setMac(new PdfName("Mac"));
        setMacRomanEncoding(new PdfName("MacRomanEncoding"));
        setMarkInfo(new PdfName("MarkInfo"));
        setMask(new PdfName("Mask"));
        setMatrix(new PdfName("Matrix"));
        setMaxLen(new PdfName("MaxLen"));
        setMaxWidth(new PdfName("MaxWidth"));
        setMCID(new PdfName("MCID"));
        setMDP(new PdfName("MDP"));
        setMediaBox(new PdfName("MediaBox"));
        setMetadata(new PdfName("Metadata"));
        setMissingWidth(new PdfName("MissingWidth"));
        setML(new PdfName("ML"));
        setMMType1(new PdfName("MMType1"));
        setModDate(new PdfName("ModDate"));
        setN(new PdfName("N"));
        setNameKey(new PdfName("Name"));
        setNames(new PdfName("Names"));
        setNext(new PdfName("Next"));
        setNM(new PdfName("NM"));
        setNonEFontNoWarn(new PdfName("NonEFontNoWarn"));
        setNonFullScreenPageMode(new PdfName("NonFullScreenPageMode"));
        setNums(new PdfName("Nums"));
        setO(new PdfName("O"));
        setObj(new PdfName("Obj"));
        setObjStm(new PdfName("ObjStm"));
        setOC(new PdfName("OC"));
        setOCG(new PdfName("OCG"));
        setOCGs(new PdfName("OCGs"));
        setOCProperties(new PdfName("OCProperties"));
        setOFF(new PdfName("OFF"));
        setON(new PdfName("ON"));
        setOP(new PdfName("OP"));
        // Lower-case "op" is registered separately from "OP" on the line before it.
        setOp(new PdfName("op"));
        setOPM(new PdfName("OPM"));
        setOpt(new PdfName("Opt"));
        setOS(new PdfName("OS"));
        setOutlines(new PdfName("Outlines"));
        setOutputIntent(new PdfName("OutputIntent"));
        setOutputIntents(new PdfName("OutputIntents"));
        setOutputCondition(new PdfName("OutputCondition"));
        setOutputConditionIdentifier(new PdfName("OutputConditionIdentifier"));
        setOpenAction(new PdfName("OpenAction"));
        setOrder(new PdfName("Order"));
        setOrdering(new PdfName("Ordering"));
        setP(new PdfName("P"));
        setPage(new PdfName("Page"));
        setPageLabels(new PdfName("PageLabels"));
        setPageLayout(new PdfName("PageLayout"));
        setPageMode(new PdfName("PageMode"));
        setPages(new PdfName("Pages"));
        setPaintType(new PdfName("PaintType"));
        setParent(new PdfName("Parent"));
        setParentTree(new PdfName("ParentTree"));
        setParentTreeNextKey(new PdfName("ParentTreeNextKey"));
        setPattern(new PdfName("Pattern"));
        setPatternType(new PdfName("PatternType"));
        setPDFDocEncoding(new PdfName("PDFDocEncoding"));
        setPg(new PdfName("Pg"));
        setPreRelease(new PdfName("PreRelease"));
        setPredictor(new PdfName("Predictor"));
        setPrev(new PdfName("Prev"));
        setPrintArea(new PdfName("PrintArea"));
        setPrintClip(new PdfName("PrintClip"));
        setPrintScaling(new PdfName("PrintScaling"));
        setProcSet(new PdfName("ProcSet"));
        setProducer(new PdfName("Producer"));
        // The underscore in "Prop_Build" is kept, so a lookup must include it.
        setPropBuild(new PdfName("Prop_Build"));
        setProperties(new PdfName("Properties"));
        setPubSec(new PdfName("PubSec"));
        setQ(new PdfName("Q"));
        setR(new PdfName("R"));
        setRange(new PdfName("Range"));
        setReasons(new PdfName("Reasons"));
        setRecipients(new PdfName("Recipients"));
        setRect(new PdfName("Rect"));
        setRegistry(new PdfName("Registry"));
        setRegistryName(new PdfName("RegistryName"));
        setResources(new PdfName("Resources"));
        setRI(new PdfName("RI"));
        setRoleMap(new PdfName("RoleMap"));
        setRoot(new PdfName("Root"));
        setRotate(new PdfName("Rotate"));
        setRows(new PdfName("Rows"));
        setRunLengthDecode(new PdfName("RunLengthDecode"));
        setRL(new PdfName("RL"));
        setRV(new PdfName("RV"));
        setS(new PdfName("S"));
        setSA(new PdfName("SA"));
        setSE(new PdfName("SE"));
        setSeparation(new PdfName("Separation"));
        setSetF(new PdfName("SetF"));
        setSetFf(new PdfName("SetFf"));
        setShading(new PdfName("Shading"));
        setShadingType(new PdfName("ShadingType"));
        setSM(new PdfName("SM"));
        setSMask(new PdfName("SMask"));
        setSize(new PdfName("Size"));
        setStandardEncoding(new PdfName("StandardEncoding"));
        setStatus(new PdfName("Status"));
        setStdCF(new PdfName("StdCF"));
        setStemH(new PdfName("StemH"));
        setStemV(new PdfName("StemV"));
        setStmF(new PdfName("StmF"));
        setStrF(new PdfName("StrF"));
        setStructParent(new PdfName("StructParent"));
        setStructParents(new PdfName("StructParents"));
        setStructTreeRoot(new PdfName("StructTreeRoot"));
        setSubFilter(new PdfName("SubFilter"));
        setSubj(new PdfName("Subj"));
        setSubject(new PdfName("Subject"));
        setSupplement(new PdfName("Supplement"));
        setSubtype(new PdfName("Subtype"));
        setSV(new PdfName("SV"));
        setT(new PdfName("T"));
        setTarget(new PdfName("Target"));
        setThreads(new PdfName("Threads"));
        setTilingType(new PdfName("TilingType"));
        setTimeStamp(new PdfName("TimeStamp"));
        setTitle(new PdfName("Title"));
        setTK(new PdfName("TK"));
        setTrapped(new PdfName("Trapped"));
        setTrimBox(new PdfName("TrimBox"));
        setTrueType(new PdfName("TrueType"));
        setTrustedMode(new PdfName("TrustedMode"));
        setToUnicode(new PdfName("ToUnicode"));
        setTU(new PdfName("TU"));
        setType(new PdfName("Type"));
        setType0(new PdfName("Type0"));
        setType1(new PdfName("Type1"));
        setType3(new PdfName("Type3"));
        setU(new PdfName("U"));
        setUF(new PdfName("UF"));
        setUnchanged(new PdfName("Unchanged"));
        setUnix(new PdfName("Unix"));
        setURI(new PdfName("URI"));
        setURL(new PdfName("URL"));
        setV(new PdfName("V"));
        setVersion(new PdfName("Version"));
        setVerticesPerRow(new PdfName("VerticesPerRow"));
        setViewArea(new PdfName("ViewArea"));
        setViewClip(new PdfName("ViewClip"));
        setViewerPreferences(new PdfName("ViewerPreferences"));
        setW(new PdfName("W"));
        setWidth(new PdfName("Width"));
        setWidths(new PdfName("Widths"));
        setWinAnsiEncoding(new PdfName("WinAnsiEncoding"));
        setWhitePoint(new PdfName("WhitePoint"));
        setXHeight(new PdfName("XHeight"));
        setXObject(new PdfName("XObject"));
        setXRef(new PdfName("XRef"));
        setXRefStm(new PdfName("XRefStm"));
        setXStep(new PdfName("XStep"));
        setYStep(new PdfName("YStep"));
        setSubFilter2(new PdfName("SubFilter"));
        // Dotted texts such as this one are stored whole; the dots are not split or treated in any
        // special way by the lookups.
        setAdobePPKLite(new PdfName("Adobe.PPKLite"));
        setEntrustPPKEF(new PdfName("Entrust.PPKEF"));
        setCICISignIt(new PdfName("CICI.SignIt"));
        setVeriSignPPKVS(new PdfName("VeriSign.PPKVS"));
        // This lower-case dotted name also contains an underscore, and it is registered with
        // exactly this text.
        setAdbeX509RsaSha1(new PdfName("adbe.x509.rsa_sha1"));
        setAdbePkcs7Detached(new PdfName("adbe.pkcs7.detached"));
        setAdbePkcs7Sha1(new PdfName("adbe.pkcs7.sha1"));
        setLocation(new PdfName("Location"));
        setReason(new PdfName("Reason"));
        setByteRange(new PdfName("ByteRange"));
        setSig(new PdfName("Sig"));
        setSigFlags(new PdfName("SigFlags"));
        setNormal(new PdfName("Normal"));
        setCompatible(new PdfName("Compatible"));
        setMultiply(new PdfName("Multiply"));
        setScreen(new PdfName("Screen"));
        setOverlay(new PdfName("Overlay"));
        setDarken(new PdfName("Darken"));
        setLighten(new PdfName("Lighten"));
        setColorDodge(new PdfName("ColorDodge"));
        setColorBurn(new PdfName("ColorBurn"));
        setHardLight(new PdfName("HardLight"));
        setSoftLight(new PdfName("SoftLight"));
        setDifference(new PdfName("Difference"));
        setExclusion(new PdfName("Exclusion"));
        setHue(new PdfName("Hue"));
        setSaturation(new PdfName("Saturation"));
        setLuminosity(new PdfName("Luminosity"));
        // This is the last registration. Once the block ends, every predefined name is in
        // internedNames, and later lookups only add to rawNames.
        setColor(new PdfName("Color"));
    }

    /**
     * Called only from the static block. After storing the text, it registers this instance in
     * internedNames under that text, so later fromString and getOrCreate calls for the same text
     * return this object instead of building a new one.
     */
    private PdfName(String name) {
        this.name = name;
        internedNames.set_Item(name, this);
    }

    /**
     * The setters are private and are called from the static block. Outside its setter, no code in
     * the class writes a predefined field, so the instance stored during initialization stays in
     * place.
     */
    private static void setNonEFontNoWarn(PdfName value) {
        nonEFontNoWarn = value;
    }

    /**
     * "DP" is the short key that inline image dictionaries use for decode parameters. It is a
     * different instance from getDecodeParms, and a dictionary lookup under one key does not find
     * an entry stored under the other.
     */
    public static PdfName getDP() {
        return dP;
    }

    /**
     * The soft-mask key, used in image XObjects and in graphics state dictionaries. It is the
     * instance registered for "SMask" during initialization.
     */
    public static PdfName getSMask() {
        return sMask;
    }

    /**
     * In a trailer or cross-reference stream, "Prev" gives the byte offset of the previous
     * cross-reference section, which lets a reader walk the chain of incremental updates
     * backwards.
     */
    public static PdfName getPrev() {
        return prev;
    }

    /**
     * One of the three CIDSystemInfo keys. The other two are returned by getOrdering and
     * getSupplement.
     */
    public static PdfName getRegistry() {
        return registry;
    }

    /**
     * The resource dictionary key used by pages, form XObjects and patterns. Fonts, colour spaces
     * and XObjects are looked up through the dictionary under this key.
     */
    public static PdfName getResources() {
        return resources;
    }

    /**
     * The trailer key that refers to the document catalog, whose Type value is the instance from
     * getCatalog.
     */
    public static PdfName getRoot() {
        return root;
    }

    /**
     * The full run-length filter name. Inline images may use the short form from getRL, which is a
     * separate instance.
     */
    public static PdfName getRunLengthDecode() {
        return runLengthDecode;
    }

    /**
     * The short form of the run-length filter name. It has different text from getRunLengthDecode,
     * so a filter check has to compare against both instances to accept either spelling.
     */
    public static PdfName getRL() {
        return rL;
    }

    /**
     * The colour space family name that begins a Separation colour space array. It is followed
     * there by the colorant name, the alternate space and a tint transform.
     */
    public static PdfName getSeparation() {
        return separation;
    }

    /**
     * The key for a shading dictionary, used in shading patterns and in shading resources.
     */
    public static PdfName getShading() {
        return shading;
    }

    /**
     * The shading dictionary entry whose integer selects the shading kind, for example 2 for axial
     * and 3 for radial.
     */
    public static PdfName getShadingType() {
        return shadingType;
    }

    /**
     * The JPEG 2000 filter name, returned as the single instance registered for "JPXDecode".
     */
    public static PdfName getJPXDecode() {
        return jPXDecode;
    }

    /**
     * The array key listing child nodes, used by page tree nodes and by name and number tree
     * nodes.
     */
    public static PdfName getKids() {
        return kids;
    }

    /**
     * The image Decode array maps sample values to colour values. It holds two numbers for each
     * colour component, for example four numbers for a two-component image.
     */
    public static PdfName getDecode() {
        return decode;
    }

    /**
     * The family name of the CIE L*a*b* colour space.
     */
    public static PdfName getLab() {
        return lab;
    }

    /**
     * Together with FirstChar it bounds the Widths array of a simple font. The array length is
     * LastChar - FirstChar + 1, so FirstChar 32 and LastChar 126 give 95 widths.
     */
    public static PdfName getLastChar() {
        return lastChar;
    }

    /**
     * The graphics state key for the line cap style. Its siblings are getLJ for the line join and
     * getLW for the line width.
     */
    public static PdfName getLC() {
        return lC;
    }

    /**
     * The stream dictionary key giving the number of bytes of stream data. A reader uses it to
     * find where the stream body ends.
     */
    public static PdfName getLength() {
        return length;
    }

    /**
     * The graphics state key for the line join style.
     */
    public static PdfName getLJ() {
        return lJ;
    }

    /**
     * The graphics state key for the line width.
     */
    public static PdfName getLW() {
        return lW;
    }

    /**
     * The full LZW filter name. The short form "LZW" from getLZW is a separate instance.
     */
    public static PdfName getLZWDecode() {
        return lZWDecode;
    }

    /**
     * The short form of the LZW filter name, as used by inline images.
     */
    public static PdfName getLZW() {
        return lZW;
    }

    /**
     * One of the predefined simple font encodings, alongside the instance from getWinAnsiEncoding.
     */
    public static PdfName getMacRomanEncoding() {
        return macRomanEncoding;
    }

    /**
     * The image Mask entry, which holds either a stencil mask stream or an array of colour-key
     * ranges.
     */
    public static PdfName getMask() {
        return mask;
    }

    /**
     * The key for a transformation matrix, for example in form XObjects and patterns. Its value is
     * six numbers.
     */
    public static PdfName getMatrix() {
        return matrix;
    }

    /**
     * The page boundary key giving the full page rectangle as four numbers.
     */
    public static PdfName getMediaBox() {
        return mediaBox;
    }

    /**
     * The font descriptor width used for character codes that have no entry in Widths.
     */
    public static PdfName getMissingWidth() {
        return missingWidth;
    }

    /**
     * The font Subtype value for multiple master fonts.
     */
    public static PdfName getMMType1() {
        return mMType1;
    }

    /**
     * Returns the instance kept in nKey, whose text is "N". In an ICCBased stream, for example,
     * this key gives the number of colour components.
     */
    public static PdfName getN() {
        return nKey;
    }

    /**
     * The Type value of object streams, which pack several objects into one compressed stream.
     */
    public static PdfName getObjStm() {
        return objStm;
    }

    /**
     * The CIDSystemInfo key that names the character collection within a registry.
     */
    public static PdfName getOrdering() {
        return ordering;
    }

    /**
     * Returns the instance kept in pKey, whose text is "P".
     */
    public static PdfName getP() {
        return pKey;
    }

    /**
     * The Type value of page leaf nodes. Intermediate nodes use the value from getPages.
     */
    public static PdfName getPage() {
        return page;
    }

    /**
     * The Type value of page tree nodes that have Kids.
     */
    public static PdfName getPages() {
        return pages;
    }

    /**
     * The key linking a page or page tree node to its parent node.
     */
    public static PdfName getParent() {
        return parent;
    }

    /**
     * The key for pattern resources, and also the family name of the Pattern colour space.
     */
    public static PdfName getPattern() {
        return pattern;
    }

    /**
     * The pattern dictionary entry: 1 selects a tiling pattern and 2 selects a shading pattern.
     */
    public static PdfName getPatternType() {
        return patternType;
    }

    /**
     * A DecodeParms entry for Flate and LZW. The value 2 selects the TIFF predictor, and values
     * from 10 to 15 select the PNG predictors, which also read Colors, BitsPerComponent and
     * Columns.
     */
    public static PdfName getPredictor() {
        return predictor;
    }

    /**
     * The default glyph width of a CIDFont, in glyph space units, for CIDs not listed under the
     * key from getW.
     */
    public static PdfName getDW() {
        return dW;
    }

    /**
     * HardLight and the blend mode names that follow (SoftLight, Difference, Exclusion, Hue,
     * Saturation, Luminosity and Color) are the values a graphics state gives to select how
     * colours are composited.
     */
    public static PdfName getHardLight() {
        return hardLight;
    }

    public static PdfName getSoftLight() {
        return softLight;
    }

    public static PdfName getDifference() {
        return difference;
    }

    public static PdfName getExclusion() {
        return exclusion;
    }

    public static PdfName getHue() {
        return hue;
    }

    public static PdfName getSaturation() {
        return saturation;
    }

    /**
     * Besides being a blend mode, "Luminosity" also appears as a soft-mask subtype. Both uses
     * share this one instance.
     */
    public static PdfName getLuminosity() {
        return luminosity;
    }

    /**
     * "Color" is a non-separable blend mode. It takes the hue and saturation of the source and the
     * luminosity of the backdrop.
     */
    public static PdfName getColor() {
        return color;
    }

    /**
     * In a trailer, Size is one more than the highest object number. Objects numbered 0 to 9 give
     * a Size of 10.
     */
    public static PdfName getSize() {
        return size;
    }

    /**
     * The CIDSystemInfo supplement number, which identifies how far the character collection
     * extends.
     */
    public static PdfName getSupplement() {
        return supplement;
    }

    /**
     * The key that distinguishes variants inside one Type, for example the font kind or the
     * XObject kind.
     */
    public static PdfName getSubtype() {
        return subtype;
    }

    /**
     * The font Subtype value for TrueType simple fonts.
     */
    public static PdfName getTrueType() {
        return trueType;
    }

    /**
     * The key for a CMap stream that maps character codes to Unicode text.
     */
    public static PdfName getToUnicode() {
        return toUnicode;
    }

    /**
     * The Type key used by most dictionaries, compared against values such as the ones from
     * getPage or getFont.
     */
    public static PdfName getType() {
        return type;
    }

    /**
     * The composite font Subtype. Its glyphs come from the CIDFont listed under the key from
     * getDescendantFonts.
     */
    public static PdfName getType0() {
        return type0;
    }

    /**
     * The font Subtype value for Type 1 simple fonts.
     */
    public static PdfName getType1() {
        return type1;
    }

    /**
     * The font Subtype value for fonts whose glyphs are drawn by content streams listed under the
     * key from getCharProcs.
     */
    public static PdfName getType3() {
        return type3;
    }

    /**
     * The catalog key that can state a PDF version in place of the one in the file header.
     */
    public static PdfName getVersion() {
        return version;
    }

    /**
     * Returns the instance kept in wKey, whose text is "W". In a cross-reference stream, W lists
     * the byte widths of the fields: [1 2 1] gives 1 + 2 + 1 = 4 bytes per entry.
     */
    public static PdfName getW() {
        return wKey;
    }

    /**
     * The image dictionary key for the width in samples. With Height it sets the number of samples
     * to read.
     */
    public static PdfName getWidth() {
        return width;
    }

    /**
     * The simple font array of glyph widths, indexed from FirstChar.
     */
    public static PdfName getWidths() {
        return widths;
    }

    /**
     * A predefined simple font encoding. It is a separate instance from the one for
     * MacRomanEncoding.
     */
    public static PdfName getWinAnsiEncoding() {
        return winAnsiEncoding;
    }

    /**
     * The font descriptor key for the height of lower-case letters.
     */
    public static PdfName getXHeight() {
        return xHeight;
    }

    /**
     * The colour space resource name that, when present, replaces DeviceCMYK. DefaultRGB and
     * DefaultGray do the same for their device spaces.
     */
    public static PdfName getDefaultCMYK() {
        return defaultCMYK;
    }

    /**
     * The resource key for external objects, which are images and forms.
     */
    public static PdfName getXObject() {
        return xObject;
    }

    /**
     * The Type value of cross-reference streams.
     */
    public static PdfName getXRef() {
        return xRef;
    }

    /**
     * Normal is the default blend mode. "Compatible" is handled the same way as Normal, and the
     * other getters in this group return the remaining standard blend modes.
     */
    public static PdfName getNormal() {
        return normal;
    }

    /**
     * Returns the instance kept in c1Key. In an exponential function this key holds the output
     * values at input 1.0, and the instance from getC0 holds them at 0.0.
     */
    public static PdfName getC1() {
        return c1Key;
    }

    public static PdfName getCompatible() {
        return compatible;
    }

    public static PdfName getMultiply() {
        return multiply;
    }

    public static PdfName getScreen() {
        return screen;
    }

    public static PdfName getOverlay() {
        return overlay;
    }

    public static PdfName getDarken() {
        return darken;
    }

    public static PdfName getLighten() {
        return lighten;
    }

    public static PdfName getColorDodge() {
        return colorDodge;
    }

    /**
     * The short form of the ASCIIHexDecode filter name, as used by inline images. It is a separate
     * instance from the full name.
     */
    public static PdfName getAHx() {
        return aHx;
    }

    public static PdfName getColorBurn() {
        return colorBurn;
    }

    /**
     * An LZW parameter, defaulting to 1, which controls whether the code width grows one code
     * early.
     */
    public static PdfName getEarlyChange() {
        return earlyChange;
    }

    /**
     * The document information dictionary key for the author text.
     */
    public static PdfName getAuthor() {
        return author;
    }

    /**
     * "CA" sets the stroking constant alpha in a graphics state. The lower-case key from getCa
     * sets the non-stroking alpha.
     */
    public static PdfName getCA() {
        return cA;
    }

    /**
     * In an encoding dictionary, the encoding that Differences is applied on top of.
     */
    public static PdfName getBaseEncoding() {
        return baseEncoding;
    }

    /**
     * Returns the instance kept in caLower, whose text is lower-case "ca". It is the non-stroking
     * alpha key, and it is a different instance from getCA.
     */
    public static PdfName getCa() {
        return caLower;
    }

    /**
     * The family name of a calibrated gray colour space, which is followed by its parameter
     * dictionary.
     */
    public static PdfName getCalGray() {
        return calGray;
    }

    /**
     * The full filter parameter key. Inline images use "DP", from getDP, instead.
     */
    public static PdfName getDecodeParms() {
        return decodeParms;
    }

    /**
     * The font key that selects the byte-to-glyph encoding, given either as a name or as a
     * dictionary.
     */
    public static PdfName getEncoding() {
        return encoding;
    }

    public static PdfName getDefaultRGB() {
        return defaultRGB;
    }

    /**
     * A predictor parameter giving the number of colour components per sample, defaulting to 1.
     */
    public static PdfName getColors() {
        return colors;
    }

    /**
     * The trailer key that refers to the encryption dictionary. When it is present, strings and
     * streams are encrypted.
     */
    public static PdfName getEncrypt() {
        return encrypt;
    }

    /**
     * The font key that names the PostScript name of the font.
     */
    public static PdfName getBaseFont() {
        return baseFont;
    }

    public static PdfName getDefaultGray() {
        return defaultGray;
    }

    /**
     * The resource key for graphics state parameter dictionaries.
     */
    public static PdfName getExtGState() {
        return extGState;
    }

    /**
     * The family name of a calibrated RGB colour space.
     */
    public static PdfName getCalRGB() {
        return calRGB;
    }

    /**
     * Returns the instance kept in dKey, whose text is "D". It is used, for example, as a
     * destination key and as a dash-pattern key.
     */
    public static PdfName getD() {
        return dKey;
    }

    /**
     * The font descriptor key for the height of flat capital letters.
     */
    public static PdfName getCapHeight() {
        return capHeight;
    }

    /**
     * The full name of the ASCII base-85 filter. Its short form comes from getA85.
     */
    public static PdfName getASCII85Decode() {
        return aSCII85Decode;
    }

    /**
     * The stream key naming one filter or an array of filters. When there is an array, the filters
     * are applied in order while decoding.
     */
    public static PdfName getFilter() {
        return filter;
    }

    /**
     * The number of bits per colour component in an image. Inline images use the short key from
     * getBPC.
     */
    public static PdfName getBitsPerComponent() {
        return bitsPerComponent;
    }

    /**
     * The first character code covered by the Widths array.
     */
    public static PdfName getFirstChar() {
        return firstChar;
    }

    /**
     * The font descriptor bit field that describes font traits such as symbolic or fixed-pitch.
     */
    public static PdfName getFlags() {
        return flags;
    }

    /**
     * The key for alternate text used in structure elements and annotations.
     */
    public static PdfName getAlt() {
        return alt;
    }

    /**
     * The three-component device colour space name.
     */
    public static PdfName getDeviceRGB() {
        return deviceRGB;
    }

    /**
     * The key for an image or resource colour space. Inline images use the short key from getCS.
     */
    public static PdfName getColorSpace() {
        return colorSpace;
    }

    /**
     * An encoding array where a number sets the next code and the names that follow take
     * successive codes. [32 /space /exclam] maps codes 32 and 33.
     */
    public static PdfName getDifferences() {
        return differences;
    }

    /**
     * The short form of the ASCII base-85 filter name.
     */
    public static PdfName getA85() {
        return a85;
    }

    /**
     * The four-component device colour space name.
     */
    public static PdfName getDeviceCMYK() {
        return deviceCMYK;
    }

    /**
     * The full zlib/deflate filter name. The short form "Fl" comes from getFl.
     */
    public static PdfName getFlateDecode() {
        return flateDecode;
    }

    /**
     * Returns the instance kept in flKey, whose text is "Fl". It is a different instance from the
     * "FL" instance, which differs only in case.
     */
    public static PdfName getFl() {
        return flKey;
    }

    /**
     * The resource key for fonts, and also the Type value of font dictionaries.
     */
    public static PdfName getFont() {
        return font;
    }

    /**
     * The inline-image short form of BitsPerComponent.
     */
    public static PdfName getBPC() {
        return bPC;
    }

    /**
     * The font descriptor bounding box of all glyphs, given as four numbers.
     */
    public static PdfName getFontBBox() {
        return fontBBox;
    }

    public static PdfName getFontFamily() {
        return fontFamily;
    }

    /**
     * A predictor parameter giving the number of samples per row, defaulting to 1. The CCITT
     * filter uses the same key for the image width.
     */
    public static PdfName getColumns() {
        return columns;
    }

    /**
     * The font descriptor key for the maximum height above the baseline. Descent from getDescent
     * is the matching value below the baseline.
     */
    public static PdfName getAscent() {
        return ascent;
    }

    /**
     * The font key for the descriptor dictionary that holds the metrics and the embedded font file
     * keys.
     */
    public static PdfName getFontDescriptor() {
        return fontDescriptor;
    }

    public static PdfName getFontWeight() {
        return fontWeight;
    }

    public static PdfName getFontName() {
        return fontName;
    }

    /**
     * The font descriptor key for the vertical stem thickness.
     */
    public static PdfName getStemV() {
        return stemV;
    }

    /**
     * The full JPEG filter name. The short form "DCT" comes from getDCT.
     */
    public static PdfName getDCTDecode() {
        return dCTDecode;
    }

    /**
     * The short form of the JPEG filter name.
     */
    public static PdfName getDCT() {
        return dCT;
    }

    /**
     * The one-component device colour space name.
     */
    public static PdfName getDeviceGray() {
        return deviceGray;
    }

    /**
     * The page key for the content stream, or for an array of streams that are read as one.
     */
    public static PdfName getContents() {
        return contents;
    }

    public static PdfName getFunction() {
        return function;
    }

    /**
     * The function dictionary selector: 0 for sampled, 2 for exponential, 3 for stitching and 4
     * for PostScript calculator functions.
     */
    public static PdfName getFunctionType() {
        return functionType;
    }

    /**
     * Shading geometry. An axial shading has four numbers (x0 y0 x1 y1), and a radial shading has
     * six, which add a radius to each centre.
     */
    public static PdfName getCoords() {
        return coords;
    }

    public static PdfName getHeight() {
        return height;
    }

    /**
     * The full CCITT fax filter name. Its short form comes from getCCF.
     */
    public static PdfName getCCITTFaxDecode() {
        return cCITTFaxDecode;
    }

    /**
     * The node count key, for example the number of leaf pages under a page tree node.
     */
    public static PdfName getCount() {
        return count;
    }

    public static PdfName getDescent() {
        return descent;
    }

    /**
     * The short form of the CCITT fax filter name.
     */
    public static PdfName getCCF() {
        return cCF;
    }

    /**
     * The filter name that hands decryption to a named crypt filter.
     */
    public static PdfName getCrypt() {
        return crypt;
    }

    /**
     * A function key giving the input interval as pairs of numbers.
     */
    public static PdfName getDomain() {
        return domain;
    }

    /**
     * Used, for example, as a crypt filter name and as a CIDToGIDMap value.
     */
    public static PdfName getIdentity() {
        return identity;
    }

    /**
     * The Type value of the document catalog, which the trailer key from getRoot refers to.
     */
    public static PdfName getCatalog() {
        return catalog;
    }

    public static PdfName getCIDFontType0() {
        return cIDFontType0;
    }

    /**
     * The inline-image short form of ColorSpace.
     */
    public static PdfName getCS() {
        return cS;
    }

    /**
     * The colour space family for several named colorants with one alternate space and tint
     * transform.
     */
    public static PdfName getDeviceN() {
        return deviceN;
    }

    public static PdfName getASCIIHexDecode() {
        return aSCIIHexDecode;
    }

    /**
     * A boolean image key. When it is true, the image is a one-bit stencil mask painted with the
     * current colour.
     */
    public static PdfName getImageMask() {
        return imageMask;
    }

    /**
     * In a cross-reference stream, Index lists pairs of first object number and count. [0 5 10 3]
     * covers objects 0 to 4 and 10 to 12.
     */
    public static PdfName getIndex() {
        return index;
    }

    public static PdfName getC0() {
        return c0Key;
    }

    /**
     * The composite font key for the one-element array that holds its CIDFont.
     */
    public static PdfName getDescendantFonts() {
        return descendantFonts;
    }

    /**
     * The colour space family written as [/Indexed base hival lookup], where hival is the highest
     * valid index.
     */
    public static PdfName getIndexed() {
        return indexed;
    }

    public static PdfName getCIDFontType2() {
        return cIDFontType2;
    }

    /**
     * The trailer key that refers to the document information dictionary.
     */
    public static PdfName getInfo() {
        return info;
    }

    /**
     * The font descriptor angle of slant in degrees, negative for fonts that lean right.
     */
    public static PdfName getItalicAngle() {
        return italicAngle;
    }

    /**
     * The JBIG2 filter name. Its related global-segments key has no getter in this class.
     */
    public static PdfName getJBIG2Decode() {
        return jBIG2Decode;
    }

    /**
     * The key for replacement text of marked content or structure elements.
     */
    public static PdfName getActualText() {
        return actualText;
    }

    /**
     * The catalog key for the root of the document outline.
     */
    public static PdfName getOutlines() {
        return outlines;
    }

    /**
     * A function key giving output bounds as pairs of numbers, needed for sampled and PostScript
     * calculator functions.
     */
    public static PdfName getRange() {
        return range;
    }

    /**
     * Two booleans in axial and radial shadings that say whether to extend the shading past its
     * start and end points.
     */
    public static PdfName getExtend() {
        return extend;
    }

    /*
     * Keys that callers name but that the static block does not create; the tree does not show
     * their text.
     */
    public static PdfName baseSpaceKeyword() {
        throw new UnsupportedOperationException("PdfName.baseSpaceKeyword is not available here");
    }

    public static PdfName preservedName() {
        throw new UnsupportedOperationException("PdfName.preservedName is not available here");
    }

    public static PdfName pageIndex() {
        throw new UnsupportedOperationException("PdfName.pageIndex is not available here");
    }

    public static PdfName depth() {
        throw new UnsupportedOperationException("PdfName.depth is not available here");
    }

    public static PdfName flagKeyA() {
        throw new UnsupportedOperationException("PdfName.flagKeyA is not available here");
    }

    public static PdfName flagKeyB() {
        throw new UnsupportedOperationException("PdfName.flagKeyB is not available here");
    }

    public static PdfName flagKeyC() {
        throw new UnsupportedOperationException("PdfName.flagKeyC is not available here");
    }

    public static PdfName subtypeA() {
        throw new UnsupportedOperationException("PdfName.subtypeA is not available here");
    }

    public static PdfName subtypeB() {
        throw new UnsupportedOperationException("PdfName.subtypeB is not available here");
    }

    public static PdfName subtypeC() {
        throw new UnsupportedOperationException("PdfName.subtypeC is not available here");
    }

    /**
     * Returns the text without the slash, for example "Type" for getType(), while toString gives
     * "/Type".
     */
    public final String getName() {
        return name;
    }

    private PdfName(String name, boolean enabled_interning) {
        this.name = name;
        // Both lookup methods pass false, so names created after initialization go into rawNames.
        // The true branch registers in internedNames, as the one-argument constructor does.
        if (enabled_interning) {
            internedNames.set_Item(name, this);
        } else {
            rawNames.set_Item(name, this);
        }
    }

    private static void setJBIG2Globals(PdfName value) {
        jBIG2Globals = value;
    }

    private static void setJavaScript(PdfName value) {
        javaScript = value;
    }

    private static void setCapHeight(PdfName value) {
        capHeight = value;
    }

    private static void setDomain(PdfName value) {
        domain = value;
    }

    private static void setSHA384(PdfName value) {
        sHA384 = value;
    }

    private static void setSHA512(PdfName value) {
        sHA512 = value;
    }

    private static void setRIPEMD160(PdfName value) {
        rIPEMD160 = value;
    }

    private static void setDirection(PdfName value) {
        direction = value;
    }

    private static void setDisplayDocTitle(PdfName value) {
        displayDocTitle = value;
    }

    private static void setDL(PdfName value) {
        dL = value;
    }

    private static void setDocChecksum(PdfName value) {
        docChecksum = value;
    }

    private static void setDocTimeStamp(PdfName value) {
        docTimeStamp = value;
    }

    private static void setDocument(PdfName value) {
        document = value;
    }

    private static void setCS(PdfName value) {
        cS = value;
    }

    /**
     * Writes defaultKey, which holds the lower-case text "default".
     */
    private static void setDefaultKey(PdfName value) {
        defaultKey = value;
    }

    private static void setBPC(PdfName value) {
        bPC = value;
    }

    private static void setDefaultCMYK(PdfName value) {
        defaultCMYK = value;
    }

    private static void setDefaultRGB(PdfName value) {
        defaultRGB = value;
    }

    private static void setDefaultGray(PdfName value) {
        defaultGray = value;
    }

    /**
     * Writes dKey, the field that getD returns.
     */
    private static void setD(PdfName value) {
        dKey = value;
    }

    private static void setDA(PdfName value) {
        dA = value;
    }

    private static void setDate(PdfName value) {
        date = value;
    }

    private static void setDCTDecode(PdfName value) {
        dCTDecode = value;
    }

    private static void setDCT(PdfName value) {
        dCT = value;
    }

    private static void setDecode(PdfName value) {
        decode = value;
    }

    private static void setDecodeParms(PdfName value) {
        decodeParms = value;
    }

    private static void setDesc(PdfName value) {
        desc = value;
    }

    private static void setDescent(PdfName value) {
        descent = value;
    }

    private static void setDescendantFonts(PdfName value) {
        descendantFonts = value;
    }

    private static void setDest(PdfName value) {
        dest = value;
    }

    private static void setDests(PdfName value) {
        dests = value;
    }

    private static void setDestOutputProfile(PdfName value) {
        destOutputProfile = value;
    }

    private static void setDeviceCMYK(PdfName value) {
        deviceCMYK = value;
    }

    private static void setDeviceGray(PdfName value) {
        deviceGray = value;
    }

    private static void setDeviceN(PdfName value) {
        deviceN = value;
    }

    private static void setDeviceRGB(PdfName value) {
        deviceRGB = value;
    }

    private static void setDifferences(PdfName value) {
        differences = value;
    }

    private static void setDigestMethod(PdfName value) {
        digestMethod = value;
    }

    private static void setSHA1(PdfName value) {
        sHA1 = value;
    }

    private static void setSHA256(PdfName value) {
        sHA256 = value;
    }

    private static void setCCITTFaxDecode(PdfName value) {
        cCITTFaxDecode = value;
    }

    private static void setFFilter(PdfName value) {
        fFilter = value;
    }

    /**
     * Writes ffKey, whose text is "Ff".
     */
    private static void setFf(PdfName value) {
        ffKey = value;
    }

    private static void setFields(PdfName value) {
        fields = value;
    }

    private static void setFilespec(PdfName value) {
        filespec = value;
    }

    private static void setFilter(PdfName value) {
        filter = value;
    }

    private static void setFirst(PdfName value) {
        first = value;
    }

    private static void setFirstChar(PdfName value) {
        firstChar = value;
    }

    private static void setFitWindow(PdfName value) {
        fitWindow = value;
    }

    /**
     * Writes fL, the instance whose text is upper-case "FL".
     */
    private static void setFL(PdfName value) {
        fL = value;
    }

    private static void setDOS(PdfName value) {
        dOS = value;
    }

    private static void setDP(PdfName value) {
        dP = value;
    }

    private static void setDR(PdfName value) {
        dR = value;
    }

    private static void setDuplex(PdfName value) {
        duplex = value;
    }

    private static void setDV(PdfName value) {
        dV = value;
    }

    private static void setDW(PdfName value) {
        dW = value;
    }

    private static void setE(PdfName value) {
        eKey = value;
    }

    private static void setEF(PdfName value) {
        eF = value;
    }

    private static void setEarlyChange(PdfName value) {
        earlyChange = value;
    }

    private static void setEmbeddedFiles(PdfName value) {
        embeddedFiles = value;
    }

    private static void setEmbeddedFDFs(PdfName value) {
        embeddedFDFs = value;
    }

    private static void setEncode(PdfName value) {
        encode = value;
    }

    private static void setEncodedByteAlign(PdfName value) {
        encodedByteAlign = value;
    }

    private static void setEncoding(PdfName value) {
        encoding = value;
    }

    private static void setN90msRKSJH(PdfName value) {
        n90msRKSJH = value;
    }

    private static void setN90msRKSJV(PdfName value) {
        n90msRKSJV = value;
    }

    private static void setETenB5H(PdfName value) {
        eTenB5H = value;
    }

    private static void setETenB5V(PdfName value) {
        eTenB5V = value;
    }

    private static void setEncrypt(PdfName value) {
        encrypt = value;
    }

    private static void setEncryptMetadata(PdfName value) {
        encryptMetadata = value;
    }

    private static void setEndOfLine(PdfName value) {
        endOfLine = value;
    }

    private static void setExtGState(PdfName value) {
        extGState = value;
    }

    private static void setExtend(PdfName value) {
        extend = value;
    }

    /**
     * Writes extendsKey, which holds "Extends". This is a different text from "Extend", the one
     * that getExtend returns.
     */
    private static void setExtendsKey(PdfName value) {
        extendsKey = value;
    }

    private static void setF(PdfName value) {
        fKey = value;
    }

    private static void setFDecodeParms(PdfName value) {
        fDecodeParms = value;
    }

    private static void setCCF(PdfName value) {
        cCF = value;
    }

    private static void setAnnot(PdfName value) {
        annot = value;
    }

    private static void setA85(PdfName value) {
        a85 = value;
    }

    private static void setAnnots(PdfName value) {
        annots = value;
    }

    private static void setAttached(PdfName value) {
        attached = value;
    }

    private static void setAscent(PdfName value) {
        ascent = value;
    }

    private static void setBS(PdfName value) {
        bS = value;
    }

    private static void setCenterWindow(PdfName value) {
        centerWindow = value;
    }

    private static void setBitsPerComponent(PdfName value) {
        bitsPerComponent = value;
    }

    private static void setB(PdfName value) {
        bKey = value;
    }

    private static void setCF(PdfName value) {
        cF = value;
    }

    private static void setAntiAlias(PdfName value) {
        antiAlias = value;
    }

    private static void setBitsPerCoordinate(PdfName value) {
        bitsPerCoordinate = value;
    }

    private static void setCFM(PdfName value) {
        cFM = value;
    }

    private static void setASCII85Decode(PdfName value) {
        aSCII85Decode = value;
    }

    private static void setASCIIHexDecode(PdfName value) {
        aSCIIHexDecode = value;
    }

    private static void setBitsPerFlag(PdfName value) {
        bitsPerFlag = value;
    }

    private static void setAHx(PdfName value) {
        aHx = value;
    }

    private static void setCharProcs(PdfName value) {
        charProcs = value;
    }

    private static void setAPRef(PdfName value) {
        aPRef = value;
    }

    private static void setCharSet(PdfName value) {
        charSet = value;
    }

    private static void setCIDFontType0(PdfName value) {
        cIDFontType0 = value;
    }

    // Skips the leading slash and decodes #xx hex escapes.
    public static String decodeHexEscapes(String encoded) {
        CharBuilder buf = new CharBuilder();
        // The loop starts at index 1, so the first character is dropped whatever it is; the input
        // is expected to carry its leading slash. An empty string and a one-character string both
        // give an empty result. A null argument fails on encoded.length().
        for (int i = 1; i < encoded.length(); ++i) {
            int hValue;
            char c = encoded.charAt(i);

            // Worked example: for "/A#42" the loop starts at 'A' and appends it, then meets '#'.
            // The next two characters '4' and '2' give 4 << 4 = 64 plus 2, which is 66, or 'B', so
            // the result is "AB".
            if (c == '#') {
                // Each ++i moves past the character just consumed, so the loop's own ++i then
                // continues after the two hex digits. A '#' with fewer than two characters after
                // it makes charAt throw StringIndexOutOfBoundsException.
                hValue = hexDigitValue(encoded.charAt(++i)) << 4;
                hValue += hexDigitValue(encoded.charAt(++i));
                c = (char) hValue;
            }

            // Characters other than '#' are copied unchanged, so input with no escapes just loses
            // its first character: "/Type" gives "Type".
            buf.append(c);
        }
        return buf.toString();
    }

    /**
     * Looks up the exact text, checking internedNames first and then rawNames, and otherwise
     * builds and records a new raw instance. getOrCreate("Type") returns the getType() instance,
     * and a second call with a new text returns the instance made by the first. A null argument
     * gives null, but unlike fromString an empty string is looked up and, on first use,
     * registered. Holding the class lock keeps concurrent callers from creating two instances for
     * one text.
     */
    public static synchronized PdfName getOrCreate(String name) {
        return name != null
                ? (internedNames.containsKey(name)
                ? PdfName.internedNames.get_Item(name)
                : (rawNames.containsKey(name) ? rawNames.get_Item(name) : new PdfName(name, false)))
                : null;
    }

    /**
     * Writes caLower, the instance for lower-case "ca" that getCa returns.
     */
    private static void setCa(PdfName value) {
        caLower = value;
    }

    private static void setBackground(PdfName value) {
        background = value;
    }

    private static void setCalGray(PdfName value) {
        calGray = value;
    }

    private static void setActualText(PdfName value) {
        actualText = value;
    }

    private static void setC0(PdfName value) {
        c0Key = value;
    }

    private static void setCIDFontType2(PdfName value) {
        cIDFontType2 = value;
    }

    private static void setCIDSystemInfo(PdfName value) {
        cIDSystemInfo = value;
    }

    private static void setCIDToGIDMap(PdfName value) {
        cIDToGIDMap = value;
    }

    private static void setArtifact(PdfName value) {
        artifact = value;
    }

    private static void setColorants(PdfName value) {
        colorants = value;
    }

    private static void setColors(PdfName value) {
        colors = value;
    }

    private static void setBaseEncoding(PdfName value) {
        baseEncoding = value;
    }

    private static void setAIS(PdfName value) {
        aIS = value;
    }

    private static void setColorSpace(PdfName value) {
        colorSpace = value;
    }

    private static void setColumns(PdfName value) {
        columns = value;
    }

    private static void setBitsPerSample(PdfName value) {
        bitsPerSample = value;
    }

    private static void setBounds(PdfName value) {
        bounds = value;
    }

    private static void setC1(PdfName value) {
        c1Key = value;
    }

    private static void setBaseFont(PdfName value) {
        baseFont = value;
    }

    private static void setContactInfo(PdfName value) {
        contactInfo = value;
    }

    private static void setContents(PdfName value) {
        contents = value;
    }

    private static void setBaseState(PdfName value) {
        baseState = value;
    }

    private static void setCoords(PdfName value) {
        coords = value;
    }

    private static void setAP(PdfName value) {
        aP = value;
    }

    private static void setBBox(PdfName value) {
        bBox = value;
    }

    private static void setCatalog(PdfName value) {
        catalog = value;
    }

    private static void setApp(PdfName value) {
        app = value;
    }

    private static void setBlackIs1(PdfName value) {
        blackIs1 = value;
    }

    private static void setCalRGB(PdfName value) {
        calRGB = value;
    }

    private static void setCount(PdfName value) {
        count = value;
    }

    private static void setArtBox(PdfName value) {
        artBox = value;
    }

    private static void setAuthor(PdfName value) {
        author = value;
    }

    private static void setBlackPoint(PdfName value) {
        blackPoint = value;
    }

    private static void setBleedBox(PdfName value) {
        bleedBox = value;
    }

    private static void setCA(PdfName value) {
        cA = value;
    }

    private static void setAlt(PdfName value) {
        alt = value;
    }

    private static void setAlternate(PdfName value) {
        alternate = value;
    }

    private static void setClrF(PdfName value) {
        clrF = value;
    }

    private static void setClrFf(PdfName value) {
        clrFf = value;
    }

    private static void setAS(PdfName value) {
        aS = value;
    }

    private static void setC(PdfName value) {
        cKey = value;
    }

    private static void setCreationDate(PdfName value) {
        creationDate = value;
    }

    private static void setAvgWidth(PdfName value) {
        avgWidth = value;
    }

    private static void setCreator(PdfName value) {
        creator = value;
    }

    private static void setCropBox(PdfName value) {
        cropBox = value;
    }

    private static void setCrypt(PdfName value) {
        crypt = value;
    }

    private static void setAcroForm(PdfName value) {
        acroForm = value;
    }

    private static void setAA(PdfName value) {
        aA = value;
    }

    private static void setA(PdfName value) {
        aKey = value;
    }

    private static void setFlags(PdfName value) {
        flags = value;
    }

    private static void setImage(PdfName value) {
        image = value;
    }

    private static void setHideWindowUI(PdfName value) {
        hideWindowUI = value;
    }

    private static void setICCBased(PdfName value) {
        iCCBased = value;
    }

    private static void setI(PdfName value) {
        iKey = value;
    }

    private static void setID(PdfName value) {
        iD = value;
    }

    private static void setIDTree(PdfName value) {
        iDTree = value;
    }

    private static void setIdentity(PdfName value) {
        identity = value;
    }

    private static void setIdentityH(PdfName value) {
        identityH = value;
    }

    private static void setIdentityV(PdfName value) {
        identityV = value;
    }

    private static void setIM(PdfName value) {
        iM = value;
    }

    private static void setFlateDecode(PdfName value) {
        flateDecode = value;
    }

    /**
     * Writes flKey, the "Fl" instance that getFl returns.
     */
    private static void setFl(PdfName value) {
        flKey = value;
    }

    private static void setFont(PdfName value) {
        font = value;
    }

    private static void setFontBBox(PdfName value) {
        fontBBox = value;
    }

    private static void setFontFamily(PdfName value) {
        fontFamily = value;
    }

    private static void setFontFile(PdfName value) {
        fontFile = value;
    }

    private static void setFontFile2(PdfName value) {
        fontFile2 = value;
    }

    private static void setFontFile3(PdfName value) {
        fontFile3 = value;
    }

    private static void setFontDescriptor(PdfName value) {
        fontDescriptor = value;
    }

    private static void setFontMatrix(PdfName value) {
        fontMatrix = value;
    }

    private static void setFontName(PdfName value) {
        fontName = value;
    }

    private static void setFontStretch(PdfName value) {
        fontStretch = value;
    }

    private static void setFontWeight(PdfName value) {
        fontWeight = value;
    }

    private static void setForm(PdfName value) {
        form = value;
    }

    private static void setFormType(PdfName value) {
        formType = value;
    }

    private static void setFRM(PdfName value) {
        fRM = value;
    }

    private static void setFT(PdfName value) {
        fT = value;
    }

    private static void setFunction(PdfName value) {
        function = value;
    }

    private static void setFunctionType(PdfName value) {
        functionType = value;
    }

    private static void setFunctions(PdfName value) {
        functions = value;
    }

    private static void setGamma(PdfName value) {
        gamma = value;
    }

    private static void setH(PdfName value) {
        hKey = value;
    }

    private static void setGTSPDFA1(PdfName value) {
        gTSPDFA1 = value;
    }

    private static void setHeight(PdfName value) {
        height = value;
    }

    private static void setHideMenubar(PdfName value) {
        hideMenubar = value;
    }

    private static void setHideToolbar(PdfName value) {
        hideToolbar = value;
    }

    private static void setMaxLen(PdfName value) {
        maxLen = value;
    }

    private static void setLW(PdfName value) {
        lW = value;
    }

    private static void setLZWDecode(PdfName value) {
        lZWDecode = value;
    }

    private static void setLZW(PdfName value) {
        lZW = value;
    }

    private static void setM(PdfName value) {
        mKey = value;
    }

    private static void setMac(PdfName value) {
        mac = value;
    }

    private static void setMacRomanEncoding(PdfName value) {
        macRomanEncoding = value;
    }

    private static void setMarkInfo(PdfName value) {
        markInfo = value;
    }

    private static void setMask(PdfName value) {
        mask = value;
    }

    private static void setMatrix(PdfName value) {
        matrix = value;
    }

    private static void setImageMask(PdfName value) {
        imageMask = value;
    }

    private static void setIndex(PdfName value) {
        index = value;
    }

    private static void setIndexed(PdfName value) {
        indexed = value;
    }

    private static void setInfo(PdfName value) {
        info = value;
    }

    private static void setItalicAngle(PdfName value) {
        italicAngle = value;
    }

    private static void setJBIG2Decode(PdfName value) {
        jBIG2Decode = value;
    }

    private static void setJPXDecode(PdfName value) {
        jPXDecode = value;
    }

    private static void setK(PdfName value) {
        kKey = value;
    }

    private static void setKeywords(PdfName value) {
        keywords = value;
    }

    private static void setKids(PdfName value) {
        kids = value;
    }

    private static void setLab(PdfName value) {
        lab = value;
    }

    private static void setLang(PdfName value) {
        lang = value;
    }

    private static void setLastChar(PdfName value) {
        lastChar = value;
    }

    private static void setLastModified(PdfName value) {
        lastModified = value;
    }

    private static void setLC(PdfName value) {
        lC = value;
    }

    private static void setL(PdfName value) {
        lKey = value;
    }

    private static void setLeading(PdfName value) {
        leading = value;
    }

    private static void setLegalAttestation(PdfName value) {
        legalAttestation = value;
    }

    private static void setLength(PdfName value) {
        length = value;
    }

    private static void setLength1(PdfName value) {
        length1 = value;
    }

    private static void setLength2(PdfName value) {
        length2 = value;
    }

    private static void setLimits(PdfName value) {
        limits = value;
    }

    private static void setLJ(PdfName value) {
        lJ = value;
    }

    private static void setOutputConditionIdentifier(PdfName value) {
        outputConditionIdentifier = value;
    }

    private static void setOP(PdfName value) {
        oP = value;
    }

    /**
     * Writes op, which holds lower-case "op". setOP writes the separate upper-case instance.
     */
    private static void setOp(PdfName value) {
        op = value;
    }

    private static void setOPM(PdfName value) {
        oPM = value;
    }

    private static void setOpt(PdfName value) {
        opt = value;
    }

    private static void setOS(PdfName value) {
        oS = value;
    }

    private static void setOutlines(PdfName value) {
        outlines = value;
    }

    private static void setOutputIntent(PdfName value) {
        outputIntent = value;
    }

    private static void setOutputIntents(PdfName value) {
        outputIntents = value;
    }

    private static void setOutputCondition(PdfName value) {
        outputCondition = value;
    }

    private static void setMaxWidth(PdfName value) {
        maxWidth = value;
    }

    private static void setMCID(PdfName value) {
        mCID = value;
    }

    private static void setMDP(PdfName value) {
        mDP = value;
    }

    private static void setMediaBox(PdfName value) {
        mediaBox = value;
    }

    private static void setMetadata(PdfName value) {
        metadata = value;
    }

    private static void setMissingWidth(PdfName value) {
        missingWidth = value;
    }

    private static void setML(PdfName value) {
        mL = value;
    }

    private static void setMMType1(PdfName value) {
        mMType1 = value;
    }

    private static void setModDate(PdfName value) {
        modDate = value;
    }

    /**
     * Writes nKey, the instance that getN returns.
     */
    private static void setN(PdfName value) {
        nKey = value;
    }

    /**
     * Writes nameKey, which holds "Name".
     */
    private static void setNameKey(PdfName value) {
        nameKey = value;
    }

    private static void setNames(PdfName value) {
        names = value;
    }

    private static void setNext(PdfName value) {
        next = value;
    }

    private static void setNM(PdfName value) {
        nM = value;
    }

    private static void setNonFullScreenPageMode(PdfName value) {
        nonFullScreenPageMode = value;
    }

    private static void setNums(PdfName value) {
        nums = value;
    }

    private static void setO(PdfName value) {
        oKey = value;
    }

    private static void setObj(PdfName value) {
        obj = value;
    }

    private static void setObjStm(PdfName value) {
        objStm = value;
    }

    private static void setOC(PdfName value) {
        oC = value;
    }

    private static void setOCG(PdfName value) {
        oCG = value;
    }

    private static void setOCGs(PdfName value) {
        oCGs = value;
    }

    private static void setOCProperties(PdfName value) {
        oCProperties = value;
    }

    private static void setOFF(PdfName value) {
        oFF = value;
    }

    private static void setON(PdfName value) {
        oN = value;
    }

    private static void setRegistryName(PdfName value) {
        registryName = value;
    }

    private static void setProperties(PdfName value) {
        properties = value;
    }

    private static void setPubSec(PdfName value) {
        pubSec = value;
    }

    private static void setQ(PdfName value) {
        qKey = value;
    }

    private static void setR(PdfName value) {
        rKey = value;
    }

    private static void setRange(PdfName value) {
        range = value;
    }

    private static void setReasons(PdfName value) {
        reasons = value;
    }

    private static void setRecipients(PdfName value) {
        recipients = value;
    }

    private static void setRect(PdfName value) {
        rect = value;
    }

    private static void setRegistry(PdfName value) {
        registry = value;
    }

    private static void setOpenAction(PdfName value) {
        openAction = value;
    }

    private static void setOrder(PdfName value) {
        order = value;
    }

    private static void setOrdering(PdfName value) {
        ordering = value;
    }

    private static void setP(PdfName value) {
        pKey = value;
    }

    private static void setPage(PdfName value) {
        page = value;
    }

    private static void setPageLabels(PdfName value) {
        pageLabels = value;
    }

    private static void setPageLayout(PdfName value) {
        pageLayout = value;
    }

    private static void setPageMode(PdfName value) {
        pageMode = value;
    }

    private static void setPages(PdfName value) {
        pages = value;
    }

    private static void setPaintType(PdfName value) {
        paintType = value;
    }

    private static void setParent(PdfName value) {
        parent = value;
    }

    private static void setParentTree(PdfName value) {
        parentTree = value;
    }

    private static void setParentTreeNextKey(PdfName value) {
        parentTreeNextKey = value;
    }

    private static void setPattern(PdfName value) {
        pattern = value;
    }

    private static void setPatternType(PdfName value) {
        patternType = value;
    }

    private static void setPDFDocEncoding(PdfName value) {
        pDFDocEncoding = value;
    }

    private static void setPg(PdfName value) {
        pg = value;
    }

    private static void setPreRelease(PdfName value) {
        preRelease = value;
    }

    private static void setPredictor(PdfName value) {
        predictor = value;
    }

    private static void setPrev(PdfName value) {
        prev = value;
    }

    private static void setPrintArea(PdfName value) {
        printArea = value;
    }

    private static void setPrintClip(PdfName value) {
        printClip = value;
    }

    private static void setPrintScaling(PdfName value) {
        printScaling = value;
    }

    private static void setProcSet(PdfName value) {
        procSet = value;
    }

    private static void setProducer(PdfName value) {
        producer = value;
    }

    private static void setPropBuild(PdfName value) {
        propBuild = value;
    }

    private static void setSV(PdfName value) {
        sV = value;
    }

    private static void setStrF(PdfName value) {
        strF = value;
    }

    private static void setStructParent(PdfName value) {
        structParent = value;
    }

    private static void setStructParents(PdfName value) {
        structParents = value;
    }

    private static void setStructTreeRoot(PdfName value) {
        structTreeRoot = value;
    }

    private static void setSubFilter(PdfName value) {
        subFilter = value;
    }

    private static void setSubj(PdfName value) {
        subj = value;
    }

    private static void setSubject(PdfName value) {
        subject = value;
    }

    private static void setSupplement(PdfName value) {
        supplement = value;
    }

    private static void setSubtype(PdfName value) {
        subtype = value;
    }

    private static void setResources(PdfName value) {
        resources = value;
    }

    private static void setRI(PdfName value) {
        rI = value;
    }

    private static void setRoleMap(PdfName value) {
        roleMap = value;
    }

    private static void setRoot(PdfName value) {
        root = value;
    }

    private static void setRotate(PdfName value) {
        rotate = value;
    }

    private static void setRows(PdfName value) {
        rows = value;
    }

    private static void setRunLengthDecode(PdfName value) {
        runLengthDecode = value;
    }

    private static void setRL(PdfName value) {
        rL = value;
    }

    private static void setRV(PdfName value) {
        rV = value;
    }

    private static void setS(PdfName value) {
        sKey = value;
    }

    private static void setSA(PdfName value) {
        sA = value;
    }

    private static void setSE(PdfName value) {
        sE = value;
    }

    private static void setSeparation(PdfName value) {
        separation = value;
    }

    private static void setSetF(PdfName value) {
        setF = value;
    }

    private static void setSetFf(PdfName value) {
        setFf = value;
    }

    private static void setShading(PdfName value) {
        shading = value;
    }

    private static void setShadingType(PdfName value) {
        shadingType = value;
    }

    private static void setSM(PdfName value) {
        sM = value;
    }

    private static void setSMask(PdfName value) {
        sMask = value;
    }

    private static void setSize(PdfName value) {
        size = value;
    }

    private static void setStandardEncoding(PdfName value) {
        standardEncoding = value;
    }

    private static void setStatus(PdfName value) {
        status = value;
    }

    private static void setStdCF(PdfName value) {
        stdCF = value;
    }

    private static void setStemH(PdfName value) {
        stemH = value;
    }

    private static void setStemV(PdfName value) {
        stemV = value;
    }

    private static void setStmF(PdfName value) {
        stmF = value;
    }

    private static void setXObject(PdfName value) {
        xObject = value;
    }

    private static void setViewArea(PdfName value) {
        viewArea = value;
    }

    private static void setViewClip(PdfName value) {
        viewClip = value;
    }

    private static void setViewerPreferences(PdfName value) {
        viewerPreferences = value;
    }

    private static void setW(PdfName value) {
        wKey = value;
    }

    private static void setWidth(PdfName value) {
        width = value;
    }

    private static void setWidths(PdfName value) {
        widths = value;
    }

    private static void setWinAnsiEncoding(PdfName value) {
        winAnsiEncoding = value;
    }

    private static void setWhitePoint(PdfName value) {
        whitePoint = value;
    }

    private static void setXHeight(PdfName value) {
        xHeight = value;
    }

    private static void setT(PdfName value) {
        tKey = value;
    }

    private static void setTarget(PdfName value) {
        target = value;
    }

    private static void setThreads(PdfName value) {
        threads = value;
    }

    private static void setTilingType(PdfName value) {
        tilingType = value;
    }

    private static void setTimeStamp(PdfName value) {
        timeStamp = value;
    }

    private static void setTitle(PdfName value) {
        title = value;
    }

    private static void setTK(PdfName value) {
        tK = value;
    }

    private static void setTrapped(PdfName value) {
        trapped = value;
    }

    private static void setTrimBox(PdfName value) {
        trimBox = value;
    }

    private static void setTrueType(PdfName value) {
        trueType = value;
    }

    private static void setTrustedMode(PdfName value) {
        trustedMode = value;
    }

    private static void setToUnicode(PdfName value) {
        toUnicode = value;
    }

    private static void setTU(PdfName value) {
        tU = value;
    }

    private static void setType(PdfName value) {
        type = value;
    }

    private static void setType0(PdfName value) {
        type0 = value;
    }

    private static void setType1(PdfName value) {
        type1 = value;
    }

    private static void setType3(PdfName value) {
        type3 = value;
    }

    private static void setU(PdfName value) {
        uKey = value;
    }

    private static void setUF(PdfName value) {
        uF = value;
    }

    private static void setUnchanged(PdfName value) {
        unchanged = value;
    }

    private static void setUnix(PdfName value) {
        unix = value;
    }

    private static void setURI(PdfName value) {
        uRI = value;
    }

    private static void setURL(PdfName value) {
        uRL = value;
    }

    private static void setV(PdfName value) {
        vKey = value;
    }

    private static void setVersion(PdfName value) {
        version = value;
    }

    private static void setVerticesPerRow(PdfName value) {
        verticesPerRow = value;
    }

    private static void setColorBurn(PdfName value) {
        colorBurn = value;
    }

    private static void setHardLight(PdfName value) {
        hardLight = value;
    }

    private static void setSoftLight(PdfName value) {
        softLight = value;
    }

    private static void setDifference(PdfName value) {
        difference = value;
    }

    private static void setExclusion(PdfName value) {
        exclusion = value;
    }

    private static void setHue(PdfName value) {
        hue = value;
    }

    private static void setSaturation(PdfName value) {
        saturation = value;
    }

    private static void setLuminosity(PdfName value) {
        luminosity = value;
    }

    private static void setColor(PdfName value) {
        color = value;
    }

    private static void setXRef(PdfName value) {
        xRef = value;
    }

    private static void setXRefStm(PdfName value) {
        xRefStm = value;
    }

    private static void setXStep(PdfName value) {
        xStep = value;
    }

    private static void setYStep(PdfName value) {
        yStep = value;
    }

    private static void setSubFilter2(PdfName value) {
        subFilter2 = value;
    }

    private static void setAdobePPKLite(PdfName value) {
        adobePPKLite = value;
    }

    private static void setEntrustPPKEF(PdfName value) {
        entrustPPKEF = value;
    }

    private static void setCICISignIt(PdfName value) {
        cICISignIt = value;
    }

    private static void setVeriSignPPKVS(PdfName value) {
        veriSignPPKVS = value;
    }

    private static void setAdbeX509RsaSha1(PdfName value) {
        adbeX509RsaSha1 = value;
    }

    private static void setAdbePkcs7Detached(PdfName value) {
        adbePkcs7Detached = value;
    }

    private static void setAdbePkcs7Sha1(PdfName value) {
        adbePkcs7Sha1 = value;
    }

    private static void setLocation(PdfName value) {
        location = value;
    }

    private static void setReason(PdfName value) {
        reason = value;
    }

    private static void setByteRange(PdfName value) {
        byteRange = value;
    }

    private static void setSig(PdfName value) {
        sig = value;
    }

    private static void setSigFlags(PdfName value) {
        sigFlags = value;
    }

    private static void setNormal(PdfName value) {
        normal = value;
    }

    private static void setCompatible(PdfName value) {
        compatible = value;
    }

    private static void setMultiply(PdfName value) {
        multiply = value;
    }

    private static void setScreen(PdfName value) {
        screen = value;
    }

    private static void setOverlay(PdfName value) {
        overlay = value;
    }

    private static void setDarken(PdfName value) {
        darken = value;
    }

    private static void setLighten(PdfName value) {
        lighten = value;
    }

    private static void setColorDodge(PdfName value) {
        colorDodge = value;
    }

    /**
     * Returns null for both null and empty text. Otherwise it behaves like getOrCreate and shares
     * its class lock. The argument must not carry a slash: fromString("/Type") finds no registered
     * "/Type", builds a new raw name whose toString is "//Type", and does not return getType().
     */
    public static synchronized PdfName fromString(String name) {
        if (StringHelper.isNullOrEmpty(name))
            return null;

        return internedNames.containsKey(name)
                ? PdfName.internedNames.get_Item(name)
                : (rawNames.containsKey(name) ? rawNames.get_Item(name) : new PdfName(name, false));
    }

    /**
     * Maps '0' to '9' to 0 to 9, and 'A' to 'F' and 'a' to 'f' to 10 to 15. Any other value gives
     * -1. For example, 'c' is 99 - 97 + 10 = 12, and a char argument widens to int.
     */
    public static int hexDigitValue(int digit) {
        if (digit >= (int) '0' && digit <= (int) '9')
            return digit - (int) '0';
        else if (digit >= (int) 'A' && digit <= (int) 'F')
            return digit - (int) 'A' + 10;
        else
            return ((digit >= (int) 'a' && digit <= (int) 'f') ? digit - (int) 'a' + 10 : -1);
    }

    @Override
    public boolean equals(Object obj) {
        // Same instance first: names from the factories are shared, so this reference check
        // settles most comparisons without touching the text.
        boolean result = this == obj;
        if (!result) {
            if (TypeUtil.isInstanceOf(obj, PdfName.class)) {
                // Different instances with the same text compare equal, for example two names
                // whose text is "Type" regardless of which dictionary holds them.
                result = StringHelper.areEqual(this.name, ((PdfName) obj).name);
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Uses only the text, so names that equals treats as equal get the same hash, and a null
        // text hashes to 0.
        return this.name == null ? 0 : this.name.hashCode();
    }

    @Override
    public String toString() {
        // The {0} placeholder receives the stored text, so getType() prints as "/Type". getName
        // returns the text without the slash.
        return StringHelper.format("/{0}", this.name);
    }
}
