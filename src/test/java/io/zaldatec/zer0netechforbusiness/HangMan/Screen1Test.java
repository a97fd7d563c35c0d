/*
 * JUnit tests that play Screen1 the way a user would. Launcher.start builds the screen and sends
 * Initialize, Launcher.tap presses keys by their text or picks spinner elements, and the helpers
 * read form globals back through Screen1's Lit symbols. The globals live in the runtime's current
 * form environment, so replacing g$words has no effect until p$newWord runs or New word is tapped.
 */
package io.zaldatec.zer0netechforbusiness.HangMan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Launcher;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.youngandroid.runtime;

import gnu.lists.LList;

import org.junit.Test;

public class Screen1Test {
    static Screen1 start() throws Throwable {
        return (Screen1) Launcher.start(Screen1.class.getName());
    }

    /**
     * This replaces the word list with a single word and deals again, so the word is known in
     * advance.
     */
    static Screen1 startOn(String word) throws Throwable {
        Screen1 screen = start();
        runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit5, LList.list1(word));
        screen.p$newWord();
        return screen;
    }

    /**
     * Each letter must be tappable: a disabled or hidden key makes tap return false and fails the
     * test.
     */
    static void type(Screen1 screen, String letters) throws Throwable {
        for (char letter : letters.toCharArray()) {
            assertTrue(Launcher.tap(screen, String.valueOf(letter)));
        }
    }

    /**
     * Joins the eight letter labels, writing "_" for an empty one, so a fresh board reads
     * "________".
     */
    static String board() {
        StringBuilder board = new StringBuilder();
        for (Object letter : (LList) Screen1.lookup(Screen1.Lit45)) {
            board.append(((Label) letter).Text().isEmpty() ? "_" : ((Label) letter).Text());
        }
        return board.toString();
    }

    /**
     * i counts from 0 here, unlike the 1-based index that showCell takes.
     */
    static VerticalArrangement cell(int i) {
        return (VerticalArrangement) ((LList) Screen1.lookup(Screen1.Lit6)).get(i);
    }

    /**
     * This relies on $define adding the keys from A to Z in order.
     */
    static Button key(char letter) {
        return (Button) ((LList) Screen1.lookup(Screen1.Lit139)).get(letter - 'A');
    }

    static void assertKeysDisabled() {
        for (Object key : (LList) Screen1.lookup(Screen1.Lit139)) {
            assertFalse(((Button) key).Enabled());
        }
    }

    static void assertError(String expected, org.junit.function.ThrowingRunnable call) {
        // The test passes only when a RuntimeException is thrown and its message contains
        // expected; the message also serves as the failure text.
        String message = assertThrows(RuntimeException.class, call).getMessage();
        assertTrue(message, message.contains(expected));
    }

    @Test
    public void startLaysOutACellForEachLetterOfTheWord() throws Throwable {
        start();
        int length = ((String) Screen1.lookup(Screen1.Lit57)).length();
        for (int i = 0; i < 8; i++) {
            assertEquals(i < length, cell(i).Visible());
            // 40 is the 320-wide screen divided over 8 cells.
            assertEquals(40, cell(i).Width());
            assertEquals(80, cell(i).Height());
            assertEquals("background_letter.png", ((Image) ((LList) Screen1.lookup(Screen1.Lit7)).get(i)).Picture());
        }
        assertEquals("________", board());
    }

    @Test
    public void guessesRevealScoreMissWinAndLose() throws Throwable {
        Screen1 screen = startOn("apple");
        // "apple" has 5 letters, so cell(4), the fifth cell, is visible.
        assertTrue(cell(4).Visible());
        type(screen, "P");
        assertEquals("_PP_____", board());
        assertEquals(LList.list1("p"), Screen1.lookup(Screen1.Lit135));
        // One correct guess at level 1 scores 1, even though it revealed two letters.
        assertEquals(1, Screen1.lookup(Screen1.Lit108));
        assertEquals(0xFF00FF00, key('P').BackgroundColor());
        assertFalse(key('P').Enabled());

        type(screen, "Z");
        // Z is a miss, which brings the first hangman picture and the Lit15 background.
        assertEquals("hangman1.png", screen.HangmanImage.Picture());
        assertEquals(0xFFFF0000, key('Z').BackgroundColor());
        type(screen, "ALE");
        assertEquals("APPLE___", board());
        // A, L and E complete the word, and the label reads 4: one point for each of the four
        // correct guesses.
        assertEquals("4", screen.ScoreLabel.Text());
        assertEquals(1, Screen1.lookup(Screen1.Lit53));
        assertEquals("You won!", screen.StatusLabel.Text());
        assertKeysDisabled();

        // The same word is dealt again, and six wrong letters reach Lit69 and lose it; wins stay
        // at 1.
        screen.p$newWord();
        type(screen, "BCDFGH");
        assertEquals("hangman6.png", screen.HangmanImage.Picture());
        assertEquals("You lost: apple", screen.StatusLabel.Text());
        assertEquals(1, Screen1.lookup(Screen1.Lit53));
        assertKeysDisabled();
    }

    @Test
    public void aLevelIsTakenOnlyWhenEnoughWordsAreWon() throws Throwable {
        Screen1 screen = startOn("apple");
        // With zero wins, choosing 2 is refused and the spinner goes back to 1.
        assertTrue(Launcher.tap(screen, "2"));
        assertEquals("Level 2 is locked", screen.StatusLabel.Text());
        assertEquals("1", screen.LevelSpinner.Selection());
        assertEquals(1, Screen1.lookup(Screen1.Lit2));

        // Three wins are set directly, which is enough for level 2 but not for level 3.
        runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit53, 3);
        assertTrue(Launcher.tap(screen, "2"));
        assertEquals("Level 2", screen.StatusLabel.Text());
        // "3" is not a key's text, so the tap picks the spinner element instead.
        type(screen, "3");
        assertEquals("Level 3 is locked", screen.StatusLabel.Text());
        assertEquals("2", screen.LevelSpinner.Selection());
        type(screen, "P");
        // The same correct guess scores 2 at level 2, where it scored 1 at level 1.
        assertEquals(2, Screen1.lookup(Screen1.Lit108));
    }

    @Test
    public void newWordClearsTheBoardAndTheKeys() throws Throwable {
        Screen1 screen = startOn("apple");
        type(screen, "PZ");
        // Changing g$words alone changes nothing until New word deals from the new list.
        runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit5, LList.list1("cat"));
        assertTrue(Launcher.tap(screen, "New word"));
        assertEquals("________", board());
        for (int i = 0; i < 8; i++) {
            assertEquals(i < 3, cell(i).Visible());
        }
        for (Object key : (LList) Screen1.lookup(Screen1.Lit139)) {
            assertTrue(((Button) key).Enabled());
            assertEquals(0xFFFFFFFF, ((Button) key).BackgroundColor());
        }
        assertEquals(0, Screen1.lookup(Screen1.Lit3));
        assertEquals("hangman0.png", screen.HangmanImage.Picture());
    }

    @Test
    public void errorPathsTheJobsRestOn() throws Throwable {
        assertError("expecting a Label component", () -> Screen1$frame4.clearLetter(new Image(null)));

        Screen1$frame0 level = new Screen1$frame0();
        // Numeric text compares equal to its number, so "2.0" passes the level 2 equals check.
        level.value = "2.0";
        assertEquals("a numeric text equals its number", Boolean.TRUE, level.equalsSecondMethod.apply0());
        level.value = Screen1.class.getPackage();
        assertError("The variable selection is not bound", level.equalsFirstMethod::apply0);

        runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit57, "cat");
        Screen1$frame6 guess = new Screen1$frame6();
        guess.$uin_char = "c";
        guess.$incorrect = 0;
        // Position 4 lies past the end of the three-letter "cat", so the guess procedure must
        // throw.
        assertError("Segment: start 4", () -> guess.guessLetterMethod.apply1(4));
    }
}
