/*
 * Checks the start-up path, the main menu ring, the scrolling text screens, and the score table
 * that Exit saves and a second run reads back. Each test starts from freshPhone. Menu entries are
 * reached with menuTo, and screens are checked through the static screen field and the current
 * Displayable.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 1 to 4 and 13: start, main menu, text screens, Top Score, Exit and restart. */
public class MenuTest extends MidletHarness {

    @Test
    public void startFillsTheTrigTableAndFireOpensTheMenu() throws Exception {
        freshPhone();
        start();
        assertEquals(0, EmergencyLanding_M2.screen);
        waitFor(() -> EmergencyLanding_M2.screen == 1);
        assertTrue(showing(m.intro));
        // angval is expected to hold trig values times 1000: row 0 gives 500 at index 30, as sin
        // 30° = 0.5, and row 1 gives -1000 at 180 and 0 at 90, as cosine does.
        assertEquals(500, m.angval[0][30]);
        assertEquals(-1000, m.angval[1][180]);
        assertEquals(0, m.angval[1][90]);
        assertEquals(176, EmergencyLanding_M2.w);
        assertEquals(208, EmergencyLanding_M2.h);
        key(FIRE);
        assertEquals(2, EmergencyLanding_M2.screen);

        // Live timer threads are counted, then the app is paused and resumed. The count must
        // settle back to the same number, so resume leaves no extra timer running.
        int timers = timerThreads();
        org.microemu.MIDletBridge.getMIDletAccess().pauseApp();
        org.microemu.MIDletBridge.getMIDletAccess().startApp();
        waitFor(() -> timerThreads() == timers);
    }

    /**
     * Counts live threads whose names start with Timer-, the default name java.util.Timer gives
     * its thread.
     */
    static int timerThreads() {
        int n = 0;
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.isAlive() && t.getName().startsWith("Timer-")) n++;
        return n;
    }

    @Test
    public void menuShowsOneEntryAtATimeSkippingIndexThree() throws Exception {
        freshPhone();
        startToMenu();
        // RIGHT from 0 is expected to skip index 3 and wrap from 7 to 0. LEFT walks the same ring
        // backwards.
        int[] right = {1, 2, 4, 5, 6, 7, 0};
        for (int i : right) {
            key(RIGHT);
            assertEquals(i, EmergencyLanding_M2.dn);
        }
        int[] left = {7, 6, 5, 4, 2, 1, 0};
        for (int i : left) {
            key(LEFT);
            assertEquals(i, EmergencyLanding_M2.dn);
        }
        // Screen expected for each menu index. -1 only fills index 3, which the loop skips. Index
        // 7 is Exit and has its own test.
        int[] screens = {17, 3, 4, -1, 6, 7, 8};
        for (int i : new int[] {0, 1, 2, 4, 5, 6}) {
            menuTo(i);
            key(FIRE);
            assertEquals(screens[i], EmergencyLanding_M2.screen);
            // Setting screen to 2 returns to the menu without using each screen's own back key.
            onEventThread(() -> EmergencyLanding_M2.screen = 2);
        }
    }

    @Test
    public void textScreensScrollWithinTheTextAndFireGoesBack() throws Exception {
        freshPhone();
        startToMenu();
        int[] entries = {1, 2, 6};
        // The array lengths are the line counts of the three texts.
        int[] lengths = {m.game2play.length, m.how2play.length, m.about.length};
        for (int e = 0; e < entries.length; e++) {
            menuTo(entries[e]);
            key(FIRE);
            Image screen = Image.createImage(176, 208);
            m.intro.paint(screen.getGraphics());
            key(UP);
            // line + hline is the first text line shown, and UP at the top keeps it at 0.
            assertEquals(0, m.line + m.hline);
            // Three more DOWN presses than the text has lines must still stop at the last line,
            // length - 1.
            for (int i = 0; i < lengths[e] + 3; i++) key(DOWN);
            assertEquals(lengths[e] - 1, m.line + m.hline);
            key(UP);
            assertEquals(lengths[e] - 2, m.line + m.hline);
            m.intro.paint(screen.getGraphics());
            key(FIRE);
            assertEquals(2, EmergencyLanding_M2.screen);
            // Going back to the menu also resets the scroll to 0.
            assertEquals(0, m.line + m.hline);
        }
    }

    @Test
    public void exitSavesTheTableThatTopScoreShowsAfterARestart() throws Exception {
        freshPhone();
        startToMenu();
        onEventThread(() -> {
            m.str[0] = "Ann";
            m.scr[0] = 700;
            m.str[1] = "Bob";
            m.scr[1] = 300;
        });
        menuTo(7);
        // FIRE is sent without key's flush because Exit ends this MIDlet. The test waits instead
        // for the current MIDlet to change.
        display().keyPressed(FIRE);
        EmergencyLanding_M2 first = m;
        waitFor(() -> org.microemu.MIDletBridge.getCurrentMIDlet() != first);

        // A second start without freshPhone is expected to read back the saved table and levelget
        // 3.
        startToMenu();
        assertFalse(first == m);
        assertEquals("Ann", m.str[0]);
        assertEquals(700, m.scr[0]);
        assertEquals("Bob", m.str[1]);
        assertEquals(300, m.scr[1]);
        assertEquals(3, m.levelget);
        menuTo(4);
        key(FIRE);
        assertEquals(6, EmergencyLanding_M2.screen);
        // Painting the Top Score screen checks that drawing the restored table throws nothing.
        Graphics g = Image.createImage(176, 208).getGraphics();
        m.intro.paint(g);
        key(FIRE);
        assertEquals(2, EmergencyLanding_M2.screen);
        assertTrue(showing(m.intro));
    }
}
