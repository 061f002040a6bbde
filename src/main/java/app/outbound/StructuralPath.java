/*
 * Gives NormalizationException the path text used in its field and message.
 */
package app.outbound;

public interface StructuralPath {
    String describe();
}
