package com.ralroren.correctspellinglearnlanguages.dbmodule;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralroren.correctspellinglearnlanguages.models.WordModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The word dictionary, kept in a SQLite table that is filled once from the asset dictionary.txt.
 * Callers open() before a lookup and close() after it.
 */
public class DBProcess {

    private static final String DATABASE_NAME = "dictionary.db";
    private static final int DATABASE_VERSION = 1;
    private static final String ASSET_FILE = "dictionary.txt";

    private static final String TABLE_DICTIONARY = "dictionary";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_WORD = "word";
    private static final String COLUMN_WORD_TYPE = "wordtype";
    private static final String COLUMN_DEFINITION = "definition";

    /** Matches the word whatever its letter case, so "The" finds "the". */
    private static final String WHERE_WORD = COLUMN_WORD + " = ? COLLATE NOCASE";

    private static DBProcess instance;

    private final DBHelper dbHelper;
    private SQLiteDatabase database;

    private DBProcess(Context context) {
        dbHelper = new DBHelper(context);
    }

    /**
     * One instance for the whole app. Only the application context is kept, so no activity is
     * held on to.
     */
    public static synchronized DBProcess getInstance(Context context) {
        if (instance == null) {
            instance = new DBProcess(context.getApplicationContext());
        }
        return instance;
    }

    /** The first open creates the table and fills it from the asset file. */
    public void open() {
        database = dbHelper.getReadableDatabase();
    }

    public void close() {
        dbHelper.close();
        database = null;
    }

    /** True when the word is in the dictionary. An empty word never matches. */
    public boolean getDictionarys(String word) {
        Cursor cursor = database.query(TABLE_DICTIONARY, new String[]{COLUMN_ID}, WHERE_WORD,
                new String[]{word}, null, null, null, "1");
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /** Every row for the word, in file order. The list is empty when the word is not found. */
    public ArrayList<WordModel> getDictionaryContents(String word) {
        ArrayList<WordModel> list = new ArrayList<>();
        Cursor cursor = database.query(TABLE_DICTIONARY,
                new String[]{COLUMN_WORD, COLUMN_WORD_TYPE, COLUMN_DEFINITION}, WHERE_WORD,
                new String[]{word}, null, null, COLUMN_ID);
        try {
            while (cursor.moveToNext()) {
                list.add(new WordModel(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private static class DBHelper extends SQLiteOpenHelper {

        private final Context context;

        DBHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            this.context = context;
        }

        /**
         * SQLiteOpenHelper runs this inside its own transaction, so the table and all its rows
         * are written in one go. A failed read of the asset throws, which rolls everything back
         * and lets the next open try again, rather than leaving an empty dictionary behind.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_DICTIONARY + " ("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COLUMN_WORD + " TEXT NOT NULL, "
                    + COLUMN_WORD_TYPE + " TEXT, "
                    + COLUMN_DEFINITION + " TEXT)");
            // Each line of the asset is word|wordType|definition.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getAssets().open(ASSET_FILE), StandardCharsets.UTF_8))) {
                ContentValues values = new ContentValues();
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] parts = line.split("\\|", 3);
                    if (parts.length < 3) {
                        continue;
                    }
                    values.put(COLUMN_WORD, parts[0].trim());
                    values.put(COLUMN_WORD_TYPE, parts[1].trim());
                    values.put(COLUMN_DEFINITION, parts[2].trim());
                    db.insertOrThrow(TABLE_DICTIONARY, null, values);
                }
            } catch (IOException e) {
                throw new RuntimeException("Could not read " + ASSET_FILE, e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_DICTIONARY);
            onCreate(db);
        }
    }
}
