/*
 * Builds a DatabaseHandler, installs the dictionary through createDataBase, opens it, and closes
 * it when the activity is destroyed; tests read the handler from the field.
 */
package com.ixvira.engtoaratoengdictionary;

import android.app.Activity;
import android.os.Bundle;

import java.io.IOException;

/**
 * The launcher activity: installs the shipped dictionary file and opens it.
 */
public class MainActivity extends Activity {

    DatabaseHandler db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = new DatabaseHandler(this);
        try {
            db.createDataBase();
        } catch (IOException e) {
            // An IOException from the install is rethrown unchecked, so onCreate stops before
            // openDataBase runs.
            throw new RuntimeException(e);
        }
        db.openDataBase();
    }

    @Override
    protected void onDestroy() {
        db.close();
        super.onDestroy();
    }
}
