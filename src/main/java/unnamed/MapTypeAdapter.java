/*
 * Encodes a Map as a flat run of alternating key and value elements, using KeyAdapter for keys and
 * the given valueAdapter for values. write gives each entry, in entry-set order, index 2n to the
 * key and 2n+1 to the value. read walks the indices that the ReadContext returns, requires each
 * value index to be exactly one past its key, and gathers entries into a LinkedHashMap that keeps
 * arrival order. Both directions open and close a map scope around the entries.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapTypeAdapter implements Codec {
    public final Codec valueAdapter;
    public final KeyAdapter keyAdapter;

    public MapTypeAdapter(Codec valueCodec) {
        Slots key = Slots.KEY;
        this.valueAdapter = valueCodec;
        this.keyAdapter = new KeyAdapter(Slots.ROOT, valueCodec.getKeyType());
    }

    public Object read(ReadContext readContext) {
        readContext.getClass();
        readContext.getClass();

        AbstractMap abstractMap = new LinkedHashMap();
        // size is taken from the new, empty map, so it is always 0 and keyIndex equals the index
        // returned by nextIndex.
        int size = abstractMap.size() * 2;

        // getKeyType returns keyAdapter, so open, nextIndex and close all receive the same
        // descriptor.
        ReadContext beginMap = readContext.open(this.getKeyType());
        while (true) {
            int typeDecision = beginMap.nextIndex(this.getKeyType());

            // An index of -1 from nextIndex means no more entries.
            if (typeDecision == -1) {
                break;
            }

            int keyIndex = typeDecision + size;

            Map map = abstractMap;
            Object readValue = beginMap.readValue(this.keyAdapter, keyIndex, Slots.KEY, null);

            int valueIndex = beginMap.nextIndex(this.keyAdapter);

            // For a key at index 4 the value must come back as 5; any other index is reported
            // through ErrorLogger.fail.
            if (valueIndex == keyIndex + 1) {
                // If the key is already present and the value kind is not an ObjectType, the
                // earlier value from MapBuilder.getExisting is handed to readValue. Otherwise the
                // value is read fresh. Either way, put replaces the earlier entry for a duplicate
                // key.
                map.put(
                        readValue,
                        (!map.containsKey(readValue) || this.valueAdapter.getKeyType().getKind() instanceof ObjectType)
                                ? beginMap.readValue(this.keyAdapter, valueIndex, this.valueAdapter, null)
                                : beginMap.readValue(
                                this.keyAdapter,
                                valueIndex,
                                this.valueAdapter,
                                MapBuilder.getExisting(map, readValue)
                        )
                );
                continue;
            }

            ErrorLogger.fail(
                    HashCombiner2.formatMessage(
                            "Value must follow key in a map, index for key: ",
                            keyIndex,
                            valueIndex,
                            ", returned index for value: "
                    )
            );
        }

        beginMap.close(this.getKeyType());

        return abstractMap;
    }

    @Override
    public final void write(WriteContext writeContext, Object obj) {
        Map map = (Map) obj;
        map.getClass();
        map.size();
        KeyAdapter keyAdapter = this.keyAdapter;
        keyAdapter.getClass();
        WriteContext beginMap = writeContext.beginMap(keyAdapter);
        Map entries = (Map) obj;
        entries.getClass();
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            // valueIndex is taken before i advances by 2, so entry n writes its key at 2n and its
            // value at 2n+1; the third entry, for example, uses 4 and 5.
            int valueIndex = i + 1;
            beginMap.writeField(this.keyAdapter, i, Slots.KEY, key);
            i += 2;
            beginMap.writeField(this.keyAdapter, valueIndex, this.valueAdapter, value);
        }
        beginMap.endMap(this.keyAdapter);
    }

    @Override
    public final TypeDescriptor getKeyType() {
        return this.keyAdapter;
    }
}
