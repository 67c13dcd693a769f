/*
 * An exception whose message is always the fixed text below; code and label are not stored.
 */
package com.talnora.digitalissuing.mob.ta.services

class TALogException(code: String, label: String) : Exception() {
	override val message: String = "javaClass"
}
