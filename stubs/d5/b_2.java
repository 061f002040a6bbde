// Stand-in for R8's d5.b: SnakeYAML's DumperOptions.ScalarStyle; its constant is the real enum's
// (PLAIN, as the first commit names it).
package d5;

import org.yaml.snakeyaml.DumperOptions;

public final class b_2 {
    private b_2() {
    }

    public static final DumperOptions.ScalarStyle PLAIN = DumperOptions.ScalarStyle.PLAIN;
}
