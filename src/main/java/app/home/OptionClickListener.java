/*
 * Click handler bound to one list position that forwards the tap, with the file at that position,
 * to the adapter's listener.
 */
package app.home;

import android.view.View;

import app.model.ModelFile;

import java.util.ArrayList;

public final class OptionClickListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final int index;

    public OptionClickListener(FileListAdapter fileListAdapter, int index) {
        this.adapter = fileListAdapter;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        OptionActionListener optionActionListener = (OptionActionListener) this.adapter.listener;
        // The index is fixed when the listener is created, so if the shared static list shrinks
        // afterwards, get throws IndexOutOfBoundsException.
        ArrayList arrayList = FileListAdapter.items;
        optionActionListener.onItemClick(this.index, (ModelFile) arrayList.get(this.index));
    }
}
