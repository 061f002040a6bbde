/*
 * Records a successful probe: the generation, the latency in milliseconds, the HTTP status, the
 * outbound tag, the method, the runtime key and its SHA-256 identity. encodeEvidence checks it
 * with validateEvidence before writing it as kind "verified_https".
 */
package app.dallavex.probe;

public final class VerifiedHttpsEvidence implements ProbeEvidence {

    public final long generation;

    public final long latencyMs;

    public final int statusCode;

    public final String outboundTag;

    public final ProbeMethod method;

    public final String runtimeKey;

    public final String runtimeIdentitySha256;

    public VerifiedHttpsEvidence(long generation, long latencyMs, int statusCode, String outboundTag, ProbeMethod method, String runtimeKey, String runtimeIdentitySha256)
    {
        this.generation = generation;
        this.latencyMs = latencyMs;
        this.statusCode = statusCode;
        this.outboundTag = outboundTag;
        this.method = method;
        this.runtimeKey = runtimeKey;
        this.runtimeIdentitySha256 = runtimeIdentitySha256;
    }

    @Override
    public final long getGeneration()
    {
        return this.generation;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        else if (!(o instanceof VerifiedHttpsEvidence))
        {
            return false;
        }
        else
        {
            VerifiedHttpsEvidence other = (VerifiedHttpsEvidence)o;
            // Equality requires all seven fields to match.
            return this.generation == other.generation && this.latencyMs == other.latencyMs && this.statusCode == other.statusCode && n4.k_2.a(this.outboundTag, other.outboundTag) && this.method == other.method && n4.k_2.a(this.runtimeKey, other.runtimeKey) && n4.k_2.a(this.runtimeIdentitySha256, other.runtimeIdentitySha256);
        }
    }

    @Override
    public final int hashCode()
    {
        // Each field is added and the sum multiplied by 31, ending with runtimeIdentitySha256
        // unmultiplied. Null string fields or a null method make hashCode throw.
        int result = Long.hashCode(this.generation) * 31;
        result = (Long.hashCode(this.latencyMs) + result) * 31;
        result = (Integer.hashCode(this.statusCode) + result) * 31;
        result = (this.outboundTag.hashCode() + result) * 31;
        result = (this.method.hashCode() + result) * 31;
        result = (this.runtimeKey.hashCode() + result) * 31;
        return this.runtimeIdentitySha256.hashCode() + result;
    }

    @Override
    public final String toString()
    {
        long latency = this.latencyMs;
        // The generation and outboundTag are replaced with "<redacted>", and runtimeKey and
        // runtimeIdentitySha256 are left out, so only the latency, status and method appear in
        // logs.
        return "CoreProbeWireEvidence.VerifiedHttps(generation=<redacted>, latencyMs=" + latency + ", statusCode=" + this.statusCode
            + ", outboundTag=<redacted>, method=" + this.method + ")";
    }
}
