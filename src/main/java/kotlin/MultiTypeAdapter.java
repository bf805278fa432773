/*
 * Wraps one delegate object and, depending on an integer type code, acts as a menu callback,
 * drawer closer, document opener, model-loader factory, window-insets listener, typeface builder
 * or bundle filler. Constructors fix both the type and the delegate. Each method casts the
 * delegate to the class it needs, so a method only works on an adapter built with a matching
 * delegate; otherwise it fails with ClassCastException. The typeface path runs from createTypeface
 * or findFromUris through selectBest to a temporary-file load. The menu methods pass events on to
 * menuCallback.
 */
package kotlin;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.ads.nd_2;
import com.google.android.gms.internal.ads.qe_2;
import com.google.android.gms.internal.ads.rd_2;
import com.google.android.gms.internal.ads.wq;
import com.google.android.gms.internal.ads.ym;
import com.google.android.material.appbar.AppBarLayout;
import com.shockwave.pdfium.PdfiumCore;

import fontprovider.FontInfo;
import app.shim.AdRequestBuilder;
import shim.ToolbarMenuHost;
import app.shim.TypedWrapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Adapter whose behaviour is chosen by {@link #type}; {@link #delegate} holds the object it works on.
 */
public class MultiTypeAdapter implements menuhost.MenuCallback, accessibility.ViewAction, docsource.DocumentOpener
, modelloading.LoaderFactory, modelloading.AssetFetcherFactory, modelloading.UriFetcherFactory
, factories.Factory, clock.ClockListener, callbacks.Callback, listeners.ListenerTarget
, androidx.core.view.OnApplyWindowInsetsListener
{

    /**
     * Read by createModelLoader, onMenuItemSelected and onMenuChanged to pick a branch; the
     * constructors set it, for example 15 for the no-argument one, 22 for a session, 8 for a text
     * view and 18 for a byte buffer.
     */
    public int type;
    /**
     * Every instance method casts this to its own expected class, so its runtime class decides
     * which methods can be called.
     */
    public final Object delegate;
    /** Where a toolbar's menu events are passed on, and the menu providers asked to prepare its menu. */
    public menuhost.MenuCallback menuCallback;
    /**
     * Copy-on-write, so the loop in onMenuChanged walks a snapshot and is not disturbed by
     * providers being added or removed meanwhile.
     */
    public final CopyOnWriteArrayList<androidx.fragment.app.f0_2> menuProviders = new CopyOnWriteArrayList<>();
    /** The insets last applied to the app bar. */
    public androidx.core.view.WindowInsetsCompat appliedInsets;

    /**
     * The holder is given this adapter, so it can reach back to it.
     */
    public MultiTypeAdapter() {
        type = 15;
        delegate = new holders.Holder(this);
    }

    /**
     * Stores the session as the delegate under type 22.
     */
    public MultiTypeAdapter( sessions.Session type ) {
        this( 22, (Object)type  );
    }
    public MultiTypeAdapter( final int t, Object obj ) {
        type = t;
        delegate = obj;
    }

    public MultiTypeAdapter( final int type ) {
        this.type = type;
        // Only these four codes get a special delegate; every other code gets a ConcurrentHashMap,
        // which is the map createTypeface writes into.
        switch ( type ) {
            case 10: delegate = new HashMap<>(); break;
            case 14:  delegate = new AdRequestBuilder(11, this ); break;
            case 20:  delegate = new registry.Registry(); break;
            case 24: delegate = new SparseArray<>(); break;

            default: delegate = new ConcurrentHashMap<>();
        }
    }

    public MultiTypeAdapter( TextView textView ) {
        type = 8;
        // Rejects null before any helper is built, so no adapter with a broken delegate can exist.
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        delegate = new texthelpers.TextViewHelper(textView);
    }


    // style bit 0 selects bold (700 instead of 400), bit 1 selects italic
    public static Object selectBest(Object[] pos, int style, typefaces.StyleExtractor wrapper) {
        // The score is twice the weight distance plus 1 for an italic mismatch, so weight decides
        // unless weights tie. Example: style 1 gives target 700 non-italic; a 700 italic candidate
        // scores 0+1=1 and a 600 upright one scores 200, so the italic one wins.
        final int targetWeight = (style & 1) == 0 ? 400 : 700;
        final boolean targetItalic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (final Object candidate : pos) {
            final int score = (Math.abs(wrapper.getWeight(candidate) - targetWeight) * 2)
                    + (wrapper.isItalic(candidate) == targetItalic ? 0 : 1);
            // The strict comparison keeps the earliest candidate among equal scores; an empty
            // array returns null.
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * After rd_2.a(context), the query is handed to the executor wq.b as a DeferredTask only when
     * both flag checks are true, and the method then returns at once; otherwise it is built here
     * with ym and the callback is passed to j.
     */
    public static void generateBannerQuery(Context context, adformats.AdRequestData request, adquery.QueryCallback callback) {
        adformats.AdFormat format = adformats.AdFormat.BANNER;
        rd_2.a(context);
        if ((Boolean) qe_2.j.m()) {
            nd_2 flag = rd_2.R8;
            if ((Boolean) adconfig.AdsConfig.instance.flags.get(flag)) {
                wq.b.execute(new menuhost.DeferredTask(context, format, request, callback, 8));
                return;
            }
        }
        new ym(0, context, format, request.data).j(callback);
    }


    /**
     * ByteBuffer.wrap shares the given array rather than copying it; the limit caps how much of it
     * readShort may reach, and reads are big-endian.
     */
    public MultiTypeAdapter( byte[] _data, int _limit ) { this( 18, (ByteBuffer) ((Buffer) ByteBuffer.wrap(_data).order(ByteOrder.BIG_ENDIAN)).limit(_limit) ); }
    public final short readShort(final int offset) {
        // Absolute read that leaves the position unchanged; remaining() is the limit here, since
        // the position stays 0. Example: limit 10 and offset 8 leave 2 bytes, so bytes 8 and 9 are
        // read; offset 9 returns -1.
        return ((ByteBuffer) delegate).remaining() - offset >= 2 ? ((ByteBuffer) delegate).getShort(offset ) : (short) -1;
	}

    @Override
    public final boolean closeDrawerIfOpen(final View drawerView) {
        DrawerLayout doc = (DrawerLayout)delegate;
        // Returns false without acting when the drawer is closed or its lock mode is 2,
        // DrawerLayout's locked-open mode.
        if (!doc.isDrawerOpen(drawerView)) return false;
        else if ( doc.getDrawerLockMode(drawerView) == 2) return false;
        doc.closeDrawer(drawerView);
        return true;
    }

    @Override
    public final pdfdoc.PdfDocumentHandle openDocument(Context context, PdfiumCore core, String password) throws FileNotFoundException {
        // The delegate must be a Uri; it is opened read-only through the content resolver, and
        // FileNotFoundException reaches the caller.
        return core.j(context.getContentResolver().openFileDescriptor((Uri) delegate, "r"), password);
    }

    public final workdata.DataBundle build() {
        workdata.DataBundle data = new workdata.DataBundle((Map) delegate);
        // The bundle is checked before it is returned, so a failing check stops build before the
        // caller gets it.
        workdata.DataBundle.check(data);
        return data;
    }

    @Override
    public final Object buildDecoder() {
        fontres.ToolbarHelper helper = ((fontres.ToolbarHelper) delegate);
        return new decoders.Decoder((support.Provider) helper.source, (objects.Pool) helper.pool );
    }

    @Override
    public final modelloading.Loader createModelLoader(final modelloading.LoaderRegistry multiFactory) {
        switch (type) {
            case 13: return new modelloading.AssetLoader( (AssetManager)delegate, this);
            case 14: return new modelloading.TypedLoader(1, (AdRequestBuilder) delegate );
            case 16: return new modelloading.ResourceLoader( (Context)delegate, multiFactory.build(Integer.class, AssetFileDescriptor.class) );

            default: return new modelloading.UriLoader(this);
        }
    }

    @Override
    public final com.bumptech.glide.load.data.DataFetcher createDataFetcher(final Uri url) {
        // The delegate must be the ContentResolver the fetcher reads through.
        return new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver) delegate, url);
    }

    @Override
    public final com.bumptech.glide.load.data.DataFetcher createAssetFetcher(final AssetManager assetManager, final String assetPath) {
        // Uses only its arguments; the delegate plays no part.
        return new com.bumptech.glide.load.data.StreamAssetPathFetcher(assetManager, assetPath);
    }

    @Override
    public final void setListener( events.Listener _listener ) { ((eventhub.ListenerHost)delegate).setListener(_listener); }

    public final void updatePosition() {
        playback.PlaybackController controller = (playback.PlaybackController) delegate;
        long position;
        // Reads the started flag and the elapsed time under one lock so they agree; when the clock
        // has not started, the position becomes -9223372036854775807.
        synchronized (clock.ClockState.LOCK) {
            position = clock.ClockState.started ? clock.ClockState.elapsed : -9223372036854775807L;
        }
        int mode = playback.PlaybackController.MODE;
        // The start position is set before update(true) runs, so the update sees the new value.
        controller.startPosition = position;
        controller.update(true);
    }

    public Typeface createTypeface(Context context, final fontres.FontFamilyEntry family, Resources resources, int style) {
        // Picks the family entry closest to the requested style; a family with no entries yields
        // null.
        final Object copy = selectBest(family.entries, style, new AdRequestBuilder(4, this));
        if (copy == null) return null;
        final int resourceId = ((fontres.FontFileEntry) copy).resourceId;
        final String path = ((fontres.FontFileEntry) copy).fileName;
        Typeface typeface = typefaces.TypefaceHelper.impl.createFromResource(context, resources, resourceId, path, style);
        // Caches the loaded typeface under an id built from the resources, resource id, path and
        // style.
        if (typeface != null) typefaces.TypefaceHelper.cache.put(typefaces.TypefaceHelper.createResourceUid(resources, resourceId, path, 0, style), typeface);
        long nativeFont = 0;
        // Reads Typeface's private native_instance field by reflection. If that fails, an error is
        // logged, nativeFont stays 0 and nothing is recorded below.
        if (typeface != null) try {
            final Field nativeFontField = Typeface.class.getDeclaredField("native_instance");
            nativeFontField.setAccessible(true);
            nativeFont = (((Number) nativeFontField.get(typeface)).longValue());
        } catch (final NoSuchFieldException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
        } catch (final IllegalAccessException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
        }
        // Records the family under the native handle; the delegate must be the ConcurrentHashMap
        // made by the default branch of the int constructor.
        if (nativeFont != 0) ((ConcurrentHashMap)
                delegate).put(nativeFont, family);
        return typeface;
    }

    public Typeface findFromUris(Context context, final FontInfo[] uris, int l) {
        // An empty array returns null before any stream is opened.
        if (uris.length < 1) return null;
        final FontInfo best = findBestFont(l, uris);
        InputStream is = null;
        try {
            is = context.getContentResolver().openInputStream(best.uri);
            // Any IOException from opening or loading gives null, and the finally block closes the
            // stream on every path.
            return createFromStream(context, is);
        } catch (final IOException e) {
            return null;
        } finally {
            androidx.core.graphics.TypefaceCompatUtil.closeQuietly(is);
        }
    }
    public FontInfo findBestFont(final int w, final FontInfo[] uris) {
        // Same scoring as createTypeface, but with a different extractor for FontInfo entries.
        return (FontInfo) selectBest(uris, w, new TypedWrapper(3, this ) );
    }
    // Copies the stream to a temporary file and creates a Typeface from that file.
    public Typeface createFromStream(Context context, final InputStream is) {
        // Returns null when no temporary file can be had, the copy fails or the load throws a
        // RuntimeException. The temporary file is deleted in every case once it exists.
        File f = androidx.core.graphics.TypefaceCompatUtil.getTempFile(context);
        if (f == null) return null;
        try {
            if (!androidx.core.graphics.TypefaceCompatUtil.copyToFile(f, is)) return null;
            return Typeface.createFromFile(f.getPath());
        } catch (final RuntimeException e ) { /* Cached Typeface file cannot be loaded. */ return null;
        } finally {
             f.delete(); }
    }
    // Copies a font resource to a temporary file and creates a Typeface from that file.
    public Typeface createFromResource(final Context context,
    final Resources resources, final int id, final String path, final int style) {
        // Same steps as createFromStream, but the bytes come from resource id.
        File f = androidx.core.graphics.TypefaceCompatUtil.getTempFile(context);
        if (f == null) return null;
        try {
            if (!androidx.core.graphics.TypefaceCompatUtil.copyToFile(f, resources, id)) return null;
            return Typeface.createFromFile(f.getPath());
        } catch (final RuntimeException e ) { /* Resource cannot be loaded, so the Typeface cannot be created. */ return null;
        } finally {
            f.delete(); }
    }

    @Override
    public final boolean onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item) {
        switch (type) {
            // Type 2 always reports the item as not handled.
            case 2: return false;

            default: menuhost.MenuCallback listener = menuCallback;
                // False when no callback is set.
                return listener != null && listener.onMenuItemSelected(menu, item);
        }
    }
    @Override
    public final void onMenuChanged(androidx.appcompat.view.menu.MenuBuilder menu) {
        switch (type ) {
            // If the decor toolbar's overflow menu is showing, the panel is closed; otherwise the
            // menu is opened only when onPreparePanel agrees. A missing decor toolbar counts as
            // not showing.
            case 2: ToolbarMenuHost wrapper = (ToolbarMenuHost)delegate;
                boolean isOpened = false;
                androidx.appcompat.widget.DecorToolbar menuView = wrapper.decorToolbar;
                if ( menuView != null ) {
                    boolean presenter = menuView.isOverflowMenuShowing();
                    if (presenter) isOpened = true;
                }
                Window.Callback window = wrapper.windowCallback;
                if (isOpened) window.onPanelClosed(108, menu);
                else if (window.onPreparePanel(0, null, menu)) window.onMenuOpened(108, menu);
            return;

            default:
                // Every type other than 2 expects a Toolbar delegate.
                Toolbar toolbar = (Toolbar)delegate;
                boolean menuPresenter;
                isOpened = false;
                if (menuPresenter = toolbar.isOverflowMenuShowing()) isOpened = true;
                // Each entry in menuProviders gets s() only while the menu is not showing; the listener is
                // notified in both cases.
                if (!isOpened)
                    for ( final androidx.fragment.app.f0_2 entry : menuProviders)
                        entry.a.s();
                menuhost.MenuCallback listener = menuCallback;
                if (listener != null) { listener.onMenuChanged(menu); }
        }
    }


    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View v, androidx.core.view.WindowInsetsCompat insets) {
        // Keeps the insets only when the app bar fits system windows, otherwise null, and does
        // work only when that value changes.
        AppBarLayout spring = (AppBarLayout) delegate;
        androidx.core.view.WindowInsetsCompat lastInsets = null;
        if (androidx.core.view.ViewCompat.getFitsSystemWindows(spring)) { lastInsets = insets; }
        if (!androidx.core.util.ObjectsCompat.equals(appliedInsets, lastInsets)) {
            appliedInsets = lastInsets;
            // The bar draws only when it has a status bar foreground and a top inset above 0; the
            // insets are returned unchanged, not consumed.
            spring.setWillNotDraw(!(spring.getStatusBarForeground() != null && lastInsets != null && lastInsets.getSystemWindowInsetTop() > 0));
            spring.requestLayout(); }
        return insets;
    }

    /* boxed and String values are stored as they are; primitive arrays are stored as boxed arrays */
    public final void putBundleValues( HashMap data )    {
        // The delegate must be a Map. Null values are stored as null, and the listed boxed, String
        // and object-array classes are stored as they are, matched by exact class. Any other class
        // throws, and keys handled before it stay stored.
        for (final Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
            final String key = (String) entry.getKey();
            final Object value = entry.getValue();
            final Map values = (Map) delegate;
            if (value == null) { values.put(key, null); continue; }
            final Class<?> valueClass = value.getClass();
            if (valueClass == Boolean.class || valueClass == Byte.class || valueClass == Integer.class
                    || valueClass == Long.class || valueClass == Float.class || valueClass == Double.class
                    || valueClass == String.class || valueClass == Boolean[].class || valueClass == Byte[].class
                    || valueClass == Integer[].class || valueClass == Long[].class || valueClass == Float[].class
                    || valueClass == Double[].class || valueClass == String[].class) { values.put(key, value);
            } else if (valueClass == boolean[].class) {
                final boolean[] array = (boolean[]) value;
                final String tag = workdata.DataBundle.TAG;
                final Boolean[] boxed = new Boolean[array.length];
                for (int i = 0; i < array.length; i++) { boxed[i] = array[i]; }
                values.put(key, boxed);
            } else if (valueClass == byte[].class) {
                final byte[] array = (byte[]) value;
                final String tag = workdata.DataBundle.TAG;
                final Byte[] boxed = new Byte[array.length];
                for (int i = 0; i < array.length; i++) { boxed[i] = array[i]; }
                values.put(key, boxed);
            } else if (valueClass == int[].class) {
                // Boxing is done element by element into a new array; for example int[]{1, 2} is
                // stored as Integer[]{1, 2}.
                final int[] array = (int[]) value;
                final String tag = workdata.DataBundle.TAG;
                final Integer[] boxed = new Integer[array.length];
                for (int i = 0; i < array.length; i++) { boxed[i] = array[i]; }
                values.put(key, boxed);
            } else if (valueClass == long[].class) {
                final long[] array = (long[]) value;
                final String tag = workdata.DataBundle.TAG;
                final Long[] boxed = new Long[array.length];
                for (int i = 0; i < array.length; i++) { boxed[i] = array[i]; }
                values.put(key, boxed);
            } else if (valueClass == float[].class) {
                final float[] array = (float[]) value;
                final String tag = workdata.DataBundle.TAG;
                final Float[] boxed = new Float[array.length];
                for (int i = 0; i < array.length; i++) { boxed[i] = array[i]; }
                values.put(key, boxed);
            } else if (valueClass == double[].class) {
                final double[] array = (double[]) value;
                final String tag = workdata.DataBundle.TAG;
                final Double[] boxed = new Double[array.length];
                for (int i = 0; i < array.length; i++) { boxed[i] = array[i]; }
                values.put(key, boxed);
            } else throw new IllegalArgumentException(String.format("Key %s has invalid type %s", key, valueClass));
              }    }

}
