/*
 * Before each test, starts a local game server on a free port and a Host at the menu pointed at
 * it, keeping path and the menu view v for the tests. After each test the server is stopped, and
 * createAccount gives a test a logged-in account.
 */
package ru.solberen.ten3;

import com.sun.net.httpserver.HttpServer;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A test that starts the game-server stand-in on a free port and the game at the menu. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerCase {
    HttpServer server;
    String path;
    Host host;
    MainActivity.GraphicsView v;

    @Before
    public void start() {
        server = gameserver.GameServer.start(0);
        path = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        host = new Host("w800dp-h480dp-land-mdpi", path);
        v = host.toMenu();
    }

    @After
    public void stop() {
        // With zero delay the server stops without waiting for open calls.
        server.stop(0);
    }

    /** Opens the account form by its star and creates the account ivan / secret1 there. */
    void createAccount() {
        host.tapIn(v.aAcc, v.bAcc, v.cAcc, v.dAcc);
        host.type("EditTextA1", "ivan");
        host.type("EditTextA2", "secret1");
        host.type("EditTextA3", "ivan@example.org");
        host.type("EditTextA4", "Moscow");
        host.type("EditTextA5", "Russia");
        host.click("buttoncreate");
    }
}
