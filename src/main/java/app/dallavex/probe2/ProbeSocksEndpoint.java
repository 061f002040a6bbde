/*
 * Host and port pair that ProbeController builds from the request's listen address and hands to
 * the HTTPS probe as the endpoint to connect through; equality and the hash use both fields.
 */
package app.dallavex.probe2;

import java.util.Objects;

public final class ProbeSocksEndpoint {
   public final String host;
   public final int port;

   public ProbeSocksEndpoint(String host, int port) {
      super();
      this.host = host;
      this.port = port;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProbeSocksEndpoint)) {
         return false;
      } else if (!Objects.equals(this.host, ((ProbeSocksEndpoint) other).host)) {
         return false;
      } else {
         return this.port == ((ProbeSocksEndpoint) other).port;
      }
   }

   @Override
   public final int hashCode() {
      // Unlike equals, this needs a non-null host.
      return this.host.hashCode() * 31 + Integer.hashCode(this.port);
   }

   @Override
   public final String toString() {
      return new StringBuilder("ProbeSocksEndpoint(host=").append(this.host).append(", port=").append(this.port).append(")").toString();
   }
}
