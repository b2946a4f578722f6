/*
 * Installs a prebuilt SQLite database, shipped as an app asset, into the app's databases
 * directory. createDatabase checks whether the file is already there. If it is missing, it creates
 * an empty database through the helper and closes it, then overwrites that file with a
 * byte-for-byte copy of the asset. onUpgrade deletes the database and copies the asset again.
 * onCreate does nothing because the tables come from the copied file. The static dbDirectory is
 * set in the constructor and used by every path built here, so a helper must exist before those
 * methods run.
 */
package data.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dallavan.lovemessagesforgirlfriend.ActivityMain;
import util.StringConcat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class DataBaseHelper extends SQLiteOpenHelper {
    /**
     * Shared by all instances and empty until a constructor runs.
     */
    public static String dbDirectory = "";
    public final ActivityMain activity;

    public DataBaseHelper(ActivityMain context) {
        // Version 1: onUpgrade runs only after this number is raised above the installed
        // database's version.
        super(context, "lmfgf.mp3", null, 1);
        // Gives the app's data directory followed by "/databases/", ending in a slash so the file
        // name can be appended directly.
        dbDirectory = StringConcat.concat(new StringBuilder(), context.getApplicationInfo().dataDir, "/databases/");
        this.activity = context;
    }


    /**
     * FileOutputStream truncates any existing file, so the copy always replaces the whole
     * database.
     */
    public final void copyDatabaseFromAssets() throws IOException {
        InputStream myInput = this.activity.getAssets().open("lmfgf.mp3");
        String outFileName = StringConcat.concat(new StringBuilder(), dbDirectory, "lmfgf.mp3");
        OutputStream myOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        // Copies in 1 KB chunks until read() stops returning a positive count. The streams are
        // closed on that normal exit and when a read or write throws.
        try {
            while (true) {
                int read = myInput.read(buffer);
                if (read > 0) {
                    myOutput.write(buffer, 0, read);
                } else {
                    myOutput.flush();
                    return;
                }
            }
        } finally {
            myOutput.close();
            myInput.close();
        }
    }

    public final void onCreate(SQLiteDatabase db) {
    }

    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String dbPath = StringConcat.concat(new StringBuilder(), dbDirectory, "lmfgf.mp3");
        this.activity.deleteDatabase(dbPath);
        try {
            copyDatabaseFromAssets();
        } catch (IOException e) {
            // A failed copy is only printed and does not rethrow.
            e.printStackTrace();
        }
    }

    public final void createDatabase() {
        if (!new File(StringConcat.concat(new StringBuilder(), dbDirectory, "lmfgf.mp3")).exists()) {
            // Opening and closing here creates the file that the copy below then overwrites.
            getReadableDatabase();
            close();
            try {
                copyDatabaseFromAssets();
                Log.e("DataBaseHelper", "createDatabase database created");
            } catch (IOException e) {
                // Wraps the IOException in an Error, so callers have no checked exception to
                // catch.
                throw new Error("ErrorCopyingDataBase");
            }
        }
    }
}
