package pdf.security;

import device.DeviceUtils;

/**
 * Security handler registered under the name "Adobe.PubSec".
 */
public abstract class PubSecSecurityHandler extends DeviceUtils {

}
