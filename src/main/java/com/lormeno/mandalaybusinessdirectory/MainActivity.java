/*
 * Main screen that swaps four fragments (shortcut grid, business list, category list, news list)
 * in one frame. The drawer, the search box and the back key drive the swaps. All four fragments
 * are added once at startup and afterwards only hidden or shown. Each switch goes onto the back
 * stack under the previous tag and then updates currentTag. A search shows the business list on a
 * hit, or a toast otherwise. Back closes the drawer first, then returns to the shortcut grid, then
 * needs a second press within two seconds to exit.
 */
package com.lormeno.mandalaybusinessdirectory;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity implements DrawerItemListener {
    /**
     * Static so that the list adapters can read it. It is null until onCreate loads the font.
     */
    public static Typeface typeface;
    public ShortcutGridFragment shortcutFragment;
    DrawerLayout drawerLayout;
    NavigationDrawer navigationDrawer;
    Toolbar toolbar;
    public BusinessListFragment businessFragment;
    public CategoryListFragment categoryFragment;
    public NewsListFragment newsFragment;
    AutoCompleteTextView searchView;
    ImageView clearButton;
    /**
     * Set by the first back press on the shortcut screen. Nothing in this class sets it back to
     * false.
     */
    boolean exitPending = false;
    /**
     * Names the fragment now shown. The next transaction records it as its back-stack name before
     * overwriting it.
     */
    private String currentTag = "SHORTCUT";

    /**
     * All four fragments go in one transaction. Three are hidden at once, so only the shortcut
     * grid appears. Later switches only hide and show, so each fragment keeps its views.
     */
    private void showInitialFragments(){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_main, businessFragment, "BUSINESS");
        transaction.hide(businessFragment);
        transaction.add(R.id.frame_main, categoryFragment, "CATEGORY");
        transaction.hide(categoryFragment);
        transaction.add(R.id.frame_main, newsFragment, "NEWS");
        transaction.hide(newsFragment);
        transaction.add(R.id.frame_main, shortcutFragment, "SHORTCUT");
        transaction.addToBackStack(null);
        transaction.commit();

    }

    /**
     * Hides all three others instead of only the one last shown, so the result is right whatever
     * was visible before.
     */
    private void showShortcutFragment(){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(businessFragment);
        transaction.hide(categoryFragment);
        transaction.hide(newsFragment);
        transaction.show(shortcutFragment);
        // Order matters: the back-stack entry takes the old tag before it is replaced. Going from
        // CATEGORY to the grid records "CATEGORY", then sets "SHORTCUT".
        transaction.addToBackStack(this.currentTag);
        this.currentTag = "SHORTCUT";
        transaction.commit();
    }

    /**
     * Same pattern as showShortcutFragment: the previous tag names the entry and currentTag
     * becomes "CATEGORY".
     */
    private void showCategoryFragment(){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(shortcutFragment);
        transaction.hide(businessFragment);
        transaction.hide(newsFragment);
        transaction.show(categoryFragment);
        transaction.addToBackStack(this.currentTag);
        this.currentTag = "CATEGORY";
        transaction.commit();
    }

    /**
     * Same pattern again; currentTag becomes "NEWS".
     */
    private void showNewsFragment(){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(shortcutFragment);
        transaction.hide(businessFragment);
        transaction.hide(categoryFragment);
        transaction.show(newsFragment);
        transaction.addToBackStack(this.currentTag);
        this.currentTag = "NEWS";
        transaction.commit();
    }

    private void setupToolbar() {
        toolbar.setNavigationOnClickListener(new DrawerToggleListener(this));
    }

    private void setupSearchField() {
        clearButton.setVisibility(View.GONE);
        searchView.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchView.addTextChangedListener(new SearchTextWatcher(this));

    }

    private void setupSearchItemClick() {
        searchView.setOnItemClickListener(new KeywordItemClickListener(this));
    }
    /**
     * Hides the soft keyboard for whichever view has focus. With no focused view it does nothing.
     * It is package-visible so the search listeners can call it.
     */
    final void hideSuggestions() {
        View view = MainActivity.this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }
    private void setupClearButton() {
        clearButton.setOnClickListener(new ClearSearchListener(this));
    }

    /**
     * Maps drawer rows 0 to 3 to screens. Any other position only closes the drawer, and mode is
     * ignored. Row 1 runs a fixed search rather than showing a fragment.
     */
    @Override
    public void onDrawerItemSelected(View view, int position, String mode) {
        if (position == 0) {
            showShortcutFragment();
        } else if (position == 1) {
            // A fixed comma-separated key with type "CID", which showSearchResults sends to
            // searchByKeyword.
            showSearchResults("982,988","CID");
        } else if (position == 2) {
            showCategoryFragment();
        } else if (position == 3) {
            showNewsFragment();
        }
        closeDrawerIfOpen();
    }

    /**
     * Types "C" and "B" use searchByType, and "CID" uses searchByKeyword. Any other type leaves
     * found false and only shows the toast. The business list is shown only when the search
     * reports a hit.
     */
    public void showSearchResults(String searchKey, String searchType){
        boolean found = false;
        if(searchType.equals("C") || searchType.equals("B")){
            found = businessFragment.searchByType(searchKey, searchType);
        }else if(searchType.equals("CID")){
            found = businessFragment.searchByKeyword(searchKey);
        }
        if(found){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(shortcutFragment);
            transaction.hide(categoryFragment);
            transaction.hide(newsFragment);
            transaction.show(businessFragment);
            transaction.addToBackStack(this.currentTag);
            this.currentTag = "BUSINESS";
            transaction.commit();
        }else{
            Toast.makeText(AppConfig.getAppContext(),"No Data Found!!!!!!!", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Returns true only when the drawer was open and a close was requested. onBackPressed uses
     * this to decide whether the key was consumed.
     */
    public Boolean closeDrawerIfOpen(){
        Boolean isClosed = false;
        if (drawerLayout.isDrawerOpen(findViewById(R.id.navigation_drawer))) {
            drawerLayout.closeDrawer(findViewById(R.id.navigation_drawer));
            isClosed = true;
        }
        return isClosed;
    }

    /**
     * Never calls super, so the back key never pops the fragment back stack. For example, on the
     * category screen with the drawer closed, back shows the grid. On the grid, the first press
     * arms exitPending and the second press exits.
     */
    @Override
    public void onBackPressed(){
        if(!closeDrawerIfOpen()){
            boolean shortCutHidden = shortcutFragment.isHidden();
            if(shortCutHidden){
                showShortcutFragment();
                return;
            }
            if(exitPending){
                finish();
                // Ends the process after finish, not just the activity.
                System.exit(0);
            }else{
                exitPending = true;
                Toast.makeText(this, "Please press back again to exit", Toast.LENGTH_SHORT).show();
                Handler h = new Handler();
                // The second press must come within this 2000 ms window while exitPending is still
                // true.
                h.postDelayed(new ResetExitFlagRunnable(this),2000);

            }
        }

    }

    /**
     * Order matters here. The fragments are created before showInitialFragments adds them.
     * setContentView precedes every findViewById and the drawer lookup. The drawer listener is set
     * before any tap can arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shortcutFragment = new ShortcutGridFragment();
        businessFragment = new BusinessListFragment();
        categoryFragment = new CategoryListFragment();
        newsFragment = new NewsListFragment();
        setContentView(R.layout.activity_main);
        typeface = Typeface.createFromAsset(getAssets(), "font/zawgyione.ttf") ;
        toolbar = (Toolbar) findViewById(R.id.actionbar_main);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        toolbar.setNavigationIcon(R.drawable.ic_navigation_drawer);
        searchView = (AutoCompleteTextView) findViewById(R.id.main_search);
        clearButton = (ImageView)findViewById(R.id.imgClear);

        // The drawer fragment comes from the inflated layout, so it can be found only after
        // setContentView.
        navigationDrawer = (NavigationDrawer) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        navigationDrawer.setDrawerItemListener(this);
        if(AppConfig.isMyanmarFontEnabled()) {
            searchView.setTypeface(typeface);
        }
        KeywordAdapter adapter = new KeywordAdapter(this,R.id.frame_main);
        searchView.setAdapter(adapter);
        // setElevation and Context.getDrawable need API 21, so older devices use the resource-id
        // setter instead.
        if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            searchView.setDropDownBackgroundResource(R.drawable.autocomplete_dropdown_bg);
        } else {
            searchView.setElevation(0f);
            searchView.setDropDownBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.autocomplete_dropdown_bg));
        }
        setupSearchField();
        setupToolbar();
        setupClearButton();
        showInitialFragments();
        setupSearchItemClick();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }



}
