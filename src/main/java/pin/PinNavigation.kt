package pin

import app.pin.PinAction

/** After the PIN, go on with the enrolment of a new profile. */
object GoToOnboarding : PinAction()

/** After the PIN, activate a profile the server already knew. */
object GoToInAppActivation : PinAction()
