/*
 * Builds one layout slide for a master slide and fills it with placeholder shapes, borrowing
 * formatting from matching placeholders on the master. A caller gets the layout through
 * getLayoutSlide, may queue a transform, text style or anchor through the setters, and then calls
 * addShape, which uses up those queued values for the one shape it creates. addShape also
 * remembers the master placeholder it matched, so a later copyPortionFormat copies that
 * placeholder's first-paragraph formatting onto a portion.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.LongFormatter;
import com.aspose.slides.ms.System.StringHelper;

class LayoutPlaceholderBuilder {
    private LayoutSlide layoutSlide = null;
    /**
     * Counts shapes added over the builder's life and is never reset; it feeds both the shape name
     * and the placeholder index.
     */
    private long shapeCounter = 0;

    private AutoShape currentShape;

    private TextFrame titleFrame;

    private AutoShape placeholderShape;

    /**
     * -1 means no anchoring is queued; addShape applies any other value to the next created shape
     * and then restores -1.
     */
    private byte pendingAnchor = -1;

    private ShapeGeometry pendingTransform;

    private TextStyle pendingTextStyle;

    private float scaleX = 1f;

    private float scaleY = 1f;

    private IMasterSlide masterSlide;

    private byte placeholderType;

    public final float getScaleX() {
        return scaleX;
    }

    public final float getScaleY() {
        return scaleY;
    }

    /**
     * The type given here is the one getLayoutSlide creates the layout with; addShape matches
     * placeholders by its own argument instead.
     */
    LayoutPlaceholderBuilder(IMasterSlide masterSlide, byte placeholderType) {
        this.masterSlide = masterSlide;
        this.placeholderType = placeholderType;

        computeScale();
    }

    /**
     * Returns the first AutoShape on the master whose placeholder has the given type, or null;
     * other shape kinds and shapes without a placeholder are skipped.
     */
    private AutoShape findPlaceholder(byte placeholderType) {
        IGenericEnumerator<IShape> enumerator = masterSlide.getShapes().iterator();
        try {
            while (enumerator.hasNext()) {
                AutoShape auto = TypeUtil.castAs(enumerator.next(), AutoShape.class);
                if (auto == null) {
                    continue;
                }

                if (auto.getPlaceholder() != null) {
                    if (auto.getPlaceholder().getType() == placeholderType) {
                        return auto;
                    }
                }
            }
        } finally {
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        return null;
    }

    private void computeScale() {
        // Scales against a 720 by 540 base: a slide 960 wide and 540 high gives scaleX 960/720 =
        // 1.333 and scaleY 1.
        scaleX = ((SlideSize) masterSlide.getPresentation().getSlideSize()).getSizeInternal().getWidth() / 720f;
        scaleY = ((SlideSize) masterSlide.getPresentation().getSlideSize()).getSizeInternal().getHeight() / 540f;
    }

    final AutoShape addShape(String text, byte shapeType, byte autoShapeType, byte placeholderType) {
        placeholderShape = findPlaceholder(placeholderType);
        boolean addShape = true;
        titleFrame = null;
        lastShape = null;

        // A matched master placeholder becomes the format source for copyPortionFormat; without a
        // match, types 4, 5 and 6 produce no shape, while other types still get one.
        if (placeholderShape != null) {
            titleFrame = placeholderShape.getTextFrameInternal();
            lastShape = placeholderShape;
            addShape = true;
        } else if (placeholderType == 4 || placeholderType == 5 || placeholderType == 6) {
            addShape = false;
        }

        if (addShape) {
            shapeCounter++;

            // Requires getLayoutSlide to have been called, because layoutSlide stays null until
            // then.
            currentShape = ((ShapeCollection) layoutSlide.shapeTree.getShapes()).addAutoShapeInternal();
            currentShape.initializeDefaults();

            // Queued bounds apply to this shape only and are cleared whether or not they were set.
            if (pendingTransform != null) {
                currentShape.getFrameData().setBounds(pendingTransform.getLeft(), pendingTransform.getTop(),
                        pendingTransform.getWidth(), pendingTransform.getHeight());
            }

            pendingTransform = null;

            currentShape.setAlternativeText("");
            // With text "Title" on the third added shape, the name is "Title 3" and the
            // placeholder index below is 3 - 1 = 2, so the first shape gets index 0.
            currentShape.setName(StringHelper.concat(text, " ", LongFormatter.format(shapeCounter)));
            // the placeholder index is kept as an unsigned 32-bit value
            currentShape.setPlaceholder(shapeType, autoShapeType, placeholderType,
                    (shapeCounter & 0xFFFFFFFFL) - 1 & 0xFFFFFFFFL, false);
            currentShape.getAutoShapeLock().setGroupingLocked(true);
            currentShape.addTextFrame("");
            currentShape.getTextFrame().getParagraphs().clear();

            if (pendingTextStyle != null) {
                ((TextStyle) currentShape.getTextFrame().getTextFrameFormat().getTextStyle())
                        .appendStyle(pendingTextStyle);
                pendingTextStyle = null;
            }

            if (pendingAnchor != -1) {
                currentShape.getTextFrame().getTextFrameFormat().setAnchoringType(pendingAnchor);
                pendingAnchor = -1;
            }

            return currentShape;
        }

        // Clearing these makes copyPortionFormat do nothing and lastShape report no shape after a
        // skipped type.
        currentShape = null;
        titleFrame = null;
        lastShape = null;
        return null;
    }

    public final void setPendingAnchor(byte value) {
        pendingAnchor = value;
    }

    AutoShape lastShape;

    final LayoutSlide getLayoutSlide(String layoutName) {
        // Created once; later calls return the same slide and ignore layoutName. The new slide
        // gets a fresh slide id from the presentation, is locked, and has its shape tree bounds
        // zeroed.
        if (layoutSlide == null) {
            layoutSlide = new LayoutSlide(masterSlide, placeholderType);
            layoutSlide.getSlideProps().setSlideId(
                    ((Presentation) masterSlide.getPresentation()).getAnimationContext().allocateSlideId());
            layoutSlide.setName(layoutName);
            layoutSlide.getLayoutSettings().setLocked(true);
            layoutSlide.shapeTree.getTransform().setBounds(0.0, 0.0, 0.0, 0.0);
            layoutSlide.shapeTree.getTransform()
                    .setBoundsFrom(new com.aspose.slides.internal.color.RectangleF(0.0f, 0.0f, 0.0f, 0.0f));
            layoutSlide.shapeTree.setAlternativeText("");
            layoutSlide.shapeTree.setName("");
        }

        return layoutSlide;
    }

    /**
     * Only affects a layout slide not yet created, since the field is read only when
     * getLayoutSlide builds one.
     */
    final void setPlaceholderType(byte value) {
        this.placeholderType = value;
    }

    public final void setTransform(double left, double top, double width, double height) {
        pendingTransform = new ShapeGeometry();
        pendingTransform.setBounds(left, top, width, height);
    }

    final void copyPortionFormat(Portion portion) {
        // Expects the matched frame to hold at least one paragraph. The paragraph format is always
        // copied; the portion format comes from the first portion, or from the end-of-paragraph
        // format when there are no portions, and if that is null only the paragraph format is
        // copied.
        if (titleFrame != null) {
            ((ParagraphFormat) portion.getParagraph().getParagraphFormat())
                    .copyFrom((ParagraphFormat) titleFrame.getParagraphs().get_Item(0).getParagraphFormat());

            PortionFormat targetFormat;
            IPortionFormat source;

            if (titleFrame.getParagraphs().get_Item(0).getPortions().getCount() > 0) {
                targetFormat = (PortionFormat) portion.getPortionFormat();
                source = titleFrame.getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat();
            } else {
                if (((Paragraph) titleFrame.getParagraphs().get_Item(0)).getEndParagraphPortionFormat() == null) {
                    return;
                }

                targetFormat = (PortionFormat) portion.getPortionFormat();
                source = ((Paragraph) titleFrame.getParagraphs().get_Item(0)).getEndParagraphPortionFormat();
            }

            targetFormat.copyFrom(source);
        }
    }

    public final void setPendingTextStyle(TextStyle value) {
        pendingTextStyle = value;
    }
}
