/*
 * Immutable settings for the HTTP outbound: optional credentials, a required header list, an
 * optional level and an optional email. protocol() reports ProtocolType.HTTP, and equals, hashCode
 * and toString each cover all four fields.
 */
package app.config;

import app.core.DebugFormat;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HttpSettings implements Outbound {
   public final UserPassword credentials;
   public final List headers;
   public final UInt32Value level;
   public final SecretValue email;

   public HttpSettings(UserPassword credentials, List headers, UInt32Value level, SecretValue email) {
      // Only headers is checked for null; hashCode passes it straight to DebugFormat.mixHash.
      Intrinsics.checkNotNullParameter(headers, "headers");
      this.credentials = credentials;
      this.headers = headers;
      this.level = level;
      this.email = email;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HttpSettings)) {
         return false;
      } else {
         HttpSettings that = (HttpSettings)other;
         if (!Intrinsics.areEqual(this.credentials, that.credentials)) {
            return false;
         } else if (!Intrinsics.areEqual(this.headers, that.headers)) {
            return false;
         } else if (!Intrinsics.areEqual(this.level, that.level)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.email, that.email);
         }
      }
   }

   public int hashCode() {
      UserPassword credentials = this.credentials;
      int result = (credentials == null ? 0 : credentials.hashCode()) * 31;
      result = DebugFormat.mixHash(this.headers, result, 31);
      UInt32Value level = this.level;
      // The level contributes its raw int (Integer.hashCode returns the value itself), and the
      // email contributes the hash of its value field rather than SecretValue's own hashCode; a
      // null in either adds 0.
      result = (result + (level == null ? 0 : Integer.hashCode(level.value))) * 31;
      SecretValue email = this.email;
      return result + (email != null ? email.value.hashCode() : 0);
   }

   public String toString() {
      // Every field, credentials and email included, is printed through its own toString.
      return "Http(credentials=" + this.credentials + ", headers=" + this.headers + ", level=" + this.level + ", email=" + this.email + ")";
   }

   @Override
   public ProtocolType protocol() {
      return ProtocolType.HTTP;
   }
}
