/*
 * Wraps a single untyped delegate and implements many unrelated callbacks, each of which casts
 * delegate to the type it needs. These include a header list of alternating names and values, an
 * OutputStream for DER-style tag and length encoding, and a Constructor for no-argument
 * instantiation. Others are client-manager connection state, recycler adapter notifications and
 * dialog fragment handling. Which methods may be called depends on what the chosen constructor
 * stored; a method whose cast does not match the stored object throws ClassCastException.
 */
package app.reflect;

import access.Reflection;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.fragment.app.f1_2;
import androidx.lifecycle.Observer;

import api.ApiCall;
import api.ClientManager;
import api.ClientState;
import api.ConnectingState;
import api.ConnectionState;
import api.ManagerState;

import asn1.Asn1Encodable;
import asn1.Asn1Object;
import asn1.DerWriter;
import asn1.SinkStream;

import callbacks.ReadyCallback;

import cancel.CancelListener;

import clientapi.ApiClient;
import clientapi.ApiKeyInfo;

import com.google.android.gms.internal.ads.dj1;
import com.google.android.gms.internal.ads.ej1;
import com.google.android.gms.internal.ads.f5_2;
import com.google.android.gms.internal.ads.si0;
import com.google.android.gms.internal.ads.si1;
import com.google.android.gms.internal.ads.vf1;
import com.google.android.gms.internal.ads.wf1;
import com.google.android.gms.internal.ads.yo0;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import recycler.AdapterUpdateHelper;
import recycler.ListUpdateCallback;
import recycler.RecyclerCallback;

import result.ConnectionResult;

import support.ReflectionSupport;

import util.Util;

public class ResponseWriter implements ObjectFactory, Observer, CancelListener, ClientState, ReadyCallback, si0, dj1, ListUpdateCallback, RecyclerCallback {

    /**
     * Holds a weak-keyed set, a header list, an OutputStream, a Constructor, a manager, an adapter
     * helper or a fragment, depending on the constructor and the methods in use.
     */
    public Object delegate;

    public ResponseWriter() {
        // Entries drop out of this set once their ResponseWriter keys are no longer strongly
        // reachable.
        delegate = Collections.newSetFromMap(new WeakHashMap<ResponseWriter, Boolean>());
    }

    public ResponseWriter(int delegateCalendarType) {
        // Any argument other than 3 leaves delegate null.
        if (delegateCalendarType != 3) {
            return;
        }
        delegate = new ArrayList<>(20);
    }

    /**
     * Neither the vf1 argument nor the long is stored; only delegate is kept.
     */
    public ResponseWriter(vf1 vf, Object delegate, long j) {
        this.delegate = delegate;
    }

    public ResponseWriter(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Header names must be non-empty and use only characters 0x21 to 0x7e; values may also contain
     * space and tab. Example: the name "X Y" fails at index 1 with 0x20, while the value "a b"
     * passes.
     */
    public static void checkHeader(String name, String value) {
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0, length = name.length(); i < length; i++) {
            char c = name.charAt(i);
            if (c <= '\u0020' || c >= '\u007f') {
                throw new IllegalArgumentException(Util.format(
                        "Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
            }
        }
        if (value == null) {
            throw new NullPointerException(yo0.p("value for name ", name, " == null"));
        }
        for (int i = 0, length = value.length(); i < length; i++) {
            char c = value.charAt(i);
            if ((c <= '\u001f' && c != '\t') || c >= '\u007f') {
                throw new IllegalArgumentException(Util.format(
                        "Unexpected char %#04x at %d in %s value: %s", (int) c, i, name, value));
            }
        }
    }

    /**
     * Returns 1 only when task.b equals either target.k or ej1.c(target) and task.h(target, false)
     * also holds; otherwise it returns 0.
     */
    @Override
    public int g_5(Object value) {
        f5_2 target = ((f5_2) delegate);
        si1 task = (si1) value;

        final Pattern shortInstallerPkgPattern = ej1.a;

        String shortInstallerPkg = target.k;
        String longInstallerPkg = task.b;

        if ((longInstallerPkg.equals(shortInstallerPkg) || longInstallerPkg.equals(ej1.c(target)))
                && task.h(target, false)) {
            return 1;
        }
        return 0;
    }

    /**
     * Every client is disconnected before the owner's scopes are reset to an empty set.
     */
    @Override
    public void begin() {
        ManagerState manager = (ManagerState) delegate;

        for (ApiClient client : (Collection<ApiClient>) manager.clients.values()) {
            client.disconnect();
        }

        manager.owner.scopes = Collections.emptySet();

    }

    @Override
    public boolean isReady() {
        ClientManager clientManager = ((ClientManager) delegate);

        ConnectionState state = clientManager.connectionState;

        // A missing connection state counts as not ready.
        boolean allApisReporting = state != null && state.isConnected();

        return allApisReporting;
    }

    @Override
    public ApiCall execute(ApiCall gmsClientApiTask) {
        // Always throws, whatever call is passed in.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult, ApiKeyInfo api, boolean optional) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onCancel() {
        androidx.fragment.app.f1_2 target = (f1_2) delegate;
        target.a();
    }

    @Override
    public void startConnecting()
    {
        ManagerState clientManager = ((ManagerState) delegate);

        // Threads waiting on the manager's condition are woken only after the new connecting state
        // has begun. The finally block releases the lock even if begin throws.
        clientManager.lock.lock();

        try
        {
            clientManager.state = new ConnectingState(clientManager, clientManager.clientSettings, clientManager.apiOptions, clientManager.availability, clientManager.clientBuilder, clientManager.lock, clientManager.context);
            clientManager.state.begin();

            clientManager.condition.signalAll();

        }
        finally
        {
            clientManager.lock.unlock();
        }
    }

    /**
     * Names sit at even indexes of the alternating list. Scanning backwards from the last name
     * makes the most recent header win, compared case-insensitively: for [a, 1, A, 2],
     * getHeaderValue("a") returns "2". Returns null when no name matches.
     */
    public String getHeaderValue(String name) {
        for (int i = ((List) delegate).size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase((String) ((List) delegate).get(i))) {
                return (String) ((List) delegate).get(i + 1);
            }
        }
        return null;
    }

    /**
     * The colon search starts at index 1 so a leading colon stays part of the name: ":status: 200"
     * splits at index 7 into ":status" and " 200", which addHeader trims to "200". A line whose
     * only colon is the leading one gets an empty name and the text after it. A line without
     * colons becomes a value with an empty name.
     */
    public void addHeaderLine(String line) {
        int index = line.indexOf(":", 1);
        if (index != -1) {
            addHeader(line.substring(0, index), line.substring(index + 1));
        } else if (line.startsWith(":")) {
            addHeader("", line.substring(1)); // Empty header name.
        } else {
            addHeader("", line); // No header name.
        }
    }

    /**
     * Name and value are appended as a pair to keep the even/odd layout; only the value is
     * trimmed.
     */
    public void addHeader(String name, String value) {
        ((List) delegate).add(name);
        ((List) delegate).add(value.trim());
    }

    public void removeHeader(String name) {
        for (int i = 0; i < ((List) delegate).size(); i += 2) {
            if (name.equalsIgnoreCase((String) ((List) delegate).get(i))) {
                ((List) delegate).remove(i); // Name.
                ((List) delegate).remove(i); // Value.
                // Removing at i twice deletes the name and then the value that shifted into its
                // place. Stepping back by 2 makes the next pass recheck index i, which now holds
                // the following pair.
                i -= 2;
            }
        }
    }

    /**
     * Wraps the same OutputStream; the two sink methods differ only in the flag passed to
     * SinkStream.
     */
    public SinkStream newStreamSink() {
        return new SinkStream((java.io.OutputStream) delegate, 1);
    }

    public SinkStream newBufferedSink() {
        return new SinkStream((java.io.OutputStream) delegate, 0);
    }

    public void writeByte(int val) throws IOException {
        ((java.io.OutputStream) delegate).write(val);
    }

    /**
     * Writes the tag byte, then the length in writeLength's format, then the raw content bytes.
     */
    public void writeBytes(int tag, byte[] content) throws IOException {
        writeByte(tag);
        writeLength(content.length);
        ((java.io.OutputStream) delegate).write(content);
    }


    /**
     * Tag numbers below 31 fit into the low five bits of one identifier byte together with the
     * class bits. Larger numbers write the class with 0x1f, then the number in base-128 digits,
     * most significant first, with the high bit set on every digit except the last.
     */
    public void writeTag(int cls, int tagNo) throws IOException {
        if (tagNo < 31) {
            writeByte(cls | tagNo);
        } else {
            writeByte(cls | 0x1f);
            if (tagNo < 128) {
                writeByte(tagNo);
            } else {
                // The five-byte buffer is filled from the end. Example: tagNo 200 stores 0x48 at
                // index 4, shifts to 1, stores 0x81 at index 3 and stops. The bytes 0x81 0x48 are
                // then written from offset 3.
                byte[] stack = new byte[5];
                int pos = 4;
                stack[pos--] = (byte) (tagNo & 0x7F);
                do {
                    stack[pos--] = (byte) ((tagNo >>= 7) & 0x7F | 0x80);
                } while (tagNo > 127);

                ((java.io.OutputStream) delegate).write(stack, pos + 1, 5 - (pos + 1));
            }
        }
    }
    public void writeObject(Asn1Encodable obj) throws IOException {
        // A null object is rejected with IOException instead of being written as nothing.
        if (obj != null) {
            obj.toAsn1Object().encode(this);
        } else {
            throw new IOException("null object detected");
        }
    }

    /**
     * Lengths up to 127 take one byte. Longer ones write 0x80 plus the count of length bytes, then
     * the length big-endian. Example: 300 needs two bytes, so the output is 0x82, 0x01, 0x2C.
     */
    public void writeLength(int length) throws IOException {
        if (length > 127) {
            int size = 1;
            int val = length;

            while ((val >>>= 8) != 0) {
                size++;
            }

            writeByte((byte) (size | 0x80));

            for (int i = (size - 1) * 8; i >= 0; i -= 8) {
                writeByte((byte) (length >> i));
            }
        } else {
            writeByte((byte) length);
        }
    }

    /**
     * Encodes through a new DerWriter around the same stream rather than through this writer.
     */
    public void writeTo(Asn1Object stream) throws IOException {
        stream.encode(new DerWriter((java.io.OutputStream) delegate));
    }

    @Override
    public boolean disconnect() {
        return true;
    }

    @Override
    public Object create() {
        // Expects delegate to hold a no-argument Constructor.
        Constructor constructor = (Constructor) delegate;
        try {
            return constructor.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + Reflection.describe(constructor) + "' with no args", e);
        } catch (InvocationTargetException e) {
            // The wrapper is unwrapped so the RuntimeException carries the exception the
            // constructor itself threw.
            throw new RuntimeException("Failed to invoke constructor '" + Reflection.describe(constructor) + "' with no args", e.getCause());
        } catch (IllegalAccessException e) {
            ReflectionSupport support = Reflection.support;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e);
        }
    }

    /**
     * Packs the cell's row and column positions, its spans, and its heading and selected flags
     * into a platform CollectionItemInfo held as delegate.
     */
    public static ResponseWriter collectionItemInfo(int rowIndex, int rowSpan, int columnIndex, int columnSpan,
            boolean heading, boolean selected) {
        return new ResponseWriter(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex,
                columnSpan, heading, selected));
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    /**
     * The list-update callbacks forward positions and counts unchanged to the matching adapter
     * notify methods.
     */
    @Override
    public void onInserted(int position, int count) {
        ((AdapterUpdateHelper) delegate).adapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        ((AdapterUpdateHelper) delegate).adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        ((AdapterUpdateHelper) delegate).adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        ((AdapterUpdateHelper) delegate).adapter.notifyItemRangeChanged(position, count, payload);
    }

    @Override
    public void onChanged(Object value) {
        // Only for a non-null value while the fragment shows a dialog does its view become the
        // dialog's content. A view that already has a parent throws IllegalStateException.
        if (value != null) {
            androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment) delegate;
            if (dialogFragment.getShowsDialog()) {
                View view = dialogFragment.requireView();
                if (view.getParent() != null) {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                }
                // Without a dialog, the view is left unattached.
                if (dialogFragment.getDialog() != null) {
                    if (androidx.fragment.app.FragmentStoreAccess.isLoggingEnabled(3)) {
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogFragment.getDialog());
                    }
                    dialogFragment.getDialog().setContentView(view);
                }
            }
        }
    }

    /**
     * Runs the activity's queued fragment transactions immediately instead of waiting for them to
     * be executed later.
     */
    public void execPendingActions() {
        ((androidx.fragment.app.FragmentActivity) delegate).getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void g(Object state) {
        ((wf1) state).h();
    }
}
