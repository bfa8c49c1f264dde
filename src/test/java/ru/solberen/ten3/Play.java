/*
 * main starts the local game server on a free port and passes its URL and the arguments to the
 * play test through system properties, since a JUnit test takes no parameters. It then runs that
 * test with JUnitCore. play reads the options first, makes a Host of the given landscape size
 * pointed at the server, and saves splash and start pictures. After that it saves a numbered one
 * after each step in order, while save writes one PNG and prints its path.
 */
package ru.solberen.ten3;

import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the game under Robolectric with the game-server stand-in on this machine,
 * takes steps from the command line and writes a PNG of the screen after each one.
 * Steps: tap:X,Y  type:ID=TEXT  click:ID  wait. Options: --size WxH, --out DIR.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
    public static void main(String[] args) throws Exception {
        // Robolectric then instruments the Android classes at run time instead of using its
        // preinstrumented jars.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        int port = gameserver.GameServer.start(0).getAddress().getPort();
        System.setProperty("play.server", "http://127.0.0.1:" + port + "/");
        System.setProperty("play.args", String.join("\n", args));
        Result r = JUnitCore.runClasses(Play.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // The server's dispatcher thread is never stopped, so exit ends the JVM, with status 0 on
        // success and 1 on any failure.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        String size = "800x480";
        String out = "shots";
        String[] args = System.getProperty("play.args", "").split("\n");
        // i + 1 < length means an option given last, with no value after it, is ignored.
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--size")) size = args[i + 1];
            if (args[i].equals("--out")) out = args[i + 1];
        }
        // For example, 1024x600 gives the qualifier w1024dp-h600dp-land-mdpi.
        String[] wh = size.split("x");
        new File(out).mkdirs();
        Host host = new Host("w" + wh[0] + "dp-h" + wh[1] + "dp-land-mdpi", System.getProperty("play.server"));
        save(host.draw(1), out, "00-splash");
        save(host.draw(40), out, "01-start");
        int n = 2;
        for (int i = 0; i < args.length; i++) {
            String a = args[i];
            if (a.equals("--size") || a.equals("--out")) { i++; continue; }
            if (a.startsWith("tap:")) {
                String[] xy = a.substring(4).split(",");
                host.tap(Integer.parseInt(xy[0].trim()), Integer.parseInt(xy[1].trim()));
            } else if (a.startsWith("type:")) {
                // Limit 2 keeps any later = signs in the text: type:EditText02=a=b types a=b.
                String[] kv = a.substring(5).split("=", 2);
                host.type(kv[0], kv[1]);
            } else if (a.startsWith("click:")) {
                host.click(a.substring(6));
            } else if (!a.equals("wait") && !a.isEmpty()) {
                throw new IllegalArgumentException("unknown step: " + a);
            }
            // Example: a first step tap:120,40 is saved as 02-tap_120_40.png.
            save(host.draw(40), out, String.format("%02d-%s", n++, a.replaceAll("[^A-Za-z0-9]+", "_")));
        }
    }

    static void save(Bitmap b, String dir, String name) throws Exception {
        try (FileOutputStream f = new FileOutputStream(new File(dir, name + ".png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        System.out.println("wrote " + dir + "/" + name + ".png");
    }
}
