/*
 * Binds a chart reader to its image source, serialization context and document part. The three
 * PartContext accessors are overridden to return the same objects through the casting getters, so
 * base-class code and subclasses see the same instances. Reading by schema name resolves the names
 * into one schema set, then calls the five-argument overload with null for both objects and false
 * for both flags.
 */
package com.aspose.slides;

import com.aspose.slides.internal.opc.DocumentPartBase;
import com.aspose.slides.internal.opc.ImageSource;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.opc.PartContext;
import com.aspose.slides.internal.opc.SchemaLoader;
import com.aspose.slides.internal.opc.DocumentContext;

/**
 * Narrows PartContext's accessors to chart-specific types. Each getter casts, so a part of another
 * type throws ClassCastException.
 */
abstract class ChartTextElement extends PartContext {
    protected final ImageCache2 getChart() {
        return (ImageCache2) super.getDocumentPart();
    }

    /**
     * The two constructors differ only in the second object passed to the base: an
     * OdpSerializationContext here, a DocumentPartBase below.
     */
    ChartTextElement(ImageSource dataContext, OdpSerializationContext dataSeries) {
        super(dataContext, dataSeries);
    }

    ChartTextElement(ImageSource dataContext, DocumentPartBase chartPart) {
        super(dataContext, chartPart);
    }

    @Override
    protected void startReading(String... schemas) {
        startReading(SchemaLoader.getSchemaSet(schemas), null, null, false, false);
    }

    protected final ImageSource getDataContext() {
        return (ImageSource) super.getPart();
    }

    protected final OdpSerializationContext getDataSeries() {
        return (OdpSerializationContext) super.getDocumentContext();
    }

    @Override
    protected OpcPart getPart() {
        // getDataContext reads super.getPart, so this override does not recurse.
        return this.getDataContext();
    }

    @Override
    protected DocumentContext getDocumentContext() {
        return this.getDataSeries();
    }

    @Override
    protected DocumentPartBase getDocumentPart() {
        return this.getChart();
    }
}
