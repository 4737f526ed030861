package com.aspose.slides.internal.contentparser;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.page.TypeHandle;
import com.aspose.slides.internal.pdfname.FilterChain;
import com.aspose.slides.internal.pdfname.LongPair;
import com.aspose.slides.internal.pdfname.Operand;

/** Stand-in for the tokenizer of a page content stream (not in the tree): written from its callers ContentStreamProcessor and ObjectParser. */
public class ContentLexer
{
    private final TypeHandle reader;
    private final Dictionary<LongPair, Operand> objects = new Dictionary<LongPair, Operand>();

    public ContentLexer(FilterChain input) { this.reader = new TypeHandle(input.getOutputStream()); }

    /** The lexer over the stream's decoded bytes. */
    public TypeHandle reader() { return reader; }

    /** The references met so far, by object number and generation. */
    public Dictionary<LongPair, Operand> objects() { return objects; }

    /** The operands and operators of the stream, in order. */
    public IGenericEnumerator<Object> tokens() { throw new UnsupportedOperationException("ContentLexer.tokens is not available here"); }
}
