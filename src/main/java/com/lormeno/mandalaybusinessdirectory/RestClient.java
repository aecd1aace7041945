/*
 * Performs a blocking HTTP GET and returns the response body as a string, or null on failure. It
 * must run off the main thread, which is why NewsFetchTask calls it from doInBackground.
 */
package com.lormeno.mandalaybusinessdirectory;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class RestClient {
    /**
     * Reads line by line and appends "\n" after each line, so "a\nb" comes back as "a\nb\n". The
     * reader uses the platform default charset. A read error keeps whatever text was read so far.
     */
    public String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();

        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            // read error: keep what was read, the stream is closed below
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                Log.e("ERROR : ", "RestRequest : convertStreamToString " + e.toString());
            }
        }
        return sb.toString();
    }

    public String request(String url) {

        HttpClient httpClient = new DefaultHttpClient();
        HttpGet httpGet = new HttpGet(url);
        // Stays null when execute throws or the response has no entity.
        String response = null;
        InputStream is = null;
        try {
            // The HTTP status code is never checked, so the body of an error response is returned
            // like any other.
            HttpResponse httpResponse = httpClient.execute(httpGet);
            HttpEntity httpEntity = httpResponse.getEntity();
            if (httpEntity != null) {
                is = httpEntity.getContent();
                // convertStreamToString closes the stream itself. The finally block below closes
                // it again, and an error there is only logged.
                response = convertStreamToString(is);
            }

        } catch (Exception e) {
            // Every exception is logged and swallowed, so a failure shows up to callers only as a
            // null return.
            Log.e("ERROR : ", "RestRequest : request " + e.toString());
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    Log.e("ERROR : ", "RestRequest : request " + e.toString());
                }
            }
        }
        return response;
    }

}
