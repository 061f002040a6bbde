/*
 * Contract for turning a corner size into pixels from a long shape size and a density object.
 */
package corner;

public interface CornerSize {
    float toPixels(long shapeSize, E1.c_2 density);
}
