/*
 * Installs a prebuilt SQLite database and opens it. On first run, createDataBase copies the asset
 * "201712" into the app's data directory. openDatabase then opens that copy read-write into the
 * shared static field. createDataBase must run before openDatabase, and the constructor must run
 * before either, because it sets the static path both use.
 */
package com.lormeno.mandalaybusinessdirectory;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseOpenHelper extends  SQLiteOpenHelper{
    /**
     * Shared handle for the whole app. It stays null until openDatabase runs, and close()
     * dereferences it.
     */
    public static SQLiteDatabase database;
    private static String databasePath;
    private final Context context;
    public DatabaseOpenHelper(Context context){
        super(context, "201712", null, 1);
        this.context = context;
        databasePath = context.getApplicationInfo().dataDir + "/";
    }

    private boolean databaseExists(){
        File database = new File(DatabaseOpenHelper.databasePath+"201712");

        return database.exists();
    }

    private void copyDatabase() throws IOException{
        InputStream myInput = context.getAssets().open("201712");
        String outFileName = databasePath + "201712";
        OutputStream myOutput = new FileOutputStream(outFileName);

        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream, and only the bytes actually read are written. For
        // example, a final chunk of 300 bytes writes 300 bytes, not the full 1024-byte buffer.
        while ((length = myInput.read(buffer))>0){
            myOutput.write(buffer, 0, length);
        }
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    public void createDataBase()
    {
        boolean dbExist = databaseExists();

        if (!dbExist)
        {
            // Opens and at once closes the helper's own database, which runs the empty onCreate,
            // before the copy starts.
            this.getReadableDatabase().close();
            try
            {
                copyDatabase();
            } catch (IOException e) {
                // The IOException is wrapped in an unchecked Error, so callers need no try block,
                // but a failed copy ends the app.
                throw new Error("Error copying database" + e.toString());
            }
        }
    }

    public void openDatabase()
    {
        database = SQLiteDatabase.openDatabase(databasePath+"201712", null, SQLiteDatabase.OPEN_READWRITE);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public void close()
    {
        database.close();
    }
}
