/*
 * Collects per-session flags and timings, each keyed by an int revision read from an update's
 * payload, and turns them into a SessionProto. The full constructor seeds existing data and leaves
 * fallbackMode false. The short one starts empty with fallbackMode true. applyUpdate merges one
 * update at a time, and buildProto serializes the bit sets, the duration map and the sorted event
 * time lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

public final class SessionConfig {
    public final SessionEnvironment environment;
    public final String traceName;
    public final boolean fallbackMode;
    public final BitSet valueFlags;
    public final BitSet presentFlags;
    public final IntKeyMap maxDurations;
    public final IntKeyMap eventTimes;
    public ListMessage sessionInfo;

    public SessionConfig(SessionEnvironment environment, String traceName, ListMessage sessionInfo, BitSet valueFlags, BitSet presentFlags, IntKeyMap maxDurations, IntKeyMap eventTimeMap) {
        this.environment = environment;
        this.traceName = traceName;
        this.valueFlags = valueFlags;
        this.presentFlags = presentFlags;
        this.maxDurations = maxDurations;
        // Each stored time is wrapped in its own mutable list, so applyUpdate can later add to or
        // clear it.
        this.eventTimes = new IntKeyMap(0);
        for (Integer key : (Iterable<Integer>) eventTimeMap.keySet()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add((Long) eventTimeMap.get(key));
            this.eventTimes.put(key, arrayList);
        }
        this.fallbackMode = false;
        this.sessionInfo = sessionInfo;
    }

    public SessionConfig(SessionEnvironment environment, String traceName) {
        this.environment = environment;
        this.traceName = traceName;
        // In fallback mode sessionInfo stays null, so buildProto leaves out the nested config.
        this.fallbackMode = true;
        this.valueFlags = new BitSet();
        this.presentFlags = new BitSet();
        this.maxDurations = new IntKeyMap(0);
        this.eventTimes = new IntKeyMap(0);
    }

    public final void applyUpdate(SessionUpdate update) {
        int revision;
        // Type 0 payloads are ProtoConfigMessage and all other types are OtherProtoConfig; both
        // supply the revision used as the key for every map and bit.
        switch (update.type) {
            case 0:
                revision = ((ProtoConfigMessage) update.payload).getRevision();
                break;
            default:
                revision = ((OtherProtoConfig) update.payload).getRevision();
                break;
        }
        Boolean hasData = update.presentFlag;
        int type = 1;
        // A non-null presentFlag marks presence even when its value is false; only valueFlags
        // records the value itself.
        if (hasData != null) {
            this.presentFlags.set(revision, true);
        }
        Boolean optionsContext = update.valueFlag;
        if (optionsContext != null) {
            this.valueFlags.set(revision, optionsContext.booleanValue());
        }
        if (update.maxDuration != null) {
            Integer remoteMessageID = revision;
            ValueMap maxDurations = this.maxDurations;
            Long requestId = (Long) maxDurations.get(remoteMessageID);
            // Durations arrive in milliseconds and are kept as whole seconds, keeping only the
            // largest. With 5 stored, 7200ms gives 7 and replaces it, while 4500ms gives 4 and is
            // ignored.
            long durationSeconds = update.maxDuration / 1000L;
            if (requestId == null || durationSeconds > requestId.longValue()) {
                maxDurations.put(remoteMessageID, Long.valueOf(durationSeconds));
            }
        }
        if (update.eventTime != null) {
            Integer statedID = revision;
            ValueMap statedState = this.eventTimes;
            List eventID = (List) statedState.get(statedID);
            // The first event time for a revision creates its list.
            if (eventID == null) {
                eventID = new ArrayList();
                statedState.put(statedID, eventID);
            }
            boolean shouldReset = false;
            switch (update.type) {
                case 0:
                    type = 0;
                    break;
                default:
                    break;
            }
            // Only updates of a non-zero type replace the recorded event times.
            if (type != 0) {
                eventID.clear();
            }
            // With DEDUPE_EVENT_TIMES enabled for this trace, a type 0 payload whose shouldReset
            // is true also clears the list.
            FlagLoader.ensureLoaded();
            RemoteConfig remoteConfig = (RemoteConfig) this.environment.config;
            ConfigSettings settings = remoteConfig.settings;
            ConfigFlag flag = ConfigFlags.DEDUPE_EVENT_TIMES;
            String traceName = this.traceName;
            if (settings.isEnabled(traceName, flag)) {
                switch (update.type) {
                    case 0:
                        shouldReset = ((ProtoConfigMessage) update.payload).shouldReset();
                        break;
                    default:
                        break;
                }
                if (shouldReset) {
                    eventID.clear();
                }
            }
            FlagLoader.ensureLoaded();
            boolean dedupe = remoteConfig.settings.isEnabled(traceName, flag);
            Long eventTime = update.eventTime;
            if (dedupe) {
                // Times are truncated to seconds. With deduplication, 1500ms and 1999ms both give
                // 1 and only one entry is kept; without it both are added.
                Long seconds = eventTime / 1000L;
                if (!eventID.contains(seconds)) {
                    eventID.add(seconds);
                    return;
                }
            } else {
                eventID.add(Long.valueOf(eventTime.longValue() / 1000L));
            }
        }
    }

    /**
     * Builds the proto with i as its id and fallbackMode as the active flag. Each bit set is
     * turned into a list through ListUtils.toArrayList.
     */
    public final SessionProto buildProto(int i) {
        List arrayList;
        ft4 newBuilder = SessionProto.newBuilder();
        newBuilder.b();
        ((SessionProto) newBuilder.b).setId(i);
        newBuilder.b();
        ((SessionProto) newBuilder.b).setActive(this.fallbackMode);
        Object obj = this.sessionInfo;
        if (obj != null) {
            ListMessage sessionInfo = (ListMessage) obj;
            newBuilder.b();
            ((SessionProto) newBuilder.b).setNestedConfig(sessionInfo);
        }
        ft4 listBuilder = ListMessage.newBuilder();
        List list = ListUtils.toArrayList(this.valueFlags);
        listBuilder.b();
        ((ListMessage) listBuilder.b).addAllSecondList(list);
        List list2 = ListUtils.toArrayList(this.presentFlags);
        listBuilder.b();
        ((ListMessage) listBuilder.b).addAllFirstList(list2);
        // Each revision with a non-null duration becomes a GeneratedOptions entry, with the
        // revision stored as pageCount and the seconds as fileSize.
        IntKeyMap valueMap = this.maxDurations;
        if (valueMap == null) {
            arrayList = null;
        } else {
            arrayList = new ArrayList(valueMap.count);
            for (Integer key : (Iterable<Integer>) valueMap.keySet()) {
                int keyValue = key.intValue();
                Long duration = (Long) valueMap.get(key);
                if (duration != null) {
                    ft4 optionsBuilder = GeneratedOptions.newBuilder();
                    optionsBuilder.b();
                    ((GeneratedOptions) optionsBuilder.b).setPageCount(keyValue);
                    long longValue = duration.longValue();
                    optionsBuilder.b();
                    ((GeneratedOptions) optionsBuilder.b).setFileSize(longValue);
                    arrayList.add((GeneratedOptions) optionsBuilder.d());
                }
            }
        }
        if (arrayList != null) {
            listBuilder.b();
            ((ListMessage) listBuilder.b).addAllThirdList(arrayList);
        }
        // Each revision becomes a SessionEntry. Its list is sorted in place, so the stored lists
        // stay sorted after the build.
        IntKeyMap valueMap2 = this.eventTimes;
        if (valueMap2 == null) {
            arrayList = Collections.EMPTY_LIST;
        } else {
            List arrayList2 = new ArrayList(valueMap2.count);
            for (Integer key : (Iterable<Integer>) valueMap2.keySet()) {
                ft4 entryBuilder = SessionEntry.newBuilder();
                entryBuilder.b();
                ((SessionEntry) entryBuilder.b).setIndex(key.intValue());
                List list3 = (List) valueMap2.get(key);
                if (list3 != null) {
                    Collections.sort(list3);
                    entryBuilder.b();
                    ((SessionEntry) entryBuilder.b).addAllValues(list3);
                }
                arrayList2.add((SessionEntry) entryBuilder.d());
            }
            arrayList = arrayList2;
        }
        listBuilder.b();
        ((ListMessage) listBuilder.b).addAllFourthList((List) arrayList);
        newBuilder.b();
        ((SessionProto) newBuilder.b).setConfig((ListMessage) listBuilder.d());
        return (SessionProto) newBuilder.d();
    }
}
