/*
 * One-time migration step run inside a preferences edit. When the stored hwidDatastoreMigrated
 * value fails the n4.k_2.a check against TRUE, t picks a device id and an enabled flag, writes
 * them into the MutablePreferences held in L$0 and then writes TRUE to that marker. p copies both
 * fallbacks and the preferences into a fresh instance, and k runs t on it at once.
 */
package app.ondemand;

public final class ResolveServerPrefsContinuation extends e4.i_2 implements m4.e_2 {
   public Object L$0;
   public final String fallbackServerId;
   public final Boolean fallbackScheduleEnabled;

   public ResolveServerPrefsContinuation(String fallbackServerId, Boolean fallbackScheduleEnabled, c4.c_2 completion) {
      super(2, completion);
      this.fallbackServerId = fallbackServerId;
      this.fallbackScheduleEnabled = fallbackScheduleEnabled;
   }

   @Override
   public final Object k(Object prefs, Object completion) {
      return ((ResolveServerPrefsContinuation)this.p((c4.c_2)completion, prefs)).t(Y3.y_2.a);
   }

   @Override
   public final c4.c_2 p(c4.c_2 completion, Object prefs) {
      ResolveServerPrefsContinuation continuation = new ResolveServerPrefsContinuation(
         this.fallbackServerId, this.fallbackScheduleEnabled, completion
      );
      continuation.L$0 = prefs;
      return continuation;
   }

   @Override
   public final Object t(Object result) {
      androidx.datastore.preferences.core.MutablePreferences prefs = (androidx.datastore.preferences.core.MutablePreferences)this.L$0;
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      t2.D_2.Y(result);
      androidx.datastore.preferences.core.Preferences.Key migratedKey = SettingsRepository.hwidDatastoreMigrated;
      Object migrated = prefs.get(migratedKey);
      Boolean migratedValue = Boolean.TRUE;
      // Runs once: the stored values win over the fallbacks, blank ids count as missing
      if (!n4.k_2.a(migrated, migratedValue)) {
         androidx.datastore.preferences.core.Preferences.Key autoConnect = SettingsRepository.autoConnect;
         androidx.datastore.preferences.core.Preferences.Key hwidKey = SettingsRepository.deviceHwid;
         String storedHwid = (String)prefs.get(hwidKey);
         androidx.datastore.preferences.core.Preferences.Key enabledKey = SettingsRepository.hwidEnabled;
         Boolean storedEnabled = (Boolean)prefs.get(enabledKey);
         t4.e_2[] delegates = AppSettings.delegates;
         String hwid = null;
         pick: {
            if (storedHwid != null) {
               // A stored id that passes the v4.n_2.Q check is dropped here, so the fallback id is
               // tried next.
               if (v4.n_2.Q(storedHwid)) {
                  storedHwid = null;
               }

               if (storedHwid != null) {
                  hwid = storedHwid;
                  break pick;
               }
            }

            // The fallback gets the same v4.n_2.Q check; if both ids are rejected or missing, hwid
            // stays null.
            String fallback = this.fallbackServerId;
            if (fallback != null && !v4.n_2.Q(fallback)) {
               hwid = fallback;
            }
         }

         // The flag prefers the stored entry, then fallbackScheduleEnabled, then true; for example
         // no stored entry and a null fallback gives true.
         boolean enabled;
         if (storedEnabled != null) {
            enabled = storedEnabled;
         } else {
            Boolean fallbackEnabled = this.fallbackScheduleEnabled;
            if (fallbackEnabled != null) {
               enabled = fallbackEnabled;
            } else {
               enabled = true;
            }
         }

         // With no usable id the hwid key is left exactly as it was.
         if (hwid != null) {
            prefs.set(hwidKey, hwid);
         }

         // Because enabled came from the stored entry whenever one existed, this write happens
         // only when the key was absent, so an existing value is never overwritten.
         if (prefs.get(enabledKey) == null) {
            prefs.set(enabledKey, enabled);
         }

         // The marker is written after both values, in the same edit, so a later run skips the
         // whole block.
         prefs.set(migratedKey, migratedValue);
      }

      return Y3.y_2.a;
   }
}
