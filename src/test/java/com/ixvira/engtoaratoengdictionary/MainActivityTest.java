/*
 * Launches MainActivity and checks that the dictionary file exists with 21 words, and that running
 * createDataBase again keeps the existing file.
 */
package com.ixvira.engtoaratoengdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchInstallsTheDictionaryAndKeepsAnExistingFile() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.getDatabasePath("engarabic.db").isFile());
        assertEquals(21, activity.db.getwordssCount());

        activity.db.addwords(new DictionaryBook(0, "yellow", "أصفر", "Y", null, null, null, null, null));
        // A second install must leave the file in place, so the added word survives and the count
        // is 22.
        activity.db.createDataBase();
        assertEquals(22, activity.db.getwordssCount());
    }
}
