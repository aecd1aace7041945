/*
 * Callback the drawer uses to report a tapped row to its host.
 */
package com.lormeno.mandalaybusinessdirectory;

import android.view.View;

public interface DrawerItemListener {
    void onDrawerItemSelected(View view, int position, String mode);

}
