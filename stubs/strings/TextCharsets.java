// Stand-in for strings.TextCharsets (an R8 class under a new name): kotlin.text.Charsets; DEFAULT is
// Charsets.UTF_8, the charset of Kotlin's String.toByteArray().
package strings;

import java.nio.charset.Charset;

public final class TextCharsets {
    private TextCharsets() {
    }

    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
