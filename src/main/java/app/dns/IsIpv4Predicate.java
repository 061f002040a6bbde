package app.dns;

import java.net.Inet4Address;
import kotlin.jvm.functions.Function1;

/** Function returning whether its argument is an IPv4 address. */
public final class IsIpv4Predicate implements Function1 {
    public static final IsIpv4Predicate INSTANCE = new IsIpv4Predicate();

    @Override
    public Object invoke(Object address) {
        return address instanceof Inet4Address;
    }
}
