package pdf.security;

import device.DeviceUtils;

/**
 * Security handler registered under the name "Standard".
 */
public abstract class StandardSecurityHandler extends DeviceUtils {

}
