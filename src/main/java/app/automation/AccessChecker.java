package app.automation;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

/**
 * The automation token gate. TellarioAutomationActivity and the tellario://connect|disconnect|
 * toggle links start the VPN service only when check(token) is ALLOWED: automation is switched on
 * in settings ("automation_enabled") and the token is the one settings show. Settings
 * (SettingsViewModel) switch automation on and off and make a new token, which ends the old one.
 */
public final class AccessChecker {
    private static final String TOKEN = "automation_token";

    /** The automation preferences: "automation_enabled" and the token. */
    public final SharedPreferences prefs;

    public AccessChecker(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("tellario_automation", Context.MODE_PRIVATE);
    }

    /** The current token; "" while none has been made. */
    public String schedule() {
        String token = prefs.getString(TOKEN, null);
        return token != null ? token : "";
    }

    /** Makes and stores a new random token (32 bytes, as hex); the previous token stops working. */
    public String rotateToken() {
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        StringBuilder token = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            token.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        prefs.edit().putString(TOKEN, token.toString()).commit();
        return token.toString();
    }

    /**
     * ALLOWED only while automation is on and token equals the stored token; the comparison takes
     * the same time wherever the two differ. A missing token, or none stored yet, is DENIED.
     */
    public AccessDecision check(String token) {
        if (!prefs.getBoolean("automation_enabled", false)) {
            return AccessDecision.DENIED;
        }
        String current = schedule();
        if (token == null || token.isEmpty() || current.isEmpty()) {
            return AccessDecision.DENIED;
        }
        boolean same = MessageDigest.isEqual(current.getBytes(StandardCharsets.UTF_8), token.getBytes(StandardCharsets.UTF_8));
        return same ? AccessDecision.ALLOWED : AccessDecision.DENIED;
    }
}
