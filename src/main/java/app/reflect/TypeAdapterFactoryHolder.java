/*
 * Groups unrelated helpers behind one class whose kind field picks a variant, namely which view
 * model f builds and which map create returns. It also offers file deletion and renaming that
 * rethrow IO failures unchecked, and index range checks. Two pooled-connection routines either
 * move an allocation to another connection or attach it to an eligible one. A loader reads a CMap
 * resource into a parser. The file, CMap and static helpers do not read kind.
 */
package app.reflect;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u0_2;

import bytes.ByteArraySource;
import bytes.ByteCopy;

import cmap.CMapLoader;

import com.google.android.gms.internal.ads.si0;
import com.google.android.gms.internal.ads.yo0;

import connection.PooledConnection;
import connection.StreamAllocation;

import defaults.Defaults;

import http.Address;
import http.CallHook;
import http.ConnectionPool;
import http.EventHook;
import http.NetworkHook;
import http.Route;

import i18n.Messages;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.LinkedHashMap;

import loaders.LoaderViewModel;

import navstate.StateViewModel;

import pdf.CMapParser;
import pdf.Tokenizer;

import platform.PlatformHook;

import text.TextUtil;

import viewmodel.ModelExtras;

public final class TypeAdapterFactoryHolder implements ObjectFactory, CMapLoader, CallHook, EventHook, NetworkHook, PlatformHook, Defaults, u0_2, si0 {

    public static TypeAdapterFactoryHolder primary;

    public static TypeAdapterFactoryHolder secondary;

    public final int kind;

    public TypeAdapterFactoryHolder() {
        // The no-argument form selects kind 1.
        this.kind = 1;
    }

    public TypeAdapterFactoryHolder(int i) {
        this.kind = i;
    }

    /**
     * The second argument is not stored.
     */
    public TypeAdapterFactoryHolder(int i, Object o) {
        this.kind = i;
    }

    @Override
    public ViewModel f(Class type) {
        // Kind 0 yields p0_2(true), kind 1 a LoaderViewModel, and any other value a
        // StateViewModel; the requested class is not consulted.
        switch (this.kind) {
            case 0: return new p0_2(true);
            case 1: return new LoaderViewModel();
            default: return new StateViewModel();
        }
    }

    @Override
    public ViewModel s(Class type, ModelExtras range) {
        // The extras are ignored, and every kind falls back to f.
        switch (this.kind) {
            case 0: return f(type);
            case 1: return f(type);
            default: return f(type);
        }
    }

    @Override
    public void g(Object state) {
        // No-op callback.
    }

    public void deleteFile(File file) {
        try {
            // A failed delete counts as success when the file is gone anyway, e.g. it never
            // existed; only a file that is still there raises the IOException.
            if (!file.delete() && file.exists()) {
                throw new IOException("failed to delete " + file);
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked lets that IOException escape a method with no throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    public void deleteRecursively(File directory) throws IOException {
        // listFiles returns null for a path that is not a directory or cannot be read.
        File[] files = directory.listFiles();
        if (files == null) {
            throw new IOException("not a readable directory: " + directory);
        }
        for (File file : files) {
            // Subdirectories are emptied first so their own delete can succeed; the directory
            // passed in is emptied but not itself deleted.
            if (file.isDirectory()) {
                deleteRecursively(file);
            }
            if (!file.delete()) {
                throw new IOException("failed to delete " + file);
            }
        }
    }

    public void renameFile(File from, File to) {
        try {
            // Clearing the destination first means renameTo does not meet an existing file there;
            // a missing destination is fine because deleteFile ignores it.
            deleteFile(to);
            if (!from.renameTo(to)) {
                throw new IOException("failed to rename " + from + " to " + to);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Element indexes must lie in [0, size). checkPositionIndex also allows size itself, so with
     * size 3 the index 3 passes only as a position.
     */
    public static void checkElementIndex(int i, int i_size) {
        if (i < 0 || i >= i_size) {
            throw new IndexOutOfBoundsException(yo0.m("index: ", i, ", size: ", i_size));
        }
    }

    public static void checkPositionIndex(int i, int i_size) {
        if (i < 0 || i > i_size) {
            throw new IndexOutOfBoundsException(yo0.m("index: ", i, ", size: ", i_size));
        }
    }

    /**
     * Moves the allocation onto another multiplexed pooled connection for the same address.
     * Returns the socket released from the previous connection, or null if none matched.
     */
    public static Socket stealConnection(ConnectionPool pool, Address address, StreamAllocation allocation) {
        // The loop stops at the first connection that is eligible for the address with no route,
        // is multiplexed, and is not the allocation's current connection.
        Iterator it = pool.connections.iterator();
        PooledConnection connection;
        do {
            if (!it.hasNext()) {
                return null;
            }
            connection = (PooledConnection) it.next();
        } while (!connection.isEligible(address, (Route) null) || connection.multiplexer == null
                || connection == allocation.getConnection());

        // The move is allowed only when no codec is active and the current connection carries
        // exactly one allocation; otherwise IllegalStateException is thrown.
        if (allocation.codec != null || allocation.connection.allocations.size() != 1) {
            throw new IllegalStateException();
        }
        // The reference is read before deallocating so it can be reattached to the new connection;
        // the socket from deallocate is handed back to the caller.
        Reference reference = (Reference) allocation.connection.allocations.get(0);
        Socket socket = allocation.deallocate(true, false, false);
        allocation.connection = connection;
        connection.allocations.add(reference);
        return socket;
    }

    public static void acquireConnection(ConnectionPool pool, Address address, StreamAllocation allocation, Route route) {
        // Only the first eligible connection is acquired; if none matches, the allocation is left
        // unchanged.
        for (PooledConnection connection : (ArrayDeque<PooledConnection>) pool.connections) {
            if (connection.isEligible(address, route)) {
                allocation.acquire(connection, true);
                return;
            }
        }
    }

    @Override
    public Object create() {
        // Kind 0 yields an insertion-ordered LinkedHashMap; any other kind yields a LinkedMap
        // built with true.
        switch (this.kind) {
            case 0:
                return new LinkedHashMap<>();

            default:
                return new LinkedMap(true);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable propagates as is even when
        // it is checked. The RuntimeException return type lets callers write throw for the
        // compiler's flow analysis.
        throw (T) thrown;
    }

    @Override
    public CMapParser loadCmap(String name) throws IOException {
        // The name is appended to a fixed classpath folder of CMap resources.
        String path = TextUtil.concat("com/itextpdf/text/pdf/fonts/cmaps/", name);
        InputStream in_ = ByteCopy.openResource(null, path);
        if (in_ == null) throw new IOException(Messages.compose("the.cmap.1.was.not.found", path));
        ByteArraySource source;
        // The whole resource is read into memory and the stream is closed in finally, with close
        // failures ignored, before any parsing starts.
        try {
            source = new ByteArraySource(ByteCopy.readAll(in_));
        } finally {
            try {
                in_.close();
            } catch (IOException ex) { }
        }
        Tokenizer tokenScanner = new Tokenizer(source);
        return new CMapParser(tokenScanner);
    }
}
