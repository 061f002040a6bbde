/*
 * Immutable value holding a WireGuard interface, a peer list and AmneziaWG 3 parameters, reported
 * as ProtocolType.AMNEZIA_WG_3 by protocol(); equals compares all three fields and toString hides
 * them behind a fixed marker.
 */
package app.config;

import app.core.DebugFormat;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AmneziaWg3Settings implements Outbound {
   public final WireGuardInterface wireGuard;
   public final List peers;
   public final AmneziaWg3Parameters parameters;

   public AmneziaWg3Settings(WireGuardInterface wireGuard, List peers, AmneziaWg3Parameters parameters) {
      this.wireGuard = wireGuard;
      this.peers = peers;
      this.parameters = parameters;
   }

   @Override
   public ProtocolType protocol() {
      return ProtocolType.AMNEZIA_WG_3;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AmneziaWg3Settings)) {
         return false;
      } else {
         AmneziaWg3Settings that = (AmneziaWg3Settings)other;
         // areEqual treats two nulls as equal, so equals accepts null fields, while hashCode below
         // does not.
         if (!Intrinsics.areEqual(this.wireGuard, that.wireGuard)) {
            return false;
         } else if (!Intrinsics.areEqual(this.peers, that.peers)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.parameters, that.parameters);
         }
      }
   }

   public int hashCode() {
      // wireGuard and parameters are dereferenced directly, so hashCode throws on a null in
      // either, even though the constructor stores them without a check.
      int result = this.wireGuard.hashCode() * 31;
      result = DebugFormat.mixHash(this.peers, result, 31);
      return this.parameters.hashCode() + result;
   }

   public String toString() {
      return "AmneziaWg3(details=<redacted>)";
   }
}
