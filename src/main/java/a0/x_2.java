/*
 * Adds to A_2 one method that maps an n0_2 input to a q0 result.
 */
package a0;

public interface x_2 extends A_2 {
    q0 a(n0_2 input);
}
