/*
 * Multi-purpose factory whose behaviour depends on the integer type given at construction. The
 * named constants read measurement and feature flags through getFlag, createFactory builds one of
 * two dependency-backed components, and toFormat maps ad format codes. Two static helpers write a
 * varint to a byte stream and wrap a long. The adapter methods support no class and refuse to
 * create one.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public final class ConfigValueFactory implements EnumLookup, InstanceProvider, ModuleLoader, FileEncoder, MessageInfoProvider {
    /**
     * Selects the branch in createFactory and getFlag; the constants use 3 to 6 and 8 to 14, so
     * type 7 is reached only through an instance built directly.
     */
    public final int type;

    public static final ConfigValueFactory BOOLEAN_FLAG = new ConfigValueFactory(3);
    public static final ConfigValueFactory MAX_PUBLIC_EVENTS_PER_DAY = new ConfigValueFactory(4);
    public static final ConfigValueFactory MONITORING_SAMPLE_PERIOD = new ConfigValueFactory(5);
    public static final ConfigValueFactory SGTM_LONG_QUEUING_THRESHOLD = new ConfigValueFactory(6);
    public static final ConfigValueFactory SERVICE_CLIENT_RECONNECT = new ConfigValueFactory(8);
    public static final ConfigValueFactory MAX_EVENT_PARAMETER_VALUE_LENGTH = new ConfigValueFactory(9);
    public static final ConfigValueFactory SESSION_ENGAGEMENT_INTERVAL = new ConfigValueFactory(10);
    public static final ConfigValueFactory BUNDLE_ON_BACKGROUNDED = new ConfigValueFactory(11);
    public static final ConfigValueFactory SWITCH_FLAG = new ConfigValueFactory(12);
    public static final ConfigValueFactory RB_ATTRIBUTION_CLIENT2 = new ConfigValueFactory(13);
    public static final ConfigValueFactory TOGGLE_FLAG = new ConfigValueFactory(14);

    public ConfigValueFactory(int type) {
        this.type = type;
    }

    // Writes the value as a base-128 varint, zigzag-encoded when requested.
    public static void writeVarint(long value, ads_mobile_sdk.wo out, boolean zigZag) throws IOException {
        long[] masks = {0L, 0L, 0L, 0L, 0L, 0L, 0x7FL, 0L, 1L};
        long seed = masks[0];
        long mask = (~seed & masks[1] | masks[2]) + (seed & masks[3] | masks[4]) - masks[5] + masks[6] ^ masks[7] % masks[8];
        int shift = ConstantMixer.combine(1027101999, 1121861623, 2097482120, 23637094) ^ 0x47a381c;
        if (zigZag) {
            // Precedence makes this (2·value) XOR (value >> 63), the zigzag mapping: -1 becomes 1
            // and 1 becomes 2, so small negatives stay short.
            value = value + value ^ value >> 63;
        }
        int count = 1;
        while (true) {
            long low = value & mask;
            // The unsigned shift lets negative values drain to zero; without zigzag a negative
            // long always takes ten bytes, since its top bit only clears after the tenth 7-bit
            // group.
            value >>>= 7;
            int more;
            if (value == 0L && count >= 0) {
                more = 0;
            } else {
                more = 1;
            }
            int bits = (int) low;
            // Every byte except the last carries the 0x80 continuation flag, and the groups go out
            // lowest first.
            if (more != 0) {
                bits = (bits | 0x80) << shift >> shift;
            }
            // The byte goes into the ByteArrayOutputStream held in out.a; the cast throws if that
            // field holds any other kind of object.
            byte octet = (byte) bits;
            ((ByteArrayOutputStream) out.a).write(octet);
            if (more == 0) {
                return;
            }
            count++;
        }
    }

    public static ads_mobile_sdk.za4 fromLong(long value) {
        return ads_mobile_sdk.za4.a(new ads_mobile_sdk.y94(value));
    }

    @Override
    public Object toFormat(int value) {
        ads_mobile_sdk.t21 format;
        // Codes 0 to 9 map one-to-one to formats; any other code, including negatives, leaves
        // format null and yields UNRECOGNIZED, e.g. for 10.
        if (value == 0) {
            format = ads_mobile_sdk.t21.FORMAT_UNKNOWN;
        } else if (value == 1) {
            format = ads_mobile_sdk.t21.FORMAT_BANNER;
        } else if (value == 2) {
            format = ads_mobile_sdk.t21.FORMAT_INTERSTITIAL;
        } else if (value == 3) {
            format = ads_mobile_sdk.t21.FORMAT_REWARDED;
        } else if (value == 4) {
            format = ads_mobile_sdk.t21.FORMAT_REWARDED_INTERSTITIAL;
        } else if (value == 5) {
            format = ads_mobile_sdk.t21.FORMAT_APP_OPEN;
        } else if (value == 6) {
            format = ads_mobile_sdk.t21.FORMAT_NATIVE;
        } else if (value == 7) {
            format = ads_mobile_sdk.t21.FORMAT_ICON;
        } else if (value == 8) {
            format = ads_mobile_sdk.t21.FORMAT_SWIPEABLE_INTERSTITIAL;
        } else if (value != 9) {
            format = null;
        } else {
            format = ads_mobile_sdk.t21.FORMAT_SQUEEZEBACK;
        }
        return format == null ? ads_mobile_sdk.t21.UNRECOGNIZED : format;
    }

    @Override
    public boolean supports(Class cls) {
        // No class is supported, which matches createAdapter throwing IllegalStateException on
        // every call.
        return false;
    }

    @Override
    public MessageLayoutInfo createAdapter(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public Object createFactory(DependencyLookup dependencyLookup) {
        // Type 7 passes a provider for ProvidedService; every other type, including all the named
        // constants, looks up SdkContext at once and casts it.
        switch (this.type) {
            case 7:
                return new DelegateHolder(dependencyLookup.getProvider(ProvidedService.class));
            default:
                return new ContextBoundComponent((SdkContext) dependencyLookup.get(SdkContext.class));
        }
    }

    @Override
    public Object getFlag() {
        // The measurement cases call their holder's SUPPLIER.get() before creating and reading a
        // flag from an index, a value and a key.
        switch (this.type) {
            case 3:
                {
                    BooleanFlags flags = (BooleanFlags) BooleanFlagsHolder.INSTANCE.supplier.value;
                    boolean booleanValue = (Boolean) BooleanFlags.FLAG.get();
                    // new Boolean creates a fresh object on each call, so an identity comparison
                    // with Boolean.TRUE is false even when the flag is on.
                    return new Boolean(booleanValue);
                }
            case 4:
                {
                    List flags = FlagRegistry.FLAGS;
                    MeasurementFlagsHolder.SUPPLIER.get();
                    // Narrowing keeps only the low 32 bits, so a value beyond int range wraps;
                    // cases 4 and 9 return a boxed Integer, not a Long.
                    return (int) ((Long) MeasurementFlags.FACTORY.createLong(72, 50000L, "measurement.upload.max_public_events_per_day").get())
                            .longValue();
                }
            case 5:
                {
                    List flags = FlagRegistry.FLAGS;
                    MeasurementFlagsHolder.SUPPLIER.get();
                    return (Long) MeasurementFlags.FACTORY.createLong(29, 86400000L, "measurement.monitoring.sample_period_millis").get();
                }
            case 6:
                {
                    List flags = FlagRegistry.FLAGS;
                    MeasurementFlagsHolder.SUPPLIER.get();
                    return (Long) MeasurementFlags.FACTORY.createLong(40, 240000L, "measurement.sgtm.batch.long_queuing_threshold").get();
                }
            case 8:
                {
                    List flags = FlagRegistry.FLAGS;
                    MeasurementFlagsHolder.SUPPLIER.get();
                    return (Long) MeasurementFlags.FACTORY.createLong(38, 1000L, "measurement.service_client.reconnect_millis").get();
                }
            case 9:
                {
                    List flags = FlagRegistry.FLAGS;
                    MeasurementFlagsHolder.SUPPLIER.get();
                    return (int) ((Long) MeasurementFlags.FACTORY.createLong(19, 500L, "measurement.upload.max_event_parameter_value_length").get())
                            .longValue();
                }
            case 10:
                {
                    List flags = FlagRegistry.FLAGS;
                    MeasurementFlagsHolder.SUPPLIER.get();
                    return (Long) MeasurementFlags.FACTORY.createLong(12, 3600000L, "measurement.session.engagement_interval").get();
                }
            case 11:
                {
                    List flags = FlagRegistry.FLAGS;
                    MeasurementFlagsHolder.SUPPLIER.get();
                    return (Boolean) MeasurementFlags.FACTORY.createBoolean(2, true, "measurement.config.bundle_for_all_apps_on_backgrounded").get();
                }
            case 12:
                {
                    List flags = FlagRegistry.FLAGS;
                    SwitchFlags switchFlags = (SwitchFlags) SwitchFlagsHolder.INSTANCE.supplier.value;
                    return (Boolean) SwitchFlags.FLAG.get();
                }
            case 13:
                {
                    List flags = FlagRegistry.FLAGS;
                    RbAttributionFlagsHolder.SUPPLIER.get();
                    return (Boolean) RbAttributionFlags.FACTORY.createBoolean(1, true, "measurement.rb.attribution.client2").get();
                }
            // Serves type 14 and any unlisted type, including 7.
            default:
                {
                    ToggleFlags flags = (ToggleFlags) ToggleFlagsHolder.INSTANCE.supplier.value;
                    boolean booleanValue = (Boolean) ToggleFlags.FLAG.get();
                    return new Boolean(booleanValue);
                }
        }
    }
}
