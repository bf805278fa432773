/*
 * Loads one HTML page with a contenteditable div into a WebView and edits it by running that
 * page's JavaScript. Each formatting function focuses the div and calls document.execCommand, and
 * codeView swaps between the rendered markup and its source shown as plain text. getHtml returns
 * the source text in code mode and the markup otherwise. exec hands scripts to evaluateJavascript
 * with no result callback, so it runs commands but returns nothing to Java.
 */
package editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The document editor: an editable page whose formatting functions (bold(), formatH1(), ...) are
 * run with {@link #exec}, and whose content is read with getHtml().
 */
public class EditorView extends WebView {
    /** The editable page and its formatting functions. */
    public static final String PAGE = "<!DOCTYPE html><html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
            + "<style>body{margin:0;padding:12px;font-family:sans-serif;}"
            + "#editor{min-height:80vh;outline:none;}blockquote{border-left:3px solid #ccc;margin:0;padding-left:10px;}</style>"
            + "</head><body><div id=\"editor\" contenteditable=\"true\"></div><script>"
            + "function ex(c,v){document.getElementById('editor').focus();document.execCommand(c,false,v||null);}"
            + "function bold(){ex('bold')}function italic(){ex('italic')}function underline(){ex('underline')}"
            + "function subscript(){ex('subscript')}function superscript(){ex('superscript')}"
            + "function strikethrough(){ex('strikeThrough')}function formatPara(){ex('formatBlock','<p>')}"
            + "function formatH1(){ex('formatBlock','<h1>')}function formatH2(){ex('formatBlock','<h2>')}"
            + "function formatH3(){ex('formatBlock','<h3>')}function formatH4(){ex('formatBlock','<h4>')}"
            + "function formatH5(){ex('formatBlock','<h5>')}function formatH6(){ex('formatBlock','<h6>')}"
            + "function justifyLeft(){ex('justifyLeft')}function justifyCenter(){ex('justifyCenter')}"
            + "function justifyRight(){ex('justifyRight')}function justifyFull(){ex('justifyFull')}"
            + "function insertOrderedList(){ex('insertOrderedList')}function insertUnorderedList(){ex('insertUnorderedList')}"
            + "function indent(){ex('indent')}function outdent(){ex('outdent')}"
            + "function insertHorizontalRule(){ex('insertHorizontalRule')}"
            + "function formatBlock(t){ex('formatBlock','<'+t+'>')}"
            + "var codeMode=false;function codeView(){var e=document.getElementById('editor');"
            + "if(codeMode){e.innerHTML=e.textContent;}else{e.textContent=e.innerHTML;}codeMode=!codeMode;}"
            + "function getHtml(){var e=document.getElementById('editor');return codeMode?e.textContent:e.innerHTML;}"
            + "function setHtml(h){document.getElementById('editor').innerHTML=h;}"
            + "</script></body></html>";

    @SuppressLint("SetJavaScriptEnabled")
    public EditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // JavaScript is turned on before the page loads, so its script defines the functions that
        // exec later calls.
        getSettings().setJavaScriptEnabled(true);
        // Loading is asynchronous; the functions exist only once the page's script has run, and
        // the content starts empty.
        loadDataWithBaseURL(null, PAGE, "text/html", "utf-8", null);
    }

    /** Runs a script of the page, given with or without the "javascript:" prefix. */
    public final void exec(String script) {
        // For example, "javascript:bold()" becomes "bold()" and "formatH1()" passes unchanged; the
        // null callback discards any result, including getHtml's.
        evaluateJavascript(script.startsWith("javascript:") ? script.substring("javascript:".length()) : script, null);
    }
}
