/*
 * Declares an empty final class with no fields or methods.
 */
package Y5;

public final class i {
}
