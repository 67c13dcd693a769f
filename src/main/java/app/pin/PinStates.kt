package app.pin

/** A server call of the PIN creation is running. */
object LoadingState : PinAction()

/** The session with the server is ready for the new PIN. */
object SessionReadyState : PinAction()

/** The server stored the new PIN. */
object PinAcceptedState : PinAction()

/** The server refused the PIN's format. */
object InvalidPinFormatState : PinAction()

/** The server refused the PIN. */
object PinRejectedState : PinAction()
