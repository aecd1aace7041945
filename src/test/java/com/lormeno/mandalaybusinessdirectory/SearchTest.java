package com.lormeno.mandalaybusinessdirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Keyword suggestions, typed search, the result rows and paging. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private static void pickSuggestion(MainActivity main, String typed, String keyword) throws Exception {
        main.searchView.setText(typed);
        KeywordAdapter suggestions = (KeywordAdapter) main.searchView.getAdapter();
        assertTrue(AppRun.waitFor(() -> suggestions.getCount() > 0));
        main.searchView.showDropDown();
        ListView list = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        for (int i = 0; i < suggestions.getCount(); i++) {
            if (((KeywordItem) suggestions.getItem(i)).getKeywordName().equals(keyword)) {
                AppRun.tap(list, i);
                return;
            }
        }
        throw new AssertionError(keyword + " not suggested for " + typed);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void suggestionsSearchByTheirTypeAndClearButtonFollowsText() throws Exception {
        MainActivity main = AppRun.start();
        assertEquals(View.GONE, main.clearButton.getVisibility());
        pickSuggestion(main, "hosp", "Hospitals");
        assertEquals("Hospitals", main.searchView.getText().toString());
        assertEquals(View.VISIBLE, main.clearButton.getVisibility());
        assertTrue(main.businessFragment.isVisible());
        assertEquals(2, main.businessFragment.adapter.getCount());

        pickSuggestion(main, "hot", "hotel");
        assertEquals(15, main.businessFragment.adapter.getCount());
        assertEquals("Golden Mandalay Hotel", main.businessFragment.adapter.getBusiness(0).getName());

        // text that matches nothing leaves the dropdown rows it had, and they still draw
        main.searchView.setText("hotzz");
        boolean[] filtered = {false};
        ((KeywordAdapter) main.searchView.getAdapter()).getFilter().filter("hotzz", count -> filtered[0] = true);
        assertTrue(AppRun.waitFor(() -> filtered[0]));
        main.searchView.showDropDown();
        assertTrue(main.searchView.isPopupShowing());

        main.clearButton.performClick();
        assertEquals("", main.searchView.getText().toString());
        assertEquals(View.GONE, main.clearButton.getVisibility());
    }

    @Test
    public void doneSearchesTypedTextAsBusinessKeywordAndNoMatchKeepsScreen() throws Exception {
        MainActivity main = AppRun.start();
        main.searchView.setText("nothing like this");
        main.searchView.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("No Data Found!!!!!!!", ShadowToast.getTextOfLatestToast());
        assertTrue(main.shortcutFragment.isVisible());
        assertFalse(main.businessFragment.isVisible());

        main.searchView.setText("food");
        main.searchView.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppRun.idle(0);
        assertTrue(main.businessFragment.isVisible());
        assertEquals(3, main.businessFragment.adapter.getCount());
        assertEquals("Shan Noodle House", main.businessFragment.adapter.getBusiness(0).getName());
    }

    @Test
    public void rowsGetTheirLayoutLabelsAndMyanmarDigits() throws Exception {
        MainActivity main = AppRun.start();
        main.showSearchResults("hotel", "B");
        BusinessListAdapter adapter = main.businessFragment.adapter;
        ListView list = main.businessFragment.listView;
        View advert = adapter.getView(0, null, list);
        View paid = adapter.getView(1, null, list);
        View noAddress = adapter.getView(2, null, list);
        View plain = adapter.getView(3, null, list);
        assertEquals("0261234", advert.findViewById(R.id.phoneCall).getTag());
        assertNotNull(paid.findViewById(R.id.phoneCall));
        assertNull(paid.findViewById(R.id.phoneCall).getTag());
        assertNull(noAddress.findViewById(R.id.address));
        assertNull(plain.findViewById(R.id.phoneCall));
        assertEquals("ဟိုတယ်", text(plain, R.id.categoryName));
        assertEquals("အမှတ် ၁၂၊ ၆၄ လမ်း၊ ချမ်းမြသာစည်", text(plain, R.id.address));
        assertEquals("၀၂-၆၀၁၄၈", text(plain, R.id.phone));
        assertEquals("Irrawaddy Hotel", text(plain, R.id.businessName));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAndHidesTheFooter() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity main = AppRun.start();
        AppRun.tap(main.shortcutFragment.gridView, 0);
        BusinessListFragment fragment = main.businessFragment;
        assertEquals(15, fragment.adapter.getCount());
        assertEquals(View.VISIBLE, fragment.footerView.getVisibility());
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(fragment.listView, "mOnScrollListener");
        scroll.onScroll(fragment.listView, 0, 12, 16);
        scroll.onScrollStateChanged(fragment.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        AppRun.idle(0);
        assertEquals(15, fragment.adapter.getCount());
        scroll.onScroll(fragment.listView, 4, 12, 16);
        scroll.onScrollStateChanged(fragment.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        AppRun.idle(0);
        assertEquals(18, fragment.adapter.getCount());
        assertEquals("Mingun Hotel", fragment.adapter.getBusiness(17).getName());
        scroll.onScrollStateChanged(fragment.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(View.GONE, fragment.footerView.getVisibility());

        // a new search pages from its own second page
        main.showSearchResults("hotel", "B");
        assertEquals(View.VISIBLE, fragment.footerView.getVisibility());
        scroll.onScroll(fragment.listView, 4, 12, 16);
        scroll.onScrollStateChanged(fragment.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        AppRun.idle(0);
        assertEquals(18, fragment.adapter.getCount());
    }
}
