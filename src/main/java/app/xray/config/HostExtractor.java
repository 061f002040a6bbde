/*
 * A stateless shared Function1 that maps an IpPrefix to its value string; a null value throws from
 * checkNotNullParameter.
 */
package app.xray.config;

import app.config.IpPrefix;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HostExtractor implements Function1 {
    public static final HostExtractor INSTANCE = new HostExtractor();

    @Override
    public Object invoke(Object target) {
        String value = ((IpPrefix) target).value;
        Intrinsics.checkNotNullParameter(value, "");
        return value;
    }
}
