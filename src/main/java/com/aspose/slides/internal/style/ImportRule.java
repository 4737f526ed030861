/*
 * A CSS @import at-rule that holds the imported URL, an optional media list object and its own
 * media query list. The URL goes in through setUrl and comes back out through getName, which
 * getCssText also uses. getMediaQueries and getSecondary return the same list object.
 */
package com.aspose.slides.internal.style;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.model.CssObject;
import com.aspose.slides.internal.model.Descriptor;
import com.aspose.slides.internal.model.MediaQueryCollection;
import com.aspose.slides.internal.model.ParentNode;
import com.aspose.slides.ms.System.StringHelper;

public class ImportRule extends AtRule implements Descriptor {
    private String url;
    private CssObject mediaList;
    /**
     * Created empty with the rule and shared by two getters. getCssText does not print its
     * queries.
     */
    private MediaQueryList mediaQueries = new MediaQueryList();

    public final void setMediaList(CssObject value) {
        mediaList = value;
    }

    @Override
    public String getCssText() {
        // Prints only the URL, so a URL of a.css yields @import url(a.css); and the result holds
        // null text until setUrl is called.
        return StringHelper.format("@import url({0});", getName());
    }

    public final void setUrl(String aUrl) {
        url = aUrl;
    }

    @Override
    public void setCssText(String value) {
        throw new NotImplementedException();
    }

    public ImportRule(CssNode node, ParentNode parent) {
        super(node, parent, (short) 3);
    }

    @Override
    public final CssObject getPrimary() {
        // Gives back whatever setMediaList stored, or null if it was never called.
        return mediaList;
    }

    public final MediaQueryList getMediaQueries() {
        return mediaQueries;
    }

    @Override
    public final String getName() {
        return url;
    }

    @Override
    public final MediaQueryCollection getSecondary() {
        return mediaQueries;
    }
}
