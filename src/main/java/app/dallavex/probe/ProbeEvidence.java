/*
 * Common type for probe results, each tagged with a generation number.
 */
package app.dallavex.probe;

public interface ProbeEvidence {

    long getGeneration();
}
