/*
 * Reads and writes the presentation root element of a PresentationML part: a set of scalar
 * attributes plus up to fifteen optional child elements, each held in its own field. parseContent
 * first hands the attributes to parseAttributes, then walks the child elements and builds one
 * child object per recognised name. writeTo emits the element again, leaving out any attribute
 * whose value equals the one reset assigns, and writing children in a fixed order. initDelegates
 * builds provider and setter objects that callers fetch through the public getters; providers
 * create children through the private add methods, which allow one instance of each child. notesSz
 * must be non-null before writeTo runs, because it is written without a check.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PresentationElement extends XmlElementBase
{
    /**
     * One lookup table serves both parsing passes. Indices 0–14 are child element names, used by
     * parseContent and mirrored in the child order of writeTo. Indices 15–26 are attribute names,
     * used by both switches in parseAttributes and mirrored in the attribute order of writeTo. For
     * example, "rtl" sits at index 18. Inserting or reordering a name shifts every case label
     * after it, so the table and all three switches must change together.
     */
    private static final NameTable attributeNames = new NameTable("sldMasterIdLst", "notesMasterIdLst", "handoutMasterIdLst", "sldIdLst", "sldSz", "notesSz", "smartTags", "embeddedFontLst", "custShowLst", "photoAlbum", "custDataLst", "kinsoku", "defaultTextStyle", "modifyVerifier", "extLst", "serverZoom", "firstSlideNum", "showSpecialPlsOnTitleSld", "rtl", "removePersonalInfoOnSave", "compatMode", "strictFirstAndLastChars", "embedTrueTypeFonts", "saveSubsetFonts", "autoCompressPictures", "bookmarkIdSeed", "conformance");
    
    /**
     * Returns the setter built in initDelegates; the field stays null until that method has
     * assigned it. Invoking the setter stores its argument as smartTags through setSmartTags.
     */
    public final UnsupportedOuterXmlElementData.ObjectDefaultsSetter getSmartTagsSetter()
    {
        return smartTagsSetter;
    }
    
    private UnsupportedOuterXmlElementData.ObjectDefaultsSetter smartTagsSetter;

    /**
     * The provider's create() calls addEmbeddedFontLst, so it yields a fresh empty font list the
     * first time and throws once a list is present, whether that list was parsed or created
     * earlier.
     */
    public final EmbeddedFontListElement.AddDelegate getEmbeddedFontLstProvider()
    {
        return embeddedFontLstProvider;
    }
    
    private EmbeddedFontListElement.AddDelegate embeddedFontLstProvider;

    private EmbeddedFontListElement.AppendDelegate embeddedFontLstSetter;

    /**
     * The provider's create() calls addSldMasterIdLst: it returns a new empty list and stores it
     * on this element, and it throws if sldMasterIdLst is already set.
     */
    public final SlideMasterIdListElement.SlideMasterIdListElementFactory getSldMasterIdLstProvider()
    {
        return sldMasterIdLstProvider;
    }
    
    private SlideMasterIdListElement.SlideMasterIdListElementFactory sldMasterIdLstProvider;

    private SlideMasterIdListElement.SlideMasterIdListElementSetter sldMasterIdLstSetter;

    /**
     * Like the other list providers, create() goes through addNotesMasterIdLst, which throws when
     * a notes master list already exists.
     */
    public final NotesMasterIdList.NotesMasterIdAdder getNotesMasterIdLstProvider()
    {
        return notesMasterIdLstProvider;
    }
    
    private NotesMasterIdList.NotesMasterIdAdder notesMasterIdLstProvider;

    private NotesMasterIdList.NotesMasterIdSetter notesMasterIdLstSetter;

    /**
     * create() on this provider goes through addHandoutMasterIdLst, so it succeeds only while
     * handoutMasterIdLst is null.
     */
    public final HandoutMasterIdList.HandoutMasterIdListAddEntryDelegate getHandoutMasterIdLstProvider()
    {
        return handoutMasterIdLstProvider;
    }
    
    private HandoutMasterIdList.HandoutMasterIdListAddEntryDelegate handoutMasterIdLstProvider;

    private HandoutMasterIdList.HandoutMasterIdListSetEntryDelegate handoutMasterIdLstSetter;

    /**
     * create() goes through addSldIdLst, which stores the new slide id list on this element and
     * rejects a second one.
     */
    public final SlideIdListElement.SldIdFactory getSldIdLstProvider()
    {
        return sldIdLstProvider;
    }
    
    private SlideIdListElement.SldIdFactory sldIdLstProvider;

    private SlideIdListElement.SldIdAppender sldIdLstSetter;

    /**
     * create() goes through addSldSz; a size element parsed from XML also counts as present, so
     * create() then throws.
     */
    public final SlideSizeElement.SlideSizeElementFactory getSldSzProvider()
    {
        return sldSzProvider;
    }
    
    private SlideSizeElement.SlideSizeElementFactory sldSzProvider;

    private SlideSizeElement.SlideSizeElementSetter sldSzSetter;

    private UnsupportedOuterXmlElementData.ObjectDefaultsAdder smartTagsProvider;
    
    public final KinsokuElement getKinsoku()
    {
        return kinsoku;
    }
    
    private KinsokuElement kinsoku;
    
    /**
     * This value can be replaced by a parsed notesSz child. writeTo dereferences it without a null
     * check, so it must be set before any write.
     */
    public final ExtentSize getNotesSz()
    {
        return notesSz;
    }
    
    /**
     * Assigned only in onInitialized and in the notesSz case of parseContent.
     */
    private ExtentSize notesSz;

    /**
     * create() calls addDefaultTextStyle, which throws if a default text style already exists.
     */
    public final TextListStyleElement.AdderDelegate getDefaultTextStyleProvider()
    {
        return defaultTextStyleProvider;
    }
    
    private TextListStyleElement.AdderDelegate defaultTextStyleProvider;

    private TextListStyleElement.SetterDelegate defaultTextStyleSetter;

    private CryptoProviderElement.CryptoProviderFactory modifyVerifierProvider;

    /**
     * Calling apply on this setter assigns the given element to modifyVerifier directly, with no
     * cast.
     */
    public final CryptoProviderElement.AttributeApplier getModifyVerifierSetter()
    {
        return modifyVerifierSetter;
    }
    
    private CryptoProviderElement.AttributeApplier modifyVerifierSetter;

    private ExtensibleElementData.ExtensionListFactory extLstProvider;

    /**
     * Calling set on this setter casts its argument to ExtensionListElement before storing it. Any
     * other ExtensibleElementData subtype throws ClassCastException.
     */
    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter()
    {
        return extLstSetter;
    }
    
    private ExtensibleElementData.ExtensionListSetter extLstSetter;

    public final ExtensionListElement getExtLst()
    {
        return extLst;
    }
    
    private ExtensionListElement extLst;
    
    /**
     * Returns the zoom as a plain number, such as 75.0. parseAttributes fills it from "75%" or
     * from "75000", and writeTo turns it back into one of those two forms.
     */
    public final float getServerZoom()
    {
        return serverZoom;
    }
    
    /**
     * The value is 50 after reset. writeTo omits the attribute exactly when the value equals 50.
     */
    private float serverZoom;
    
    public final TextListStyleElement getDefaultTextStyle()
    {
        return defaultTextStyle;
    }
    
    private TextListStyleElement defaultTextStyle;
    
    public final SmartTagsElement getSmartTags()
    {
        return smartTags;
    }
    
    private SmartTagsElement smartTags;
    
    public final boolean isSaveSubsetFonts()
    {
        return saveSubsetFonts;
    }
    
    private boolean saveSubsetFonts;
    
    public final EmbeddedFontListElement getEmbeddedFontLst()
    {
        return embeddedFontLst;
    }
    
    private EmbeddedFontListElement embeddedFontLst;
    
    /**
     * Parsed with parseInt, so it can be any int, including zero or a negative number. writeTo
     * omits it only when it equals 1.
     */
    public final int getFirstSlideNum()
    {
        return firstSlideNum;
    }
    
    private int firstSlideNum;
    
    public final CustomShowList getCustShowLst()
    {
        return custShowLst;
    }
    
    private CustomShowList custShowLst;
    
    public final boolean isShowSpecialPlsOnTitleSld()
    {
        return showSpecialPlsOnTitleSld;
    }
    
    private boolean showSpecialPlsOnTitleSld;

    /**
     * create() calls addCustShowLst, so only one custom show list can exist per element.
     */
    public final CustomShowList.CustomShowFactory getCustShowLstProvider()
    {
        return custShowLstProvider;
    }
    
    private CustomShowList.CustomShowFactory custShowLstProvider;

    private CustomShowList.CustomShowAppender custShowLstSetter;

    public final boolean isAutoCompressPictures()
    {
        return autoCompressPictures;
    }
    
    private boolean autoCompressPictures;

    private UnsupportedOuterXmlElementData.ObjectDefaultsAdder photoAlbumProvider;

    public final UnsupportedOuterXmlElementData.ObjectDefaultsSetter getPhotoAlbumSetter()
    {
        return photoAlbumSetter;
    }
    
    private UnsupportedOuterXmlElementData.ObjectDefaultsSetter photoAlbumSetter;
    
    /**
     * Held as a long so that the whole unsigned 32-bit range fits, from 0 through 4294967295,
     * without going negative.
     */
    public final long getBookmarkIdSeed()
    {
        return bookmarkIdSeed;
    }
    
    private long bookmarkIdSeed;
    
    public final PhotoAlbumElement getPhotoAlbum()
    {
        return photoAlbum;
    }
    
    private PhotoAlbumElement photoAlbum;
    
    public final CustomerDataList getCustDataLst()
    {
        return custDataLst;
    }
    
    private CustomerDataList custDataLst;
    
    public final SlideMasterIdListElement getSldMasterIdLst()
    {
        return sldMasterIdLst;
    }
    
    private SlideMasterIdListElement sldMasterIdLst;
    
    public final NotesMasterIdList getNotesMasterIdLst()
    {
        return notesMasterIdLst;
    }
    
    private NotesMasterIdList notesMasterIdLst;
    
    public final boolean isRtl()
    {
        return rtl;
    }
    
    private boolean rtl;
    
    public final HandoutMasterIdList getHandoutMasterIdLst()
    {
        return handoutMasterIdLst;
    }
    
    private HandoutMasterIdList handoutMasterIdLst;
    
    public final CryptoProviderElement getModifyVerifier()
    {
        return modifyVerifier;
    }
    
    private CryptoProviderElement modifyVerifier;

    public final boolean isRemovePersonalInfoOnSave()
    {
        return removePersonalInfoOnSave;
    }
    
    private boolean removePersonalInfoOnSave;
    
    public final SlideIdListElement getSldIdLst()
    {
        return sldIdLst;
    }
    
    private SlideIdListElement sldIdLst;

    /**
     * create() calls addCustDataLst and throws if a customer data list is already present.
     */
    public final CustomerDataList.CustomerDataFactory getCustDataLstProvider()
    {
        return custDataLstProvider;
    }
    
    private CustomerDataList.CustomerDataFactory custDataLstProvider;

    private CustomerDataList.CustomerDataAppender custDataLstSetter;

    public final boolean isCompatMode()
    {
        return compatMode;
    }
    
    private boolean compatMode;
    
    public final SlideSizeElement getSldSz()
    {
        return sldSz;
    }
    
    private SlideSizeElement sldSz;

    public final UnsupportedOuterXmlElementData.ObjectDefaultsSetter getKinsokuSetter()
    {
        return kinsokuSetter;
    }
    
    private UnsupportedOuterXmlElementData.ObjectDefaultsSetter kinsokuSetter;

    private UnsupportedOuterXmlElementData.ObjectDefaultsAdder kinsokuProvider;

    public final boolean isStrictFirstAndLastChars()
    {
        return strictFirstAndLastChars;
    }
    
    /**
     * Builds an empty element through the base class's initialize(). Any state it sets up comes
     * from the reset, onInitialized and initDelegates overrides below.
     */
    public PresentationElement()
    {
        initialize();
    }
    
    /**
     * Builds the element from the reader's current node through the base class's parseElement.
     * Attribute and child parsing for this type happen in parseContent.
     */
    public PresentationElement(XmlReader reader)
    {
        parseElement(reader);
    }
    
    /**
     * Each default set here must match the test writeTo uses to leave the attribute out. For
     * example, firstSlideNum is 1 here and writeTo skips it when it is 1. If the two drift apart,
     * a load-and-save cycle starts writing attributes that were absent in the input. conformance
     * is not touched, so it keeps whatever value it already holds.
     */
    @Override
    protected void reset()
    {
        this.serverZoom = 50;
        this.firstSlideNum = 1;
        this.showSpecialPlsOnTitleSld = true;
        this.rtl = false;
        this.removePersonalInfoOnSave = false;
        this.compatMode = false;
        this.strictFirstAndLastChars = true;
        this.embedTrueTypeFonts = false;
        this.saveSubsetFonts = false;
        this.autoCompressPictures = true;
        this.bookmarkIdSeed = 1L;
    }
    
    /**
     * Creates the notesSz that writeTo needs. A parsed notesSz child later replaces it.
     */
    @Override
    protected void onInitialized()
    {
        this.notesSz = new ExtentSize();
    }
    
    /**
     * Wires the provider and setter objects read through the public getters. Each one reports a
     * fixed identifier string through getDelegateId. Providers that override create() route to the
     * matching private add method. Setters that override invoke, apply or set route to the
     * matching private setter.
     */
    @Override
    protected void initDelegates()
    {
        // The anonymous class captures this element, so create() always adds to the instance that
        // ran initDelegates.
        this.sldMasterIdLstProvider = new SlideMasterIdListElement.SlideMasterIdListElementFactory()
        {
            @Override
            public SlideMasterIdListElement create()
            {
                return addSldMasterIdLst();
            }
            
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.AddSldMasterIdLstInternal()";
            }
            
        }
        ;
        // Only getDelegateId is overridden here, so this setter performs no assignment on this
        // element.
        this.sldMasterIdLstSetter = new SlideMasterIdListElement.SlideMasterIdListElementSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.SetSldMasterIdLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterIdListElementData)";
            }
            
        }
        ;
        this.notesMasterIdLstProvider = new NotesMasterIdList.NotesMasterIdAdder()
        {
            @Override
            public NotesMasterIdList create()
            {
                return addNotesMasterIdLst();
            }
            
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.AddNotesMasterIdLstInternal()";
            }
            
        }
        ;
        this.notesMasterIdLstSetter = new NotesMasterIdList.NotesMasterIdSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.SetNotesMasterIdLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_NotesMasterIdListElementData)";
            }
            
        }
        ;
        this.handoutMasterIdLstProvider = new HandoutMasterIdList.HandoutMasterIdListAddEntryDelegate()
        {
            @Override
            public HandoutMasterIdList create()
            {
                return addHandoutMasterIdLst();
            }
            
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.AddHandoutMasterIdLstInternal()";
            }
            
        }
        ;
        this.handoutMasterIdLstSetter = new HandoutMasterIdList.HandoutMasterIdListSetEntryDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.SetHandoutMasterIdLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HandoutMasterIdListElementData)";
            }
            
        }
        ;
        this.sldIdLstProvider = new SlideIdListElement.SldIdFactory()
        {
            @Override
            public SlideIdListElement create()
            {
                return addSldIdLst();
            }
            
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.AddSldIdLstInternal()";
            }
            
        }
        ;
        this.sldIdLstSetter = new SlideIdListElement.SldIdAppender()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.SetSldIdLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideIdListElementData)";
            }
            
        }
        ;
        this.sldSzProvider = new SlideSizeElement.SlideSizeElementFactory()
        {
            @Override
            public SlideSizeElement create()
            {
                return addSldSz();
            }
            
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.AddSldSzInternal()";
            }
            
        }
        ;
        this.sldSzSetter = new SlideSizeElement.SlideSizeElementSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.SetSldSzInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideSizeElementData)";
            }
            
        }
        ;
        // Only the identifier is supplied here. This class gives smartTags no add method to route
        // to.
        this.smartTagsProvider = new UnsupportedOuterXmlElementData.ObjectDefaultsAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.AddSmartTagsInternal()";
            }
            
        }
        ;
        // invoke passes the value through setSmartTags, which casts it to SmartTagsElement.
        this.smartTagsSetter = new UnsupportedOuterXmlElementData.ObjectDefaultsSetter()
        {
            @Override
            public void invoke(UnsupportedOuterXmlElementData value)
            {
                setSmartTags(value);
            }
            
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.SetSmartTagsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.UnsupportedOuterXmlElementDataParser)";
            }
            
        }
        ;
        this.embeddedFontLstProvider = new EmbeddedFontListElement.AddDelegate()
        {
            @Override
            public EmbeddedFontListElement create()
            {
                return addEmbeddedFontLst();
            }
            
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.AddEmbeddedFontLstInternal()";
            }
            
        }
        ;
        this.embeddedFontLstSetter = new EmbeddedFontListElement.AppendDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.SetEmbeddedFontLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontListElementData)";
            }
            
        }
        ;
        this.custShowLstProvider = new CustomShowList.CustomShowFactory()
        {
            @Override
            public CustomShowList create()
            {
                return addCustShowLst();
            }
            
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.AddCustShowLstInternal()";
            }
            
        }
        ;
        this.custShowLstSetter = new CustomShowList.CustomShowAppender()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.SetCustShowLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CustomShowListElementData)";
            }
            
        }
        ;
        // As with smartTags, this provider overrides only getDelegateId.
        this.photoAlbumProvider = new UnsupportedOuterXmlElementData.ObjectDefaultsAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.AddPhotoAlbumInternal()";
            }
            
        }
        ;
        // invoke goes through setPhotoAlbum, so the value must be a PhotoAlbumElement or null.
        this.photoAlbumSetter = new UnsupportedOuterXmlElementData.ObjectDefaultsSetter()
        {
            @Override
            public void invoke(UnsupportedOuterXmlElementData value)
            {
                setPhotoAlbum(value);
            }
            
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.SetPhotoAlbumInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.UnsupportedOuterXmlElementDataParser)";
            }
            
        }
        ;
        this.custDataLstProvider = new CustomerDataList.CustomerDataFactory()
        {
            @Override
            public CustomerDataList create()
            {
                return addCustDataLst();
            }
            
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.AddCustDataLstInternal()";
            }
            
        }
        ;
        this.custDataLstSetter = new CustomerDataList.CustomerDataAppender()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.SetCustDataLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CustomerDataListElementData)";
            }
            
        }
        ;
        this.kinsokuProvider = new UnsupportedOuterXmlElementData.ObjectDefaultsAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.AddKinsokuInternal()";
            }
            
        }
        ;
        // invoke goes through setKinsoku, which casts the value to KinsokuElement.
        this.kinsokuSetter = new UnsupportedOuterXmlElementData.ObjectDefaultsSetter()
        {
            @Override
            public void invoke(UnsupportedOuterXmlElementData value)
            {
                setKinsoku(value);
            }
            
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.SetKinsokuInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.UnsupportedOuterXmlElementDataParser)";
            }
            
        }
        ;
        this.defaultTextStyleProvider = new TextListStyleElement.AdderDelegate()
        {
            @Override
            public TextListStyleElement create()
            {
                return addDefaultTextStyle();
            }
            
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.AddDefaultTextStyleInternal()";
            }
            
        }
        ;
        this.defaultTextStyleSetter = new TextListStyleElement.SetterDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.SetDefaultTextStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData)";
            }
            
        }
        ;
        // This provider has no create override, so it never builds a modifyVerifier on this
        // element.
        this.modifyVerifierProvider = new CryptoProviderElement.CryptoProviderFactory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.AddModifyVerifierInternal()";
            }
            
        }
        ;
        // apply stores the value through setModifyVerifier without any type check, because the
        // parameter already has the field's type.
        this.modifyVerifierSetter = new CryptoProviderElement.AttributeApplier()
        {
            @Override
            public void apply(CryptoProviderElement value)
            {
                setModifyVerifier(value);
            }
            
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.SetModifyVerifierInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ModifyVerifierElementData)";
            }
            
        }
        ;
        // create() returns the new ExtensionListElement typed as ExtensibleElementData. The same
        // object is also kept in extLst.
        this.extLstProvider = new ExtensibleElementData.ExtensionListFactory()
        {
            @Override
            public ExtensibleElementData create()
            {
                return addExtLst();
            }
            
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.AddExtLstInternal()";
            }
            
        }
        ;
        // set goes through setExtLst, which narrows the value back to ExtensionListElement.
        this.extLstSetter = new ExtensibleElementData.ExtensionListSetter()
        {
            @Override
            public void set(ExtensibleElementData value)
            {
                setExtLst(value);
            }
            
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.PresentationElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
            
        }
        ;
    }
    
    /**
     * A null argument passes the cast and clears kinsoku. Any UnsupportedOuterXmlElementData that
     * is not a KinsokuElement throws ClassCastException.
     */
    private void setKinsoku(UnsupportedOuterXmlElementData element)
    {
        this.kinsoku = (KinsokuElement)element;
    }
    
    /**
     * The same cast rule as setKinsoku applies: null clears the field, and a foreign subtype
     * throws.
     */
    private void setPhotoAlbum(UnsupportedOuterXmlElementData element)
    {
        this.photoAlbum = (PhotoAlbumElement)element;
    }
    
    
    /**
     * Reads every attribute of the current element into the scalar fields. Names that match
     * nothing are ignored, so fields they would set keep their previous values, normally those
     * from reset. The method ends on the element node so that parseContent can continue from
     * there.
     */
    private void parseAttributes(XmlReader reader)
    {
        // Each pass moves the reader onto the next attribute. The loop stops once no attributes
        // remain.
        while (reader.moveToNextAttribute())
        {
            // Only an attribute named exactly "xmlns" is skipped here. Prefixed declarations such
            // as "xmlns:r" fall through to the lookups, match nothing and are ignored.
            if ("xmlns".equals(reader.getAttributeName()))
            {
                continue;
            }
            // Stays true when the local-name switch handled the attribute. It is cleared only by
            // the default branch.
            boolean attr_found = true;
            // Indices 0–14 are child element names, not attributes. They land in the default
            // branch and go on to the qualified-name lookup below.
            switch (attributeNames.indexOf(reader.getAttributeLocalName()))
            {
                case 15:
                    // A trailing '%' means a percentage; otherwise the value is an unsigned
                    // count of thousandths. Both "75%" and "75000" give 75.0. The value must be
                    // non-empty, since charAt(length - 1) on an empty string throws.
                    this.serverZoom = (reader.getAttributeValue().charAt(reader.getAttributeValue().length() - 1) == '%') ? (float)XmlIntegerConverter.parseFloat(com.aspose.slides.ms.System.StringHelper.substring(reader.getAttributeValue(), 0, reader.getAttributeValue().length() - 1)) : XmlIntegerConverter.parseUnsigned(reader.getAttributeValue()) / 1000.0f;
                    break;
                case 16:
                    // A malformed or out-of-range number fails inside parseInt rather than falling
                    // back to the default of 1.
                    this.firstSlideNum = XmlIntegerConverter.parseInt(reader.getAttributeValue());
                    break;
                case 17:
                    // Boolean attributes go through parseBoolean. A value it rejects aborts
                    // parsing of the whole element.
                    this.showSpecialPlsOnTitleSld = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    break;
                case 18:
                    this.rtl = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    break;
                case 19:
                    this.removePersonalInfoOnSave = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    break;
                case 20:
                    this.compatMode = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    break;
                case 21:
                    this.strictFirstAndLastChars = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    break;
                case 22:
                    this.embedTrueTypeFonts = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    break;
                case 23:
                    this.saveSubsetFonts = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    break;
                case 24:
                    this.autoCompressPictures = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    break;
                case 25:
                    // Masking keeps only the low 32 bits. The stored seed therefore lies between 0
                    // and 4294967295, whatever the sign or width of the parsed number.
                    this.bookmarkIdSeed = XmlIntegerConverter.parseUnsigned(reader.getAttributeValue()) & 0xffffffffL;
                    break;
                case 26:
                    // Stored verbatim with no validation. writeTo writes it back unchanged
                    // whenever it is non-null.
                    this.conformance = reader.getAttributeValue();
                    break;
                // Reached both for names missing from the table and for child element names at
                // indices 0–14.
                default:
                    attr_found = false;
                    break;
            }
            // A handled attribute skips the second lookup. This keeps a local-name match from
            // being overwritten by a qualified-name match.
            if (attr_found != false)
            {
                continue;
            }
            // not matched by local name: retry with the qualified name
            switch (attributeNames.indexOf(readQualifiedName(reader)))
            {
                // Same conversions as the first switch. This switch has no default, so an
                // attribute that fails both lookups is simply dropped.
                case 15:
                    // An empty value throws here as well, because the last-character test runs
                    // before any parsing.
                    this.serverZoom = (reader.getAttributeValue().charAt(reader.getAttributeValue().length() - 1) == '%') ? (float)XmlIntegerConverter.parseFloat(com.aspose.slides.ms.System.StringHelper.substring(reader.getAttributeValue(), 0, reader.getAttributeValue().length() - 1)) : XmlIntegerConverter.parseUnsigned(reader.getAttributeValue()) / 1000.0f;
                    break;
                case 16:
                    this.firstSlideNum = XmlIntegerConverter.parseInt(reader.getAttributeValue());
                    break;
                case 17:
                    this.showSpecialPlsOnTitleSld = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    break;
                case 18:
                    this.rtl = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    break;
                case 19:
                    this.removePersonalInfoOnSave = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    break;
                case 20:
                    this.compatMode = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    break;
                case 21:
                    this.strictFirstAndLastChars = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    break;
                case 22:
                    this.embedTrueTypeFonts = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    break;
                case 23:
                    this.saveSubsetFonts = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    break;
                case 24:
                    this.autoCompressPictures = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    break;
                case 25:
                    this.bookmarkIdSeed = XmlIntegerConverter.parseUnsigned(reader.getAttributeValue()) & 0xffffffffL;
                    break;
                case 26:
                    this.conformance = reader.getAttributeValue();
                    break;
            }
        }
        // Returns from the last attribute to the element node. The isEmptyElement check and the
        // child loop in parseContent both assume the reader stands on the element.
        reader.moveToElement();
    }
    
    public final void setSaveSubsetFonts(boolean value)
    {
        saveSubsetFonts = value;
    }
    
    public final void setAutoCompressPictures(boolean value)
    {
        autoCompressPictures = value;
    }
    
    /**
     * No range check is made. writeTo emits the value either as a percentage or as round(value ×
     * 1000), so 12.5 becomes "12.5%" or "12500".
     */
    public final void setServerZoom(float value)
    {
        serverZoom = value;
    }
    
    public final void setStrictFirstAndLastChars(boolean value)
    {
        strictFirstAndLastChars = value;
    }
    
    public final void setEmbedTrueTypeFonts(boolean value)
    {
        embedTrueTypeFonts = value;
    }
    
    public final void setFirstSlideNum(int value)
    {
        firstSlideNum = value;
    }
    
    public final void setCompatMode(boolean value)
    {
        compatMode = value;
    }
    
    /**
     * Any long is accepted. writeTo compares only the low 32 bits with 1 when deciding whether to
     * write, but it formats the full value.
     */
    public final void setBookmarkIdSeed(long value)
    {
        bookmarkIdSeed = value;
    }
    
    public final void setRemovePersonalInfoOnSave(boolean value)
    {
        removePersonalInfoOnSave = value;
    }
    
    public final void setRtl(boolean value)
    {
        rtl = value;
    }
    
    /**
     * Accepts null, which makes writeTo leave modifyVerifier out.
     */
    private void setModifyVerifier(CryptoProviderElement element)
    {
        modifyVerifier = element;
    }
    
    /**
     * Narrows the generic element to SmartTagsElement. null passes the cast, and any other subtype
     * throws ClassCastException.
     */
    private void setSmartTags(UnsupportedOuterXmlElementData element)
    {
        this.smartTags = (SmartTagsElement)element;
    }
    
    /**
     * The parameter shadows the field, so "this." is what makes the assignment reach the field.
     */
    private void setExtLst(ExtensibleElementData extLst)
    {
        this.extLst = (ExtensionListElement)extLst;
    }
    
    /**
     * Parses one complete element: attributes first, then children until the matching end tag or
     * the end of input. Recognised children replace the matching field. Anything else is skipped
     * whole, so an unknown child never stops the parse.
     */
    @Override
    protected void parseContent(XmlReader reader)
    {
        // The name is captured before attribute parsing. The end-tag test below needs the
        // element's own name, and moving through attributes changes what the reader reports.
        String name = reader.getName();
        parseAttributes(reader);
        // A self-closing element has no children and no end tag. Reading on would consume the
        // following sibling.
        if (reader.isEmptyElement())
            return;
        // set when the reader already stands on the next node and must not be advanced
        boolean read = false;
        // Each pass handles one node. The loop exits only on this element's end tag or when read()
        // reports no more input.
        while (true)
        {
            // When read is true, the reader already stands on an unprocessed node and is not
            // advanced. If it has also reached EOF, read() is still called so that its false
            // result ends the loop.
            if ((!read || reader.isEof()) && !reader.read())
            {
                return;
            }
            // Cleared before dispatch so that only the branches below that leave the reader on the
            // next node set it again.
            read = false;
            // Type 15 is the end-element node type in the System.Xml XmlNodeType numbering.
            // Matching by name as well keeps a nested end tag from ending the loop.
            if (reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), name))
            {
                return;
            }
            // Text, whitespace, comments and other non-element nodes between children are passed
            // over. Type 1 is the element node type.
            if (reader.getNodeType() != 1)
            {
                continue;
            }
            // Indices 15–26 name attributes, not children. An element with one of those names
            // therefore reaches the default branch and is skipped.
            switch (attributeNames.indexOf(reader.getName()))
            {
                case 0:
                    // A repeated child silently replaces the earlier one. This differs from the
                    // add methods, which throw on a second instance.
                    sldMasterIdLst = new SlideMasterIdListElement(reader);
                    break;
                case 1:
                    notesMasterIdLst = new NotesMasterIdList(reader);
                    break;
                case 2:
                    handoutMasterIdLst = new HandoutMasterIdList(reader);
                    break;
                case 3:
                    sldIdLst = new SlideIdListElement(reader);
                    break;
                case 4:
                    sldSz = new SlideSizeElement(reader);
                    break;
                case 5:
                    // Replaces the empty ExtentSize created in onInitialized with the parsed one.
                    notesSz = new ExtentSize(reader);
                    break;
                case 6:
                    smartTags = new SmartTagsElement(reader);
                    // The branches that set read here consume the child and leave the reader on
                    // the node after it. Reading again would lose a sibling. Branches that leave
                    // read false rely on their constructor stopping on the child's last node.
                    read = true;
                    break;
                case 7:
                    embeddedFontLst = new EmbeddedFontListElement(reader);
                    break;
                case 8:
                    custShowLst = new CustomShowList(reader);
                    break;
                case 9:
                    photoAlbum = new PhotoAlbumElement(reader);
                    // The same rule as smartTags: the reader is already positioned past the photo
                    // album element.
                    read = true;
                    break;
                case 10:
                    custDataLst = new CustomerDataList(reader);
                    break;
                case 11:
                    kinsoku = new KinsokuElement(reader);
                    // The kinsoku constructor also leaves the reader on the following node, so no
                    // extra read is made.
                    read = true;
                    break;
                case 12:
                    defaultTextStyle = new TextListStyleElement(reader);
                    break;
                case 13:
                    modifyVerifier = new CryptoProviderElement(reader);
                    break;
                case 14:
                    extLst = new ExtensionListElement(reader);
                    break;
                default:
                    // skip() consumes the whole unknown element, including its descendants, and
                    // stops on the node after it. That is why read is set afterwards.
                    reader.skip();
                    read = true;
                    break;
            }
        }
    }
    
    /**
     * A null value suppresses the attribute in writeTo. A non-null value is written exactly as
     * given.
     */
    public final void setConformance(String value)
    {
        conformance = value;
    }
    
    /**
     * Writes attributes before children, each group in the order of attributeNames. Children
     * appear in that fixed order whatever order they were parsed in. The element always uses the
     * "p" prefix with the PresentationML namespace.
     */
    @Override
    public void writeTo(String p_prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement("p", name, "http://schemas.openxmlformats.org/presentationml/2006/main");
        // The r and a namespace prefixes are declared here only when the writer has no prefix
        // bound to them yet, so no outer declaration is repeated.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main") == null)
            writer.writeAttributeString("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");
        // 50 is the value reset assigns. An element that was never changed therefore writes no
        // serverZoom attribute.
        if (serverZoom != 50)
        {
            // With percentZoom set, 75.0 becomes "75%". Otherwise it becomes round(75.0 × 1000) =
            // 75000, written as "75000". parseAttributes reads both forms back to 75.0.
            writer.writeAttribute("serverZoom", (writer.percentZoom) ? com.aspose.slides.ms.System.StringHelper.concat(XmlIntegerConverter.formatFloat(serverZoom), "%") : XmlIntegerConverter.formatInt(TypeUtil.toInt(com.aspose.slides.ms.System.MathHelper.round((serverZoom * 1000)), 14)));
        }
        if (firstSlideNum != 1)
            writer.writeAttribute("firstSlideNum", XmlIntegerConverter.formatInt(firstSlideNum));
        // A boolean is written only when it differs from its default, so the ternary always gives
        // the non-default. Here showSpecialPlsOnTitleSld is written only as "0".
        if (showSpecialPlsOnTitleSld != true)
            writer.writeAttribute("showSpecialPlsOnTitleSld", (showSpecialPlsOnTitleSld) ? "1" : "0");
        // rtl defaults to false, so this branch only ever writes "1".
        if (rtl != false)
            writer.writeAttribute("rtl", (rtl) ? "1" : "0");
        if (removePersonalInfoOnSave != false)
            writer.writeAttribute("removePersonalInfoOnSave", (removePersonalInfoOnSave) ? "1" : "0");
        if (compatMode != false)
            writer.writeAttribute("compatMode", (compatMode) ? "1" : "0");
        if (strictFirstAndLastChars != true)
            writer.writeAttribute("strictFirstAndLastChars", (strictFirstAndLastChars) ? "1" : "0");
        if (embedTrueTypeFonts != false)
            writer.writeAttribute("embedTrueTypeFonts", (embedTrueTypeFonts) ? "1" : "0");
        if (saveSubsetFonts != false)
            writer.writeAttribute("saveSubsetFonts", (saveSubsetFonts) ? "1" : "0");
        if (autoCompressPictures != true)
            writer.writeAttribute("autoCompressPictures", (autoCompressPictures) ? "1" : "0");
        // Only the low 32 bits are compared. Both 1 and 4294967297 therefore count as the default,
        // and neither is written.
        if ((bookmarkIdSeed & 0xffffffffL) != 1)
            writer.writeAttribute("bookmarkIdSeed", (XmlIntegerConverter.formatLong(bookmarkIdSeed)));
        // conformance has no default in reset. Only a parsed or explicitly set value is written.
        if (conformance != null)
            writer.writeAttribute("conformance", conformance);
        // Each optional child is written only when present. Its own writeTo receives the element
        // name it should use.
        if (sldMasterIdLst != null)
            sldMasterIdLst.writeTo("p", writer, "sldMasterIdLst");
        if (notesMasterIdLst != null)
            notesMasterIdLst.writeTo("p", writer, "notesMasterIdLst");
        if (handoutMasterIdLst != null)
            handoutMasterIdLst.writeTo("p", writer, "handoutMasterIdLst");
        if (sldIdLst != null)
            sldIdLst.writeTo("p", writer, "sldIdLst");
        if (sldSz != null)
            sldSz.writeTo("p", writer, "sldSz");
        // notesSz is the single child written unconditionally, so a null value here throws
        // NullPointerException.
        notesSz.writeTo("p", writer, "notesSz");
        if (smartTags != null)
            smartTags.writeTo("p", writer, "smartTags");
        if (embeddedFontLst != null)
            embeddedFontLst.writeTo("p", writer, "embeddedFontLst");
        if (custShowLst != null)
            custShowLst.writeTo("p", writer, "custShowLst");
        if (photoAlbum != null)
            photoAlbum.writeTo("p", writer, "photoAlbum");
        if (custDataLst != null)
            custDataLst.writeTo("p", writer, "custDataLst");
        if (kinsoku != null)
            kinsoku.writeTo("p", writer, "kinsoku");
        if (defaultTextStyle != null)
            defaultTextStyle.writeTo("p", writer, "defaultTextStyle");
        if (modifyVerifier != null)
            modifyVerifier.writeTo("p", writer, "modifyVerifier");
        if (extLst != null)
            extLst.writeTo("p", writer, "extLst");
        // Closes the element opened at the start of this method, after every attribute and child
        // has been written.
        writer.writeEndElement();
    }
    
    public final void setShowSpecialPlsOnTitleSld(boolean value)
    {
        showSpecialPlsOnTitleSld = value;
    }
    
    /**
     * Creates and attaches an empty custom show list for a provider's create(). It refuses to
     * replace an existing one, whether that list was parsed or added, by throwing.
     */
    private CustomShowList addCustShowLst()
    {
        if (custShowLst != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <custShowLst> element can be added.");
        }
        custShowLst = new CustomShowList();
        return custShowLst;
    }
    
    /**
     * Same one-instance rule: the new list is returned only if none exists yet.
     */
    private CustomerDataList addCustDataLst()
    {
        if (custDataLst != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <custDataLst> element can be added.");
        }
        custDataLst = new CustomerDataList();
        return custDataLst;
    }
    
    /**
     * Throws when defaultTextStyle was already parsed or added; otherwise stores and returns a new
     * empty style.
     */
    private TextListStyleElement addDefaultTextStyle()
    {
        if (defaultTextStyle != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <defaultTextStyle> element can be added.");
        }
        defaultTextStyle = new TextListStyleElement();
        return defaultTextStyle;
    }
    
    /**
     * Returns the new ExtensionListElement under its base type, while the field keeps the concrete
     * type.
     */
    private ExtensibleElementData addExtLst()
    {
        if (extLst != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        extLst = new ExtensionListElement();
        return extLst;
    }
    
    /**
     * Guards the slide id list the same way: one instance only, and no replacement through this
     * path.
     */
    private SlideIdListElement addSldIdLst()
    {
        if (sldIdLst != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <sldIdLst> element can be added.");
        }
        sldIdLst = new SlideIdListElement();
        return sldIdLst;
    }
    
    /**
     * After a successful call, sldSz is non-null and writeTo emits it.
     */
    private SlideSizeElement addSldSz()
    {
        if (sldSz != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <sldSz> element can be added.");
        }
        sldSz = new SlideSizeElement();
        return sldSz;
    }
    
    /**
     * Called only through sldMasterIdLstProvider.create(). Repeated calls on one element throw
     * after the first succeeds.
     */
    private SlideMasterIdListElement addSldMasterIdLst()
    {
        if (sldMasterIdLst != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <sldMasterIdLst> element can be added.");
        }
        sldMasterIdLst = new SlideMasterIdListElement();
        return sldMasterIdLst;
    }
    
    /**
     * Attaches an empty notes master list, throwing if one is already present.
     */
    private NotesMasterIdList addNotesMasterIdLst()
    {
        if (notesMasterIdLst != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <notesMasterIdLst> element can be added.");
        }
        notesMasterIdLst = new NotesMasterIdList();
        return notesMasterIdLst;
    }
    
    /**
     * Attaches an empty embedded font list, throwing if one is already present.
     */
    private EmbeddedFontListElement addEmbeddedFontLst()
    {
        if (embeddedFontLst != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <embeddedFontLst> element can be added.");
        }
        embeddedFontLst = new EmbeddedFontListElement();
        return embeddedFontLst;
    }
    
    /**
     * Attaches an empty handout master list, throwing if one is already present.
     */
    private HandoutMasterIdList addHandoutMasterIdLst()
    {
        if (handoutMasterIdLst != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <handoutMasterIdLst> element can be added.");
        }
        handoutMasterIdLst = new HandoutMasterIdList();
        return handoutMasterIdLst;
    }
    
    /**
     * Defaults to true through reset. writeTo writes it only as "0".
     */
    private boolean  strictFirstAndLastChars;
    /**
     * Defaults to false through reset. It is set from XML or through setEmbedTrueTypeFonts.
     */
    private boolean  embedTrueTypeFonts;
    /**
     * Not reset, so it starts null. Null means the attribute is left out.
     */
    private String conformance;

    /** Alias of getModifyVerifier() (p:modifyVerifier). */ public final CryptoProviderElement getModifyVerifierProvider() { return getModifyVerifier(); }
}
