/*
 * Holds, for one content stream, a TypeHandle built from that stream and a map from LongPair keys
 * to KeyedOperand values that starts empty; subclasses supply the stream through the protected
 * constructor and later read both through the public getters.
 */
package com.aspose.slides.internal.contentparser;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.page.TypeHandle;
import com.aspose.slides.internal.pdfname.KeyedOperand;
import com.aspose.slides.internal.pdfname.LongPair;

public abstract class ExecutionContext {
    public final TypeHandle getType() {
        return type;
    }

    private TypeHandle type;
    private Dictionary<LongPair, KeyedOperand> resourceMap;

    private void setResourceMap(Dictionary<LongPair, KeyedOperand> value) {
        resourceMap = value;
    }

    private void setType(TypeHandle value) {
        type = value;
    }

    /**
     * The stream is asserted non-null, and the empty resource map is created before the type
     * handle is built from the stream.
     */
    protected ExecutionContext(Stream stream) {
        Debug.assertTrue(stream != null);
        setResourceMap(new Dictionary<LongPair, KeyedOperand>());
        setType(new TypeHandle(stream));
    }

    public final Dictionary<LongPair, KeyedOperand> getResourceMap() {
        return resourceMap;
    }
}
