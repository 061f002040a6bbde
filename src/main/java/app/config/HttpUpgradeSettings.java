/*
 * Immutable HTTP upgrade stream settings with a required path, an optional host, a header list and
 * a multiMode flag. copy builds a new instance from an existing one, choosing per mask bit whether
 * path and host come from the source or from the arguments. multiMode is always carried over from
 * the source.
 */
package app.config;

import app.core.DebugFormat;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HttpUpgradeSettings implements StreamSettings {
   public final String path;
   public final String host;
   public final List headers;
   public final boolean multiMode;

   public HttpUpgradeSettings(String path, String host, List headers, boolean multiMode) {
      Intrinsics.checkNotNullParameter(path, "path");
      this.path = path;
      this.host = host;
      this.headers = headers;
      this.multiMode = multiMode;
   }

   // Bits 1 and 2 of mask take path and host from source; headers are always the given ones.
   public static HttpUpgradeSettings copy(HttpUpgradeSettings source, String path, String host, List headers, int mask) {
      if ((mask & 1) != 0) {
         // Example: mask 3 keeps both the source path and the source host, so only headers change;
         // mask 0 uses every given argument.
         path = source.path;
      }

      String newHost = (mask & 2) != 0 ? source.host : host;
      boolean multiMode = source.multiMode;
      // The check runs after the choice, so a null path argument is accepted when bit 1 supplies
      // the source path.
      Intrinsics.checkNotNullParameter(path, "path");
      return new HttpUpgradeSettings(path, newHost, headers, multiMode);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HttpUpgradeSettings)) {
         return false;
      } else {
         HttpUpgradeSettings that = (HttpUpgradeSettings)other;
         if (!Intrinsics.areEqual(this.path, that.path)) {
            return false;
         } else if (!Intrinsics.areEqual(this.host, that.host)) {
            return false;
         } else if (!Intrinsics.areEqual(this.headers, that.headers)) {
            return false;
         } else {
            return this.multiMode == that.multiMode;
         }
      }
   }

   public int hashCode() {
      int result = this.path.hashCode() * 31;
      String host = this.host;
      result = (result + (host == null ? 0 : host.hashCode())) * 31;
      result = DebugFormat.mixHash(this.headers, result, 31);
      // multiMode adds 1231 when true and 1237 when false, per Boolean.hashCode.
      return Boolean.hashCode(this.multiMode) + result;
   }

   public String toString() {
      return "HttpUpgrade(details=<redacted>)";
   }
}
