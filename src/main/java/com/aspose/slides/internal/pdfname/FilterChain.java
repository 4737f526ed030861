/*
 * Produces the decoded contents of a stream by applying the filters named under the dictionary's
 * Filter key, given as one name or a list of names. Nothing runs until getOutputStream builds the
 * output once, caches it in output and records each filter's FilterResult in results. dispose
 * drops the cache so the next request rebuilds it, and callers always receive a fresh copy.
 */
package com.aspose.slides.internal.pdfname;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.IOException;
import com.aspose.slides.internal.arrays.StreamUtils;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.filters.Filter;
import com.aspose.slides.internal.filters.FilterFactory;
import com.aspose.slides.internal.filters.FilterResult;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public class FilterChain extends MapValue implements IDisposable
{
    /**
     * Null before the first build and after dispose, and replaced with a new buffer by every
     * applyFilter.
     */
    private Stream output;
    private final Stream input;
    private final List<FilterResult> results;

    /**
 * Initializes a filter chain, which will be constructed from given dictionary.
 *        
 * @param properties Properties of a filter.
 * @param input The input stream.
 */
    public FilterChain(MapValue properties, Stream input)
    {
        super(properties);
        Debug.assertTrue(properties != null);
        Debug.assertTrue(input != null);
        this.input = input;
        this.results = new List<FilterResult>();
    }

/**
 * Initializes chain for unfiltered streams.
 *        
 * @param input Underlying stream to be unfiltered.
 */
    public FilterChain(Stream input)
    {
        // No dictionary is copied here, so the inherited map is empty, getFilter returns null and
        // the output is the input copied unchanged.
        Debug.assertTrue(input != null);
        this.input = input;
        this.results = new List<FilterResult>();
    }

    private List<FilterResult> buildResults()
    {
        // The raw input is copied first so that with no Filter entry the output equals the input;
        // any filter replaces this buffer.
        this.output = new ByteBufferStream();
        input.seek(0, 0);
        com.aspose.slides.internal.blob.StreamUtils.copy(input, output);

        Operand filterDefinition = getFilter();
        List<FilterResult> results = new List<FilterResult>();
        if (filterDefinition != null)
        {
            if (TypeUtil.isInstanceOf(filterDefinition, PdfName.class))
            {
                FilterResult result = applyFilter((PdfName)filterDefinition, 0);
                results.addItem(result);
            }
            else if (TypeUtil.isInstanceOf(filterDefinition, ListValue.class))
            {
                List<FilterResult> subresults =
                        collectResults((ListValue)filterDefinition);
                results.addRange(subresults);
            }
            else
            {
                throw new IOException(StringHelper.format("Unknown filter type is encountered: {0}",
                        filterDefinition));
            }
        }

        return results;
    }

    private List<FilterResult> collectResults(ListValue definition)
    {
        List<FilterResult> res = new List<FilterResult>();
        for (int i = 0; i < definition.count(); i++)
        {
            // Each list element is cast to PdfName, so an element of another type makes the cast
            // throw ClassCastException.
            PdfName filterName = (PdfName)definition.getRaw(i);
            FilterResult result = applyFilter(filterName, i);
            res.addItem(result);
        }

        return res;
    }

    private FilterResult applyFilter(PdfName filterName, int filterIndex)
    {
        Debug.assertTrue(filterName != null);
        Filter filter = new FilterFactory().create(filterName);
        if (this.output != null)
        {
            // Each filter disposes the previous buffer and reads input from its start, so with two
            // names both filters see the raw input and only the second one's output is kept.
            this.output.dispose();
        }
        this.output = new ByteBufferStream();
        input.seek(0, 0);
        return filter.apply(input, output, this, filterIndex);
    }

    public final void dispose()
    {
        if (this.output != null)
        {
            this.output.dispose();
            this.output = null;
        }
    }

    /**
 * Retrieves an output stream for this filter chain.
 * 
 * Calculated on demand
 * 
 * @return Result of this filter chain.
 */
    public final Stream getOutputStream()
    {
        if (this.output == null)
        {
            List<FilterResult> list = buildResults();
            // Results are appended on each rebuild, so after dispose and a second request the list
            // holds both runs and getLastResult reports the newest.
            this.results.addRange(list);
        }
        Debug.assertTrue(this.output != null);
        // The caller gets its own copy, leaving the cached output open and unaffected by reads on
        // the returned stream.
        ByteBufferStream stream = new ByteBufferStream();
        output.seek(0, 0);
        StreamUtils.copyStream(output, stream, 2048);
        return stream;
    }

    /**
 * Retrieves filter definition for this chain.
 * 
 * @return PdfName or ListValue type object, containing names of filters.
 */
    public final Operand getFilter()
    {
        return getValueOrNull(PdfName.getFilter());
    }

/// <summary>
/// Returns result info for last applied filter.
/// </summary>
    public final FilterResult getLastResult()
    {
        // Before any build, or when no Filter entry exists, the list is empty and
        // FilterResult.empty is returned instead.
        if (this.results.size() < 1)
        {
            return FilterResult.empty();
        }
        return this.results.get_Item(this.results.size() - 1);
    }
}
