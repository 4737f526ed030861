/*
 * Reads margin declarations from the document's page rules and writes them into the page setup's
 * layouts. For page-rule keys 6, 7 and 8, margin properties 163 to 166 are gathered into
 * StyleDiffCollector, which converts and sums them. When keys 7 and 8 agree, their values go to
 * the default layout, and key 6's values go to the first-page layout if they differ. Otherwise key
 * 6 goes to the first-page layout, key 7 to the right layout and key 8 to the left layout. A final
 * step makes the first-page layout share or borrow margins from the left layout.
 */
package com.aspose.slides.internal.svgstyle;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.css3.CssPropertyBlock;
import com.aspose.slides.internal.htmlelements.HtmlDocument;
import com.aspose.slides.internal.model.CssPrimitiveValue;
import com.aspose.slides.internal.model.CssValue;
import com.aspose.slides.internal.pagesetup.Measure;
import com.aspose.slides.internal.pagesetup.PageDimensions;
import com.aspose.slides.internal.pagesetup.PageLayout;
import com.aspose.slides.internal.pagesetup.PageLayoutScaler;
import com.aspose.slides.internal.pagesetup.PageMargins;
import com.aspose.slides.internal.pagesetup.PageSetup;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;

public class TextStyleApplier {

    /**
     * Holds one converted Measure per margin property for each page-rule key; changeCount tells
     * whether any value was accepted at all.
     */
    private static class StyleDiffCollector {

        /**
         * The outer key is the page-rule key and the inner key the margin property id. Every inner
         * map holds all four ids from createStyleMap, null until set, so lookups by those ids
         * always find an entry.
         */
        private final Dictionary<Integer, Dictionary<Integer, Measure>> valueMaps =
                new Dictionary<>();

        private final PageLayoutScaler writer;

        /**
         * Maps CSS unit types 6 to 9 onto Measure units 1 to 4, and any other type onto unit 0;
         * for example, type 7 gives 2.
         */
        private int styleIndex(short styleKey) {
            switch (styleKey) {
                case 6: return 1;
                case 7: return 2;
                case 8: return 3;
                case 9: return 4;
                default: return 0;
            }
        }

        /**
         * True when every property of key 7 equals that of key 8, or when all three keys already
         * agree.
         */
        public final boolean isBoldOnly() {
            if (isSameAcrossVariants()) {
                return true;
            }

            // Key 8's map holds the same four ids, so get_Item on it is always given a key that is
            // present.
            Dictionary.Enumerator enumerator = valueMaps.get_Item(7).iterator();
            try {
                while (enumerator.hasNext()) {
                    KeyValuePair pair = (KeyValuePair) enumerator.next();
                    if (!valuesEqual(
                        (Measure) pair.getValue(),
                        (Measure) ((Dictionary) valueMaps.get_Item(8)).get_Item(pair.getKey())
                    )) {
                        return false;
                    }
                }
                return true;
            } finally {
                if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }

        /**
         * True when nothing was added, or when every property of key 6 equals both key 7's and key
         * 8's.
         */
        public final boolean isSameAcrossVariants() {
            if (!hasChanges()) {
                return true;
            }

            Dictionary.Enumerator enumerator = valueMaps.get_Item(6).iterator();
            try {
                while (enumerator.hasNext()) {
                    KeyValuePair pair = (KeyValuePair) enumerator.next();
                    if (!valuesEqual(
                            (Measure) pair.getValue(),
                            (Measure) ((Dictionary) valueMaps.get_Item(7)).get_Item(pair.getKey())
                    ) || !valuesEqual(
                            (Measure) pair.getValue(),
                            (Measure) ((Dictionary) valueMaps.get_Item(8)).get_Item(pair.getKey())
                    )) {
                        return false;
                    }
                }
                return true;
            } finally {
                if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }

        public final Dictionary<Integer, Measure> getStyleMap(int styleId) {
            return valueMaps.get_Item(styleId);
        }

        /**
         * Seeding the four margin ids with null lets addValue test for null instead of a missing
         * key, and lets hasAnyValue and the comparisons read all four.
         */
        private static Dictionary<Integer, Measure> createStyleMap() {
            Dictionary<Integer, Measure> map = new Dictionary<>();
            map.addItem(163, null);
            map.addItem(164, null);
            map.addItem(165, null);
            map.addItem(166, null);
            return map;
        }

        /**
         * False only when all four properties of this key are still null, meaning no declaration
         * for the key produced a value.
         */
        public final boolean hasAnyValue(int styleId) {
            return valueMaps.get_Item(styleId).get_Item(163) != null
                || valueMaps.get_Item(styleId).get_Item(164) != null
                || valueMaps.get_Item(styleId).get_Item(165) != null
                || valueMaps.get_Item(styleId).get_Item(166) != null;
        }

        private Measure createValue(int propertyId, CssValue styleDef, PageLayout pageSettings) {
            CssPrimitiveValue styleValue = TypeUtil.asInstance(styleDef, CssPrimitiveValue.class);
            // Non-primitive values give null, which addValue treats as nothing to add.
            if (styleValue == null) {
                return null;
            }

            Measure result;
            // Unit type 2 is a percentage of the page size
            if (styleValue.getUnitType() == 2) {
                float percent = styleValue.getFloatValue((short) 2);
                // Right and left (164, 165) are percentages of page width, and bottom and top
                // (163, 166) of page height, matching how applyStyleMap assigns the ids. For
                // example, 10 on a width of 800 gives 80, and the result takes the width's unit
                // for either base.
                float base = (propertyId == 164 || propertyId == 165)
                    ? pageSettings.getPageSize().getWidth().getValue()
                    : pageSettings.getPageSize().getHeight().getValue();
                float converted = (base * percent) / 100.0f;
                result = new Measure(converted,
                    pageSettings.getPageSize().getWidth().getUnit());
            } else {
                // Other values keep their number, read in their own unit type, and take the unit
                // chosen by styleIndex.
                int unit = styleIndex(styleValue.getUnitType());
                float raw = styleValue.getFloatValue(styleValue.getUnitType());
                result = new Measure(raw, unit);
            }
            // Every value passes through the same scaler before it is stored, summed or compared.
            return writer.convertUnit(result);
        }

        public final void addValue(int styleId, int propertyId,
                                   CssValue styleDef, PageLayout pageSettings) {
            Measure value = createValue(propertyId, styleDef, pageSettings);
            if (value == null) {
                return;
            }

            // The first value for a key and property is stored as given. A repeat adds its number
            // to the stored Measure in place, ignoring the new unit; for example, 10 then 5 gives
            // 15.
            if (valueMaps.get_Item(styleId).get_Item(propertyId) == null) {
                valueMaps.get_Item(styleId).set_Item(propertyId, value);
            } else {
                Measure existing = valueMaps.get_Item(styleId).get_Item(propertyId);
                existing.setValue(existing.getValue() + value.getValue());
            }
            // Counted for summed values too, so hasChanges turns true once any value is accepted.
            changeCount++;
        }

        public final boolean hasChanges() {
            return changeCount > 0;
        }

        /**
         * Two nulls count as equal, so a property absent in every key does not break agreement;
         * different units are unequal even when the numbers match.
         */
        private boolean valuesEqual(Measure a, Measure b) {
            if (a == null && b == null) return true;
            if (a == null || b == null) return false;
            if (a.getUnit() != b.getUnit()) return false;
            return FloatHelper.if__4(a.getValue(), b.getValue());
        }

        private int changeCount;

        public StyleDiffCollector() {
            valueMaps.addItem(6, createStyleMap());
            valueMaps.addItem(7, createStyleMap());
            valueMaps.addItem(8, createStyleMap());
            writer = new PageLayoutScaler();
        }
    }

    /**
     * Keeps an existing first-page layout; otherwise it installs a new one with the default
     * layout's page size. A second call leaves the layout set by the first.
     */
    private static void ensureBaseRun(PageSetup pageSetup) {
        PageLayout existing = pageSetup.getPageSettings().getFirstPageLayout();
        PageLayout fallback = existing != null ? existing
            : new PageLayout(pageSetup.getPageSettings().getDefaultLayout().getPageSize());
        pageSetup.getPageSettings().setFirstPageLayout(fallback);
    }

    /**
     * Fills whichever of the left and right layouts is missing with a new layout of the default
     * page size, then sets both together, passing the left-derived layout first.
     */
    private static void ensureTextRuns(PageSetup pageSetup) {
        PageLayout left = pageSetup.getPageSettings().getLeftPageLayout();
        PageLayout r = left != null ? left
            : new PageLayout(pageSetup.getPageSettings().getDefaultLayout().getPageSize());

        PageLayout right = pageSetup.getPageSettings().getRightPageLayout();
        PageLayout l = right != null ? right
            : new PageLayout(pageSetup.getPageSettings().getDefaultLayout().getPageSize());

        pageSetup.getPageSettings().setSidePageLayouts(r, l);
    }

    /**
     * Keeps a positive target and otherwise copies the source's number, without its unit. For
     * example, target 0 with source 12 gives 12, while target 5 stays 5.
     */
    private static void mergeValue(Measure target, Measure source) {
        if (target.getValue() > 0.0f) {
            return;
        }
        target.setValue(source.getValue());
    }

    /**
     * Converts the layout's existing margins and page size first, then overwrites only the sides
     * whose collected value is non-null (163 bottom, 164 right, 165 left, 166 top), copying just
     * the number.
     */
    private static void applyStyleMap(PageLayout mapping,
                                      Dictionary<Integer, Measure> values) {
        applyBorderSpacing(mapping.getMargins());
        applyPadding(mapping.getPageSize());

        Dictionary.Enumerator enumerator = values.iterator();
        try {
            while (enumerator.hasNext()) {
                KeyValuePair pair = (KeyValuePair) enumerator.next();
                if (pair.getValue() == null) continue;
                switch ((Integer) pair.getKey()) {
                    case 163:
                        mapping.getMargins().getBottom()
                            .setValue(((Measure) pair.getValue()).getValue());
                        break;
                    case 164:
                        mapping.getMargins().getRight()
                            .setValue(((Measure) pair.getValue()).getValue());
                        break;
                    case 165:
                        mapping.getMargins().getLeft()
                            .setValue(((Measure) pair.getValue()).getValue());
                        break;
                    case 166:
                        mapping.getMargins().getTop()
                            .setValue(((Measure) pair.getValue()).getValue());
                        break;
                }
            }
        } finally {
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    /**
     * Replaces each margin with its scaler-converted form so that the numbers written afterwards
     * sit beside converted values.
     */
    private static void applyBorderSpacing(PageMargins mapping) {
        PageLayoutScaler writer = new PageLayoutScaler();
        mapping.setBottom(writer.convertUnit(mapping.getBottom()));
        mapping.setRight(writer.convertUnit(mapping.getRight()));
        mapping.setTop(writer.convertUnit(mapping.getTop()));
        mapping.setLeft(writer.convertUnit(mapping.getLeft()));
    }

    private static void applyPadding(PageDimensions mapping) {
        PageLayoutScaler writer = new PageLayoutScaler();
        mapping.setHeight(writer.convertUnit(mapping.getHeight()));
        mapping.setWidth(writer.convertUnit(mapping.getWidth()));
    }

    /**
     * The page-rule keys whose margins are collected and then applied.
     */
    private static List<Integer> styleIdsA() {
        List<Integer> ids = new List<>();
        ids.addItem(6);
        ids.addItem(7);
        ids.addItem(8);
        return ids;
    }

    /**
     * The margin property ids, which are also the keys of every collector map.
     */
    private static List<Integer> colorIdsB() {
        List<Integer> ids = new List<>();
        ids.addItem(163);
        ids.addItem(164);
        ids.addItem(165);
        ids.addItem(166);
        return ids;
    }

    /**
     * Expects pageSetup to have a default layout already, since percentage bases and every newly
     * created layout are sized from it.
     */
    public static void applyStyleDiffs(HtmlDocument document, PageSetup pageSetup) {
        Dictionary<Integer, CssPropertyBlock> cssEngine = document.getCssEngine().getPageRules();
        List<Integer> list1 = styleIdsA();
        List<Integer> list2 = colorIdsB();
        StyleDiffCollector changes = new StyleDiffCollector();

        List.Enumerator enumerator1 = list1.iterator();
        try {
            while (enumerator1.hasNext()) {
                int styleKey = TypeUtil.unbox(enumerator1.next(), Integer.TYPE);
                List.Enumerator enumerator2 = list2.iterator();
                try {
                    while (enumerator2.hasNext()) {
                        int colorKey = TypeUtil.unbox(enumerator2.next(), Integer.TYPE);
                        // A key without a page rule contributes nothing; the check sits inside the
                        // property loop, so it simply repeats for each property.
                        if (!cssEngine.containsKey(styleKey)) {
                            continue;
                        }

                        // Translates the property id into the index the page rule uses for lookup.
                        int field = document.getCssEngine().getPropertyIndex(colorKey);
                        CssValue definition = cssEngine.get_Item(styleKey)
                            .getPropertyValue(field);

                        if (definition == null) {
                            continue;
                        }

                        changes.addValue(styleKey, colorKey, definition,
                            pageSetup.getPageSettings().getDefaultLayout());
                    }
                } finally {
                    if (TypeUtil.isInstance(enumerator2, IDisposable.class)) {
                        enumerator2.dispose();
                    }
                }
            }
        } finally {
            if (TypeUtil.isInstance(enumerator1, IDisposable.class)) {
                enumerator1.dispose();
            }
        }

        // With no accepted values, no layout is changed or created.
        if (!changes.hasChanges()) {
            return;
        }

        // Keys 7 and 8 agree, so one shared set goes on the default layout, and key 6 gets a
        // first-page layout only when its values differ.
        if (changes.isBoldOnly()) {
            Dictionary<Integer, Measure> shared = changes.getStyleMap(7);
            applyStyleMap(pageSetup.getPageSettings().getDefaultLayout(), shared);

            if (changes.isSameAcrossVariants()) {
                return;
            }

            ensureBaseRun(pageSetup);
            Dictionary<Integer, Measure> normal = changes.getStyleMap(6);
            applyStyleMap(pageSetup.getPageSettings().getFirstPageLayout(), normal);
            return;
        }

        // ensureTextRuns creates both side layouts at once, so this flag stops a second call when
        // both key 7 and key 8 have values.
        boolean textRunsEnsured = false;
        List.Enumerator enumerator = list1.iterator();
        try {
            while (enumerator.hasNext()) {
                int styleKey = TypeUtil.unbox(enumerator.next(), Integer.TYPE);

                // A key without values creates no layout, so the first-page layout may stay null
                // when key 6 is empty.
                if (!changes.hasAnyValue(styleKey)) {
                    continue;
                }

                Dictionary<Integer, Measure> values = changes.getStyleMap(styleKey);

                PageLayout target;
                switch (styleKey) {
                    case 6:
                        ensureBaseRun(pageSetup);
                        target = pageSetup.getPageSettings().getFirstPageLayout();
                        break;
                    case 7:
                    case 8:
                        if (!textRunsEnsured) {
                            ensureTextRuns(pageSetup);
                            textRunsEnsured = true;
                        }
                        // Key 7 writes to the right-page layout and key 8 to the left-page layout.
                        target = styleKey == 7
                            ? pageSetup.getPageSettings().getRightPageLayout()
                            : pageSetup.getPageSettings().getLeftPageLayout();
                        break;
                    default:
                        continue;
                }
                applyStyleMap(target, values);
            }
        } finally {
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        // Reconciling needs both the first-page and the left layout; if key 6 had no values and no
        // first-page layout existed, the method stops here.
        if (pageSetup.getPageSettings().getFirstPageLayout() == null
                || pageSetup.getPageSettings().getLeftPageLayout() == null) {
            return;
        }

        // Without a page rule for key 6, the first-page layout becomes the very same object as the
        // left layout, so later changes to one show in the other.
        if (!document.getCssEngine().hasPageRule(6)) {
            pageSetup.getPageSettings().setFirstPageLayout(
                pageSetup.getPageSettings().getLeftPageLayout());
            return;
        }

        // Otherwise each first-page margin that is not positive borrows the left layout's number;
        // for example, a first-page top of 0 with a left top of 20 becomes 20.
        mergeValue(pageSetup.getPageSettings().getFirstPageLayout().getMargins().getBottom(),
            pageSetup.getPageSettings().getLeftPageLayout().getMargins().getBottom());
        mergeValue(pageSetup.getPageSettings().getFirstPageLayout().getMargins().getTop(),
            pageSetup.getPageSettings().getLeftPageLayout().getMargins().getTop());
        mergeValue(pageSetup.getPageSettings().getFirstPageLayout().getMargins().getRight(),
            pageSetup.getPageSettings().getLeftPageLayout().getMargins().getRight());
        mergeValue(pageSetup.getPageSettings().getFirstPageLayout().getMargins().getLeft(),
            pageSetup.getPageSettings().getLeftPageLayout().getMargins().getLeft());
    }
}
