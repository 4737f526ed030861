/*
 * A CSS @font-face at-rule whose body is a declaration block owned by this rule. getCssText wraps
 * that block's text in the @font-face braces. Callers change descriptors through getDeclaration,
 * because setCssText is not supported here.
 */
package com.aspose.slides.internal.style;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.model.CssDeclaration;
import com.aspose.slides.internal.model.ParentNode;
import com.aspose.slides.internal.fonts.FontFace;
import com.aspose.slides.ms.System.StringHelper;

public class FontFaceRule extends AtRule implements FontFace {
    /**
     * A PageRuleContext built with this rule as its owner, and it is the same object that
     * getDeclaration returns.
     */
    private StyleDeclaration declarations = new PageRuleContext(this);

    @Override
    public String getCssText() {
        // Doubled braces become literal braces, so a body of "font-family: x;" yields @font-face {
        // font-family: x; }.
        return StringHelper.format("@font-face {{ {0} }}", declarations.getCssText());
    }

    @Override
    public void setCssText(String value) {
        throw new NotImplementedException();
    }

    public FontFaceRule(CssNode node, ParentNode parent) {
        super(node, parent, (short) 5);
    }

    @Override
    public final CssDeclaration getDeclaration() {
        return declarations;
    }
}
