/*
 * Scans the first i slots of arr and, at the first null, passes a message naming that index to
 * ProtoSerializationDispatcher.throwNullPointer; i must not exceed the array length.
 */
package unnamed;

public abstract class NullChecks {

    public static void checkNonNullElements(int i, Object[] arr) {

        for (int j = 0; j < i; j++) {
            if (arr[j] == null) {
                ProtoSerializationDispatcher.throwNullPointer(TextJoin.appendInt(j, "at index ", new StringBuilder(9 + String.valueOf(j).length())));
                break;
            }
        }
    }
}
