package com.talnora.fpl.ita.secu.bw.client;

/**
 * Panic Trigger listener
 *
 */
public interface IPanic {

	/**
	 * contains your code to be execute
	 */
	void onPanic();
}
