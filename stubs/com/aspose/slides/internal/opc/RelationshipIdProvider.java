package com.aspose.slides.internal.opc;

/** Stand-in for the library's provider of the default relationship id of a chart's linked workbook (not in the tree):
 *  written from its caller ChartXmlMapper, which reads DEFAULT's value when the chart options hold no id. */
public class RelationshipIdProvider {
    public static final RelationshipIdProvider DEFAULT = new RelationshipIdProvider();

    public String getValue() {
        throw new UnsupportedOperationException("RelationshipIdProvider.getValue is not available here");
    }
}
