/* Stand-in for the host's Label: holds its Text, FontSize and TextColor. */
package com.google.appinventor.components.runtime;

public class Label extends AndroidViewComponent {
    private String text = "";
    private int fontSize;
    private int textColor;

    public Label(AndroidViewComponent container) {
        super(container);
    }

    public void Text(String text) {
        this.text = text;
    }

    public String Text() {
        return text;
    }

    /**
     * Takes an int here; App Inventor's Label FontSize takes a float.
     */
    public void FontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void TextColor(int textColor) {
        this.textColor = textColor;
    }
}
