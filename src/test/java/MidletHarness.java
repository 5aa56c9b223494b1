import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.assertTrue;

/** Starts the MIDlet in MicroEmulator's Headless host in this JVM and presses keys as a player. */
abstract class MidletHarness {

    /**
     * MIDP game-action codes as MicroEmulator sends them; STAR and POUND equal Canvas.KEY_STAR and
     * KEY_POUND.
     */
    static final int FIRE = -5, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, STAR = 42, POUND = 35;

    EmergencyLanding_M2 m;

    /** Empties the record store folder, as on a phone where the game never ran. */
    static void freshPhone() {
        // The "--rms file" option keeps record stores under this folder.
        delete(new File(System.getProperty("user.home"), ".microemulator"));
    }

    static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) delete(c);
        f.delete();
    }

    /** Starts the MIDlet as a new run would: static fields back at their start values. */
    EmergencyLanding_M2 start(String... jadArgs) throws Exception {
        // Every run shares one JVM and one loaded class, so static fields would otherwise carry
        // over between runs; final fields are left as they are.
        for (Class<?> c : new Class<?>[] {EmergencyLanding_M2.class, SaveGame.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                    f.setAccessible(true);
                    Class<?> t = f.getType();
                    f.set(null, t == int.class ? (Object) 0 : t == byte.class ? (Object) (byte) 0 : t == boolean.class ? (Object) false : null);
                }
            }
        }
        // --usesystemclassloader loads the MIDlet with the test's own classes, so the test reads
        // the same statics the game writes.
        String[] args = {"--usesystemclassloader", "--rms", "file", "--resizableDevice", "176", "208", "EmergencyLanding_M2"};
        String[] all = new String[args.length + jadArgs.length];
        System.arraycopy(args, 0, all, 0, args.length);
        System.arraycopy(jadArgs, 0, all, args.length, jadArgs.length);
        Headless.main(all);
        m = (EmergencyLanding_M2) MIDletBridge.getCurrentMIDlet();
        return m;
    }

    /** Starts and goes through the loading and title screens to the main menu. */
    EmergencyLanding_M2 startToMenu(String... jadArgs) throws Exception {
        start(jadArgs);
        waitFor(() -> EmergencyLanding_M2.screen == 1);
        key(FIRE);
        return m;
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    /** Runs r on the MIDlet's event thread, between frames, and waits for it. */
    static void onEventThread(Runnable r) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // callSerially runs r after pending key and paint events, so the game is not caught in the
        // middle of a frame.
        display().getDisplay().callSerially(() -> {
            r.run();
            done.countDown();
        });
        assertTrue("event thread stuck", done.await(20, TimeUnit.SECONDS));
    }

    static void key(int code) throws Exception {
        display().keyPressed(code);
        display().keyReleased(code);
        // The empty task makes sure both key events are handled before the caller asserts.
        onEventThread(() -> { });
    }

    static void waitFor(BooleanSupplier condition) throws Exception {
        // Polls every 10 ms and fails after 20 seconds.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    static Displayable current() throws Exception {
        onEventThread(() -> { });
        return display().getCurrent();
    }

    /** Presses the soft key with this label on the screen shown now. */
    static void command(String label) throws Exception {
        Displayable d = current();
        // getCommands is not public, so reflection reads the commands added to the screen.
        Method m = Displayable.class.getDeclaredMethod("getCommands");
        m.setAccessible(true);
        for (Object c : (Vector<?>) m.invoke(d)) {
            if (((Command) c).getLabel().equals(label)) {
                display().commandAction((Command) c, d);
                onEventThread(() -> { });
                return;
            }
        }
        throw new AssertionError("no command " + label + " on " + d);
    }

    /** Goes from the main menu to the entry at index i, as LEFT/RIGHT presses would. */
    static void menuTo(int i) throws Exception {
        while (EmergencyLanding_M2.dn != i) key(RIGHT);
    }

    /** Starts Mission level from the Load Game screen and leaves its briefing pages. */
    void flyMission(int level) throws Exception {
        startToMenu();
        menuTo(0);
        key(FIRE);
        while (m.curr != level) key(DOWN);
        key(FIRE);
        key(FIRE);
        // Only mission 1 has a second briefing page.
        if (level == 1) key(FIRE);
    }

    /** Moves the mission's timeline to ctr, with no fighter jet in the sky. */
    void jumpTo(int ctr) throws Exception {
        onEventThread(() -> {
            // Clearing both slots stops a jet from colliding at the new point in the timeline.
            jet("ob1", null);
            jet("ob2", null);
            m.ctr = ctr;
        });
    }

    /** Puts a fighter jet, or none, into the game canvas's slot ob1 or ob2. */
    void jet(String slot, Object jet) {
        try {
            slot(slot).set(m.gameCanvas, jet);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The fighter jet in the game canvas's slot ob1 or ob2, or null. */
    EmergencyLanding_M2.Obstacle jet(String slot) {
        try {
            return (EmergencyLanding_M2.Obstacle) slot(slot).get(m.gameCanvas);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static Field slot(String name) throws NoSuchFieldException {
        // ob1 and ob2 are private fields of the game canvas.
        Field f = EmergencyLanding_M2.GameCanvas.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    static boolean showing(Canvas c) throws Exception {
        return current() == c;
    }
}
