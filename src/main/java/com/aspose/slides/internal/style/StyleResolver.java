/*
 * Resolves CSS values for the elements of a styled document and for page contexts, from the
 * document's style sheets, two extra sheets for first-letter and first-line rules, per-element
 * declarations, inline styles and override styles. The constructor fills lookup tables that map a
 * property's list position, name and id to one another, and every other method looks properties up
 * through them. resolveDocument first registers counter-style rules, then walks the element tree
 * depth-first. For each styled element it computes and caches a style with no pseudo-element, one
 * for "before" and one for "after", and applies counter resets and increments. getPropertyValue
 * later turns a cached cascaded value into a computed one on first request, inheriting from the
 * nearest styled ancestor and flagging the slot so the work is not repeated.
 */
package com.aspose.slides.internal.style;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.layout5.DefaultValueDictionary;
import com.aspose.slides.ms.System.EnumNames;
import com.aspose.slides.internal.collections.IntKeyDictionary;
import com.aspose.slides.internal.layout5.StringKeyDictionary;
import com.aspose.slides.internal.computed.ComputedStyle;
import com.aspose.slides.internal.computed.UrlValue;
import com.aspose.slides.internal.counterstyles.CounterStyleFactory;
import com.aspose.slides.internal.counterstyles.CounterStyleLookup;
import com.aspose.slides.internal.counterstyles.CounterStyleRegistry;
import com.aspose.slides.internal.counters.PseudoClassKind;
import com.aspose.slides.internal.dom.Document;
import com.aspose.slides.internal.dom.Element;
import com.aspose.slides.internal.dom.Node;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.model.CssPageRule;
import com.aspose.slides.internal.model.CssPrimitiveValue;
import com.aspose.slides.internal.model.CssRule;
import com.aspose.slides.internal.model.CssStyleDeclaration;
import com.aspose.slides.internal.model.CssStyleRule;
import com.aspose.slides.internal.model.CssStyleSheet;
import com.aspose.slides.internal.model.CssValue;
import com.aspose.slides.internal.model.CssValueList;
import com.aspose.slides.internal.model.CssValues;
import com.aspose.slides.internal.model.ElementCssInlineStyle;
import com.aspose.slides.internal.model.ResourceRequest;
import com.aspose.slides.internal.model.ResourceResponse;
import com.aspose.slides.internal.model.StyleAccessor;
import com.aspose.slides.internal.model.StyleSheet;
import com.aspose.slides.internal.model.StyleSheetList;
import com.aspose.slides.internal.model.StyledDocument;
import com.aspose.slides.internal.model.StyledElement;
import com.aspose.slides.internal.parsing.ErrorLog;
import com.aspose.slides.internal.parsing.ErrorLogs;
import com.aspose.slides.internal.parsing.ParseError;
import com.aspose.slides.internal.parsing.StyleSheetParser;
import com.aspose.slides.internal.properties.BooleanPropertyDefinition;
import com.aspose.slides.internal.properties.PropertyDefinition;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.selectors.Selector;
import com.aspose.slides.internal.selectors.SelectorCondition;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Implements the resolver interface on top of the tables built in the constructor, so none of its
 * index lookups are usable before construction finishes. Each ComputedStyle it creates receives
 * this resolver.
 */
public class StyleResolver implements IStyleResolver {
    public static final CultureInfo DEFAULT_LOCALE = new CultureInfo("en-US");
    /**
     * Parsed by setFirstLetterRules and matched in computeStyle, both before and after the
     * document sheets; null until the setter runs.
     */
    private CssStyleSheet firstLetterRules;
    /**
     * Parsed by setFirstLineRules and applied in computeStyle just inside the first-letter sheet,
     * on both the normal and the important pass.
     */
    private CssStyleSheet firstLineRules;
    /**
     * Collects one ParseError each time computing a property value throws and the initial value is
     * used instead.
     */
    private ErrorLog defaultValue = ErrorLogs.getDefault();
    private List<Object> importedSheets = new List();
    private StyleDefaults defaultStyle;
    /**
     * Handed to the CounterStyleRegistry built in the constructor.
     */
    private CounterStyleFactory matchedRules = new CounterStyleFactory();
    private StyledDocument owner;
    /**
     * Supplies the medium that media queries are matched against and the resource loader used by
     * loadStyleSheet; getMode casts it to NamedValue.
     */
    private final Named mode;
    /**
     * Position found via indexValue(111) in the constructor; on an element whose tag name is
     * "IMG", an unset value of this property takes its initial value instead of inheriting.
     */
    private final int imgIndex;
    /**
     * Maps list position to the property definition.
     */
    private IntKeyDictionary<PropertyDefinition> indexToName;
    /**
     * Maps property name to list position; constructed with -1 as its default value.
     */
    private StringKeyDictionary<Integer> nameToIndex;
    /**
     * Maps property id, not position, to the property definition.
     */
    private DefaultValueDictionary<Integer, PropertyDefinition> indexToValue;
    /**
     * Maps list position to property id.
     */
    private DefaultValueDictionary<Integer, Integer> indexToOrder;
    /**
     * Receives counter-style rules registered from the document's sheets.
     */
    private CounterStyleRegistry cascadeDefaults;
    /**
     * Supplies the per-element declarations that computeStyle copies in when no pseudo-element is
     * requested.
     */
    private ElementDeclarations inheritance;
    /**
     * Maps property id to list position; constructed with -1 as its default value.
     */
    private DefaultValueDictionary<Integer, Integer> valueToIndex;
    /**
     * Maps list position to whether the definition is a BooleanPropertyDefinition.
     */
    private IntKeyDictionary<Boolean> booleanProperties;

    @Override
    public final CounterStyleLookup getCounterStyles() {
        return this.cascadeDefaults;
    }

    public final StyleDefaults getDefaultStyle() {
        return defaultStyle;
    }

    @Override
    public final int indexOfProperty(int index) {
        // Takes a property id, finds its name through indexToName (which reads the id-keyed table)
        // and returns the list position stored for that name. Example: a definition at position 3
        // with id 40 gives indexOfProperty(40) == 3.
        return this.keywordToIndex(this.indexToName(index));
    }

    public final NamedValue getMode() {
        return (NamedValue) mode;
    }

    public final int keywordToIndex(String indexKeyword) {
        // Looks up the name in the name-to-position table, whose default is -1.
        return this.nameToIndex.getValue(indexKeyword);
    }

    public final int indexValue(int index) {
        // Converts a property id to its list position; the table's default is -1.
        return this.valueToIndex.getValue(index);
    }

    public final int getIndexCount() {
        // Equals the number of definitions the registry returned to the constructor, since one
        // position is stored per definition.
        return this.indexToName.getCount();
    }

    private static boolean isRelativeUrl(String url) {
        if (url == null) {
            return true;
        }
        if (url.startsWith("/")) {
            return false;
        }
        int colon = url.indexOf(':');
        // A colon at position 0, no colon at all, or a first character that is not a letter means
        // there is no scheme. Example: "1x:y" starts with a digit, so it is relative.
        if (colon <= 0 || !Character.isLetter(url.charAt(0))) {
            return true;
        }
        for (int i = 1; i < colon; i++) {
            char c = url.charAt(i);
            // One character outside the scheme alphabet before the colon, as in "a b:c", makes the
            // string relative.
            if (!Character.isLetterOrDigit(c) && c != '+' && c != '-' && c != '.') {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Dictionary<Integer, ComputedStyle> getPageStyles() {
        // Builds a page style for each of the PseudoClassKind values 6, 7 and 8, passing each
        // value's enum name as the pseudo-class text that page selectors are matched against.
        Dictionary<Integer, ComputedStyle> states = new Dictionary<Integer, ComputedStyle>();
        states.addItem(6, this.buildStyleMap(EnumNames.getName(TypeUtil.typeOf(PseudoClassKind.class), 6)));
        states.addItem(7, this.buildStyleMap(EnumNames.getName(TypeUtil.typeOf(PseudoClassKind.class), 7)));
        states.addItem(8, this.buildStyleMap(EnumNames.getName(TypeUtil.typeOf(PseudoClassKind.class), 8)));
        return states;
    }

    /**
     * Concatenates the matches of each sheet in sheet order, so later sheets come later in the
     * list and win ties after the stable specificity sort. Every sheet in the list is cast to
     * CssStyleSheet.
     */
    private RuleList collectMatchingRules(final StyleSheetList rules, final Element element, final String pseudo) {
        RuleList applicable = new RuleList();
        IGenericEnumerator<StyleSheet> enumerator = rules.iterator();
        try {
            while (enumerator.hasNext()) {
                StyleSheet node = enumerator.next();
                RuleList nodeRules = this.collectRulesFor((CssStyleSheet) node, element, pseudo);
                if (nodeRules.getCount() == 0) continue;
                applicable.addAll(nodeRules);
            }
        } finally {
            // The enumerator is disposed in the finally block so that it is released even when
            // collecting throws; the same pattern appears at every iteration in this class.
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        return applicable;
    }

    public final PropertyDefinition getIndexedValue(int index) {
        // Keyed by property id, so the argument is an id rather than a position.
        return this.indexToValue.getValue(index);
    }

    public final boolean getBooleanProperty(int property) {
        return this.booleanProperties.getValue(property);
    }

    /**
     * Reads the id-keyed table, so the argument is a property id, unlike indexToKeyword, which
     * takes a list position.
     */
    public final String indexToName(int index) {
        return this.indexToValue.getValue(index).getName();
    }

    @Override
    public final Named getModeSource() {
        return this.mode;
    }

    public final ErrorLog getDefaultValue() {
        return this.defaultValue;
    }

    /**
     * Returns the id of the property at the given list position.
     */
    public final int indexOrder(int index) {
        return this.indexToOrder.getValue(index);
    }

    public final PropertyDefinition getIndexedName(int index) {
        // Takes a list position.
        return this.indexToName.getValue(index);
    }

    public final String indexToKeyword(int index) {
        return this.indexToName.getValue(index).getName();
    }

    /**
     * Walks one sheet and returns an entry for every selector that matches the element, so a rule
     * with two matching selectors appears twice, each time with that selector's specificity. Type
     * 1 rules are cast to StyleRule, type 3 to ImportRule and followed recursively, and type 4 to
     * MediaRule, of which only direct type 1 children are read; other rule types add nothing.
     */
    private RuleList collectRulesFor(CssStyleSheet sheet, final Element element, final String pseudo) {
        RuleList result = new RuleList();
        IGenericEnumerator<CssRule> enumerator = sheet.getCssRules().iterator();
        try {
            while (enumerator.hasNext()) {
                CssRule rule = enumerator.next();
                switch (rule.getType()) {
                    case 1: {
                        if (rule.getType() != 1) break;
                        StyleRule sr = TypeUtil.as(rule, StyleRule.class);
                        IGenericEnumerator<SelectorCondition> enumerator3 = sr.getSelectors().iterator();
                        try {
                            while (enumerator3.hasNext()) {
                                Selector sc = (Selector) enumerator3.next();
                                // With no pseudo-element, selectors that canBeEmpty are skipped;
                                // with "before" or "after", selectors that do not canBeEmpty are
                                // skipped. Any other pseudo-element only needs matches to succeed.
                                if (pseudo == null && sc.canBeEmpty() || pseudo != null
                                        && (StringHelper.areEqual(pseudo, "before") || StringHelper.areEqual(pseudo, "after"))
                                        && !sc.canBeEmpty() || !sc.matches(element, pseudo)) {
                                    continue;
                                }
                                result.add(new RuleEntry(sc, sr));
                            }
                        } finally {
                            if (TypeUtil.is(enumerator3, IDisposable.class)) {
                                enumerator3.dispose();
                            }
                        }
                        break;
                    }
                    case 3: {
                        ImportRule im = (ImportRule) rule;
                        if (im.getStyleSheet() == null) break;
                        boolean applyImport = true;
                        // An import with no media queries always applies; otherwise its queries
                        // must match the mode's medium.
                        if (im.getMediaQueries().getLength() != 0L) {
                            applyImport = im.getMediaQueries().matchesMedium(this.getMode().getValue().getMedium());
                        }
                        if (!applyImport) break;
                        // Imported rules are added at the import's place in the sheet, so they
                        // sort ahead of later rules of equal specificity.
                        RuleList newRules = this.collectRulesFor(im.getStyleSheet(), element, pseudo);
                        if (newRules.getCount() == 0) break;
                        result.addAll(newRules);
                        break;
                    }
                    case 4: {
                        MediaRule mr = (MediaRule) rule;
                        // A media rule whose media list does not match the mode's medium
                        // contributes nothing, including its nested rules.
                        if (!mr.getMedia().matchesMedium(this.getMode().getValue().getMedium())) break;
                        IGenericEnumerator<CssRule> enumerator2 = mr.getRules().iterator();
                        try {
                            while (enumerator2.hasNext()) {
                                CssRule inner = enumerator2.next();
                                if (inner.getType() != 1) continue;
                                StyleRule sr = (StyleRule) inner;
                                IGenericEnumerator<SelectorCondition> enumerator4 = sr.getSelectors().iterator();
                                try {
                                    while (enumerator4.hasNext()) {
                                        Selector sc = (Selector) enumerator4.next();
                                        // Inside a media rule the filter is narrower than at top
                                        // level: with any pseudo-element the selector must
                                        // canBeEmpty, and with no pseudo-element canBeEmpty is not
                                        // checked.
                                        if (pseudo != null && !sc.canBeEmpty() || !sc.matches(element, pseudo)) {
                                            continue;
                                        }
                                        result.add(new RuleEntry(sc, sr));
                                    }
                                } finally {
                                    if (TypeUtil.is(enumerator4, IDisposable.class)) {
                                        enumerator4.dispose();
                                    }
                                }
                            }
                        } finally {
                            if (TypeUtil.is(enumerator2, IDisposable.class)) {
                                enumerator2.dispose();
                            }
                        }
                        break;
                    }
                }
            }
        } finally {
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        return result;
    }

    /**
     * Builds a page style from the page rules of every owner sheet, applying normal declarations
     * first and then important ones so that important values overwrite. The same rule list is
     * sorted by both passes.
     */
    private ComputedStyle buildStyleMap(String pseudo) {
        ComputedStyle style = new ComputedStyle(this);
        RuleList rules = new RuleList();
        IGenericEnumerator<StyleSheet> enumerator = this.getOwner().getStyleSheets().iterator();
        try {
            while (enumerator.hasNext()) {
                RuleList sheetRules = this.collectPageRules((CssStyleSheet) enumerator.next(), pseudo);
                if (sheetRules.getCount() != 0) {
                    rules.addAll(sheetRules);
                }
            }
        } finally {
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        this.applyRules(style, rules, false);
        this.applyRules(style, rules, true);
        return style;
    }

    @Override
    public final void resolve(StyledElement element) {
        this.resolveElement(TypeUtil.as(element, Element.class));
    }

    @Override
    public final CssStyleDeclaration parseStyleDeclaration(String text, Node node) {
        // Null or empty text yields an empty inline declaration backed by a fresh ComputedStyle,
        // without running the parser.
        if (StringHelper.isNullOrEmpty(text)) {
            return new InlineStyleDeclaration(new ComputedStyle(this), node, this);
        }
        return new StyleSheetParser(this, node).parseDeclaration(text);
    }

    @Override
    public final void setFirstLineRules(String text) {
        // Replaces any sheet set before; computeStyle reads the field each time it runs.
        this.firstLineRules = this.parseStyleSheet(text);
    }

    /**
     * Collects page rules (type 6) that apply to the given pseudo-class, following imports whose
     * media match and media rules that match the mode's medium. Page rules found inside a media
     * rule are added without any selector test and with specificity 0.
     */
    private RuleList collectPageRules(CssStyleSheet sheet, String pseudo) {
        RuleList result = new RuleList();
        IGenericEnumerator<CssRule> enumerator = sheet.getCssRules().iterator();
        try {
            while (enumerator.hasNext()) {
                CssRule rule = enumerator.next();
                short type = rule.getType();
                if (type == 3) {
                    ImportRule importRule = (ImportRule) rule;
                    if (importRule.getStyleSheet() != null
                            && (importRule.getMediaQueries().getLength() != 0L
                                    ? importRule.getMediaQueries().matchesMedium(this.getMode().getValue().getMedium())
                                    : true)) {
                        RuleList nested = this.collectPageRules(importRule.getStyleSheet(), pseudo);
                        if (nested.getCount() != 0) {
                            result.addAll(nested);
                        }
                    }
                } else if (type == 4) {
                    MediaRule mediaRule = (MediaRule) rule;
                    if (!mediaRule.getMedia().matchesMedium(this.getMode().getValue().getMedium())) {
                        continue;
                    }
                    IGenericEnumerator<CssRule> inner = mediaRule.getRules().iterator();
                    try {
                        while (inner.hasNext()) {
                            CssRule innerRule = inner.next();
                            if (innerRule.getType() == 6) {
                                result.add(new RuleEntry(innerRule));
                            }
                        }
                    } finally {
                        if (TypeUtil.is(inner, IDisposable.class)) {
                            inner.dispose();
                        }
                    }
                } else if (type == 6) {
                    PageRule pageRule = (PageRule) rule;
                    // A page rule without selectors applies to every page; its entry has no
                    // selector and so keeps specificity 0.
                    if (pageRule.getSelectors().getCount() == 0) {
                        result.add(new RuleEntry(rule));
                    }
                    IGenericEnumerator<SelectorCondition> selectors = pageRule.getSelectors().iterator();
                    try {
                        while (selectors.hasNext()) {
                            Selector selector = (Selector) selectors.next();
                            // Page selectors are tested with no element, only against the
                            // pseudo-class text.
                            if (selector.matches(null, pseudo)) {
                                result.add(new RuleEntry(selector, pageRule));
                            }
                        }
                    } finally {
                        if (TypeUtil.is(selectors, IDisposable.class)) {
                            selectors.dispose();
                        }
                    }
                }
            }
        } finally {
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        return result;
    }

    @Override
    public final void setFirstLetterRules(String text) {
        this.firstLetterRules = this.parseStyleSheet(text);
    }

    @Override
    public final StyleAccessor getStyleAccessor(StyledElement element) {
        return new ElementStyleAccessor((Element) element);
    }

    public final StyledDocument getOwner() {
        return TypeUtil.as(this.owner, StyledDocument.class);
    }

    /**
     * Starts at the element's parent and climbs, skipping nodes that are not StyledElement, and
     * returns the first styled ancestor found, or null once the root has been passed.
     */
    public static StyledElement findStyledAncestor(Element element) {
        Node node = element.getParentNode();
        do {
            StyledElement styled = TypeUtil.as(node, StyledElement.class);
            if (styled != null) {
                return styled;
            }
            node = node.getParentNode();
        } while (node != null);
        return null;
    }

    /**
     * Registers counter styles before any element is resolved, so counter-style names used by
     * computed values can be found; called from resolveDocument.
     */
    private void registerCounterStyles(StyledDocument document) {
        IGenericEnumerator<StyleSheet> enumerator = document.getStyleSheets().iterator();
        try {
            while (enumerator.hasNext()) {
                this.registerCounterStylesFrom((CssStyleSheet) enumerator.next());
            }
        } finally {
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    /**
     * Reads the list as identifier and number pairs. Example: "a 2 b" increments a by 2 and b by
     * the default amount, while "a b" increments both by the default. A number with no pending
     * identifier is ignored, and the NONE keyword, whether as the whole value or as a list item,
     * stops processing.
     */
    private void applyCounterIncrement(StyledElement element, CssValue value, String pseudo) {
        if (value == CssValues.Keywords.NONE) {
            return;
        }
        CounterSet counters = (CounterSet) element.getCounters();
        IGenericEnumerator<CssValue> enumerator = ((CssValueList) value).iterator();
        String name = null;
        // An identifier names a counter; a number right after it gives the amount.
        while (enumerator.hasNext()) {
            CssPrimitiveValue item = (CssPrimitiveValue) enumerator.next();
            if (item == CssValues.Keywords.NONE) {
                break;
            }
            // A new identifier arriving while an earlier one is still pending gives the earlier
            // one the default increment first.
            if (item.getPrimitiveType() == 21) {
                if (name != null) {
                    counters.incrementCounter(name, pseudo);
                }
                name = item.getStringValue();
            } else if (item.getPrimitiveType() == 1 && name != null) {
                counters.incrementCounterBy(name, item.getFloatValue((short) 1), pseudo);
                name = null;
            }
        }
        // An identifier at the end of the list still needs its default increment.
        if (name != null) {
            counters.incrementCounter(name, pseudo);
        }
    }

    @Override
    public final CssStyleDeclaration createStyleDeclaration(StyledElement element) {
        return new ResolvedStyleDeclaration(this);
    }

    /**
     * Depth-first walk that resolves an element and then its element children, so counters are
     * reset and incremented in document order.
     */
    private void resolveElement(Element element) {
        StyledElement styled = TypeUtil.as(element, StyledElement.class);
        if (styled != null) {
            // Styles are cached on the element per pseudo-element key, with null as the key of the
            // element's own style.
            ComputedStyle style = styled.getCachedStyle(null);
            if (style == null) {
                style = this.computeStyle(element, null);
                styled.setCachedStyle(null, style);
            }
            CssValue display = style.getValue(this.indexValue(92));
            // If the property at indexValue(92) has the CSS text "none", counters are skipped for
            // this element and its pseudo-elements, but its children are still visited.
            if (display == null || !"none".equals(display.getCssText())) {
                int counterResetIndex = this.indexValue(85);
                int counterIncrementIndex = this.indexValue(84);
                int contentIndex = this.indexValue(83);
                CssValue reset = style.getValue(counterResetIndex);
                if (reset != null) {
                    this.applyCounterReset(styled, reset, null);
                }
                CssValue increment = style.getValue(counterIncrementIndex);
                if (increment != null) {
                    this.applyCounterIncrement(styled, increment, null);
                }
                // The "before" style is computed and cached even when it has no content value;
                // only the counter steps depend on that value.
                ComputedStyle beforeStyle = styled.getCachedStyle("before");
                if (beforeStyle == null) {
                    beforeStyle = this.computeStyle(element, "before");
                    styled.setCachedStyle("before", beforeStyle);
                }
                // Counter changes from a pseudo-element count only when its style holds a value at
                // the content position.
                if (beforeStyle.getValue(contentIndex) != null) {
                    CssValue beforeReset = beforeStyle.getValue(counterResetIndex);
                    if (beforeReset != null) {
                        this.applyCounterReset(styled, beforeReset, "before");
                    }
                    CssValue beforeIncrement = beforeStyle.getValue(counterIncrementIndex);
                    if (beforeIncrement != null) {
                        this.applyCounterIncrement(styled, beforeIncrement, "before");
                    }
                }
                style = styled.getCachedStyle("after");
                if (style == null) {
                    style = this.computeStyle(element, "after");
                    styled.setCachedStyle("after", style);
                }
                if (style.getValue(contentIndex) != null) {
                    CssValue afterReset = style.getValue(counterResetIndex);
                    if (afterReset != null) {
                        this.applyCounterReset(styled, afterReset, "after");
                    }
                    CssValue afterIncrement = style.getValue(counterIncrementIndex);
                    if (afterIncrement != null) {
                        this.applyCounterIncrement(styled, afterIncrement, "after");
                    }
                }
            }
            // For each inherited property whose value is set in the parent's cached style but
            // unset here, getPropertyValue is called so that the inherited value is computed and
            // cached in this element's style now.
            StyledElement parent = findStyledAncestor(element);
            if (parent != null) {
                ComputedStyle parentStyle = parent.getCachedStyle(null);
                if (parentStyle != null) {
                    int count = this.getIndexCount();
                    for (int i = 0; i < count; i++) {
                        CssValue parentValue = parentStyle.getValue(i);
                        CssValue ownValue = style.getValue(i);
                        if (parentValue != null && ownValue == null && this.getIndexedName(i).isInherited()) {
                            this.getPropertyValue(styled, null, i);
                        }
                    }
                }
            }
        }
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            // Only element nodes (node type 1) are visited; text and other nodes are skipped.
            if (child.getNodeType() == 1) {
                this.resolveElement((Element) child);
            }
        }
    }

    /**
     * Returns the computed value of the property at the given position, computing it once from the
     * cached style and marking the slot as computed so that later calls return early. A null
     * element switches to the page styles stored on the owner.
     */
    public final CssValue getPropertyValue(StyledElement element, String pseudo, int index) {
        if (element == null) {
            return this.getPagePropertyValue(pseudo, index);
        }
        ComputedStyle style = element.getCachedStyle(pseudo);
        if (style == null) {
            style = this.computeStyle((Element) element, pseudo);
            element.setCachedStyle(pseudo, style);
        }
        CssValue value = style.getValue(index);
        if (style.isComputed(index)) {
            return value;
        }
        PropertyDefinition property = this.getIndexedName(index);
        Element domElement = (Element) element;
        StyledElement parent = findStyledAncestor(domElement);
        // A first-line or first-letter pseudo-element inherits from its own element, so the
        // element itself stands in for the parent.
        if (pseudo != null && (StringHelper.areEqual(pseudo, CssValues.Keywords.FIRST_LINE.getCssText())
                || StringHelper.areEqual(pseudo, CssValues.Keywords.FIRST_LETTER.getCssText()))) {
            parent = element;
        }
        if (value == null) {
            // Initial value when the property is not inherited, no styled ancestor exists, or this
            // is the imgIndex property on an IMG element.
            if (!property.isInherited() || parent == null || this.imgIndex == index && "IMG".equals(domElement.getTagName())) {
                value = property.getInitialValue();
            } else {
                // The slot is marked inherited before recursing; the recursion ends at an element
                // with no styled ancestor, which falls back to the initial value.
                style.setInherited(index, true);
                // When the parent is the element itself, its own style is read with no
                // pseudo-element; otherwise the ancestor is read with the same pseudo-element.
                value = this.getPropertyValue(parent, parent == element ? null : pseudo, index);
            }
        } else if (value == CssValues.Keywords.INHERIT) {
            // An explicit inherit keyword with no styled ancestor takes the initial value.
            if (parent == null) {
                value = property.getInitialValue();
            } else {
                style.setInherited(index, true);
                // For first-line and first-letter the element's own style is read; any other
                // pseudo-element reads the ancestor's style for that pseudo-element.
                if (pseudo != null && (StringHelper.areEqual(pseudo, CssValues.Keywords.FIRST_LINE.getCssText())
                        || StringHelper.areEqual(pseudo, CssValues.Keywords.FIRST_LETTER.getCssText()))) {
                    value = this.getPropertyValue(parent, null, index);
                } else {
                    value = this.getPropertyValue(parent, pseudo, index);
                }
            }
        }
        CssValue computed;
        try {
            // If computing throws, the error is logged and the initial value is computed instead;
            // that second call has no catch, so a failure there propagates.
            computed = property.computeValue(element, this, pseudo, style, value, index);
        } catch (RuntimeException e) {
            this.getDefaultValue().add(ParseError.fromException(e));
            computed = property.computeValue(element, this, pseudo, style, property.getInitialValue(), index);
        }
        // Storing the result and setting the computed flag turns later calls for this slot into a
        // plain read.
        style.setValue(index, computed);
        style.setComputed(index, true);
        return computed;
    }

    /**
     * Computes page-context values the same way but without inheritance; the page style for each
     * pseudo is built once and stored on the owner.
     */
    public final CssValue getPagePropertyValue(String pseudo, int index) {
        ComputedStyle style = this.getOwner().getPageStyle(pseudo);
        if (style == null) {
            style = this.buildStyleMap(pseudo);
            this.getOwner().setPageStyle(pseudo, style);
        }
        CssValue value = style.getValue(index);
        if (style.isComputed(index)) {
            return value;
        }
        PropertyDefinition property = this.getIndexedName(index);
        CssValue computed;
        try {
            computed = property.computeValue(null, this, pseudo, style, value, index);
        } catch (RuntimeException e) {
            this.getDefaultValue().add(ParseError.fromException(e));
            computed = property.computeValue(null, this, pseudo, style, property.getInitialValue(), index);
        }
        style.setValue(index, computed);
        style.setComputed(index, true);
        return computed;
    }

    @Override
    public final CssStyleSheet parseStyleElement(Node node) {
        // Parses the node's text content with the node as context.
        return new StyleSheetParser(this, node).parse(node.getTextContent());
    }

    @Override
    public final CssStyleSheet parseStyleSheet(String text) {
        return new StyleSheetParser(this).parse(text);
    }

    @Override
    public final CssStyleSheet loadStyleSheet(String href, Node node) {
        // Fetches the sheet through the mode's resource loader.
        ResourceResponse response = this.getMode().getResourceLoader().load(this, new ResourceRequest(href));
        // No data, or data of length zero, gives null rather than an empty sheet.
        if (response.getData() != null && response.getData().length != 0) {
            Encoding encoding = response.getEncoding();
            // Decodes with the response's encoding, or with the default encoding when the response
            // gives none.
            String text = (encoding == null ? Encoding.getDefault() : encoding).getString(response.getData());
            CssStyleSheet parsed;
            CssStyleSheet result = parsed = new StyleSheetParser(this, node).parse(text);
            ((CssStyleSheetImpl) parsed).setHref(href);
            // The href stored just before this is what applyRules uses as the base for relative
            // URLs found in this sheet.
            return result;
        }
        return null;
    }

    /**
     * Builds the cascaded, not yet computed, style for an element or one of its pseudo-elements.
     * Later writes overwrite earlier ones, in this order: first-letter normal, first-line normal,
     * per-element declarations (no pseudo only), document normal, inline, important override
     * entries, then document, first-line and first-letter important.
     */
    public final ComputedStyle computeStyle(Element element, String pseudo) {
        ComputedStyle style = new ComputedStyle(this);
        // The owner document and the element are cast to their styled types; inline declarations
        // come from the element itself.
        StyledDocument document = (StyledDocument) element.getOwnerDocument();
        ElementCssInlineStyle inlineSource = (StyledElement) element;
        CssStyleSheet firstLetterRules = this.firstLetterRules;
        RuleList documentRules = null;
        RuleList firstLetterMatches;
        if (firstLetterRules != null && firstLetterRules.getCssRules().getLength() != 0L) {
            firstLetterMatches = this.collectRulesFor(this.firstLetterRules, element, pseudo);
        } else {
            firstLetterMatches = null;
        }
        CssStyleSheet firstLineRules = this.firstLineRules;
        RuleList firstLineMatches;
        if (firstLineRules != null && firstLineRules.getCssRules().getLength() != 0L) {
            firstLineMatches = this.collectRulesFor(this.firstLineRules, element, pseudo);
        } else {
            firstLineMatches = null;
        }
        if (document != null) {
            documentRules = this.collectMatchingRules(document.getStyleSheets(), element, pseudo);
        }
        // Only entries flagged important are taken from the override list, in the loop below.
        PropertyValueList overrideValues = (PropertyValueList) document.getOverrideStyle(element, pseudo);
        PropertyValueList inlineValues = (PropertyValueList) inlineSource.getStyle();
        // Serves as the index of the override loop.
        int i = 0;
        if (firstLetterMatches != null && firstLetterMatches.getCount() != 0) {
            this.applyRules(style, firstLetterMatches, false);
        }
        if (firstLineMatches != null && firstLineMatches.getCount() != 0) {
            this.applyRules(style, firstLineMatches, false);
        }
        if (pseudo == null) {
            // Declarations that belong to the element itself are written before document rules, so
            // any matching document rule overrides them.
            PropertyValueList elementValues = this.inheritance.getDeclarations(element);
            int count = elementValues.getCount();
            for (int j = 0; j < count; j++) {
                style.setValue(elementValues.getPropertyIndex(j), elementValues.getValue(j));
            }
        }
        if (documentRules != null && documentRules.getCount() != 0) {
            this.applyRules(style, documentRules, false);
        }
        if (pseudo != null) {
            // For pseudo-element styles counter-reset is removed from the inline list before
            // copying, so an inline counter-reset is not applied again to the pseudo-element.
            inlineValues.removeProperty("counter-reset");
        }
        if (inlineValues.getCount() != 0) {
            int count = inlineValues.getCount();
            for (int j = 0; j < count; j++) {
                int propertyIndex = inlineValues.getPropertyIndex(j);
                style.setValue(propertyIndex, inlineValues.getValue(j));
                // Inline values carry their own importance flags, which the important rule passes
                // that follow may overwrite.
                style.setImportant(propertyIndex, inlineValues.isImportant(j));
            }
        }
        for (; i < overrideValues.getCount(); i++) {
            if (overrideValues.isImportant(i)) {
                int propertyIndex = overrideValues.getPropertyIndex(i);
                style.setValue(propertyIndex, overrideValues.getValue(i));
                style.setImportant(propertyIndex, true);
            }
        }
        if (documentRules != null && documentRules.getCount() != 0) {
            this.applyRules(style, documentRules, true);
        }
        if (firstLineMatches != null && firstLineMatches.getCount() != 0) {
            this.applyRules(style, firstLineMatches, true);
        }
        if (firstLetterMatches != null && firstLetterMatches.getCount() != 0) {
            this.applyRules(style, firstLetterMatches, true);
        }
        return style;
    }

    @Override
    public final void resolveDocument(StyledDocument styledDocument) {
        // Does nothing unless the styled document is a Document with a document element.
        Document document = TypeUtil.as(styledDocument, Document.class);
        if (document == null) {
            return;
        }
        if (document.getDocumentElement() == null) {
            return;
        }
        // Counter styles must be registered before the walk, since resolving elements computes
        // values that may refer to them.
        this.registerCounterStyles(styledDocument);
        this.resolveElement(document.getDocumentElement());
    }

    /**
     * Same parsing as applyCounterIncrement, but sets values: "a 5" resets a to 5, and "a" alone
     * resets it to the default value.
     */
    private void applyCounterReset(StyledElement element, CssValue value, String pseudo) {
        if (value == CssValues.Keywords.NONE) {
            return;
        }
        CounterSet counters = (CounterSet) element.getCounters();
        IGenericEnumerator<CssValue> enumerator = ((CssValueList) value).iterator();
        String name = null;
        // An identifier names a counter; a number right after it gives the value.
        while (enumerator.hasNext()) {
            CssPrimitiveValue item = (CssPrimitiveValue) enumerator.next();
            if (item == CssValues.Keywords.NONE) {
                break;
            }
            if (item.getPrimitiveType() == 21) {
                if (name != null) {
                    counters.resetCounter(name, pseudo);
                }
                name = item.getStringValue();
            } else if (item.getPrimitiveType() == 1 && name != null) {
                counters.resetCounterTo(name, item.getFloatValue((short) 1), pseudo);
                name = null;
            }
        }
        if (name != null) {
            counters.resetCounter(name, pseudo);
        }
    }

    /**
     * Registers each counter-style rule (type 11) in the sheet, recursing into imported sheets
     * that are loaded and whose media match; rules inside media blocks are not searched.
     */
    private void registerCounterStylesFrom(CssStyleSheet sheet) {
        IGenericEnumerator<CssRule> enumerator = sheet.getCssRules().iterator();
        try {
            while (enumerator.hasNext()) {
                CssRule rule = enumerator.next();
                short type = rule.getType();
                if (type == 3) {
                    ImportRule importRule = (ImportRule) rule;
                    if (importRule.getStyleSheet() != null) {
                        CssStyleSheet imported;
                        if (importRule.getMediaQueries().getLength() != 0L) {
                            if (!importRule.getMediaQueries().matchesMedium(this.getMode().getValue().getMedium())) {
                                continue;
                            }
                            imported = importRule.getStyleSheet();
                        } else {
                            imported = importRule.getStyleSheet();
                        }
                        this.registerCounterStylesFrom(imported);
                    }
                } else if (type == 11) {
                    this.cascadeDefaults.register((CounterStyleRule) rule);
                }
            }
        } finally {
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    /**
     * Sorts by ascending specificity and writes each declaration whose importance equals the flag,
     * so the highest specificity is written last and wins. For equal specificity the stable sort
     * keeps source order, so the later rule wins.
     */
    private void applyRules(ComputedStyle style, RuleList rules, boolean important) {
        rules.sortBySpecificity();
        IGenericEnumerator<RuleEntry> enumerator = rules.iterator();
        try {
            while (enumerator.hasNext()) {
                RuleEntry entry = enumerator.next();
                CssStyleDeclaration declaration;
                PropertyValueList values;
                // Style rules (type 1) and page rules (type 6) both expose a declaration that is
                // read as a PropertyValueList.
                if (entry.getDeclaration().getType() == 1) {
                    declaration = ((CssStyleRule) entry.getDeclaration()).getStyle();
                    values = (PropertyValueList) declaration;
                } else if (entry.getDeclaration().getType() != 6) {
                    values = null;
                } else {
                    declaration = ((CssPageRule) entry.getDeclaration()).getStyle();
                    values = (PropertyValueList) declaration;
                }
                for (int i = 0; i < values.getCount(); i++) {
                    int propertyIndex = values.getPropertyIndex(i);
                    // A normal pass skips important declarations and the important pass skips
                    // normal ones.
                    if (important == values.isImportant(i)) {
                        CssValue value = values.getValue(i);
                        // Relative URLs are resolved against the href of the sheet that declared them.
                        if (TypeUtil.isInstanceOf(value, UrlValue.class)
                                && entry.getDeclaration().getParentStyleSheet().getHref() != null
                                && isRelativeUrl(TypeUtil.as(value, UrlValue.class).getUrl())) {
                            UrlValue url = TypeUtil.as(value, UrlValue.class);
                            int slash = StringHelper.lastIndexOf(entry.getDeclaration().getParentStyleSheet().getHref(), '/');
                            String base = StringHelper.substring(entry.getDeclaration().getParentStyleSheet().getHref(), 0, slash + 1);
                            value = new UrlValue(StringHelper.concat(base, url.getUrl()));
                        }
                        style.setValue(propertyIndex, value);
                        style.setImportant(propertyIndex, values.isImportant(i));
                    }
                }
            }
        } finally {
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    /**
     * Builds every lookup table from the registry's definition list, where a definition's position
     * is its index in that list. Example: the definition at position 0 with id 5 gives
     * indexToName[0], nameToIndex[name] = 0, indexToValue[5], valueToIndex[5] = 0 and
     * indexToOrder[0] = 5.
     */
    public StyleResolver(StyledDocument owner, Named mode) {
        this.owner = owner;
        this.mode = mode;
        IGenericList list = new PropertyRegistry().getProperties();
        Integer missing;
        // The same -1 object serves as the default both for unknown names and for unknown ids in
        // valueToIndex.
        nameToIndex = new StringKeyDictionary<>(Integer.class, missing = Integer.valueOf(-1));
        indexToName = new IntKeyDictionary<>();
        indexToValue = new DefaultValueDictionary<>(Integer.class, PropertyDefinition.class);
        valueToIndex = new DefaultValueDictionary<>(Integer.class, Integer.class, missing);
        indexToOrder = new DefaultValueDictionary<>(Integer.class, Integer.class);
        booleanProperties = new IntKeyDictionary<>();
        for (int i = 0; i < list.size(); i++) {
            ((DefaultValueDictionary) indexToName).setValue(i, list.get_Item(i));
            nameToIndex.setValue(((PropertyDefinition) list.get_Item(i)).getName(), i);
            ((DefaultValueDictionary) indexToValue).setValue(((PropertyDefinition) list.get_Item(i)).getId(), list.get_Item(i));
            valueToIndex.setValue(((PropertyDefinition) list.get_Item(i)).getId(), i);
            indexToOrder.setValue(i, ((PropertyDefinition) list.get_Item(i)).getId());
            booleanProperties.setValue(i, TypeUtil.isInstanceOf(list.get_Item(i), BooleanPropertyDefinition.class));
        }
        // The counter-style registry is built over the factory held in matchedRules.
        cascadeDefaults = new CounterStyleRegistry(matchedRules);
        defaultStyle = new StyleDefaults();
        // ElementDeclarations receives this resolver only after the tables are filled.
        inheritance = new ElementDeclarations(this);
        // Must run after the loop, because indexValue reads valueToIndex; an id with no definition
        // yields its default of -1.
        imgIndex = indexValue(111);
    }

    @Override
    public final boolean hasPageRule(int pseudoClass) {
        IGenericEnumerator<StyleSheet> enumerator = this.getOwner().getStyleSheets().iterator();
        try {
            while (enumerator.hasNext()) {
                CssStyleSheet sheet = TypeUtil.as(enumerator.next(), CssStyleSheet.class);
                if (sheet == null) {
                    continue;
                }
                IGenericEnumerator<CssRule> rules = sheet.getCssRules().iterator();
                try {
                    while (rules.hasNext()) {
                        CssRule rule = rules.next();
                        if (rule.getType() != 6) {
                            continue;
                        }
                        PageRule pageRule = TypeUtil.as(rule, PageRule.class);
                        if (pageRule == null) {
                            continue;
                        }
                        IGenericEnumerator<SelectorCondition> selectors = pageRule.getSelectors().iterator();
                        try {
                            while (selectors.hasNext()) {
                                if (((Selector) selectors.next()).matches(null,
                                        EnumHelper.getName(PseudoClassKind.class, pseudoClass))) {
                                    return true;
                                }
                            }
                        } finally {
                            if (TypeUtil.is(selectors, IDisposable.class)) {
                                selectors.dispose();
                            }
                        }
                    }
                } finally {
                    if (TypeUtil.is(rules, IDisposable.class)) {
                        rules.dispose();
                    }
                }
            }
        } finally {
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        return false;
    }

    /**
     * Ordered list of matched rule entries, which collection methods append to and applyRules
     * sorts in place.
     */
    private static class RuleList
    implements IGenericEnumerable<RuleEntry> {
        private List<RuleEntry> ruleEntries = new List();

        public final int getCount() {
            return this.ruleEntries.size();
        }

        @Override
        public final IGenericEnumerator<RuleEntry> iterator() {
            return this.ruleEntries.iterator();
        }

        public final void add(RuleEntry item) {
            this.ruleEntries.addItem(item);
        }

        /**
         * Appends the other list's entries in their order, so source order is preserved through
         * concatenation.
         */
        public final void addAll(RuleList other) {
            IGenericEnumerator<RuleEntry> enumerator = other.iterator();
            try {
                while (enumerator.hasNext()) {
                    RuleEntry r = enumerator.next();
                    this.ruleEntries.addItem(r);
                }
            } finally {
                if (TypeUtil.is(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }

        // Stable insertion sort by ascending specificity.
        public final void sortBySpecificity() {
            // An empty list returns at once, since the rebuild below starts by reading the first
            // element.
            if (this.ruleEntries.size() == 0) {
                return;
            }
            int size = this.ruleEntries.size();
            RuleEntry[] arr = new RuleEntry[size];
            this.ruleEntries.copyTo(arr);
            this.ruleEntries.clear();
            // Rebuilds the list by inserting each entry after the last entry whose specificity is
            // not greater. Example: specificities [10, 1, 10, 0] become [0, 1, 10, 10], with the
            // two entries of 10 keeping their order.
            this.ruleEntries.insertItem(0, arr[0]);
            for (int i = 1; i < size; ++i) {
                RuleEntry r = arr[i];
                int specificity = r.getSpecificity();
                int j;
                // The strict greater-than comparison stops at an equal specificity, which keeps
                // the sort stable.
                for (j = i - 1; j >= 0 && this.ruleEntries.get_Item(j).getSpecificity() > specificity; --j) {
                }
                List<RuleEntry> entries = this.ruleEntries;
                j++;
                entries.insertItem(j, r);
            }
        }
    }

    /**
     * Pairs a rule with the selector that matched it; an entry created without a selector keeps
     * specificity 0.
     */
    private static class RuleEntry {
        private CssRule declaration;
        /**
         * Holds the matching selector; null for entries created from a rule alone.
         */
        private Selector rule;
        private int specificity;

        public RuleEntry(CssRule decl) {
            this.declaration = decl;
        }

        public RuleEntry(Selector rl, CssRule decl) {
            this.rule = rl;
            this.declaration = decl;
            // The specificity is taken once, when the entry is created, and sorting reads only
            // this stored copy.
            this.specificity = rl.getSpecificity();
        }

        public final CssRule getDeclaration() {
            return this.declaration;
        }

        public final int getSpecificity() {
            return this.specificity;
        }
    }
}
