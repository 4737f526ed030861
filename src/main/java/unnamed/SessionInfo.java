/*
 * Immutable value type for one session event, holding the session and first-session IDs, a session
 * index, a microsecond timestamp, a data-collection status, an installation ID and an
 * authentication token. equals compares every field, and hashCode and toString cover the same
 * seven fields.
 */
package unnamed;

public final class SessionInfo {
    public final CollectionStatus dataCollectionStatus;
    public final String firebaseAuthenticationToken;
    public final String firebaseInstallationId;
    public final String firstSessionId;
    public final long eventTimestampUs;
    public final String sessionId;
    public final int sessionIndex;

    /**
     * Arguments go, in order, to sessionId, firstSessionId, sessionIndex, eventTimestampUs,
     * dataCollectionStatus, firebaseInstallationId and firebaseAuthenticationToken, which differs
     * from the field declaration order.
     */
    public SessionInfo(String str, String str2, int i, long j, CollectionStatus dataCollectionStatus, String str3, String str4) {
        this.sessionId = str;
        this.firstSessionId = str2;
        this.sessionIndex = i;
        this.eventTimestampUs = j;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = str3;
        this.firebaseAuthenticationToken = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SessionInfo) {
            SessionInfo sessionInfo = (SessionInfo) obj;
            // The ID, first-ID and token strings are compared with null-tolerant areEqual;
            // dataCollectionStatus and firebaseInstallationId are compared through this object's
            // equals, so this object needs non-null values in those two fields.
            return RuntimeChecks.areEqual(this.sessionId, sessionInfo.sessionId) && RuntimeChecks.areEqual(this.firstSessionId, sessionInfo.firstSessionId) && this.sessionIndex == sessionInfo.sessionIndex && this.eventTimestampUs == sessionInfo.eventTimestampUs && this.dataCollectionStatus.equals(sessionInfo.dataCollectionStatus) && this.firebaseInstallationId.equals(sessionInfo.firebaseInstallationId) && RuntimeChecks.areEqual(this.firebaseAuthenticationToken, sessionInfo.firebaseAuthenticationToken);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order: sessionId's hash times 31, then firstSessionId, sessionIndex,
        // eventTimestampUs, dataCollectionStatus, a further multiply by 31,
        // firebaseInstallationId, and finally the token's hash. The token, sessionId and
        // dataCollectionStatus need to be non-null, since hashCode is called on each directly.
        return this.firebaseAuthenticationToken.hashCode() + StringFormatter.combineString((this.dataCollectionStatus.hashCode() + PathJoinUtils.combineLong(StringFormatter.combineInt(this.sessionIndex, StringFormatter.combineString(this.sessionId.hashCode() * 31, 31, this.firstSessionId), 31), 31, this.eventTimestampUs)) * 31, 31, this.firebaseInstallationId);
    }

    @Override
    public final String toString() {
        return "SessionInfo(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", eventTimestampUs=" + this.eventTimestampUs + ", dataCollectionStatus=" + this.dataCollectionStatus + ", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken=" + this.firebaseAuthenticationToken + ')';
    }
}
