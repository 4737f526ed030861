/*
 * Adds a texture brush to the context's object table, built from the record's value. A CharValue
 * is first turned into a bitmap using the context region. Any other value is cast to ImageFile and
 * converted with toImage.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.TextureBrush;
import com.aspose.slides.internal.graphics2.CharValue;
import com.aspose.slides.internal.graphics2.ImageFile;
import com.aspose.slides.internal.model2.IntRefRecord;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.internal.layout4.RecordHandler;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.util.TypeUtil;

public class FontFamilyHandler extends RecordHandler {
  @Override
  public void applyRecord(ValueNode recordData, Graphics dc, WmfDeviceContext context) {
    IntRefRecord intRefRecord = (IntRefRecord) recordData;
    context.addObject(
        TypeUtil.isInstanceOf(intRefRecord.getValue(), CharValue.class)
            ? new TextureBrush(
                TypeUtil.castAs(intRefRecord.getValue(), CharValue.class).toBitmap(context.getRegion()))
            : new TextureBrush(
                TypeUtil.castAs(intRefRecord.getValue(), ImageFile.class).toImage()));
  }
}
