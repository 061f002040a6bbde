/*
 * Immutable value holding an address-prefix string and a pool size, with equality, hashing and a
 * debug string all built from those two fields.
 */
package app.config;

import app.common.IteratorExceptions;
import app.core.DebugFormat;
import app.text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class FakeDnsPool {
    public final String prefix;
    public final int poolSize;

    public FakeDnsPool(String prefix, int poolSize) {
        this.prefix = prefix;
        this.poolSize = poolSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FakeDnsPool)) {
            return false;
        }
        FakeDnsPool fakeDnsPool = (FakeDnsPool) other;
        if (!Intrinsics.areEqual(this.prefix, fakeDnsPool.prefix)) {
            return false;
        }
        return this.poolSize == fakeDnsPool.poolSize;
    }

    @Override
    public final int hashCode() {
        // The prefix hash is multiplied by 31 and the pool size added. Example: prefix "a" (hash
        // 97) with poolSize 4 gives 97 * 31 + 4 = 3011.
        return Integer.hashCode(this.poolSize) + (this.prefix.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The prefix text goes through the same DebugFormat.concat call that IpPrefix.toString
        // uses, with "IpPrefix(value=" and ")" around it, and then the pool size and a closing
        // parenthesis are appended.
        return ToStringHelper.appendIntAndBuild(IteratorExceptions.builderOf("FakeDnsPool(prefix=", DebugFormat.concat("IpPrefix(value=", this.prefix, ")"), ", poolSize="), this.poolSize, ")");
    }
}
