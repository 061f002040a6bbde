/*
 * When invoked with a CanonicalJsonBuilder, writes one WireGuard peer into it, validating and
 * normalizing each field along the way. Fields go in a fixed order: publicKey, an optional
 * preSharedKey, endpoint, an optional keepAlive, and allowedIPs when there are any. Error paths
 * carry the peer's index, for example outbound.settings.peers[2].endpoint. A failure partway
 * through leaves the fields already put in the builder.
 */
package app.pelverix;

import app.config.IpPrefix;
import app.config.RemoteEndpoint;
import app.config.SecretValue;
import app.config.UInt32Range;
import app.config.WireGuardPeer;
import app.key.CanonicalArrays;
import kotlin.Unit;
import app.result.ResultKt;
import app.text.StringsKt;
import util.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WireGuardPeerBuilder implements kotlin.jvm.functions.Function1 {
   public final WireGuardPeer peer;
   public final int index;

   public WireGuardPeerBuilder(WireGuardPeer peer, int index) {
      this.peer = peer;
      this.index = index;
   }

   @Override
   public final Object invoke(Object receiver) {
      CanonicalJsonBuilder builder = (CanonicalJsonBuilder) receiver;
      s4.d_2 portRange = OutboundValidator.PORT_RANGE;
      WireGuardPeer peer = this.peer;
      SecretValue publicKey = peer.publicKey;
      int index = this.index;

      // Keys pass through decodeWireGuardKey, so the stored text is the re-encoded 32-byte form
      // whichever spelling the peer used.
      builder.putString("publicKey", OutboundValidator.decodeWireGuardKey(publicKey.value, "outbound.settings.peers["+index+ "].publicKey"));
      SecretValue preSharedKey = peer.presharedKey;
      if (preSharedKey != null) {
         builder.putString("preSharedKey", OutboundValidator.decodeWireGuardKey(preSharedKey.value, "outbound.settings.peers["+index+"].preSharedKey"));
      }

      String field = "outbound.settings.peers["+ index+"].endpoint";
      RemoteEndpoint endpoint = OutboundValidator.validateEndpoint(peer.endpoint, field);
      String host = endpoint.host;
      boolean hasColon = StringsKt.contains(host, ':');
      int port = endpoint.port;
      StringBuilder endpointText;
      String separator;
      // Hosts containing ':' are IPv6 literals and get wrapped in brackets.
      if (hasColon) {
         endpointText = new StringBuilder("[");
         endpointText.append(host);
         separator = "]:";
      } else {
         endpointText = new StringBuilder();
         endpointText.append(host);
         separator = ":";
      }
      // Example: host 2001:db8::1 with port 51820 gives [2001:db8::1]:51820, while example.com
      // gives example.com:51820.
      builder.putString("endpoint", endpointText.append(separator).append(port).toString());

      UInt32Range keepAlive = peer.keepAlive;
      if (keepAlive != null) {
         int last = keepAlive.to;
         int first = keepAlive.from;
         // The range must be a single value no larger than Int.MAX_VALUE when read as unsigned.
         if (first != last || Integer.compare(0x80000000 ^ first, -1) > 0) {
            ResultKt.failWith(ValidationError.INVALID_WIREGUARD, "outbound.settings.peers[" + index + "].keepAlive");
            throw null;
         }

         // A single value, such as 25 to 25, is written as the number 25.
         builder.putUnsignedInt(first, "keepAlive");
      }

      List allowedIps = peer.allowedIps;
      // Every address is checked before the array is put, so one bad prefix stops the call before
      // allowedIPs is written. An empty list writes no field.
      if (!allowedIps.isEmpty()) {
         ArrayList addresses = new ArrayList(CollectionsKt.collectionSizeOrDefault(allowedIps, 10));
         Iterator it = allowedIps.iterator();

         while(it.hasNext()) {
            String address = ((IpPrefix)it.next()).value;
            OutboundValidator.validateCidr(address, "outbound.settings.peers["+ index+"].allowedIPs");
            addresses.add(address);
         }

         builder.put("allowedIPs", CanonicalArrays.of(addresses));
      }

      return Unit.INSTANCE;
   }
}
