/*
 * Immutable Hysteria2 outbound settings holding only a required port spec. equals, hashCode and
 * toString all delegate to that port spec, and protocol() reports ProtocolType.HYSTERIA2.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class Hysteria2Settings implements Outbound {
   public final PortSpec ports;

   public Hysteria2Settings(PortSpec ports) {
      // The null check lets hashCode call ports.hashCode() without a guard.
      Intrinsics.checkNotNullParameter(ports, "ports");
      this.ports = ports;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Hysteria2Settings)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.ports, ((Hysteria2Settings)other).ports);
      }
   }

   public int hashCode() {
      return this.ports.hashCode();
   }

   public String toString() {
      return "Hysteria2(ports=" + this.ports + ")";
   }

   @Override
   public ProtocolType protocol() {
      return ProtocolType.HYSTERIA2;
   }
}
