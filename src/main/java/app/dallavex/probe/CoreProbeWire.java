/*
 * Encodes and decodes the JSON messages of the core probe channel and checks their values against
 * fixed limits. Decoding first runs the bytes through parseObject, which checks the size cap,
 * strict UTF-8, a single object with unique names and nothing after it. It then checks the
 * field-name set, requires version 1, reads each field with a typed reader and, for requests,
 * passes the result to validateRequest. Encoding writes version 1, writes long values as decimal
 * strings, and caps the size in encodeObject. The only shared state is the patterns and field-name
 * sets built once in the static block.
 */
package app.dallavex.probe;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.StringReader;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import app.util.ByteToHex;
import util.AppUtils;

public abstract class CoreProbeWire
{
   public static final v4.l_2 SHA256_HEX;
   public static final v4.l_2 POSITIVE_DECIMAL;
   public static final v4.l_2 IPV4_LITERAL;
   public static final v4.l_2 IPV6_CHARACTERS;
   /**
    * The evidence encoder writes exactly the key names listed in VERIFIED_EVIDENCE_FIELDS or
    * FAILED_EVIDENCE_FIELDS, and the decoders compare a parsed object's whole key set against
    * REQUEST_FIELDS or CLEANUP_FIELDS.
    */
   public static final Set REQUEST_FIELDS;
   public static final Set VERIFIED_EVIDENCE_FIELDS;
   public static final Set FAILED_EVIDENCE_FIELDS;
   public static final Set CLEANUP_FIELDS;
   
   static
   {
      SHA256_HEX = new v4.l_2("^[0-9a-f]{64}$");
      // The pattern text allows a first digit of 1 to 9 and up to 18 more digits, so zero, signs
      // and leading zeros fail. Nineteen digits can still exceed Long.MAX_VALUE
      // (9223372036854775807).
      POSITIVE_DECIMAL = new v4.l_2("^[1-9][0-9]{0,18}$");
      // The pattern text allows four dot-separated groups of one to three digits with no leading
      // zero. It does not bound each group's value.
      IPV4_LITERAL = new v4.l_2("^(?:0|[1-9][0-9]{0,2})(?:\\.(?:0|[1-9][0-9]{0,2})){3}$");
      // This only limits which characters may appear. The address structure is checked later by
      // InetAddress.getByName.
      IPV6_CHARACTERS = new v4.l_2("^[0-9A-Fa-f:.]+$");
      REQUEST_FIELDS = Z3.l_2.x0(new String[] { "version", "generation", "compiledJson", "runtimeKey", "runtimeIdentitySha256", "listenHost", "listenPort", "username", "password", "networkHandle", "physicalDnsServers", "outboundTag", "method", "deadlineNanos" });
      VERIFIED_EVIDENCE_FIELDS = Z3.l_2.x0(new String[] { "version", "kind", "generation", "latencyMs", "statusCode", "outboundTag", "method", "runtimeKey", "runtimeIdentitySha256" });
      FAILED_EVIDENCE_FIELDS = Z3.l_2.x0(new String[] { "version", "kind", "generation", "stage" });
      CLEANUP_FIELDS = Z3.l_2.x0(new String[] { "version", "generation", "result" });
   }
   
   public static WireReply decodeReply(byte[] payload)
   {
      // Replies are capped at 4096 bytes, the same cap encodeReply uses, so any reply this class
      // encodes fits the decoder's limit.
      JsonObject object = parseObject(4096, payload);
      // The key set is checked with n4.k_2.a before any value is read, so the readers below only
      // see objects that pass this check.
      if (n4.k_2.a(object.keySet(), CLEANUP_FIELDS))
      {
         if (readInt(object, "version") == 1)
            return new WireReply(readLong(object, "generation"), (ProbeStatus)readEnum(object, "result", ProbeStatus.ENTRIES));
         throw new IllegalArgumentException("Core probe wire version is unsupported");
      }
      throw new IllegalArgumentException("Core probe cleanup fields are invalid");
   }
   
   public static CoreProbeWireRequest decodeRequest(byte[] payload)
   {
      // Requests may be up to 262144 bytes, which is more than the 229376-byte limit that
      // validateRequest puts on compiledJson alone.
      JsonObject object = parseObject(262144, payload);
      if (n4.k_2.a(object.keySet(), REQUEST_FIELDS))
      {
         if (readInt(object, "version") == 1)
         {
            // Fields are read in this order, and each reader throws at once, so the first bad
            // field decides the error message.
            long generation = readLong(object, "generation");
            String compiledJson = readString(object, "compiledJson");
            String runtimeKey = readString(object, "runtimeKey");
            String runtimeIdentity = readString(object, "runtimeIdentitySha256");
            String listenHost = readString(object, "listenHost");
            // listenPort must be a JSON number here. Its 1 to 65535 range is checked in
            // validateRequest.
            int listenPort = readInt(object, "listenPort");
            String username = readString(object, "username");
            String password = readString(object, "password");
            long networkHandle = readLong(object, "networkHandle");
            JsonElement serversElement = object.get("physicalDnsServers");
            // A missing key and a non-array value get the same message.
            if (serversElement != null)
            {
               if (serversElement.isJsonArray())
               {
                  Iterable servers = serversElement.getAsJsonArray();
                  List list = new ArrayList(Z3.q_2.s(servers, 10));
                  Iterator iterator = servers.iterator();
                  while (iterator.hasNext())
                  {
                     JsonElement server = (JsonElement)iterator.next();
                     // Each entry must be a JSON string. A number, null or nested value anywhere
                     // in the array rejects the whole request.
                     if (server.isJsonPrimitive())
                     {
                        JsonPrimitive primitive = server.getAsJsonPrimitive();
                        if (primitive.isString())
                        {
                           list.add(server.getAsString());
                           continue;
                        }
                     }
                     throw new IllegalArgumentException("physicalDnsServers entries must be strings");
                  }
                  String outboundTag = readString(object, "outboundTag");
                  // method must match one ProbeMethod entry by name, and deadlineNanos is the last
                  // field read.
                  CoreProbeWireRequest request = new CoreProbeWireRequest(generation, compiledJson, runtimeKey, runtimeIdentity, listenHost, listenPort, username, password, networkHandle, list, outboundTag, (ProbeMethod)readEnum(object, "method", ProbeMethod.ENTRIES), readLong(object, "deadlineNanos"));
                  // The request is returned only if every check in validateRequest passes without
                  // throwing.
                  validateRequest(request);
                  return request;
               }
               throw new IllegalArgumentException("physicalDnsServers must be an array");
            }
            throw new IllegalArgumentException("physicalDnsServers must be an array");
         }
         throw new IllegalArgumentException("Core probe wire version is unsupported");
      }
      throw new IllegalArgumentException("Core probe request fields are invalid");
   }
   
   public static byte[] encodeObject(JsonObject object, int maxSize)
   {
      String text = object.toString();
      Charset charset = StandardCharsets.UTF_8;
      byte[] bytes = text.getBytes(charset);
      // These bounds mirror parseObject: at least 2 bytes (the smallest object, "{}") and at most
      // maxSize.
      if (2 <= bytes.length)
      {
         if (bytes.length <= maxSize)
            return bytes;
         throw new IllegalArgumentException("Core probe wire payload size is invalid");
      }
      throw new IllegalArgumentException("Core probe wire payload size is invalid");
   }
   
   public static byte[] encodeReply(WireReply reply)
   {
      long generation = reply.generation;
      // The generation must be positive, matching the positive decimal text that readLong requires
      // when the reply is decoded.
      if (generation > 0L)
      {
         JsonObject object = new JsonObject();
         object.addProperty("version", Integer.valueOf(1));
         // The value is written as a string because the decoder reads it through readString, which
         // rejects a JSON number.
         object.addProperty("generation", String.valueOf(generation));
         object.addProperty("result", reply.status.name());
         return encodeObject(object, 4096);
      }
      throw new IllegalArgumentException("Core probe cleanup generation is invalid");
   }
   
   public static byte[] encodeEvidence(ProbeEvidence evidence)
   {
      long generation = evidence.getGeneration();
      if (generation > 0L)
      {
         JsonObject object = new JsonObject();
         object.addProperty("version", Integer.valueOf(1));
         // Verified evidence is validated before any field is written, so a value that fails
         // validateEvidence never reaches the output.
         if ((evidence instanceof VerifiedHttpsEvidence))
         {
            VerifiedHttpsEvidence verified = (VerifiedHttpsEvidence)evidence;
            validateEvidence(verified);
            object.addProperty("kind", "verified_https");
            object.addProperty("generation", String.valueOf(verified.generation));
            // latencyMs travels as a decimal string like the generation, while statusCode is a
            // plain JSON number for readInt-style reading.
            object.addProperty("latencyMs", String.valueOf(verified.latencyMs));
            object.addProperty("statusCode", Integer.valueOf(verified.statusCode));
            object.addProperty("outboundTag", verified.outboundTag);
            object.addProperty("method", verified.method.name());
            object.addProperty("runtimeKey", verified.runtimeKey);
            object.addProperty("runtimeIdentitySha256", verified.runtimeIdentitySha256);
         }
         else if ((evidence instanceof FailedEvidence))
         {
            // Failed evidence carries only its generation and stage, and nothing beyond the
            // positive generation is checked.
            object.addProperty("kind", "failed");
            FailedEvidence failed = (FailedEvidence)evidence;
            object.addProperty("generation", String.valueOf(failed.generation));
            object.addProperty("stage", failed.stage.name());
         }
         else
         {
            // Any ProbeEvidence type other than the two handled above ends here.
            throw new F.e_2(0);
         }
         return encodeObject(object, 4096);
      }
      throw new IllegalArgumentException("Core probe evidence generation is invalid");
   }
   
   // Picks the single entry whose name equals the string value; none or several matches are invalid.
   public static Enum readEnum(JsonObject object, String key, kotlin.enums.EnumEntries entries)
   {
      String name = readString(object, key);
      Iterator iterator = entries.iterator();
      Object match = null;
      boolean found = false;
      Object candidate = null;
      while (true)
      {
         // Reaching the end with exactly one match stores that entry. With no match, match stays
         // null and the code below throws.
         if (!iterator.hasNext())
         {
            if (found)
               match = candidate;
            break;
         }
         Object entry = iterator.next();
         if (!n4.k_2.a(((Enum)entry).name(), name))
            continue;
         // A second entry with the same name leaves the loop with match still null, so duplicate
         // names also end in the throw.
         if (found)
            break;
         found = true;
         candidate = entry;
      }
      Enum value = (Enum)match;
      if (value != null)
         return value;
      throw new IllegalArgumentException(key.concat(" is invalid"));
   }
   
   public static String readString(JsonObject object, String key)
   {
      JsonElement element = object.get(key);
      if (element != null)
      {
         // A missing key, a JSON null, a number, a boolean, an array or an object all give the
         // same "must be a string" error.
         if (element.isJsonPrimitive())
         {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isString())
            {
               return element.getAsString();
            }
         }
         throw new IllegalArgumentException(key.concat(" must be a string"));
      }
      throw new IllegalArgumentException(key.concat(" must be a string"));
   }
   
   public static int readInt(JsonObject object, String key)
   {
      JsonElement element = object.get(key);
      // Unlike readLong, this requires a JSON number: a quoted "5" is rejected here.
      if ((element != null) && (element.isJsonPrimitive()))
      {
         JsonPrimitive primitive = element.getAsJsonPrimitive();
         if (primitive.isNumber())
         {
            String text = element.getAsString();
            // The text must be 0 or up to ten digits with no leading zero, so 1.0, -1 and 1e3
            // fail. Ten digits can still exceed Integer.MAX_VALUE (2147483647).
            Pattern pattern = Pattern.compile("^(0|[1-9][0-9]{0,9})$");
            if (pattern.matcher(text).matches())
            {
               Integer value = v4.u_2.C(text);
               if (value != null)
                  return value.intValue();
               throw new IllegalArgumentException(key.concat(" is out of range"));
            }
         }
      }
      throw new IllegalArgumentException(key.concat(" must be an integer"));
   }
   
   public static long readLong(JsonObject object, String key)
   {
      // Long values travel as JSON strings, which avoids precision loss in JSON numbers. A numeric
      // generation such as 5 fails in readString.
      String text = readString(object, key);
      if (POSITIVE_DECIMAL.e(text))
      {
         Long value = v4.u_2.D(text);
         if (value != null)
            return value.longValue();
         throw new IllegalArgumentException(key.concat(" is out of range"));
      }
      throw new IllegalArgumentException(key.concat(" must be a positive decimal string"));
   }
   
   public static JsonObject parseObject(int maxSize, byte[] bytes)
   {
      // Both size bounds are checked before any decoding. Two bytes is the smallest possible
      // object, "{}".
      if (2 <= bytes.length)
      {
         if (bytes.length <= maxSize)
         {
            CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder();
            // REPORT turns malformed or unmappable UTF-8 into an exception instead of silently
            // substituting U+FFFD.
            CodingErrorAction action = CodingErrorAction.REPORT;
            String text;
            try
            {
               text = decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(bytes)).toString();
            }
            catch (CharacterCodingException error)
            {
               // The decoding error leaves as the CharacterCodingException itself, not as an
               // IllegalArgumentException.
               throw rethrow(error);
            }
            try
            {
               // Strict pass that rejects duplicate names and trailing data before the tree parse.
               JsonReader reader = new JsonReader(new StringReader(text));
               try
               {
                  // Strict mode makes the reader reject lenient syntax such as unquoted names,
                  // single quotes and comments that JsonParser would accept.
                  reader.setLenient(false);
                  // A top-level value that is not an object makes beginObject throw. The generic
                  // catch below reports that as invalid JSON.
                  reader.beginObject();
                  LinkedHashSet names = new LinkedHashSet();
                  while (reader.hasNext())
                  {
                     String name = reader.nextName();
                     // A repeated name such as {"a":1,"a":2} is rejected here, because the tree
                     // that JsonParser builds later would keep only one of the values.
                     if (!names.add(name))
                        throw new IllegalArgumentException("Core probe wire fields must be unique");
                     // Values are skipped without being built. Only the top-level names matter in
                     // this pass.
                     reader.skipValue();
                  }
                  reader.endObject();
                  // Anything after the closing brace, for example "{} {}", is rejected.
                  if (reader.peek() != JsonToken.END_DOCUMENT)
                     throw new IllegalArgumentException("Trailing probe wire data is forbidden");
               }
               catch (Throwable error)
               {
                  p4.a_2.o(reader, error);
                  throw error;
               }
               // The reader is closed here only on success; the failure path goes through the
               // catch above instead.
               reader.close();
            }
            catch (IllegalArgumentException invalid)
            {
               // The specific uniqueness and trailing-data messages pass through unchanged.
               throw invalid;
            }
            catch (Throwable error)
            {
               // Every other reader failure, such as malformed syntax, collapses into one generic
               // message.
               throw new IllegalArgumentException("Core probe wire JSON is invalid");
            }
            Object parsed;
            try
            {
               // This second parse builds the tree from the text that the strict pass has already
               // accepted.
               parsed = JsonParser.parseString(text);
            }
            catch (Throwable error)
            {
               parsed = t2.D_2.r(error);
            }
            // If a parse failure appears as a kotlin.Result.Failure, it is mapped to null and
            // reported as invalid JSON.
            boolean failed = parsed instanceof kotlin.Result.Failure;
            if (failed)
               parsed = null;
            JsonElement element = (JsonElement)parsed;
            if (element != null)
            {
               if (element.isJsonObject())
               {
                  return element.getAsJsonObject();
               }
               throw new IllegalArgumentException("Core probe wire payload must be an object");
            }
            throw new IllegalArgumentException("Core probe wire JSON is invalid");
         }
         throw new IllegalArgumentException("Core probe wire payload size is invalid");
      }
      throw new IllegalArgumentException("Core probe wire payload size is invalid");
   }
   
   public static void validateCredential(String credential)
   {
      // The length counts UTF-16 chars and must be from 16 to 128. Any ISO control character
      // (U+0000 to U+001F, U+007F to U+009F), such as a newline, rejects the credential.
      if (16 <= credential.length())
      {
         if (credential.length() < 129)
         {
            int index = 0;
            while (index < credential.length())
            {
               if (!Character.isISOControl(credential.charAt(index)))
               {
                  index++;
                  continue;
               }
               throw new IllegalArgumentException("Core probe credential is invalid");
            }
            return;
         }
         throw new IllegalArgumentException("Core probe credential is invalid");
      }
      throw new IllegalArgumentException("Core probe credential is invalid");
   }
   
   public static void validateRequest(CoreProbeWireRequest request)
   {
      // Checks run in a fixed order and stop at the first failure, so a request with several
      // problems reports only the earliest one.
      if (request.requestId > 0L)
      {
         Charset utf8 = StandardCharsets.UTF_8;
         String compiledJson = request.compiledJson;
         // The size is measured in UTF-8 bytes, not chars, so non-ASCII text counts two to four
         // bytes per character.
         byte[] configBytes = compiledJson.getBytes(utf8);
         if (2 <= configBytes.length)
         {
            // compiledJson must be from 2 to 229376 bytes.
            if (configBytes.length < 229377)
            {
               Object parsed;
               try
               {
                  parsed = JsonParser.parseString(compiledJson);
               }
               catch (Throwable error)
               {
                  parsed = t2.D_2.r(error);
               }
               boolean failed = parsed instanceof kotlin.Result.Failure;
               if (failed)
                  parsed = null;
               JsonElement element = (JsonElement)parsed;
               if ((element != null) && (element.isJsonObject()))
               {
                  v4.l_2 hexPattern = SHA256_HEX;
                  String runtimeKey = request.runtimeKey;
                  if (hexPattern.e(runtimeKey))
                  {
                     String runtimeIdentity = request.runtimeIdentitySha256;
                     if (hexPattern.e(runtimeIdentity))
                     {
                        // The expected identity is recomputed from compiledJson and runtimeKey, so
                        // a runtimeIdentitySha256 computed for a different config or key fails the
                        // comparison below.
                        String expected = AppUtils.computeProbeHash(compiledJson, runtimeKey);
                        Charset ascii = StandardCharsets.US_ASCII;
                        byte[] expectedBytes = expected.getBytes(ascii);
                        byte[] identityBytes = runtimeIdentity.getBytes(ascii);
                        // The comparison is on ASCII bytes; arrays of different lengths never
                        // compare equal.
                        if (MessageDigest.isEqual(expectedBytes, identityBytes))
                        {
                           String listenHost = request.listenHost;
                           if ((!listenHost.equals("127.0.0.1")) && (!listenHost.equals("::1")))
                              throw new IllegalArgumentException("Core probe SOCKS endpoint must be loopback");
                           int port = request.listenPort;
                           if ((1 <= port) && (port < 65536))
                           {
                              validateCredential(request.username);
                              validateCredential(request.password);
                              if (request.networkHandle > 0L)
                              {
                                 List servers = request.physicalDnsServers;
                                 int count = servers.size();
                                 // Between 1 and 4 servers are allowed; an empty list is rejected.
                                 if ((1 <= count) && (count < 5))
                                 {
                                    LinkedHashSet seen = new LinkedHashSet();
                                    Iterator iterator = servers.iterator();
                                    while (iterator.hasNext())
                                    {
                                       String server = (String)iterator.next();
                                       // A '%' marks a scoped IPv6 form such as fe80::1%wlan0,
                                       // which is rejected.
                                       if (v4.n_2.F(server, '%') || v4.n_2.Q(server))
                                          throw new IllegalArgumentException("Core probe physical DNS is invalid");
                                       if ((v4.n_2.F(server, ':')) && (v4.n_2.F(server, '.')))
                                          throw new IllegalArgumentException("IPv4-mapped physical DNS is forbidden");
                                       // Text must pass IPV4_LITERAL, or contain ':' and pass
                                       // IPV6_CHARACTERS, so a hostname fails here.
                                       if ((!IPV4_LITERAL.e(server)) && ((!v4.n_2.F(server, ':')) || (!IPV6_CHARACTERS.e(server))))
                                          throw new IllegalArgumentException("Core probe physical DNS must be numeric");
                                       Object resolved;
                                       try
                                       {
                                          resolved = InetAddress.getByName(server);
                                       }
                                       catch (Throwable error)
                                       {
                                          resolved = t2.D_2.r(error);
                                       }
                                       if (resolved instanceof kotlin.Result.Failure)
                                          resolved = null;
                                       InetAddress address = (InetAddress)resolved;
                                       // A failed parse, mapped to null, is reported as invalid.
                                       if (address == null)
                                          throw new IllegalArgumentException("Core probe physical DNS is invalid");
                                       byte[] addressBytes = address.getAddress();
                                       boolean validFamily;
                                       // Only 4-byte and 16-byte addresses are accepted.
                                       if ((addressBytes.length != 4) && (addressBytes.length != 16))
                                          validFamily = false;
                                       else
                                          validFamily = true;
                                       if (!validFamily)
                                          throw new IllegalArgumentException("Core probe physical DNS family is invalid");
                                       if (addressBytes.length == 16)
                                       {
                                          // ::ffff:a.b.c.d has ten zero bytes followed by two 0xff bytes
                                          List prefix = Z3.l_2.u0(10, addressBytes);
                                          boolean zeroPrefix = true;
                                          if (!prefix.isEmpty())
                                          {
                                             Iterator prefixIterator = prefix.iterator();
                                             while (prefixIterator.hasNext())
                                             {
                                                if (((Number)prefixIterator.next()).byteValue() != 0)
                                                {
                                                   zeroPrefix = false;
                                                   break;
                                                }
                                             }
                                          }
                                          // As a signed byte, -1 is 0xff. A 16-byte
                                          // ::ffff:c000:0201 has a zero prefix followed by 0xff
                                          // 0xff, so it is rejected.
                                          if ((zeroPrefix) && (addressBytes[10] == -1) && (addressBytes[11] == -1))
                                             throw new IllegalArgumentException("IPv4-mapped physical DNS is forbidden");
                                       }
                                       if ((address.isAnyLocalAddress()) || (address.isLoopbackAddress()) || (address.isMulticastAddress()))
                                          throw new IllegalArgumentException("Core probe physical DNS scope is invalid");
                                       // The duplicate check keys on a value derived from the
                                       // parsed address bytes, not from the input text.
                                       if (!seen.add(Z3.l_2.s0(addressBytes, new ByteToHex(10))))
                                          throw new IllegalArgumentException("Core probe physical DNS must be unique");
                                    }
                                    // The last checks are an outbound tag of exactly "proxy" and a
                                    // positive deadline. Returning normally means the request is
                                    // valid.
                                    if (request.outboundTag.equals("proxy"))
                                    {
                                       if (request.deadlineNanos > 0L)
                                          return;
                                       throw new IllegalArgumentException("Core probe deadline is invalid");
                                    }
                                    throw new IllegalArgumentException("Core probe outbound tag is invalid");
                                 }
                                 throw new IllegalArgumentException("Core probe physical DNS count is invalid");
                              }
                              throw new IllegalArgumentException("Core probe Network handle is invalid");
                           }
                           throw new IllegalArgumentException("Core probe SOCKS port is invalid");
                        }
                        throw new IllegalArgumentException("Core probe runtime binding does not match");
                     }
                     throw new IllegalArgumentException("Core probe runtime binding is invalid");
                  }
                  throw new IllegalArgumentException("Core probe runtime identity is invalid");
               }
               throw new IllegalArgumentException("Compiled probe config must be a JSON object");
            }
            throw new IllegalArgumentException("Compiled probe config size is invalid");
         }
         throw new IllegalArgumentException("Compiled probe config size is invalid");
      }
      throw new IllegalArgumentException("Core probe generation is invalid");
   }
   
   public static void validateEvidence(VerifiedHttpsEvidence evidence)
   {
      // The latency must be from 1 to 9998 ms, and the status from 200 to 399.
      if ((1L <= evidence.latencyMs) && (evidence.latencyMs < 9999L))
      {
         int statusCode = evidence.statusCode;
         if ((200 <= statusCode) && (statusCode < 400))
         {
            if (evidence.outboundTag.equals("proxy"))
            {
               v4.l_2 hexPattern = SHA256_HEX;
               // Only the shape of the runtime key and identity is checked here. Unlike
               // validateRequest, the identity hash is not recomputed.
               if (hexPattern.e(evidence.runtimeKey))
               {
                  if (hexPattern.e(evidence.runtimeIdentitySha256))
                     return;
                  throw new IllegalArgumentException("Core probe evidence runtime binding is invalid");
               }
               throw new IllegalArgumentException("Core probe evidence runtime key is invalid");
            }
            throw new IllegalArgumentException("Core probe outbound tag is invalid");
         }
         throw new IllegalArgumentException("Core probe HTTP status is invalid");
      }
      throw new IllegalArgumentException("Core probe latency is invalid");
   }
   
   // Throws a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      // Because of erasure the cast to T is unchecked, so the checked exception is thrown as is.
      // The RuntimeException return type only lets callers write "throw rethrow(...)".
      throw (T)thrown;
   }
}
