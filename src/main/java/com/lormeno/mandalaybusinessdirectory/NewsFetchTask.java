/*
 * Downloads news as JSON and stores items not yet saved. The constructor takes a snapshot of saved
 * news ids. doInBackground fetches the body through RestClient off the main thread. onPostExecute
 * parses it on the main thread and inserts each item whose id is not in the snapshot.
 */
package com.lormeno.mandalaybusinessdirectory;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsFetchTask extends AsyncTask{
    /**
     * The system property news.url overrides the endpoint; otherwise the default address is used.
     */
    String url = System.getProperty("news.url", "http://news.app.example/newsservice.ashx");
    ArrayList newsList;
    Context context;
    DirectoryDatabase database;
    HashMap existingNews;
    public NewsFetchTask(Context activityContext){
        this.context = activityContext;
        this.database = new DirectoryDatabase(this.context);
        this.existingNews = this.database.getNewsTitles();
    }

    /**
     * The apiUrls argument is ignored; the request always goes to this.url.
     */
    protected String fetchNews(String... apiUrls){
        RestClient restClient = new RestClient();
        return restClient.request(this.url);
    }

    protected void parseNews(String jsonString){
        // A null body, which RestClient returns on failure, skips parsing and leaves newsList
        // unset.
        if(jsonString != null){
            this.newsList = new ArrayList();
            try{
                JSONArray json = new JSONArray(jsonString);
                for(int i=0; i<json.length(); i++){
                    JSONObject obj = json.getJSONObject(i);
                    NewsItem newsItem = new NewsItem();
                    newsItem.setId(obj.getString("ID"));
                    newsItem.setContent(obj.getString("Content"));
                    newsItem.setTitle(obj.getString("Title"));
                    newsItem.setImageUrl(obj.getString("ImageURL"));
                    newsItem.setAuthor(obj.getString("Author"));
                    newsItem.setCreatedDate(obj.getString("CreatedDate"));
                    newsItem.setSource(obj.getString("Source"));
                    newsItem.setPublishId(obj.getString("PublishID"));
                    // The id is looked up as an Integer key, so "17" matches key 17. The snapshot
                    // is not updated after an insert.
                    if(!this.existingNews.containsKey(Integer.parseInt(newsItem.getId()))){
                        database.insertNews(newsItem);
                    }
                }
            }catch(JSONException e){
                Log.e("ERROR : ", "NewsFatchTask onPostExecute "+e.toString());
            }
        }

    }
    @Override
    protected void onPreExecute(){

    }
    @Override
    protected Object doInBackground(Object[] apiUrls){
        // execute is called with a String[], so this cast holds for that caller.
        return this.fetchNews((String[])apiUrls);
    }
    @Override
    protected void onPostExecute(Object jsonObj){
        // Runs on the main thread, so the JSON parsing and the database inserts happen there.
        this.parseNews((String)jsonObj);
    }
}
