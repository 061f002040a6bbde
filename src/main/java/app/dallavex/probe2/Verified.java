/*
 * Successful HTTPS probe outcome that holds the HTTP status code and the latency in milliseconds;
 * ProbeController treats it as verified only for latency 1 to 9998 ms and status 200 to 399, and
 * otherwise reports TRANSPORT.
 */
package app.dallavex.probe2;

public final class Verified implements ResponseUtils {
   public final long latencyMs;
   public final int statusCode;

   /**
    * Takes the status before the latency, the reverse of the field order.
    */
   public Verified(int statusCode, long latencyMs) {
      super();
      this.latencyMs = latencyMs;
      this.statusCode = statusCode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Verified)) {
         return false;
      } else if (this.latencyMs != ((Verified) other).latencyMs) {
         return false;
      } else {
         return this.statusCode == ((Verified) other).statusCode;
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.latencyMs) * 31 + Integer.hashCode(this.statusCode);
   }

   @Override
   public final String toString() {
      return "Verified(latencyMs=" + this.latencyMs + ", statusCode=" + this.statusCode + ")";
   }
}
