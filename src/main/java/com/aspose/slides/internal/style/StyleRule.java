/*
 * A CSS style rule that joins a selector list to a declaration block. The rule owns both and
 * passes itself to each as their owner. getCssText prints the selector text followed by the
 * declarations in braces. setCssText changes only the declarations and leaves the selectors as
 * they are.
 */
package com.aspose.slides.internal.style;

import com.aspose.slides.internal.model.ParentNode;
import com.aspose.slides.internal.model.Rule;
import com.aspose.slides.internal.model.CssDeclaration;
import com.aspose.slides.ms.System.StringHelper;

public class StyleRule extends AtRule implements Rule {
    private SelectorList selectors = new SelectorList(this);
    private StyleDeclaration declarations = new PageRuleContext(this);

    @Override
    public String getCssText() {
        // Selectors h1 and p with a body of "color: red;" give "h1, p { color: red; }", where the
        // doubled braces print as literal braces.
        return StringHelper.format("{0} {{ {1} }}", getSelectorText(), getDeclaration());
    }

    @Override
    public void setCssText(String value) {
        // Merges the parsed properties into the existing declaration, as
        // StyleDeclaration.setCssText does.
        declarations.setCssText(value);
    }

    public StyleRule(CssNode node, ParentNode parent) {
        super(node, parent, (short) 1);
    }

    public final SelectorList getSelectors() {
        return selectors;
    }

    @Override
    public final String getSelectorText() {
        return selectors.toString();
    }

    @Override
    public final CssDeclaration getDeclaration() {
        return declarations;
    }
}
