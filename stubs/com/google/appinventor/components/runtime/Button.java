/* Stand-in for the host's Button: holds its Text, Enabled and BackgroundColor; the phone delivers its Click. */
package com.google.appinventor.components.runtime;

/**
 * Lacks App Inventor's Click event method; taps reach dispatchEvent directly.
 */
public class Button extends AndroidViewComponent {
    private String text = "";
    private boolean enabled = true;
    private int backgroundColor;

    public Button(AndroidViewComponent container) {
        super(container);
    }

    public void Text(String text) {
        this.text = text;
    }

    public String Text() {
        return text;
    }

    public void Enabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean Enabled() {
        return enabled;
    }

    public void BackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int BackgroundColor() {
        return backgroundColor;
    }
}
