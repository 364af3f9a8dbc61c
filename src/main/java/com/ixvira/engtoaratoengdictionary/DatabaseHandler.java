package com.ixvira.engtoaratoengdictionary;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a prebuilt SQLite file shipped in the assets folder. Call createDataBase before any query
 * so the file exists at DB_PATH + DB_NAME; onCreate and onUpgrade do nothing, so no table is ever
 * built here.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    // All Static variables
    private static String TAG = "DataBaseHelper"; // Tag just for the LogCat
    // window
    //destination path (location) of our database on device
    private static String DB_PATH = "";

    /**
     * This name is passed to super and is also the asset and file name, so the helper and the copy
     * refer to the same file. DATABASE_NAME is not used by the helper.
     */
    private static String DB_NAME = "engarabic.db";

    /**
     * Only openDataBase sets this connection, and close releases it; the query methods use the
     * helper's own connection instead.
     */
    private SQLiteDatabase mDataBase;
    private SQLiteDatabase myDataBase;
    private final Context mContext;
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "small_dict";

    // Table names
    private static final String TABLE_EngtoArabic = "engtoarabic";
    private static final String TABLE_ArabictoEng = "arabictoeng";

    // Table Columns names
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_MEANING = "meaning";
    private static final String KEY_CHARGROUP = "chargroup";
    private static final String KEY_SYNAME = "syname";
    private static final String KEY_ATNAME = "atname";
    private static final String KEY_EXAMPLE = "example";
    private static final String KEY_DTYPE = "dtype";
    private static final String KEY_CATEGORY = "category";

    /**
     * Constructor Takes and keeps a reference of the passed context in order to
     * access to the application assets and resources.
     *
     * @param context
     */
    public DatabaseHandler(Context context) {

        super(context, DB_NAME, null, DATABASE_VERSION);
        // DB_PATH is static and is rewritten by every constructor call, so all instances share the
        // last value. On API 17 and later the path comes from dataDir; older releases use the
        // fixed /data/data layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
        } else {
            DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";
        }
        this.mContext = context;
    }

    /**
     * Creates a empty database on the system and rewrites it with your own
     * database.
     * */
    public void createDataBase() throws IOException {

        // The copy runs only when no file exists, so an existing file, even an old one, is never
        // replaced. Shipping a new asset needs the old file deleted first.
        boolean mDataBaseExist = checkDataBase();
        if (!mDataBaseExist) {
            // Opening and then closing makes the helper create the databases directory and an
            // empty file, so the FileOutputStream in copyDataBase has a folder to write into.
            this.getReadableDatabase();
            this.close();
            try {

                // Copy the database from assests
                copyDataBase();
                Log.e(TAG, "createDatabase database created");
            } catch (IOException mIOException) {
                // A failed copy is deleted, so the next start copies again.
                new File(DB_PATH + DB_NAME).delete();
                // The IOException is turned into an Error, so callers catching IOException never
                // see a failed copy and the app stops.
                throw new Error("ErrorCopyingDataBase");
            }
        } else {
            Log.e(TAG, "Database exist");
        }
    }

    /**
     * Check if the database already exist to avoid re-copying the file each
     * time you open the application.
     *
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase() {

        // Only the file's existence is checked, not its size or content.
        File dbFile = new File(DB_PATH + DB_NAME);
        Log.v("dbFile", dbFile + "   "+ dbFile.exists());
        return dbFile.exists();
    }

    /**
     * Copies your database from your local assets-folder to the just created
     * empty database in the system folder, from where it can be accessed and
     * handled. This is done by transfering bytestream.
     * */
    private void copyDataBase() throws IOException {

        // Open your local db as the input stream
        InputStream mInput = mContext.getAssets().open(DB_NAME);

        String outFileName = DB_PATH + DB_NAME;

        Log.v("dbFile n ame", outFileName);

        // Open the empty db as the output stream
        OutputStream mOutput = new FileOutputStream(outFileName);

        // transfer bytes from the inputfile to the outputfile
        byte[] mBuffer = new byte[1024];
        int mLength;
        // read returns -1 at end of stream; a 0 return would also end the loop, which is harmless
        // for asset streams that block until data arrives.
        try {
            while ((mLength = mInput.read(mBuffer)) > 0) {
                mOutput.write(mBuffer, 0, mLength);
            }

            mOutput.flush();
        } finally {
            // Close the streams, also when read or write throws
            mOutput.close();
            mInput.close();
        }
    }

    public boolean openDataBase() throws SQLException {

        String mPath = DB_PATH + DB_NAME;
        // CREATE_IF_NECESSARY makes an empty database if the copy is missing, so a true return
        // does not mean the tables are present.
        mDataBase = SQLiteDatabase.openDatabase(mPath, null,
                SQLiteDatabase.CREATE_IF_NECESSARY);
        return mDataBase != null;
    }

    /**
     * Closes the connection opened by openDataBase before the helper's own connection; both may be
     * open at the same time.
     */
    @Override
    public synchronized void close() {

        if (mDataBase != null)
            mDataBase.close();

        super.close();

    }

    // Tables come with the database copied from assets
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // code to add the new words
    void addwords(DictionaryBook words) {
        // Only name, meaning and chargroup are written; the other columns stay at their table
        // defaults.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_NAME, words.getName()); // words Name
        values.put(KEY_MEANING, words.getMeaning()); // words Meaning
        values.put(KEY_CHARGROUP, words.getCharGroup()); // words Group

        // Inserting Row
        db.insert(TABLE_EngtoArabic, null, values);
        // Closing here closes the helper's shared connection; the next getWritableDatabase call
        // reopens it.
        db.close(); // Closing database connection
    }

    // code to get an words
    DictionaryBook getwords(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_EngtoArabic, new String[] { KEY_ID,
                        KEY_NAME, KEY_MEANING, KEY_CHARGROUP, KEY_DTYPE, KEY_SYNAME, KEY_ATNAME, KEY_EXAMPLE, KEY_CATEGORY }, KEY_ID + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        // No row has this id: null is returned.
        if (cursor != null && !cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        // Columns are read in projection order (id, name, meaning, chargroup, dtype, syname,
        // atname, example, category), which matches the constructor's parameter order.
        DictionaryBook words = new DictionaryBook(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5),cursor.getString(6),
                cursor.getString(7), cursor.getString(8));
        cursor.close();
        // return words
        return words;
    }

    // code to get all wordss in a list view

    public List<DictionaryBook> getAllwordss() {
        List<DictionaryBook> wordsList = new ArrayList<DictionaryBook>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_EngtoArabic +" limit 40";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DictionaryBook words = new DictionaryBook();
                // Relies on table column order: 0 is id, 1 is name, 2 is meaning. Integer.parseInt
                // throws on a null or non-numeric id.
                words.setWordID(Integer.parseInt(cursor.getString(0)));
                words.setName(cursor.getString(1));
                words.setMeaning(cursor.getString(2));
				
				
                // Adding word to list
                wordsList.add(words);
            } while (cursor.moveToNext());
        }

        cursor.close();

        // return words list
        return wordsList;
    }
    
    // code to get all theme in a list view
    public List<DictionaryBook> getAllTheme() {
    	List<DictionaryBook> wordsList = new ArrayList<DictionaryBook>();
        // Select distinct categories
        String selectQuery = "SELECT  category FROM " + TABLE_EngtoArabic + " where category not null and category<>'' group by  category";
        Log.d("Theme  query : ", selectQuery);


        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // Return empty list when no record found
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DictionaryBook words = new DictionaryBook();
                words.setCategory(cursor.getString(0));
				
                // Adding category to list
                wordsList.add(words);
            } while (cursor.moveToNext());
        }

        cursor.close();

        // return category list
        return wordsList;
    }
    
    /**
     * The theme is used as a prefix: "Foo" becomes "Foo%". LIKE ignores ASCII case by default, and
     * any % or _ in the theme also acts as a wildcard.
     */
    public List<DictionaryBook> getWordsByTheme(String theme) {
        List<DictionaryBook> wordsList = new ArrayList<DictionaryBook>();
        // Select words of the category
        String selectQuery = "SELECT  name,id FROM " + TABLE_EngtoArabic +" where category like ? ";
        Log.d("category query : ", selectQuery);

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] { theme + "%" });

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DictionaryBook words = new DictionaryBook();
                words.setWordID(Integer.parseInt(cursor.getString(1)));
                words.setName(cursor.getString(0));
				
                // Adding word to list
                wordsList.add(words);
            } while (cursor.moveToNext());
        }

        cursor.close();

        // return words list
        return wordsList;
    }
    
    /**
     * Gives the same result as getWordsByTheme(CharSequence): the distinct categories that start
     * with the theme.
     */
    public List<DictionaryBook> getAllWordssByTheme(CharSequence theme) {
    	List<DictionaryBook> wordsList = new ArrayList<DictionaryBook>();
         // Select matching categories
         String selectQuery = "SELECT  DISTINCT category FROM " + TABLE_EngtoArabic +" where category like ? ";
         Log.d("category query : ", selectQuery);


         SQLiteDatabase db = this.getWritableDatabase();
         Cursor cursor = db.rawQuery(selectQuery, new String[] { theme + "%" });

         // Return empty list when no record found
         // looping through all rows and adding to list
         if (cursor.moveToFirst()) {
             do {
                 DictionaryBook words = new DictionaryBook();
                 words.setCategory(cursor.getString(0));
 				
                 // Adding category to list
                 wordsList.add(words);
             } while (cursor.moveToNext());
         }

         cursor.close();

         // return category list
         return wordsList;
     }
    
    /**
     * This overload returns categories, while the String overload returns word names and ids. A
     * caller's argument type decides which one runs.
     */
    public List<DictionaryBook> getWordsByTheme(CharSequence theme) {
        List<DictionaryBook> wordsList = new ArrayList<DictionaryBook>();
         // Select matching categories
         String selectQuery = "SELECT  DISTINCT category FROM " + TABLE_EngtoArabic +" where category like ? ";
         Log.d("category query : ", selectQuery);


         SQLiteDatabase db = this.getWritableDatabase();
         Cursor cursor = db.rawQuery(selectQuery, new String[] { theme + "%" });

         // Return empty list when no record found
         // looping through all rows and adding to list
         if (cursor.moveToFirst()) {
             do {
                 DictionaryBook words = new DictionaryBook();
                 words.setCategory(cursor.getString(0));
 				
                 // Adding category to list
                 wordsList.add(words);
             } while (cursor.moveToNext());
         }

         cursor.close();

         // return category list
         return wordsList;
     }
    
    /**
     * Same query as getWordsByTheme(String), but accepts a CharSequence.
     */
    public List<DictionaryBook> getAllWordsNameByTheme(CharSequence theme) {
        List<DictionaryBook> wordsList = new ArrayList<DictionaryBook>();
        // Select words of the category
        String selectQuery = "SELECT   name,id FROM " + TABLE_EngtoArabic +" where category like ? ";
        Log.d("Name query : ", selectQuery);


        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] { theme + "%" });

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DictionaryBook words = new DictionaryBook();
                words.setWordID(Integer.parseInt(cursor.getString(1)));
                words.setName(cursor.getString(0));

                // Adding word to list
                wordsList.add(words);
            } while (cursor.moveToNext());
        }

        cursor.close();

        // return words list
        return wordsList;
    }    
    
    public List<DictionaryBook> getAllWordssByName(CharSequence name) {
        List<DictionaryBook> wordsList = new ArrayList<DictionaryBook>();
        // Select words starting with name
        String selectQuery = "SELECT  name,id FROM " + TABLE_EngtoArabic +" where name like ? ";
        Log.d("Name query : ", selectQuery);


        SQLiteDatabase db = this.getWritableDatabase();
        // This is a prefix match; the Arabic search below matches a substring anywhere in the
        // name.
        Cursor cursor = db.rawQuery(selectQuery, new String[] { name + "%" });

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DictionaryBook words = new DictionaryBook();
                words.setWordID(Integer.parseInt(cursor.getString(1)));
                words.setName(cursor.getString(0));

                // Adding word to list
                wordsList.add(words);
            } while (cursor.moveToNext());
        }

        cursor.close();

        // return words list
        return wordsList;
    }
    
    public List<DictionaryBook> getAllWordssArabicByName(CharSequence name) {
        List<DictionaryBook> wordsList = new ArrayList<DictionaryBook>();
        // Select Arabic words containing name
        String selectQuery = "SELECT  name,id FROM " + TABLE_ArabictoEng +" where name like ? ";
        Log.d("Arabic query : ", selectQuery);


        SQLiteDatabase db = this.getWritableDatabase();
        // Wrapping the text as "%name%" finds it anywhere in the name, so the pattern cannot use
        // an index and scans the whole table.
        Cursor cursor = db.rawQuery(selectQuery, new String[] { "%" + name + "%" });

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DictionaryBook words = new DictionaryBook();
                words.setWordID(Integer.parseInt(cursor.getString(1)));
                words.setName(cursor.getString(0));

                // Adding word to list
                wordsList.add(words);
            } while (cursor.moveToNext());
        }

        cursor.close();

        // return words list
        return wordsList;
    }
    
    
    
    public List<DictionaryBook> getWordArabByID(String wid) {
        List<DictionaryBook> wordsList = new ArrayList<DictionaryBook>();
        // Select the Arabic word by id
        String selectQuery = "SELECT  * FROM " + TABLE_ArabictoEng +" where id = ? limit 1 ";
        Log.d("Name query : ", selectQuery);


        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(wid) });
        DictionaryBook words = new DictionaryBook();
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Log.d("Name:ID ", cursor.getString(1)+" "+cursor.getString(0));
                
                words.setWordID(Integer.parseInt(cursor.getString(0)));
                words.setName(cursor.getString(1));
                words.setMeaning(cursor.getString(2));
                
                // Details come from the English entry named by the meaning
                String selectQueryDtl = "SELECT  * FROM " + TABLE_EngtoArabic +" where name = ? limit 1 ";
                Log.d("DoubleQR: ", selectQueryDtl);
                
                Cursor cursorDtl = db.rawQuery(selectQueryDtl, new String[] { String.valueOf(cursor.getString(2)) });
                if(cursorDtl.moveToFirst()) { 
                	
                	do {
                	Log.d("DoubleQR ", cursorDtl.getString(1)+" "+cursorDtl.getString(0));
                    // These indexes follow the engtoarabic column order: 3 chargroup, 4 syname, 5
                    // atname, 6 example, 7 dtype, 8 category.
                    words.setCharGroup(cursorDtl.getString(3));
                    words.setDtype(cursorDtl.getString(7));
                    words.setSyname(cursorDtl.getString(4));
                    words.setAtname(cursorDtl.getString(5));
                    words.setExample(cursorDtl.getString(6));
                    words.setCategory(cursorDtl.getString(8));
                	}while (cursorDtl.moveToNext()); 
                	
                }
                cursorDtl.close();
                

                // Adding word to list
                wordsList.add(words);
            } while (cursor.moveToNext());
        }

        cursor.close();

        // return words list
        return wordsList;
    }

    public List<DictionaryBook> getWordByID(String wid) {
        List<DictionaryBook> wordsList = new ArrayList<DictionaryBook>();
        // Select the word by id
        String selectQuery = "SELECT  * FROM " + TABLE_EngtoArabic +" where id = ? limit 1 ";
        Log.d("Name query : ", selectQuery);


        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(wid) });
        DictionaryBook words = new DictionaryBook();
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Log.d("Name:ID ", cursor.getString(1)+" "+cursor.getString(0));
                
                words.setWordID(Integer.parseInt(cursor.getString(0)));
                words.setName(cursor.getString(1));
                words.setMeaning(cursor.getString(2));
                words.setCharGroup(cursor.getString(3));
                words.setSyname(cursor.getString(4));
                words.setAtname(cursor.getString(5));
                words.setExample(cursor.getString(6));
                words.setDtype(cursor.getString(7));
                words.setCategory(cursor.getString(8));

                // Adding word to list
                wordsList.add(words);
            } while (cursor.moveToNext());
        }

        cursor.close();

        // return words list
        return wordsList;
    }
    
    public List<DictionaryBook> getWordByName(String name) {
        List<DictionaryBook> wordsList = new ArrayList<DictionaryBook>();
        // Select the word by name, ignoring case
        String selectQuery = "SELECT  * FROM " + TABLE_EngtoArabic +" where LOWER(name) = ?  limit 1 ";
        Log.d("Name query : ", selectQuery);


        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] { name.toLowerCase() });

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
            	DictionaryBook words = new DictionaryBook();
                words.setWordID(Integer.parseInt(cursor.getString(0)));
                words.setName(cursor.getString(1));
                words.setMeaning(cursor.getString(2));
                words.setCharGroup(cursor.getString(3));
                words.setSyname(cursor.getString(4));
                words.setAtname(cursor.getString(5));
                words.setExample(cursor.getString(6));
                words.setDtype(cursor.getString(7));
                words.setCategory(cursor.getString(8));

                // Adding word to list
                wordsList.add(words);
            } while (cursor.moveToNext());
        }

        cursor.close();

        // return words list
        return wordsList;
    }
    
    public List<DictionaryBook> getAllWordssByGroup(String chargroup) {
        List<DictionaryBook> wordsList = new ArrayList<DictionaryBook>();
        // Select words of the character group
        String selectQuery = "SELECT   name,id FROM " + TABLE_EngtoArabic +" where UPPER(chargroup)= ? ";
        Log.d("Group query : ", selectQuery);


        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] { chargroup.toUpperCase() });

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DictionaryBook words = new DictionaryBook();
                Log.d("id: ", String.valueOf(cursor.getString(1)));
                // Rows with a null or empty id are skipped rather than passed to parseInt.
                if(cursor.getString(1)!=null && !cursor.getString(1).isEmpty()){
	                words.setWordID(Integer.parseInt(cursor.getString(1)));
	                words.setName(cursor.getString(0));
	
	                // Adding word to list
	                wordsList.add(words);
                }
            } while (cursor.moveToNext());
        }

        cursor.close();

        // return words list
        return wordsList;
    }

    // code to update the single word
    public int updatewords(DictionaryBook words) {
        // Only name and meaning are updated; returns the number of rows changed, which is 0 for an
        // unknown id.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_NAME, words.getName());
        values.put(KEY_MEANING, words.getMeaning());

        // updating row
        return db.update(TABLE_EngtoArabic, values, KEY_ID + " = ?",
                new String[] { String.valueOf(words.getWordID()) });
    }

    // Deleting single words
    public void deletewords(DictionaryBook words) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_EngtoArabic, KEY_ID + " = ?",
                new String[] { String.valueOf(words.getWordID()) });
        db.close();
    }





    // Getting words Count
    public int getwordssCount() {
        // Every row is selected just to be counted; SELECT COUNT(*) would give the same number.
        String countQuery = "SELECT  * FROM " + TABLE_EngtoArabic;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();

        // return count
        return count;
    }

}
