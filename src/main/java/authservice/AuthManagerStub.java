package authservice;

import android.os.IInterface;

/**
 * The Play services auth manager service ("com.google.android.auth.IAuthManagerService").
 */
public interface AuthManagerStub extends IInterface {
    String DESCRIPTOR = "com.google.android.auth.IAuthManagerService";
}
