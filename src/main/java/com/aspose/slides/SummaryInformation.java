/*
 * Reads and writes document metadata held in two property records: summaryStream for built-in
 * fields such as title, author and dates, and docSummaryStream for company, manager and custom
 * properties. Built-in getters read a fixed id from a record's first section and fall back to an
 * empty string, zero, the current UTC time or DateTime.MIN_VALUE when data is missing. Setters
 * first call requireSummaryInfo or requireDocSummaryInfo, which throw PptException for a null
 * record or one with no sections. Custom properties live in the doc summary record's second
 * section, where a value map and a name dictionary share one id per property. Position-based
 * counting and lookup skip _PID_HLINKS and disabled ids.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.imageutil.ByteSerializable;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.imageutil.LengthPrefixedString;
import com.aspose.slides.internal.imageutil.PropertyRecord;
import com.aspose.slides.internal.imageutil.PropertySet;
import com.aspose.slides.internal.imageutil.PropertyValue;
import com.aspose.slides.internal.imageutil.ShortProperty;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpan;

class SummaryInformation
{
    // Custom property ids are never lower than 3.
    private long allocatePropertyId(String name)
    {
        // Custom properties need a doc summary record that exists and has at least one section;
        // otherwise this throws before any section is created.
        requireDocSummaryInfo();

        // Custom values and their names are kept in the second section, so it is created here on
        // first use.
        if (getDocSummaryStream().getSecondSection() == null)
            getDocSummaryStream().getOrCreateSecondSection();

        // When the name is already in the dictionary, removeNamedProperty runs before allocation,
        // and the callers then bind the name to the id returned below.
        if (getDocSummaryStream().getSecondSection().getDictionary().getProperties().containsValue(name))
            getDocSummaryStream().getSecondSection().removeNamedProperty(name);

        long id = getDocSummaryStream().getSecondSection().nextFreeId();
        // The id is compared as an unsigned 32-bit value: if nextFreeId gives 2 the result is 3,
        // while 0xFFFFFFFF reads as 4294967295 and is kept.
        if ((id & 0xffffffffL) < 3)
            id = 3;
        return id;
    }

    /**
     * Returns the date stored at id 11, the slot setFlags writes. A missing stream or first
     * section gives the current UTC time, and an id that isPropertyAbsent reports gives
     * DateTime.MIN_VALUE.
     */
    public final DateTime getBooleanFlag()
    {
        if (getSummaryStream() == null || getSummaryStream().getFirstSection() == null)
            return DateTime.utcNow();

        if (isPropertyAbsent(11L) == true)
            return DateTime.MIN_VALUE;
        else {
            DateTime tempStartTime = new DateTime();
            // tryGetObject writes its result into the one-element array, and copyTo then moves it
            // into the local DateTime that is returned.
            DateTime[] outTempStartTime = new DateTime[]{tempStartTime};
            getSummaryStream().getFirstSection().tryGetObject(11L, outTempStartTime);
            outTempStartTime[0].copyTo(tempStartTime);
            return tempStartTime;
        }
    }

    /**
     * Turns the date at id 10, the slot setLastSavedDate writes, back into a TimeSpan whose ticks
     * equal that date's file time. A missing stream or section, or a false result from
     * tryGetObject, gives TimeSpan.ZERO. With setLastSavedDate, ticks of 5000 are stored as
     * fromFileTime(5000) and read back through toFileTime.
     */
    public final TimeSpan getIntegerProperty()
    {
        if (getSummaryStream() == null || getSummaryStream().getFirstSection() == null)
            return TimeSpan.ZERO;

        DateTime tempLastPrinted = new DateTime();
        DateTime[] tempLastPrinteds = new DateTime[]{tempLastPrinted};
        boolean tempGet = getSummaryStream().getFirstSection().tryGetObject(10L, tempLastPrinteds);
        tempLastPrinteds[0].copyTo(tempLastPrinted);
        if (!tempGet)
            return TimeSpan.ZERO;

        return new TimeSpan(tempLastPrinted.toFileTime());
    }

    /**
     * Same fallbacks as getBooleanFlag, applied to id 12, the slot setCreatedDate writes.
     */
    public final DateTime getVariantProperty()
    {
        if (getSummaryStream() == null || getSummaryStream().getFirstSection() == null)
            return DateTime.utcNow();

        if (isPropertyAbsent(12L) == true)
            return DateTime.MIN_VALUE;
        else {
            DateTime tagDateTime = new DateTime();
            DateTime[] outTagDateTime = new DateTime[]{tagDateTime};
            getSummaryStream().getFirstSection().tryGetObject(12L, outTagDateTime);
            outTagDateTime[0].copyTo(tagDateTime);
            return tagDateTime;
        }
    }

    /**
     * Reads id 2 from the SummaryInformation first section, the slot setTitle writes. A missing
     * stream or section gives an empty string. Otherwise the result is whatever tryGetString leaves
     * in a slot that starts as null. The other string getters follow the same rule.
     */
    public final String getTitle()
    {
        if (getSummaryStream() == null || getSummaryStream().getFirstSection() == null)
            return "";

        String[] title = new String[]{null};
        getSummaryStream().getFirstSection().tryGetString(2L, title);
        return title[0];
    }

    /**
     * Same fallbacks as getBooleanFlag, applied to id 13, the slot setLastPrintedDate writes.
     */
    public final DateTime getLastPrintedValue()
    {
        if (getSummaryStream() == null || getSummaryStream().getFirstSection() == null)
            return DateTime.utcNow();

        if (isPropertyAbsent(13L) == true)
            return DateTime.MIN_VALUE;
        else {
            DateTime tempLastPrinted = new DateTime();
            DateTime[] outTempLastPrinted = new DateTime[]{tempLastPrinted};
            getSummaryStream().getFirstSection().tryGetObject(13L, outTempLastPrinted);
            outTempLastPrinted[0].copyTo(tempLastPrinted);

            return tempLastPrinted;
        }
    }

    /**
     * Like each built-in setter below, this checks the target record first and then writes under a
     * fixed id that the matching getter reads; here that is id 2 of the summary record, read by
     * getTitle.
     */
    public final void setTitle(String value)
    {
        requireSummaryInfo();
        getSummaryStream().getFirstSection().getProperties().set_Item(2L, new PropertyValue(value));
    }

    public final String getAuthor()
    {
        if (getSummaryStream() == null || getSummaryStream().getFirstSection() == null)
            return "";

        String[] value = new String[]{null};
        getSummaryStream().getFirstSection().tryGetString(4L, value);
        return value[0];
    }

    /**
     * Reads id 3 of the doc summary record's first section, written by setSubjectText; getSubject
     * reads id 3 of the summary record instead, so the two values are independent.
     */
    final String getDocSubject()
    {
        if (getDocSummaryStream() == null || getDocSummaryStream().getFirstSection() == null)
            return "";

        String[] subject = new String[]{null};
        getDocSummaryStream().getFirstSection().tryGetString(3L, subject);
        return subject[0];
    }

    public final String getSubject()
    {
        if (getSummaryStream() == null || getSummaryStream().getFirstSection() == null)
            return "";

        String[] subject = new String[] { null };
        getSummaryStream().getFirstSection().tryGetString(3L, subject);
        return subject[0];
    }

    public final String getKeywords()
    {
        if (getSummaryStream() == null || getSummaryStream().getFirstSection() == null)
            return "";

        String[] keywords = new String[] { null };
        getSummaryStream().getFirstSection().tryGetString(5L, keywords);
        return keywords[0];
    }

    /**
     * Id 14 of the doc summary record's first section, the slot setManager writes.
     */
    public final String getManager()
    {
        if (getDocSummaryStream() == null || getDocSummaryStream().getFirstSection() == null)
            return "";

        String[] manager = new String[] { null };
        getDocSummaryStream().getFirstSection().tryGetString(14L, manager);
        return manager[0];
    }

    public final String getComments()
    {
        if (getSummaryStream() == null || getSummaryStream().getFirstSection() == null)
            return "";

        String[] comments = new String[] { null };
        getSummaryStream().getFirstSection().tryGetString(6L, comments);
        return comments[0];
    }

    /**
     * Id 15 of the doc summary record's first section, the slot setCompany writes.
     */
    public final String getCompany()
    {
        if (getDocSummaryStream() == null || getDocSummaryStream().getFirstSection() == null)
            return "";

        String[] company = new String[]{null};
        getDocSummaryStream().getFirstSection().tryGetString(15L, company);
        return company[0];
    }

    public final String getLastAuthor()
    {
        if (getSummaryStream() == null || getSummaryStream().getFirstSection() == null)
            return "";

        String[] name = new String[]{null};
        getSummaryStream().getFirstSection().tryGetString(8L, name);
        return name[0];
    }

    public final void setCompany(String value)
    {
        requireDocSummaryInfo();
        getDocSummaryStream().getFirstSection().getProperties().set_Item(15L, new PropertyValue(value));
    }

    public final void setManager(String value)
    {
        requireDocSummaryInfo();
        getDocSummaryStream().getFirstSection().getProperties().set_Item(14L, new PropertyValue(value));
    }

    public final void setComments(String value)
    {
        requireSummaryInfo();
        getSummaryStream().getFirstSection().getProperties().set_Item(6L, new PropertyValue(value));
    }

    public final void setTemplate(String value)
    {
        requireSummaryInfo();
        getSummaryStream().getFirstSection().getProperties().set_Item(7L, new PropertyValue(value));
    }

    public final void setKeywords(String value)
    {
        requireSummaryInfo();
        getSummaryStream().getFirstSection().getProperties().set_Item(5L, new PropertyValue(value));
    }

    public final void setAuthor(String value)
    {
        requireSummaryInfo();
        getSummaryStream().getFirstSection().getProperties().set_Item(4L, new PropertyValue(value));
    }

    public final void setLastAuthor(String value)
    {
        requireSummaryInfo();
        getSummaryStream().getFirstSection().getProperties().set_Item(8L, new PropertyValue(value));
    }

    public final void setSubject(String value)
    {
        requireSummaryInfo();
        getSummaryStream().getFirstSection().getProperties().set_Item(3L, new PropertyValue(value));
    }

    /**
     * Writes id 2 of the doc summary record rather than the summary record, so it does not change
     * what getTitle returns; getTitleSafe reads it.
     */
    public final void setTitleText(String value)
    {
        requireDocSummaryInfo();
        getDocSummaryStream().getFirstSection().getProperties().set_Item(2L, new PropertyValue(value));
    }

    final void setSubjectText(String value)
    {
        requireDocSummaryInfo();
        getDocSummaryStream().getFirstSection().getProperties().set_Item(3L, new PropertyValue(value));
    }

    public final void setContentStatusText(String value)
    {
        requireSummaryInfo();
        getSummaryStream().getFirstSection().getProperties().set_Item(18L, new PropertyValue(value));
    }

    /**
     * The number is stored as text formatted with the current culture, and getRevisionNumber
     * parses that text back rather than reading an integer.
     */
    public final void setRevisionNumber(int value)
    {
        requireSummaryInfo();
        getSummaryStream().getFirstSection().getProperties().set_Item(9L,
                new PropertyValue(IntFormatter2.format(value, CultureInfo.getCurrent())));
    }

    /**
     * Ticks are kept only when strictly between 0 and the file time of DateTime.MAX_VALUE; zero,
     * negative or larger values store fromFileTime(0) instead. For example, ticks of -5 store the
     * same date as ticks of 0.
     */
    public final void setLastSavedDate(TimeSpan value)
    {
        requireSummaryInfo();

        DateTime tagData = DateTime.fromFileTime(0L).copyValue();
        if (value.getTicks() > 0 && value.getTicks() < DateTime.MAX_VALUE.toFileTime())
            DateTime.fromFileTime(value.getTicks()).copyTo(tagData);

        getSummaryStream().getFirstSection().getProperties().set_Item(10L, new PropertyValue(tagData.copyValue()));
    }

    /**
     * Writes id 11, which getBooleanFlag reads back.
     */
    public final void setFlags(DateTime value)
    {
        requireSummaryInfo();
        getSummaryStream().getFirstSection().getProperties().set_Item(11L, new PropertyValue(value.copyValue()));
    }

    public final void setLastPrintedDate(DateTime value)
    {
        requireSummaryInfo();
        getSummaryStream().getFirstSection().getProperties().set_Item(13L, new PropertyValue(value.copyValue()));
    }

    /**
     * Writes id 12, which getVariantProperty reads back.
     */
    public final void setCreatedDate(DateTime value)
    {
        requireSummaryInfo();
        getSummaryStream().getFirstSection().getProperties().set_Item(12L, new PropertyValue(value.copyValue()));
    }

    // Creates a new document properties record.
    SummaryInformation(PropertyRecord docSummaryStream, PropertyRecord summaryStream)
    {
        // The built-in getters return their fallbacks when a record is null, while setters throw
        // PptException.
        this.docSummaryStream = docSummaryStream;
        this.summaryStream = summaryStream;
    }

    /**
     * Builds both records over in-memory buffers, each holding a header made from that record's
     * own format id.
     */
    SummaryInformation()
    {
        docSummaryStream = new PropertyRecord(new ByteBufferStream(PropertyRecord.createHeader(PropertyRecord.DOC_SUMMARY_FORMAT_ID.copy())));
        summaryStream = new PropertyRecord(new ByteBufferStream(PropertyRecord.createHeader(PropertyRecord.SUMMARY_FORMAT_ID.copy())));
    }

    /**
     * Null or empty values change nothing. Otherwise the text is wrapped as a LengthPrefixedString
     * and stored in the second section under PropertySet.linkBaseKey. That section is created when
     * the record has fewer than two, and getDocumentParts reads the value back.
     */
    public final void setCustomStringProperty(String value)
    {
        if (!StringHelper.isNullOrEmpty(value))
        {
            requireDocSummaryInfo();
            if ((getDocSummaryStream().getSectionCount() & 0xFFFFFFFFL) < 2)
                getDocSummaryStream().getOrCreateSecondSection();
            LengthPrefixedString stringValue = new LengthPrefixedString();
            stringValue.setValue(value);
            PropertyValue stringPropertyValue = new PropertyValue(stringValue);
            getDocSummaryStream().getSecondSection().setProperty(PropertySet.linkBaseKey, stringPropertyValue);
        }
    }

    /**
     * A missing or empty string gives 0. A parse failure is passed to ExceptionHandler.handle and
     * also gives 0 when handle returns normally.
     */
    public final int getRevisionNumber()
    {
        if (getSummaryStream() == null || getSummaryStream().getFirstSection() == null)
            return 0;
        try
        {
            String[] strValues = new String[]{null};
            getSummaryStream().getFirstSection().tryGetString(9L, strValues);
            String strValue = strValues[0];
            return StringHelper.isNullOrEmpty(strValue) ? 0 : IntFormatter2.parse(strValue);
        }
        catch (RuntimeException e)
        {
            ExceptionHandler.handle(e);
            return 0;
        }
    }

    /**
     * Counts only dictionary names whose ids isEnabled accepts, so the result matches the
     * positions getPropertyNameAt walks. A missing record, second section or dictionary gives 0.
     */
    public final int getPropertyCount()
    {
        if (getDocSummaryStream() != null && getDocSummaryStream().getSecondSection() != null
                && getDocSummaryStream().getSecondSection().getDictionary() != null)
        {
            int count = 0;

            IGenericEnumerator<KeyValuePair<Long, String>> enumerator = getDocSummaryStream().getSecondSection()
                    .getDictionary().getProperties().iterator();
            try
            {
                while (enumerator.hasNext())
                {
                    KeyValuePair<Long, String> pair = enumerator.next();
                    // The hyperlink list is not counted as a custom property.
                    if (StringHelper.isEqual(pair.getValue(), "_PID_HLINKS"))
                        continue;

                    long id = pair.getKey();
                    if (getDocSummaryStream().getSecondSection().isEnabled(id))
                        count++;
                }
            }
            finally
            {
                // Disposal sits in finally, so a disposable enumerator is released even when the
                // loop throws.
                if (TypeUtil.canCast(enumerator, IDisposable.class))
                    enumerator.dispose();
            }
            return count;
        }
        return 0;
    }

    /**
     * Finds the id bound to PropertySet.linkBaseKey, reads that id as a LengthPrefixedString and
     * returns its text. A missing record or second section, an unknown key or an empty slot each
     * give an empty string.
     */
    public final String getDocumentParts()
    {
        if (getDocSummaryStream() == null || getDocSummaryStream().getSecondSection() == null)
            return StringHelper.Empty;

        long[] outLinkBaseId = new long[]{0};
        boolean get = getDocSummaryStream().getSecondSection().lookupId(PropertySet.linkBaseKey, outLinkBaseId);
        long linkBaseId = outLinkBaseId[0];
        if (get)
        {
            LengthPrefixedString[] outSink = new LengthPrefixedString[]{null};
            getDocSummaryStream().getSecondSection().tryGetBytes(linkBaseId, outSink);
            LengthPrefixedString sink = outSink[0];
            if (sink != null)
            {
                return sink.toString();
            }
            return StringHelper.Empty;
        }
        return StringHelper.Empty;
    }

    public final String getContentStatus()
    {
        if (getSummaryStream() == null || getSummaryStream().getFirstSection() == null)
            return "";

        String[] value = new String[]{null};
        getSummaryStream().getFirstSection().tryGetString(18L, value);
        return value[0];
    }

    public final String getTemplate()
    {
        if (getSummaryStream() == null || getSummaryStream().getFirstSection() == null)
            return "";

        String[] tag = new String[]{null};
        getSummaryStream().getFirstSection().tryGetString(7L, tag);
        return tag[0];
    }

    /**
     * Scans the second section's values in iterator order and returns the first that is a
     * ShortProperty. When there is none, or no second section, it returns null.
     */
    public final ShortProperty getFirstShortProperty()
    {
        ShortProperty shortProperty = null;
        if (getDocSummaryStream() != null && getDocSummaryStream().getSecondSection() != null)
        {
            IGenericEnumerator<KeyValuePair<Long, ByteSerializable>> enumerator = getDocSummaryStream().getSecondSection()
                    .getProperties().iterator();
            try
            {
                while (enumerator.hasNext())
                {
                    KeyValuePair<Long, ByteSerializable> keyValuePar = enumerator.next();
                    if (TypeUtil.isOfType(keyValuePar.getValue(), ShortProperty.class))
                    {
                        shortProperty = (ShortProperty) keyValuePar.getValue();
                        break;
                    }
                }
            }
            finally
            {
                if (TypeUtil.canCast(enumerator, IDisposable.class))
                    enumerator.dispose();
            }
        }
        return shortProperty;
    }

    final PropertyRecord getDocSummaryStream()
    {
        return docSummaryStream;
    }

    /**
     * The section count is compared as unsigned 32 bits, so only a count of exactly zero, or a
     * null record, raises PptException.
     */
    final void requireDocSummaryInfo()
    {
        if (getDocSummaryStream() == null || (getDocSummaryStream().getSectionCount() & 0xFFFFFFFFL) == 0)
            throw new PptException("Presentation doesn't have DocumentSummaryInformation stream.");
    }

    final PropertyRecord getSummaryStream()
    {
        return summaryStream;
    }

    /**
     * Reads id 2 from the DocumentSummaryInformation first section (the category), the slot
     * setTitleText writes, with the same defaults as getTitle.
     */
    public final String getTitleSafe()
    {
        if (getDocSummaryStream() == null || getDocSummaryStream().getFirstSection() == null)
            return "";

        String[] outValue = new String[]{null};
        getDocSummaryStream().getFirstSection().tryGetString(2L, outValue);
        return outValue[0];
    }

    /**
     * Allocates an id for the name, stores the value under it in the second section and binds the
     * name to the same id in the dictionary. getPropertyCount and getPropertyNameAt walk the
     * dictionary, so a value without its name entry would not be listed. The other setCustom
     * methods differ only in the value type.
     */
    public final void setCustomDouble(String propertyName, double propertyValue)
    {
        long propertyId = allocatePropertyId(propertyName);

        PropertyValue proValue = new PropertyValue(propertyValue);
        getDocSummaryStream().getSecondSection().getProperties().set_Item(propertyId, proValue);
        getDocSummaryStream().getSecondSection().getDictionary().getProperties().set_Item(propertyId, propertyName);
    }

    public final void setCustomFloat(String propertyName, float propertyValue)
    {
        long propertyId = allocatePropertyId(propertyName);

        PropertyValue proValue = new PropertyValue(propertyValue);
        getDocSummaryStream().getSecondSection().getProperties().set_Item(propertyId, proValue);
        getDocSummaryStream().getSecondSection().getDictionary().getProperties().set_Item(propertyId, propertyName);
    }

    public final void setCustomInt(String propertyName, int propertyValue)
    {
        long propertyId = allocatePropertyId(propertyName);

        PropertyValue proValue = new PropertyValue(propertyValue);
        getDocSummaryStream().getSecondSection().getProperties().set_Item(propertyId, proValue);
        getDocSummaryStream().getSecondSection().getDictionary().getProperties().set_Item(propertyId, propertyName);
    }

    public final void setCustomVariant(String propertyName, DateTime propertyValue)
    {
        long propertyId = allocatePropertyId(propertyName);

        PropertyValue proValue = new PropertyValue(propertyValue.copyValue());
        getDocSummaryStream().getSecondSection().getProperties().set_Item(propertyId, proValue);
        getDocSummaryStream().getSecondSection().getDictionary().getProperties().set_Item(propertyId, propertyName);
    }

    public final void setCustomString(String propertyName, String propertyValue)
    {
        long propertyId = allocatePropertyId(propertyName);

        PropertyValue proValue = new PropertyValue(propertyValue);
        getDocSummaryStream().getSecondSection().getProperties().set_Item(propertyId, proValue);
        getDocSummaryStream().getSecondSection().getDictionary().getProperties().set_Item(propertyId, propertyName);
    }

    public final void setCustomBoolean(String propertyName, boolean propertyValue)
    {
        long propertyId = allocatePropertyId(propertyName);

        PropertyValue proValue = new PropertyValue(propertyValue);
        getDocSummaryStream().getSecondSection().getProperties().set_Item(propertyId, proValue);
        getDocSummaryStream().getSecondSection().getDictionary().getProperties().set_Item(propertyId, propertyName);
    }

    /**
     * The slot starts at 0, so a missing id and an id stored as zero both count as absent. The
     * summary record and its first section must be non-null, and each caller checks that first.
     */
    private boolean isPropertyAbsent(long propertyId)
    {
        long[] outTagLong = new long[]{0};
        getSummaryStream().getFirstSection().tryGetLong(propertyId, outTagLong);
        return outTagLong[0] == 0;
    }

    /**
     * Reads a custom property by name from the second section. The doc summary record must be
     * non-null here, as only its second section is checked; with no second section, value[0]
     * becomes 0 and the result is false.
     */
    public final boolean tryGetDouble(String propertyName, double[] value)
    {
        if (getDocSummaryStream().getSecondSection() != null)
            return getDocSummaryStream().getSecondSection().tryGetDouble(propertyName, value);

        value[0] = 0;
        return false;
    }

    public final boolean tryGetFloat(String propertyName, float[] value)
    {
        if (getDocSummaryStream().getSecondSection() != null)
            return getDocSummaryStream().getSecondSection().tryGetFloat(propertyName, value);

        value[0] = 0;
        return false;
    }

    public final boolean tryGetInt(String propertyName, int[] value)
    {
        if (getDocSummaryStream().getSecondSection() != null)
            return getDocSummaryStream().getSecondSection().tryGetInt(propertyName, value);

        value[0] = 0;
        return false;
    }

    /**
     * With no second section, fromFileTime(0) is copied into value[0], so the caller must pass an
     * array whose slot already holds a DateTime.
     */
    public final boolean tryGetVariant(String propertyName, DateTime[] value)
    {
        if (getDocSummaryStream().getSecondSection() != null)
            return getDocSummaryStream().getSecondSection().tryGetDateTime(propertyName, value);

        DateTime.fromFileTime(0).copyTo(value[0]);
        return false;
    }

    /**
     * Looks the name up with tryGetNamedString; with no second section, value[0] becomes an empty
     * string.
     */
    public final boolean tryGetString(String propertyName, String[] value)
    {
        if (getDocSummaryStream().getSecondSection() != null)
            return getDocSummaryStream().getSecondSection().tryGetNamedString(propertyName, value);

        value[0] = StringHelper.Empty;
        return false;
    }

    public final boolean tryGetBoolean(String propertyName, boolean[] value)
    {
        if (getDocSummaryStream().getSecondSection() != null)
            return getDocSummaryStream().getSecondSection().tryGetBoolean(propertyName, value);

        value[0] = false;
        return false;
    }

    /**
     * Same check as requireDocSummaryInfo, applied to the summary record that the built-in setters
     * write.
     */
    private void requireSummaryInfo()
    {
        if (getSummaryStream() == null || (getSummaryStream().getSectionCount() & 0xFFFFFFFFL) == 0)
            throw new PptException("Presentation doesn't have SummaryInformation stream.");
    }

    /**
     * Walks the dictionary with the filter getPropertyCount uses and returns the name at the given
     * position. With entries A enabled, _PID_HLINKS, B disabled and C enabled, the count is 2,
     * index 1 returns C and index 2 fails the bounds check. That check runs getPropertyCount
     * first, so the dictionary is walked twice.
     */
    public final String getPropertyNameAt(int index)
    {
        if (index < 0 || index >= getPropertyCount() || getDocSummaryStream().getSecondSection() == null
                || getDocSummaryStream().getSecondSection().getDictionary() == null)
            throw new ArgumentOutOfRangeException("index", index, "Property index is out of range.");

        int count = 0;

        IGenericEnumerator<KeyValuePair<Long, String>> enumerator = getDocSummaryStream().getSecondSection()
                .getDictionary().getProperties().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                KeyValuePair<Long, String> pair = enumerator.next();
                String name = pair.getValue();

                if (StringHelper.isEqual(name, "_PID_HLINKS"))
                    continue;

                long id = pair.getKey();
                if (getDocSummaryStream().getSecondSection().isEnabled(id))
                {
                    // count advances only for listed names, so it tracks the position among
                    // enabled entries other than the hyperlink list.
                    if (count == index)
                        return name;
                    count++;
                }
            }
        }
        finally
        {
            if (TypeUtil.canCast(enumerator, IDisposable.class))
                enumerator.dispose();
        }
        throw new ArgumentOutOfRangeException("index", index, "Property index is out of range.");
    }

    /**
     * Both records are fixed at construction; this class reads and edits their sections but never
     * replaces them.
     */
    final PropertyRecord docSummaryStream;
    final PropertyRecord summaryStream;
}
