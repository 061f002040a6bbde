/*
 * Identifies a network by its kind together with a numeric handle. Equality and hash use only
 * those two fields.
 */
package app.dallavex.netprobe;

import app.ondemand.NetworkKind;

public final class OnDemandNetworkIdentity {
  public final NetworkKind kind;
  public final long networkHandle;
  public final String key;

  public OnDemandNetworkIdentity(NetworkKind kind, long networkHandle) {
    this.kind = kind;
    this.networkHandle = networkHandle;
    // key joins the kind's enum name and the handle with a colon. For example, a kind named A with
    // handle 42 gives "A:42". It is derived from the two fields, so equal identities always have
    // equal keys.
    key = kind.name() + ":" + networkHandle;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof OnDemandNetworkIdentity)) {
      return false;
    }
    OnDemandNetworkIdentity other = (OnDemandNetworkIdentity) obj;
    return this.kind == other.kind && this.networkHandle == other.networkHandle;
  }

  @Override
  public final int hashCode() {
    // Computed as 31 times the kind's hash plus the handle's hash.
    return Long.hashCode(this.networkHandle) + (this.kind.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "OnDemandNetworkIdentity(kind=" + this.kind + ", networkHandle=" + this.networkHandle + ")";
  }
}
