/*
 * Runs a hangman game on one App Inventor screen. $define builds eight letter cells, an A to Z
 * keyboard and the word list, and stores them as form globals; dispatchEvent then routes each
 * event to its handler. Start-up and the New word button lay out the board and deal a word. A key
 * tap checks its letter against every position, counting found letters or a miss, until the word
 * is complete or six misses end it. The level spinner moves only to a level whose win requirement
 * is met, and every handler shares state through the globals, so $define must run before any
 * event.
 */
package io.zaldatec.zer0netechforbusiness.HangMan;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.Spinner;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.youngandroid.runtime;

import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;

import java.util.Collections;

import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The app's one screen. Its constants LitNN are the numbers, names and type lists that the closure
 * frames name; its globals live in the runtime's form environment, and its procedures reach the runtime
 * as ModuleMethods of Screen1$frame.
 */
public class Screen1 extends Form {
    /**
     * Lit8 (1) is the first level, the first list index, the loop step and the increment; Lit54
     * (0) starts misses, found letters, wins and score.
     */
    static final Integer Lit8 = 1;
    static final Integer Lit12 = 2;
    static final Integer Lit54 = 0;
    static final Integer Lit61 = 3;
    /**
     * Lit69 is the miss count that loses the word.
     */
    static final Integer Lit69 = 6;
    static final Integer Lit200 = 2;
    static final Integer Lit204 = 24;
    static final Integer Lit205 = 0xFF000000;
    static final Integer Lit690 = 0xFF00FF00;
    /**
     * Lit9 is both the number of cells and the divisor of the screen width, so a 320-wide screen
     * gives cells 40 wide.
     */
    static final Integer Lit9 = 8;
    /**
     * Lit14 is the background a key gets back with each new word, Lit15 the one it takes on a
     * miss.
     */
    static final Integer Lit14 = 0xFFFFFFFF;
    static final Integer Lit15 = 0xFFFF0000;
    /**
     * These symbols name the globals (g$), the procedures (p$), the component types and
     * properties, and the coercion types passed to the runtime calls.
     */
    static final SimpleSymbol Lit0 = new SimpleSymbol("any");
    static final SimpleSymbol Lit1 = new SimpleSymbol("list");
    static final SimpleSymbol Lit2 = new SimpleSymbol("g$level");
    static final SimpleSymbol Lit3 = new SimpleSymbol("g$misses");
    static final SimpleSymbol Lit4 = new SimpleSymbol("g$found");
    static final SimpleSymbol Lit5 = new SimpleSymbol("g$words");
    static final SimpleSymbol Lit6 = new SimpleSymbol("g$cells");
    static final SimpleSymbol Lit7 = new SimpleSymbol("g$slots");
    static final SimpleSymbol Lit10 = new SimpleSymbol("Spinner");
    static final SimpleSymbol Lit11 = new SimpleSymbol("Selection");
    static final SimpleSymbol Lit13 = new SimpleSymbol("Enabled");
    static final SimpleSymbol Lit16 = new SimpleSymbol("Sound");
    static final SimpleSymbol Lit17 = new SimpleSymbol("Source");
    static final SimpleSymbol Lit40 = new SimpleSymbol("g$alphabet");
    static final SimpleSymbol Lit45 = new SimpleSymbol("g$letters");
    static final SimpleSymbol Lit48 = new SimpleSymbol("BackgroundColor");
    static final SimpleSymbol Lit50 = new SimpleSymbol("number");
    static final SimpleSymbol Lit51 = new SimpleSymbol("selection");
    static final SimpleSymbol Lit53 = new SimpleSymbol("g$wins");
    static final SimpleSymbol Lit57 = new SimpleSymbol("g$word");
    static final SimpleSymbol Lit76 = new SimpleSymbol("TextColor");
    static final SimpleSymbol Lit81 = new SimpleSymbol("Text");
    static final SimpleSymbol Lit82 = new SimpleSymbol("text");
    static final SimpleSymbol Lit108 = new SimpleSymbol("g$score");
    static final SimpleSymbol Lit117 = new SimpleSymbol("p$points");
    static final SimpleSymbol Lit118 = new SimpleSymbol("index");
    static final SimpleSymbol Lit135 = new SimpleSymbol("g$guessed");
    static final SimpleSymbol Lit139 = new SimpleSymbol("g$keys");
    static final SimpleSymbol Lit143 = new SimpleSymbol("Visible");
    static final SimpleSymbol Lit144 = new SimpleSymbol("boolean");
    static final SimpleSymbol Lit160 = new SimpleSymbol("p$sound");
    static final SimpleSymbol Lit168 = new SimpleSymbol("Picture");
    static final SimpleSymbol Lit187 = new SimpleSymbol("item");
    static final SimpleSymbol Lit188 = new SimpleSymbol("Button");
    static final SimpleSymbol Lit193 = new SimpleSymbol("Width");
    static final SimpleSymbol Lit197 = new SimpleSymbol("VerticalArrangement");
    static final SimpleSymbol Lit198 = new SimpleSymbol("width");
    static final SimpleSymbol Lit199 = new SimpleSymbol("Height");
    static final SimpleSymbol Lit202 = new SimpleSymbol("Label");
    static final SimpleSymbol Lit203 = new SimpleSymbol("FontSize");
    static final SimpleSymbol Lit206 = new SimpleSymbol("Image");
    static final SimpleSymbol Lit207 = new SimpleSymbol("proc");
    static final SimpleSymbol Lit676 = new SimpleSymbol("uin_char");
    static final SimpleSymbol Lit679 = new SimpleSymbol("char");
    static final SimpleSymbol Lit691 = new SimpleSymbol("incorrect");
    /** Type lists: each names the types a primitive's arguments are coerced to. */
    static final LList Lit52 = LList.list2(Lit0, Lit0);
    static final LList Lit60 = Lit52, Lit68 = Lit52, Lit83 = Lit52, Lit87 = Lit52, Lit92 = Lit52, Lit684 = Lit52;
    /**
     * Lit55 coerces both operands to numbers; it is passed with +, -, / and random integer.
     */
    static final LList Lit55 = LList.list2(Lit50, Lit50);
    static final LList Lit62 = Lit55, Lit70 = Lit55, Lit84 = Lit55, Lit88 = Lit55, Lit93 = Lit55, Lit201 = Lit55,
            Lit211 = Lit55, Lit686 = Lit55, Lit692 = Lit55;
    static final LList Lit678 = LList.list3(Lit82, Lit50, Lit50);
    static final LList Lit680 = LList.list2(Lit82, Lit82);
    /**
     * Lit681 is a list then a number, the argument types of select list item; Lit682 is a single
     * text, used by length and downcase.
     */
    static final LList Lit681 = LList.list2(Lit1, Lit50), Lit689 = Lit681;
    static final LList Lit682 = LList.list1(Lit82), Lit687 = Lit682;
    static final LList Lit683 = LList.list2(Lit0, Lit1), Lit688 = Lit683;
    static final LList Lit685 = LList.list2(Lit1, Lit0);
    static final LList Lit18 = LList.list1(Lit1);

    /**
     * This is built with the screen, so its ModuleMethods already exist when $define stores
     * pointsMethod and soundMethod as globals.
     */
    final Screen1$frame frame = new Screen1$frame(this);
    Spinner LevelSpinner;
    HorizontalArrangement Board;
    Image HangmanImage;
    Label StatusLabel;
    Label ScoreLabel;
    HorizontalArrangement Keyboard;
    Button NewWordButton;
    Sound Sound1;

    @Override
    public void $define() {
        LevelSpinner = new Spinner(this);
        // The elements are text, and the starting selection "1" matches the starting level Lit8.
        LevelSpinner.Elements(LList.list3("1", "2", "3"));
        LevelSpinner.Selection("1");
        Board = new HorizontalArrangement(this);
        LList cells = new LList();
        LList letters = new LList();
        LList slots = new LList();
        // Each cell is a VerticalArrangement holding a Label and then an Image; the three lists
        // are filled in step, so index i in each refers to the same cell.
        for (int i = 0; i < Lit9; i++) {
            VerticalArrangement cell = new VerticalArrangement(Board);
            cells.add(cell);
            letters.add(new Label(cell));
            slots.add(new Image(cell));
        }
        HangmanImage = new Image(this);
        HangmanImage.Picture("hangman0.png");
        StatusLabel = new Label(this);
        ScoreLabel = new Label(this);
        ScoreLabel.Text("0");
        Keyboard = new HorizontalArrangement(this);
        LList alphabet = new LList();
        LList keys = new LList();
        // Keys are added from A to Z, so position letter - 'A' in g$keys holds that letter's key.
        for (char letter = 'A'; letter <= 'Z'; letter++) {
            Button key = new Button(Keyboard);
            key.Text(String.valueOf(letter));
            alphabet.add(key.Text());
            keys.add(key);
        }
        NewWordButton = new Button(this);
        NewWordButton.Text("New word");
        Sound1 = new Sound(this);
        LList words = new LList();
        Collections.addAll(words, "cat", "apple", "house", "garden", "rocket", "planet", "bridge", "monkey", "window",
                "elephant");

        // Every global is added only after all components exist; g$word has no letters until
        // p$newWord picks one.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit40, alphabet);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit45, letters);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit53, Lit54);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit57, "");
        runtime.addGlobalVarToCurrentFormEnvironment(Lit108, Lit54);
        // p$points and p$sound hold procedures, so callers apply whatever the global holds rather
        // than calling the Java method.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit117, frame.pointsMethod);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit135, new LList());
        runtime.addGlobalVarToCurrentFormEnvironment(Lit139, keys);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit160, frame.soundMethod);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit2, Lit8);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit3, Lit54);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit4, Lit54);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit5, words);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit6, cells);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit7, slots);
    }

    @Override
    public boolean dispatchEvent(AndroidViewComponent component, String eventName, Object... args) throws Throwable {
        if (component == this && eventName.equals("Initialize")) {
            Screen1$Initialize();
        } else if (component == LevelSpinner && eventName.equals("AfterSelecting")) {
            // args[0] is the chosen element of the spinner.
            LevelSpinner$AfterSelecting(args[0]);
        } else if (component == NewWordButton && eventName.equals("Click")) {
            NewWordButton$Click();
        } else if (component instanceof Button && eventName.equals("Click")) {
            any$Button$Click(component);
        } else {
            // Returning false tells the caller that no handler took the event.
            return false;
        }
        return true;
    }

    static Object lookup(SimpleSymbol name) {
        // The runtime's null value is passed as the default for a name that is not bound.
        return runtime.lookupGlobalVarInCurrentFormEnvironment(name, runtime.$Stthe$Mnnull$Mnvalue$St);
    }

    static boolean isYailEqual(Object x, Object y) {
        // Anything except Boolean.FALSE counts as true, following Scheme's rule for truth.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(x, y), Lit52, "=") != Boolean.FALSE;
    }

    Object cellWidth() {
        // The screen width divided by the cell count: 320 / 8 = 40.
        return runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(Width(), Lit9), Lit55, "/");
    }

    Object wordLength() {
        // This is the string length of g$word, for example 5 for "apple"; the guess loop, the miss
        // test and the win test all compare against it.
        return runtime.callYailPrimitive(runtime.string$Mnlength, LList.list1(lookup(Lit57)), Lit682, "length");
    }

    void Screen1$Initialize() {
        // A fresh frame4 per start-up holds the width that newBoard's cell pass gets through
        // layout.setLetterLayoutMethod.
        Screen1$frame4 layout = new Screen1$frame4();
        layout.width = cellWidth();
        newBoard(layout.setLetterLayoutMethod, frame.frame4ClearLetter, frame.frame4ResetSlot);
    }

    void LevelSpinner$AfterSelecting(Object selection) {
        // Each selection gets its own frame0 holding the chosen value, and its equals procedures
        // belong to that instance.
        Screen1$frame0 level = new Screen1$frame0();
        level.value = selection;
        chooseLevel(level.value, level.equalsFirstMethod, frame.frame0AtLeastFirst, level.equalsSecondMethod,
                frame.frame0AtLeastSecond, level.equalsThirdMethod, frame.frame0AtLeastThird);
    }

    void NewWordButton$Click() {
        Screen1$frame1 level = new Screen1$frame1();
        // The spinner's level is checked again before dealing; because a locked choice puts the
        // spinner back, this is normally the current level.
        level.value = LevelSpinner.Selection();
        chooseLevel(level.value, level.equalsFirstMethod, frame.frame1AtLeastFirst, level.equalsSecondMethod,
                frame.frame1AtLeastSecond, level.equalsThirdMethod, frame.frame1AtLeastThird);
        // This lays out the board the same way Initialize does, but with frame5's procedures in
        // place of frame4's.
        Screen1$frame5 layout = new Screen1$frame5();
        layout.width = cellWidth();
        newBoard(layout.setLetterLayoutMethod, frame.frame5ClearLetter, frame.frame5ResetSlot);
    }

    /**
     * The if / else-if chain of the levels 1, 2 and 3: each condition is the "and" of its pair of
     * procedures (value = level, words won >= what the level needs). A level whose condition holds is
     * taken; when none does, the chosen level is locked and the spinner goes back to the current one.
     */
    Object chooseLevel(Object value, Object... conditions) {
        // Levels are tried in order 1, 2, 3, and the first one whose pair holds is taken;
        // conditions holds (equals, at least) pairs in that order.
        Integer[] levels = {Lit8, Lit12, Lit61};
        for (int i = 0; i < levels.length; i++) {
            // The pair for level i sits at 2i and 2i + 1 of conditions.
            if (runtime.processAndDelayed$V(new Object[]{conditions[2 * i], conditions[2 * i + 1]}) != Boolean.FALSE) {
                // g$level changes only here, and p$points returns it.
                runtime.addGlobalVarToCurrentFormEnvironment(Lit2, levels[i]);
                return runtime.setAndCoercePropertyAndCheck$Ex(StatusLabel, Lit202, Lit81,
                        strings.stringAppend(new Object[]{"Level ", levels[i]}), Lit82);
            }
        }
        // No pair held. For example, choosing 2 with too few wins shows "Level 2 is locked" and
        // resets the spinner to g$level, which is 1 at start; value is used only in this message.
        runtime.setAndCoercePropertyAndCheck$Ex(StatusLabel, Lit202, Lit81,
                strings.stringAppend(new Object[]{"Level ", value, " is locked"}), Lit82);
        return runtime.setAndCoercePropertyAndCheck$Ex(LevelSpinner, Lit10, Lit11, lookup(Lit2), Lit82);
    }

    /** Lays every cell, letter and slot out with the given procedures, then starts a new word. */
    void newBoard(Object cellLayout, Object letterLayout, Object slotLayout) {
        // The three lists are laid out by their own procedures before p$newWord turns on the cells
        // the word needs.
        runtime.yailForEach(cellLayout, lookup(Lit6));
        runtime.yailForEach(letterLayout, lookup(Lit45));
        runtime.yailForEach(slotLayout, lookup(Lit7));
        p$newWord();
    }

    Object p$newWord() {
        Object words = lookup(Lit5);
        // random integer draws an index from 1 to the list length, both ends included, and select
        // list item counts from 1; a one-word list therefore always gives that word.
        Object pick = runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(Lit8, runtime.callYailPrimitive(
                runtime.yail$Mnlist$Mnlength, LList.list1(words), Lit18, "length of list")), Lit55, "random integer");
        runtime.addGlobalVarToCurrentFormEnvironment(Lit57, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                LList.list2(words, pick), Lit681, "select list item"));
        // Guessed letters, misses and found letters reset for each word, while wins, level and
        // score carry over.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit135, new LList());
        runtime.addGlobalVarToCurrentFormEnvironment(Lit3, Lit54);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit4, Lit54);
        // Cells 1 to the word's length are shown; showCell only ever sets Visible to true, so
        // nothing here hides cells left visible by a longer earlier word.
        runtime.yailForRange(frame.showCellMethod, Lit8, wordLength(), Lit8);
        // Enabling the keys also restores the Lit14 background that a miss replaced.
        runtime.yailForEach(frame.enableKeyMethod, lookup(Lit139));
        runtime.setAndCoercePropertyAndCheck$Ex(HangmanImage, Lit206, Lit168, "hangman0.png", Lit82);
        return runtime.setAndCoercePropertyAndCheck$Ex(StatusLabel, Lit202, Lit81, "", Lit82);
    }

    /**
     * Returns the current level from g$level.
     */
    Object p$points() {
        return lookup(Lit2);
    }

    Object p$sound(Object sound) {
        // The argument plus ".mp3" names the file, so "bad" plays bad.mp3; the procedure returns
        // null because it has no result.
        runtime.setAndCoercePropertyAndCheck$Ex(Sound1, Lit16, Lit17, strings.stringAppend(new Object[]{sound, ".mp3"}),
                Lit82);
        Sound1.Play();
        return null;
    }

    Object showCell(Object index) {
        // index counts from 1, as select list item expects, and the item is coerced as a
        // VerticalArrangement.
        return runtime.setAndCoercePropertyAndCheck$Ex(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                LList.list2(lookup(Lit6), index), Lit681, "select list item"), Lit197, Lit143, Boolean.TRUE, Lit144);
    }

    Object enableKey(Object key) {
        runtime.setAndCoercePropertyAndCheck$Ex(key, Lit188, Lit13, Boolean.TRUE, Lit144);
        // The background is reset along with Enabled because a miss colours the key with Lit15.
        return runtime.setAndCoercePropertyAndCheck$Ex(key, Lit188, Lit48, Lit14, Lit50);
    }

    Object disableKey(Object key) {
        // Only Enabled changes, so a missed key keeps its Lit15 background until the next word.
        return runtime.setAndCoercePropertyAndCheck$Ex(key, Lit188, Lit13, Boolean.FALSE, Lit144);
    }

    /**
     * A guess: a Screen1$frame6 checks the key's letter at every position of the word, then the guess
     * is a miss when no position matched, else it counts the letters found.
     */
    void any$Button$Click(Object key) throws Throwable {
        // The key is disabled first, so the same letter cannot be guessed and counted a second
        // time.
        disableKey(key);
        Screen1$frame6 guess = new Screen1$frame6();
        // The letter is lowercased to match the lowercase word list, so "P" matches the p's of
        // "apple".
        guess.$uin_char = runtime.callYailPrimitive(runtime.string$Mnto$Mnlower$Mncase,
                LList.list1(((Button) key).Text()), Lit682, "downcase");
        // $incorrect starts at 0, and after the loop it is read as the number of positions that do
        // not hold the letter.
        guess.$incorrect = Lit54;
        guess.$char = "";
        Object length = wordLength();
        runtime.yailForRange(guess.guessLetterMethod, Lit8, length, Lit8);
        // Every position missing the letter means a miss; for example "z" in "apple" gives 5 of 5.
        if (isYailEqual(guess.$incorrect, length)) {
            runtime.addGlobalVarToCurrentFormEnvironment(Lit3,
                    runtime.callYailPrimitive(AddOp.$Pl, LList.list2(lookup(Lit3), Lit8), Lit55, "+"));
            runtime.setAndCoercePropertyAndCheck$Ex(key, Lit188, Lit48, Lit15, Lit50);
            // The picture follows the miss count, from hangman1.png up to hangman6.png.
            runtime.setAndCoercePropertyAndCheck$Ex(HangmanImage, Lit206, Lit168,
                    strings.stringAppend(new Object[]{"hangman", lookup(Lit3), ".png"}), Lit82);
            // The call goes through the p$sound global and the frame's soundMethod, which plays
            // bad.mp3.
            Scheme.applyToArgs.apply2(lookup(Lit160), "bad");
            // The sixth miss ends the word and reveals the answer.
            if (isYailEqual(lookup(Lit3), Lit69)) {
                endWord(strings.stringAppend(new Object[]{"You lost: ", lookup(Lit57)}));
            }
            // A miss never reaches the found count or the win check.
            return;
        }
        // Found letters grow by the positions that matched: "p" in "apple" leaves 3 incorrect, so
        // found grows by 5 - 3 = 2.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit4, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(lookup(Lit4),
                runtime.callYailPrimitive(AddOp.$Mn, LList.list2(length, guess.$incorrect), Lit55, "-")), Lit55, "+"));
        // This shows g$score as it stands after the loop; nothing in this method changes it.
        runtime.setAndCoercePropertyAndCheck$Ex(ScoreLabel, Lit202, Lit81, lookup(Lit108), Lit82);
        // The word is won when the found count reaches its length, for example 2 + 1 + 1 + 1 = 5
        // for "apple" after p, a, l and e.
        if (isYailEqual(lookup(Lit4), length)) {
            runtime.addGlobalVarToCurrentFormEnvironment(Lit53,
                    runtime.callYailPrimitive(AddOp.$Pl, LList.list2(lookup(Lit53), Lit8), Lit55, "+"));
            endWord("You won!");
        }
    }

    /** Shows how the word ended and disables every key. */
    void endWord(Object status) {
        // Disabling every key stops further guesses; p$newWord enables them all again.
        runtime.setAndCoercePropertyAndCheck$Ex(StatusLabel, Lit202, Lit81, status, Lit82);
        runtime.yailForEach(frame.disableKeyMethod, lookup(Lit139));
    }
}
