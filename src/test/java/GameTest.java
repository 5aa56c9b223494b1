/*
 * Plays missions through the harness and checks the game rules. Each test wipes storage with
 * freshPhone, reaches the game canvas through the menu or flyMission, and then either moves the
 * timeline with jumpTo or writes canvas fields on the event thread, so a state can be reached
 * without flying to it. key, current and onEventThread each wait for queued events to run, so a
 * field read after them sees the effect of the press. waitFor polls, for up to 20 seconds, for
 * states that only the frame timer reaches.
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 7 to 11 and 12's No path: a mission played on the game canvas, with its rules. */
public class GameTest extends MidletHarness {

    @Test
    public void briefingScrollsAndFireGoesOnToTheFlight() throws Exception {
        freshPhone();
        startToMenu();
        menuTo(0);
        // The first FIRE leaves the menu at index 0. The second is expected to land on screen 20,
        // with the game canvas showing its briefing (messfire set).
        key(FIRE);
        key(FIRE);
        assertEquals(20, EmergencyLanding_M2.screen);
        assertTrue(showing(m.gameCanvas));
        assertTrue(m.messfire);
        // One DOWN scrolls the clip to -20. Two UPs from there are expected to stop at 0, so
        // scrolling up clamps at the top instead of reaching +20.
        key(DOWN);
        assertEquals(-20, m.setclipy);
        key(UP);
        key(UP);
        assertEquals(0, m.setclipy);
        key(DOWN);
        // FIRE on the briefing clears messfire and the scroll, then raises playfire. Mission 1
        // needs one more FIRE to clear that, which matches the extra key press in flyMission.
        key(FIRE);
        assertFalse(m.messfire);
        assertEquals(0, m.setclipy);
        assertTrue(m.playfire);
        key(FIRE);
        assertFalse(m.playfire);
        // ctr is copied before the wait, so the check shows the frame timer now moves the timeline
        // by more than 20 within the waitFor limit.
        int ctr = m.ctr;
        waitFor(() -> m.ctr > ctr + 20);
    }

    @Test
    public void planeSteersWithinTheScreenAndAJetHitShowsTheCrash() throws Exception {
        freshPhone();
        flyMission(1);
        jumpTo(100);
        // keyPressed without a release holds the key, so x keeps falling until it stops at the
        // left limit 6. The release is then expected to reset m.key to 0.
        display().keyPressed(Canvas.KEY_NUM4);
        waitFor(() -> m.x == 6);
        display().keyReleased(Canvas.KEY_NUM4);
        // The empty event flushes the release before m.key is read.
        onEventThread(() -> { });
        assertEquals(0, m.key);
        // RIGHT held from 6 is expected to stop at 130, the right limit. key(RIGHT) then sends the
        // release.
        display().keyPressed(RIGHT);
        waitFor(() -> m.x == 130);
        key(RIGHT);
        // A type 1 jet placed at the plane's own x and 10 pixels above it collides within the next
        // frames. ge is expected to count to at least 18, with gameend set to 1.
        onEventThread(() -> jet("ob1", m.new Obstacle((byte) 1, m.x, m.y - 10)));
        waitFor(() -> m.ge >= 18);
        assertEquals(1, EmergencyLanding_M2.gameend);
        // Painting the crash state onto a 176x208 image checks that drawing it throws nothing.
        m.gameCanvas.paint(Image.createImage(176, 208).getGraphics());
    }

    @Test
    public void eachLevelScrollsItsOwnBackdrop() throws Exception {
        freshPhone();
        // Each flyMission starts a new MIDlet run, but freshPhone runs only once, so the record
        // store carries over between the three levels.
        for (int level = 1; level <= 3; level++) {
            flyMission(level);
            jumpTo(100);
            int bgya = m.bgya;
            // bgya climbing by more than 20 shows the backdrop scrolls in flight. The paint that
            // follows draws that level's backdrop.
            waitFor(() -> m.bgya > bgya + 20);
            Image screen = Image.createImage(176, 208);
            onEventThread(() -> m.gameCanvas.paint(screen.getGraphics()));
            assertEquals(level, m.level);
        }
    }

    @Test
    public void metersAppearInTurnAndALockOnTheMarkKeepsControl() throws Exception {
        freshPhone();
        flyMission(1);
        // These are the ctr values at which meters 1 to 4 are expected to be up. Each jumpTo also
        // empties both jet slots, so no crash cuts the wait short.
        int[] ctrs = {100, 700, 1300, 2100};
        for (int meter = 1; meter <= 4; meter++) {
            jumpTo(ctrs[meter - 1]);
            // A fresh effectively final copy is needed because the lambda cannot capture meter,
            // which changes on each pass.
            int expected = meter;
            waitFor(() -> m.mtr == expected);
        }
        jumpTo(100);
        // Waits until up1 has passed 28 as well as mtr being 1, before the lock is tried.
        waitFor(() -> m.mtr == 1 && m.up1 > 28);
        onEventThread(() -> {
            // The pointer is set 2 off marker 1 and 5 is pressed in the same event run, so no
            // frame moves the pointer in between. The near miss is expected to count as a lock:
            // checkfire1 and flicker1 cleared and the score at 100.
            m.valuepmy = m.valuemarker1 + 2;
            m.gameCanvas.keyPressed(Canvas.KEY_NUM5);
        });
        assertFalse(m.checkfire1);
        assertFalse(m.flicker1);
        assertEquals(100, EmergencyLanding_M2.score);
        // A second 5 on a meter that is already locked must not pay again, so the score stays 100.
        key(Canvas.KEY_NUM5);
        assertEquals(100, EmergencyLanding_M2.score);

        jumpTo(700);
        waitFor(() -> m.mtr == 2 && m.up2 > 50);
        onEventThread(() -> {
            // A theta 40 off its record is expected to miss: flicker2 stays on and the score does
            // not rise.
            m.thetavalue = m.recthetavalue + 40;
            m.gameCanvas.keyPressed(FIRE);
        });
        assertFalse(m.checkfire2);
        assertTrue(m.flicker2);
        assertEquals(100, EmergencyLanding_M2.score);
        // Past ctr 900 with meter 2 missed, the expected result is the out-of-control message and
        // a nonzero backdrop shake.
        jumpTo(900);
        waitFor(() -> m.ctr > 910);
        assertEquals(" Plane out of control  ", m.str3);
        assertNotEquals(0, m.bgshkx);
    }

    @Test
    public void altitudeLocksBothBarsInTurnAndGearAlwaysDeploys() throws Exception {
        freshPhone();
        flyMission(1);
        jumpTo(1300);
        waitFor(() -> m.mtr == 3 && m.up3 > 63);
        onEventThread(() -> {
            // Bar one is set exactly on its marker and bar two 30 off. The two FIREs lock them in
            // turn: the first clears flicker3, and the second misses and leaves flicker4 on.
            m.valueky1 = m.valuemarker2;
            m.valueky2 = m.valuemarker3 + 30;
            m.gameCanvas.keyPressed(FIRE);
            m.gameCanvas.keyPressed(FIRE);
        });
        assertFalse(m.flicker3);
        assertTrue(m.flicker4);
        onEventThread(() -> {
            // Forcing mtr to 5 reaches the gear meter directly. FIRE there is expected to clear
            // flicker6 without any position being set.
            m.mtr = 5;
            m.gameCanvas.keyPressed(FIRE);
        });
        assertFalse(m.flicker6);
        assertEquals(200, EmergencyLanding_M2.score);
    }

    /** Jumps to frame ab of the landing, with meters 4 and 5 locked and meter 6 missed or not. */
    void landFrom(int ab, boolean meterSixMissed) throws Exception {
        // All four writes share one event run, so no frame sees a half-set landing. ctr 2800 is
        // the timeline point these tests use for the landing.
        onEventThread(() -> {
            m.flicker5 = m.flicker6 = false;
            m.flicker7 = meterSixMissed;
            m.ab = ab;
            m.ctr = 2800;
        });
    }

    @Test
    public void safeLandingGoesOnToTheNextMissionAndCrashLandingEndsTheGame() throws Exception {
        freshPhone();
        flyMission(1);
        // From frame 240 with meter 6 locked, ab is expected to reach 282 with no crash (gameend
        // 0).
        landFrom(240, false);
        waitFor(() -> m.ab == 282);
        assertEquals(0, EmergencyLanding_M2.gameend);
        // FIRE then moves on to level 2, with its briefing showing and all 3 lives.
        key(FIRE);
        assertEquals(2, m.level);
        assertTrue(m.messfire);
        assertEquals(3, m.life);

        key(FIRE);
        // The first FIRE leaves the level 2 briefing. A landing from 270 with meter 6 missed then
        // sets gameend and drops life straight to 0, so a crash landing ends the whole game.
        landFrom(270, true);
        waitFor(() -> EmergencyLanding_M2.gameend == 1);
        assertEquals(0, m.life);
        key(FIRE);
        assertEquals(13, EmergencyLanding_M2.screen);
        assertTrue(showing(m.intro));
    }

    @Test
    public void livesReplayTheMissionUntilTheLastEndsTheGame() throws Exception {
        freshPhone();
        flyMission(2);
        // life is the number of lives expected after each crash, going 2, 1, 0.
        for (int life = 2; life >= 0; life--) {
            onEventThread(() -> {
                // gameend 1 with ge 20 puts the canvas in a finished crash without flying one.
                EmergencyLanding_M2.gameend = 1;
                m.ge = 20;
            });
            key(FIRE);
            assertEquals(life, m.life);
            // While a life is left, FIRE replays level 2 from its briefing and clears gameend, and
            // the extra FIRE leaves the briefing. After the last life, FIRE goes to screen 13.
            if (life > 0) {
                assertEquals(2, m.level);
                assertTrue(m.messfire);
                assertEquals(0, EmergencyLanding_M2.gameend);
                key(FIRE);
            }
        }
        assertEquals(13, EmergencyLanding_M2.screen);
    }

    @Test
    public void missionThreeLandedEndsTheGame() throws Exception {
        freshPhone();
        flyMission(3);
        // A landing on mission 3 without a crash is still expected to end the game, with gameend 1
        // and life 0.
        landFrom(270, false);
        waitFor(() -> EmergencyLanding_M2.gameend == 1);
        assertEquals(0, m.life);
        key(FIRE);
        assertEquals(13, EmergencyLanding_M2.screen);
    }

    @Test
    public void pauseMenuContinuesTheGameWhereItStood() throws Exception {
        freshPhone();
        flyMission(1);
        jumpTo(500);
        // Waits for the timeline to spawn jet ob1, so the pause is tested with a jet in flight.
        // POUND opens the pause menu (screen 15, game 1) on the intro canvas.
        waitFor(() -> jet("ob1") != null);
        key(POUND);
        assertEquals(15, EmergencyLanding_M2.screen);
        assertEquals(1, EmergencyLanding_M2.game);
        assertTrue(showing(m.intro));
        EmergencyLanding_M2.Obstacle jet = jet("ob1");
        // ctr and the jet's oy are recorded at pause time, to show both resume from these values.
        int ctr = m.ctr, oy = jet.oy;
        key(FIRE);
        assertEquals(20, EmergencyLanding_M2.screen);
        assertTrue(showing(m.gameCanvas));
        assertTrue(m.checkPause);
        // While checkPause is set, 300 ms must pass with ctr unchanged.
        Thread.sleep(300);
        assertEquals(ctr, m.ctr);
        // LEFT both ends the pause and moves the plane, which is expected to be at x 90.
        key(LEFT);
        assertFalse(m.checkPause);
        assertEquals(90, m.x);
        waitFor(() -> m.ctr > ctr + 4);
        int[] now = new int[2];
        // ctr and oy are read in one event run, so both come from the same frame.
        onEventThread(() -> { now[0] = m.ctr; now[1] = jet.oy; });
        // Each whole frame moves ctr by 2 and the level 1 jet by 8: no frame may stop at the jet.
        assertEquals(oy + 4 * (now[0] - ctr), now[1]);
        // The same object is still in the slot, so the jet was kept and not spawned again.
        assertTrue(jet == jet("ob1"));
    }

    @Test
    public void noOnTheSubmitPromptAsksANameOnlyForAScoreThatBeatsAKeptOne() throws Exception {
        freshPhone();
        startToMenu();
        // A score of 400 and End() reach the submit prompt (screen 13) without flying a mission.
        onEventThread(() -> {
            EmergencyLanding_M2.score = 400;
            m.gameCanvas.End();
        });
        assertEquals(13, EmergencyLanding_M2.screen);
        // POUND answers No. Because 400 beats the empty table, the name form is expected next.
        key(POUND);
        assertTrue(current() == m.nameForm);
        // OK with an empty name leaves the form showing.
        command("OK");
        assertTrue(current() == m.nameForm);
        m.name.setString("Zed");
        command("OK");
        assertEquals(2, EmergencyLanding_M2.screen);
        assertEquals("Zed", m.str[0]);
        // The table is read back from record 1 of the topscore store as one UTF string, and only
        // its start is checked.
        RecordStore store = RecordStore.openRecordStore("topscore", false);
        String saved = new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readUTF();
        assertTrue(saved, saved.startsWith("Zed@400/A*0~B^0"));

        // A score of 0 beats no kept score, so No is expected to go straight to the menu (screen
        // 2).
        onEventThread(() -> {
            EmergencyLanding_M2.score = 0;
            m.gameCanvas.End();
        });
        key(POUND);
        assertEquals(2, EmergencyLanding_M2.screen);
    }
}
