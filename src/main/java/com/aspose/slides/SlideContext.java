/*
 * Builds and holds the serialization state for one presentation slide of any kind. The constructor
 * stores the source slide and its ImageBinder, classifies the slide into a numeric type, registers
 * itself with the binder, and indexes related master, layout, notes or parent contexts in
 * slideIndex. Record containers are built lazily: the first call to getShapeSerializer,
 * getLayoutSerializer or getSerializer (when needed) runs initSerializer. initSerializer picks a
 * container kind per type and registers it with the binder's data context, and finishSerialization
 * then nests a drawing container and an OLE pool inside it. Shapes are tracked in shapeList,
 * shapeMap and the binder's shape-id map, and several helper objects are created on first access.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.records.DrawingContainer2;
import com.aspose.slides.internal.records.EscherContainer;
import com.aspose.slides.internal.records.ExtendedTextHeader;
import com.aspose.slides.internal.records.LongPairAtom;
import com.aspose.slides.internal.records.OleCompoundPool;
import com.aspose.slides.internal.records.ProgContainer;
import com.aspose.slides.internal.records.ShapeContainer;
import com.aspose.slides.internal.records.TableRecord;
import com.aspose.slides.internal.records.TextDefaults;
import com.aspose.slides.internal.records.UInt32FlagsAtom;
import com.aspose.slides.internal.util.TypeUtil;

final class SlideContext
{
    private SlideComponentRegistry textContext;
    
    /**
     * Set only by detectSlideType to 0 or 2 through 7. It selects the branch in initSerializer and
     * the answers of isContainer and cacheOrder.
     */
    private int slideType;
    
    private com.aspose.slides.internal.records.FontEmbedData shapeData;
    
    private com.aspose.slides.internal.records.LongValueRecord2 slideRecord;
    
    private boolean hasOverride;
    
    private StyleEntry[] styleArray;
    
    private ExtendedTextHeader rootNode;
    
    private boolean flagEnabled;
    private int slideOrder;
    private ThemeContext themeContext;
    
    private ShapeContext presentationContext;
    
    private List<SlideContext> childSlides;
    
    /**
     * Both the setter and the getter pass through getCopy, so callers work with a copy of the
     * holder rather than this field.
     */
    private com.aspose.slides.ms.System.ValueHolder<Boolean> visibility = new com.aspose.slides.ms.System.ValueHolder<Boolean>();
    
    /**
     * Related contexts keyed by their slide type. For example, a regular slide's notes context is
     * stored under 6.
     */
    private final IGenericDictionary<Integer, SlideContext> slideIndex = new Dictionary<Integer, SlideContext>();

    /**
     * Keyed by the Shape object itself, and filled only by registerShape.
     */
    private IGenericDictionary<Object, AnimatedShapeEffect> shapeMap = new Dictionary<Object, AnimatedShapeEffect>();

    private List<AnimatedShapeEffect> shapeList = new List<AnimatedShapeEffect>();
    
    private List<PlaceholderEffect> fragments = new List<PlaceholderEffect>();

    /**
     * A value of -1 means the order is not cached yet; cacheOrder fills it at most once.
     */
    private int cachedOrder = -1;
    
    private boolean isInitialized;
    
    private com.aspose.slides.internal.records.PictureBlobRecord graphicsState;
    
    private com.aspose.slides.internal.odf.TimingData renderState;

    private BaseSlide nativeSlide;

    private BaseSlide sourceSlide;

    private ImageBinder presentation;
    
    private GroupShapeSerializer serializer;

    /**
     * Stays null until initSerializer builds it or linkShapeSerializer borrows another context's
     * container. The getters treat null as "not yet built".
     */
    private com.aspose.slides.internal.records.EscherContainer shapeSerializer;
    
    private com.aspose.slides.internal.records.OleCompoundPool layoutSerializer;
    
    /**
     * Delegates directly to the binder, passing the flag through unchanged.
     */
    final long computeOffset(boolean offsetType)
    {
        return presentation.getOffset(offsetType);
    }

    final int getSlideType()
    {
        return this.slideType;
    }

    final BaseSlide getSourceSlide()
    {
        return this.sourceSlide;
    }

    final ImageBinder getPresentation()
    {
        return this.presentation;
    }

    final void setFlagEnabled(boolean enabled)
    {
        this.flagEnabled = enabled;
    }

    final void setSlideOrder(int slideOrderValue)
    {
        this.slideOrder = slideOrderValue;
    }

    /**
     * Returns null when no related context of that type was indexed by registerRelations.
     */
    final SlideContext getSlideByIndex(int slideIndexValue)
    {
        if (this.slideIndex.containsKey(slideIndexValue))
            return slideIndex.get_Item(slideIndexValue);
        else
            return null;
    }

    /**
     * The effect is always appended to shapeList. When it has a shape, the binder's shape-id map
     * gets a new entry or an overwritten one, so the last effect added for a given id wins.
     */
    final void addShape(AnimatedShapeEffect animatedShapeEffect)
    {
        this.shapeList.addItem(animatedShapeEffect);

        Shape key = animatedShapeEffect.getShape();

        if (key != null)
        {
            if (!this.getPresentation().getShapeIdMap().containsKey(key.getShapeIdValue()))
                this.getPresentation().getShapeIdMap().addItem(key.getShapeIdValue(), animatedShapeEffect);
            else
                this.getPresentation().getShapeIdMap().set_Item(key.getShapeIdValue(), animatedShapeEffect);
        }
    }

    /**
     * Only looks up a context the binder already knows; it never creates one. When a context is
     * found, it is also indexed here under its own slide type. It returns null for a null slide or
     * an unknown one.
     */
    private SlideContext findOrRegisterSlide(BaseSlide targetSlide)
    {
        if (targetSlide == null)
            return null;
        SlideContext slideRef = null;

        if (this.presentation.getSlideContextMap().containsKey(targetSlide))
        {
            slideRef = (SlideContext)this.presentation.getSlideContextMap().get_Item(targetSlide);
            slideIndex.addItem(slideRef.getSlideType(), slideRef);
        }

        return slideRef;
    }

    final void setHasOverride(boolean enabled)
    {
        this.hasOverride = enabled;
    }

    /**
     * Shapeless effects are skipped entirely. For the others, the effect sequence gets a
     * LongPairAtom followed by a flags atom holding the binder's presentation id, in that order.
     */
    final void registerShape(AnimatedShapeEffect animatedShapeEffect)
    {
        if (animatedShapeEffect.getShape() == null)
            return;

        shapeMap.addItem(animatedShapeEffect.getShape(), animatedShapeEffect);

        EscherContainer shapeContainer = animatedShapeEffect.getEffectSequence();
        shapeContainer.insertChild(new LongPairAtom());
        UInt32FlagsAtom flagsAtom = new UInt32FlagsAtom();
        flagsAtom.setValue(this.presentation.getPresentationId());
        shapeContainer.insertChild(flagsAtom);
    }

    final void linkShapeSerializer(SlideContext sourceSlideRef)
    {
        if (sourceSlideRef == null)
            return;

        // Calling getShapeSerializer on the source may build its container there first. Both
        // contexts then share that same container object.
        this.shapeSerializer = sourceSlideRef.getShapeSerializer();

        this.isInitialized = true;
    }

    final void setPresentationContext(ShapeContext context)
    {
        this.presentationContext = context;
    }

    final void setVisibility(com.aspose.slides.ms.System.ValueHolder<Boolean> newVisibility)
    {
        visibility = newVisibility.getCopy();
    }

    /**
     * The flags are reset before initialize runs. Initialization may recurse, because
     * registerRelations can construct a notes context.
     */
    SlideContext(BaseSlide docSlide, ImageBinder doc)
    {
        this.sourceSlide = docSlide;
        this.presentation = doc;

        this.setFlagEnabled(false);
        this.setHasOverride (false);
        this.setSlideOrder(0);

        initialize();
    }

    /**
     * Links this context to related slides according to the source slide's class. The branches are
     * independent type checks, so every matching one runs.
     */
    private void registerRelations()
    {
        IMasterSlideCollection masterSlides;
        Slide internalSlide;
        SlideContext masterRef;
        MasterSlide masterSlide;
        MasterNotesSlide masterNotesSlide;
        MasterHandoutSlide masterHandoutSlide = null;

        LayoutSlide layoutSlide = (LayoutSlide)TypeUtil.tryCast(sourceSlide, LayoutSlide.class);
        if (layoutSlide != null)
        {

            masterSlide = (MasterSlide)layoutSlide.getMasterSlide();
            masterRef = findOrRegisterSlide(masterSlide);
            if (masterRef != null)
            {
                // The master context records this layout as one of its children, so the master can
                // reach its layouts.
                masterRef.getChildSlides().addItem(this);
            }
        }

        internalSlide = (Slide)TypeUtil.tryCast(sourceSlide, Slide.class);
        if (internalSlide != null)
        {

            findOrRegisterSlide((LayoutSlide)internalSlide.getLayoutSlide());
            findOrRegisterSlide((MasterSlide)internalSlide.getLayoutSlide().getMasterSlide());

            if (internalSlide.getNotesSlideManager().getNotesSlide() != null)
            {
                // The nested constructor runs the full typing, registration and relation steps for
                // the notes slide before it is stored under key 6.
                SlideContext ownerSlideRef = new SlideContext((BaseSlide)internalSlide.getNotesSlideManager().getNotesSlide(), presentation);
                slideIndex.addItem(6, ownerSlideRef);

            }
        }
	

        masterNotesSlide = (MasterNotesSlide)TypeUtil.tryCast(sourceSlide, MasterNotesSlide.class);
        if (masterNotesSlide != null)
        {

            masterSlides = masterNotesSlide.getPresentation().getMasters();
            // Master notes and master handout slides are both tied to the first master in the
            // collection, at index 0.
            masterSlide = (MasterSlide)masterSlides.get_Item(0);
            findOrRegisterSlide(masterSlide);
        }
	
        
        NotesSlide notesSlide = (NotesSlide)TypeUtil.tryCast(sourceSlide, NotesSlide.class);
        if (notesSlide != null)
        {

            // The binder's owner context is indexed under its own type before the parent slide's
            // context is looked up.
            SlideContext parentSlideRef = this.presentation.getOwnerContext();


            if (parentSlideRef != null)
            {
                slideIndex.addItem(parentSlideRef.getSlideType(), parentSlideRef);
            }

            findOrRegisterSlide((Slide)notesSlide.getParentSlide());
        }

        masterHandoutSlide = (MasterHandoutSlide)TypeUtil.tryCast(sourceSlide, MasterHandoutSlide.class);
        if (masterHandoutSlide != null)
        {

            masterSlides = masterHandoutSlide.getPresentation().getMasters();
            masterSlide = (MasterSlide)masterSlides.get_Item(0);
            findOrRegisterSlide(masterSlide);
        }
    }
    
    /**
     * Requires shapeSerializer to be set already. It marks the container complete, adds a
     * DrawingContainer2 as its child, and places a new OleCompoundPool inside that drawing
     * container, which getLayoutSerializer later returns.
     */
    private void finishSerialization()
    {
        shapeSerializer.setCompleted(true);
        EscherContainer spgr = new DrawingContainer2();
        shapeSerializer.insertChild(spgr);
        layoutSerializer = new OleCompoundPool();
        spgr.getChildren().addItem(layoutSerializer);
        layoutSerializer.setCompleted(true);
        layoutSerializer.getFirstStream();
    }
    
    /**
     * Builds the record container that fits slideType, after checking that the source slide really
     * has the matching class; a mismatch throws ArgumentException. Types 0 and 2 use a
     * ShapeContainer added through addSlideListEntry, type 3 uses TextDefaults through
     * addNotesEntry, and type 4 uses TextDefaults through addSlideAtom. These four take the
     * master-settings id and set shapeData. Types 5 and 6 use a ProgContainer and set slideRecord,
     * type 7 uses a TableRecord, and any other value throws NotImplementedException.
     */
    private void initSerializer()
    {
        long slideId;
        switch (this.slideType)
        {
            case 0:
                {
                    MasterSlide masterSlide = (MasterSlide)TypeUtil.tryCast(this.sourceSlide, MasterSlide.class);
                    if (masterSlide == null)
                        throw new ArgumentException("[!] The source DOM slide doesn't correspond to the declared type.");

                    this.shapeSerializer = new ShapeContainer();
                    this.shapeSerializer.setCompleted(true);

                    slideId = ((MasterSlide)this.sourceSlide).getMasterSettings().getId();
                    this.rootNode = this.presentation.getDataContext().addSlideListEntry(
                        (ShapeContainer)this.shapeSerializer, slideId);
                    shapeData = ((ShapeContainer)this.shapeSerializer).getFontEmbedData();

                    finishSerialization();
                    break;
                }
            case 2:
                {
                    LayoutSlide layoutSlide = (LayoutSlide)TypeUtil.tryCast(this.sourceSlide, LayoutSlide.class);
                    if (layoutSlide == null)
                        throw new ArgumentException("[!] The source DOM slide doesn't correspond to the declared type.");

                    this.shapeSerializer = new ShapeContainer();
                    this.shapeSerializer.setCompleted(true);

                    slideId = ((LayoutSlide)this.sourceSlide).getMasterSettings().getId();
                    this.rootNode = this.presentation.getDataContext().addSlideListEntry(
                        (ShapeContainer)this.shapeSerializer, slideId);
                    shapeData = ((ShapeContainer)this.shapeSerializer).getFontEmbedData();

                    finishSerialization();
                    break;
                }
            case 3:
                {
                    LayoutSlide layoutSlide = (LayoutSlide)TypeUtil.tryCast(this.sourceSlide, LayoutSlide.class);
                    if (layoutSlide == null)
                        throw new ArgumentException("[!] The source DOM slide doesn't correspond to the declared type.");

                    this.shapeSerializer = new TextDefaults();
                    this.shapeSerializer.setCompleted(true);

                    slideId = ((LayoutSlide)this.sourceSlide).getMasterSettings().getId();
                    this.rootNode = this.presentation.getDataContext().addNotesEntry(
                        (TextDefaults)this.shapeSerializer, slideId);
                    shapeData = ((TextDefaults)this.shapeSerializer).getFontEmbedData();

                    finishSerialization();
                    break;
                }
            case 5:
                {
                    MasterNotesSlide masterNotesSlide = (MasterNotesSlide)TypeUtil.tryCast(this.sourceSlide, MasterNotesSlide.class);
                    if (masterNotesSlide == null)
                        throw new ArgumentException(
                            "[!] The source DOM master notes slide doesn't correspond to the declared type.");

                    this.shapeSerializer = new ProgContainer();
                    this.shapeSerializer.setCompleted(true);
                    // The header joins the record index before its start offset is known. The
                    // offset is then filled in from the value the data context returns after
                    // adding the container, and it is copied to the slide list's ascent.
                    this.rootNode = new ExtendedTextHeader(null);
                    this.rootNode.setEndOffset(1);
                    this.presentation.getDocument().getRecordIndex().addChild(this.rootNode);
                    this.rootNode.setStartOffset(
                        this.presentation.getDataContext().addAndGetOffset((ProgContainer) this.shapeSerializer));
                    this.presentation.getDataContext().getDocumentContainer().getSlideList().setAscent(this.rootNode.getStartOffset());
                    this.slideRecord = ((ProgContainer) this.shapeSerializer).getValueChild();

                    finishSerialization();
                    break;
                }
            case 6:
                {
                    NotesSlide notesSlide = (NotesSlide)TypeUtil.tryCast(this.sourceSlide, NotesSlide.class);
                    if (notesSlide == null)
                        throw new ArgumentException("[!] The source DOM notes slide doesn't correspond to the declared type.");

                    this.shapeSerializer = new ProgContainer();
                    this.shapeSerializer.setCompleted(true);
                    this.rootNode =
                        this.presentation.getDataContext().addToDocumentContainer((ProgContainer) this.shapeSerializer);
                    this.slideRecord = ((ProgContainer) this.shapeSerializer).getValueChild();

                    finishSerialization();
                    break;
                }
            case 4:
                {
                    Slide slide = (Slide)TypeUtil.tryCast(sourceSlide, Slide.class);
                    if (slide == null)
                        throw new ArgumentException("[!] The source DOM slide doesn't correspond to the declared type.");

                    shapeSerializer = new TextDefaults();
                    shapeSerializer.setCompleted(true);

                    slideId = slide.getMasterSettings().getId();
                    rootNode = presentation.getDataContext().addSlideAtom((TextDefaults)shapeSerializer, slideId);
                    shapeData = ((TextDefaults)shapeSerializer).getFontEmbedData();

                    finishSerialization();
                    break;
                }
            case 7:
                {
                    MasterHandoutSlide handoutSlide = (MasterHandoutSlide)TypeUtil.tryCast(this.sourceSlide, MasterHandoutSlide.class);
                    if (handoutSlide == null)
                        throw new ArgumentException(
                            "[!] The source DOM master handout slide doesn't correspond to the declared type.");

                    this.shapeSerializer = new TableRecord();
                    this.shapeSerializer.setCompleted(true);
                    // Follows the same steps as type 5, except that a TableRecord is added and the
                    // resulting offset goes to the slide list's descent.
                    this.rootNode = new ExtendedTextHeader(null);
                    this.rootNode.setEndOffset(2);
                    this.presentation.getDocument().getRecordIndex().addChild(this.rootNode);
                    this.rootNode.setStartOffset(
                        this.presentation.getDataContext().addRecordAndGetOffset((TableRecord) this.shapeSerializer));
                    this.presentation.getDataContext().getDocumentContainer().getSlideList().setDescent(
                        this.rootNode.getStartOffset());

                    finishSerialization();
                    break;
                }

            default:
                throw new NotImplementedException("[!] Unknown type of serialized slide.");
        }
    }

    private void initialize()
    {
        detectSlideType();
        registerRelations();
    }

    /**
     * The checks are not chained with else, so each matching check overwrites the one before it. A
     * slide that matches none leaves slideType at the int default of 0, and initSerializer's
     * type-0 cast check would then throw ArgumentException. This method also registers the context
     * with the binder and creates the GroupShapeSerializer, so getSerializer normally finds it
     * already set.
     */
    private void detectSlideType()
    {
        if (TypeUtil.isInstance(sourceSlide, MasterSlide.class))
        {
            slideType = 0; // MASTER
        }
        if (TypeUtil.isInstance(sourceSlide, Slide.class))
        {
            slideType = 4; // SLIDE
        }
        if (TypeUtil.isInstance(sourceSlide, LayoutSlide.class))
        {
            slideType = 3; // LAYOUT
            // A layout is typed 2 instead of 3 when the binder reports the presentation as
            // protected. This changes the record container that initSerializer builds.
            if (isProtectedSlide())
            {
                slideType = 2;
            }
        }
        if (TypeUtil.isInstance(sourceSlide, MasterNotesSlide.class))
        {
            slideType = 5; // MASTER NOTES
        }
        if (TypeUtil.isInstance(sourceSlide, NotesSlide.class))
        {
            slideType = 6; // NOTES
        }
        if (TypeUtil.isInstance(sourceSlide, MasterHandoutSlide.class))
        {
            slideType = 7; // MASTER HANDOUT
        }

        presentation.registerContext(this);
        this.serializer = new GroupShapeSerializer(this);
    }

    final List<PlaceholderEffect> getListItems()
    {
        return this.fragments;
    }

    public final IGenericDictionary<Integer, SlideContext> getSlideIndex() {
        return slideIndex;
    }

    public final IGenericDictionary<Object, AnimatedShapeEffect> getShapeMap() {
        return shapeMap;
    }

    /**
     * The list is created on first access, so the result is never null.
     */
    final List<SlideContext> getChildSlides()
    {
        if (this.childSlides == null)
            this.childSlides = new List<SlideContext>();

        return this.childSlides;
    }

    public final List<AnimatedShapeEffect> getShapeList() {
        return shapeList;
    }

    final boolean isOverride() 
    {
        return hasOverride;
    }

    /**
     * Once the order is nonnegative, further calls return without changes. For example, a master
     * cached while the binder reports 3 slides keeps 3 even after more slides are added. Types
     * that do not match stay at -1.
     */
    final void cacheOrder()
    {
        if (this.cachedOrder >= 0)
            return;

        if (this.slideType == 0
            || this.slideType == 1)
            this.cachedOrder = getPresentation().getSlideCount();
    }

    final BaseSlide getNativeSlide()
    {
        return this.nativeSlide;
    }

    final com.aspose.slides.internal.records.FontEmbedData getShapeData()
    {
        return this.shapeData;
    }

    final SlideComponentRegistry getTextContext()
    {
        if (this.textContext == null)
        {
            // Created once per context from the source slide and the binder's root context.
            this.textContext = new SlideComponentRegistry(sourceSlide, presentation.getRootContext(), null);

        }
        return this.textContext;
    }

    final ThemeContext getThemeContext()
    {
        // ThemeContext.createFor chooses the master or override manager from the slide's runtime
        // class.
        if (themeContext == null)
            themeContext = ThemeContext.createFor(sourceSlide);

        return themeContext;
    }

    final com.aspose.slides.internal.records.LongValueRecord2 getSlideRecord()
    {
        return this.slideRecord;
    }

    final boolean isProtectedSlide()
    {
        return presentation.isProtected();
    }

    /**
     * The first call can throw from initSerializer when the slide type and the slide's class
     * disagree.
     */
    final com.aspose.slides.internal.records.EscherContainer getShapeSerializer()
    {
        if (this.shapeSerializer == null)
            this.initSerializer();

        return this.shapeSerializer;
    }

    final ExtendedTextHeader getRootNode()
    {
        return this.rootNode;
    }
    
    final boolean isFlagEnabled()
    {
        return flagEnabled;
    }
    
    /**
     * The pool is only created by finishSerialization, so this triggers a full initSerializer run
     * when it is missing.
     */
    final OleCompoundPool getLayoutSerializer()
    {
        if (this.layoutSerializer == null)
            this.initSerializer();

        return this.layoutSerializer;
    }

    final com.aspose.slides.ms.System.ValueHolder<Boolean> getVisibility() 
    {
        return visibility.getCopy();
    }

    final com.aspose.slides.internal.odf.TimingData getRenderState()
    {
        if (this.renderState == null)
            this.renderState = new com.aspose.slides.internal.odf.TimingData();

        return this.renderState;
    }

    /**
     * True for every type that detectSlideType assigns except 4, the regular slide.
     */
    final boolean isContainer()
    {
        return this.slideType == 0
            || this.slideType == 2
            || this.slideType == 3
            || this.slideType == 5
            || this.slideType == 6
            || this.slideType == 7;
    }

    final ShapeContext getPresentationContext()
    {
        return this.presentationContext;
    }

    final boolean isInitialized()
    {
        return this.isInitialized;
    }

    final int getCachedOrder()
    {
        return this.cachedOrder;
    }

    final int getSlideOrder()
    {
        return this.slideOrder;
    }
    
    final GroupShapeSerializer getSerializer()
    {
        if (this.serializer == null)
        {
            this.initSerializer();
        }
        return this.serializer;
    }
    
    /**
     * A nine-slot array allocated on first use. Its entries remain null until callers fill them.
     */
    final StyleEntry[] getStyles()
    {
        if (this.styleArray == null)
            styleArray = new StyleEntry[9];

        return styleArray;
    }

    final com.aspose.slides.internal.records.PictureBlobRecord getGraphicsState()
    {
        if (graphicsState == null)
            graphicsState = new com.aspose.slides.internal.records.PictureBlobRecord();

        return graphicsState;
    }

    public final BaseSlide getSlide() {
        return this.sourceSlide;
    }
}
