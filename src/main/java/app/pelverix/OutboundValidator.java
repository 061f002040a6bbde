/*
 * Static checks and normalizers used while building outbound configuration: UUIDs, ports, hosts,
 * IPv4 and IPv6 literals, CIDR blocks and WireGuard keys. Each rejection calls ResultKt.failWith
 * with a ValidationError and a dotted field path such as outbound.settings.id, followed by throw
 * null, so control never continues past a failed check. Normalizers return the cleaned value for
 * callers to write through CanonicalJsonBuilder. The last block exposes several members again
 * under other names.
 */
package app.pelverix;

import app.cache.ValueConverter;
import app.config.RemoteEndpoint;
import app.core.DebugFormat;
import kotlin.Result.Failure;
import app.result.ResultKt;
import app.settings.TextTransformLambda;
import app.text.NumberParser;
import app.text.PatternMatcher;
import app.text.StringsKt;
import util.ArrayUtils;

import java.net.IDN;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

public final class OutboundValidator {
   /**
    * Built from 1, 65535 and 1. validateEndpoint rejects any port below its first field or above
    * its last field.
    */
   public static final s4.d_2 PORT_RANGE = new s4.d_2(1, 65535, 1);
   public static final PatternMatcher UUID_PATTERN = new PatternMatcher("");
   public static final PatternMatcher HEX_PATTERN = new PatternMatcher("");
   public static final PatternMatcher BASE64_PATTERN = new PatternMatcher("");

   /**
    * Rejects raw when it fails UUID_PATTERN, then lowercases with Locale.ROOT so the result does
    * not depend on the device locale; an upper-case UUID comes back all lower-case.
    */
   public static String normalizeUuid(String raw) {
      if (!UUID_PATTERN.matches(raw)) {
         ResultKt.failWith(ValidationError.INVALID_UUID, "outbound.settings.id");
         throw null;
      } else {
         String normalized = raw.toLowerCase(Locale.ROOT);

         return normalized;
      }
   }

   /**
    * Writes the endpoint's host and port without any check of its own; putInt takes the value
    * before the name.
    */
   public static void putEndpoint(CanonicalJsonBuilder builder, RemoteEndpoint endpoint) {
      builder.putString("address", endpoint.host);
      builder.putInt(endpoint.port, "port");
   }

   /**
    * Accepts only exactly four parts. Each part must be non-empty, made only of characters
    * Character.isDigit accepts, parse to a number that passes octetRange.contains for the bounds 0
    * and 255, and have no leading zero unless it is exactly "0". So "0" passes while "00" and
    * "010" fail.
    */
   public static boolean isIpv4Address( String address) {
      List parts = StringsKt.split(address, new char[]{});
      if (parts.size() == 4) {
         if (!parts.isEmpty()) {
            for (String part : (List<String>) parts) {
               if (part.length() > 0) {
                  for (int i = 0; i < part.length(); i++) {
                     if (!Character.isDigit(part.charAt(i))) {
                        return false;
                     }
                  }

                  s4.d_2 octetRange = new s4.d_2(0, 255, 1);
                  Integer octet = NumberParser.toIntOrNull(part);
                  if (octet != null && octetRange.contains(octet) && (part.equals("0") || !StringsKt.startsWith(part, '0'))) {
                     continue;
                  }

                  return false;
               }

               return false;
            }
         }

         return true;
      }

      return false;
   }

   /**
    * Requires a ':' and refuses '%', so an address with a zone suffix fails. After that, any
    * exception from InetAddress.getByName, or a result that is not an Inet6Address, gives false.
    */
   public static boolean isIpv6Address(String value) {
      if (StringsKt.contains(value, ':') && !StringsKt.contains(value, '%')) {
         Object result;
         try {
            result = InetAddress.getByName(value) instanceof Inet6Address;
         } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
         }

         Boolean fallback = Boolean.FALSE;
         if ((Boolean)(result instanceof Failure ? fallback : result)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Accepts a key in hex or base64 and returns it re-encoded from its bytes, so both spellings of
    * the same key give the same text. The decoded length must be exactly 32 bytes, otherwise
    * INVALID_WIREGUARD is reported under contextMessage. Blank input, and hex containing a pair
    * that fails to parse, both end as null and fail that check.
    */
   public static String decodeWireGuardKey(String value, String contextMessage) {
      byte[] decoded;
      if (HEX_PATTERN.matches(value)) {
         Object result;
         try {
            // Two hex characters make one byte. 64 characters give 32 bytes, and a pair such as ff
            // parses to 255, which is stored as byte -1.
            int length = value.length() / 2;
            byte[] buffer = new byte[length];
            result = buffer;

            for (int index = 0; index < length; index++) {
               int start = index * 2;
               String pair = value.substring(start, start + 2);
               kotlin.text.CharsKt.checkRadix(16);
               buffer[index] = (byte)Integer.parseInt(pair, 16);
            }
         } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
         }

         decoded = (byte[])(result instanceof Failure ? null : result);
      } else if (StringsKt.isBlank(value)) {
         decoded = null;
      } else {
         // Restore the '=' padding, then try the standard and the URL-safe alphabet.
         String padded = value + NumberParser.repeat((4 - value.length() % 4) % 4, "=");
         // Padding example: a 43-character key gets (4 - 3) % 4 = 1 '=', and a 44-character key
         // gets none. The first decoder whose mapping yields a non-null array wins.
         decoded = (byte[])kotlin.sequences.SequencesKt.firstOrNull(kotlin.sequences.SequencesKt.mapNotNull(kotlin.collections.ArraysKt.asSequence(new Base64.Decoder[]{Base64.getDecoder(), Base64.getUrlDecoder()}),
                 new TextTransformLambda(padded, 2)));
      }

      if (decoded == null || decoded.length != 32) {
         ResultKt.failWith(ValidationError.INVALID_WIREGUARD, contextMessage);
         throw null;
      } else {
         return ArrayUtils.joinToString(decoded, new ValueConverter(12));
      }
   }

   /**
    * Returns a new endpoint with the normalized host and the same port. Checks run in this order:
    * port bounds, blank host or DebugFormat.isValidHost, forbidden characters, brackets, then
    * classification. The first failure ends the call. Port errors use context + .port, and host
    * errors use context + .host.
    */
   public static RemoteEndpoint validateEndpoint(RemoteEndpoint endpoint, String context) {
      s4.b_2 range = OutboundValidator.PORT_RANGE;
      int first = range.first;
      int port = endpoint.port;
      if (first > port || port > range.last) {
         ResultKt.failWith(ValidationError.INVALID_PORT, context+".port");
         throw null;
      }

      String normalizedHost = context+".host" ;
      String host = endpoint.host;
      if (StringsKt.isBlank(host) || !DebugFormat.isValidHost(host)) {
         ResultKt.failWith(ValidationError.INVALID_ENDPOINT, normalizedHost);
         throw null;
      }

      // Refuses control characters, '/', '\\' and '@' anywhere in the host.
      for (int i = 0; i < host.length(); i++) {
         char ch = host.charAt(i);
         if (Character.isISOControl(ch) || ch == '/' || ch == '\\' || ch == '@') {
            ResultKt.failWith(ValidationError.INVALID_ENDPOINT, normalizedHost);
            throw null;
         }
      }

      // Bracketed forms are refused here, so IPv6 literals must arrive bare; WireGuardPeerBuilder
      // adds brackets when it writes its endpoint string.
      if (StringsKt.startsWith(host, '[') || StringsKt.hasBracketSuffix(host)) {
         ResultKt.failWith(ValidationError.INVALID_ENDPOINT, normalizedHost);
         throw null;
      }

      // A host containing ':' must be IPv6. A host of only digits and dots must be IPv4 and is
      // kept exactly as given. Any other host is treated as a domain name. The labeled breaks let
      // IPv4 skip lowercasing, while domains and IPv6 share it.
      normalize: {
         Locale locale;
         lowercase: {
            if (!StringsKt.contains(host, ':')) {
               for (int i = 0; i < host.length(); i++) {
                  char candidate = host.charAt(i);
                  if (!Character.isDigit(candidate) && candidate != '.') {
                     // Domain name: convert to its ASCII form and check label lengths.
                     Object result;
                     try {
                        // IDN.toASCII converts Unicode labels to their ASCII form. Any exception
                        // becomes null and then INVALID_ENDPOINT.
                        result = IDN.toASCII(host, 2);
                     } catch (Throwable e) {
                        result = kotlin.ResultKt.createFailure(e);
                     }

                     host = (String)(result instanceof Failure ? null : result);
                     // The converted name may be at most 253 characters, and each label below must
                     // be 1 to 63 characters, so an empty label also fails.
                     if (host == null || StringsKt.isBlank(host) || host.length() > 253) {
                        ResultKt.failWith(ValidationError.INVALID_ENDPOINT, normalizedHost);
                        throw null;
                     }

                     List labels = StringsKt.split(host, new char[]{});
                     if (!labels.isEmpty()) {
                        for (String label : (List<String>) labels) {
                           if (label.length() == 0 || label.length() > 63) {
                              ResultKt.failWith(ValidationError.INVALID_ENDPOINT, normalizedHost);
                              throw null;
                           }
                        }
                     }

                     locale = Locale.ROOT;
                     break lowercase;
                  }
               }

               if (!isIpv4Address(host)) {
                  ResultKt.failWith(ValidationError.INVALID_ENDPOINT, normalizedHost);
                  throw null;
               }

               break normalize;
            }

            if (!isIpv6Address(host)) {
               ResultKt.failWith(ValidationError.INVALID_ENDPOINT, normalizedHost);
               throw null;
            }

            locale = Locale.ROOT;
         }

         // Example: Example.COM becomes example.com, and 2001:DB8::1 becomes 2001:db8::1.
         host = host.toLowerCase(locale);
      }

      return new RemoteEndpoint(host, endpoint.port);
   }

   /**
    * Expects exactly two parts, an address and a prefix length. IPv4 prefixes must be 0 to 32 and
    * IPv6 prefixes 0 to 128. A prefix that does not parse, or an address of neither kind, reports
    * INVALID_WIREGUARD.
    */
   public static void validateCidr( String address, String contextMessage) {
      List parts = StringsKt.split(address, new char[]{});
      if (parts.size() != 2) {
         ResultKt.failWith(ValidationError.INVALID_WIREGUARD, contextMessage);
         throw null;
      } else {
         String ip = (String)parts.get(0);
         Integer prefix = NumberParser.toIntOrNull((String)parts.get(1));
         if (isIpv4Address(ip)) {
            if (prefix != null) {
               int prefixInInt = prefix.intValue();
               if (prefixInInt >= 0 && prefixInInt < 33) {
                  return;
               }
            }
         } else if (isIpv6Address(ip) && prefix != null) {
            int prefixInInt = prefix.intValue();
            if (prefixInInt >= 0 && prefixInInt < 129) {
               return;
            }
         }

         ResultKt.failWith(ValidationError.INVALID_WIREGUARD, contextMessage);
         throw null;
      }
   }

   /**
    * A lighter check than validateEndpoint. It rejects blank input, input that
    * DebugFormat.isValidHost refuses, and any ISO control character, reporting the caller's
    * errorCode under context. Nothing is normalized or returned.
    */
   public static void requireSafeHost(String host, String context, ValidationError errorCode) {
      boolean invalid;
      if (!StringsKt.isBlank(host) && DebugFormat.isValidHost(host)) {
         invalid = false;

         for (int i = 0; i < host.length(); i++) {
            char ch = host.charAt(i);
            if (Character.isISOControl(ch)) {
               invalid = true;
               break;
            }
         }
      } else {
         invalid = true;
      }

      if (invalid) {
         ResultKt.failWith(errorCode, context);
         throw null;
      }
   }

   // The same checks under the names the outbound builders call them by.
   public static final s4.d_2 regex = PORT_RANGE;
   /**
    * The same object as StreamSettingsBuilder.alnumPattern, under this name.
    */
   public static final v4.l_2 HEADER_NAME_PATTERN = StreamSettingsBuilder.alnumPattern;

   public static boolean isIpv4(String address) {
      return isIpv4Address(address);
   }

   public static boolean isIpv6(String address) {
      return isIpv6Address(address);
   }

   /**
    * A tag gets exactly the requireSafeHost checks.
    */
   public static void requireValidTag(String tag, String context, ValidationError errorCode) {
      requireSafeHost(tag, context, errorCode);
   }
}
