/*
 * Holds an immutable set of twenty-five tunnel tuning values, and any of them may be null: three
 * UInt32Value headers, four Integer junk settings, nine signature packet strings, a SecretValue
 * account, six cookie packet strings and two Boolean switches. An instance comes from the full
 * constructor, from the all-null constructor, or from copy$default. copy$default derives a new
 * instance from an existing one and can replace only the string and account fields. equals and
 * hashCode both walk every field in declaration order, so two instances match only when each field
 * pair is equal or both are null. toString prints none of the values.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class AmneziaWg3Parameters {
    /**
     * The three headers are UInt32Value objects, but hashCode reads their int value directly
     * instead of calling their hashCode. It gets the same number, because UInt32Value also hashes
     * with Integer.hashCode.
     */
    public final UInt32Value header1;
    public final UInt32Value header2;
    public final UInt32Value header3;
    /**
     * The four junk fields are boxed Integers, so for equals a null here means unset and is
     * different from zero.
     */
    public final Integer junkCount;
    public final Integer junkMinSize;
    public final Integer junkMaxSize;
    public final Integer initJunkSize;
    public final String signaturePacket1;
    public final String signaturePacket2;
    public final String signaturePacket3;
    public final String signaturePacket4;
    public final String signaturePacket5;
    public final String signaturePacket6;
    public final String signaturePacket7;
    public final String signaturePacket8;
    public final String signaturePacket9;
    /**
     * Compared through the SecretValue's own equals, but hashed through the hashCode of its value
     * field.
     */
    public final SecretValue account;
    public final String cookiePacket1;
    public final String cookiePacket2;
    public final String cookiePacket3;
    public final String cookiePacket4;
    public final String cookiePacket5;
    public final String cookiePacket6;
    /**
     * copy$default cannot change either switch, so a copy always carries this instance's two
     * Boolean values.
     */
    public final Boolean enableJunk;
    public final Boolean enableTransport;

    // A set bit in the mask keeps this instance's value for the matching field.
    public static AmneziaWg3Parameters copy$default(AmneziaWg3Parameters amneziaWg3Parameters, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, SecretValue secretValue, String str10, String str11, String str12, String str13, String str14, String str15, int i) {
        // Only bits 128 through 4194304 are read, one per field from signaturePacket1 to
        // cookiePacket6 in declaration order. Bits below 128 are ignored, and header1 through
        // initJunkSize plus both switches are always copied from the source. For example, a mask
        // of 65664 (128 + 65536) keeps signaturePacket1 and account. The other fourteen
        // replaceable fields take the passed arguments, including null ones.
        String str16 = (i & 128) != 0 ? amneziaWg3Parameters.signaturePacket1 : str;
        String str17 = (i & 256) != 0 ? amneziaWg3Parameters.signaturePacket2 : str2;
        String str18 = (i & 512) != 0 ? amneziaWg3Parameters.signaturePacket3 : str3;
        String str19 = (i & 1024) != 0 ? amneziaWg3Parameters.signaturePacket4 : str4;
        String str20 = (i & 2048) != 0 ? amneziaWg3Parameters.signaturePacket5 : str5;
        String str21 = (i & 4096) != 0 ? amneziaWg3Parameters.signaturePacket6 : str6;
        // The new instance is built through the full constructor, so a null passed for a cleared
        // bit becomes a null field; nothing here rejects it.
        return new AmneziaWg3Parameters(amneziaWg3Parameters.header1, amneziaWg3Parameters.header2, amneziaWg3Parameters.header3, amneziaWg3Parameters.junkCount, amneziaWg3Parameters.junkMinSize, amneziaWg3Parameters.junkMaxSize, amneziaWg3Parameters.initJunkSize, str16, str17, str18, str19, str20, str21, (i & 8192) != 0 ? amneziaWg3Parameters.signaturePacket7 : str7, (i & 16384) != 0 ? amneziaWg3Parameters.signaturePacket8 : str8, (i & 32768) != 0 ? amneziaWg3Parameters.signaturePacket9 : str9, (i & 65536) != 0 ? amneziaWg3Parameters.account : secretValue, (i & 131072) != 0 ? amneziaWg3Parameters.cookiePacket1 : str10, (i & 262144) != 0 ? amneziaWg3Parameters.cookiePacket2 : str11, (i & 524288) != 0 ? amneziaWg3Parameters.cookiePacket3 : str12, (i & 1048576) != 0 ? amneziaWg3Parameters.cookiePacket4 : str13, (i & 2097152) != 0 ? amneziaWg3Parameters.cookiePacket5 : str14, (i & 4194304) != 0 ? amneziaWg3Parameters.cookiePacket6 : str15, amneziaWg3Parameters.enableJunk, amneziaWg3Parameters.enableTransport);
    }

    /**
     * Stores each argument unchanged with no null or range check. junkMinSize is never compared
     * with junkMaxSize, so any ordering between them is left to the caller.
     */
    public AmneziaWg3Parameters(UInt32Value uInt32Value, UInt32Value uInt32Value2, UInt32Value uInt32Value3, Integer num, Integer num2, Integer num3, Integer num4, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, SecretValue secretValue, String str10, String str11, String str12, String str13, String str14, String str15, Boolean bool, Boolean bool2) {
        this.header1 = uInt32Value;
        this.header2 = uInt32Value2;
        this.header3 = uInt32Value3;
        this.junkCount = num;
        this.junkMinSize = num2;
        this.junkMaxSize = num3;
        this.initJunkSize = num4;
        this.signaturePacket1 = str;
        this.signaturePacket2 = str2;
        this.signaturePacket3 = str3;
        this.signaturePacket4 = str4;
        this.signaturePacket5 = str5;
        this.signaturePacket6 = str6;
        this.signaturePacket7 = str7;
        this.signaturePacket8 = str8;
        this.signaturePacket9 = str9;
        this.account = secretValue;
        this.cookiePacket1 = str10;
        this.cookiePacket2 = str11;
        this.cookiePacket3 = str12;
        this.cookiePacket4 = str13;
        this.cookiePacket5 = str14;
        this.cookiePacket6 = str15;
        this.enableJunk = bool;
        this.enableTransport = bool2;
    }

    /**
     * Produces the fully unset instance. Its hashCode is 0, because each step adds 0 and 0 * 31
     * stays 0.
     */
    public AmneziaWg3Parameters() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AmneziaWg3Parameters)) {
            return false;
        }
        AmneziaWg3Parameters amneziaWg3Parameters = (AmneziaWg3Parameters) obj;
        // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as unequal,
        // so an unset field only matches an unset field. The chain stops at the first field that
        // differs.
        if (!Intrinsics.areEqual(this.header1, amneziaWg3Parameters.header1) || !Intrinsics.areEqual(this.header2, amneziaWg3Parameters.header2) || !Intrinsics.areEqual(this.header3, amneziaWg3Parameters.header3) || !Intrinsics.areEqual(this.junkCount, amneziaWg3Parameters.junkCount) || !Intrinsics.areEqual(this.junkMinSize, amneziaWg3Parameters.junkMinSize) || !Intrinsics.areEqual(this.junkMaxSize, amneziaWg3Parameters.junkMaxSize) || !Intrinsics.areEqual(this.initJunkSize, amneziaWg3Parameters.initJunkSize) || !Intrinsics.areEqual(this.signaturePacket1, amneziaWg3Parameters.signaturePacket1) || !Intrinsics.areEqual(this.signaturePacket2, amneziaWg3Parameters.signaturePacket2) || !Intrinsics.areEqual(this.signaturePacket3, amneziaWg3Parameters.signaturePacket3) || !Intrinsics.areEqual(this.signaturePacket4, amneziaWg3Parameters.signaturePacket4) || !Intrinsics.areEqual(this.signaturePacket5, amneziaWg3Parameters.signaturePacket5) || !Intrinsics.areEqual(this.signaturePacket6, amneziaWg3Parameters.signaturePacket6) || !Intrinsics.areEqual(this.signaturePacket7, amneziaWg3Parameters.signaturePacket7) || !Intrinsics.areEqual(this.signaturePacket8, amneziaWg3Parameters.signaturePacket8) || !Intrinsics.areEqual(this.signaturePacket9, amneziaWg3Parameters.signaturePacket9) || !Intrinsics.areEqual(this.account, amneziaWg3Parameters.account) || !Intrinsics.areEqual(this.cookiePacket1, amneziaWg3Parameters.cookiePacket1) || !Intrinsics.areEqual(this.cookiePacket2, amneziaWg3Parameters.cookiePacket2) || !Intrinsics.areEqual(this.cookiePacket3, amneziaWg3Parameters.cookiePacket3) || !Intrinsics.areEqual(this.cookiePacket4, amneziaWg3Parameters.cookiePacket4) || !Intrinsics.areEqual(this.cookiePacket5, amneziaWg3Parameters.cookiePacket5) || !Intrinsics.areEqual(this.cookiePacket6, amneziaWg3Parameters.cookiePacket6) || !Intrinsics.areEqual(this.enableJunk, amneziaWg3Parameters.enableJunk) || !Intrinsics.areEqual(this.enableTransport, amneziaWg3Parameters.enableTransport)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        int i2;
        UInt32Value uInt32Value = this.header1;
        int i3 = 0;
        // Each step multiplies the running total by 31 before the next field is added, and a null
        // field adds 0. Int overflow wraps, as Java defines, so the result stays deterministic.
        // For example, a header1 of 5 with everything else null gives 5 multiplied by 31
        // twenty-four times, wrapped to 32 bits.
        int hashCode = (uInt32Value == null ? 0 : Integer.hashCode(uInt32Value.value)) * 31;
        UInt32Value uInt32Value2 = this.header2;
        if (uInt32Value2 == null) {
            i = 0;
        } else {
            i = Integer.hashCode(uInt32Value2.value);
        }
        int i4 = (hashCode + i) * 31;
        UInt32Value uInt32Value3 = this.header3;
        if (uInt32Value3 == null) {
            i2 = 0;
        } else {
            i2 = Integer.hashCode(uInt32Value3.value);
        }
        int i5 = (i4 + i2) * 31;
        Integer num = this.junkCount;
        int hashCode2 = (i5 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.junkMinSize;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.junkMaxSize;
        int hashCode4 = (hashCode3 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.initJunkSize;
        int hashCode5 = (hashCode4 + (num4 == null ? 0 : num4.hashCode())) * 31;
        String str = this.signaturePacket1;
        int hashCode6 = (hashCode5 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.signaturePacket2;
        int hashCode7 = (hashCode6 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.signaturePacket3;
        int hashCode8 = (hashCode7 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.signaturePacket4;
        int hashCode9 = (hashCode8 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.signaturePacket5;
        int hashCode10 = (hashCode9 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.signaturePacket6;
        int hashCode11 = (hashCode10 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.signaturePacket7;
        int hashCode12 = (hashCode11 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.signaturePacket8;
        int hashCode13 = (hashCode12 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.signaturePacket9;
        int hashCode14 = (hashCode13 + (str9 == null ? 0 : str9.hashCode())) * 31;
        SecretValue secretValue = this.account;
        // Hashing a non-null account reads its value field, so such an account is expected to
        // carry a non-null value.
        int hashCode15 = (hashCode14 + (secretValue == null ? 0 : secretValue.value.hashCode())) * 31;
        String str10 = this.cookiePacket1;
        int hashCode16 = (hashCode15 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.cookiePacket2;
        int hashCode17 = (hashCode16 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.cookiePacket3;
        int hashCode18 = (hashCode17 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.cookiePacket4;
        int hashCode19 = (hashCode18 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.cookiePacket5;
        int hashCode20 = (hashCode19 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.cookiePacket6;
        int hashCode21 = (hashCode20 + (str15 == null ? 0 : str15.hashCode())) * 31;
        Boolean bool = this.enableJunk;
        int hashCode22 = (hashCode21 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.enableTransport;
        if (bool2 != null) {
            i3 = bool2.hashCode();
        }
        // The last field is added without a further multiply, which closes the 31-based chain.
        return hashCode22 + i3;
    }

    public final String toString() {
        // Returns fixed text, so logging an instance shows none of the header, junk, packet or
        // account values.
        return "AmneziaWg3Parameters(details=<redacted>)";
    }
}
