/*
 * Starts the MIDlet twice with no storage wipe between and checks Load Game on the second run.
 * levelget is expected to be 3, and UP and DOWN walk curr through 1 to 3, wrapping at both ends;
 * the DOWN run ends on 2.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 6: Load Game offers Mission1..levelget, also on a restart after a first start. */
public class LoadGameTest extends MidletHarness {

    @Test
    public void restartOffersTheFirstStartsMissionsAndFireStartsTheChosenOne() throws Exception {
        freshPhone();
        startToMenu();
        startToMenu();
        assertEquals(3, m.levelget);
        menuTo(0);
        key(FIRE);
        assertEquals(17, EmergencyLanding_M2.screen);
        int[] up = {3, 2, 1, 3};
        for (int curr : up) {
            key(UP);
            assertEquals(curr, m.curr);
        }
        int[] down = {1, 2, 3, 1, 2};
        for (int curr : down) {
            key(DOWN);
            assertEquals(curr, m.curr);
        }
        // POUND returns to the menu. Two FIREs then reopen Load Game and start mission 2, which is
        // still highlighted from the DOWN presses.
        key(POUND);
        assertEquals(2, EmergencyLanding_M2.screen);
        key(FIRE);
        key(FIRE);
        assertEquals(20, EmergencyLanding_M2.screen);
        assertEquals(2, m.level);
        assertTrue(showing(m.gameCanvas));
        assertTrue(m.messfire);
    }
}
