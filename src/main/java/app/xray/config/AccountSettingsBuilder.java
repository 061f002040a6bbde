/*
 * Fills the CanonicalJsonBuilder passed to invoke, and mode decides what goes in. Mode 0 writes
 * protocol from primary and tag from secondary, plus a settings object made from an empty list.
 * Any other mode writes account-based settings whose single account has primary as user and
 * secondary as pass. SocksInboundBuilder runs it with mode 1 on a fresh builder, then wraps that
 * builder's fields as its settings object.
 */
package app.xray.config;

import app.pelverix.CanonicalJsonArrayOrString;
import app.pelverix.CanonicalJsonBoolean;
import app.pelverix.CanonicalJsonBuilder;
import app.pelverix.CanonicalJsonObject;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSettingsBuilder implements Function1 {
    public final int mode;
    public final String primary;
    public final String secondary;

    public AccountSettingsBuilder(int mode, String primary, String secondary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public Object invoke(Object obj) {
        // Only 0 is matched; every other value, 1 included, takes the default branch.
        switch (this.mode) {
            case 0:
                CanonicalJsonBuilder canonicalJsonBuilder = (CanonicalJsonBuilder) obj;
                // A receiver of another type fails the cast, and a null one throws from
                // checkNotNullParameter.
                Intrinsics.checkNotNullParameter(canonicalJsonBuilder, "$this$build");
                canonicalJsonBuilder.putString("protocol", this.primary);
                canonicalJsonBuilder.putString("tag", this.secondary);
                canonicalJsonBuilder.put("settings", new CanonicalJsonObject(Z3.p_2.K0(new ArrayList())));
                return Unit.INSTANCE;
            default:
                CanonicalJsonBuilder canonicalJsonBuilder2 = (CanonicalJsonBuilder) obj;
                Intrinsics.checkNotNullParameter(canonicalJsonBuilder2, "$this$build");
                canonicalJsonBuilder2.putString("auth", "password");
                canonicalJsonBuilder2.put("udp", new CanonicalJsonBoolean(true));
                canonicalJsonBuilder2.putString("", "");
                // putInt takes the value first and the key second.
                canonicalJsonBuilder2.putInt(0, "userLevel");
                CanonicalJsonBuilder account = new CanonicalJsonBuilder();
                account.putString("user", this.primary);
                account.putString("pass", this.secondary);
                // The account gets its own builder so that its fields become one object inside the
                // accounts value.
                canonicalJsonBuilder2.put("accounts", new CanonicalJsonArrayOrString(Z3.q_2.M(new CanonicalJsonObject(Z3.p_2.K0(account.fields)))));
                return Unit.INSTANCE;
        }
    }
}
