/*
 * Adds a Russian country name next to the first emoji flag in a text label. enrichCountryFromFlag
 * asks firstFlagCountry for the first flag and its two-letter code, then looks that code up in
 * countryNamesRu. For a known code it gathers the Russian name, any aliases and the English
 * display name from Locale, and returns the label unchanged if the label matches any of them.
 * Otherwise it puts the Russian name right after the flag and collapses whitespace. Both maps are
 * filled once in the static initializer and are only read after that.
 */
package app.dallavex.android.data.model;

import Y3.i_2;
import kotlin.Result.Failure;

import Z3.C_2;
import Z3.q_2;

import a4.b_2;

import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import t2.D_2;

import v4.n_2;

public final class ServerKt {
   private static final String DEFAULT_FALLBACK_LABEL = "Сервер";
   /**
    * Extra names for 15 of the region codes. They are used only to detect a label that already
    * names its country, and are never inserted into the label.
    */
   private static final Map<String, List<String>> countryAliases;
   /**
    * Fifty two-letter region codes mapped to Russian names. A flag whose code is missing here
    * leaves the label untouched.
    */
   private static final Map<String, String> countryNamesRu;

   static {
      Map<String, String> namesByCode = C_2.T(new i_2[]{new i_2("AE", "ОАЭ"), new i_2("AM", "Армения"), new i_2("AT", "Австрия"), new i_2("AU", "Австралия"), new i_2("BE", "Бельгия"), new i_2("BG", "Болгария"), new i_2("BR", "Бразилия"), new i_2("CA", "Канада"), new i_2("CH", "Швейцария"), new i_2("CN", "Китай"), new i_2("CY", "Кипр"), new i_2("CZ", "Чехия"), new i_2("DE", "Германия"), new i_2("DK", "Дания"), new i_2("EE", "Эстония"), new i_2("ES", "Испания"), new i_2("FI", "Финляндия"), new i_2("FR", "Франция"), new i_2("GB", "Великобритания"), new i_2("GE", "Грузия"), new i_2("GR", "Греция"), new i_2("HK", "Гонконг"), new i_2("HU", "Венгрия"), new i_2("ID", "Индонезия"), new i_2("IE", "Ирландия"), new i_2("IL", "Израиль"), new i_2("IN", "Индия"), new i_2("IS", "Исландия"), new i_2("IT", "Италия"), new i_2("JP", "Япония"), new i_2("KR", "Корея"), new i_2("KZ", "Казахстан"), new i_2("LT", "Литва"), new i_2("LU", "Люксембург"), new i_2("LV", "Латвия"), new i_2("MD", "Молдова"), new i_2("NL", "Нидерланды"), new i_2("NO", "Норвегия"), new i_2("PL", "Польша"), new i_2("PT", "Португалия"), new i_2("RO", "Румыния"), new i_2("RS", "Сербия"), new i_2("RU", "Россия"), new i_2("SE", "Швеция"), new i_2("SG", "Сингапур"), new i_2("TH", "Таиланд"), new i_2("TR", "Турция"), new i_2("UA", "Украина"), new i_2("US", "США"), new i_2("VN", "Вьетнам")});
      countryNamesRu = namesByCode;
      countryAliases = C_2.T(new i_2[]{new i_2("FI", q_2.N(new String[]{"Финляндия", "Finland"})), new i_2("FR", q_2.N(new String[]{"Франция", "France"})), new i_2("DE", q_2.N(new String[]{"Германия", "Germany", "Deutschland"})), new i_2("NL", q_2.N(new String[]{"Нидерланды", "Netherlands", "Holland"})), new i_2("GB", q_2.N(new String[]{"Великобритания", "United Kingdom", "Great Britain", "UK"})), new i_2("US", q_2.N(new String[]{"США", "United States", "USA"})), new i_2("SE", q_2.N(new String[]{"Швеция", "Sweden"})), new i_2("NO", q_2.N(new String[]{"Норвегия", "Norway"})), new i_2("PL", q_2.N(new String[]{"Польша", "Poland"})), new i_2("TR", q_2.N(new String[]{"Турция", "Turkey"})), new i_2("RU", q_2.N(new String[]{"Россия", "Russia"})), new i_2("SG", q_2.N(new String[]{"Сингапур", "Singapore"})), new i_2("JP", q_2.N(new String[]{"Япония", "Japan"})), new i_2("KR", q_2.N(new String[]{"Корея", "Korea"})), new i_2("CN", q_2.N(new String[]{"Китай", "China"}))});
   }

   /**
    * Returns value unchanged when it has no flag, when the flag's code has no Russian name, or
    * when a name check matches. Otherwise it returns the label with the Russian name after the
    * flag.
    */
   static final String enrichCountryFromFlag(String value) {
      FlagCountry country = firstFlagCountry(value);
      if (country != null) {
         String russianName = countryNamesRu.get(country.getCode());
         if (russianName != null) {
            b_2 names = q_2.v();
            names.add(russianName);
            List<String> aliases = countryAliases.get(country.getCode());
            if (aliases != null) {
               names.addAll(aliases);
            }

            Object englishResult;
            try {
               // Locale lookup for the region, e.g. code "DE" gives an English name such as
               // "Germany"; any exception is caught rather than propagated.
               englishResult = new Locale.Builder().setRegion(country.getCode()).build().getDisplayCountry(Locale.ENGLISH);
            } catch (Throwable e) {
               englishResult = D_2.r(e);
            }

            // A Failure result counts as having no English name.
            String englishName = englishResult instanceof Failure ? null : (String)englishResult;
            if (englishName != null) {
               String usableName = null;
               // A display name equal to the code, ignoring case, is skipped. Locale can return
               // the bare code when it has no name for a region, and that would add nothing useful
               // as a match.
               if (!n_2.Q(englishName) && !englishName.equalsIgnoreCase(country.getCode())) {
                  usableName = englishName;
               }

               if (usableName != null) {
                  names.add(usableName);
               }
            }

            b_2 builtNames = q_2.j(names);
            if (!builtNames.isEmpty()) {
               ListIterator iterator = builtNames.listIterator(0);
               // Already mentions the country by one of its names
               while (iterator.hasNext()) {
                  if (n_2.E(value, (String)iterator.next(), true)) {
                     return value;
                  }
               }
            }

            String flag = country.getFlag();
            // For example, the flag for "DE" becomes the flag, a space and "Германия".
            String replacement = country.getFlag() + ' ' + russianName;
            // The flag was found in this same string, so index is expected to be non-negative. The
            // other branch simply keeps value as it was.
            int index = n_2.O(value, flag, 0, false, 2);
            String result;
            if (index >= 0) {
               StringBuilder builder = new StringBuilder();
               // The span from index to end covers exactly the flag's two code points, stored as
               // four UTF-16 chars.
               int end = index + flag.length();
               builder.append(n_2.a0(value, index, end, replacement));
               result = builder.toString();
            } else {
               result = value;
            }

            Pattern pattern = Pattern.compile("\\s+");
            // Any run of whitespace becomes one space, so "A  \t B" becomes "A B". This also
            // merges the space that was inserted with any space that already followed the flag.
            result = pattern.matcher(result).replaceAll(" ");
            return n_2.o0(result).toString();
         }
      }

      return value;
   }

   /**
    * Returns null for empty or one-code-point text, because last is then below 1 and the loop
    * never runs.
    */
   private static final FlagCountry firstFlagCountry(String text) {
      int[] codePoints = text.codePoints().toArray();
      int last = codePoints.length - 1;
      int index = 0;

      // Checks each overlapping pair of neighbouring code points, so the earliest flag is the one
      // returned.
      while(index < last) {
         int first = codePoints[index];
         ++index;
         int second = codePoints[index];
         // Two consecutive regional indicator symbols (U+1F1E6..U+1F1FF) form a flag
         if (127462 <= first && first < 127488 && 127462 <= second && second < 127488) {
            // Subtracting 127397 maps U+1F1E6 (127462) to 65, which is 'A', so each indicator
            // turns into its ASCII letter.
            String code = "" + (char)(first - 127397) + (char)(second - 127397);
            char[] chars = Character.toChars(first);
            String firstSymbol = new String(chars);
            chars = Character.toChars(second);
            String flag = firstSymbol + new String(chars);
            return new FlagCountry(flag, code);
         }
      }

      return null;
   }
}
