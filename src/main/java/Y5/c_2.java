/*
 * Exposes the b_2 holder to implementers through the constant a.
 */
package Y5;

public interface c_2 {
    b_2 a = b_2.a;
}
