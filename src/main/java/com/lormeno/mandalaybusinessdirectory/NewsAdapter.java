/*
 * List adapter for news rows. It reads every news item from DirectoryDatabase once, in the
 * constructor, and keeps that list. Rows inserted later, such as by NewsFetchTask, show up only in
 * a newly built adapter. Each row shows the item's id, title, content and source, with the Myanmar
 * typeface when that setting is on.
 */
package com.lormeno.mandalaybusinessdirectory;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class NewsAdapter extends BaseAdapter{
    private ArrayList news;
    DirectoryDatabase database;
    Context context;

    public NewsAdapter(Activity activity){
        this.context = activity;
        this.database = new DirectoryDatabase(this.context);
        this.news = database.getNews();
    }
    @Override
    public int getCount() {

        return this.news.size();
    }

    @Override
    public Object getItem(int i) {
        return this.news.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is the item's string id parsed as a long, so "42" gives 42. A non-numeric id
        // throws NumberFormatException.
        NewsItem item = (NewsItem)this.news.get(i);
        return Long.parseLong(item.getId());
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v = view;
        // Recycles the passed view when one is given, and inflates a new row only when it is null.
        if(v==null){
            Activity activity = (Activity) context;
            v = activity.getLayoutInflater().inflate(R.layout.news_list_item, null);
        }
        NewsItem item = (NewsItem)this.news.get(i);
        TextView newsId = (TextView)v.findViewById(R.id.newsID);
        TextView title = (TextView)v.findViewById(R.id.title);
        TextView content = (TextView)v.findViewById(R.id.content);
        TextView source = (TextView)v.findViewById(R.id.source);
        newsId.setText(item.getId());
        title.setText(item.getTitle());
        content.setText(item.getContent());
        // Shown as "Source : " followed by the value, for example "Source : Daily".
        source.setText("Source : "+item.getSource());
        // Only the three text fields get the typeface; the id field keeps the layout's font.
        if(AppConfig.isMyanmarFontEnabled()){
            title.setTypeface(MainActivity.typeface);
            content.setTypeface(MainActivity.typeface);
            source.setTypeface(MainActivity.typeface);
        }


        return v;
    }
}
