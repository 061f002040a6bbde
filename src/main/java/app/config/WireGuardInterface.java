package app.config;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import support.DataClassHelpers;

public final class WireGuardInterface {

    public final SecretValue privateKey;
    public final List addresses;
    public final Integer listenPort;
    public final List dns;
    public final Integer mtu;
    public final List reserved;
    public final Integer fwmark;
    public final DomainStrategy domainStrategy;
    public final boolean enabled;

    /**
     * dns, reserved and domainStrategy are required. privateKey is unchecked but hashCode reads
     * privateKey.value, so it must be non-null as well.
     */
    public WireGuardInterface(SecretValue privateKey, List addresses, Integer listenPort, List dns, Integer mtu, List reserved, Integer fwmark, DomainStrategy domainStrategy, boolean enabled) {
        Intrinsics.checkNotNullParameter(dns, "dns");
        Intrinsics.checkNotNullParameter(reserved, "reserved");
        Intrinsics.checkNotNullParameter(domainStrategy, "domainStrategy");
        this.privateKey = privateKey;
        this.addresses = addresses;
        this.listenPort = listenPort;
        this.dns = dns;
        this.mtu = mtu;
        this.reserved = reserved;
        this.fwmark = fwmark;
        this.domainStrategy = domainStrategy;
        this.enabled = enabled;
    }

    /**
     * Bit 1 of i keeps the source privateKey. addresses, dns and the reserved list always come
     * from the arguments. listenPort, mtu, fwmark, domainStrategy and enabled are carried over.
     */
    public static WireGuardInterface copy(WireGuardInterface wireGuardInterface, SecretValue privateKey, List addresses, List dns, List list, int i) {
        if ((i & 1) != 0) {
            privateKey = wireGuardInterface.privateKey;
        }
        SecretValue secretValue = privateKey;
        DomainStrategy domainStrategy = wireGuardInterface.domainStrategy;
        Intrinsics.checkNotNullParameter(domainStrategy, "domainStrategy");
        return new WireGuardInterface(secretValue, addresses, wireGuardInterface.listenPort, dns, wireGuardInterface.mtu, list, wireGuardInterface.fwmark, domainStrategy, wireGuardInterface.enabled);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WireGuardInterface)) {
            return false;
        }
        WireGuardInterface wireGuardInterface = (WireGuardInterface) obj;
        if (!Intrinsics.areEqual(this.privateKey, wireGuardInterface.privateKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addresses, wireGuardInterface.addresses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listenPort, wireGuardInterface.listenPort)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dns, wireGuardInterface.dns)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mtu, wireGuardInterface.mtu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reserved, wireGuardInterface.reserved)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fwmark, wireGuardInterface.fwmark)) {
            return false;
        }
        if (this.domainStrategy != wireGuardInterface.domainStrategy) {
            return false;
        }
        return this.enabled == wireGuardInterface.enabled;
    }

    public final int hashCode() {
        // Fields are hashed in equals order. The nullable listenPort, mtu and fwmark each add 0
        // when absent.
        int c_ = DataClassHelpers.hashList(this.addresses, this.privateKey.value.hashCode() * 31, 31);
        Integer num = this.listenPort;
        int c_2 = DataClassHelpers.hashList(this.dns, (c_ + (num == null ? 0 : num.hashCode())) * 31, 31);
        Integer num2 = this.mtu;
        int c_3 = DataClassHelpers.hashList(this.reserved, (c_2 + (num2 == null ? 0 : num2.hashCode())) * 31, 31);
        Integer num3 = this.fwmark;
        int hashCode = this.domainStrategy.hashCode();
        // enabled is added last, unmultiplied. Boolean.hashCode gives 1231 for true and 1237 for
        // false.
        return Boolean.hashCode(this.enabled) + ((hashCode + ((c_3 + (num3 != null ? num3.hashCode() : 0)) * 31)) * 31);
    }

    public final String toString() {
        // Prints no field at all, not even the address count.
        return "WireGuardInterface(details=<redacted>)";
    }
}
