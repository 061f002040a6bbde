/*
 * Fills a sniffing settings builder. enabled is always true, destOverride comes from
 * CanonicalArrays.of(sniffing), and routeOnly is the inverse of fullRoute.
 */
package app.xray.config;

import a4.b_2;
import app.pelverix.CanonicalJsonBoolean;
import app.pelverix.CanonicalJsonBuilder;
import app.key.CanonicalArrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SniffingBuilder implements Function1 {
    public final boolean fullRoute;
    public final b_2 sniffing;

    public SniffingBuilder(b_2 sniffing, boolean fullRoute) {
        this.sniffing = sniffing;
        this.fullRoute = fullRoute;
    }

    @Override
    public Object invoke(Object target) {
        CanonicalJsonBuilder sniffingSettings = (CanonicalJsonBuilder) target;
        Intrinsics.checkNotNullParameter(sniffingSettings, "$this$build");
        sniffingSettings.put("enabled", new CanonicalJsonBoolean(true));
        sniffingSettings.put("destOverride", CanonicalArrays.of(this.sniffing));
        // fullRoute false gives routeOnly true, and fullRoute true gives routeOnly false.
        sniffingSettings.put("routeOnly", new CanonicalJsonBoolean(!this.fullRoute));
        return Unit.INSTANCE;
    }
}
