/*
 * Immutable gRPC stream settings: a required service name, an optional authority, timeouts, window
 * size and user agent, and two flags. The four-argument constructor fills the optional fields with
 * null and permitWithoutStream with false, then delegates to the full constructor. equals and
 * hashCode cover every field, while toString reveals only multiMode.
 */
package app.config;

import app.core.DebugFormat;
import kotlin.jvm.internal.Intrinsics;

public final class GrpcSettings implements StreamSettings {
   public final String serviceName;
   public final String authority;
   public final boolean multiMode;
   public final Integer idleTimeout;
   public final Integer healthCheckTimeout;
   public final boolean permitWithoutStream;
   public final Integer initialWindowsSize;
   public final String userAgent;

   public GrpcSettings(String serviceName, String authority, boolean multiMode, Integer idleTimeout, Integer healthCheckTimeout, boolean permitWithoutStream, Integer initialWindowsSize, String userAgent) {
      // serviceName is the one field checked for null, and hashCode relies on that when it calls
      // serviceName.hashCode() without a guard.
      Intrinsics.checkNotNullParameter(serviceName, "serviceName");
      this.serviceName = serviceName;
      this.authority = authority;
      this.multiMode = multiMode;
      this.idleTimeout = idleTimeout;
      this.healthCheckTimeout = healthCheckTimeout;
      this.permitWithoutStream = permitWithoutStream;
      this.initialWindowsSize = initialWindowsSize;
      this.userAgent = userAgent;
   }

   // Bit 4 of defaults resets multiMode to false; the remaining settings stay unset.
   public GrpcSettings(int defaults, String serviceName, String authority, boolean multiMode) {
      // Only the bit with value 4 is tested: defaults 4 with multiMode true yields false, while
      // defaults 0 or 1 keeps the caller's value.
      this(serviceName, authority, (defaults & 4) != 0 ? false : multiMode, null, null, false, null, null);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GrpcSettings)) {
         return false;
      } else {
         GrpcSettings that = (GrpcSettings)other;
         if (!Intrinsics.areEqual(this.serviceName, that.serviceName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.authority, that.authority)) {
            return false;
         } else if (this.multiMode != that.multiMode) {
            return false;
         } else if (!Intrinsics.areEqual(this.idleTimeout, that.idleTimeout)) {
            return false;
         } else if (!Intrinsics.areEqual(this.healthCheckTimeout, that.healthCheckTimeout)) {
            return false;
         } else if (this.permitWithoutStream != that.permitWithoutStream) {
            return false;
         } else if (!Intrinsics.areEqual(this.initialWindowsSize, that.initialWindowsSize)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.userAgent, that.userAgent);
         }
      }
   }

   public int hashCode() {
      // Each nullable field adds 0 when null, and the running value is multiplied by 31 before the
      // next field; the two booleans go through DebugFormat.mixBoolean together with the running
      // value and 31.
      int result = this.serviceName.hashCode() * 31;
      String authority = this.authority;
      result = DebugFormat.mixBoolean((result + (authority == null ? 0 : authority.hashCode())) * 31, 31, this.multiMode);
      Integer value = this.idleTimeout;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      value = this.healthCheckTimeout;
      result = DebugFormat.mixBoolean((result + (value == null ? 0 : value.hashCode())) * 31, 31, this.permitWithoutStream);
      value = this.initialWindowsSize;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      String userAgent = this.userAgent;
      return result + (userAgent != null ? userAgent.hashCode() : 0);
   }

   public String toString() {
      // Only multiMode is printed; every other field stays behind the fixed marker.
      return "Grpc(details=<redacted>, multiMode=" + this.multiMode + ")";
   }
}
