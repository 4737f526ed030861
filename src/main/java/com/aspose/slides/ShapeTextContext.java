package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.records.ActionInfo;
import com.aspose.slides.internal.records.ActionList;
import com.aspose.slides.internal.records.BulletStyle;
import com.aspose.slides.internal.records.FontRecord;
import com.aspose.slides.internal.records.ObjectTable;
import com.aspose.slides.internal.records.OfficeArtSpContainer;
import com.aspose.slides.internal.records.ParentRecord;
import com.aspose.slides.internal.records.PresentationDocument;
import com.aspose.slides.internal.records.Record;
import com.aspose.slides.internal.records.ShapeFlagsProperties;
import com.aspose.slides.internal.records.TextRunRecord;
import com.aspose.slides.internal.records.RecordGroup3;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.util.CharClassifier;

final class ShapeTextContext
{
    /**
     * No context is set here, so computeFlags sees hasParagraphStyle false and getContext returns
     * null.
     */
    ShapeTextContext(TextFrame textFrame, FontRecord fontRec)
    {
        this.textFrame = textFrame;
        this.paragraphInfo = fontRec.getFontData();
        computeFlags();
    }

    final void applyToShape()
    {
        attachTextFrame(
            TypeUtil.<AutoShape>tryCast(getContext().getTarget(), AutoShape.class));
    }

    /// <summary>
    /// Creates ShapeText context.
    /// </summary>
    /// <param name="glow">Glow attributes.</param>
    ShapeTextContext(GlowAttributes glow)
    {
        // Order matters. The bullet style must be loaded before loadBulletFont, which exits if a
        // style already exists. Paragraph info must exist before loadParagraphLevel replaces it.
        // That step sets hasParagraphStyle and computeFlags sets textAlign, both used later.
        context = glow;
        shapeData = glow.getSpContainer();
        loadBulletStyle();
        loadParagraphInfo();
        loadBulletFont();
        loadEffectFlag();
        loadParagraphLevel();
        computeFlags();
        resolveStyle();
    }

    /// <summary>
    /// True if text contains east asian chars.
    /// </summary>
    private boolean containsEastAsian = false;

    /// <summary>
    /// Returns true if eastAsian chars.
    /// </summary>
    final boolean getContainsEastAsian()
    {
        return containsEastAsian;
    }

    /// <summary>
    /// Returns text frame.
    /// </summary>
    final TextFrame getTextFrame()
    {
        // The frame is created once and cached. An AutoShape's existing frame is reused; other
        // targets get a new frame.
        if (textFrame == null)
        {
            ParentObject pobj = (ParentObject)getContext().getTarget();
            TextFrame tframe;
            if (TypeUtil.isOfType(pobj, AutoShape.class))
            {
                AutoShape oshape = (AutoShape)pobj;
                tframe = (TextFrame)oshape.getTextFrame();
                if (tframe == null)
                {
                    tframe = new TextFrame(pobj);
                }
            }
            else
            {
                tframe = new TextFrame(pobj);
            }
            textFrame = tframe;
        }
        return textFrame;
    }

    /// <summary>
    /// Attaches text frame to auto shape.
    /// </summary>
    final void attachTextFrame(AutoShape shape)
    {
        // Nothing is attached unless a frame already exists; this never creates one. A target that
        // is not an AutoShape arrives as null.
        if (shape != null && textFrame != null)
        {
            shape.setTextFrame(getTextFrame());
        }
    }

    private SlideExportContext parentContainer = null;

    final void setParentContainer(Object container)
    {
        // Containers that are not SlideExportContext are ignored, and the previous value stays.
        SlideExportContext context = TypeUtil.<SlideExportContext>tryCast(container, SlideExportContext.class);
        if (context != null)
        {
            parentContainer = context;
        }
    }

    /// <summary>
    /// Returns parent container.
    /// </summary>
    final SlideExportContext getParentContainer()
    {
        // An explicitly set container takes precedence over the one derived from the context's
        // levels.
        SlideExportContext parentContainer = this.parentContainer;
        if (parentContainer != null) return parentContainer;
        if (getContext() != null)
        {
            return getContext().getLevels().getOwnerContext();
        }
        return null;
    }

    /// <summary>
    /// Returns paragraph format.
    /// </summary>
    final ParagraphLevelNode getParagraphFormat()
    {
        return paragraphFormat;
    }

    /// <summary>
    /// paragraph format.
    /// </summary>
    private ParagraphLevelNode paragraphFormat;

    /// <summary>
    /// Returns child records.
    /// </summary>
    final List<Record> getChildRecords()
    {
        return childRecords;
    }

    /// <summary>
    /// Child records.
    /// </summary>
    private List<Record> childRecords = new List<Record>();

    private void resolveStyle()
    {
        LevelTable level = null;
        paragraphFormat = null;

        if (getContext() == null) return;
        LevelTable levels = getContext().getLevels();

        // Kind 4 prefers level 2, with the default level as fallback. Inherited or override levels
        // switch to the owner's current slide. textAlign indexes the paragraph level array.
        if (levels.getKind() == 4)
        {
            level = levels.getLevel(2);
        }
        if (level == null) level = levels.getDefaultLevel();
        if (levels.isInherited() || levels.isOverride())
        {
            level = levels.getOwnerContext().getCurrentSlide();
        }
        ParagraphLevelNode paragraphFormat;
        if (level != null)
        {
            // If the entry is missing, paragraphFormat stays null.
            if (level.getParagraphLevels()[textAlign] == null) return;
            paragraphFormat = level.getParagraphLevels()[textAlign];
        }
        else
        {
            if (levels.getParagraphLevels() == null ||
                levels.getParagraphLevels()[textAlign] == null) return;
            paragraphFormat = levels.getParagraphLevels()[textAlign];
        }
        this.paragraphFormat = paragraphFormat;
    }

    private BulletStyle bulletStyle = null;

    /// <summary>
    /// Returns BulletStyle.
    /// </summary>
    final BulletStyle getBulletStyle()
    {
        return bulletStyle;
    }

    /// <summary>
    /// Loads bullet style.
    /// </summary>
    private void loadBulletStyle()
    {
        ObjectTable objectTable = shapeData.getClientTextbox();
        if (objectTable == null) return;
        RecordGroup3 group = objectTable.getStyleContainer();
        if (group != null && group.getRecord9() != null)
        {
            bulletStyle = group.getRecord9().getStyle();
        }
    }

    private ParentRecord paragraphInfo;

    /// <summary>
    /// Returns paragraph info.
    /// </summary>
    final com.aspose.slides.internal.records.ParentRecord getParagraphInfo()
    {
        return paragraphInfo;
    }

    /// <summary>
    /// Loads paragraph info.
    /// </summary>
    private void loadParagraphInfo()
    {
        paragraphInfo = null;
        FontRecord fontRec = shapeData.getClientRule();
        if (fontRec == null) return;
        paragraphInfo = fontRec.getFontData();
    }

    /// <summary>
    /// Loads bullet font.
    /// </summary>
    private void loadBulletFont()
    {
        // If style has already provided then exit.
        if (bulletStyle != null) return;

        // Load only for shape context
        GlowAttributes context = this.context;
        if (context == null) return;

        // Nothing to load without text info
        if (context.getTextInfo() == null) return;

        // 1. Get levels
        LevelTable levels = getContext().getLevels();

        // 1.1 Get the document's info list and check it
        if (levels.getOwnerContext().getInterface().getPackageInfo() == null) return;

        // 1.2 Get its programmable tags and check them
        PresentationDocument presentation = levels.getOwnerContext().getInterface().getPackageInfo().getDocumentInfo();
        if (presentation == null) return;

        // 2. Get action list and check it
        ActionList actionList = presentation.getDocumentRecord();
        ActionInfo actionInfo = (actionList != null) ? actionList.getAction() : null;
        if (actionInfo != null)
        {
            // 3. Load bullet style from the slide id and the placeholder position
            bulletStyle = actionInfo.loadRecord(levels.getSlideAtom().getSlideId(),
                (short)((int)this.context.getTextInfo().getFixedValue() << 4));
        }
    }

    /// <summary>
    /// True if has effect.
    /// </summary>
    private boolean hasEffect = false;

    /// <summary>
    /// Loads has effect.
    /// </summary>
    private void loadEffectFlag()
    {
        // hasEffect stays false without a shape record or a property 255.
        if (shapeData.getShapeRecord() == null ||
            !shapeData.getShapeRecord().getProperties().containsRecord(255))
            return;
        hasEffect = TypeUtil.tryCast(shapeData.getShapeRecord().getProperties().getRecord(255),
            ShapeFlagsProperties.class).isBit14();
    }

    /// <summary>
    /// Returns true if has effect.
    /// </summary>
    final boolean getHasEffect()
    {
        return hasEffect;
    }

    /// <summary>
    /// Loads paragraph level and finds master level.
    /// </summary>
    private void loadParagraphLevel()
    {
        // Must run before computeFlags, which reads hasParagraphStyle.
        hasParagraphStyle = (context.getTextInfo() != null);
        int paragraphInfoIndex = getContext().getLevelIndex();
        if (paragraphInfoIndex >= 0)
        {
            // The shape's own paragraph info is kept to collect its list type once the level entry
            // replaces it.
            ParentRecord paragraphParent = paragraphInfo;
            paragraphInfo = (ParentRecord)getContext().getLevels().getParagraphInfos().get_Item(paragraphInfoIndex);
            if (paragraphParent == null) return;
            if (paragraphParent.isListParagraph())
            {
                childRecords.addItem(paragraphParent.getListType());
            }
        }
    }

    /// <summary>
    /// Returns context.
    /// </summary>
    final GlowAttributes getContext()
    {
        return context;
    }

    /// <summary>
    /// Context attributes.
    /// </summary>
    private GlowAttributes context;

    /// <summary>
    /// Returns true if text info exists.
    /// </summary>
    final boolean getHasParagraphStyle()
    {
        return hasParagraphStyle;
    }

    /// <summary>
    /// True if text info exists.
    /// </summary>
    private boolean hasParagraphStyle = false;

    /// <summary>
    /// Computes flags.
    /// </summary>
    private void computeFlags()
    {
        ParentRecord info = paragraphInfo;
        // With no paragraph info, runs, alignment and bullet flags keep their defaults: null, 4
        // and false.
        if (info == null) return;
        if (info.hasRuns())
        {
            textRuns = paragraphInfo.getTextRunList();
        }

        if (paragraphInfo.hasAlignment())
        {
            textAlign = paragraphInfo.getAlignInfo().getLevel();
        }

        if (paragraphInfo.hasText())
        {
            // Compute containing east asian
            for (int i = 0; i < paragraphInfo.getText().length(); i++)
            {
                char c = paragraphInfo.getText().charAt(i);
                int characterType = CharClassifier.classify(c);
                containsEastAsian |= (characterType == 2);
                // The scan stops at the first character classified as type 2.
                if (containsEastAsian)
                {
                    break;
                }
            }
        }
        // showBullet starts true only for a full-size placeholder (size 0). Text types 0, 1, 2, 5,
        // 6 and 7 force it true. For such a placeholder, kinds 7 to 9 (date, slide number,
        // footer) then force it false, overriding the text type.
        boolean emptyText = (hasParagraphStyle && context.getTextInfo().getColorIndex() == 0);
        showBullet = emptyText;
        int alignment = textAlign;
        if (alignment == 0 ||
            alignment == 1 ||
            alignment == 2 ||
            alignment == 5 ||
            alignment == 6 ||
            alignment == 7)
        {
            showBullet = true;
        }
        if (emptyText)
        {
            switch (getContext().getTextInfo().getFlagCount())
            {
                case 0x07:
                case 0x08:
                case 0x09:
                    showBullet = false;
                    break;
            }
        }
    }

    private boolean showBullet = false;

    /// <summary>
    /// Returns true if should show bullet.
    /// </summary>
    final boolean getShowBullet()
    {
        return showBullet;
    }

    /// <summary>
    /// Text runs.
    /// </summary>
    private List<TextRunRecord> textRuns = null;

    /// <summary>
    /// Returns text runs.
    /// </summary>
    final List<TextRunRecord> getTextRuns()
    {
        return textRuns;
    }

    /// <summary>
    /// Text align.
    /// </summary>
    private int textAlign = 4;

    /// <summary>
    /// Returns text align options.
    /// </summary>
    final int getTextAlign()
    {
        return textAlign;
    }

    /// <summary>
    /// Shape data.
    /// </summary>
    private OfficeArtSpContainer shapeData;

    /// <summary>
    /// Returns shape data.
    /// </summary>
    final OfficeArtSpContainer getShapeData()
    {
        return shapeData;
    }

    private TextFrame textFrame = null;
}
