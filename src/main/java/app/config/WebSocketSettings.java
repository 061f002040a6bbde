/*
 * Immutable WebSocket stream settings: a required path, an optional host, a header list and
 * heartbeat settings. copy derives a new instance, taking path and host from either the source or
 * the arguments per mask bit, and always keeps the source heartbeat values. equals and hashCode
 * cover all five fields, while toString hides them.
 */
package app.config;

import app.core.DebugFormat;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WebSocketSettings implements StreamSettings {
   public final String path;
   public final String host;
   public final List headers;
   public final boolean heartbeatEnabled;
   public final Integer heartbeatPeriod;

   public WebSocketSettings(String path, String host, List headers, boolean heartbeatEnabled, Integer heartbeatPeriod) {
      Intrinsics.checkNotNullParameter(path, "path");
      this.path = path;
      this.host = host;
      this.headers = headers;
      this.heartbeatEnabled = heartbeatEnabled;
      this.heartbeatPeriod = heartbeatPeriod;
   }

   // Bits 1 and 2 of mask take path and host from source; headers are always the given ones.
   public static WebSocketSettings copy(WebSocketSettings source, String path, String host, List headers, int mask) {
      // Example: mask 1 keeps the source path and uses the given host, and mask 2 does the
      // reverse; mask 3 keeps both, so only the headers change.
      String newPath = (mask & 1) != 0 ? source.path : path;
      String newHost = (mask & 2) != 0 ? source.host : host;
      boolean heartbeatEnabled = source.heartbeatEnabled;
      Integer heartbeatPeriod = source.heartbeatPeriod;
      // The null check runs on the chosen path, so a null path argument passes when bit 1 selects
      // the source path.
      Intrinsics.checkNotNullParameter(newPath, "path");
      return new WebSocketSettings(newPath, newHost, headers, heartbeatEnabled, heartbeatPeriod);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WebSocketSettings)) {
         return false;
      } else {
         WebSocketSettings that = (WebSocketSettings)other;
         if (!Intrinsics.areEqual(this.path, that.path)) {
            return false;
         } else if (!Intrinsics.areEqual(this.host, that.host)) {
            return false;
         } else if (!Intrinsics.areEqual(this.headers, that.headers)) {
            return false;
         } else if (this.heartbeatEnabled != that.heartbeatEnabled) {
            return false;
         } else {
            return Intrinsics.areEqual(this.heartbeatPeriod, that.heartbeatPeriod);
         }
      }
   }

   public int hashCode() {
      int result = this.path.hashCode() * 31;
      String host = this.host;
      result = (result + (host == null ? 0 : host.hashCode())) * 31;
      // Headers go through DebugFormat.mixHash and the heartbeat flag through
      // DebugFormat.mixBoolean, while host and heartbeatPeriod add 0 when null.
      result = DebugFormat.mixBoolean(DebugFormat.mixHash(this.headers, result, 31), 31, this.heartbeatEnabled);
      Integer heartbeatPeriod = this.heartbeatPeriod;
      return result + (heartbeatPeriod != null ? heartbeatPeriod.hashCode() : 0);
   }

   public String toString() {
      return "WebSocket(details=<redacted>)";
   }
}
