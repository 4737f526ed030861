package com.aspose.slides.internal.font6;

/** Stand-in for the library's LookupTableBase (internal.font6, not in the tree): written from its callers under com/aspose. */
public class LookupTableBase {
    public void readSubtables(com.aspose.slides.Collections.Generic.List<Integer> subtableOffsets, com.aspose.slides.internal.font6.FontDataReader reader) {
    }

    public long offset;

    public int lookupType;

    public com.aspose.slides.Collections.Generic.List<com.aspose.slides.internal.font6.TableRecord> subtables = new com.aspose.slides.Collections.Generic.List<com.aspose.slides.internal.font6.TableRecord>();

    public int lookupIndex;

    public com.aspose.slides.Collections.Generic.List<com.aspose.slides.internal.font6.TableRecord> getSubtables() {
        return subtables;
    }

    public int getLookupIndex() {
        return lookupIndex;
    }

    public com.aspose.slides.internal.font6.TableRecord loadSubtable(com.aspose.slides.internal.font6.TableRecord arg0, com.aspose.slides.internal.font6.FontDataReader arg1) {
        arg0.readFrom(arg1);
        return arg0;
    }
}
