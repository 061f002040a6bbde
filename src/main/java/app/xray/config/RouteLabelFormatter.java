package app.xray.config;

import app.config.IpPrefix;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Writes a custom route of the session policy as its prefix text in the policy line. */
public final class RouteLabelFormatter extends Lambda implements Function1 {
    public static final RouteLabelFormatter INSTANCE = new RouteLabelFormatter();

    private RouteLabelFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object route) {
        return ((IpPrefix) route).value;
    }
}
