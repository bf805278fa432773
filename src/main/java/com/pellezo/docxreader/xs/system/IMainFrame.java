package com.pellezo.docxreader.xs.system;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.pellezo.docxreader.xs.res.ResKit;

import java.io.File;
import java.util.List;

/**
 * The host of a MainControl: it receives the reader's callbacks (file opened, error, page change,
 * find state) and answers its questions. Members with a body are the plain answers a host that
 * does not care keeps.
 */
public interface IMainFrame {

    Activity getActivity();

    String getAppName();

    File getTemporaryDirectory();

    /** The file is read and MainControl.getView() holds its view. */
    void openFileFinish();

    /** The file could not be opened; errorCode is one of MainControl's ERROR_ codes. */
    void error(int errorCode);

    /** A paged document shows page currentPage (1-based) of allPageNumber. */
    void changePage(int currentPage, int allPageNumber);

    /** Asked after error: true lets the reader show its error dialog. */
    boolean isPopUpErrorDlg();

    default void changePage() {
    }

    default void changeZoom() {
    }

    default void completeLayout() {
    }

    default void dispose() {
    }

    default boolean doActionEvent(int actionId, Object obj) {
        return false;
    }

    default void fullScreen(boolean fullScreen) {
    }

    default int getBottomBarHeight() {
        return 0;
    }

    default String getLocalString(String key) {
        return ResKit.instance().getLocalString(key);
    }

    default byte getPageListViewMovingPosition() {
        return 0;
    }

    /** Charset for text files that are neither UTF-8 nor marked by a byte order mark. */
    default String getTXTDefaultEncode() {
        return "windows-1252";
    }


    default int getTopBarHeight() {
        return 0;
    }

    /** An Integer colour for the area around the pages, or null for the reader's own grey. */
    default Object getViewBackground() {
        return null;
    }

    default byte getWordDefaultView() {
        return 0;
    }

    default boolean isChangePage() {
        return true;
    }

    default boolean isDrawPageNumber() {
        return true;
    }

    default boolean isIgnoreOriginalSize() {
        return false;
    }

    /** True shows a short message when a search finds nothing. */
    default boolean isShowFindDlg() {
        return true;
    }

    default boolean isShowPasswordDlg() {
        return true;
    }

    default boolean isShowProgressBar() {
        return false;
    }

    default boolean isShowTXTEncodeDlg() {
        return false;
    }

    default boolean isShowZoomingMsg() {
        return false;
    }

    default boolean isThumbnail() {
        return false;
    }

    default boolean isTouchZoom() {
        return false;
    }

    /** True logs read failures. */
    default boolean isWriteLog() {
        return true;
    }

    default boolean isZoomAfterLayoutForWord() {
        return false;
    }

    default boolean onEventMethod(View view, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, byte eventMethodType) {
        return false;
    }

    /** After each search: whether a match is shown. */
    default void setFindBackForwardState(boolean state) {
    }

    default void setIgnoreOriginalSize(boolean ignoreOriginalSize) {
    }

    default void setThumbnail(boolean isThumbnail) {
    }

    default void setWriteLog(boolean saveLog) {
    }

    default void showProgressBar(boolean visible) {
    }

    default void updateToolsbarStatus() {
    }

    default void updateViewImages(List viewList) {
    }
}
