package io.zaldatec.zer0netechforbusiness.HangMan;

import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;

/**
 * The app's one screen. Its constants LitNN are the numbers, names and type lists that the closure
 * frames name.
 */
public class Screen1 {
    static final Integer Lit8 = 1;
    static final Integer Lit12 = 2;
    static final Integer Lit54 = 0;
    static final Integer Lit61 = 3;
    static final Integer Lit69 = 6;
    static final Integer Lit200 = 2;
    static final Integer Lit204 = 24;
    static final Integer Lit205 = 0xFF000000;
    static final Integer Lit690 = 0xFF00FF00;
    static final SimpleSymbol Lit0 = new SimpleSymbol("any");
    static final SimpleSymbol Lit1 = new SimpleSymbol("list");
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
    static final LList Lit55 = LList.list2(Lit50, Lit50);
    static final LList Lit62 = Lit55, Lit70 = Lit55, Lit84 = Lit55, Lit88 = Lit55, Lit93 = Lit55, Lit201 = Lit55,
            Lit211 = Lit55, Lit686 = Lit55, Lit692 = Lit55;
    static final LList Lit678 = LList.list3(Lit82, Lit50, Lit50);
    static final LList Lit680 = LList.list2(Lit82, Lit82);
    static final LList Lit681 = LList.list2(Lit1, Lit50), Lit689 = Lit681;
    static final LList Lit682 = LList.list1(Lit82), Lit687 = Lit682;
    static final LList Lit683 = LList.list2(Lit0, Lit1), Lit688 = Lit683;
    static final LList Lit685 = LList.list2(Lit1, Lit0);
}
