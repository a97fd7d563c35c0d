/*
 * Stand-in for the phone: `Launcher <form class>` starts the form and prints its screen as text; each
 * line typed then taps the enabled Button with that text or picks that element of a Spinner, and the
 * screen is printed again.
 */
package com.google.appinventor.components.runtime;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.StringJoiner;

public final class Launcher {
    public static void main(String[] args) throws Throwable {
        Form form = start(args[0]);
        System.out.println(screen(form));
        BufferedReader typed = new BufferedReader(new InputStreamReader(System.in));
        for (String line = typed.readLine(); line != null; line = typed.readLine()) {
            try {
                if (!tap(form, line.trim())) {
                    System.out.println("There is no " + line.trim() + " to tap or choose.");
                }
            } catch (RuntimeException error) {
                System.out.println("Error: " + error.getMessage());
            }
            System.out.println(screen(form));
        }
    }

    public static Form start(String formClass) throws Throwable {
        Form form = (Form) Class.forName(formClass).getDeclaredConstructor().newInstance();
        form.onCreate();
        return form;
    }

    /** Taps the enabled Button whose text is the line, or picks that element of a Spinner; false if none shows. */
    public static boolean tap(Form form, String line) throws Throwable {
        AndroidViewComponent target = find(form, line);
        if (target instanceof Spinner) {
            ((Spinner) target).Selection(line);
            return form.dispatchEvent(target, "AfterSelecting", line);
        }
        return target != null && form.dispatchEvent(target, "Click");
    }

    static AndroidViewComponent find(AndroidViewComponent container, String line) {
        for (AndroidViewComponent child : container.children) {
            if (!child.Visible()) {
                continue;
            }
            if (child instanceof Button ? ((Button) child).Enabled() && ((Button) child).Text().equalsIgnoreCase(line)
                    : child instanceof Spinner && ((Spinner) child).Elements().contains(line)) {
                return child;
            }
            AndroidViewComponent inside = find(child, line);
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }

    /**
     * The screen as text, a line for each component of the form: a Label's text (_ when empty), an Image's
     * picture, [text] for a Button that can be tapped and (text) for one that cannot, a Spinner's selection
     * of its elements; an arrangement's children side by side, or one above another split by /.
     */
    public static String screen(AndroidViewComponent component) {
        if (component instanceof Label) {
            return ((Label) component).Text().isEmpty() ? "_" : ((Label) component).Text();
        } else if (component instanceof Image) {
            return ((Image) component).Picture();
        } else if (component instanceof Button) {
            Button button = (Button) component;
            return (button.Enabled() ? "[" : "(") + button.Text() + (button.Enabled() ? "]" : ")");
        } else if (component instanceof Spinner) {
            return ((Spinner) component).Selection() + " of " + ((Spinner) component).Elements();
        }
        StringJoiner shown = new StringJoiner(
                component instanceof Form ? "\n" : component instanceof VerticalArrangement ? "/" : " ");
        for (AndroidViewComponent child : component.children) {
            if (child.Visible()) {
                shown.add(screen(child));
            }
        }
        return shown.toString();
    }
}
