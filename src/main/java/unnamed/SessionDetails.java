/*
 * Wraps one session id string as a value: equality goes through EqualityUtils.areEqual on the ids,
 * and hashCode and toString are both derived from the id.
 */
package unnamed;

/** Value holder for a session id. */
public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) { this.sessionId = sessionId; }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionDetails)) {
            return false;
        }
        SessionDetails other = (SessionDetails) o;
        if (!EqualityUtils.areEqual(sessionId, other.sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null sessionId makes this throw NullPointerException, so hashing needs a non-null id.
        return sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + sessionId + ")";
    }
}
