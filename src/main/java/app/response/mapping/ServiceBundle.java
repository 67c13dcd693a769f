/*
 * Holds an auth service, a token store and a device holder, each cast from a Builder field; a
 * field of the wrong type throws ClassCastException in the constructor.
 */
package app.response.mapping;

import auth.AuthService;
import services.Builder;

public final class ServiceBundle {
    public final AuthService authService;
    public final TokenStore tokenStore;
    public final DeviceHolder deviceHolder;

    public ServiceBundle(Builder builder) {
        authService = (AuthService) builder.authService;
        tokenStore = (TokenStore) builder.tokenStore;
        deviceHolder = (DeviceHolder) builder.deviceHolder;
    }
}
