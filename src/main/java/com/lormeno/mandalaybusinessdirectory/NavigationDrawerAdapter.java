package com.lormeno.mandalaybusinessdirectory;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class NavigationDrawerAdapter extends BaseAdapter {
    Context context;
    String[] titles;
    String[] icons;

    public NavigationDrawerAdapter(Activity activity) {
        //  current activity's context
        this.context = activity;

        Resources resources = this.context.getResources();
        //  icon name and title for nav-drawer
        titles = resources.getStringArray(R.array.draw_list_data);
        icons = resources.getStringArray(R.array.draw_list_icon);

    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        //  Create View & Inflate if convertView is null
        View v = convertView;
        if (v == null) {
            Activity activity = (Activity) context;
            //  Create view with drawer_list_item layout
            v = activity.getLayoutInflater().inflate(R.layout.drawer_list_item, null);

        }

        //  get image view from list item to put image icon
        ImageView image = (ImageView) v.findViewById(R.id.drawer_list_item_img);
        //  get text view from list item to put text title
        TextView text = (TextView) v.findViewById(R.id.drawer_list_item_text);
        text.setText(titles[position]);
        if (AppConfig.isMyanmarFontEnabled()) {
            text.setTypeface(MainActivity.typeface);
        }
        //  create InputStream to open image from image assets
        AssetManager manager;
        InputStream inputStream;
        Bitmap bitmap;
        String assetPath = "images/" + icons[position];
        try {
            //  get Assets & open image in InputStream
            manager = context.getResources().getAssets();
            inputStream = manager.open(assetPath);
            //  decode Bitmap from InputStream & set it on image view
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            image.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return v;
    }
}
