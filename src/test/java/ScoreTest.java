import java.io.File;
import java.io.FileWriter;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 5 and 12's Yes path: Hall of Fame and score submission against the stand-in server. */
public class ScoreTest extends MidletHarness {

    ScoreServer server;

    @After
    public void stopServer() {
        // server is null when a test stopped it itself or used its own HttpServer, so only a live
        // server is stopped here.
        if (server != null) server.stop();
    }

    /** Starts with the JAD's Score-Server attribute pointing at port, on this machine. */
    void startWithServerAt(int port) throws Exception {
        File jad = File.createTempFile("EmergencyLanding_M2", ".jad");
        try (Writer w = new FileWriter(jad)) {
            // The port changes from test to test, because each server binds port 0 or reuses a
            // port freed by a stopped one.
            w.write("MIDlet-1: EmergencyLanding_M2, , EmergencyLanding_M2\nScore-Server: 127.0.0.1:" + port + "\n");
        }
        freshPhone();
        // --propertiesjad and the JAD path are appended after the harness's own arguments, so the
        // attribute reaches the MIDlet.
        startToMenu("--propertiesjad", jad.getPath());
    }

    static String text(Form f) {
        StringBuilder s = new StringBuilder();
        // Each item is cast to StringItem, so a form holding any other kind of item would throw
        // ClassCastException.
        for (int i = 0; i < f.size(); i++) s.append(((StringItem) f.get(i)).getText());
        return s.toString();
    }

    static Map<String, String> query(String... kv) {
        Map<String, String> q = new HashMap<>();
        // Arguments alternate key and value; an odd count throws on kv[i + 1].
        for (int i = 0; i < kv.length; i += 2) q.put(kv[i], kv[i + 1]);
        return q;
    }

    void openHallOfFame(int key) throws Exception {
        menuTo(5);
        key(FIRE);
        // Screen 7 is the Hall of Fame prompt, where either STAR or FIRE is then expected to fetch
        // the list.
        assertEquals(7, EmergencyLanding_M2.screen);
        key(key);
    }

    @Test
    public void hallOfFameListsTheServersTopScoresBestFirst() throws Exception {
        // Port 0 lets the system choose a free port, which port() then reads back.
        server = new ScoreServer(0);
        startWithServerAt(server.port());
        openHallOfFame(STAR);
        // cnt > 3 is the point at which these tests treat the list as loaded.
        waitFor(() -> m.shwScr.cnt > 3);
        // An empty body from the server is expected to show as No Scores Submitted.
        assertEquals("Top 10 scores\nNo Scores Submitted", text(m.shwScr));
        command("Back");
        assertEquals(2, EmergencyLanding_M2.screen);
        assertTrue(showing(m.intro));

        server.submit(query("game", "EmergencyLanding_M2", "name", "Bob", "score", "300"));
        server.submit(query("game", "EmergencyLanding_M2", "name", "Ann", "score", "700"));
        // OtherGame's 900 must not appear, and 700 listed before 300 shows best first.
        server.submit(query("game", "OtherGame", "name", "Cy", "score", "900"));
        openHallOfFame(FIRE);
        waitFor(() -> m.shwScr.cnt > 3);
        assertEquals("Top 10 scores\n1. Ann - 700\n2. Bob - 300\n", text(m.shwScr));
    }

    @Test
    public void hallOfFameReadsAListThatArrivesInParts() throws Exception {
        HttpServer parts = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        parts.createContext("/wapsite/ShowScore.asp", ex -> {
            byte[] body = "Ann~~700~~Bob~~300".getBytes();
            ex.sendResponseHeaders(200, body.length);
            OutputStream out = ex.getResponseBody();
            // Sends the first 8 bytes, flushes, and waits 300 ms before the rest, so a reader that
            // stopped at the first chunk would show a cut-off list.
            out.write(body, 0, 8);
            out.flush();
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            out.write(body, 8, body.length - 8);
            out.close();
        });
        parts.start();
        try {
            startWithServerAt(parts.getAddress().getPort());
            openHallOfFame(FIRE);
            waitFor(() -> m.shwScr.cnt > 3);
            assertEquals("Top 10 scores\n1. Ann - 700\n2. Bob - 300\n", text(m.shwScr));
        } finally {
            parts.stop(0);
        }
    }

    @Test
    public void hallOfFameWithTheServerDownReturnsToTheMenu() throws Exception {
        server = new ScoreServer(0);
        int port = server.port();
        // Stopping the server leaves nothing listening on its port, so the connection fails and
        // the test expects a return to the menu.
        server.stop();
        server = null;
        startWithServerAt(port);
        openHallOfFame(FIRE);
        waitFor(() -> EmergencyLanding_M2.screen == 2);
        waitFor(() -> display().getCurrent() == m.intro);
    }

    @Test
    public void yesSubmitsTheScoreAndTryAgainResubmitsOnceTheServerAnswers() throws Exception {
        server = new ScoreServer(0);
        int port = server.port();
        // The server is stopped before the run, so the first submit fails and shows Connection
        // Failed.
        server.stop();
        startWithServerAt(port);
        onEventThread(() -> {
            EmergencyLanding_M2.score = 500;
            m.gameCanvas.End();
        });
        key(FIRE);
        m.name.setString("Zed");
        command("OK");
        assertEquals(11, EmergencyLanding_M2.screen);
        assertTrue(current() == m.subPts);
        assertEquals("Zed", m.str[0]);
        command("OK");
        assertTrue(text(m.subPts), text(m.subPts).startsWith("Connection Failed"));
        command("Try Again");
        // checkSub back at 0 marks the failed retry as finished before the server comes back.
        waitFor(() -> m.subPts.checkSub == 0);

        // A new server on the same port still shows an empty list after 500 ms, so nothing is sent
        // until Try Again is pressed.
        server = new ScoreServer(port);
        Thread.sleep(500);
        assertEquals(11, EmergencyLanding_M2.screen);
        assertEquals("", server.show(query("game", "EmergencyLanding_M2", "top", "10")));
        command("Try Again");
        waitFor(() -> EmergencyLanding_M2.screen == 2);
        // Try Again now submits exactly once and returns to the menu, so show gives only Zed~~500.
        assertEquals("Zed~~500", server.show(query("game", "EmergencyLanding_M2", "top", "10")));
        assertTrue(showing(m.intro));
    }
}
