/*
 * Marker interface that the generated component is cast to during injection.
 */
package ta.fullscreen;

public interface TransactionFragmentEntryPoint {}
