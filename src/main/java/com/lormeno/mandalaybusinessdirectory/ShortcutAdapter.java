/*
 * Grid adapter for shortcuts. It loads every shortcut from DirectoryDatabase once, in the
 * constructor, and keeps that list. Each cell shows the shortcut's name, with the Myanmar typeface
 * when enabled. The icon is decoded from the assets folder each time a cell is bound, so nothing
 * is cached between binds.
 */
package com.lormeno.mandalaybusinessdirectory;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ShortcutAdapter extends BaseAdapter {
    Context context;
    private ArrayList shortcuts;

    public ShortcutAdapter(Activity activity) {
        this.context = activity;
        DirectoryDatabase database = new DirectoryDatabase(this.context);
        // The list is fixed after this; database changes need a new adapter.
        this.shortcuts = database.getShortcuts();
    }

    @Override
    public int getCount() {
        return this.shortcuts.size();
    }

    @Override
    public Object getItem(int i) {
        return this.shortcuts.get(i);
    }

    @Override
    public long getItemId(int i) {
        Shortcut item = (Shortcut)this.shortcuts.get(i);
        // The row id is the numeric string id parsed as a long, so "7" gives 7.
        return Long.parseLong(item.getId());
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v = view;
        // Recycles the passed view when one is given, and inflates a new cell only when it is
        // null.
        if (v == null) {
            Activity activity = (Activity) context;
            v = activity.getLayoutInflater().inflate(R.layout.shortcut_grid_item, null);
        }
        Shortcut item = (Shortcut)this.shortcuts.get(i);

        ImageView shortcutIcon = (ImageView) v.findViewById(R.id.img_griditem);
        TextView shortcutName = (TextView) v.findViewById(R.id.txt_griditem);

        shortcutName.setText(item.getName());
        if(AppConfig.isMyanmarFontEnabled()) {
            shortcutName.setTypeface(MainActivity.typeface);
        }
        AssetManager manager;
        InputStream inputStream;
        Bitmap bitmap;
        // For an image name "icon.png" the asset path is "images/icon.png".
        String assetPath = "images/"+item.getImageName();
        try {
            //  get Assets & open image in InputStream
            manager = context.getResources().getAssets();
            inputStream = manager.open(assetPath);
            //  decode Bitmap from InputStream & set it on image view
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            shortcutIcon.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return v;
    }
}
