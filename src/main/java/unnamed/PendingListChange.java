/*
 * Mutable record of one queued list update: a type code, a start position, a count and an optional
 * payload. The codes that toString names are 1 add, 2 rm, 4 up and 8 mv.
 */
package unnamed;

public final class PendingListChange {
    public int changeType;
    public int itemCount;
    public int positionStart;
    public Object payload;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingListChange)) {
            return false;
        }
        PendingListChange pendingListChange = (PendingListChange) obj;
        int i = changeType;
        if (i != pendingListChange.changeType) {
            return false;
        }
        // A move of one place matches its mirror image. For example, a move with positionStart 3
        // and itemCount 4 equals one with positionStart 4 and itemCount 3, and payloads are then
        // not compared.
        if (i == 8 && Math.abs(itemCount - positionStart) == 1 && itemCount == pendingListChange.positionStart && positionStart == pendingListChange.itemCount) {
            return true;
        }
        if (itemCount != pendingListChange.itemCount || positionStart != pendingListChange.positionStart) {
            return false;
        }
        Object ownPayload = payload;
        Object otherPayload = pendingListChange.payload;
        // Payloads compare null-safely, so two null payloads are equal.
        return (ownPayload != null ? ownPayload.equals(otherPayload) : otherPayload == null);
    }

    @Override
    public final int hashCode() {
        return ((changeType * 31) + positionStart) * 31 + itemCount;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Example output: 1b2c3d[mv,s:4c:3,p:null], with the identity hash in hex first. Code 3
        // and unknown codes print as ??.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("[");
        int i = changeType;
        String fallback = "??";
        Object name;
        switch (i) {
            case 1:
                name = "add";
                break;
            case 2:
                name = "rm";
                break;
            case 3:
            default:
                name = fallback;
                break;
            case 4:
                name = "up";
                break;
            case 8:
                name = "mv";
                break;
        }
        sb.append(name);
        sb.append(",s:");
        sb.append(positionStart);
        sb.append("c:");
        sb.append(itemCount);
        sb.append(",p:");
        sb.append(payload);
        sb.append("]");
        return sb.toString();
    }
}
