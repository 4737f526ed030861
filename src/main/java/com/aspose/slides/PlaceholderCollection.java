/*
 * Serves one slide's placeholder shapes: it lists their indices, finds shapes by placeholder type
 * or index, and attaches or detaches paragraph change delegates on their text frames. Type lookup
 * first folds several placeholder types onto 0 and 1. The delegate lists are static, so every
 * collection shares them, while paragraphState keeps the state of the most recently handled text
 * frame. applyPlaceholderStyle and applyStyleToSlide add delegates; applyStyleToShape removes
 * delegates with the same ids.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.runtime.DelegateList;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

class PlaceholderCollection implements ParentObject {
    private static ParagraphFormat.ChangeDelegate paragraphChangedHandler;
    private static ParagraphFormat.ChangeDelegate paragraphPropChangedOldHandler;

    /**
     * Collects indices in shape-list order, keeps duplicates and skips shapes without a
     * placeholder. The enumerator is disposed even if iteration throws.
     */
    final List<Long> getPlaceholderIndices()
    {
        List<Long> placeholders = new List<Long>();

        List.Enumerator<Shape> enumerator = slide.getShapeList().iterator();

        try {
            while(enumerator.hasNext()) {
                Shape sh = enumerator.next();
                if(sh.getPlaceholder() != null) {
                    placeholders.addItem(sh.getPlaceholder().getIndex());
                }
            }
        } finally {
            if(TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }

        }

        return placeholders;
    }

    final Shape getShapeByType(Placeholder placeholder)
    {
        return slide.findShapeByType(placeholder.getType());
    }

    // Maps placeholder types to the type of the master shape they inherit from.
    final Shape findShapeForType(IPlaceholder place, Placeholder placeholders)
    {
        byte type = place.getType();
        // Types 0 and 2 map to 0; types 1, 3, 8 through 13 and 15 map to 1; any other type is
        // searched unchanged.
        switch(type)
        {
            case 0:
            case 2:
                type = 0;
                break;
            case 1:
            case 3:
            case 15:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                type = 1;
                break;
            default:
                break;
        }

        return slide.findShapeByType(type);
    }

    final void applyPlaceholderStyle(IShape shape)
    {
        // Acts only on placeholder AutoShapes with a text frame that belong to the slide owning
        // this collection; other shapes are ignored.
        if(shape.getPlaceholder() != null && ((BaseSlide)shape.getSlide()).placeholderCollection == this) {
            AutoShape ashape = TypeUtil.castOrNull(shape, AutoShape.class);
            if(ashape != null) {
                TextFrame tf = (TextFrame)ashape.getTextFrame();
                if(tf != null) {
                    TextStyle ts = (TextStyle)tf.getTextFrameFormat().getTextStyle();
                    // Registers on a static factory, so the delegate affects every collection, not
                    // just this one. Each delegate is identified by its id string.
                    TextStyle.paragraphFormatFactory.add(new ParagraphFormat.ChangeDelegate() {
                        @Override
                        public String getDelegateId() {
                            return "Aspose.Slides.PlaceholderCollection.ParagraphChanged(Aspose.Slides.ParagraphFormat)";
                        }
                    });

                    // Overwritten on each call, so it reflects the last handled text frame.
                    this.paragraphState = tf.format.getParagraphState();
                    paragraphPropChangedOldInitializer.add(new ParagraphFormat.ChangeDelegate() {
                        @Override
                        public String getDelegateId() {
                            return "Aspose.Slides.PlaceholderCollection.ParagraphPropChangedOld(Aspose.Slides.ParagraphFormat)";
                        }
                    });
                }
            }

        }
    }

    final Shape getShapeByIndex(Placeholder placeholder)
    {
        return slide.findShapeByIndex(placeholder.getIndex());
    }

    /**
     * Applies the same registration as applyPlaceholderStyle to every placeholder AutoShape with a
     * text frame on the given slide, without checking which collection owns the slide.
     * paragraphState ends holding the last such shape's state.
     */
    final void applyStyleToSlide(BaseSlide baseSlide)
    {
        List.Enumerator<Shape> enumerator = baseSlide.getShapeList().iterator();

        try {
            while(enumerator.hasNext()) {
                Shape sh = enumerator.next();
                if((Placeholder)sh.getPlaceholder() != null) {
                    AutoShape ashape = TypeUtil.castOrNull(sh, AutoShape.class);
                    if(ashape != null && ashape.getTextFrame() != null) {
                        TextFrame tf = (TextFrame)ashape.getTextFrame();
                        TextStyle ts = (TextStyle)tf.getTextFrameFormat().getTextStyle();
                        TextStyle.paragraphFormatFactory.add(new ParagraphFormat.ChangeDelegate() {
                            @Override
                            public String getDelegateId() {
                                return "Aspose.Slides.PlaceholderCollection.ParagraphChanged(Aspose.Slides.ParagraphFormat)";
                            }
                        });

                        this.paragraphState = tf.format.getParagraphState();
                        paragraphPropChangedOldInitializer.add(new ParagraphFormat.ChangeDelegate() {
                            @Override
                            public String getDelegateId() {
                                return "Aspose.Slides.PlaceholderCollection.ParagraphPropChangedOld(Aspose.Slides.ParagraphFormat)";
                            }
                        });
                    }
                }
            }
        } finally {
            if(TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }

        }

    }

    /**
     * Removes delegates carrying the ids that applyPlaceholderStyle adds, under the same
     * placeholder, ownership and text-frame conditions.
     */
    final void applyStyleToShape(IShape shape)
    {
        if(shape.getPlaceholder() != null && ((BaseSlide)shape.getSlide()).placeholderCollection == this &&
                TypeUtil.isOfType(shape, AutoShape.class)) {
            AutoShape ashape = (AutoShape)shape;
            TextFrame tf = (TextFrame)ashape.getTextFrame();
            if(tf != null) {
                TextStyle ts = (TextStyle)tf.getTextFrameFormat().getTextStyle();
                TextStyle.paragraphFormatFactory.remove(new ParagraphFormat.ChangeDelegate() {
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PlaceholderCollection.ParagraphChanged(Aspose.Slides.ParagraphFormat)";
                    }
                });

                this.paragraphState = tf.format.getParagraphState();
                paragraphPropChangedOldInitializer.remove(new ParagraphFormat.ChangeDelegate() {
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PlaceholderCollection.ParagraphPropChangedOld(Aspose.Slides.ParagraphFormat)";
                    }
                });
            }
        }

    }

    /**
     * Binds the collection to its slide; every lookup searches this slide, and getParent_Immediate
     * returns it.
     */
    PlaceholderCollection(BaseSlide slide)
    {
        this.slide = slide;
    }

    @Override
    public final ParentObject getParent_Immediate()
    {
        return this.slide;
    }

    private BaseSlide slide;
    private Paragraph.State paragraphState;
    /**
     * The anonymous subclass's instance initializer assigns the static handler field when the list
     * is created during class initialization.
     */
    static final DelegateList<ParagraphFormat.ChangeDelegate> paragraphChangedInitializer = new DelegateList<ParagraphFormat.ChangeDelegate>() {
        {
            PlaceholderCollection.paragraphChangedHandler = new ParagraphFormat.ChangeDelegate() {};
        }
    };
    static final DelegateList<ParagraphFormat.ChangeDelegate> paragraphPropChangedOldInitializer = new DelegateList<ParagraphFormat.ChangeDelegate>() {
        {
            PlaceholderCollection.paragraphPropChangedOldHandler = new ParagraphFormat.ChangeDelegate() {};
        }
    };
}
