/*
 * Validates a JSON text and turns it into a ClosedNativeResult, rejecting anything outside a fixed
 * shape. parse checks the encoded size, then requires a top-level object that holds only known
 * keys. It then checks each field's type and form before building the result, with getString as
 * the shared helper for optional string fields. The checks run in a fixed order, so the first
 * broken rule decides which exception the caller sees. Every rejection is thrown, never returned.
 */
package app.nativebridge;

import util.ArrayUtils;
import util.CollectionsKt2;

import app.core.DebugFormat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.text.PatternMatcher;

public abstract class NativeResultParser {
   /**
    * Read as a regular expression, admits "0" or a number of 1 to 20 digits with no leading zero,
    * so "007" and "-1" both fail.
    */
   public static final PatternMatcher DECIMAL_PATTERN;
   /**
    * Every top-level key of the payload must be in this set; rxBytes, txBytes and activeFlows are
    * checked but not kept in the result.
    */
   public static final Set<String> KNOWN_FIELDS;
   /**
    * Admits 1 to 64 characters: a lowercase letter, then lowercase letters, digits or underscores.
    */
   public static final PatternMatcher KEY_PATTERN;

   static {
      Set fields = ArrayUtils.toSet(new String[]{"ok", "code", "adapterAddress", "ready", "detail", "rxBytes", "txBytes", "activeFlows"});
      KNOWN_FIELDS = fields;
      KEY_PATTERN = new PatternMatcher("^[a-z][a-z0-9_]{0,63}$");
      DECIMAL_PATTERN = new PatternMatcher("^(0|[1-9][0-9]{0,19})$");
   }

   /**
    * Returns null when the key is absent and the text when the key holds a JSON string. Any other
    * value, including an explicit JSON null or a number, throws IllegalArgumentException.
    */
   public static final String getString(JsonObject $this$getString, String key) {
      JsonElement element = $this$getString.get(key);
      if (element == null) {
         return null;
      } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
         return element.getAsString();
      } else {
         String message = DebugFormat.concat(key, " must be string");
         throw new IllegalArgumentException(message.toString());
      }
   }

   public static final ClosedNativeResult parse(String payload) {
      Intrinsics.checkNotNullParameter(payload, "payload");
      Charset charset = StandardCharsets.UTF_8;
      // Size is the length of the payload encoded as UTF-8, as returned by encodeChecked, and is
      // accepted from 2 to 65,536 inclusive; "{}" is exactly 2 bytes, the smallest object.
      int size = DebugFormat.encodeChecked(charset, "UTF_8", payload, charset, "getBytes(...)").length;
      if (2 <= size && size < 65537) {
         // Malformed JSON makes Gson throw here, before any field rule runs.
         JsonElement root = JsonParser.parseString(payload);
         if (root.isJsonObject()) {
            JsonObject object = root.getAsJsonObject();
            Set keys = object.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "keySet(...)");
            Iterable keyIterable = (Iterable)keys;
            // An empty object skips the key scan and then fails below because the ok field is
            // missing.
            if (!(keyIterable instanceof Collection) || !((Collection)keyIterable).isEmpty()) {
               Iterator keyIterator = keyIterable.iterator();

               while(keyIterator.hasNext()) {
                  if (!KNOWN_FIELDS.contains(keyIterator.next())) {
                     throw new IllegalArgumentException("TellarioCore result has unknown fields");
                  }
               }
            }

            JsonElement element = object.get("ok");
            if (element != null) {
               if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isBoolean()) {
                  throw new IllegalArgumentException("ok must be boolean");
               } else {
                  boolean ok = element.getAsBoolean();
                  String code = getString(object, "code");
                  // A success forbids a code, and a failure requires a code matching KEY_PATTERN,
                  // so ok=false with code "Bad" is rejected for its capital letter.
                  if (ok) {
                     if (code != null) {
                        throw new IllegalArgumentException("Successful TellarioCore result cannot contain a code");
                     }
                  } else {
                     if (code == null || !KEY_PATTERN.matches(code)) {
                        throw new IllegalArgumentException("Failed TellarioCore result needs a code");
                     }
                  }

                  String detail = getString(object, "detail");
                  // The limit counts UTF-16 chars through String.length, so 256 chars pass and 257
                  // fail.
                  if (detail != null && detail.length() > 256) {
                     throw new IllegalArgumentException("Native detail is too long");
                  } else {
                     Iterator counterNames = CollectionsKt2.listOf(new String[]{"rxBytes", "txBytes", "activeFlows"}).iterator();

                     String message;
                     while(counterNames.hasNext()) {
                        String counterName = (String)counterNames.next();
                        String counterValue = getString(object, counterName);
                        // Counters are optional strings, not JSON numbers: {"ok":true,"rxBytes":5}
                        // fails inside getString, while "5" passes.
                        if (counterValue != null && !DECIMAL_PATTERN.matches(counterValue)) {
                           message = DebugFormat.concat(counterName, " must be decimal").toString();
                           throw new IllegalArgumentException(message);
                        }
                     }

                     String adapterAddress = getString(object, "adapterAddress");
                     element = object.get("ready");
                     Boolean ready;
                     // An absent ready field stays null; a present one must be a JSON boolean.
                     if (element == null) {
                        ready = null;
                     } else {
                        if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isBoolean()) {
                           throw new IllegalArgumentException("ready must be boolean");
                        }

                        ready = element.getAsBoolean();
                     }

                     String resultDetail = getString(object, "detail");
                     return new ClosedNativeResult(ok, code, adapterAddress, ready, resultDetail);
                  }
               }
            } else {
               // A missing ok raises IllegalStateException, unlike the IllegalArgumentException
               // used by the other rules here, so a caller catching only the latter will not catch
               // it.
               StringBuilder builder = new StringBuilder();
               builder.append("Missing ");
               builder.append("ok");
               String message = builder.toString();
               throw new IllegalStateException(message.toString());
            }
         } else {
            throw new IllegalArgumentException("TellarioCore result must be an object");
         }
      } else {
         throw new IllegalArgumentException("TellarioCore result size is invalid");
      }
   }
}
