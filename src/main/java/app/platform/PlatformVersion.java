/*
 * Answers platform-level questions from android.os.Build. One check tells whether the device
 * counts as API 33 or newer, and the static initializer registers a set of SDK levels with
 * SdkLevels when the class loads.
 */
package app.platform;

import android.os.Build;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class PlatformVersion {

   // True on API 33 and later, or on API 32 previews whose codename sorts at or after "Tiramisu".
   public static final boolean isTiramisuOrLater() {
      int sdkInt = Build.VERSION.SDK_INT;
      boolean result = true;
      if (sdkInt < 33) {
         if (sdkInt >= 32) {
            String value = Build.VERSION.CODENAME;
            Intrinsics.checkNotNullExpressionValue(value, "CODENAME");
            // "REL" marks a release build, so a final API 32 device returns false; only preview
            // builds compare codenames.
            if (!"REL".equals(value)) {
               // Both sides are uppercased under Locale.ROOT so the comparison does not vary with
               // the device language.
               Locale locale = Locale.ROOT;
               String upperCodename = value.toUpperCase(locale);
               Intrinsics.checkNotNullExpressionValue(upperCodename, "this as java.lang.String).toUpperCase(Locale.ROOT)");
               value = "Tiramisu".toUpperCase(locale);
               Intrinsics.checkNotNullExpressionValue(value, "this as java.lang.String).toUpperCase(Locale.ROOT)");
               if (upperCodename.compareTo(value) >= 0) {
                  return result;
               }
            }
         }

         result = false;
      }

      return result;
   }

   static {
      int supported;
      int sdkInt = Build.VERSION.SDK_INT;
      SdkLevels levels = SdkLevels.INSTANCE;
      // On SDK 30 or higher, levels 30, 31, 33 and 1000000 are registered in that order; below 30,
      // none are.
      if (sdkInt >= 30) {
         levels.register(30);
      }

      if (sdkInt >= 30) {
         levels.register(31);
      }

      if (sdkInt >= 30) {
         supported = 1;
      } else {
         supported = 0;
      }

      if (supported != 0) {
         levels.register(33);
      }

      if (supported != 0) {
         levels.register(1000000);
      }
   }
}
