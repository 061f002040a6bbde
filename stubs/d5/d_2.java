// Stand-in for R8's d5.d: SnakeYAML's LoaderOptions (a = isAllowDuplicateKeys). Wraps the real
// options, which the real parser, composer and constructor are given.
package d5;

import org.yaml.snakeyaml.LoaderOptions;

public final class d_2 {
    public final LoaderOptions real;

    public d_2() {
        this(new LoaderOptions());
    }

    public d_2(LoaderOptions real) {
        this.real = real;
    }

    /** The real options seen through this type. */
    public static d_2 of(LoaderOptions options) {
        return options == null ? null : new d_2(options);
    }

    /** isAllowDuplicateKeys(). */
    public boolean getA() {
        return real.isAllowDuplicateKeys();
    }
}
