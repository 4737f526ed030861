/*
 * Keeps font conformity rules keyed by lower-cased font name and finds the rule for a font entry
 * or font name. Rules added under a name that is already present are merged into the stored rule
 * instead of replacing it. The font registry passed to the constructor resolves names to entries
 * and applies fallback rules to each rule before it is stored.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.ms.System.StringExtensions;

class FontConformityRuleRegistry
{
    final FontConformityRule findRule(FontEntry fontEntry)
    {
        if (fontEntry == null)
            return null;

        // Lower-casing with the invariant culture makes lookups ignore case, so "Arial" and
        // "ARIAL" reach the same rule.
        String fontName = StringExtensions.toLowerInvariant(fontEntry.getName());

        if (rulesByName.containsKey(fontName))
        {
            return rulesByName.get_Item(fontName);
        }
        return null;
    }

    final FontConformityRule findRuleByName(String name)
    {
        // The name is resolved through the font table's getOrCreateFont, and the resulting entry
        // then goes through the same lower-cased lookup as findRule.
        return findRule(fontTable.getOrCreateFont(name));
    }

    final void addRule(FontConformityRule rule)
    {
        if (rule == null)
            throw new ArgumentNullException("sourceFontConformityRule", "The source rule for adding doesn't specified!");

        // Fallback rules are applied before the key is computed or any merge happens, so the
        // stored or merged rule already carries them.
        fontTable.applyFallbackRules(rule);

        String fontName = StringExtensions.toLowerInvariant(rule.getFontName());

        // For a duplicate name the first rule object stays in the map and absorbs the new one
        // through mergeRule.
        if (rulesByName.containsKey(fontName))
        {
            rulesByName.get_Item(fontName).mergeRule(rule, true);
        }
        else
        {
            rulesByName.addItem(fontName, rule);
        }
    }

    private FontRegistry fontTable;
    private Dictionary<String, FontConformityRule> rulesByName = null;

    FontConformityRuleRegistry(FontRegistry fontTable)
    {
        this.fontTable = fontTable;

        rulesByName = new Dictionary<>();
    }
}
