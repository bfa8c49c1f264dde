/*
 * Stand-in for the game's server (PHPPath + "indexcrd09.php"), which cannot be had here. It
 * answers the calls of ru.solberen.units.GAMES and CARDS0 on the loopback address and keeps what
 * it is sent in memory while it runs: accounts, World Top results (list 2 all, list 3 accounts),
 * stats counters, DiDs and each account's game record. As a licence server it always refuses,
 * and a DiDs payment is answered unpaid ("2").
 * Start: java -cp <classes> gameserver.GameServer [port]   (default 8099, prints its URL).
 */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GameServer {

	static final int CYCLE = 20; // games of one cycle (the game's MaxKons)

	// nick -> nick, pw, email, city, country1, country2, sex, dater, r01..r06
	final Map<String, String[]> accounts = new LinkedHashMap<>();
	// nick + "\t" + game -> kon, total, best, konL, score, sessions
	final Map<String, int[]> games = new LinkedHashMap<>();
	// World Top entries: name, country, city, sex, score
	final List<String[]> list2 = new ArrayList<>(), list3 = new ArrayList<>();
	int runs, installs, likes, didsWon;

	public static HttpServer start(int port) {
		HttpServer s;
		try {
			s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
		GameServer g = new GameServer();
		s.createContext("/", g::handle); // one dispatcher thread: calls are served one at a time
		s.start();
		return s;
	}

	public static void main(String[] args) throws Exception {
		HttpServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
		System.out.println("http://127.0.0.1:" + s.getAddress().getPort() + "/");
	}

	void handle(HttpExchange x) throws java.io.IOException {
		Map<String, String> p = new HashMap<>();
		String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String kv : body.split("&")) {
			int i = kv.indexOf('=');
			if (i > 0) p.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8).replaceAll("[\t\r\n]", " "));
		}
		byte[] out = (answer(p) + "\n").getBytes(StandardCharsets.UTF_8);
		x.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		x.sendResponseHeaders(200, out.length);
		OutputStream o = x.getResponseBody();
		o.write(out);
		o.close();
	}

	static String g(Map<String, String> p, String k) {
		String v = p.get(k);
		return v == null ? "" : v;
	}

	static int n(Map<String, String> p, String k) {
		try { return Integer.parseInt(g(p, k).trim()); } catch (NumberFormatException e) { return 0; }
	}

	String[] account(Map<String, String> p) {
		String[] a = accounts.get(g(p, "nick"));
		return a != null && a[1].equals(g(p, "pw")) ? a : null;
	}

	List<String[]> list(int l) {
		return l == 3 ? list3 : list2;
	}

	// a result's place by score in its list, then the list's top ten
	static int add(List<String[]> l, String[] e) {
		l.add(e);
		l.sort(Comparator.comparingInt((String[] a) -> -Integer.parseInt(a[4])));
		return l.indexOf(e) + 1;
	}

	static double rating(int[] r) {
		return r[0] == 0 ? 0 : r[1] / (double) r[0];
	}

	String game(String key) {
		int[] r = games.getOrDefault(key, new int[6]);
		return "0\n" + r[3] + "\n" + r[4] + "\n" + rating(r) + "\n" + r[0] + "\n" + r[2] + "\n" + r[5];
	}

	String answer(Map<String, String> p) {
		String cmd = g(p, "cmd");
		StringBuilder b = new StringBuilder();
		switch (cmd) {
		case "linkwt": return "1";
		case "linkstat": case "showadv": return "0";
		case "pay": return "0"; // no licence on sale for DiDs
		case "stat1":
			if (n(p, "kind") == 1) runs++;
			if (n(p, "kind") == 2) likes++;
			if (n(p, "new") == 1) installs++;
			return "0";
		case "readstat":
			int played = 0;
			for (int[] r : games.values()) played += r[0];
			return runs + "\n" + installs + "\n" + likes + "\n" + accounts.size() + "\n" + list2.size()
					+ "\n" + list3.size() + "\n" + played + "\n" + didsWon;
		case "kols": return "" + list(n(p, "list")).size();
		case "top10":
			b.append("0");
			List<String[]> l = list(n(p, "list"));
			for (int i = 0; i < l.size() && i < 10; i++) {
				String[] e = l.get(i);
				b.append("\n").append(i + 1).append("\t").append(e[0]).append("\t").append(e[1]).append("\t")
						.append(e[2]).append("\t").append(e[3]).append("\t").append(e[4]);
			}
			return b.toString();
		case "res": case "resac":
			String[] e = { g(p, "name"), g(p, "country"), g(p, "city"), g(p, "sex"), "" + n(p, "res") };
			int place = add(list2, e);
			if (cmd.equals("resac")) place = add(list3, e);
			return "" + place;
		case "create":
			if (g(p, "nick").isEmpty() || g(p, "pw").isEmpty()) return "2";
			if (accounts.containsKey(g(p, "nick"))) return "1";
			String[] k = { "nick", "pw", "email", "city", "country1", "country2", "sex", "dater", "r01", "r02", "r03", "r04", "r05", "r06" };
			String[] a = new String[k.length];
			for (int i = 0; i < k.length; i++) a[i] = g(p, k[i]);
			a[11] = "" + n(p, "r04");
			accounts.put(a[0], a);
			return "0";
		case "readac":
			String[] u = account(p);
			return u == null ? "2" : "0\n" + String.join("\n", u);
		case "kolac": return "" + accounts.size();
		case "place":
			double rt = Double.parseDouble(g(p, "rating").isEmpty() ? "0" : g(p, "rating"));
			int pl = 1;
			for (Map.Entry<String, int[]> m : games.entrySet())
				if (m.getKey().endsWith("\t" + g(p, "game")) && m.getValue()[0] > 0 && rating(m.getValue()) > rt) pl++;
			return "" + pl;
		case "actop10":
			List<Map.Entry<String, int[]>> t = new ArrayList<>();
			for (Map.Entry<String, int[]> m : games.entrySet())
				if (m.getKey().endsWith("\t" + g(p, "game")) && m.getValue()[0] > 0) t.add(m);
			t.sort(Comparator.comparingDouble((Map.Entry<String, int[]> m) -> -rating(m.getValue())));
			b.append("0");
			for (int i = 0; i < t.size() && i < 10; i++) {
				String[] ac = accounts.get(t.get(i).getKey().split("\t")[0]);
				b.append("\n").append(ac[0]).append("\t").append(ac[4]).append("\t").append(ac[6]).append("\t")
						.append(ac[3]).append("\t").append(rating(t.get(i).getValue()));
			}
			return b.toString();
		case "savedids": // a prize (World Top place) added to the balance
			String[] w = account(p);
			if (w == null) return "2";
			w[11] = "" + (Integer.parseInt(w[11]) + n(p, "n"));
			didsWon += n(p, "n");
			return "0";
		case "buydids": return "2"; // payment: always unpaid
		case "buylic": return "N"; // licence server: always refuses
		case "readdids":
			String[] d = account(p);
			return d == null ? "2" : d[11];
		case "demo": return "N"; // never freeware
		case "lic": return "N"; // no game licensed online
		case "lics": return "N".repeat(80);
		case "readgame": case "writegame":
			if (account(p) == null) return "2";
			String key = g(p, "nick") + "\t" + g(p, "game");
			if (cmd.equals("writegame")) {
				int[] r = games.computeIfAbsent(key, q -> new int[6]);
				int res = n(p, "res");
				r[2] = r[0] == 0 ? res : Math.max(r[2], res);
				r[0]++; r[1] += res; r[3]++; r[4] += res;
				if (r[3] == CYCLE) { r[5]++; r[3] = 0; r[4] = 0; }
			}
			return game(key);
		default: return "2";
		}
	}
}
