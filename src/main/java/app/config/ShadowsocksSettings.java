/*
 * Immutable Shadowsocks outbound settings: a method, a password, a uot flag and an optional uot
 * version. protocol() reports ProtocolType.SHADOWSOCKS. equals, hashCode and toString each cover
 * all four fields.
 */
package app.config;

import app.core.DebugFormat;
import common.IteratorExceptions;
import kotlin.jvm.internal.Intrinsics;

public final class ShadowsocksSettings implements Outbound {
   public final LongContinuationB method;
   public final SecretValue password;
   public final boolean uotEnabled;
   public final Integer uotVersion;

   public ShadowsocksSettings(LongContinuationB method, SecretValue password, boolean uotEnabled, Integer uotVersion) {
      this.method = method;
      this.password = password;
      this.uotEnabled = uotEnabled;
      this.uotVersion = uotVersion;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShadowsocksSettings)) {
         return false;
      } else {
         ShadowsocksSettings that = (ShadowsocksSettings)other;
         // method is compared with ==, by identity.
         if (this.method != that.method) {
            return false;
         } else if (!Intrinsics.areEqual(this.password, that.password)) {
            return false;
         } else if (this.uotEnabled != that.uotEnabled) {
            return false;
         } else {
            return Intrinsics.areEqual(this.uotVersion, that.uotVersion);
         }
      }
   }

   public int hashCode() {
      // method and password.value are dereferenced with no null guard, so hashCode needs both set,
      // although equals tolerates nulls; only uotVersion falls back to 0.
      int result = this.method.hashCode() * 31;
      result = DebugFormat.mixBoolean(IteratorExceptions.mixHash(this.password.value, result, 31), 31, this.uotEnabled);
      Integer uotVersion = this.uotVersion;
      return result + (uotVersion == null ? 0 : uotVersion.hashCode());
   }

   public String toString() {
      // The password is printed through SecretValue's own toString.
      return "Shadowsocks(method=" + this.method + ", password=" + this.password + ", uot=" + this.uotEnabled + ", uotVersion=" + this.uotVersion + ")";
   }

   @Override
   public ProtocolType protocol() {
      return ProtocolType.SHADOWSOCKS;
   }
}
