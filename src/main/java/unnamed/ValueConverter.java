/*
 * Multi-purpose implementation whose int kind selects what each interface method produces. convert
 * builds a TextElement from a raw element for kind 1 and a TextLine from a raw line for any other
 * kind. supply reads one measurement or attribution flag per kind, each created with a fixed id,
 * default and name. load wraps the shared thread dispatcher, and byteAt and slice read and copy
 * bytes from a da4. The named constants fix the kinds that supply uses, while newConverter returns
 * a kind 0 instance, which converts lines.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public final class ValueConverter implements Converter, ValueSupplier, ModuleLoader, ThreadSafeSource {
    public static final ValueConverter FIRST_BOOLEAN_FLAG = new ValueConverter(3);
    public static final ValueConverter MAX_STORED_EVENTS_PER_APP = new ValueConverter(4);
    public static final ValueConverter SGTM_BATCH_RETRY_MAX_WAIT = new ValueConverter(5);
    public static final ValueConverter UPLOAD_WINDOW_INTERVAL = new ValueConverter(6);
    public static final ValueConverter CONFIG_URL_SCHEME = new ValueConverter(7);
    public static final ValueConverter CONFIG_URL_AUTHORITY = new ValueConverter(8);
    public static final ValueConverter APP_INSTANCE_ID_TTL = new ValueConverter(9);
    public static final ValueConverter ATTRIBUTION_EVENT_PARAMS = new ValueConverter(10);
    public static final ValueConverter DEFAULT_FLAG_VALUES = new ValueConverter(11);
    public static final ValueConverter ENABLE_MAX_TRIGGER_URIS_QUERIED = new ValueConverter(13);
    public static final ValueConverter SECOND_BOOLEAN_FLAG = new ValueConverter(14);

    /**
     * Kind 1 selects the element branch in convert; kinds 3 through 11 and 13 select their own
     * flag in supply, and every other kind falls to the default branch in each method.
     */
    public final int kind;

    public ValueConverter(int i2) {
        this.kind = i2;
    }

    /**
     * The boolean argument is ignored; every instance built this way has kind 0.
     */
    public ValueConverter(boolean z) {
        this.kind = 0;
    }

    @Override
    public final Converter newConverter() {
        return new ValueConverter(false);
    }

    @Override
    public final Object convert(Object obj) {
        switch (this.kind) {
            case 1: {
                RawTextElement rawElement = (RawTextElement) obj;
                // Copies text, bounds, corner points and language across and converts each symbol
                // through an ItemConverter of case 7 using ListMapping.transform.
                TextElement textElement = new TextElement(rawElement.text, rawElement.bounds, rawElement.cornerPoints, rawElement.language, ListMapping.transform(rawElement.symbols, new ItemConverter(7)));
                return textElement;
            }
            default: {
                RawTextLine rawLine = (RawTextLine) obj;
                TextGeometry geometry = rawLine.geometry;
                String language = rawLine.language;
                // The bounding Rect is computed from this same point list, which is also passed on
                // to the TextLine.
                List points = GeometryUtils.cornerPoints(geometry);
                String text = rawLine.text;
                // Null or empty text becomes the empty string, so a TextLine never receives null
                // text from this branch.
                String lineText = TextChecks.isNullOrEmpty(text) ? "" : text;
                Rect rect = GeometryUtils.boundingRect(points);
                // "und" marks an undetermined language
                String lineLanguage = TextChecks.isNullOrEmpty(language) ? "und" : language;
                float confidence = rawLine.geometry.confidence;
                TextOptions options = TextDefaults.DEFAULT_OPTIONS;
                TextFeature feature = TextFeature.DEFAULT;
                return new TextLine(lineText, rect, points, lineLanguage, null);
            }
        }
    }

    @Override
    public final Object supply() {
        switch (this.kind) {
            case 3: {
                // Reads the holder's supplier value first, then unboxes FLAG's current value and
                // boxes it again; a null flag value would throw NullPointerException on unboxing.
                BooleanFlagValues flagValues = (BooleanFlagValues) BooleanFlagHolder.INSTANCE.supplier.value;
                boolean booleanValue = (Boolean) BooleanFlagValues.FLAG.get();
                return Boolean.valueOf(booleanValue);
            }
            case 4: {
                List flags = FlagRegistry.FLAGS;
                // Each measurement branch first reads MeasurementFlagsHolder.SUPPLIER, then
                // creates its flag through MeasurementFlagFactory and returns the flag's current
                // value.
                MeasurementFlagsHolder.SUPPLIER.get();
                // The Long is narrowed to int, so a value above Integer.MAX_VALUE would wrap; the
                // default of 100000 fits.
                return Integer.valueOf((int) ((Long) MeasurementFlagFactory.FACTORY.createLong(20, 100000L, "measurement.store.max_stored_events_per_app").get()).longValue());
            }
            case 5: {
                List flags = FlagRegistry.FLAGS;
                MeasurementFlagsHolder.SUPPLIER.get();
                return (Long) MeasurementFlagFactory.FACTORY.createLong(43, 21600000L, "measurement.sgtm.batch.retry_max_wait").get();
            }
            case 6: {
                List flags = FlagRegistry.FLAGS;
                MeasurementFlagsHolder.SUPPLIER.get();
                return (Long) MeasurementFlagFactory.FACTORY.createLong(79, 3600000L, "measurement.upload.window_interval").get();
            }
            case 7: {
                List flags = FlagRegistry.FLAGS;
                MeasurementFlagsHolder.SUPPLIER.get();
                return (String) MeasurementFlagFactory.FACTORY.createString(8, "measurement.config.url_scheme", "https").get();
            }
            case 8: {
                List flags = FlagRegistry.FLAGS;
                MeasurementFlagsHolder.SUPPLIER.get();
                return (String) MeasurementFlagFactory.FACTORY.createString(7, "measurement.config.url_authority", "app-measurement.com").get();
            }
            case 9: {
                List flags = FlagRegistry.FLAGS;
                MeasurementFlagsHolder.SUPPLIER.get();
                return (Long) MeasurementFlagFactory.FACTORY.createLong(62, 7200000L, "measurement.redaction.app_instance_id.ttl").get();
            }
            case 10: {
                List flags = FlagRegistry.FLAGS;
                MeasurementFlagsHolder.SUPPLIER.get();
                // The default value is the two names value and currency, joined by a pipe.
                return (String) MeasurementFlagFactory.FACTORY.createString(13, "measurement.rb.attribution.event_params", "value|currency").get();
            }
            case 11: {
                List flags = FlagRegistry.FLAGS;
                MeasurementFlagsHolder.SUPPLIER.get();
                return (Boolean) MeasurementFlagFactory.FACTORY.createBoolean(10, true, "measurement.config.default_flag_values").get();
            }
            case 13: {
                List flags = FlagRegistry.FLAGS;
                // Kind 13 reads from the attribution holder and factory instead of the measurement
                // ones.
                AttributionFlagsHolder.SUPPLIER.get();
                return (Boolean) AttributionFlagFactory.FACTORY.createBoolean(4, true, "measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once").get();
            }
            default: {
                // Kind 14, and any kind not matched above, including 0 and 1, reads the second
                // boolean flag here.
                SecondBooleanFlagValues flagValues = (SecondBooleanFlagValues) SecondBooleanFlagHolder.INSTANCE.supplier.value;
                boolean booleanValue = (Boolean) SecondBooleanFlagValues.FLAG.get();
                return Boolean.valueOf(booleanValue);
            }
        }
    }

    @Override
    public final Object load() {
        Dispatcher dispatcher = ThreadUtils.dispatcher;
        // Fails through ProviderChecks if the shared dispatcher is null; otherwise each call
        // returns a new holder around the dispatcher.
        ProviderChecks.checkNotNullFromProvides(dispatcher);
        return new DispatcherHolder(dispatcher);
    }

    @Override
    public final byte byteAt(ads_mobile_sdk.da4 source, int i2) {
        // Delegates to the source's own a(int) accessor, which handles any range checking.
        return source.a(i2);
    }

    @Override
    public final ads_mobile_sdk.da4 slice(ads_mobile_sdk.da4 source, int i2, int i3) {
        // Accepts 0 <= i2 <= i3 <= length, with i2 inclusive and i3 exclusive; for example,
        // slicing a 10-byte source from 2 to 5 yields 3 bytes, taken from indexes 2, 3 and 4.
        if (i2 >= 0 && i2 <= i3) {
            byte[] sourceBytes = source.a;
            if (i3 <= sourceBytes.length) {
                if (i2 <= i3 && i3 <= sourceBytes.length) {
                    int count = i3 - i2;
                    byte[] bytes;
                    // An empty range, such as 4 to 4, yields a new zero-length array without
                    // calling arraycopy.
                    if (count == 0) {
                        bytes = new byte[0];
                    } else {
                        bytes = new byte[count];
                        System.arraycopy(sourceBytes, i2, bytes, 0, count);
                    }
                    // The bytes were copied into a new array above, so later writes to the source
                    // array do not reach this slice.
                    return new ads_mobile_sdk.da4(bytes);
                }
                ProtoSerializationDispatcher.throwIndexOutOfBounds();
                return null;
            }
        }
        // A negative start, a start after the end, and an end past the source length all reach
        // this throw.
        ProtoSerializationDispatcher.throwIndexOutOfBounds();
        return null;
    }
}
