/*
 * Static lookup tables and small helpers with no shared state. The switch-based mappers take a
 * 1-based index and return a name or code. Those ending in a throw raise NullPointerException for
 * an unknown index, while layerTypeName, constraintAnchorName, googleAuthErrorName and
 * mergeModeName return the string "null" instead. The remaining helpers each change one
 * caller-owned object (a Path, list, map, buffer or shape path), and some return a value for the
 * caller's next step.
 */
package app.utils;

import android.graphics.Path;
import android.graphics.Rect;

import app.util.ArrayHelper;

import com.pellezo.docxreader.xs.common.autoshape.ExtendPath;
import com.pellezo.docxreader.xs.common.bg.BackgroundAndFill;
import com.pellezo.docxreader.xs.common.shape.AutoShape;

import contracts.UnimplementedType;

import entries.CodeEntry;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import keys.NamedKey;

import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public abstract class ValueMappers {

  /**
   * Lower-cases accountTypeName's result using the default locale, so 2 gives "team"; an index
   * other than 1 or 2 throws before lowering.
   */
  public static final String accountTypeLowerName(int index) {
    return ValueMappers.accountTypeName(index).toLowerCase();
  }

  /**
   * Only 1 and 2 are valid; any other index throws NullPointerException via throw null.
   */
  public static String accountTypeName(int index) {
    String value;
    switch (index) {
      case 1 -> value = "USER";
      case 2 -> value = "TEAM";
      default -> throw null;
    }
    return value;
  }

  /**
   * Tests bit index-1 of flags, so index 3 with flags 4 checks 1 << 2 and returns true; index 0
   * throws NullPointerException instead of shifting by -1.
   */
  public static final boolean hasFlag(int index, int flags) {
    switch (index) {
      case 0:
        throw null;
    }
    return (flags & (1 << (index - 1))) != 0;
  }

  /**
   * Indexes 1 to 6 map to 256 + (index - 1), so 4 gives 259; anything else throws
   * NullPointerException.
   */
  public static short toShortCode(int index) {
    short value;
    switch (index) {
      case 1 -> value = 256;
      case 2 -> value = 257;
      case 3 -> value = 258;
      case 4 -> value = 259;
      case 5 -> value = 260;
      case 6 -> value = 261;
      default -> throw null;
    }
    return value;
  }

  /**
   * An unknown index returns the literal string "null", not a null reference.
   */
  public static String layerTypeName(int index) {
    String value;
    switch (index) {
      case 1 -> value = "PRE_COMP";
      case 2 -> value = "SOLID";
      case 3 -> value = "IMAGE";
      case 4 -> value = "NULL";
      case 5 -> value = "SHAPE";
      case 6 -> value = "TEXT";
      case 7 -> value = "UNKNOWN";
      default -> value = "null";
    }
    return value;
  }

  /**
   * Valid indexes are 1 to 9; any other throws NullPointerException.
   */
  public static String rarErrorName(int index) {
    String value;
    switch (index) {
      case 1 -> value = "notImplementedYet";
      case 2 -> value = "crcError";
      case 3 -> value = "notRarArchive";
      case 4 -> value = "badRarArchive";
      case 5 -> value = "unkownError";
      case 6 -> value = "headerNotInArchive";
      case 7 -> value = "wrongHeaderType";
      case 8 -> value = "ioError";
      case 9 -> value = "rarEncryptedException";
      default -> throw null;
    }
    return value;
  }

  public static final int[] _values$1() {
    return ArrayHelper.enumValues(11);
  }

  /**
   * An out-of-range index yields the string "null", as in layerTypeName.
   */
  public static String constraintAnchorName(int index) {
    String value;
    switch (index) {
      case 1 -> value = "UNKNOWN";
      case 2 -> value = "HORIZONTAL_DIMENSION";
      case 3 -> value = "VERTICAL_DIMENSION";
      case 4 -> value = "LEFT";
      case 5 -> value = "RIGHT";
      case 6 -> value = "TOP";
      case 7 -> value = "BOTTOM";
      case 8 -> value = "BASELINE";
      default -> value = "null";
    }
    return value;
  }

  /**
   * Returns 1 and 2 unchanged; any other value throws NullPointerException instead of passing
   * through.
   */
  public static int orientationCode(int index) {
    int value;
    switch (index) {
      case 1 -> value = 1;
      case 2 -> value = 2;
      default -> throw null;
    }
    return value;
  }

  /**
   * Accepts indexes 1 to 17: 1 and 2 name empty and full folders, 3 and 4 archive and unknown
   * files, and 5 onward file extensions. Others throw.
   */
  public static String fileTypeName(int index) {
    String value;
    switch (index) {
      case 1 -> value = "folderEmpty";
      case 2 -> value = "folderFull";
      case 3 -> value = "filearchive";
      case 4 -> value = "fileunknown";
      case 5 -> value = "pdf";
      case 6 -> value = "xml";
      case 7 -> value = "doc";
      case 8 -> value = "docx";
      case 9 -> value = "xls";
      case 10 -> value = "ppt";
      case 11 -> value = "pptx";
      case 12 -> value = "xlsx";
      case 13 -> value = "txt";
      case 14 -> value = "mp4";
      case 15 -> value = "mp3";
      case 16 -> value = "jpeg";
      case 17 -> value = "png";
      default -> throw null;
    }
    return value;
  }

  /**
   * The count 17 equals the number of cases in fileTypeName.
   */
  public static int[] values17() {
    return ArrayHelper.enumValues(17);
  }

  /**
   * True only for 4 and 5 and false for 1 to 3; any other index leaves the switch and reaches
   * throw null.
   */
  public static boolean isFinishedState(int index) {
    switch (index) {
      case 5:
        return true;
      case 4:
        return true;
      case 3:
        return false;
      case 2:
        return false;
      case 1:
        return false;
    }
    throw null;
  }

  /**
   * Indexes 1 to 53 line up with googleAuthErrorName, so 4 gives "Ok" here and "SUCCESS" there. An
   * unknown index throws here, while that method returns "null".
   */
  public static String googleErrorKey(int index) {
    String value;
    switch (index) {
      case 1 -> value = "ClientLoginDisabled";
      case 2 -> value = "DeviceManagementRequiredOrSyncDisabled";
      case 3 -> value = "SocketTimeout";
      case 4 -> value = "Ok";
      case 5 -> value = "UNKNOWN_ERR";
      case 6 -> value = "NetworkError";
      case 7 -> value = "ServiceUnavailable";
      case 8 -> value = "InternalError";
      case 9 -> value = "BadAuthentication";
      case 10 -> value = "EmptyConsumerPackageOrSig";
      case 11 -> value = "InvalidSecondFactor";
      case 12 -> value = "PostSignInFlowRequired";
      case 13 -> value = "NeedsBrowser";
      case 14 -> value = "Unknown";
      case 15 -> value = "NotVerified";
      case 16 -> value = "TermsNotAgreed";
      case 17 -> value = "AccountDisabled";
      case 18 -> value = "CaptchaRequired";
      case 19 -> value = "AccountDeleted";
      case 20 -> value = "ServiceDisabled";
      case 21 -> value = "NeedPermission";
      case 22 -> value = "NeedRemoteConsent";
      case 23 -> value = "INVALID_SCOPE";
      case 24 -> value = "UserCancel";
      case 25 -> value = "PermissionDenied";
      case 26 -> value = "INVALID_AUDIENCE";
      case 27 -> value = "UNREGISTERED_ON_API_CONSOLE";
      case 28 -> value = "ThirdPartyDeviceManagementRequired";
      case 29 -> value = "DeviceManagementInternalError";
      case 30 -> value = "DeviceManagementSyncDisabled";
      case 31 -> value = "DeviceManagementAdminBlocked";
      case 32 -> value = "DeviceManagementAdminPendingApproval";
      case 33 -> value = "DeviceManagementStaleSyncRequired";
      case 34 -> value = "DeviceManagementDeactivated";
      case 35 -> value = "DeviceManagementScreenlockRequired";
      case 36 -> value = "DeviceManagementRequired";
      case 37 -> value = "ALREADY_HAS_GMAIL";
      case 38 -> value = "WeakPassword";
      case 39 -> value = "BadRequest";
      case 40 -> value = "BadUsername";
      case 41 -> value = "DeletedGmail";
      case 42 -> value = "ExistingUsername";
      case 43 -> value = "LoginFail";
      case 44 -> value = "NotLoggedIn";
      case 45 -> value = "NoGmail";
      case 46 -> value = "RequestDenied";
      case 47 -> value = "ServerError";
      case 48 -> value = "UsernameUnavailable";
      case 49 -> value = "GPlusOther";
      case 50 -> value = "GPlusNickname";
      case 51 -> value = "GPlusInvalidChar";
      case 52 -> value = "GPlusInterstitial";
      case 53 -> value = "ProfileUpgradeError";
      default -> throw null;
    }
    return value;
  }

  /**
   * The count 53 equals the number of cases in googleErrorKey and in googleAuthErrorName.
   */
  public static int[] googleErrorCodes() {
    return ArrayHelper.enumValues(53);
  }

  /**
   * An unknown index returns the string "null" rather than throwing.
   */
  public static String googleAuthErrorName(int index) {
    String value;
    switch (index) {
      case 1 -> value = "CLIENT_LOGIN_DISABLED";
      case 2 -> value = "DEVICE_MANAGEMENT_REQUIRED";
      case 3 -> value = "SOCKET_TIMEOUT";
      case 4 -> value = "SUCCESS";
      case 5 -> value = "UNKNOWN_ERROR";
      case 6 -> value = "NETWORK_ERROR";
      case 7 -> value = "SERVICE_UNAVAILABLE";
      case 8 -> value = "INTNERNAL_ERROR";
      case 9 -> value = "BAD_AUTHENTICATION";
      case 10 -> value = "EMPTY_CONSUMER_PKG_OR_SIG";
      case 11 -> value = "NEEDS_2F";
      case 12 -> value = "NEEDS_POST_SIGN_IN_FLOW";
      case 13 -> value = "NEEDS_BROWSER";
      case 14 -> value = "UNKNOWN";
      case 15 -> value = "NOT_VERIFIED";
      case 16 -> value = "TERMS_NOT_AGREED";
      case 17 -> value = "ACCOUNT_DISABLED";
      case 18 -> value = "CAPTCHA";
      case 19 -> value = "ACCOUNT_DELETED";
      case 20 -> value = "SERVICE_DISABLED";
      case 21 -> value = "NEED_PERMISSION";
      case 22 -> value = "NEED_REMOTE_CONSENT";
      case 23 -> value = "INVALID_SCOPE";
      case 24 -> value = "USER_CANCEL";
      case 25 -> value = "PERMISSION_DENIED";
      case 26 -> value = "INVALID_AUDIENCE";
      case 27 -> value = "UNREGISTERED_ON_API_CONSOLE";
      case 28 -> value = "THIRD_PARTY_DEVICE_MANAGEMENT_REQUIRED";
      case 29 -> value = "DM_INTERNAL_ERROR";
      case 30 -> value = "DM_SYNC_DISABLED";
      case 31 -> value = "DM_ADMIN_BLOCKED";
      case 32 -> value = "DM_ADMIN_PENDING_APPROVAL";
      case 33 -> value = "DM_STALE_SYNC_REQUIRED";
      case 34 -> value = "DM_DEACTIVATED";
      case 35 -> value = "DM_SCREENLOCK_REQUIRED";
      case 36 -> value = "DM_REQUIRED";
      case 37 -> value = "ALREADY_HAS_GMAIL";
      case 38 -> value = "BAD_PASSWORD";
      case 39 -> value = "BAD_REQUEST";
      case 40 -> value = "BAD_USERNAME";
      case 41 -> value = "DELETED_GMAIL";
      case 42 -> value = "EXISTING_USERNAME";
      case 43 -> value = "LOGIN_FAIL";
      case 44 -> value = "NOT_LOGGED_IN";
      case 45 -> value = "NO_GMAIL";
      case 46 -> value = "REQUEST_DENIED";
      case 47 -> value = "SERVER_ERROR";
      case 48 -> value = "USERNAME_UNAVAILABLE";
      case 49 -> value = "GPLUS_OTHER";
      case 50 -> value = "GPLUS_NICKNAME";
      case 51 -> value = "GPLUS_INVALID_CHAR";
      case 52 -> value = "GPLUS_INTERSTITIAL";
      case 53 -> value = "GPLUS_PROFILE_ERROR";
      default -> value = "null";
    }
    return value;
  }

  /**
   * An index outside 1 to 5 returns the string "null".
   */
  public static String mergeModeName(int index) {
    String value;
    switch (index) {
      case 1 -> value = "MERGE";
      case 2 -> value = "ADD";
      case 3 -> value = "SUBTRACT";
      case 4 -> value = "INTERSECT";
      case 5 -> value = "EXCLUDE_INTERSECTIONS";
      default -> value = "null";
    }
    return value;
  }

  /**
   * Only 1 and 2 are accepted; other indexes throw NullPointerException.
   */
  public static String connectionStateName(int index) {
    String value;
    switch (index) {
      case 1 -> value = "online";
      case 2 -> value = "offline";
      default -> throw null;
    }
    return value;
  }

  /**
   * toShortCode runs first, so an index outside 1 to 6 throws instead of returning false; index 2
   * with code 257 returns true.
   */
  public static final boolean matchesShortCode(int index, short code) {
    return ValueMappers.toShortCode(index) == code;
  }

  /**
   * value is unboxed, so a null Float throws NullPointerException; 2, 3 and 1 give 7.
   */
  public static float multiplyAdd(Float value, float factor, float offset) {
    return value * factor + offset;
  }

  /**
   * Draws from the path's current point to (x, y - delta), upward in screen coordinates. It then
   * returns the rect's integer horizontal center, which drops the half pixel: left 0 and right 5
   * give 2.
   */
  public static int lineToAboveAndGetCenterX(float y, float delta, Path path, float x, Rect rect) {
    path.lineTo(x, y - delta);
    return rect.centerX();
  }

  /**
   * Math.round on a float rounds halves upward, so 1.25 scaled by 2 gives 3; a null value throws
   * on unboxing.
   */
  public static int roundScaled(Float value, float scale) {
    return Math.round(value.floatValue() * scale);
  }

  /**
   * Stores the finished path and returns a fresh empty ExtendPath for the next segment; the
   * returned object is not yet in the list.
   */
  public static ExtendPath addPathAndCreateNext(List list, ExtendPath path) {
    list.add(path);
    return new ExtendPath();
  }

  /**
   * Creates a new fill on every call, so callers never share one instance.
   */
  public static BackgroundAndFill newFill(byte fillType) {
    BackgroundAndFill fill = new BackgroundAndFill();
    fill.setFillType(fillType);
    return fill;
  }

  /**
   * Appends to the caller's buffer, which keeps growing across calls. The returned string is the
   * whole buffer content, not only first and second.
   */
  public static String appendTwo(StringBuffer buffer, String first, String second) {
    buffer.append(first);
    buffer.append(second);
    return buffer.toString();
  }

  /**
   * With an empty builder, 3 and "px" return "3px", but a builder already holding "a" returns
   * "a3px", since the full content is returned.
   */
  public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
  }

  /**
   * Builds a one-element list holding a new AndroidExceptionPreHandler. Any Throwable raised while
   * creating it is rethrown as ServiceConfigurationError with the same message and cause.
   */
  public static Iterator exceptionHandlerIterator() {
    try {
      return Arrays.asList(new rg.c_2[]{new AndroidExceptionPreHandler()}).iterator();
    } catch (Throwable e) {
      throw new ServiceConfigurationError(e.getMessage(), e);
    }
  }

  // The earlier keys are constructed and discarded; only the last one is returned.
  public static NamedKey lastOfTwoKeys(String first, String second) {
    new NamedKey(first);
    return new NamedKey(second);
  }

  public static NamedKey lastOfThreeKeys(String first, String second, String third) {
    new NamedKey(first);
    new NamedKey(second);
    return new NamedKey(third);
  }

  public static NamedKey lastOfFourKeys(String first, String second, String third, String fourth) {
    new NamedKey(first);
    new NamedKey(second);
    new NamedKey(third);
    return new NamedKey(fourth);
  }

  /**
   * HashMap.put replaces any entry already stored under key, so the last call for a key wins.
   */
  public static void putCodeEntry(int code, String name, HashMap map, String key) {
    map.put(key, new CodeEntry(code, name));
  }

  /**
   * exactCenterY is the float midpoint of top and bottom, so top 0, bottom 5 and offset 1 draw to
   * y 3.5.
   */
  public static void lineToCenterYOffset(Rect rect, float offset, Path path, float x) {
    path.lineTo(x, rect.exactCenterY() + offset);
  }

  // Any non-null instance is rejected as an invalid cast.
  public static void checkNoInstance(UnimplementedType value) {
    if (value != null) {
      throw new ClassCastException();
    }
  }

  /**
   * Sets the geometry first, then attaches the shape's line object to the same path.
   */
  public static void setPathAndLine(ExtendPath path, Path source, AutoShape shape) {
    path.setPath(source);
    path.setLine(shape.getLine());
  }

  /**
   * The path's fill is taken from the line's own BackgroundAndFill, read through a second
   * getLine() call.
   */
  public static void applyShapeLine(AutoShape shape, ExtendPath path) {
    path.setLine(shape.getLine());
    path.setBackgroundAndFill(shape.getLine().getBackgroundAndFill());
  }

  /**
   * Mirrors lineToAboveAndGetCenterX: draws to y + delta, below y in screen coordinates, and
   * returns the same truncated integer center.
   */
  public static int lineToBelowAndGetCenterX(float y, float delta, Path path, float x, Rect rect) {
    path.lineTo(x, y + delta);
    return rect.centerX();
  }
}
