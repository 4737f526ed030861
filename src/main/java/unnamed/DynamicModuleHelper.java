/*
 * Shared instances, keyed by an integer flagType, act as a module-version lookup, a component
 * factory, a failure logger and a flag producer. The two version methods delegate straight to
 * ModuleVersions, so an instance can serve as the ModuleDescriptorResolver that
 * AnalyticsFlagProvider.resolveFlag calls. produce() switches on flagType to read one flag; the
 * remaining methods ignore flagType.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.List;

public final class DynamicModuleHelper implements FileEncoder, ThreadSafeSource, ModuleLoader, ModuleDescriptorResolver, FailureListener {
    /**
     * Each constant name records the value type produce() returns for its flagType.
     * BOOLEAN_FLAG_14 has no case of its own and is served by the default branch.
     */
    public static final DynamicModuleHelper BOOLEAN_FLAG_3 = new DynamicModuleHelper(3);
    public static final DynamicModuleHelper INT_FLAG_4 = new DynamicModuleHelper(4);
    public static final DynamicModuleHelper LONG_FLAG_5 = new DynamicModuleHelper(5);
    public static final DynamicModuleHelper LONG_FLAG_6 = new DynamicModuleHelper(6);
    public static final DynamicModuleHelper LONG_FLAG_7 = new DynamicModuleHelper(7);
    public static final DynamicModuleHelper STRING_FLAG_8 = new DynamicModuleHelper(8);
    public static final DynamicModuleHelper LONG_FLAG_9 = new DynamicModuleHelper(9);
    public static final DynamicModuleHelper STRING_FLAG_10 = new DynamicModuleHelper(10);
    public static final DynamicModuleHelper INT_FLAG_11 = new DynamicModuleHelper(11);
    public static final DynamicModuleHelper BOOLEAN_FLAG_13 = new DynamicModuleHelper(13);
    public static final DynamicModuleHelper BOOLEAN_FLAG_14 = new DynamicModuleHelper(14);
    public final int flagType;

    public DynamicModuleHelper(int flagType) {
        this.flagType = flagType;
    }

    @Override
    public int loadModuleVersion(Context context, String moduleName, boolean clearCache) {
        return ModuleVersions.loadVersion(context, moduleName, clearCache);
    }

    @Override
    public int getLocalModuleVersion(Context context, String moduleName) {
        return ModuleVersions.getLocalVersion(context, moduleName);
    }

    /**
     * Each call returns a fresh AppUtils built with 0, after qf2 is fetched from the container.
     */
    @Override
    public Object createComponent(k9 container) {
        qf2 mlKitContext = (qf2) container.a(qf2.class);
        return new AppUtils(0);
    }

    /**
     * Logs the exception under the OptionalModuleUtils tag and does not rethrow, so the failure
     * goes no further than the log.
     */
    @Override
    public void onFailure(Exception exception) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", exception);
    }

    /**
     * Cases 3 and default unbox the registry value and box it again with new Boolean, so they
     * return a new Boolean object each time. The other cases return the factory's value directly,
     * and int cases narrow a long with a cast.
     */
    @Override
    public Object produce() {
        switch (flagType) {
            case 3:
                {
                    FlagValuesA values = (FlagValuesA) FlagRegistryA.INSTANCE.flags.value;
                    boolean bool = (Boolean) FlagValuesA.VALUE.get();
                    return new Boolean(bool);
                }
            case 4:
                {
                    List flagList = FlagsHolder.FLAGS;
                    FlagsHolderA.PRELOAD.get();
                    // Narrowed to int by a cast, so values beyond int range wrap; the default is
                    // 10.
                    long j = ((Long) FlagFactoryA.INSTANCE.longFlag(74, 10L, "measurement.upload.max_realtime_events_per_day").get()).longValue();
                    return (int) j;
                }
            case 5:
                {
                    List flagList = FlagsHolder.FLAGS;
                    FlagsHolderA.PRELOAD.get();
                    return (Long) FlagFactoryA.INSTANCE.longFlag(41, 1800000L, "measurement.sgtm.batch.retry_interval").get();
                }
            case 6:
                {
                    List flagList = FlagsHolder.FLAGS;
                    FlagsHolderA.PRELOAD.get();
                    return (Long) FlagFactoryA.INSTANCE.longFlag(63, 43200000L, "measurement.upload.backoff_period").get();
                }
            case 7:
                {
                    List flagList = FlagsHolder.FLAGS;
                    FlagsHolderA.PRELOAD.get();
                    return (Long) FlagFactoryA.INSTANCE.longFlag(64, 15000L, "measurement.upload.initial_upload_delay_time").get();
                }
            case 8:
                {
                    List flagList = FlagsHolder.FLAGS;
                    FlagsHolderB.PRELOAD.get();
                    // Served by the B preload and factory, unlike the A-backed cases around it;
                    // the default is "---".
                    return (String) FlagFactoryB.INSTANCE.stringFlag(5, "measurement.test.string_flag", "---").get();
                }
            case 9:
                {
                    List flagList = FlagsHolder.FLAGS;
                    FlagsHolderA.PRELOAD.get();
                    return (Long) FlagFactoryA.INSTANCE.longFlag(61, 604800000L, "measurement.sdk.attribution.cache.ttl").get();
                }
            case 10:
                {
                    List flagList = FlagsHolder.FLAGS;
                    FlagsHolderA.PRELOAD.get();
                    return (String) FlagFactoryA.INSTANCE.stringFlag(80, "measurement.rb.attribution.user_properties", "").get();
                }
            case 11:
                {
                    List flagList = FlagsHolder.FLAGS;
                    FlagsHolderA.PRELOAD.get();
                    // Also narrowed from long to int by a cast; the default is 3000.
                    long j = ((Long) FlagFactoryA.INSTANCE.longFlag(30, 3000L, "measurement.rb.attribution.notify_app_delay_millis").get()).longValue();
                    return (int) j;
                }
            case 13:
                {
                    List flagList = FlagsHolder.FLAGS;
                    FlagsHolderC.PRELOAD.get();
                    // Uses the C holder and factory; the default is true.
                    return (Boolean) FlagFactoryC.INSTANCE.booleanFlag(7, true, "measurement.rb.attribution.enable_trigger_redaction").get();
                }
            default:
                {
                    FlagValuesE values = (FlagValuesE) FlagRegistryE.INSTANCE.flags.value;
                    boolean bool = (Boolean) FlagValuesE.VALUE.get();
                    return new Boolean(bool);
                }
        }
    }

    @Override
    public Object createInstance() {
        return new ProtoSource();
    }
}
