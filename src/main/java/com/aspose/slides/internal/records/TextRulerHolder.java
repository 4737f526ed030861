/*
 * Holds a DateTime and reads or writes it as eight 16-bit fields: year, month, day of week, day,
 * hour, minute, second and millisecond. Comment10Atom uses it for the 16 bytes after its flags.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Console;
import com.aspose.slides.ms.System.DateTime;

public class TextRulerHolder {
    /**
     * Starts as new DateTime(), the same value readRuler falls back to.
     */
    private DateTime ruler = new DateTime();

    public final DateTime getRuler() {
        return ruler;
    }

    final void readRuler(BinaryReader reader) {
        short year = reader.readInt16();
        short month = reader.readInt16();
        // The day-of-week field is skipped on read, and writeRuler derives it from the stored
        // date.
        reader.readInt16();
        short day = reader.readInt16();
        short hour = reader.readInt16();
        short minute = reader.readInt16();
        short sec = reader.readInt16();
        short msec = reader.readInt16();

        try {
            ruler = new DateTime(year, month, day, hour, minute, sec, msec);
        } catch (RuntimeException e) {
            if (TypeUtil.isInstance(e, ArgumentOutOfRangeException.class)) {
                ruler = new DateTime();
            } else {
                ExceptionHandler.handle(e);
                Console.write(e);
                throw e;
            }
        }
    }

    final void writeRuler(BinaryWriter writer) {
        writer.writeInt16((short) ruler.getYear());
        writer.writeInt16((short) ruler.getMonth());
        // Written in the third slot, which readRuler reads and skips.
        writer.writeInt16((short) ruler.getDayOfWeek());
        writer.writeInt16((short) ruler.getDay());
        writer.writeInt16((short) ruler.getHour());
        writer.writeInt16((short) ruler.getMinute());
        writer.writeInt16((short) ruler.getSecond());
        writer.writeInt16((short) ruler.getMillisecond());
    }

    public final void copyRulerTo(DateTime value) {
        value.copyTo(ruler);
    }
}
