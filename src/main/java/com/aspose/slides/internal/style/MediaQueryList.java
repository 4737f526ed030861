/*
 * An ordered list of media queries that keeps each query next to the text it had when added.
 * Callers iterate the queries, test a set of layout settings against them, or join their text into
 * CSS. Adding through addQuery keeps both internal lists the same length, and getCount relies on
 * that.
 */
package com.aspose.slides.internal.style;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.media.MediaQuery;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.layout5.LayoutSettings;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.model.MediaQueryCollection;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public class MediaQueryList implements IGenericEnumerable<MediaQuery>,
        MediaQueryCollection {
    /**
     * Filled in step with queries by addQuery, so each query's position matches the position of
     * its text here.
     */
    private List<String> queryStrings = new List<String>();
    private List<MediaQuery> queries = new List<MediaQuery>();

    @Override
    public IGenericEnumerator<MediaQuery> iterator() {
        return queries.iterator();
    }

    public final void addQuery(MediaQuery query) {
        queries.addItem(query);
        // The text is read once, at the time of adding. That stored copy serves only as a count
        // source, and toCssString reads the text from the query again.
        queryStrings.addItem(query.getText());
    }

    /**
     * Stops at the first query that matches. An empty list returns false.
     */
    public final boolean matchesAny(LayoutSettings settings) {
        List.Enumerator<MediaQuery> _enum = queries.iterator();
        try {
            while (_enum.hasNext()) {
                if (_enum.next().matches(settings))
                    return true;
            }
        } finally {
            // Disposes the enumerator on every exit path, including the early return on a match.
            if (TypeUtil.isInstance(_enum, IDisposable.class)) _enum.dispose();
        }
        return false;
    }

    public final long getCount() {
        return queryStrings.size();
    }

    /**
     * Joins each query's text with a comma and a space, so the queries "screen" and "print" yield
     * "screen, print". An empty list yields an empty string.
     */
    public final String toCssString() {
        if (getCount() == 0)
            return StringHelper.EMPTY;
        CharBuilder sb = new CharBuilder();
        sb.appendString(queries.get_Item(0).getText());
        // The loop limit comes from queryStrings while the items come from queries, so the two
        // lists have to stay the same length.
        for (int i = 1; i < getCount(); i++) {
            sb.appendString(", ");
            sb.appendString(queries.get_Item(i).getText());
        }
        return sb.toString();
    }
}
