package com.aspose.slides;

import com.aspose.slides.internal.opc.DocumentPartBase;
import com.aspose.slides.internal.opc.ImageSource;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.parts.PartBase;
import com.aspose.slides.internal.opc.SchemaLoader;
import com.aspose.slides.internal.parts.SerializationContext;

/**
 * Narrows PartBase's accessors to chart-specific types. Each getter casts, so a part of another
 * type throws ClassCastException.
 */
abstract class ChartTextElement extends PartBase {
    protected final ImageCache2 getChart() {
        return (ImageCache2) super.getDocumentPart();
    }

    ChartTextElement(ImageSource dataContext, OdpSerializationContext dataSeries) {
        super(dataContext, dataSeries);
    }

    ChartTextElement(ImageSource dataContext, DocumentPartBase chartPart) {
        super(dataContext, chartPart);
    }

    @Override
    protected void loadParts(String... schemas) {
        // Schema names are first resolved to a schema set. The remaining arguments are fixed to
        // null and false.
        loadParts(SchemaLoader.getSchemaSet(schemas), null, null, false, false);
    }

    protected final ImageSource getDataContext() {
        return (ImageSource) super.getSourceBase();
    }

    protected final OdpSerializationContext getDataSeries() {
        return (OdpSerializationContext) super.getSerializationContext();
    }

    @Override
    protected OpcPart getSourceBase() {
        // getDataContext reads super.getSourceBase, so this override does not recurse.
        return this.getDataContext();
    }

    @Override
    protected SerializationContext getSerializationContext() {
        return this.getDataSeries();
    }

    @Override
    protected DocumentPartBase getDocumentPart() {
        return this.getChart();
    }
}
