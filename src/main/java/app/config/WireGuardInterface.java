/*
 * Describes a WireGuard interface: secret key, addresses, optional listen port, DNS list, optional
 * MTU, reserved list, optional worker count, domain strategy and a kernel-TUN flag. The
 * constructor null-checks three fields and stores all of them as given. copy builds a new instance
 * from an existing one with fresh lists and an optional new key. equals and hashCode cover all
 * nine fields in the same order, and toString prints none of them.
 */
package app.config;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import support.DataClassHelpers;

public final class WireGuardInterface {

    public final SecretValue secretKey;
    public final List addresses;
    public final Integer listenPort;
    public final List dns;
    public final Integer mtu;
    /**
     * Required by the constructor; it is hashed between mtu and workers.
     */
    public final List reserved;
    public final Integer workers;
    public final WireGuardDomainStrategy domainStrategy;
    public final boolean noKernelTun;

    /**
     * dns, reserved and domainStrategy are required. secretKey is unchecked but hashCode reads
     * secretKey.value, so it must be non-null as well.
     */
    public WireGuardInterface(SecretValue secretKey, List addresses, Integer listenPort, List dns, Integer mtu, List reserved, Integer workers, WireGuardDomainStrategy domainStrategy, boolean noKernelTun) {
        // These checks throw before any field is assigned, so a failed call leaves no partly built
        // object.
        Intrinsics.checkNotNullParameter(dns, "dns");
        Intrinsics.checkNotNullParameter(reserved, "reserved");
        Intrinsics.checkNotNullParameter(domainStrategy, "domainStrategy");
        this.secretKey = secretKey;
        this.addresses = addresses;
        this.listenPort = listenPort;
        this.dns = dns;
        this.mtu = mtu;
        this.reserved = reserved;
        this.workers = workers;
        this.domainStrategy = domainStrategy;
        this.noKernelTun = noKernelTun;
    }

    /**
     * Bit 1 of i keeps the source secretKey. addresses, dns and the reserved list always come
     * from the arguments. listenPort, mtu, workers, domainStrategy and noKernelTun are carried over.
     */
    public static WireGuardInterface copy(WireGuardInterface wireGuardInterface, SecretValue secretKey, List addresses, List dns, List list, int i) {
        // With i = 0 the secretKey argument is used as given, even when null; with i = 1 the
        // argument is ignored.
        if ((i & 1) != 0) {
            secretKey = wireGuardInterface.secretKey;
        }
        SecretValue secretValue = secretKey;
        WireGuardDomainStrategy domainStrategy = wireGuardInterface.domainStrategy;
        Intrinsics.checkNotNullParameter(domainStrategy, "domainStrategy");
        // The list argument becomes the reserved field; a null list or a null dns fails the
        // constructor's checks.
        return new WireGuardInterface(secretValue, addresses, wireGuardInterface.listenPort, dns, wireGuardInterface.mtu, list, wireGuardInterface.workers, domainStrategy, wireGuardInterface.noKernelTun);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WireGuardInterface)) {
            return false;
        }
        WireGuardInterface wireGuardInterface = (WireGuardInterface) obj;
        // Each reference field here goes through areEqual, which treats two nulls as equal.
        if (!Intrinsics.areEqual(this.secretKey, wireGuardInterface.secretKey)) {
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
        if (!Intrinsics.areEqual(this.workers, wireGuardInterface.workers)) {
            return false;
        }
        // domainStrategy is compared by reference, not through equals.
        if (this.domainStrategy != wireGuardInterface.domainStrategy) {
            return false;
        }
        return this.noKernelTun == wireGuardInterface.noKernelTun;
    }

    public final int hashCode() {
        // Fields are hashed in equals order. The nullable listenPort, mtu and workers each add 0
        // when absent.
        int c_ = DataClassHelpers.hashList(this.addresses, this.secretKey.value.hashCode() * 31, 31);
        Integer num = this.listenPort;
        int c_2 = DataClassHelpers.hashList(this.dns, (c_ + (num == null ? 0 : num.hashCode())) * 31, 31);
        Integer num2 = this.mtu;
        int c_3 = DataClassHelpers.hashList(this.reserved, (c_2 + (num2 == null ? 0 : num2.hashCode())) * 31, 31);
        Integer num3 = this.workers;
        // domainStrategy is non-null here because the constructor enforces it.
        int hashCode = this.domainStrategy.hashCode();
        // noKernelTun is added last, unmultiplied. Boolean.hashCode gives 1231 for true and 1237 for
        // false.
        return Boolean.hashCode(this.noKernelTun) + ((hashCode + ((c_3 + (num3 != null ? num3.hashCode() : 0)) * 31)) * 31);
    }

    public final String toString() {
        // No field, including the secret key, appears in the output.
        return "WireGuardInterface(details=<redacted>)";
    }
}
