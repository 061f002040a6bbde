// Stand-in for R8's v4.t: kotlin.text.StringsKt (StringNumberConversionsJVM.kt).
package v4;

public final class t_2 {
    private t_2() {
    }

    /** StringsKt.toDoubleOrNull. */
    public static Double p(String string) {
        return kotlin.text.StringsKt.toDoubleOrNull(string);
    }
}
