package app.response.mapping;

/**
 * The device part of a ServiceBundle.
 */
public final class DeviceHolder {
}
