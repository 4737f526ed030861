/*
 * Static helpers that find property records for a shape container, falling back to a second
 * container when the first has no record of the requested type. Every lookup goes through
 * getRecordList, which reads the shape record's properties; getRecordListAt with any other
 * selector reads the options' property table instead. Value getters cast the found record to
 * FlagsRecord and return its 32-bit value or the given default. The finders return null for a
 * missing record or for one of another class.
 */
package com.aspose.slides.internal.records;

public class RecordLookup
{
    public static int getIntValue(OfficeArtSpContainer dt, OfficeArtSpContainer dtFallback, int recordType, int defaultValue)
    {
        PathRecord pr = null;
        PathRecordList prl = getRecordList(dt);
        if (prl != null)
            pr = prl.getRecord(recordType);

        if (pr == null && dtFallback != null)
        {
            prl = getRecordList(dtFallback);
            if (prl != null)
                pr = prl.getRecord(recordType);
        }
        // The found record must be a FlagsRecord or the cast throws ClassCastException; narrowing
        // to int turns 0xFFFFFFFF into -1.
        return pr != null ? (int) (((FlagsRecord) pr).getValue() & 0xFFFFFFFFL) : defaultValue;
    }

    public static PathRecord findRecord(OfficeArtSpContainer dt, int recordType)
    {
        PathRecord pr = null;
        PathRecordList prl = getRecordList(dt);
        if (prl != null)
        {
            PathRecord obj = prl.getRecord(recordType);
            // instanceof also rejects null, so pr stays null for an absent type.
            if (obj instanceof PathRecord)
                pr = obj;
        }
        return pr;
    }

    public static long getLongValue(OfficeArtSpContainer dt, OfficeArtSpContainer dtFallback, int recordType,
                                    long defaultValue)
    {
        PathRecord pr = null;
        PathRecordList prl = getRecordList(dt);
        if (prl != null)
            pr = prl.getRecord(recordType);
        if (pr == null && dtFallback != null)
        {
            prl = getRecordList(dtFallback);
            if (prl != null)
                pr = prl.getRecord(recordType);
        }
        // The default is masked as well, so a default of -1 comes back as 0xFFFFFFFF.
        return ((pr != null ? ((FlagsRecord) pr).getValue() : defaultValue) & 0xFFFFFFFFL);
    }

    public static ExtendedRecord3 getShape(OfficeArtSpContainer dt, OfficeArtSpContainer dtFallback, int recordType)
    {
        ExtendedRecord3 result = null;
        PathRecord pr = findRecord(dt, recordType);
        // The fallback is used only when dt has no record of this type; if dt holds one that is
        // not an ExtendedRecord3, the result is null rather than the fallback's record.
        if (pr == null && dtFallback != null)
        {
            pr = findRecord(dtFallback, recordType);
            if (pr instanceof ExtendedRecord3)
                result = (ExtendedRecord3) pr;
            return result;
        }
        else
        {
            pr = findRecord(dt, recordType);
            if (pr instanceof ExtendedRecord3)
                result = (ExtendedRecord3) pr;
            return result;
        }
    }

    public static PathRecordList getRecordList(OfficeArtSpContainer container)
    {
        return getRecordListAt(container, 1);
    }

    public static PathRecordList getRecordListAt(OfficeArtSpContainer container, int capacity)
    {
        if (container != null)
        {
            PathRecordList prl = null;
            // capacity acts as a selector: 1 reads the shape record's properties and any other
            // value reads the options' property table; a missing part yields null.
            if (capacity == 1)
            {
                if (container.getShapeRecord() != null)
                    prl = container.getShapeRecord().getProperties();
            }
            else
            {
                if (container.getOptions() != null)
                    prl = container.getOptions().getPropertyTable();
            }
            if (prl != null)
                return prl;
        }
        return null;
    }

    public static FlagsRecord getPropertyWithFallback(OfficeArtSpContainer container, OfficeArtSpContainer fallback,
                                                      int recordType)
    {
        FlagsRecord result = null;
        PathRecord pr = findRecord(container, recordType);
        // As in getShape, a record of another class in container blocks the fallback, and the
        // result is null.
        if (pr == null && fallback != null)
        {
            pr = findRecord(fallback, recordType);
            if (pr instanceof FlagsRecord)
                result = (FlagsRecord) pr;

        }
        else if (pr instanceof FlagsRecord)
            result = (FlagsRecord) pr;
        return result;
    }

    public static FlagsRecord findProperty(OfficeArtSpContainer container, int recordType)
    {
        PathRecord result = findRecord(container, recordType);
        return result instanceof FlagsRecord ? (FlagsRecord) result : null;
    }

}
