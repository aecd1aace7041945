package com.lormeno.mandalaybusinessdirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import com.sun.net.httpserver.HttpServer;
import java.nio.file.Files;
import java.nio.file.Path;
import newsservice.NewsServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Calling an advertiser, and fetching news from the stand-in news service. */
@RunWith(RobolectricTestRunner.class)
public class CallNewsTest {

    @Test
    public void callDialsTheFirstNumberAndTheCallsEndBringsTheAppBack() throws Exception {
        MainActivity main = AppRun.start();
        Application app = RuntimeEnvironment.getApplication();
        main.showSearchResults("hotel", "B");
        main.businessFragment.adapter.getView(0, null, main.businessFragment.listView).findViewById(R.id.phoneCall).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0261234", call.getDataString());

        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static void serve(Path items, int... ids) throws Exception {
        StringBuilder lines = new StringBuilder();
        for (int id : ids) {
            lines.append(id).append("\tTitle ").append(id).append("\tContent\t\tAuthor\t2017-12-20\t1\tStand-in\n");
        }
        Files.write(items, lines.toString().getBytes("UTF-8"));
    }

    private static int connectivityChange(DirectoryDatabase database) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppRun.idle(0);
        return database.getNews().size();
    }

    @Test
    public void connectivityBroadcastStoresNewNewsAtMostOnceInFiveSeconds() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Path items = Files.createTempFile("news", ".tsv");
        serve(items, 3, 4);
        HttpServer server = NewsServer.start(0, items);
        System.setProperty("news.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/newsservice.ashx");
        try {
            AppRun.start();
            NewsFatchReceiver.canFetchNews = true;
            DirectoryDatabase database = new DirectoryDatabase(RuntimeEnvironment.getApplication());
            assertEquals(4, connectivityChange(database));
            assertEquals("Title 3", database.getNewsTitles().get(3));

            serve(items, 4, 5);
            assertEquals(4, connectivityChange(database));
            AppRun.idle(5000);
            assertEquals(5, connectivityChange(database));

            serve(items, 6);
            AppRun.idle(5000);
            ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            shadowOf(connectivity).setActiveNetworkInfo(null);
            assertEquals(5, connectivityChange(database));
        } finally {
            server.stop(0);
            System.clearProperty("news.url");
        }
    }
}
