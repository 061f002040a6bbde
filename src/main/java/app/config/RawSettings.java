/*
 * Stream settings for raw transport with a single acceptProxyProtocol flag, which the no-argument
 * constructor leaves false. Equality and hashing depend only on that flag.
 */
package app.config;

public final class RawSettings implements StreamSettings {
   public final boolean acceptProxyProtocol;

   public RawSettings(boolean acceptProxyProtocol) {
      this.acceptProxyProtocol = acceptProxyProtocol;
   }

   public RawSettings() {
      this(false);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RawSettings)) {
         return false;
      } else {
         RawSettings that = (RawSettings)other;
         return this.acceptProxyProtocol == that.acceptProxyProtocol;
      }
   }

   public int hashCode() {
      // Yields 1231 for true and 1237 for false.
      return Boolean.hashCode(this.acceptProxyProtocol);
   }

   public String toString() {
      return "Raw(acceptProxyProtocol=" + this.acceptProxyProtocol + ")";
   }
}
