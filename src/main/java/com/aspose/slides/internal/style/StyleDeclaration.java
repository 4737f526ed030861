/*
 * Stores CSS properties by the numeric index that a StyleResolver gives each property keyword. An
 * ordered list holds the entries and a dictionary maps each index to its position in that list.
 * Text input goes through the resolver's parseStyle to build a temporary declaration, whose
 * entries are then copied in with addProperty. Lookups turn a name into an index and then into a
 * position, and a position of -1 means the property is absent. Serialization walks the list in
 * order, so properties come out in the order they were first added.
 */
package com.aspose.slides.internal.style;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.layout5.DefaultValueDictionary;
import com.aspose.slides.internal.model.CssDeclaration;
import com.aspose.slides.internal.model.CssValue;
import com.aspose.slides.internal.model.ParentNode;
import com.aspose.slides.ms.System.StringHelper;

/// <summary>
/// Represents a declaration of properties using a given style sheet.
/// </summary>
public abstract class StyleDeclaration implements CssDeclaration {
	private StyleResolver rule;
	/**
	 * The entries in insertion order. A property index appears at most once, because addProperty
	 * replaces in place.
	 */
	private List<StyleDeclaration.PropertyEntry> properties;
	/**
	 * Maps a property index to its position in properties. The -1 default given in the constructor
	 * is what the lookups treat as absent.
	 */
	private DefaultValueDictionary<Integer, Integer> indexByName;

	@Override
	public String getCssText() {
		// With no entries the result is an empty string.
		if (getCount() == 0) {
			return StringHelper.EMPTY;
		}

		StyleDeclaration.PropertyEntry entry = properties.get_Item(0);
		CharBuilder tmp = new CharBuilder();

		// The resolver turns each stored index back into its keyword, so two entries produce text
		// like "color: red !important; margin: 0;".
		tmp.appendFormatted("{0}: {1}", getRule().indexToKeyword(entry.getIndex()), entry.getValue());
		if (entry.isImportant()) {
			tmp.appendString(" !important");
		}
		tmp.appendString(";");

		for (int i = 1; i < getCount(); i++) {
			entry = properties.get_Item(i);

			tmp.appendFormatted(" {0}: {1}", getRule().indexToKeyword(entry.getIndex()), entry.getValue());
			if (entry.isImportant()) {
				tmp.appendString(" !important");
			}
			tmp.appendString(";");
		}
		return tmp.toString();
	}

	@Override
	public final int getCount() {
		return properties.size();
	}

	public AtRule getParent() {
		return null;
	}

	protected final StyleResolver getRule() {
		return rule;
	}

	@Override
	public final IGenericEnumerator<String> iterator() {
		// Yields each entry's value through toString, not the property names.
		return (new StyleDeclaration.PropertyEntry.PropertyEnumerator(properties));
	}

	@Override
	public String removeProperty(String property) {
		// An unknown name gives index -1, which is never stored because setProperty drops it, so
		// the lookup returns the -1 default and this method returns null.
		int index = getRule().keywordToIndex(property);
		int position = this.indexByName.getValue(Integer.valueOf(index));

		if (position == -1) {
			return null;
		}

		String value = properties.get_Item(position).getValue().getText();

		// Removing shifts every later entry one place left, so the loop below rewrites their
		// positions. For example, with entries at indexes 5, 9 and 2, removing 9 at position 1
		// moves 2 to position 1, and its map value becomes 1.
		properties.removeAt(position);
		this.indexByName.remove(Integer.valueOf(index));
		for (int i = position; i < properties.size(); i++) {
			this.indexByName.put(Integer.valueOf(properties.get_Item(i).getIndex()), Integer.valueOf(i));
		}

		return value;
	}

	@Override
	public final String getPriority(String property) {
		int index = getRule().keywordToIndex(property);

		if (index == -1) {
			return null;
		}

		int position = this.indexByName.getValue(Integer.valueOf(index));

		if (position == -1) {
			return "";
		}

		if (properties.get_Item(position).isImportant()) {
			return "important";
		}

		return "";
	}

	protected StyleDeclaration parseDeclarations(String value) {
		// The resolver builds a new declaration from the text. The cast assumes parseStyle returns
		// a StyleDeclaration.
		return (StyleDeclaration) getRule().parseStyle(value, null);
	}

	/**
	 * Adding a new index appends it at the end. Adding an index that is already present replaces
	 * the entry at its old position, which keeps the original order and the map unchanged.
	 */
	public void addProperty(int index, CssValue value, boolean important) {
		StyleDeclaration.PropertyEntry entry = new StyleDeclaration.PropertyEntry();

		entry.setImportant(important);
		entry.setIndex(index);
		entry.setValue(value);
		if (!this.indexByName.containsKey(index)) {
			this.properties.addItem(entry);
			this.indexByName.put(Integer.valueOf(index), Integer.valueOf(properties.size() - 1));
		} else {
			int position = indexByName.getValue(Integer.valueOf(index));

			properties.set_Item(position, entry);
		}
	}

	/// <summary>
	/// Adds the property to the declaration.
	/// </summary>
	/// <param name="name">The name of the property.</param>
	/// <param name="value">The value of the property.</param>
	/// <param name="priority">The optional priority of the property.</param>
	@Override
	public void setProperty(String name, String value, String priority) {
		// Unknown names and null or empty values are ignored without error.
		int index = getRule().keywordToIndex(name);
		if (index == -1) {
			return;
		}
		if (StringHelper.isNullOrEmpty(value)) {
			return;
		}

		// Any casing of "important" becomes "!important". Other non-null priorities go into the
		// text unchanged.
		if (priority == null) {
			priority = StringHelper.EMPTY;
		} else if ("important".equalsIgnoreCase(priority)) {
			priority = "!important";
		}
		// For example, ("color", "red", "IMPORTANT") parses "color: red !important". Every parsed
		// entry is copied in, so one call can set more than one index.
		StyleDeclaration tmp = parseDeclarations(StringHelper.format("{0}: {1} {2}", name, value, priority));

		if (tmp.getCount() == 0) {
			return;
		}
		for (int i = 0; i < tmp.getCount(); i++) {
			addProperty(tmp.getIndex(i), tmp.getValue(i), tmp.isImportant(i));
		}
	}

	@Override
	public void setCssText(String value) {
		if (StringHelper.isNullOrEmpty(value)) {
			return;
		}
		// Entries are merged into the existing ones, not swapped for them. Properties missing from
		// value are kept.
		StyleDeclaration tmp = parseDeclarations(value);

		if (tmp.getCount() == 0) {
			return;
		}
		for (int i = 0; i < tmp.getCount(); i++) {
			addProperty(tmp.getIndex(i), tmp.getValue(i), tmp.isImportant(i));
		}
	}

	@Override
	public final String getPropertyValue(String property) {
		int index = getRule().keywordToIndex(property);
		int position = this.indexByName.getValue(Integer.valueOf(index));

		if (position == -1) {
			return null;
		}
		return properties.get_Item(position).getValue().getText();
	}

	@Override
	public final CssValue getProperty(String property) {
		int index = getRule().keywordToIndex(property);
		int position = this.indexByName.getValue(Integer.valueOf(index));

		if (position == -1) {
			return null;
		}
		return properties.get_Item(position).getValue();
	}

	@Override
	public final ParentNode getParentNode() {
		return getParent();
	}

	public final CssValue getValue(int index) {
		return properties.get_Item(index).getValue();
	}

	public final int getIndex(int index) {
		return properties.get_Item(index).getIndex();
	}

	public final boolean isImportant(int index) {
		return properties.get_Item(index).isImportant();
	}

	public final CssValue getValueByIndex(int index) {
		// Passes the index through the resolver's indexValue first. getValueText, by contrast,
		// uses the index exactly as given.
		int lastIndex = getRule().indexValue(index);
		int position = this.indexByName.getValue(Integer.valueOf(lastIndex));

		if (position == -1) {
			return null;
		}
		return properties.get_Item(position).getValue();
	}

	@Override
	public final String getValueText(int index) {
		int position = this.indexByName.getValue(Integer.valueOf(index));

		if (position == -1) {
			return null;
		}
		return properties.get_Item(position).getValue().getText();
	}

	protected StyleDeclaration(StyleResolver rule) {
		this.rule = rule;

		int count = rule.getIndexCount();
		// The initial capacity comes from the resolver's keyword count. The map starts empty, and
		// any lookup of a missing index returns -1.
		this.properties = new List<StyleDeclaration.PropertyEntry>(count);
		this.indexByName = new DefaultValueDictionary<Integer, Integer>(Integer.class, Integer.class, Integer.valueOf(-1));
	}

	@Override
	public String toString() {
		return getCssText();
	}

	private static class PropertyEntry {
		private CssValue value;
		private boolean important;
		private int index;

		/// <summary>
		/// Gets the value of the entry.
		/// </summary>
		public final CssValue getValue() {
			return value;
		}

		/// <summary>
		/// Sets the index of the entry.
		/// </summary>
		public final void setIndex(int value) {
			index = value;
		}

		/// <summary>
		/// Sets the value of the entry.
		/// </summary>
		public final void setValue(CssValue value) {
			this.value = value;
		}

		/// <summary>
		/// Sets the important state of the entry.
		/// </summary>
		public final void setImportant(boolean value) {
			important = value;
		}

		/// <summary>
		/// Checks if the entry is important.
		/// </summary>
		public final boolean isImportant() {
			return important;
		}

		/// <summary>
		/// The index of the entry.
		/// </summary>
		public final int getIndex() {
			return index;
		}

		/**
		 * Adapts the entry list's enumerator to one that returns value strings. dispose and reset
		 * go to the underlying enumerator, and remove throws.
		 */
		public static class PropertyEnumerator implements IGenericEnumerator {
			private IGenericEnumerator<PropertyEntry> source;

			public PropertyEnumerator(IGenericList<PropertyEntry> list) {
				this.source = list.iterator();
			}

			/// <summary>
			/// Dispose the enumerator.
			/// </summary>
			@Override
			public final void dispose() {
				this.source.dispose();
			}

			@Override
			public final void reset() {
				this.source.reset();
			}

			public final String nextValue() {
				return this.source.next().getValue().toString();
			}

			@Override
			public Object next() {
				return nextValue();
			}

			@Override
			public boolean hasNext() {
				return this.source.hasNext();
			}

			@Override
			public void remove() {
				throw new UnsupportedOperationException();
			}

		}
	}
}
