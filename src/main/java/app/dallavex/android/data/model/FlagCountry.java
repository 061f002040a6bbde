package app.dallavex.android.data.model;

/**
 * A flag emoji (two regional indicator symbols) and the two-letter region code it stands for.
 */
final class FlagCountry {
   private final String flag;
   private final String code;

   FlagCountry(String flag, String code) {
      this.flag = flag;
      this.code = code;
   }

   public final String getFlag() {
      return this.flag;
   }

   public final String getCode() {
      return this.code;
   }
}
