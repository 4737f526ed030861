/*
 * Holds the resolved line settings for a LineFormat: width, dash, cap, join, miter limit and
 * arrowheads, plus fill and sketch sub-data. Each setting sits in a tracked holder that starts at
 * a sentinel (NaN, -1 or null). The base-class overrides near the end route generic calls into
 * this class. createEffectiveFrom picks inherited data through resolveEffective, applyLocalData
 * overlays a LineFormat's own values through loadFrom, canApply writes SmartArt overrides,
 * mergeEffective copies and matchesEffective compares. Three shared static instances act as
 * fallbacks: a no-fill default, a solid-fill default and the cache root used by getCached.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.TypeHelper;

class LineFormatEffectiveData extends SlideEffectiveData implements ILineFormatEffectiveData
{
	/**
	 * Static initializers run in declaration order, so this no-fill default and the solid one
	 * below are built before cachedDefault. Neither builder reads another static field.
	 */
	private static final LineFormatEffectiveData empty = hasFontSchemeChanged();
	/**
	 * Solid-fill default; it differs from the no-fill one only in fill type (Solid instead of
	 * NoFill) and join style (2 instead of 0).
	 */
	private static final LineFormatEffectiveData noLineFormat = createDefaultVariant();
	/**
	 * Root instance with a null format; in this class it is used only as the receiver of
	 * getOrCreateEffective in getCached.
	 */
	private static final LineFormatEffectiveData cachedDefault = new LineFormatEffectiveData((LineFormat)(null));

	/**
	 * These declaration-time holders have no start value. Both constructors replace them in
	 * initFields, which runs after the field initializers, so any new constructor must call
	 * initFields or the sentinels are never set.
	 */
	private TrackedReference < Double > width = new TrackedReference<Double>();
	private TrackedReference < Byte > dashStyle = new TrackedReference<Byte>();
	TrackedArray < Float > customDashPattern = new TrackedArray<Float>();
	TrackedReference < Byte > capStyle = new TrackedReference<Byte>();
	TrackedReference < Byte > style = new TrackedReference<Byte>();
	TrackedReference < Byte > alignment = new TrackedReference<Byte>();
	TrackedReference < Byte > joinStyle = new TrackedReference<Byte>();
	TrackedReference < Float > miterLimit = new TrackedReference<Float>();
	TrackedReference < Byte > beginArrowheadStyle = new TrackedReference<Byte>();
	TrackedReference < Byte > endArrowheadStyle = new TrackedReference<Byte>();
	TrackedReference < Byte > beginArrowheadWidth = new TrackedReference<Byte>();
	TrackedReference < Byte > endArrowheadWidth = new TrackedReference<Byte>();
	TrackedReference < Byte > beginArrowheadLength = new TrackedReference<Byte>();
	TrackedReference < Byte > endArrowheadLength = new TrackedReference<Byte>();
	/**
	 * Fill and sketch sub-data stay null until initFields creates them.
	 */
	LineFillFormatData fillFormat;
	SketchFormatEffectiveData sketchFormat;

	LineFormatEffectiveData(LineFormat format)
	{
		super(format);
		initFields();
	}

	LineFormatEffectiveData(BaseFormat baseFormat)
	{
		super(baseFormat);
		initFields();
	}

	private static LineFormatEffectiveData createEmpty()
	{
		return new LineFormatEffectiveData((LineFormat)(null));
	}

	/**
	 * Returns the shared solid-fill default rather than a new object, so changing its values would
	 * change them for every caller.
	 */
	final LineFormatEffectiveData hasThemeChanged()
	{
		return noLineFormat;
	}

	/**
	 * Returns the shared no-fill default, which every caller sees as the same instance.
	 */
	LineFormatEffectiveData getPresentationFlags()
	{
		return empty;
	}


	/**
	 * Looks up or builds the data for pr through the cache root. The anonymous factory's invoke
	 * and create both return a blank instance from createEmpty, and getDelegateId names that
	 * factory with a fixed string.
	 */
	static LineFormatEffectiveData getCached(LineFormat pr)
	{
		return (LineFormatEffectiveData)cachedDefault.getOrCreateEffective(pr, new EffectiveDataCache.CreateEmptyEffective() {
			public LineFormatEffectiveData create() {
				return LineFormatEffectiveData.createEmpty();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.LineFormatEffectiveData.CreateEmpty()";
			}

			@Override
			public Object invoke() {
				return create();
			}
		}, 2);
	}

	/**
	 * Chooses the data pr inherits by its parent's type, tested in this order: Table, Shape,
	 * FormatScheme, Cell, DiagramShape. Any other parent gets the no-fill default.
	 */
	LineFormatEffectiveData resolveEffective(LineFormat pr)
	{
		IPresentationComponent parent = pr.getParent_IPresentationComponent();

		// A line owned directly by a table falls back to the solid default, unlike the other
		// owners.
		if (TypeUtil.isInstance(parent, Table.class)) {
			return noLineFormat;
		}
		else if (TypeUtil.isInstance(parent, Shape.class)) {
			Shape shape = (Shape)parent;
			if (TypeUtil.isInstance(shape, GeometryShape.class)) {
				GeometryShape autoShape = (GeometryShape)shape;
				// A shape style takes precedence. When it is present, the theme line style is used
				// and the placeholder inheritance below is skipped, even if the theme lookup
				// yields nothing.
				if (autoShape.getShapeStyle() != null) {
					IShapeStyle shapeStyle = autoShape.getShapeStyle();
					ThemeEffectiveData theme = (ThemeEffectiveData)getSlide2().createThemeEffective();
					LineFormatEffectiveData res;

					if (theme != null) {
						// The mask reads the index as an unsigned 16-bit value; for example, an
						// index of -1 becomes 65535 rather than a negative int.
						res = theme.getLineStyleByIndex2(shapeStyle.getLineStyleIndex() & 0xFFFF);
						if (res != null) {
							return res;
						}
					}
					return getPresentationFlags();
				}
			}

			// Without a shape style, the placeholder's effective line data is inherited;
			// attachLineFormat is called with the placeholder as its own argument.
			Shape placeholder = shape.findInheritedPlaceholder();
            if (placeholder != null)
            {
                LineFormatEffectiveData res = placeholder.attachLineFormat(placeholder).getEffectiveData();
                return res;
            }

            return getPresentationFlags();
		}
		else if (TypeUtil.isInstance(parent, FormatScheme.class)) {
			return getPresentationFlags();
		}
		else if (TypeUtil.isInstance(parent, Cell.class)) {

			Cell cell = (Cell)parent;
			LineFormatEffectiveData res = null;

			// Borders are matched by reference, so pr must be the very object the cell format
			// holds. A LineFormat that is equal in value but not the same object matches none of
			// them, and res stays null.
			if (pr == cell.getCellFormat().getBorderLeft())
			{
				res = cell.getStyleInfo().getBorderData().getLeftBorder();
			}
			else if (pr == cell.getCellFormat().getBorderTop())
			{
				res = cell.getStyleInfo().getBorderData().getTopBorder();
			}
			else if (pr == cell.getCellFormat().getBorderRight())
			{
				res = cell.getStyleInfo().getBorderData().getRightBorder();
			}
			else if (pr == cell.getCellFormat().getBorderBottom())
			{
				res = cell.getStyleInfo().getBorderData().getBottomBorder();
			}
			else if (pr == cell.getCellFormat().getBorderDiagonalDown())
			{
				res = cell.getStyleInfo().getBorderData().getDiagonalDownBorder();
			}
			else if (pr == cell.getCellFormat().getBorderDiagonalUp())
			{
				res = cell.getStyleInfo().getBorderData().getDiagonalUpBorder();
			}

			// A border from the cell's style info wins over any table-level setting.
			if (res != null)
				return res;

			// When the table has a real style (set, and not noStyleId), the table's own line
			// format supplies the data. Otherwise diagonals get the no-fill default, and every
			// other border gets the solid default, including a pr that matched no border at all.
			if (((Table)cell.getTable()).getStyleIdentifier() != null &&
				!TypeHelper.areEqual(TableStyleIdentifiers.noStyleId, ((Table)cell.getTable()).getStyleIdentifier()))
			{
				return ((LineFormat)cell.getTable().getLineFormat()).getEffectiveData();
			}
			else
			{
				if (pr == cell.getCellFormat().getBorderDiagonalDown() || pr == cell.getCellFormat().getBorderDiagonalUp())
					return getPresentationFlags();
				else
					return hasThemeChanged();
			}
		}
		else if (TypeUtil.isInstance(parent, DiagramShape.class)) {
			return getPresentationFlags();
		}
		return getPresentationFlags();
	}

	void loadFrom(LineFormat pr)
	{
		// Base local data is applied first. Then each holder takes pr's current value through
		// setIfModified, with pr passed as the source.
		super.applyLocalData(pr);

		width.setIfModified(pr, pr.getWidth());
		dashStyle.setIfModified(pr, pr.getDashStyle());
		// The dash pattern is boxed from float[] to Float[] for the tracked array;
		// getCustomDashPattern unboxes it again.
		customDashPattern.updateValue(pr, ExceptionHandler.toObjectArray(pr.getCustomDashPattern()));
		capStyle.setIfModified(pr, pr.getCapStyle());
		style.setIfModified(pr, pr.getStyle());
		alignment.setIfModified(pr, pr.getAlignment());
		joinStyle.setIfModified(pr, pr.getJoinStyle());
		miterLimit.setIfModified(pr, pr.getMiterLimit());
		beginArrowheadStyle.setIfModified(pr, pr.getBeginArrowheadStyle());
		endArrowheadStyle.setIfModified(pr, pr.getEndArrowheadStyle());
		beginArrowheadWidth.setIfModified(pr, pr.getBeginArrowheadWidth());
		endArrowheadWidth.setIfModified(pr, pr.getEndArrowheadWidth());
		beginArrowheadLength.setIfModified(pr, pr.getBeginArrowheadLength());
		endArrowheadLength.setIfModified(pr, pr.getEndArrowheadLength());

		// These casts assume pr's fill and sketch formats are the concrete LineFillFormat and
		// SketchFormat; any other implementation throws ClassCastException.
		fillFormat.applyFormat((LineFillFormat)pr.getFillFormat());
		sketchFormat.applyFormat((SketchFormat)pr.getSketchFormat());
	}

	void copyValuesFrom(LineFormatEffectiveData data)
	{
		Debug.assertTrue(data != null);

		// Each holder receives copy() of the source holder, field by field in the same order as
		// loadFrom. A new field must be added here and in loadFrom, equalsEffective, flush and
		// initFields.
		width.assignFrom(data.width.copy());
		dashStyle.assignFrom(data.dashStyle.copy());
		customDashPattern.assignFrom(data.customDashPattern.copy());
		capStyle.assignFrom(data.capStyle.copy());
		style.assignFrom(data.style.copy());
		alignment.assignFrom(data.alignment.copy());
		joinStyle.assignFrom(data.joinStyle.copy());
		miterLimit.assignFrom(data.miterLimit.copy());
		beginArrowheadStyle.assignFrom(data.beginArrowheadStyle.copy());
		endArrowheadStyle.assignFrom(data.endArrowheadStyle.copy());
		beginArrowheadWidth.assignFrom(data.beginArrowheadWidth.copy());
		endArrowheadWidth.assignFrom(data.endArrowheadWidth.copy());
		beginArrowheadLength.assignFrom(data.beginArrowheadLength.copy());
		endArrowheadLength.assignFrom(data.endArrowheadLength.copy());

		fillFormat.copyFrom(data.fillFormat);
		sketchFormat.copyFrom(data.sketchFormat);
	}

	boolean equalsEffective(LineFormatEffectiveData other)
	{
		if (other == null)
			return false;
		// Short-circuits when TypeHelper.areEqual reports this and other equal, before the
		// field-by-field check.
		if (TypeHelper.areEqual(this, other))
			return true;
		// Fill and sketch are compared first, then the tracked holders. The six arrowhead settings
		// are compared through their getters as plain byte values rather than through
		// TrackedReference.areEqual.
		return fillFormat.equals(other.fillFormat) &&
			sketchFormat.equals(other.sketchFormat) &&

			TrackedReference.areEqual(width, other.width) &&
			TrackedReference.areEqual(dashStyle, other.dashStyle) &&
			TrackedArray.areEqual(customDashPattern, other.customDashPattern) &&
			TrackedReference.areEqual(capStyle, other.capStyle) &&
			TrackedReference.areEqual(style, other.style) &&
			TrackedReference.areEqual(alignment, other.alignment) &&
			TrackedReference.areEqual(joinStyle, other.joinStyle) &&
			TrackedReference.areEqual(miterLimit, other.miterLimit) &&
			getBeginArrowheadStyle() == other.getBeginArrowheadStyle() &&
			getBeginArrowheadLength() == other.getBeginArrowheadLength() &&
			getBeginArrowheadWidth() == other.getBeginArrowheadWidth() &&
			getEndArrowheadStyle() == other.getEndArrowheadStyle() &&
			getEndArrowheadLength() == other.getEndArrowheadLength() &&
			getEndArrowheadWidth() == other.getEndArrowheadWidth();
	}

	@Override
	void flush()
	{
		// Resets to the same sentinels that initFields uses: NaN for width and miter limit, -1 for
		// the byte settings and null for the dash pattern. Keep the two lists in step.
		width.reset(Double.NaN);
		dashStyle.reset((byte)-1);
		customDashPattern.reset(null);
		capStyle.reset((byte)-1);
		style.reset((byte)-1);
		alignment.reset((byte)-1);
		joinStyle.reset((byte)-1);
		miterLimit.reset(Float.NaN);
		beginArrowheadStyle.reset((byte)-1);
		endArrowheadStyle.reset((byte)-1);
		beginArrowheadWidth.reset((byte)-1);
		endArrowheadWidth.reset((byte)-1);
		beginArrowheadLength.reset((byte)-1);
		endArrowheadLength.reset((byte)-1);

		fillFormat.flush();
		sketchFormat.flush();
	}

	boolean readSmartArtOverrides(LineFormat lr, boolean changed)
	{
		IPresentationComponent parent = lr.getParent_IPresentationComponent();

		boolean isModified = false;
		// Only a line whose parent is a SmartArtShape gets overrides; for any other parent nothing
		// is reset and false is returned.
		if (TypeUtil.isInstance(parent, SmartArtShape.class))
		{
			SmartArtShape node = TypeUtil.asType(parent, SmartArtShape.class);

			// Base local data is reset as soon as the parent is SmartArt, whether or not any
			// override is then written.
			super.resetLocal(lr);

			// A layout that has text removes the line fill by setting the fill type to NoFill.
			if (node.getShapeData().getLayout().hasText())
            {
                fillFormat.fillType = FillType.NoFill;
                isModified = true;
            }

			// Layout values of -1 are skipped. A set anchor goes to the begin arrowhead style and
			// a set alignment to the end arrowhead style, both recorded with the node as source.
			if (node.getShapeData().getLayout().getAnchor() != -1)
			{
				beginArrowheadStyle.setIfModified(node, node.getShapeData().getLayout().getAnchor());
				isModified = true;
			}
			if (node.getShapeData().getLayout().getAlignment() != -1)
			{
				endArrowheadStyle.setIfModified(node, node.getShapeData().getLayout().getAlignment());
				isModified = true;
			}
		}

		// A second reset runs only after at least one override was written.
		if (isModified)
		{
		    resetLocal(lr);
		}

		return isModified;
	}

	private void initFields()
	{
		// Sentinels that mark a setting as not yet resolved; the getters return them as they are
		// until a value is loaded.
		width = new TrackedReference<Double>(Double.NaN);
      dashStyle = new TrackedReference<Byte>((byte)(-1));
      customDashPattern = new TrackedArray<Float>(null);
      capStyle = new TrackedReference<Byte>((byte)(-1));
      style = new TrackedReference<Byte>((byte)(-1));
      alignment = new TrackedReference<Byte>((byte)(-1));
      joinStyle = new TrackedReference<Byte>((byte)(-1));
      miterLimit = new TrackedReference<Float>(Float.NaN);
      beginArrowheadStyle = new TrackedReference<Byte>((byte)(-1));
      endArrowheadStyle = new TrackedReference<Byte>((byte)(-1));
      beginArrowheadWidth = new TrackedReference<Byte>((byte)(-1));
      endArrowheadWidth = new TrackedReference<Byte>((byte)(-1));
      beginArrowheadLength = new TrackedReference<Byte>((byte)(-1));
      endArrowheadLength = new TrackedReference<Byte>((byte)(-1));

		// Each instance gets its own new fill and sketch objects.
		fillFormat = new LineFillFormatData();
		sketchFormat = new SketchFormatEffectiveData();
	}

	// Defaults with no line fill.
	static LineFormatEffectiveData hasFontSchemeChanged()
	{
		LineFormatEffectiveData data = new LineFormatEffectiveData((LineFormat)(null));

		// The fill type is NoFill, yet the solid and pattern colours below are still filled in,
		// each from copy() of a known colour.
		data.fillFormat.fillType = FillType.NoFill;
		data.fillFormat.ensureSolidFill()
			.applyTo(Color2.knownColor35().copy());

		data.fillFormat.ensurePatternFormat().foreColorFormat
			.applyTo(Color2.knownColor35().copy());

		data.fillFormat.ensurePatternFormat().backColorFormat
			.applyTo(Color2.knownColor164().copy());

		data.sketchFormat.sketchType = (byte)-1;
		data.sketchFormat.effectValue = SketchFormat.defaultKey;

        // Concrete values replace the sentinels: width 0.75, cap style 2, miter limit 10,
        // arrowhead widths and lengths 1, and 0 for the other byte settings.
        data.width.setValue(0.75);
        data.dashStyle.setValue((byte)0);
        data.customDashPattern.setData(null);
        data.capStyle.setValue((byte)2);
        data.style.setValue((byte)0);
        data.alignment.setValue((byte)0);
        data.joinStyle.setValue((byte)0);
        data.miterLimit.setValue(10f);
        data.beginArrowheadStyle.setValue((byte)0);
        data.endArrowheadStyle.setValue((byte)0);
        data.beginArrowheadWidth.setValue((byte)1);
        data.endArrowheadWidth.setValue((byte)1);
        data.beginArrowheadLength.setValue((byte)1);
        data.endArrowheadLength.setValue((byte)1);
		return data;
	}

	// Defaults with a solid line fill.
	static LineFormatEffectiveData createDefaultVariant()
	{
		LineFormatEffectiveData data = new LineFormatEffectiveData((LineFormat)(null));

		// Same values as hasFontSchemeChanged, except this Solid fill type and join style 2
		// further down.
		data.fillFormat.fillType = FillType.Solid;
		data.fillFormat.ensureSolidFill()
			.applyTo(Color2.knownColor35().copy());

		data.fillFormat.ensurePatternFormat().foreColorFormat
			.applyTo(Color2.knownColor35().copy());

		data.fillFormat.ensurePatternFormat().backColorFormat
			.applyTo(Color2.knownColor164().copy());

		data.sketchFormat.sketchType = (byte)-1;
		data.sketchFormat.effectValue = SketchFormat.defaultKey;

        data.width.setValue(0.75);
        data.dashStyle.setValue((byte)0);
        data.customDashPattern.setData(null);
        data.capStyle.setValue((byte)2);
        data.style.setValue((byte)0);
        data.alignment.setValue((byte)0);
        data.joinStyle.setValue((byte)2);
        data.miterLimit.setValue(10f);
        data.beginArrowheadStyle.setValue((byte)0);
        data.endArrowheadStyle.setValue((byte)0);
        data.beginArrowheadWidth.setValue((byte)1);
        data.endArrowheadWidth.setValue((byte)1);
        data.beginArrowheadLength.setValue((byte)1);
        data.endArrowheadLength.setValue((byte)1);

		return data;
	}


	@Override
	SlideEffectiveData createEffective()
	{
		// With no LineFormat given, the shared no-fill default serves as the data.
		return getPresentationFlags();
	}
	@Override
	SlideEffectiveData createEffectiveFrom(Object pr)
	{
		return resolveEffective((LineFormat)pr);
	}
	@Override
	void applyLocalData(Object pr)
	{
		// loadFrom calls super.applyLocalData rather than this override, so the call does not loop
		// back here.
		loadFrom((LineFormat)pr);
	}
	@Override
	boolean canApply(Object co, boolean changed)
	{
		// The result reports whether SmartArt overrides were written.
		return readSmartArtOverrides((LineFormat)co, changed);
	}
	@Override
	void mergeEffective(AbstractEffect eff)
	{
		// Passing an effect that is not a LineFormatEffectiveData throws ClassCastException;
		// matchesEffective casts the same way.
		copyValuesFrom((LineFormatEffectiveData)eff);
	}
	@Override
	boolean matchesEffective(AbstractEffect eff)
	{
		return equalsEffective((LineFormatEffectiveData)eff);
	}
	@Override
	void applyToSlide(IBaseSlide slide)
	{
		// Only the fill data receives the slide, and below also the render context.
		fillFormat.applyToSlide(slide);
	}
	@Override
	void applyToSlideWith(IBaseSlide slide, RenderContext context)
	{
		fillFormat.applyToSlideWith(slide, context);
	}

	@Override
	public final byte getAlignment() {
		// Unboxes the tracked Byte; this and the other byte getters return -1 while the initFields
		// or flush sentinel is still in place.
		return (byte)alignment.getValue();
	}

	@Override
	public final byte getBeginArrowheadLength() {
		return (byte)beginArrowheadLength.getValue();
	}

	@Override
	public final byte getBeginArrowheadStyle() {
		return (byte)beginArrowheadStyle.getValue();
	}

	@Override
	public final byte getBeginArrowheadWidth() {
		return (byte)beginArrowheadWidth.getValue();
	}

	@Override
	public final byte getCapStyle() {
		return (byte)capStyle.getValue();
	}

	@Override
	public final float[] getCustomDashPattern() {
		// Converts the boxed Float[] back to a primitive float[].
		return ExceptionHandler.toPrimitiveArray(customDashPattern.getData());
	}

	@Override
	public final byte getDashStyle() {
		return (byte)dashStyle.getValue();
	}

	@Override
	public final byte getEndArrowheadLength() {
		return (byte)endArrowheadLength.getValue();
	}

	@Override
	public final byte getEndArrowheadStyle() {
		return (byte)endArrowheadStyle.getValue();
	}

	@Override
	public final byte getEndArrowheadWidth() {
		return (byte)endArrowheadWidth.getValue();
	}

	@Override
	public final ILineFillFormatEffectiveData getFillFormat() {
		return fillFormat;
	}

	@Override
	public final byte getJoinStyle() {
		return (byte)joinStyle.getValue();
	}

	@Override
	public final float getMiterLimit() {
		// NaN while the sentinel from initFields or flush is still in place.
		return miterLimit.getValue();
	}

	@Override
	public final ISketchFormatEffectiveData getSketchFormat() {
		return sketchFormat;
	}

	@Override
	public final byte getStyle() {
		return (byte)style.getValue();
	}

	@Override
	public final double getWidth() {
		return width.getValue();
	}

	@Override
	public final boolean equals(ILineFormatEffectiveData other) {
		// asType yields null for any other ILineFormatEffectiveData implementation, so such
		// objects compare unequal.
		LineFormatEffectiveData d = TypeUtil.asType(other, LineFormatEffectiveData.class);
		if (d == null)
			return false;
		return equalsEffective(d);
	}
}
