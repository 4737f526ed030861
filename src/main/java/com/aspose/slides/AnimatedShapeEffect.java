/*
 * Wraps a Shape as an animated-effect entry in a group serializer, holding its effect records in
 * an OfficeArtSpContainer. Construction registers with the owner container, then initFromShape
 * reads the effect format, links a placeholder or sets up text-frame bullets, and scans the
 * slide's main sequence for a matching effect. refresh flushes pending bullets, prunes empty child
 * records, and appends the effect data to the parent container once. The start condition, end
 * condition, effect sequence and timing accessors each map onto a record inside that same
 * container.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.records.ObjectTable;
import com.aspose.slides.internal.records.OfficeArtFopt;
import com.aspose.slides.internal.records.OfficeArtSpContainer;
import com.aspose.slides.internal.records.OptionsRecord;
import com.aspose.slides.internal.records.ShapePropertiesRecord;
import com.aspose.slides.ms.System.IDisposable;

class AnimatedShapeEffect extends ShapeContainerBase
{
    protected IEffectFormat effectFormat;
    protected boolean switchable;
    private SequenceCache sequenceCache;
    private PlaceholderEffect placeholderEffect;
    protected ParagraphBulletHelper textFrameHolder;
    protected boolean addedToSequence;
    protected Shape parentShape;
    private Effect matchingEffect;
    private int effectCount;

    /**
     * shapeObject must be set before initFromShape, which casts it to Shape and reads its effect
     * format without a null check.
     */
    AnimatedShapeEffect(Shape shape, GroupShapeSerializer holder)
    {
        this(holder);
        shapeObject = shape;
        getOwnerContainer().addShape(this);
        initFromShape();
    }

    @Override
    void initTargetContainer()
    {
        targetContainer = new OfficeArtSpContainer();
        // The container starts out completed; cleanupEffects clears this flag before pruning.
        targetContainer.setCompleted(true);
    }

    AnimatedShapeEffect(GroupShapeSerializer holder)
    {
        super(holder);
        effectFormat = null;
        switchable = false;
        addedToSequence = false;
        parentShape = null;
        matchingEffect = null;
        effectCount = 0;
    }

    final void setTextFrame(ITextFrame frame, int settingBullet)
    {
        if (frame == null)
        {
            return;
        }
        // The frame is cast to TextFrame, so it must be one; a null frame leaves any existing
        // helper in place.
        textFrameHolder = new ParagraphBulletHelper((TextFrame) frame, this);
        textFrameHolder.updateBullets(settingBullet);
    }

    // Counts the main sequence effects and remembers the first one with preset class 0 that targets this shape
    private void findMatchingEffect()
    {
        // Both results are reset first, so a repeated scan never accumulates counts or keeps a
        // stale match.
        matchingEffect = null;
        effectCount = 0;
        
        Shape thisSp = com.aspose.slides.internal.util.TypeUtil.safeCast(shapeObject, Shape.class);
        if (thisSp == null)
            return;

        IGenericEnumerator<IEffect> iterator = thisSp.getSlide().getTimeline().getMainSequence().iterator();
        try
        {
            while (iterator.hasNext())
            {
                IEffect effect = iterator.next();

                Effect morphEffect = com.aspose.slides.internal.util.TypeUtil.safeCast(effect, Effect.class);
                if (morphEffect == null)
                    continue;

                // The count rises before the target test and the loop returns on a match, so
                // effectCount is the match's position rather than a total; with three Effects
                // where the second matches, it ends at 2, and with no match it is the number of
                // Effects.
                ++effectCount;

                Shape targetSp = com.aspose.slides.internal.util.TypeUtil.safeCast(morphEffect.getEffectData().getTarget(), Shape.class);
                // Masking with 4294967295L compares only the low 32 bits of both ids.
                if (targetSp != null && (targetSp.getShapeIdValue() & 4294967295L) == (thisSp.getShapeIdValue() & 4294967295L) && morphEffect.getPresetClassType() == 0)
                {
                    matchingEffect = morphEffect;
                    return;
                }
            }
        }
        finally
        {
            // Disposal sits in finally so it also runs on the early return after a match.
            if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(iterator, IDisposable.class))
            {
                iterator.dispose();
            }
        }
    }

    void refresh()
    {
        if (textFrameHolder != null)
        {
            textFrameHolder.flushPending();
        }
        // Content is checked once, before any pruning, so both branches below agree on the same
        // value.
        boolean hasValidContent = getShape() != null && getShape().hasContent();
        if (!SerializerSettings.deferPlaceholderCleanup || !hasValidContent)
        {
            // Cleanup runs here unless placeholder cleanup is deferred and the shape has content,
            // in which case it waits until after PlaceholderWriter has written.
            cleanupEffects();
        }
        // The flag makes repeated refresh calls add the effect data to the parent's children only
        // once.
        if (!addedToSequence)
        {
            parent.getContainer().getChildren().addItem(getEffectData());
            addedToSequence = true;
        }
        if (SerializerSettings.deferPlaceholderCleanup && hasValidContent)
        {
            PlaceholderWriter.write(this);
            cleanupEffects();
        }
    }

    final void initFromShape()
    {
        Shape sp = com.aspose.slides.internal.util.TypeUtil.safeCast(shapeObject, Shape.class);
        effectFormat = sp.getEffectFormat();

        if (true)
        {
            AutoShape autoShape = com.aspose.slides.internal.util.TypeUtil.safeCast(sp, AutoShape.class);
            // A placeholder takes precedence, so a placeholder AutoShape gets no
            // ParagraphBulletHelper and its bullets are not updated.
            if (sp.getPlaceholder() != null)
            {
                placeholderEffect = new PlaceholderEffect(this);
                PlaceholderLinker.link(this);
            }
            else if (autoShape != null)
            {
                setTextFrame(autoShape.getTextFrame(), 4);
            }
        }
        // The scan runs last, after the effect format and any placeholder link are in place.
        findMatchingEffect();
    }

    void onChanged()
    {
        // do nothing
    }

    void cleanupEffects()
    {
        getEffectData().setCompleted(false);
        // Start and end conditions are removed only when they exist and hold no properties.
        if (getStartCondition() != null && getStartCondition().getProperties().getCount() == 0)
        {
            getEffectData().getChildren().removeItem(getStartCondition());
        }
        if (getEndCondition() != null && getEndCondition().getPropertyTable().getCount() == 0)
        {
            getEffectData().getChildren().removeItem(getEndCondition());
        }
        if (getEffectSequence() != null && getEffectSequence().getChildren().size() < 1)
        {
            getEffectData().getChildren().removeItem(getEffectSequence());
            // onCompleted is called only when the empty effect sequence has been removed.
            getEffectData().onCompleted();
        }
    }

    final Shape getParentShape()
    {
        return parentShape;
    }

    final ObjectTable getEffectSequence()
    {
        return getEffectData().getClientTextbox();
    }

    Shape getShape()
    {
        return com.aspose.slides.internal.util.TypeUtil.safeCast(shapeObject, Shape.class);
    }

    final OfficeArtSpContainer getEffectData()
    {
        return (OfficeArtSpContainer) getTargetContainer();
    }

    final ParagraphBulletHelper getTextFrameFormatter()
    {
        return textFrameHolder;
    }

    final SequenceCache getEffectCache()
    {
        // The cache is created lazily on first use and reused afterwards.
        if (sequenceCache == null)
            sequenceCache = new SequenceCache(this);
        return sequenceCache;
    }

    final IEffectFormat getEffectFormat()
    {
        return effectFormat;
    }

    final Effect getMatchingEffect()
    {
        return matchingEffect;
    }

    final int getEffectCount()
    {
        return effectCount;
    }

    final PlaceholderEffect getPlaceholderEffect()
    {
        return placeholderEffect;
    }

    final boolean isEffectFormatValid()
    {
        // A non-null format is cast to EffectFormat, so it must be one; a null format counts as
        // invalid.
        return effectFormat != null && ((EffectFormat) effectFormat).hasEffects();
    }

    final ShapePropertiesRecord getEffectTiming()
    {
        return getEffectData().getShapeAtom();
    }

    final boolean isSwitchable()
    {
        return switchable;
    }

    final OptionsRecord getStartCondition()
    {
        return getEffectData().getShapeRecord();
    }

    final OfficeArtFopt getEndCondition()
    {
        return getEffectData().getOptions();
    }
}
