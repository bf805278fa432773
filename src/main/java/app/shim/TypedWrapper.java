/*
 * Adapts one stored object to many unrelated callback and factory interfaces: the constructor
 * fixes `target` and a numeric `kind`, and each interface method casts `target` to the type it
 * needs. Only `createLoader` and `onEvent` branch on `kind`; every other method assumes the caller
 * paired it with a matching target, and a mismatch fails with ClassCastException. The methods
 * cover Glide loaders, fixed media timing answers, reflective EnumSet creation, Google Drive setup
 * after sign-in, app set ID error mapping, window inset handling, Handler messaging, a one-way
 * Binder call and returning pooled objects to a queue.
 */
package app.shim;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.view.GestureDetector;
import android.view.View;

import androidx.appcompat.widget.b1_2;
import androidx.appcompat.widget.h4_2;
import androidx.appcompat.widget.y1_2;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.pellezo.docxreader.ui.activities.googledrive.GoogleDriveActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.internal.ads.e9_2;
import com.google.android.gms.internal.ads.iz0;
import com.google.android.gms.internal.ads.qy0;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;

import ads.AdHandler;
import api.ApiListener;
import appset.AppSetIdClient;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.graphics.Insets;
import typefaces.StyleExtractor;
import compat.WindowCallback;
import config.ConfigHolder;
import data.DataReader;
import drive.DriveBuilder;
import drive.DriveService;
import event.EventHolder;
import app.executor.TaskRunner;
import gesture.GestureListenerHolder;
import http.HttpTransportImpl;
import imaging.BitmapUtil;
import io.ByteInput;
import json.JsonException;
import manifest.MediaPeriod;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import media.MediaFactory;
import media.ResourceLoader;
import media.SourceFactory;
import nav.NavPresenter;
import nav.NavView;
import parcel.ParcelHolder;
import parcel.ParcelItem;
import parcel.ParcelTarget;
import parser.JsonFactoryImpl;
import pool.Recyclable;
import protocol.ProtocolInfo;
import reflect.ReflectProvider;
import remote.ServiceClient;
import remote.ServiceProxy;
import fontprovider.FontInfo;
import sheet.BottomSheetCallback;
import sheet.SheetCallback;
import source.ByteSource;
import source.SourceHolder;
import status.StatusException;
import store.StoreClient;
import tasks.Completer;
import tasks.CompletionSource;
import tasks.Listener;
import tasks.TaskResult;
import taskutil.TaskUtils;
import ui.ViewState;
import util.Observer;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Queue;
import java.util.Set;

/**
 * No state is shared between methods beyond `kind` and `target`, so one instance serves only the
 * interface methods whose casts match what its constructor stored.
 */
public class TypedWrapper
    implements y1_2,
        b1_2,
        DataReader,
        StyleExtractor,
        SourceFactory,
        MediaFactory,
        ResourceLoader,
        Completer,
        AdHandler,
        qy0,
        ApiListener,
        Listener,
        WindowCallback,
        ReflectProvider,
        Observer {

  /**
   * Public and not final, so code outside the class can change it after construction and thereby
   * switch the branch taken in `createLoader` and `onEvent`.
   */
  public int kind;
  public final Object target;

  /**
   * The group id is stored as `kind` without any range check.
   */
  public TypedWrapper(int groupId, Object target) {
    this.kind = groupId;
    this.target = target;
  }

  public TypedWrapper(EventHolder callback) {
    this.kind = 17;
    this.target = callback;
  }

  /**
   * The argument is ignored; kind 13 always gets a fresh empty ArrayDeque, which is the queue that
   * `recycle` offers objects into.
   */
  public TypedWrapper(Object target) {
    this.kind = 13;
    char[] buffer = BitmapUtil.charTable;
    this.target = new ArrayDeque<>(0);
  }

  /**
   * Passing a null Handler makes GestureDetector bind to the calling thread's Looper, so this
   * constructor must run on a thread that has one.
   */
  public TypedWrapper(Context context, GestureListenerHolder helper) {
    this.kind = 4;
    this.target = new GestureDetector(context, helper, (Handler) null);
  }

  public TypedWrapper(ConfigHolder holder) {
    this(16, holder);
  }

  /**
   * Glide uses this class to know that fetchers built here deliver InputStream data.
   */
  @Override
  public final Class getDataClass() {
    return InputStream.class;
  }

  @Override
  public final boolean isItalic(Object event) {
    return ((FontInfo) event).italic;
  }

  @Override
  public final int getWeight(Object event) {
    return ((FontInfo) event).weight;
  }

  /**
   * ByteArrayInputStream reads the given array directly, so later changes to `data` show through
   * the stream.
   */
  @Override
  public final Object createInputStream(byte[] data) {
    return new ByteArrayInputStream(data);
  }

  @Override
  public final ModelLoader createLoader(MultiModelLoaderFactory args) {
    // Kind 11 expects Resources as target; every other kind wraps this object in a UriLoader.
    switch (this.kind) {
      case 11:
        // Glide's ResourceLoader turns a resource id into a Uri and hands it to the
        // Uri-to-InputStream loader taken from the factory.
        return new com.bumptech.glide.load.model.ResourceLoader((Resources) this.target, args.build(Uri.class, InputStream.class));
      default:
        return new UriLoader(this);
    }
  }

  @Override
  public final DataFetcher build(Uri shim) {
    // Requires a ContentResolver target; the fetcher opens the Uri through that resolver.
    return new StreamLocalUriFetcher((ContentResolver) this.target, shim);
  }

  @Override
  public final SourceHolder parseBytes(String extension) {
    // Requires a byte[] target; the extension argument is ignored, so every call parses the same
    // bytes.
    return new SourceHolder(new ByteSource(new ByteInput((byte[]) this.target)));
  }

  @Override
  public final boolean isSupported() {
    return true;
  }

  @Override
  public void j(int mask) {}

  @Override
  public void o(int count) {}

  @Override
  public final long getOffset(long position, long timeUs) {
    return 0L;
  }

  @Override
  public final long getCount() {
    return 0L;
  }

  @Override
  public final long getNoTimestampUs(long positionUs, long timeUs) {
    return -9223372036854775807L;
  }

  @Override
  public final long getTimestampUs(long realUs) {
    return 0L;
  }

  @Override
  public final long getBufferedUs(long mediaPeriodUs, long justLoadedChunk) {
    return 0L;
  }

  @Override
  public final int getRepeatCount(long realUs) {
    return 1;
  }

  /**
   * Passes the second argument through unchanged; for example, adjustPosition(500, 1200) returns
   * 1200.
   */
  @Override
  public final long adjustPosition(long mediaPeriodUs, long justLoadedChunk) {
    return justLoadedChunk;
  }

  @Override
  public final MediaPeriod getManifest(long mediaStartTimeUs) {
    // Requires a MediaPeriod target and ignores the time, so every start time maps to the same
    // object.
    return (MediaPeriod) this.target;
  }

  @Override
  public final int getSupportedFlags(long presetEndUs, long presetStartUs) {
    return 1;
  }

  /**
   * For a target such as the type of EnumSet<Color>, the first type argument is the class Color,
   * so the result is an empty EnumSet of Color. A wildcard or type-variable argument, or a target
   * that is not parameterized, throws JsonException naming the target.
   */
  @Override
  public final Object createEnumSet() {
    Object target = this.target;
    if (target instanceof ParameterizedType) {
      Type type = ((ParameterizedType) target).getActualTypeArguments()[0];
      if (type instanceof Class) {
        return EnumSet.noneOf((Class) type);
      } else {
        throw new JsonException("Invalid EnumSet type: " + this.target.toString());
      }
    } else {
      throw new JsonException("Invalid EnumSet type: " + this.target.toString());
    }
  }

  @Override
  public final iz0 b_8() {
    StoreClient client = (StoreClient) this.target;
    // Requests a banner for the client's own ad unit, passes null for the other three arguments,
    // and returns the request's result through get().
    return (iz0) client.requestAd(client.adUnit, null, "BANNER", null, null).result.get();
  }

  @Override
  public final void onSignedIn(Object result) {
    GoogleSignInAccount account = (GoogleSignInAccount) result;
    GoogleDriveActivity activity = (GoogleDriveActivity) this.target;
    Set<String> scopes = Collections.singleton("https://www.googleapis.com/auth/drive.file");
    final h4_2 credential = h4_2.d(activity, scopes);
    String email = account.i;
    // With no email on the sign-in account, both the credential's account and the account name
    // below become null.
    credential.n = email == null ? null : new Account(email, "com.google");

    String accountName;
    Account accountObj = (Account) credential.n;
    accountName = accountObj == null ? null : accountObj.name;
    credential.i = accountName;

    final SharedPreferences settings = activity.getSharedPreferences("googledrive-pandadocs", 0);
    SharedPreferences.Editor editor = settings.edit();
    String email3 = account.i;
    Account accountObj3 = email3 == null ? null : new Account(email3, "com.google");
    // commit writes synchronously on the calling thread; a null name is treated by
    // SharedPreferences as removing the key.
    editor.putString("selectedAccount", accountObj3 == null ? null : accountObj3.name).commit();

    final JsonFactoryImpl JSON_FACTORY = new JsonFactoryImpl();
    final HttpTransportImpl transport = new HttpTransportImpl();

    DriveBuilder builder = new DriveBuilder(transport, JSON_FACTORY, credential);
    builder.applicationName = "PandaDocs";
    DriveService driveService = new DriveService(builder);
    // driveManager must be assigned before loadFiles runs, so that loadFiles uses the new service.
    activity.driveManager = new TaskRunner(driveService);
    activity.loadFiles();
  }

  @Override
  public final Object onComplete(TaskResult task) {
    AppSetIdClient client = (AppSetIdClient) this.target;
    // Successful tasks, cancelled tasks and failures that are not StatusException are returned
    // unchanged.
    if (!task.isSuccessful() && !task.canceled) {
      Exception e = task.getException();
      if (e instanceof StatusException) {
        int statusCode = ((StatusException) e).status.b;
        // For example, status 43000 becomes an internal-error message, status 15 becomes a timeout
        // message, and any other unlisted code returns the original task.
        if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
          Exception error;
          if (statusCode == 43000) {
            error = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
          } else {
            if (statusCode != 15) {
              return task;
            }
            error = new Exception("The operation to get app set ID timed out. Please try again later.");
          }
          // The task is replaced by an already-failed task carrying the readable message, so
          // callers see that text instead of a bare status code.
          task = TaskUtils.forException(error);
        } else {
          // These status codes are retried through the fallback client.
          task = client.fallback.getAppSetIdInfo();
        }
      }
    }
    return task;
  }

  @Override
  public final WindowInsetsCompat onEvent(View view, WindowInsetsCompat insets) {
    switch (this.kind) {
      case 23:
        BottomSheetCallback callback = (BottomSheetCallback) this.target;
        // Removing the previous callback first stops repeated inset dispatches from piling stale
        // callbacks onto the behavior.
        if (callback.insetsCallback != null) {
          callback.behavior.removeBottomSheetCallback(callback.insetsCallback);
        }
        callback.insetsCallback = new SheetCallback(callback.sheetView, insets);
        callback.insetsCallback.applyToWindow(callback.getWindow());
        BottomSheetBehavior behavior = callback.behavior;
        // addBottomSheetCallback keeps the callback registered at most once.
        behavior.addBottomSheetCallback(callback.insetsCallback);
        break;
      case 24:
        NavView navView = (NavView) this.target;
        // The Rect is created lazily on the first dispatch and reused on later ones.
        if (navView.insets == null) {
          navView.insets = new Rect();
        }
        navView.insets.set(
            insets.getSystemWindowInsetLeft(),
            insets.getSystemWindowInsetTop(),
            insets.getSystemWindowInsetRight(),
            insets.getSystemWindowInsetBottom());
        NavPresenter presenter = navView.presenter;
        int top = insets.getSystemWindowInsetTop();
        if (presenter.topInset != top) {
          presenter.topInset = top;
          // Example: with top inset 63, an empty header and applyTopInset true, paddingTop is 63;
          // if the header has any child, it is 0.
          int paddingTop =
              presenter.headerLayout.getChildCount() == 0 && presenter.applyTopInset
                  ? presenter.topInset
                  : 0;
          View menuView = presenter.menuView;
          menuView.setPadding(0, paddingTop, 0, menuView.getPaddingBottom());
        }
        View menuView = presenter.menuView;
        // Bottom padding is updated on every dispatch, while top padding changes only when the top
        // inset differs from the stored value.
        menuView.setPadding(0, menuView.getPaddingTop(), 0, insets.getSystemWindowInsetBottom());
        ViewCompat.dispatchApplyWindowInsets(presenter.headerLayout, insets);
        Insets state = insets.getSystemWindowInsets();
        // Drawing is skipped when there are no system insets or when no foreground is set.
        navView.setWillNotDraw(
            state.equals(Insets.NONE) || navView.foreground == null);
        ViewCompat.postInvalidateOnAnimation(navView);
        // The consumed insets are returned, so the caller receives insets with the system window
        // part already used up.
        insets = insets.consumeSystemWindowInsets();
        break;
      default:
        // Any kind other than 23 and 24 must hold a ViewState; only the bottom, left and right
        // insets are copied before applyInsets runs.
        ViewState viewState = (ViewState) this.target;
        viewState.bottomInset = insets.getSystemWindowInsetBottom();
        viewState.leftInset = insets.getSystemWindowInsetLeft();
        viewState.rightInset = insets.getSystemWindowInsetRight();
        viewState.applyInsets();
        break;
    }
    return insets;
  }

  /**
   * Requires a Handler target, as does obtainMessage2.
   */
  public final void sendEmptyMessage2(int what) {
    ((Handler) this.target).sendEmptyMessage(what);
  }

  public final Message obtainMessage2(int what, Object event) {
    return ((Handler) this.target).obtainMessage(what, event);
  }

  @Override
  public final void sendRequest(ParcelTarget service, Object callback) {
    try {
      ParcelItem item = (ParcelItem) this.target;
      ParcelHolder holder = (ServiceClient) service;
      CompletionSource holder4 = (CompletionSource) callback;
      e9_2 proxy = (ServiceProxy) holder.getService();
      Parcel data = Parcel.obtain();
      // The interface token must be written first so the receiving side can check the call is
      // meant for its interface.
      data.writeInterfaceToken(proxy.c);
      int level = ProtocolInfo.level;
      // A leading 0 marks a null item; a 1 is followed by the item's own parcel contents.
      if (item == null) {
        data.writeInt(0);
      } else {
        data.writeInt(1);
        item.writeToParcel(data, 0);
      }

      try {
        // Flag 1 makes this a one-way transaction.
        proxy.b.transact(1, data, null, 1);
      } finally {
        // Recycling in finally returns the parcel to the pool even when transact throws.
        data.recycle();
      }
      // The callback gets its null result only after transact returns; any failure goes to rethrow
      // instead, which leaves the callback unset.
      holder4.setResult(null);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Synchronized so that concurrent calls do not interleave on the queue. Clearing both fields
   * keeps pooled objects from holding references. Requires the queue target set by the kind 13
   * constructor.
   */
  public final synchronized void recycle(Recyclable shim) {
    shim.first = null;
    shim.second = null;
    ((Queue) this.target).offer(shim);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
