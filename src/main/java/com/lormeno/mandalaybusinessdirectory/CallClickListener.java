/*
 * Dials the number stored in the call button's tag when it is tapped, starting an ACTION_CALL
 * intent through the adapter's context.
 */
package com.lormeno.mandalaybusinessdirectory;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

class CallClickListener implements View.OnClickListener {
	final BusinessListAdapter adapter;

	CallClickListener( BusinessListAdapter adapter){
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View v){
		ImageView phoneCall = (ImageView)v.findViewById(R.id.phoneCall);		
		// Spaces are stripped, so a tag of "09 123 456" dials tel:09123456.
		String myPhoneUri = "tel:" + phoneCall.getTag().toString().replace(" ", "").trim();
		Intent callIntent = new Intent(Intent.ACTION_CALL);
		callIntent.setData(Uri.parse(myPhoneUri));
		CallTracker.restartPending = true;
		this.adapter.context.startActivity(callIntent);
	}
	
}
