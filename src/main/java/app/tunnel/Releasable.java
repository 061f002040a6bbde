/*
 * Declares one no-argument close method, with no checked exceptions, for releasable resources.
 */
package app.tunnel;

public interface Releasable {
    void close();
}
