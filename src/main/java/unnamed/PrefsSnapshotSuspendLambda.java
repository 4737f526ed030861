/*
 * Merges a SharedPreferences snapshot into an AttributeMap without overwriting what the map
 * already holds. invoke builds a fresh instance from its two arguments and runs invokeSuspend at
 * once. That step filters the stored preferences to the snapshot's key set, copies set values, and
 * drops keys already named in the map. It then turns each remaining value of a supported type into
 * a PrefKey entry and returns a new AttributeMap built from the merged result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PrefsSnapshotSuspendLambda extends SuspendLambda2 implements Function3 {
    public PrefsSnapshot source;
    public AttributeMap values;

    public PrefsSnapshotSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PrefsSnapshot prefsSnapshot = (PrefsSnapshot) obj;
        AttributeMap attributeMap = (AttributeMap) obj2;
        PrefsSnapshotSuspendLambda prefsSnapshotSuspendLambda = new PrefsSnapshotSuspendLambda(3, (Continuation) obj3);
        prefsSnapshotSuspendLambda.source = prefsSnapshot;
        prefsSnapshotSuspendLambda.values = attributeMap;
        return prefsSnapshotSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure; otherwise the argument is not used.
        ResultKt.throwOnFailure(obj);
        PrefsSnapshot prefsSnapshot = this.source;
        AttributeMap attributeMap = this.values;
        Iterable existingKeys = (Iterable) attributeMap.getAttributes().keySet();
        // Names of keys already in the map; entries with these names are skipped later, so
        // existing values win over stored preferences.
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(existingKeys, 10));
        for (PrefKey prefKey : (Iterable<PrefKey>) existingKeys) {
            arrayList.add(prefKey.name);
        }
        Map<String, ?> all = prefsSnapshot.sharedPreferences.getAll();
        // A null map from getAll fails here with NullPointerException.
        all.getClass();
        // Keep only the selected keys; every key when no key set is given
        LinkedHashMap filteredMap = new LinkedHashMap();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String key = (String) entry.getKey();
            Set keys = prefsSnapshot.keys;
            boolean selected = true;
            if (keys != null) {
                selected = keys.contains(key);
            }
            if (selected) {
                filteredMap.put(entry.getKey(), entry.getValue());
            }
        }
        // Set values are replaced by copies
        LinkedHashMap copiedMap = new LinkedHashMap(MapUtils.mapCapacity(filteredMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) filteredMap.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Set) {
                value = IterableUtils.toSet((Iterable) value);
            }
            copiedMap.put(key, value);
        }
        // Example: map holds theme; preferences hold theme="dark" and size=3; keys is null; only
        // size survives this step.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) copiedMap.entrySet()) {
            if (!arrayList.contains((String) entry.getKey())) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        // Works on a new LinkedHashMap copied from the original attributes, so the map behind
        // attributeMap is not written to.
        AttributeMap attributeMap2 = new AttributeMap(new LinkedHashMap(attributeMap.getAttributes()), false);
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String str = (String) entry2.getKey();
            Object value = entry2.getValue();
            // Only Boolean, Float, Integer, Long, String and Set values are added; a value of any
            // other type is dropped without error.
            if (value instanceof Boolean) {
                str.getClass();
                attributeMap2.put(new PrefKey(str), value);
            } else if (value instanceof Float) {
                str.getClass();
                attributeMap2.put(new PrefKey(str), value);
            } else if (value instanceof Integer) {
                str.getClass();
                attributeMap2.put(new PrefKey(str), value);
            } else if (value instanceof Long) {
                str.getClass();
                attributeMap2.put(new PrefKey(str), value);
            } else if (value instanceof String) {
                str.getClass();
                attributeMap2.put(new PrefKey(str), value);
            } else if (value instanceof Set) {
                str.getClass();
                attributeMap2.put(new PrefKey(str), (Set) value);
            }
        }
        // The result wraps yet another copy of the merged attributes, built with true where the
        // working map used false.
        return new AttributeMap(new LinkedHashMap(attributeMap2.getAttributes()), true);
    }
}
