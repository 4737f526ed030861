/*
 * Caches counter styles by name and creates missing ones through a CounterStyleFactory. It applies
 * style definitions to existing entries in place and links every stored style back to this
 * registry.
 */
package com.aspose.slides.internal.counterstyles;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.conversion.EnumConverter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.style.StyleDefinition;
import com.aspose.slides.ms.System.StringHelper;

public class CounterStyleRegistry implements CounterStyleLookup {
	private Dictionary<String, CounterStyle> styles = new Dictionary<String, CounterStyle>();
	private CounterStyleFactory factory;

	@Override
	public final CounterStyle resolve(String identifier) {
		// Null or empty identifiers become "decimal"; lookups are case-insensitive because the
		// identifier is lower-cased first.
		identifier = StringHelper.toLowerInvariant(StringHelper.isNullOrEmpty(identifier) ? "decimal" : identifier);

		if (styles.containsKey(identifier))
			return styles.get_Item(identifier);

		CounterStyle rule = factory.createStyle(identifier);

		// If the factory returns a style whose name is already cached, the cached instance is
		// returned and the new one is dropped.
		if (styles.containsKey(rule.getName()))
			return styles.get_Item(rule.getName());

		rule.setRegistry(this);
		// Factory-made styles are stored under the style's own name, not under the lower-cased
		// identifier.
		styles.addItem(rule.getName(), rule);
		return rule;
	}

	public final void addOrUpdate(StyleDefinition descriptor) {
		String key = StringHelper.toLowerInvariant(descriptor.getName());

		// Existing styles are changed in place, so objects already handed out see the update;
		// their values are replaced, not merged.
		if (styles.containsKey(key)) {
			CounterStyle cur = styles.get_Item(key);
			cur.setStyleType(EnumConverter.fromValue(TypeUtil.typeOf(CounterStyle.CounterStyleType.class), descriptor.getStyleValue()));
			cur.setPrefix(descriptor.getPrefix());
			cur.setFallback(descriptor.getFallback());
			cur.setSystem(descriptor.getSystem());
			cur.getValues().clear();
			cur.getValues().addRange(descriptor.getValues());
			return;
		}

		CounterStyle rule = new CounterStyle(descriptor.getName());
		rule.setStyleType(EnumConverter.fromValue(TypeUtil.typeOf(CounterStyle.CounterStyleType.class), descriptor.getStyleValue()));
		rule.setPrefix(descriptor.getPrefix());
		rule.setFallback(descriptor.getFallback());
		rule.setSystem(descriptor.getSystem());
		rule.getValues().addRange(descriptor.getValues());
		rule.setRegistry(this);

		// Stored under the lower-cased key, while the style's Name keeps the definition's original
		// casing.
		styles.addItem(key, rule);
	}

	public CounterStyleRegistry(CounterStyleFactory factory) {
		this.factory = factory;
	}
}
