// Stand-in for okhttp3.Headers under the first commit's renamed O4.Headers; it is an O4.l_2.
// namesAndValues is the real headers' name/value array (name 0, value 0, name 1, ...).
package O4;

public class Headers extends l_2 {
    public final String[] namesAndValues;

    public Headers(okhttp3.Headers real) {
        super(real);
        int size = real.size();
        String[] namesAndValues = new String[size * 2];
        for (int i = 0; i < size; i++) {
            namesAndValues[2 * i] = real.name(i);
            namesAndValues[2 * i + 1] = real.value(i);
        }
        this.namesAndValues = namesAndValues;
    }

    /** get(name): the last value of the header, or null. */
    public String get(String name) {
        return real.get(name);
    }
}
