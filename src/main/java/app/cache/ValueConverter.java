/*
 * Implements m4.c_2 with one method, o, whose behaviour is chosen by the kind fixed at
 * construction. The kinds cover byte formatting, line cleanup for TextDecoder.normalizeText (kinds
 * 1 and 2), address, route and port-range text, protocol names, two fixed routing-rule entries and
 * statement reading. Kinds 0 to 28 have cases; any other kind falls through to the code after the
 * switch.
 */
package app.cache;

import android.net.RouteInfo;

import app.pelverix.CanonicalJsonBuilder;
import app.config.PortRange;
import app.config.RouteNetwork;
import app.key.CanonicalArrays;
import app.xray.config.RoutingConfigBuilder;
import app.xray.config.SourcedBalancer;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.regex.Pattern;

public final class ValueConverter implements m4.c_2 {
    /**
     * Selects the branch that o runs on every call; it never changes after construction.
     */
    public final int kind;

    public ValueConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object o(Object obj) {
        Byte boxed;
        String str;
        switch (this.kind) {
            case 0: {
                boxed = (Byte) obj;
                return String.format("", Arrays.copyOf(new Object[]{boxed}, 1));
            }
            case 1: {
                // Kind 1 is the per-line mapper in normalizeText: every pattern match becomes a
                // space before v4.n_2.o0 is applied.
                String input = (String) obj;
                n4.k_2.e(input, "");
                Pattern compile = Pattern.compile("");
                n4.k_2.d(compile, "compile(...)");
                str = compile.matcher(input).replaceAll(" ");
                n4.k_2.d(str, "replaceAll(...)");
                return v4.n_2.o0(str).toString();
            }
            case 2: {
                String input = (String) obj;
                n4.k_2.e(input, "");
                // Kind 2 is the line filter in normalizeText and returns a boxed Boolean, true
                // only when v4.n_2.Q rejects the line.
                return !v4.n_2.Q(input);
            }
            case 3: {
                InetAddress inetAddress = (InetAddress) obj;
                String ip = inetAddress.getHostAddress();
                // The host name is used only when getHostAddress yields null.
                if (ip == null) {
                    ip = inetAddress.getHostName();
                    n4.k_2.d(ip, "getHostName(...)");
                }
                return ip;
            }
            case 4: {
                str = ((RouteInfo) obj).toString();
                n4.k_2.d(str, "toString(...)");
                // Every newline in the route's text becomes a space so that the route stays on one
                // line.
                return v4.u_2.x(str, "\n", " ");
            }
            case 5: {
                // Masking with 255 turns a signed byte into 0–255, e.g. (byte) -16 becomes 240,
                // and toString in base 16 gives "f0".
                int unsigned = ((Byte) obj).byteValue() & 255;
                s0.b_2.c(16);
                String number = Integer.toString(unsigned, 16);
                n4.k_2.d(number, "toString(...)");
                return v4.n_2.U(2, number);
            }
            case 6: {
                boxed = (Byte) obj;
                return String.format("", Arrays.copyOf(new Object[]{boxed}, 1));
            }
            case 7: {
                WireGuardSection wireGuardSection = (WireGuardSection) obj;
                n4.k_2.e(wireGuardSection, "");
                return Z3.p_2.n0(wireGuardSection.entries);
            }
            case 8: {
                String value = (String) obj;
                n4.k_2.e(value, "");
                return String.valueOf(Integer.parseInt(value));
            }
            case 9: {
                int raw = ((Byte) obj).byteValue();
                // The byte is masked with 255 before formatting, so negative bytes are passed as
                // 0–255 values.
                return String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(raw & 255)}, 1));
            }
            case 10: {
                int raw = ((Byte) obj).byteValue();
                return String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(raw & 255)}, 1));
            }
            case 11: {
                boxed = (Byte) obj;
                return String.format("", Arrays.copyOf(new Object[]{boxed}, 1));
            }
            case 12: {
                int raw = ((Byte) obj).byteValue();
                int unsigned = raw & 255;
                s0.b_2.c(16);
                String number2 = Integer.toString(unsigned, 16);
                n4.k_2.d(number2, "toString(...)");
                return v4.n_2.U(2, number2);
            }
            case 13: {
                PortRange portRange = (PortRange) obj;
                n4.k_2.e(portRange, "range");
                int from = portRange.from;
                int to = portRange.to;
                // A single port prints alone, e.g. 443..443 gives "443", while 1000..2000 gives
                // "1000-2000".
                return from == to ? String.valueOf(from) : from + "-" + to;
            }
            case 14: {
                int raw = ((Byte) obj).byteValue();
                return String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(raw & 255)}, 1));
            }
            case 15: {
                L4.h_2 builder = (L4.h_2) obj;
                n4.k_2.e(builder, "");
                // Sets the builder's a field to false and returns the unit value.
                builder.a = false;
                Y3.y_2 unit = Y3.y_2.a;
                return unit;
            }
            case 16: {
                L4.k_2 element = (L4.k_2) obj;
                n4.k_2.e(element, "");
                // Passes the element through only when it is an L4.x_2 and returns null for any
                // other element type.
                return (element instanceof L4.x_2) ? (L4.x_2) element : null;
            }
            case 17: {
                int raw = ((Byte) obj).byteValue();
                return String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(raw & 255)}, 1));
            }
            case 18: {
                L4.h_2 builder = (L4.h_2) obj;
                n4.k_2.e(builder, "");
                builder.a = false;
                Y3.y_2 unit = Y3.y_2.a;
                return unit;
            }
            case 19: {
                str = (String) obj;
                n4.k_2.e(str, "");
                return v4.n_2.Y(str, "\r");
            }
            case 20: {
                boxed = (Byte) obj;
                return String.format("", Arrays.copyOf(new Object[]{boxed}, 1));
            }
            case 21: {
                L4.h_2 builder = (L4.h_2) obj;
                n4.k_2.e(builder, "");
                return Y3.y_2.a;
            }
            case 22: {
                int raw = ((Byte) obj).byteValue();
                return String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(raw & 255)}, 1));
            }
            case 23: {
                RouteNetwork protocol = (RouteNetwork) obj;
                n4.k_2.e(protocol, "");
                // Ordinal 0 maps to "tcp" and ordinal 1 to "udp"; any other ordinal throws F.e_2.
                switch (protocol.ordinal()) {
                    case 0:
                        return "tcp";
                    case 1:
                        return "udp";
                    default:
                        throw new F.e_2(0);
                }
            }
            case 24: {
                CanonicalJsonBuilder canonicalJsonBuilder = (CanonicalJsonBuilder) obj;
                n4.k_2.e(canonicalJsonBuilder, "$this$build");
                // Fills in a rule entry matching TCP and UDP traffic from the "hotspot-in" inbound
                // toward RoutingConfigBuilder.privateCidrs, and sends it to the "block" outbound
                // tag.
                canonicalJsonBuilder.putString("type", "field");
                canonicalJsonBuilder.putString("ruleTag", "tellario-hotspot-block-private");
                canonicalJsonBuilder.putString("network", "tcp,udp");
                canonicalJsonBuilder.put("inboundTag", CanonicalArrays.of(Z3.q_2.M("hotspot-in")));
                canonicalJsonBuilder.put("", CanonicalArrays.of(RoutingConfigBuilder.privateCidrs));
                canonicalJsonBuilder.putString("outboundTag", "block");
                Y3.y_2 unit = Y3.y_2.a;
                return unit;
            }
            case 25: {
                CanonicalJsonBuilder canonicalJsonBuilder2 = (CanonicalJsonBuilder) obj;
                n4.k_2.e(canonicalJsonBuilder2, "$this$build");
                canonicalJsonBuilder2.putString("type", "field");
                // Kind 25 is the domain form of kind 24, with RoutingConfigBuilder.privateDomains
                // under "domain" and its own rule tag.
                canonicalJsonBuilder2.putString("ruleTag", "tellario-hotspot-block-private-names");
                canonicalJsonBuilder2.putString("network", "tcp,udp");
                canonicalJsonBuilder2.put("inboundTag", CanonicalArrays.of(Z3.q_2.M("hotspot-in")));
                canonicalJsonBuilder2.put("domain", CanonicalArrays.of(RoutingConfigBuilder.privateDomains));
                canonicalJsonBuilder2.putString("outboundTag", "block");
                Y3.y_2 unit = Y3.y_2.a;
                return unit;
            }
            case 26: {
                SourcedBalancer sourcedBalancer = (SourcedBalancer) obj;
                n4.k_2.e(sourcedBalancer, "");
                // Passes the balancer spec's candidates to Z3.p_2.n0, as kind 7 does with a
                // section's entries.
                return Z3.p_2.n0(sourcedBalancer.spec.candidates);
            }
            case 27: {
                androidx.room.DatabaseConfiguration config = (androidx.room.DatabaseConfiguration) obj;
                n4.k_2.e(config, "config");
                throw new kotlin.NotImplementedError();
            }
            case 28: {
                B2.c_2 statement = (B2.c_2) obj;
                n4.k_2.e(statement, "");
                // Returns whatever V() gives for the statement, without reading any column.
                return statement.V();
            }
        }

        // Reached for any kind outside 0–28: the argument is taken as a statement, and while V()
        // returns true the int cast of s(0) is added to values, which goes to Z3.E_2.j.
        B2.c_2 it = (B2.c_2) obj;
        n4.k_2.e(it, "statement");
        a4.h_2 values = new a4.h_2();
        while (it.V()) {
            values.add((int) it.s(0));
        }
        return Z3.E_2.j(values);
    }

    /**
     * Fixes kind at 27 whatever source is given; the argument is not stored.
     */
    public ValueConverter(t2.A_2 source) {
        this.kind = 27;
    }
}
