package com.ta.android.controller;

import com.ta.android.controller.network.EnrolmentController;
import com.ta.android.controller.network.impl.EnrolmentControllerImpl;

/**
 * Chooses the enrolment controller the NetworkController uses. With GLOBAL_MOCK off (as shipped)
 * it is always the real EnrolmentControllerImpl; verify loads another controller by its class
 * name, for the mocked setups.
 */
public class ConfigurationMock {

    /**
     * Not read by the methods of this class.
     */
    public boolean GLOBAL_MOCK = false;

    public EnrolmentController getEnrolmentController() {
        // A new controller on each call.
        return new EnrolmentControllerImpl();
    }

    public Object verify(String controllerClassName) {
        try {
            // The class needs a no-argument constructor this code may call; a missing class,
            // constructor or access falls back to the real controller.
            return Class.forName(controllerClassName).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return getEnrolmentController();
        }
    }
}
