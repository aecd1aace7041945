package com.lormeno.mandalaybusinessdirectory;

import android.widget.ListAdapter;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command: mvn -B test -Dtest=StartApp. Starts the app and prints its main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity main = AppRun.start();
        System.out.println("Started " + main.getClass().getSimpleName() + " after " + AppRun.splash.getClass().getSimpleName());
        System.out.println("Search field hint: " + main.searchView.getHint());
        ListAdapter shortcuts = main.shortcutFragment.gridView.getAdapter();
        for (int i = 0; i < shortcuts.getCount(); i++) {
            TextView name = shortcuts.getView(i, null, null).findViewById(R.id.txt_griditem);
            System.out.println("Shortcut: " + name.getText());
        }
        ListAdapter drawer = main.navigationDrawer.drawerList.getAdapter();
        for (int i = 0; i < drawer.getCount(); i++) {
            TextView title = drawer.getView(i, null, null).findViewById(R.id.drawer_list_item_text);
            System.out.println("Drawer item: " + title.getText());
        }
    }
}
