/*
 * Checks DatabaseHandler's queries and writes against the shipped 21-entry dictionary, through the
 * handler that MainActivity builds and opens during setup. Each test launches a fresh activity and
 * destroys it afterwards, which closes that handler. The helpers turn result lists into id:name or
 * category strings, so a whole result and its order can be compared in one assertion.
 */
package com.ixvira.engtoaratoengdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Each public call of DatabaseHandler on the shipped file, through the started app's handler. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    private ActivityController<MainActivity> app;
    private DatabaseHandler db;

    @Before
    public void startApp() {
        app = Robolectric.buildActivity(MainActivity.class).setup();
        // The field is package-visible, so the test takes the handler that onCreate has already
        // opened.
        db = app.get().db;
    }

    @After
    public void stopApp() {
        app.destroy();
    }

    private static List<String> names(List<DictionaryBook> words) {
        List<String> out = new ArrayList<String>();
        for (DictionaryBook w : words) {
            // Produces strings such as 2:big, so one comparison checks both the ids and their
            // order.
            out.add(w.getWordID() + ":" + w.getName());
        }
        return out;
    }

    private static List<String> categories(List<DictionaryBook> words) {
        List<String> out = new ArrayList<String>();
        for (DictionaryBook w : words) {
            out.add(w.getCategory());
        }
        return out;
    }

    private static void assertEntry(DictionaryBook w, int id, String name, String meaning, String group,
            String syname, String atname, String example, String dtype, String category) {
        assertEquals(id, w.getWordID());
        assertEquals(name, w.getName());
        assertEquals(meaning, w.getMeaning());
        assertEquals(group, w.getCharGroup());
        assertEquals(syname, w.getSyname());
        assertEquals(atname, w.getAtname());
        assertEquals(example, w.getExample());
        assertEquals(dtype, w.getDtype());
        assertEquals(category, w.getCategory());
    }

    @Test
    public void browseAndCount() {
        List<DictionaryBook> all = db.getAllwordss();
        assertEquals(21, all.size());
        assertEquals("1:apple", names(all).get(0));
        assertEquals("تفاحة", all.get(0).getMeaning());
        assertEquals(21, db.getwordssCount());
    }

    @Test
    public void entryById() {
        assertEntry(db.getwords(2), 2, "big", "كبير", "B", "large", "small",
                "They live in a big house.", "adjective", "Size");
        // An unknown id makes getwords return null, while the string-id lookups return lists.
        assertNull(db.getwords(999));
        assertEntry(db.getWordByID("2").get(0), 2, "big", "كبير", "B", "large", "small",
                "They live in a big house.", "adjective", "Size");
    }

    @Test
    public void entryByNameInAnyCase() {
        // Mixed-case BiG must still find the stored big.
        List<DictionaryBook> found = db.getWordByName("BiG");
        assertEquals(1, found.size());
        assertEntry(found.get(0), 2, "big", "كبير", "B", "large", "small",
                "They live in a big house.", "adjective", "Size");
        assertTrue(db.getWordByName("zebra").isEmpty());
    }

    @Test
    public void englishSearchByPrefix() {
        // Prefix b must return exactly ids 2, 3 and 4, in that order.
        assertEquals(List.of("2:big", "3:book", "4:bread"), names(db.getAllWordssByName("b")));
    }

    @Test
    public void arabicSearchAndEntry() {
        // تا sits inside كتاب rather than at its start. The Arabic entries also have their own
        // ids: Arabic id 1 is كتاب, while English id 1 is apple.
        assertEquals(List.of("1:كتاب"), names(db.getAllWordssArabicByName("تا")));
        assertEntry(db.getWordArabByID("1").get(0), 1, "كتاب", "book", "B", "volume", "",
                "I am reading a good book.", "noun", "Education");
    }

    @Test
    public void themes() {
        // One entry per category, in alphabetical order.
        assertEquals(List.of("Animals", "Education", "Feelings", "Food", "Home", "People", "Size", "Weather"),
                categories(db.getAllTheme()));
        assertEquals(List.of("2:big", "18:small"), names(db.getWordsByTheme("Size")));
        assertEquals(List.of("2:big", "18:small"), names(db.getAllWordsNameByTheme("Size")));
        // The CharSequence cast picks the other getWordsByTheme overload. Like
        // getAllWordssByTheme, it matches F as a category prefix and lists Food before Feelings,
        // which is not alphabetical.
        assertEquals(List.of("Food", "Feelings"), categories(db.getWordsByTheme((CharSequence) "F")));
        assertEquals(List.of("Food", "Feelings"), categories(db.getAllWordssByTheme("F")));
    }

    @Test
    public void letterGroupInEitherCase() {
        assertEquals(List.of("13:happy", "14:house", "15:hot"), names(db.getAllWordssByGroup("h")));
        // The uppercase letter must return the same three words as the lowercase one.
        assertEquals(List.of("13:happy", "14:house", "15:hot"), names(db.getAllWordssByGroup("H")));
    }

    @Test
    public void addUpdateDelete() {
        db.addwords(new DictionaryBook(0, "zebra", "حمار وحشي", "Z", null, null, null, null, null));
        DictionaryBook added = db.getWordByName("zebra").get(0);
        // Id 0 was passed in, but the row gets 22, the next id after the 21 shipped rows.
        assertEquals(22, added.getWordID());
        assertEquals("Z", added.getCharGroup());

        added.setName("zebras");
        added.setMeaning("حمير وحشية");
        // Returns the number of changed rows: 1 here, and 0 for the absent id 999.
        assertEquals(1, db.updatewords(added));
        assertEquals("حمير وحشية", db.getWordByName("zebras").get(0).getMeaning());
        assertEquals(0, db.updatewords(new DictionaryBook(999, "x", "y", null, null, null, null, null, null)));

        // Deleting the added row brings the count back to 21.
        db.deletewords(added);
        assertEquals(21, db.getwordssCount());
        assertTrue(db.getWordByName("zebras").isEmpty());
    }
}
