/*
 * Keeps FontRecord items in CollectionBase's inner list, appended by addRecord; the untyped
 * get_Item goes through getRecord, which casts the stored item to FontRecord.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.CollectionBase;

class FontRecordCollection extends CollectionBase
{

    @Override
    public Object get_Item(int index)
    {
        return getRecord(index);
    }

    public final FontRecord getRecord(int record)
    {
    return (FontRecord)getInnerList().get_Item(record);
    }

    public void addRecord(FontRecord font)
    {
    getInnerList().addItem(font);
    }

    public FontRecordCollection()
    {
    }
}
