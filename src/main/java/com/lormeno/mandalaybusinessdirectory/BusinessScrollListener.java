/*
 * Drives paging for BusinessListFragment: onScroll copies the list's positions into the adapter,
 * and onScrollStateChanged starts a BusinessLoadTask when the list comes to rest at its end.
 */
package com.lormeno.mandalaybusinessdirectory;

import android.view.View;
import android.widget.AbsListView;

public class BusinessScrollListener implements AbsListView.OnScrollListener{

	final BusinessListFragment fragment;

	
	public BusinessScrollListener(BusinessListFragment fragment) {
        this.fragment = fragment;       
    }
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		 this.fragment.adapter.firstVisibleItem = firstVisibleItem;
		 this.fragment.adapter.visibleCount = visibleItemCount;
		 this.fragment.adapter.totalItemCount =  totalItemCount;	
	}

	@Override
	 public void onScrollStateChanged(AbsListView view, int scrollState) {

		// load the next page once the list rests at its end
		if (((this.fragment.adapter.totalItemCount - this.fragment.adapter.firstVisibleItem) == this.fragment.adapter.visibleCount) && (scrollState == SCROLL_STATE_IDLE) && this.fragment.adapter.hasMore) {

			// End check example: 30 rows with row 24 first and 6 visible gives 30 - 24 = 6, so the
			// last row is on screen.
			BusinessLoadTask task = new BusinessLoadTask(this.fragment.adapter);
			// Cleared before execute so later idle events cannot start a second load for the same
			// page; addBusinesses sets it again.
			this.fragment.adapter.hasMore =  false;
			task.execute(this.fragment.adapter.pageNumber.toString());
			
		}
		else if(this.fragment.adapter.reachedEnd){
			
			this.fragment.footerView.setVisibility(View.GONE);
			
		}
	}

}
