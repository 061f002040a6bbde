/*
 * Orders Sizes by width times height, ascending, or descending when reverse is set.
 */
package app.media.util;

public final class SizeAreaComparator implements java.util.Comparator<android.util.Size> {
    public final boolean reverse;

    public SizeAreaComparator(boolean reverse) {
        super();
        this.reverse = reverse;
    }

    @Override
    public int compare(android.util.Size size, android.util.Size size2) {
        int sign;
        // Products are taken in long, so areas beyond int range still compare correctly.
        sign = java.lang.Long.signum((long) size.getWidth() * size.getHeight() - (long) size2.getWidth() * size2.getHeight());
        if (this.reverse) {
            sign *= -1;
        }
        return sign;
    }
}
