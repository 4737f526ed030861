/*
 * Label layout for a layout item's data point that builds its text with DataLabelTextBuilder2 and
 * stores the item, which resetFlags hands back.
 */
package com.aspose.slides;

class DataLabelBinding extends LabelLayout {

    private LayoutItem context2;

    public DataLabelBinding(LayoutItem context) {
        super(context.getPoint(), new DataLabelTextBuilder2(context.getPoint()));
        this.setContext(context);
    }

    final void setContext(LayoutItem value) {
        this.context2 = value;
    }

    final LayoutItem resetFlags() {
        return this.context2;
    }
}
