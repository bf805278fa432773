package com.pellezo.docxreader.xs.extensions;

import android.view.View;

import com.pellezo.docxreader.xs.system.IMainFrame;
import com.pellezo.docxreader.xs.system.MainControl;

/**
 * A reader host that owns its MainControl. Subclasses answer the frame callbacks; callers open a
 * file, take the view once openFileFinish is called and send find actions through doActionEvent.
 */
public abstract class IOffice implements IMainFrame {

    private final MainControl control;

    public IOffice() {
        control = new MainControl(this, false);
    }

    public MainControl getControl() {
        return control;
    }

    /** Reads the file off the main thread; ends in openFileFinish or error. */
    public void openFile(String path) {
        control.openFile(path);
    }

    /** The document view, or null before the file is open. */
    public View getView() {
        return control.getView();
    }

    /** Hands a reader action (see MainControl's FIND codes) to the control. */
    @Override
    public boolean doActionEvent(int actionId, Object obj) {
        return control.actionEvent(actionId, obj);
    }

    @Override
    public void dispose() {
        control.dispose();
    }
}
