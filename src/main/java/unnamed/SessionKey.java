/*
 * A value key combining two NodePaths and a session UUID. Equality requires all three to match,
 * and the hash mixes all three.
 */
package unnamed;

import android.text.TextUtils;

import java.util.UUID;

public final class SessionKey {
  public final NodePath first;
  public final NodePath second;
  public final UUID sessionId;

  public SessionKey(NodePath first, NodePath second, UUID sessionId) {
    this.first = first;
    this.second = second;
    this.sessionId = sessionId;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SessionKey) {
      SessionKey other = (SessionKey) o;
      if (this.first.equals(other.first) && this.second.equals(other.second) && this.sessionId.equals(other.sessionId)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each part is xored and then multiplied by 1000003, with int overflow wrapping, so the order
    // of the parts affects the result.
    int hash = (((this.first.hashCode() ^ 1000003) * 1000003) ^ this.second.hashCode()) * 1000003;
    return (this.sessionId.hashCode() ^ hash) * 1000003;
  }

  @Override
  public final String toString() {
    NodePath path = this.first;
    // Only the first path is printed, its elements joined with " -> "; the second path and the
    // session id are left out.
    return TextUtils.join(" -> ", path);
  }
}
