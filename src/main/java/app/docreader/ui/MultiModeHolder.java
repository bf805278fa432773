/*
 * One class serving several unrelated roles, chosen by the constructor and recorded in type, with
 * target, data, count and ready reused differently by each. As a map builder (type 6) it gathers
 * key/value pairs in a flat array, and buildMap turns them into an ImmutableArrayMap with a hash
 * index. The sheet roles (types 4 and 5) keep a behavior and a runnable that scheduleSheetUpdate
 * posts only while ready is false. Type 2 forwards calls to another holder's RemoteCall, type 0
 * opens a PDF page, and types 1 and 3 just store values.
 */
package app.docreader.ui;

import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;

import com.bumptech.glide.e_2;
import com.pellezo.docxreader.ui.activities.app.PDFToImageActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.SheetViewRef;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;

import calls.RemoteCall;
import checks.Intrinsics;
import client.ApiClient;
import collect.CapacityMath;
import collect.EntryTransform;
import collect.ImmutableArrayMap;
import collect.SortOrder;
import collect.TableSizes;
import collect.Transform;
import collect.TransformedOrdering;
import features.Feature;
import sheets.SheetRunnable;
import tasks.CompletionSource;
import viewcompat.ViewPosting;

public final class MultiModeHolder {
    /**
     * Role set by the constructor; methods assume the matching role and cast target and data
     * without checking.
     */
    public int type;
    /**
     * Pair array in map mode, the sheet behavior in sheet modes, the PdfRenderer in PDF mode, the
     * wrapped holder in type 2.
     */
    public Object target;
    /**
     * Number of stored pairs in map mode, the last value passed to scheduleSheetUpdate in sheet
     * modes, and the page index opened in PDF mode.
     */
    public int count;
    /**
     * Map mode: set by buildMap once the array is shared with a map, and cleared by ensureCapacity
     * after growing into a new array. Sheet modes: set once a runnable has been posted. PDF mode:
     * set when opening failed.
     */
    public boolean ready;
    /**
     * Value comparator in map mode, the runnable to post in sheet modes, the open page in PDF
     * mode, the feature array in type 2 and the property name in type 3.
     */
    public Object data;

/**
 * Map builder with room for four pairs before it has to grow.
 */
public MultiModeHolder(){
        this.type = 6;
        this.target = new Object[4 * 2];
        this.count = 0;
        this.ready = false;
    }


    // Builds an immutable map from the collected key/value pairs, sorted by value when a comparator is set
    public final ImmutableArrayMap buildMap() {
        // Without a comparator the pairs keep their insertion order; with one they are copied into
        // entries, sorted by value and written back, so each key moves together with its value.
        Comparator comparator = (Comparator)this.data;
        if (comparator != null) {
            // Once an earlier buildMap has shared the array with a map, sorting in place would
            // reorder that map too, so the array is first trimmed to a separate copy holding
            // exactly count pairs.
            if (this.ready) {
                this.target = Arrays.copyOf((Object[])this.target, this.count * 2);
            }
            Map.Entry[] entryArray = new Map.Entry[this.count];
            int n = 0;
            while (n < this.count) {
                entryArray[n] = new AbstractMap.SimpleImmutableEntry<Object, Object>(((Object[])this.target)[n * 2], ((Object[])this.target)[n * 2 + 1]);
                ++n;
            }
            SortOrder sortOrder = SortOrder.from((Comparator)this.data);
            Transform transform = EntryTransform.VALUE;
            sortOrder.getClass();
            // Arrays.sort on objects is stable, so pairs with equal values keep their insertion
            // order.
            Arrays.sort(entryArray, 0, this.count, new TransformedOrdering(transform, sortOrder));
            n = 0;
            while (n < this.count) {
                ((Object[])this.target)[n * 2] = entryArray[n].getKey();
                ((Object[])this.target)[n * 2 + 1] = entryArray[n].getValue();
                ++n;
            }
        }
        // Marks the array as shared with the map returned below.
        this.ready = true;
        int n = this.count;
        Object[] objectArray = (Object[])this.target;
        // Zero pairs give the shared empty map; a single pair needs no hash index, so a null table
        // is passed.
        if (n == 0) {
            return ImmutableArrayMap.EMPTY;
        }
        if (n == 1) {
            Intrinsics.checkEntryNotNull(objectArray[0], objectArray[0 + 1]);
            return new ImmutableArrayMap(null, (Object[])this.target, 1);
        }
        com.bumptech.glide.d_2.m(n, objectArray.length >> 1);
        // The table size is chosen from the pair count; each slot holds -1 when empty, or
        // otherwise the array index of a key.
        int n2 = TableSizes.chooseTableSize(n);
        int[] nArray = null;
        if (n == 1) {
            Intrinsics.checkEntryNotNull(objectArray[0], objectArray[0 + 1]);
        } else {
            int n3;
            // One less than the table size, used as a mask to turn a hash into a slot index.
            int n4 = n2 - 1;
            nArray = new int[n2];
            Arrays.fill(nArray, -1);
            n2 = 0;
            while (n2 < n) {
                n3 = n2 * 2;
                int n6 = n3 + 0;
                Object object = objectArray[n6];
                Object object2 = objectArray[n3 + 1];
                Intrinsics.checkEntryNotNull(object, object2);
                int n7 = e_2.l0(object.hashCode());
                // open addressing with linear probing
                while (true) {
                    // The key's even array index goes into the first empty slot; its value sits at
                    // that index xor 1. Example with 8 slots: a start of 9 masks to 1, and if slot
                    // 1 is taken the probe moves on to 2.
                    if (nArray[n7 &= n4] == -1) {
                        nArray[n7] = n6;
                        break;
                    }
                    // An equal key already in the table rejects the whole build with
                    // IllegalArgumentException naming both pairs.
                    if (objectArray[nArray[n7]].equals(object)) {
                        throw new IllegalArgumentException("Multiple entries with same key: " + object + "=" + object2 + " and " + objectArray[nArray[n7]] + "=" + objectArray[nArray[n7] ^ 1]);
                    }
                    ++n7;
                }
                ++n2;
            }
        }
        // The map shares this array instead of copying it; ready stays true so a later sort copies
        // first.
        return new ImmutableArrayMap(nArray, (Object[])this.target, n);
    }

/**
 * Bottom-sheet role: the runnable it will post is given this holder.
 */
public MultiModeHolder(BottomSheetBehavior bottomSheetBehavior){
        this.type = 4;
        this.target = bottomSheetBehavior;
        this.data = new SheetRunnable(2, this);
    }

    public MultiModeHolder(BottomSheetBehavior bottomSheetBehavior, int i) {
        this(bottomSheetBehavior);
    }


    /**
     * Stores n in count and, if no runnable is pending, posts it to run on the sheet view's next
     * animation frame; while ready is set, further calls only overwrite count. Nothing is recorded
     * when the behavior has no view or the view has been collected.
     */
    public final void scheduleSheetUpdate(int n) {
                switch (this.type) {
            case 4: {
                Reference reference = SheetViewRef.of((BottomSheetBehavior)this.target);
                if (reference == null || reference.get() == null) break;
                this.count = n;
                if (!this.ready) {
                    View view = (View)SheetViewRef.of((BottomSheetBehavior)this.target).get();
                    Runnable runnable = (Runnable)this.data;
                    ViewPosting.postOnAnimation(view, runnable);
                    this.ready = true;
                }
                break;
            }
            // Every type other than 4 takes this branch and casts target to SideSheetBehavior.
            default: {
                Reference reference = ((SideSheetBehavior)this.target).o;
                if (reference == null || reference.get() == null) break;
                this.count = n;
                if (!this.ready) {
                    View view = (View)((SideSheetBehavior)this.target).o.get();
                    Runnable runnable = (Runnable)this.data;
                    ViewPosting.postOnAnimation(view, runnable);
                    this.ready = true;
                }
                break;
            }
        }
    }

/**
 * Side-sheet role, scheduled the same way as the bottom-sheet one.
 */
public MultiModeHolder(SideSheetBehavior sideSheetBehavior){
        this.type = 5;
        this.target = sideSheetBehavior;
        this.data = new androidx.activity.b_2(20, this);
    }


    /**
     * Fixed package string in target and a fixed count; the boolean argument is kept in ready.
     */
    public MultiModeHolder(String propertyName, boolean isModifiable) {
        this.type = 3;
        this.target = "com.google.android.gms";
        this.data = propertyName;
        this.count = 4225;
        this.ready = isModifiable;
    }

/**
 * Map builder sized for length pairs; a negative length throws NegativeArraySizeException.
 */
public MultiModeHolder(int length){
        this.type = 6;
        this.target = new Object[length * 2];
        this.count = 0;
        this.ready = false;
    }

public MultiModeHolder(Object object){
        this.type = 1;
        this.ready = true;
        this.count = 0;
    }


    /**
     * Grows the pair array when n pairs would not fit. Example: at 4 pairs (8 slots), asking for 5
     * needs 10 slots, so the array is copied to the size CapacityMath returns; the copy belongs to
     * this builder alone, so ready is cleared.
     */
    public final void ensureCapacity(int n) {
        int n2 = n * 2;
        Object target = this.target;
        if (n2 > ((Object[]) target).length) {
            this.target = Arrays.copyOf((Object[]) target, CapacityMath.expandedCapacity(((Object[]) target).length, n2));
            this.ready = false;
        }
    }

    /**
     * Room is made before the null check, so a rejected pair may still have grown the array; count
     * only advances after both the key and the value are stored.
     */
    public final void put(Object object, Object object2) {
        int n = this.count + 1;
        this.ensureCapacity(n);
        Intrinsics.checkEntryNotNull(object, object2);
        Object[] objectArray = (Object[])this.target;
        n = this.count;
        objectArray[n * 2] = object;
        objectArray[n * 2 + 1] = object2;
        this.count = n + 1;
    }


/**
 * ready is true only when a feature array is present and bl is true.
 */
public MultiModeHolder(MultiModeHolder multiModeHolder, Feature[] featureArray, boolean bl, int n){
        this.type = 2;
        this.target = multiModeHolder;
        this.data= featureArray;
        if (featureArray != null && bl) {
            bl = true;
        } else {
            bl = false;
        }
        this.ready = bl;
        this.count = n;
    }


    /**
     * Delegates to the RemoteCall stored in the wrapped holder's data; anything else stored there
     * fails the cast.
     */
    public final void forwardRequest(ApiClient apiClient, CompletionSource completionSource) {
        ((RemoteCall)((MultiModeHolder)this.target).data).accept(apiClient, completionSource);
    }


    /**
     * Opens the document read-only and keeps page count, which starts at 0, open in data, so the
     * renderer and page stay open while the holder lives. On failure ready is set and target
     * cleared; a null activity or descriptor leaves ready false and target null.
     */
    public MultiModeHolder(PDFToImageActivity pDFToImageActivity, Uri uri) {
        try {
            this.type = 0;
            Intrinsics.checkNotNullParameter(uri, "documentUri");
            if (pDFToImageActivity != null) {
                ParcelFileDescriptor descriptor = pDFToImageActivity.getContentResolver().openFileDescriptor(uri, "r");
                if (descriptor != null) {
                    try {
                        this.ready = false;
                        this.target = new PdfRenderer(descriptor);
                        PdfRenderer.Page page = ((PdfRenderer)this.target).openPage(this.count);
                        Intrinsics.checkNotNullExpressionValue(page, "pdfRenderer.openPage(currentPageNumber)");
                        this.data = page;
                    }
                    catch (Exception exception) {
                        e_2.T(Intrinsics.stringPlus(exception.getMessage(), "Exception at PDF Editor Utility : "));
                        this.ready = true;
                        try {
                            // Closing a built renderer also closes the descriptor it owns;
                            // otherwise the descriptor is closed directly.
                            if (this.target instanceof PdfRenderer) {
                                ((PdfRenderer)this.target).close();
                            } else {
                                descriptor.close();
                            }
                        } catch (Exception ignored) {
                        }
                        this.target = null;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Whatever is thrown, including the checked FileNotFoundException from
            // openFileDescriptor, leaves the constructor unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable itself is thrown.
        throw (T) thrown;
    }

}
