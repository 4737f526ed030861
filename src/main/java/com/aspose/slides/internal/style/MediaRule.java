/*
 * A CSS @media at-rule that pairs a media query list with a NodeView over the node it was built
 * from. getCssText prints the joined queries followed by that view's text in braces. Setting CSS
 * text, adjust and setLimit all throw NotImplementedException.
 */
package com.aspose.slides.internal.style;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.model.Context2;
import com.aspose.slides.internal.model.MediaQueryCollection;
import com.aspose.slides.internal.model.ParentNode;
import com.aspose.slides.internal.model.TextOutput;
import com.aspose.slides.ms.System.StringHelper;

public class MediaRule extends AtRule implements Context2 {
    /**
     * Wraps the constructing node, and getFinal returns it as the text of the rule body.
     */
    private NodeView context;
    private MediaQueryList mediaQueries;

    @Override
    public final long adjust(String property, long limit) {
        throw new NotImplementedException();
    }

    @Override
    public String getCssText() {
        // With the queries "screen" and "print", the output is @media screen, print { body } where
        // body is the view's text. The doubled braces produce literal braces.
        return StringHelper.format("@media {0} {{ {1} }}", getMediaQueries()
                .toCssString(), getFinal());
    }

    @Override
    public final void setLimit(long limit) {
        throw new NotImplementedException();
    }

    @Override
    public void setCssText(String value) {
        throw new NotImplementedException();
    }

    public MediaRule(CssNode node, ParentNode parent) {
        super(node, parent, (short) 4);
        context = new NodeView(node);
        // The list starts empty. getMediaQueries and getPrimary both return this same list.
        mediaQueries = new MediaQueryList();
    }

    public final MediaQueryList getMediaQueries() {
        return mediaQueries;
    }

    @Override
    public final MediaQueryCollection getPrimary() {
        return mediaQueries;
    }

    @Override
    public final TextOutput getFinal() {
        return context;
    }
}
