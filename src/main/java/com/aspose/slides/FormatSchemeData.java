/*
 * Holds a theme format scheme's name and its four style collections (fill, line, effect,
 * background fill) as effective data. loadScheme copies a FormatScheme in, taking each part only
 * when the source has it. The color-taking getters then resolve one collection against a given
 * scheme color and return it. copyFrom, isSameAs and flush let the effect machinery copy, compare
 * and clear this data through the mergeEffective, matchesEffective and flush overrides.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.ms.System.StringExtensions;

class FormatSchemeData extends AbstractEffect implements IFormatSchemeEffectiveData {
	LineFormatEffectiveDataCollection lineStyles;
	FillFormatCollectionEffectiveData fillStyles;
	EffectStyleCollectionData effectStyles;
	FillFormatCollectionEffectiveData backgroundFillStyles;
	TrackedValue<String> schemeName = new TrackedValue<String>();
	
	/**
	 * Each part is handed over with a condition that is true only when the scheme has a non-empty
	 * name, or a non-null collection with at least one item. The casts require the concrete
	 * collection classes.
	 */
	void loadScheme(FormatScheme scheme) {
		super.applyLocalData((Object)scheme);
		
		schemeName.setIf(!StringExtensions.isNullOrEmpty(scheme.getSchemeName()), scheme, scheme.getSchemeName());
		
		fillStyles.loadIf(scheme.getFillStyles() != null && scheme.getFillStyles().size() > 0, (FillFormatCollection)scheme.getFillStyles());
		lineStyles.applyLocal(scheme.getLineStyles() != null && scheme.getLineStyles().size() > 0, (LineFormatCollection)scheme.getLineStyles());
		effectStyles.applyLocal(scheme.getEffectStyles() != null && scheme.getEffectStyles().size() > 0, (EffectStyleCollection)scheme.getEffectStyles());
		backgroundFillStyles.loadIf(scheme.getBackgroundFillStyles() != null && scheme.getBackgroundFillStyles().size() > 0, (FillFormatCollection)scheme.getBackgroundFillStyles());
	}
	
	/**
	 * The platform color is converted to Color2 before resolving. The three getters below follow
	 * the same path, each for its own collection.
	 */
	@Override
	public final IFillFormatCollectionEffectiveData getBackgroundFillStyles(Integer color) {
		return resolveBackgroundFillStyles(Color2.fromPlatform(color));
	}
	
	@Override
	public final IEffectStyleCollectionEffectiveData getEffectStyles(Integer color) {
		return resolveEffectStyles(Color2.fromPlatform(color));
	}
	
	@Override
	public final IFillFormatCollectionEffectiveData getFillStyles(Integer color) {
		return resolveFillStyles(Color2.fromPlatform(color));
	}
	
	@Override
	public final ILineFormatCollectionEffectiveData getLineStyles(Integer color) {
		return resolveLineStyles(Color2.fromPlatform(color));
	}
	
	/**
	 * Resolves against a render context that carries a copy of the given color and null as its
	 * second argument. It then returns the stored collection itself, so two calls with different
	 * colors hand back the same object.
	 */
	IFillFormatCollectionEffectiveData resolveFillStyles(Color2 schemeColor) {
		RenderContext renderContext = new RenderContext(new ColorValue(schemeColor.copy()), null);
		fillStyles.applyToSlideWith(null, renderContext);
		return fillStyles;
	}

	IEffectStyleCollectionEffectiveData resolveEffectStyles(Color2 schemeColor) {
		RenderContext renderContext = new RenderContext(new ColorValue(schemeColor.copy()), null);
		effectStyles.applyToSlideWith(null, renderContext);
		return effectStyles;
	}

	IFillFormatCollectionEffectiveData resolveBackgroundFillStyles(Color2 schemeColor) {
		RenderContext renderContext = new RenderContext(new ColorValue(schemeColor.copy()), null);
		backgroundFillStyles.applyToSlideWith(null, renderContext);
		return backgroundFillStyles;
	}

	ILineFormatCollectionEffectiveData resolveLineStyles(Color2 schemeColor) {
		RenderContext renderContext = new RenderContext(new ColorValue(schemeColor.copy()), null);
		lineStyles.applyToSlideWith(null, renderContext);
		return lineStyles;
	}

	final String getSchemeName() {
		return schemeName.getValue();
	}

	@Override
	void applyToSlide(IBaseSlide slide) {
	}

	/**
	 * The cast throws ClassCastException for any other effect type. The data is replaced through
	 * copyFrom rather than combined.
	 */
	@Override
	void mergeEffective(AbstractEffect a) {
		copyFrom((FormatSchemeData)a);
	}

	@Override
	void applyToSlideWith(IBaseSlide slide, RenderContext renderContext) {
	}

	/**
	 * The scheme name takes no part in the comparison, so two schemes that differ only in name
	 * count as the same.
	 */
	boolean isSameAs(FormatSchemeData data) {
		if (data == null)
			return false;
		
		return
			fillStyles.itemsEqual(data.fillStyles) &&
			lineStyles.itemsEqual(data.lineStyles) &&
			effectStyles.itemsEqual(data.effectStyles) &&
			backgroundFillStyles.itemsEqual(data.backgroundFillStyles);
	}

	/**
	 * A null source leaves this data unchanged. The name is assigned from a copy of the source's
	 * tracked value.
	 */
	void copyFrom(FormatSchemeData data) {
		if (data == null)
			return;
		
		schemeName.assignFrom(data.schemeName.copy());
		
		fillStyles.copyItemsFrom(data.fillStyles);
		lineStyles.copyItemsFrom(data.lineStyles);
		effectStyles.copyStyles(data.effectStyles);
		backgroundFillStyles.copyItemsFrom(data.backgroundFillStyles);
	}

	@Override
	boolean matchesEffective(AbstractEffect a) {
		return isSameAs((FormatSchemeData)a);
	}

	FormatSchemeData() {
		initFields();
	}
	
	private void initFields() {
		schemeName = new TrackedValue<String>((String)null);
		fillStyles = new FillFormatCollectionEffectiveData();
		lineStyles = new LineFormatEffectiveDataCollection();
		effectStyles = new EffectStyleCollectionData();
		backgroundFillStyles = new FillFormatCollectionEffectiveData();
	}

	/**
	 * Resets the name to null and flushes each collection, keeping the same collection objects in
	 * place.
	 */
	@Override
	void flush() {
		schemeName.reset((String)null);
		fillStyles.flush();
		lineStyles.flush();
		effectStyles.flush();
		backgroundFillStyles.flush();
	}

	@Override
	void applyLocalData(Object data) {
		loadScheme((FormatScheme)data);
	}
}
