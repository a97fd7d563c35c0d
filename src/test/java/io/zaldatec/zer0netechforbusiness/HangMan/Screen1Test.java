package io.zaldatec.zer0netechforbusiness.HangMan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.youngandroid.runtime;

import org.junit.Test;

public class Screen1Test {
    static void assertError(String expected, org.junit.function.ThrowingRunnable call) {
        String message = assertThrows(RuntimeException.class, call).getMessage();
        assertTrue(message, message.contains(expected));
    }

    @Test
    public void errorPathsTheJobsRestOn() throws Throwable {
        Screen1$frame0 level = new Screen1$frame0();
        level.value = "2.0";
        assertEquals("a numeric text equals its number", Boolean.TRUE, level.equalsSecondMethod.apply0());
        level.value = Screen1.class.getPackage();
        assertError("The variable selection is not bound", level.equalsFirstMethod::apply0);

        runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit57, "cat");
        Screen1$frame6 guess = new Screen1$frame6();
        guess.$uin_char = "c";
        guess.$incorrect = 0;
        assertError("Segment: start 4", () -> guess.lambda$Fn192.apply1(4));
    }
}
