/*
 * Stand-in for the host's screen (Form), 320 wide as a phone in portrait: when started it defines the
 * screen and hands it its Initialize event; the screen's own class takes each event it handles.
 */
package com.google.appinventor.components.runtime;

public class Form extends AndroidViewComponent {
    public Form() {
        super(null);
        // Fixed at 320 here; App Inventor's Form reports the device screen's width.
        Width(320);
    }

    /** Creates the screen's components and globals. */
    public void $define() {
    }

    /** Hands an event of a component to the screen; false when the screen has no handler for it. */
    public boolean dispatchEvent(AndroidViewComponent component, String eventName, Object... args) throws Throwable {
        return false;
    }

    public void onCreate() throws Throwable {
        $define();
        dispatchEvent(this, "Initialize");
    }
}
