/*
 * Common contract for canonical JSON nodes: each node appends its own JSON text to the shared
 * builder.
 */
package app.pelverix;

public abstract interface CanonicalJsonValue {
   public abstract void writeTo( StringBuilder builder);
}
