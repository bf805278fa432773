/*
 * Builds the whole document view once, at construction, from DocumentLoader pages: each page is a
 * padded white column of title, text and tables, stacked in a vertical ScrollView. Every TextView
 * made along the way is registered in textViews, with a lowercased copy of its text at the same
 * index in lowerTexts; find and findNext search those copies. Scrolling calls updatePage, which,
 * for paged controls only, reports the page on screen to MainControl.pageChanged as a 1-based
 * number. Search state is query plus matchView and matchStart, the index of the matching view and
 * the character offset in it.
 */
package com.pellezo.docxreader.xs.system;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The view of an open document: its pages one under another in a vertical scroll view, text as
 * text views and tables as grids. It tracks the page on screen and finds text. A spreadsheet
 * uses this class as it is (no pages); word files and slides use WPControl and PGControl.
 */
public class ContentControl {

    private final MainControl main;
    private final boolean paged;
    private final ScrollView scrollView;
    private final LinearLayout pagesLayout;
    private final List<View> pageViews = new ArrayList<>();
    private final List<TextView> textViews = new ArrayList<>();
    private final List<String> lowerTexts = new ArrayList<>();
    /**
     * One span object is moved from match to match; clearHighlight removes it from the old view
     * before it is set on the next.
     */
    private final BackgroundColorSpan highlight = new BackgroundColorSpan(0xFFFFD54F);
    private final float density;
    /**
     * -1 so that the first page found, including page 0, gets reported.
     */
    private int currentPage = -1;
    private String query = "";
    /**
     * -1 in matchView and matchStart means there is no current match.
     */
    private int matchView = -1;
    private int matchStart = -1;

    protected ContentControl(Context context, MainControl main, List pages, boolean paged, Object background) {
        this.main = main;
        this.paged = paged;
        this.density = context.getResources().getDisplayMetrics().density;
        scrollView = new ScrollView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                updatePage();
            }
        };
        // An Integer background is used as an ARGB colour; anything else gives light grey.
        scrollView.setBackgroundColor(background instanceof Integer ? (Integer) background : 0xFFE6E6E6);
        pagesLayout = new LinearLayout(context);
        pagesLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(pagesLayout, new ViewGroup.LayoutParams(-1, -2));
        int margin = dp(8);
        for (Object item : pages) {
            // Every entry must be a DocumentLoader.Page, or the cast throws.
            DocumentLoader.Page page = (DocumentLoader.Page) item;
            LinearLayout pageView = new LinearLayout(context);
            pageView.setOrientation(LinearLayout.VERTICAL);
            pageView.setBackgroundColor(Color.WHITE);
            pageView.setPadding(dp(16), dp(16), dp(16), dp(16));
            if (page.title != null) {
                pageView.addView(textView(context, page.title, true));
            }
            for (DocumentLoader.Block block : page.blocks) {
                // A block with rows becomes a table; otherwise it becomes a text view.
                pageView.addView(block.rows != null ? tableView(context, block.rows) : textView(context, block.text, block.heading));
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            // Only top margins are set between pages; the bottom padding below gives the last page
            // its gap.
            params.setMargins(margin, margin, margin, 0);
            pagesLayout.addView(pageView, params);
            pageViews.add(pageView);
        }
        pagesLayout.setPadding(0, 0, 0, margin);
    }

    public View getView() {
        return scrollView;
    }

    public int getPageCount() {
        return pageViews.size();
    }

    /** Scrolls page index (0-based) to the top of the view. */
    protected void showPage(int index) {
        if (index < 0 || index >= pageViews.size()) {
            return;
        }
        final View page = pageViews.get(index);
        // Before layout, page tops are still 0, so the scroll waits until after layout.
        if (scrollView.isLaidOut()) {
            scrollView.scrollTo(0, page.getTop());
        } else {
            scrollView.post(() -> scrollView.scrollTo(0, page.getTop()));
        }
        if (paged && currentPage != index) {
            currentPage = index;
            main.pageChanged(index + 1, pageViews.size());
        }
    }

    /** Reports the page on screen when it changes: the last page whose top is above a third of the view. */
    void updatePage() {
        if (!paged || pageViews.isEmpty()) {
            return;
        }
        int index = 0;
        if (!scrollView.isLaidOut()) {
            index = 0;
        } else if (scrollView.getScrollY() > 0 && !scrollView.canScrollVertically(1)) {

            // Once scrolled to the bottom, the last page counts as shown even if its top never
            // reaches the one-third line, as happens with a short last page.
            index = pageViews.size() - 1;
        } else {
            // Example: scrollY 1000 and height 900 give y = 1300; with page tops at 0, 800 and
            // 1600, index becomes 1.
            int y = scrollView.getScrollY() + scrollView.getHeight() / 3;
            for (int i = 0; i < pageViews.size(); i++) {
                if (pageViews.get(i).getTop() <= y) {
                    index = i;
                }
            }
        }
        if (index != currentPage) {
            currentPage = index;
            main.pageChanged(index + 1, pageViews.size());
        }
    }

    boolean hasQuery() {
        return !query.isEmpty();
    }

    /** Shows the first match of text, looking on from the current match; empty text clears the search. */
    boolean find(String text) {
        clearHighlight();
        // Lowercased with the same lower() as the texts, so matching ignores case; null is treated
        // as empty.
        query = text == null ? "" : lower(text);
        if (query.isEmpty() || textViews.isEmpty()) {
            matchView = -1;
            matchStart = -1;
            return false;
        }
        // The search starts at the current match, so a changed query that still matches there
        // stays put; with no match yet it starts at view 0, offset 0.
        return search(Math.max(matchView, 0), Math.max(matchStart, 0), true);
    }

    /** The next (forward) or previous match of the current search, wrapping round the document. */
    boolean findNext(boolean forward) {
        if (query.isEmpty() || textViews.isEmpty()) {
            return false;
        }
        if (matchView < 0) {
            // With no current match, forward starts at the very beginning and backward at the end
            // of the last view; lastIndexOf accepts an offset past the end.
            return forward ? search(0, 0, true) : search(textViews.size() - 1, Integer.MAX_VALUE, false);
        }
        clearHighlight();
        // One step past the current match; going back from offset 0 gives -1, which search treats
        // as no match in that view, so the previous view is tried.
        return search(matchView, forward ? matchStart + 1 : matchStart - 1, forward);
    }

    private boolean search(int view, int offset, boolean forward) {
        int n = textViews.size();
        // k runs up to n, so the starting view is searched again in full at the end, finding
        // matches on the far side of the offset before the search gives up.
        for (int k = 0; k <= n; k++) {
            // Keeps the backward index non-negative: with n = 4, view 1 and k = 3, (1 - 3) % 4 is
            // -2, and (-2 + 4) % 4 is 2.
            int v = forward ? (view + k) % n : ((view - k) % n + n) % n;
            String text = lowerTexts.get(v);
            int index;
            if (forward) {
                index = text.indexOf(query, k == 0 ? offset : 0);
            } else {
                // In the starting view only a match beginning at or before the offset counts;
                // views after it are searched in full.
                index = k == 0 ? (offset < 0 ? -1 : text.lastIndexOf(query, offset)) : text.lastIndexOf(query);
            }
            if (index >= 0) {
                showMatch(v, index);
                return true;
            }
        }
        // Nothing found: the state is reset, so the next findNext starts again from an end.
        matchView = -1;
        matchStart = -1;
        return false;
    }

    private void showMatch(int view, final int start) {
        matchView = view;
        matchStart = start;
        final TextView textView = textViews.get(view);
        Spannable text = (Spannable) textView.getText();
        text.setSpan(highlight, start, Math.min(start + query.length(), text.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Posted so the text has a layout; without one, the line offset falls back to 0.
        scrollView.post(() -> {
            Layout layout = textView.getLayout();
            int y = layout == null ? 0 : layout.getLineTop(layout.getLineForOffset(start));
            int x = layout == null ? 0 : (int) layout.getPrimaryHorizontal(start);
            View child = textView;
            // Adds each ancestor's top to get y inside the page column. A table's own
            // HorizontalScrollView is scrolled directly, so lefts above it are not added to x.
            while (child != pagesLayout && child.getParent() instanceof View) {
                View parent = (View) child.getParent();
                if (parent instanceof HorizontalScrollView) {
                    ((HorizontalScrollView) parent).smoothScrollTo(Math.max(0, x - parent.getWidth() / 3), 0);
                } else {
                    x += child.getLeft();
                }
                y += child.getTop();
                child = parent;
            }
            // Brings the match to a third of the way down, the same line updatePage uses to choose
            // a page.
            scrollView.smoothScrollTo(0, Math.max(0, y - scrollView.getHeight() / 3));
        });
    }

    private void clearHighlight() {
        // The bounds check covers matchView = -1, when there is nothing to clear.
        if (matchView >= 0 && matchView < textViews.size()) {
            ((Spannable) textViews.get(matchView).getText()).removeSpan(highlight);
        }
    }

    private TextView textView(Context context, String text, boolean heading) {
        TextView view = new TextView(context);
        view.setTextColor(0xFF202020);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, heading ? 18 : 14);
        if (heading) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        view.setLineSpacing(0, 1.15f);
        view.setPadding(0, dp(2), 0, dp(2));
        register(view, text);
        return view;
    }

    private View tableView(Context context, List<List<String>> rows) {
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        TableLayout table = new TableLayout(context);
        for (List<String> row : rows) {
            TableRow tableRow = new TableRow(context);
            for (String cell : row) {
                TextView view = new TextView(context);
                view.setTextColor(0xFF202020);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                // Long cell text wraps at 280 dp instead of widening the column.
                view.setMaxWidth(dp(280));
                view.setPadding(dp(6), dp(4), dp(6), dp(4));
                GradientDrawable border = new GradientDrawable();
                border.setColor(Color.WHITE);
                border.setStroke(1, 0xFFB0B0B0);
                view.setBackground(border);
                // Cells are registered row by row, left to right, so search order follows reading
                // order.
                register(view, cell);
                tableRow.addView(view);
            }
            table.addView(tableRow);
        }
        scroll.addView(table);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.setMargins(0, dp(4), 0, dp(4));
        scroll.setLayoutParams(params);
        return scroll;
    }

    private void register(TextView view, String text) {
        String value = text == null ? "" : text;
        // SPANNABLE text is what lets showMatch and clearHighlight cast getText() to Spannable.
        view.setText(value, TextView.BufferType.SPANNABLE);
        textViews.add(view);
        lowerTexts.add(lower(value));
    }

    /**
     * Lowercasing char by char keeps the length unchanged, unlike String.toLowerCase for some
     * characters, so offsets found in lowerTexts are valid in the shown text.
     */
    private static String lower(String value) {
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    private int dp(int value) {
        // Example: at a density of 2.75, dp(8) is 22 px.
        return Math.round(value * density);
    }
}
