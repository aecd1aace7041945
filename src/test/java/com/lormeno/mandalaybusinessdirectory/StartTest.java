package com.lormeno.mandalaybusinessdirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start from the launcher, and the home screen's shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherCopiesDataLoadsLookupsAndOpensMain() throws Exception {
        MainActivity main = AppRun.start();
        assertTrue(AppRun.splash instanceof SplashScreenActivity);
        assertTrue(AppRun.splash.isFinishing());
        assertEquals(R.animator.fadein, shadowOf(AppRun.splash).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.animator.fadeout, shadowOf(AppRun.splash).getPendingTransitionExitAnimationResourceId());
        assertEquals("ဟိုတယ်", AppConfig.getCategoryName(982));
        assertEquals("မဟာအောင်မြေ", AppConfig.getTownshipName(2));
        assertTrue(main.shortcutFragment.isVisible());
    }

    @Test
    public void shortcutShowsTheBusinessesOfItsCategories() throws Exception {
        MainActivity main = AppRun.start();
        ShortcutAdapter shortcuts = main.shortcutFragment.adapter;
        assertEquals(4, shortcuts.getCount());
        TextView name = shortcuts.getView(2, null, null).findViewById(R.id.txt_griditem);
        assertEquals("Hospitals", name.getText().toString());

        AppRun.tap(main.shortcutFragment.gridView, 2);
        assertTrue(main.businessFragment.isVisible());
        assertFalse(main.shortcutFragment.isVisible());
        BusinessListAdapter results = main.businessFragment.adapter;
        assertEquals(2, results.getCount());
        assertEquals("Mandalay General Hospital", results.getBusiness(0).getName());
        assertEquals("ဆေးရုံ", results.getBusiness(1).getCategoryName());
    }
}
