package com.lormeno.mandalaybusinessdirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import java.security.Permission;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The drawer, the categories, the Myanmar font, the news list and back. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    private static View drawerView(MainActivity main) {
        return main.findViewById(R.id.navigation_drawer);
    }

    private static void clickDrawerIcon(MainActivity main) {
        for (int i = 0; i < main.toolbar.getChildCount(); i++) {
            if (main.toolbar.getChildAt(i) instanceof ImageButton) {
                main.toolbar.getChildAt(i).performClick();
            }
        }
        AppRun.settle(main.drawerLayout);
    }

    @Test
    public void iconTogglesDrawerAndItemsOpenTheirScreens() throws Exception {
        MainActivity main = AppRun.start();
        clickDrawerIcon(main);
        assertTrue(main.drawerLayout.isDrawerOpen(drawerView(main)));
        clickDrawerIcon(main);
        assertFalse(main.drawerLayout.isDrawerOpen(drawerView(main)));

        clickDrawerIcon(main);
        AppRun.tap(main.navigationDrawer.drawerList, 1);
        AppRun.settle(main.drawerLayout);
        assertFalse(main.drawerLayout.isDrawerOpen(drawerView(main)));
        assertTrue(main.businessFragment.isVisible());
        assertEquals(15, main.businessFragment.adapter.getCount());
        assertEquals("တည်းခိုခန်း", main.businessFragment.adapter.getBusiness(0).getCategoryName());

        AppRun.tap(main.navigationDrawer.drawerList, 2);
        assertTrue(main.categoryFragment.isVisible());
        assertFalse(main.businessFragment.isVisible());
        AppRun.tap(main.navigationDrawer.drawerList, 0);
        assertTrue(main.shortcutFragment.isVisible());
        assertFalse(main.categoryFragment.isVisible());
    }

    @Test
    public void tappingACategoryShowsItsBusinesses() throws Exception {
        MainActivity main = AppRun.start();
        AppRun.tap(main.navigationDrawer.drawerList, 2);
        CategoryAdapter categories = main.categoryFragment.categoryAdapter;
        assertEquals(5, categories.getCount());
        TextView english = categories.getView(4, null, null).findViewById(R.id.categoryNameInEnglish);
        assertEquals("Banks", english.getText().toString());
        AppRun.tap(main.categoryFragment.listView, 4);
        assertTrue(main.businessFragment.isVisible());
        assertEquals(2, main.businessFragment.adapter.getCount());
        assertEquals("Yadanarpon Bank", main.businessFragment.adapter.getBusiness(0).getName());
    }

    @Test
    public void fontSwitchStoresThePreferenceAndListsUseTheFont() throws Exception {
        MainActivity main = AppRun.start();
        main.navigationDrawer.fontSwitch.setChecked(true);
        assertEquals("TRUE", AppConfig.getPreference("MDB_MYANMAR_FONT"));
        TextView name = main.shortcutFragment.adapter.getView(0, null, null).findViewById(R.id.txt_griditem);
        assertSame(MainActivity.typeface, name.getTypeface());
        main.navigationDrawer.fontSwitch.setChecked(false);
        assertEquals("FALSE", AppConfig.getPreference("MDB_MYANMAR_FONT"));
        name = main.shortcutFragment.adapter.getView(0, null, null).findViewById(R.id.txt_griditem);
        assertNotSame(MainActivity.typeface, name.getTypeface());
    }

    @Test
    public void newsItemListsTheStoredNews() throws Exception {
        MainActivity main = AppRun.start();
        AppRun.tap(main.navigationDrawer.drawerList, 3);
        assertTrue(main.newsFragment.isVisible());
        assertFalse(main.shortcutFragment.isVisible());
        assertEquals(2, main.newsFragment.listView.getAdapter().getCount());
        View row = main.newsFragment.listView.getAdapter().getView(1, null, null);
        assertEquals("New bridge opens over the Ayeyarwady", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("Source : Mandalay Daily", ((TextView) row.findViewById(R.id.source)).getText().toString());
    }

    @Test
    public void backClosesDrawerThenGoesHomeThenExitsOnASecondBackWithinTwoSeconds() throws Exception {
        MainActivity main = AppRun.start();
        main.drawerLayout.openDrawer(drawerView(main), false);
        main.showSearchResults("bank", "B");
        main.onBackPressed();
        AppRun.settle(main.drawerLayout);
        assertFalse(main.drawerLayout.isDrawerOpen(drawerView(main)));
        assertTrue(main.businessFragment.isVisible());

        main.onBackPressed();
        AppRun.idle(0);
        assertTrue(main.shortcutFragment.isVisible());
        assertFalse(main.businessFragment.isVisible());

        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onBackPressed();
            assertEquals("Please press back again to exit", ShadowToast.getTextOfLatestToast());
            AppRun.idle(2100);
            main.onBackPressed();
            assertFalse(main.isFinishing());
            assertEquals(2, ShadowToast.shownToastCount());
            assertEquals("exit 0", assertThrows(SecurityException.class, main::onBackPressed).getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(main.isFinishing());
    }
}
