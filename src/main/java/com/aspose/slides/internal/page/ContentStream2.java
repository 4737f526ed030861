/*
 * Wraps a filtered PDF stream object so its decoded bytes and the names of its filters can be
 * read. wrap turns an operand into an instance: a single stream is wrapped as is, and a non-empty
 * array is combined through ListFilterChain. A null operand yields null, and anything else, an
 * empty array included, throws IOException naming the type. The document constructor takes the
 * content stream held by the document's cross-reference table.
 */
package com.aspose.slides.internal.page;

import com.aspose.slides.exceptions.IOException;
import com.aspose.slides.internal.arrays.StreamUtils;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.lists.DeferredList;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.pdfname.FilterChain;
import com.aspose.slides.internal.pdfname.ListFilterChain;
import com.aspose.slides.internal.pdfname.ListValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfContainer;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.TypeExtensions;

public class ContentStream2 implements PdfContainer {
    private final FilterChain stream;

    public ContentStream2(DocumentWrapper document) {
        this.stream = document.getCatalog().getContentStream();
    }

    /**
     * An empty ListValue fails the count check and is not null, so it reaches the throwing branch
     * rather than returning null.
     */
    public static ContentStream2 wrap(Operand operand) {
        ContentStream2 result = null;
        if (TypeUtil.isInstance(operand, FilterChain.class)) {
            result = new ContentStream2(TypeUtil.cast(operand, FilterChain.class));
        } else if (TypeUtil.isInstance(operand, ListValue.class) && ((ListValue) operand).count() > 0) {
            result = new ContentStream2(new ListFilterChain(TypeUtil.cast(operand, ListValue.class)));
        } else if (operand != null) {
            throw new IOException(StringExtensions.format("Unknown type is encountered: {0}", TypeExtensions.getType(operand).getName()));
        }

        return result;
    }

    public ContentStream2(FilterChain stream) {
        this.stream = stream;
    }

    /**
     * The stream's output is copied into an in-memory buffer in blocks of 4096 bytes, and the
     * buffer's contents are then returned as one array.
     */
    public final byte[] toBytes() {
        ByteBufferStream output = new ByteBufferStream();
        Stream data = null;
        try {
            data = stream.getOutputStream();
            StreamUtils.copyStream(data, output, 4096);
        } finally {
            // The source stream is disposed even when the copy throws; data stays null only if
            // getOutputStream itself failed.
            if (data != null) {
                data.dispose();
            }
        }

        return StreamUtils.readAllBytes(output);
    }

    @Override
    public final Operand getDictionary() {
        return stream;
    }

    /**
     * A single name Filter gives a DeferredList built from that name and tied to the stream's
     * Filter key. An array gives only its name items. Any other value, or no Filter at all, gives
     * an empty list.
     */
    public final com.aspose.slides.Collections.Generic.List<PdfName> getFilters() {
        com.aspose.slides.Collections.Generic.List<PdfName> filters = new com.aspose.slides.Collections.Generic.List<PdfName>();
        Operand filter = stream.getFilter();
        if (TypeUtil.isInstance(filter, PdfName.class)) {
            PdfName name = TypeUtil.cast(filter, PdfName.class);
            filters = new DeferredList<PdfName>(name, name, stream, PdfName.getFilter());
        } else if (TypeUtil.isInstance(filter, ListValue.class)) {
            filters = TypeUtil.cast(filter, ListValue.class).getItemsOfType(PdfName.class);
        }

        return filters;
    }

    public final FilterChain getStream() {
        return stream;
    }
}
