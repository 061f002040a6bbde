/*
 * Holds the setting overrides a provider's subscription carries: the raw JSON payload, typed
 * DataStore preferences built from it, and an optional launcher preset. from pulls the payload out
 * of the subscription's customData and hands it to parse. parse walks the top-level object and
 * picks a preference key type from each JSON value. Missing, blank or unreadable input gives the
 * shared DEFAULT instance, so both factories return a non-null object.
 */
package app.ondemand;

import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesFactory;
import app.dallavex.android.data.model.Subscription;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.LinkedHashSet;
import java.util.Map;

public final class ProviderOverrides {
    /**
     * An empty payload, empty preferences and no launcher preset. The same instance is returned
     * for every fallback, and its preferences object is mutable.
     */
    public static final ProviderOverrides DEFAULT = new ProviderOverrides("", PreferencesFactory.createMutable(), null);
    public final String launcherPreset;
    public final String payload;
    public final MutablePreferences values;

    public ProviderOverrides(String str, MutablePreferences preferences, String str2) {
        Intrinsics.checkNotNullParameter(str, "payload");
        this.payload = str;
        this.values = preferences;
        // launcherPreset may be null. values and launcherPreset are not null-checked; only payload
        // is.
        this.launcherPreset = str2;
    }

    /**
     * The overrides a provider's subscription carries: the premium features payload its refresh
     * stored in customData ("tellarioPremiumFeatures"). No subscription, or none stored, gives
     * DEFAULT.
     */
    public static ProviderOverrides from(Subscription subscription) {
        String customData = subscription != null ? subscription.getCustomData() : null;
        // customData that is null, empty or whitespace-only gives DEFAULT without any JSON
        // parsing.
        if (customData == null || customData.isBlank()) {
            return DEFAULT;
        }
        try {
            // getAsJsonObject throws if customData is valid JSON but not an object, for example an
            // array; the catch below turns that into DEFAULT.
            JsonElement features = JsonParser.parseString(customData).getAsJsonObject().get("tellarioPremiumFeatures");
            // A missing entry, or one that is an object, array or null, passes null to parse,
            // which returns DEFAULT.
            return parse(features != null && features.isJsonPrimitive() ? features.getAsString() : null);
        } catch (RuntimeException e) {
            return DEFAULT;
        }
    }

    /**
     * Reads a premium features payload: a JSON object of setting names and values, typed back as
     * the settings import types them (SettingsJsonCodec), with the launcher preset under
     * "launcherPreset". A blank or unreadable payload gives DEFAULT.
     */
    public static ProviderOverrides parse(String payload) {
        if (payload == null || payload.isBlank()) {
            return DEFAULT;
        }
        JsonObject root;
        try {
            // Only an unreadable or non-object payload is caught here; later conversions are not.
            root = JsonParser.parseString(payload).getAsJsonObject();
        } catch (RuntimeException e) {
            return DEFAULT;
        }
        MutablePreferences values = PreferencesFactory.createMutable();
        String launcherPreset = null;
        for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
            String name = entry.getKey();
            JsonElement value = entry.getValue();
            // The launcherPreset entry is never stored in values. A non-primitive preset value
            // leaves it null, and a repeated name keeps the last one.
            if (name.equals("launcherPreset")) {
                launcherPreset = value.isJsonPrimitive() ? value.getAsString() : null;
            } else if (value.isJsonArray()) {
                // Non-primitive items are dropped and duplicates collapse in first-seen order, so
                // ["a", 1, "a", {}] becomes {"a", "1"}.
                LinkedHashSet<String> set = new LinkedHashSet<>();
                for (JsonElement item : value.getAsJsonArray()) {
                    if (item.isJsonPrimitive()) {
                        set.add(item.getAsString());
                    }
                }
                values.set(PreferencesKeys.stringSetKey(name), set);
            } else if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()) {
                values.set(PreferencesKeys.booleanKey(name), value.getAsBoolean());
            } else if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
                // Names listed in longKeys get a long key and all other numbers an int key, so
                // {"n": 5} stores intKey("n") = 5 unless "n" is in longKeys.
                if (SettingsJsonCodec.longKeys.contains(name)) {
                    values.set(PreferencesKeys.longKey(name), value.getAsLong());
                } else {
                    values.set(PreferencesKeys.intKey(name), value.getAsInt());
                }
            } else if (value.isJsonPrimitive()) {
                String text = value.getAsString();
                // Text matched by booleanPattern is stored as a boolean. Boolean.parseBoolean
                // gives true only for "true" in any letter case; any other matched text stores
                // false.
                if (SettingsJsonCodec.booleanPattern.matches(text)) {
                    values.set(PreferencesKeys.booleanKey(name), Boolean.parseBoolean(text));
                } else {
                    values.set(PreferencesKeys.stringKey(name), text);
                }
            }
        }
        // Entries that are JSON null or nested objects match no branch and are skipped. The
        // payload is kept verbatim, including skipped entries.
        return new ProviderOverrides(payload, values, launcherPreset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderOverrides)) {
            return false;
        }
        ProviderOverrides providerCreationDefaults = (ProviderOverrides) obj;
        if (!Intrinsics.areEqual(this.payload, providerCreationDefaults.payload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.values, providerCreationDefaults.values)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.launcherPreset, providerCreationDefaults.launcherPreset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes values through asMap() while equals compares the preferences objects themselves.
        // A null launcherPreset adds 0.
        int hashCode = ((this.payload.hashCode() * 31) + this.values.asMap().hashCode()) * 31;
        String str = this.launcherPreset;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "ProviderOverrides(payload=" + this.payload + ", values=" + this.values + ", launcherPreset=" + this.launcherPreset + ")";
    }
}
