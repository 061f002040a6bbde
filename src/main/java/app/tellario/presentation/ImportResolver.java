/*
 * Turns raw pasted text into an ImportPresentation and, from that, an ImportDecision.
 * resolveImport rejects oversized or blank input and accepts a bare https link as a subscription.
 * Otherwise it runs the subscription parser and picks the collection, configuration or personal
 * kind from the parse counts and the shape of the text. decideImport wraps resolveImport with
 * in-progress and blank checks and maps the presentation to a hint. Each rejecting branch of
 * resolveImport returns unreadableResult.
 */
package app.tellario.presentation;

import util.ArrayUtils;
import common.IteratorExceptions;
import app.core.DebugFormat;
import java.net.URI;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import app.results.Results;
import parsing.ParsedBatch;
import strings.NumberParser;
import kotlin.text.Regex;
import strings.TextCharsets;
import parser.SubscriptionParser;

/**
 * Classifies pasted import text and decides how submitting it is handled.
 */
public abstract class ImportResolver {
   /**
    * Lowercase scheme names that mark single-entry input as a configuration. They are compared
    * against the lowercased text before '://'.
    */
   public static final Set SUPPORTED_FORMATS;
   /**
    * Case-insensitive and multiline: matches any line that starts with one of the listed keys
    * followed by a colon, for example 'proxies:'.
    */
   public static final Regex PROVIDER_LIST_PATTERN;

   public static final ImportPresentation resolveImport(String raw) {
      Intrinsics.checkNotNullParameter(raw, "input");
      byte[] bytes = raw.getBytes(TextCharsets.DEFAULT);
      Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
      // Measures size in encoded bytes, not chars, and before trimming. Anything over 262144 bytes
      // is rejected.
      if (bytes.length > 256 * 1024) {
         return unreadableResult();
      }

      // Trimming first sends whitespace-only input to the empty check below.
      String input = kotlin.text.StringsKt.trim(raw).toString();
      if (input.length() == 0) {
         return unreadableResult();
      }

      // an https link with a host and without user info is taken as a subscription
      Object subscriptionLink;
      try {
         URI uri = new URI(input);
         boolean secureLink;
         if (NumberParser.sameText(uri.getScheme(), "https", true)) {
            String host = uri.getHost();
            if (host != null && !kotlin.text.StringsKt.isBlank(host)) {
               String userInfo = uri.getUserInfo();
               // A URI with user info before the host is not taken as a plain subscription and
               // falls through to the parser.
               if (userInfo == null || kotlin.text.StringsKt.isBlank(userInfo)) {
                  secureLink = true;
               } else {
                  secureLink = false;
               }
            } else {
               secureLink = false;
            }
         } else {
            secureLink = false;
         }

         subscriptionLink = secureLink;
      } catch (Throwable e) {
         // A URI syntax error is stored as a failure value, which the check below treats as false.
         subscriptionLink = Results.failure(e);
      }

      Boolean fallback = Boolean.FALSE;
      // A failure or false falls through to parsing. An https URI with a non-blank host and no
      // user info returns here as one accepted subscription.
      if ((Boolean) (subscriptionLink instanceof kotlin.Result.Failure ? fallback : subscriptionLink)) {
         return new ImportPresentation(FileWalkDirection.SUBSCRIPTION, "Подключение готово", "Добавляем подключение…", 1, 0, true);
      }

      Object parsed;
      try {
         // Parse errors are captured rather than thrown, so any parser failure ends in
         // unreadableResult.
         parsed = new SubscriptionParser(13).buildProfile(NumberParser.prepareInput(input), null);
      } catch (Throwable e) {
         parsed = Results.failure(e);
      }

      ParsedBatch result = (ParsedBatch) (!(parsed instanceof kotlin.Result.Failure) ? parsed : null);
      if (result == null) {
         return unreadableResult();
      }

      if (result.acceptedProfileCount == 0) {
         return unreadableResult();
      }

      // More than one source entry, or any skipped entry, makes the input a collection. For
      // example, 4 accepted and 0 skipped builds the hint from the accepted count alone, while 3
      // accepted and 1 skipped joins both counts.
      if (result.sourceEntryCount > 1 || result.skippedEntryCount > 0) {
         FileWalkDirection kind = FileWalkDirection.COLLECTION;
         String title = "Несколько подключений";
         String hint;
         if (result.skippedEntryCount == 0) {
            hint = DebugFormat.prefixCount(result.acceptedProfileCount, "Найдено: ");
         } else {
            hint = IteratorExceptions.joinCounts(result.acceptedProfileCount, result.skippedEntryCount, "Найдено: ", " · пропущено: ");
         }

         return new ImportPresentation(kind, title, hint, result.acceptedProfileCount, result.skippedEntryCount, true);
      } else {
         // Holds the trimmed text with its case unchanged. The pattern and regex below match
         // case-insensitively, and only the scheme value is lowercased.
         String lower = kotlin.text.StringsKt.trim(input).toString();
         // Takes the text before the first '://' and lowercases it with the root locale, so the
         // scheme check ignores case and the device locale.
         String value = kotlin.text.StringsKt.substringBefore(lower, "://", "").toLowerCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(value, "toLowerCase(...)");
         Pattern interfacePattern = Pattern.compile("(?im)^\\s*\\[interface]\\s*$");
         Intrinsics.checkNotNullExpressionValue(interfacePattern, "compile(...)");
         boolean isConfiguration;
         // Any one signal marks a configuration: an [interface] section line, a list-key line, a
         // leading '{', or a supported scheme. Without any of them the entry is personal.
         if (!interfacePattern.matcher(lower).find() && !PROVIDER_LIST_PATTERN.containsMatchIn(lower) && !NumberParser.startsWith(lower, "{", false) && !SUPPORTED_FORMATS.contains(value)) {
            isConfiguration = false;
         } else {
            isConfiguration = true;
         }

         FileWalkDirection kind = isConfiguration ? FileWalkDirection.CONFIGURATION : FileWalkDirection.PERSONAL;
         return new ImportPresentation(kind, "Подключение готово", "Добавляем подключение…", 1, 0, true);
      }
   }

   public static final ImportDecision decideImport(String raw, boolean importInProgress) {
      Intrinsics.checkNotNullParameter(raw, "raw");
      if (importInProgress) {
         // While an import runs, nothing is imported, the input and editor are left alone, and
         // neither a hint nor a warning is shown.
         return new ImportDecision(false, false, false, null, false);
      } else if (kotlin.text.StringsKt.isBlank(raw)) {
         // Blank text warns with the empty-input hint and keeps the input, without calling
         // resolveImport.
         return new ImportDecision(false, false, false, ImportHint.EMPTY_INPUT, true);
      } else {
         ImportPresentation presentation = resolveImport(raw);
         boolean canImport = presentation.canImport;
         // ADDING is the default. A refusal overrides it with UNSUPPORTED, and a collection gets
         // MULTIPLE.
         ImportHint hint = ImportHint.ADDING;
         if (!canImport) {
            hint = ImportHint.UNSUPPORTED;
         } else if (presentation.kind == FileWalkDirection.COLLECTION) {
            hint = ImportHint.MULTIPLE;
         }

         // The input is cleared and the editor closed even when import is refused. isWarning is
         // true exactly when import is refused.
         return new ImportDecision(canImport, true, true, hint, !canImport);
      }
   }

   public static final ImportPresentation unreadableResult() {
      // Zero counts and canImport false. decideImport turns this result into the UNSUPPORTED hint
      // with a warning.
      return new ImportPresentation(FileWalkDirection.UNSUPPORTED, "Не получилось прочитать", "Проверьте данные и попробуйте ещё раз.", 0, 0, false);
   }

   static {
      SUPPORTED_FORMATS = ArrayUtils.toSet(new String[]{"singbox-json", "xray-json", "tellario-profile-v2"});
      PROVIDER_LIST_PATTERN = new Regex("(?im)^\\s*(proxies|outbounds|servers|proxy-providers|proxy-groups|provider-groups)\\s*:");
   }
}
