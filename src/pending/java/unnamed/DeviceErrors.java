/*
 * Defines ERROR_CODE as zero; loading the class also constructs an offline DeviceException.
 */
package unnamed;

public abstract class DeviceErrors {
    public static final int ERROR_CODE;

    static {
        ERROR_CODE = 0;
        new DeviceException("The device is offline", ErrorCategory.DEFAULT);
    }
}
