/*
 * Computes the background a slide actually shows. resolveBackground walks up from the owner of the
 * background (slide to layout, layout to master, notes slide to master notes) and reuses that
 * owner's effective background, falling back to a shared default. loadFromBackground copies the
 * local fill, effects, fill type, style color, style index and style shape. applyToSlideWith then
 * resolves them against a slide and picks a theme fill for fill type 0, which getFillFormat
 * returns, so it must run before getFillFormat for that type.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.util.TypeUtil;

class EffectiveBackground extends SlideEffectiveData implements IBackgroundEffectiveData {
   /**
    * Masters, master notes and master handouts have nothing above them and get the default, as
    * does any other owner or a null inherited slide.
    */
   EffectiveBackground resolveBackground(Background background) {
      IBaseSlide objectSlide = null;
      IPresentationComponent parent = background.getParent_IPresentationComponent();

      if (TypeUtil.isInstanceOf(parent, Slide.class)) {
         objectSlide = ((Slide) parent).getLayoutSlideInternal();
      } else if (TypeUtil.isInstanceOf(parent, NotesSlide.class)) {
         objectSlide = ((NotesSlide) parent).getPresentationInternal().getMasterNotesSlideManager().getMasterNotesSlide();
      } else if (TypeUtil.isInstanceOf(parent, LayoutSlide.class)) {
         objectSlide = ((LayoutSlide) parent).getMasterSlide();
      } else if (TypeUtil.isInstanceOf(parent, MasterSlide.class) || TypeUtil.isInstanceOf(parent, MasterNotesSlide.class) || TypeUtil.isInstanceOf(parent, MasterHandoutSlide.class)) {
         return getDefaultInstance();
      }

      return objectSlide != null ? ((Background) objectSlide.getBackground()).getEffectiveBackground() : getDefaultInstance();
   }

   void loadFromBackground(Background background) {
      super.applyLocalData(background);

      // Type -1 means no local background; isValid is the condition for each setter below and
      // gates shape directly.
      boolean isValid = background.getType() != -1;
      fillFormat.applyWithParent(isValid, background, (FillFormat) background.getFillFormat());
      // Type 1 takes the background's own effects; type 0 loads from a new EffectFormat built on
      // the background.
      if (background.getType() == 1) {
         effectFormat.loadEffects((EffectFormat) background.getEffectFormat());
      } else if (background.getType() == 0) {
         effectFormat.loadEffects(new EffectFormat(background));
      }
      fillType.setIf(isValid, background, background.getType());
      styleColor.setColorIf(isValid, (ColorFormat) background.getStyleColor());
      styleIndex.setIf(isValid, background, background.getStyleIndex());
      if (isValid) {
         shape = background.getStyleHolder().getShape();
      }
   }

   @Override
   void applyToSlideWith(IBaseSlide slide, RenderContext renderContext) {
      fillFormat.applyToSlideWith(slide, renderContext);
      effectFormat.applyToSlideWith(slide, renderContext);


      // Resolved before the theme lookup below, which reads the resolved color.
      styleColor.resolve(slide, renderContext);
      // The low 16 bits of styleIndex are a 1-based index into the theme's background fill styles,
      // so 3 selects item 2; 0 falls back to the default fill.
      if (fillType.getValue() == 0) {
         if ((styleIndex.getValue() & 65535) > 0) {
            themeFillFormat = (EffectiveFillFormat) ((FormatSchemeData) slide.createThemeEffective().getFormatScheme()).resolveBackgroundFillStyles(styleColor.getResolvedColor().copy()).get_Item((styleIndex.getValue() & 65535) - 1);
         } else {
            themeFillFormat = defaultFillFormat;
            themeFillFormat.applyToSlideWith(slide, renderContext);
         }
      }
   }

   @Override
   void applyToSlide(IBaseSlide slide) {
      effectFormat.applyToSlide(slide);
      fillFormat.applyToSlide(slide);
   }

   @Override
   SlideEffectiveData createEffectiveFrom(Object object) {
      return resolveBackground((Background) object);
   }

   @Override
   void mergeEffective(AbstractEffect effect) {
      copyFrom((EffectiveBackground) effect);
   }

   void copyFrom(EffectiveBackground background) {
      // Tracked values are copied, the fill is merged into the existing one, and shape is shared
      // by reference.
      fillType.assignFrom(background.fillType.copy());
      fillFormat.merge(background.fillFormat);
      effectFormat.copyFrom(background.effectFormat);
      styleColor.copyFrom(background.styleColor);
      styleIndex.assignFrom(background.styleIndex.copy());
      shape = background.shape;
   }

   /**
    * Compares only fill type and the fill chosen by getFillFormat, which throws for types other
    * than 0 and 1.
    */
   boolean isEqualTo(EffectiveBackground otherObj) {
      if (otherObj == null) {
         return false;
      } else if (getPresentationFlags() != otherObj.getPresentationFlags()) {
         return false;
      } else {
         return getFillFormat().equals(otherObj.getFillFormat());
      }
   }

   @Override
   boolean matchesEffective(AbstractEffect effect) {
      return isEqualTo((EffectiveBackground) effect);
   }

   /**
    * Replaced in initFields by tracked values starting at -1 and 0, which flush restores.
    */
   private TrackedReference<Byte> fillType = new TrackedReference<Byte>();
   private TrackedReference<Integer> styleIndex = new TrackedReference<Integer>();
   private EffectFormatEffectiveData effectFormat;
   private EffectColorData styleColor;
   private IShape shape;

   private EffectiveFillFormat fillFormat;
   private EffectiveFillFormat themeFillFormat;
   private EffectiveFillFormat defaultFillFormat;

   EffectiveBackground(Background objectBase) {
      super(objectBase);
      initFields();
   }

   private void initFields() {
      fillFormat = new EffectiveFillFormat(this);
      defaultFillFormat = EffectiveFillFormat.createDefault();
      effectFormat = new EffectFormatEffectiveData(this);
      fillType = new TrackedReference<Byte>((byte) -1);
      styleColor = new EffectColorData(this);
      styleIndex = new TrackedReference<Integer>(0);
   }

   /**
    * Shared default with fill type 1 and a no-rotate fill, built once on a null Background.
    */
   private static final EffectiveBackground defaultInstance = createDefault();

   private static EffectiveBackground createDefault() {
      EffectiveBackground background = new EffectiveBackground((Background) null);
      background.fillType.setValue((byte) 1);
      background.fillFormat = EffectiveFillFormat.createNoRotate();
      return background;
   }

   @Override
   void flush() {
      fillFormat.flush();
      defaultFillFormat.flush();
      effectFormat.flush();
      fillType.reset((byte) -1);
      styleColor.reset(this);
      styleIndex.reset(0);
   }

   @Override
   void applyLocalData(Object agent) {
      loadFromBackground((Background) agent);
   }

   /**
    * Returns the fill type: -1 undefined, 0 theme fill, 1 own fill.
    */
   final byte getPresentationFlags() {
      return fillType.getValue();
   }

   /**
    * Returns the style color as last resolved by applyToSlideWith.
    */
   final Color2 hasThemeChanged() {

      return styleColor.getResolvedColor();
   }

   @Override
   public final IEffectFormatEffectiveData getEffectFormat() {
      return (IEffectFormatEffectiveData) effectFormat;
   }

   @Override
   public final IFillFormatEffectiveData getFillFormat() {
      if (fillType.getValue() == 1) {
         return (IFillFormatEffectiveData) fillFormat;
      } else if (fillType.getValue() == 0) {
         return (IFillFormatEffectiveData) themeFillFormat;
      } else {
         throw new com.aspose.slides.exceptions.Exception("Unknown/NotDefined effective background type.");
      }
   }

   /**
    * Returns the style shape set by loadFromBackground, null when none was loaded.
    */
   final IShape hasFontSchemeChanged() {
      return shape;
   }

   EffectiveBackground getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   SlideEffectiveData createEffective() {
      return getDefaultInstance();
   }
}
