/*
 * Every answer is rebuilt on each request from the fixed player list read once at start. Unlike
 * the live site, the figures therefore never change while a test runs, and no request ever sees
 * players outside that file.
 */
package com.misatro.pubgstats.server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * Stand-in for the stats web server that the app calls at https://pubg.op.gg, which can't be
 * reached here. It answers the four requests the app makes, computing every answer from the
 * players and matches in stats-data.json. It listens on loopback as an HTTPS tunnelling proxy
 * with a certificate for that host, and {@link #start()} points this JVM's https proxy and trust
 * store at it, so the app's own URLs reach it unchanged.
 */
public class StatsServer extends Dispatcher implements Closeable {
    static final String HOST = "pubg.op.gg";
    static final int PAGE_SIZE = 20;

    static class Data {
        List<Player> players;
    }

    static class Player {
        String id;
        String nickname;
        int ratingStart;
        List<Match> matches;
    }

    static class Match {
        String matchId, season, server, mode, startedAt, deathType;
        int queueSize, totalRank, rank, kills, assists, headshotKills, teamKills, knockDowns, revives, weaponAcquired, heals, boosts;
        double ratingDelta, longestKill, damageDealt, timeSurvived, walkDistance, rideDistance;
    }

    private static final Gson GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    // Kept here so that its level holds: without it every request is logged.
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    private final List<Player> players;
    private final MockWebServer server = new MockWebServer();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    StatsServer(List<Player> players) {
        this.players = players;
    }

    /**
     * Starts the stand-in with the bundled data and points this JVM's https requests at it.
     */
    public static StatsServer start() throws IOException, GeneralSecurityException {
        try (Reader reader = new InputStreamReader(StatsServer.class.getResourceAsStream("/stats-data.json"), StandardCharsets.UTF_8)) {
            StatsServer stats = new StatsServer(GSON.fromJson(reader, Data.class).players);
            stats.listen();
            return stats;
        }
    }

    private void listen() throws IOException, GeneralSecurityException {
        SERVER_LOG.setLevel(Level.WARNING);
        // A new CA is made on every start instead of the site's publicly issued chain, so only a
        // client that uses the trust store written below accepts this server's certificate.
        HeldCertificate ca = new HeldCertificate.Builder().certificateAuthority(0).build();
        HeldCertificate certificate = new HeldCertificate.Builder().signedBy(ca).addSubjectAlternativeName(HOST).build();
        HandshakeCertificates serverCertificates = new HandshakeCertificates.Builder().heldCertificate(certificate, ca.certificate()).build();
        server.useHttps(serverCertificates.sslSocketFactory(), true);
        server.setProtocolNegotiationEnabled(false);
        server.setDispatcher(this);
        server.start();

        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        trustStore.load(null, null);
        trustStore.setCertificateEntry("stats-server-ca", ca.certificate());
        File file = File.createTempFile("stats-server-ca", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            trustStore.store(out, "changeit".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("https.proxyHost", server.getHostName());
        System.setProperty("https.proxyPort", String.valueOf(server.getPort()));
    }

    /**
     * The paths and query strings of the requests answered so far.
     */
    public List<String> requests() {
        return requests;
    }

    @Override
    public MockResponse peek() {
        // The first request on each connection is the proxy's CONNECT, after which TLS begins.
        return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if ("CONNECT".equals(request.getMethod())) return peek();
        requests.add(request.getPath());
        HttpUrl url = HttpUrl.get("https://" + HOST + request.getPath());
        List<String> path = url.pathSegments();
        if (path.size() == 2 && path.get(0).equals("user")) return profile(path.get(1));
        if (path.size() >= 3 && path.get(0).equals("api") && path.get(1).equals("users")) {
            Player player = byId(path.get(2));
            if (player == null) return notFound();
            if (path.size() == 3) return json(user(player));
            if (path.size() == 4 && path.get(3).equals("ranked-stats")) {
                Map<String, Object> stats = rankedStats(player, url);
                return stats == null ? notFound() : json(stats);
            }
            if (path.size() == 5 && path.get(3).equals("matches") && path.get(4).equals("recent")) return json(recentMatches(player, url));
        }
        return notFound();
    }

    private MockResponse profile(String name) {
        for (Player player : players) {
            if (player.nickname.equalsIgnoreCase(name)) {
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                        .setBody("<html><body><h1 id=\"userNickname\" data-user_id=\"" + player.id + "\">" + player.nickname + "</h1></body></html>");
            }
        }
        return notFound();
    }

    private Player byId(String id) {
        for (Player player : players) if (player.id.equals(id)) return player;
        return null;
    }

    /**
     * The player's nickname, each server with the start of its latest match, and the seasons.
     */
    Map<String, Object> user(Player player) {
        Map<String, String> latest = new LinkedHashMap<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        Set<String> seasons = new LinkedHashSet<>();
        for (Match m : player.matches) {
            if (!latest.containsKey(m.server) || m.startedAt.compareTo(latest.get(m.server)) > 0) latest.put(m.server, m.startedAt);
            counts.merge(m.server, 1, Integer::sum);
            seasons.add(m.season);
        }
        List<Map<String, Object>> servers = new ArrayList<>();
        for (String server : latest.keySet()) {
            servers.add(object("server", server, "started_at_max", latest.get(server), "matches_count", counts.get(server)));
        }
        List<Map<String, Object>> seasonList = seasons.stream().map(s -> object("season", s)).collect(Collectors.toList());
        return object("_id", player.id, "nickname", player.nickname, "servers", servers, "seasons", seasonList);
    }

    private static List<Match> matching(Player player, HttpUrl url) {
        String season = url.queryParameter("season"), server = url.queryParameter("server");
        String queueSize = url.queryParameter("queue_size"), mode = url.queryParameter("mode");
        return player.matches.stream()
                .filter(m -> m.season.equals(season) && m.server.equals(server))
                .filter(m -> queueSize == null || queueSize.isEmpty() || String.valueOf(m.queueSize).equals(queueSize))
                .filter(m -> mode == null || mode.isEmpty() || m.mode.equals(mode))
                .sorted(Comparator.comparing((Match m) -> m.startedAt).reversed())
                .collect(Collectors.toList());
    }

    static int rating(Player player, List<Match> matches) {
        return (int) Math.round(player.ratingStart + matches.stream().mapToDouble(m -> m.ratingDelta).sum());
    }

    /**
     * Sums, averages and counts over the player's matches of that season, server, queue size and
     * mode, with the player's place by rating among the players who have such matches.
     */
    Map<String, Object> rankedStats(Player player, HttpUrl url) {
        List<Match> matches = matching(player, url);
        if (matches.isEmpty()) return null;
        int rating = rating(player, matches);
        // Place and the count of ranked players come only from the file's players who have matches
        // for the same filter, not from the site's whole player base. For example, with three such
        // players rated 1500, 1800 and 1800, each 1800 player is place 1, the 1500 player is place
        // 3, and ranked is 3.
        int place = 1, ranked = 0;
        for (Player other : players) {
            List<Match> theirs = matching(other, url);
            if (theirs.isEmpty()) continue;
            ranked++;
            if (other != player && rating(other, theirs) > rating) place++;
        }
        Map<String, Object> stats = new LinkedHashMap<>();
        stats.put("matches_cnt", matches.size());
        stats.put("win_matches_cnt", matches.stream().filter(m -> m.rank == 1).count());
        stats.put("topten_matches_cnt", matches.stream().filter(m -> m.rank <= 10).count());
        stats.put("kills_sum", matches.stream().mapToInt(m -> m.kills).sum());
        stats.put("kills_max", matches.stream().mapToInt(m -> m.kills).max().getAsInt());
        stats.put("assists_sum", matches.stream().mapToInt(m -> m.assists).sum());
        stats.put("headshot_kills_sum", matches.stream().mapToInt(m -> m.headshotKills).sum());
        stats.put("deaths_sum", matches.stream().filter(m -> !m.deathType.equals("alive")).count());
        stats.put("rank_avg", matches.stream().mapToInt(m -> m.rank).average().getAsDouble());
        stats.put("time_survived_avg", matches.stream().mapToDouble(m -> m.timeSurvived).average().getAsDouble());
        stats.put("damage_dealt_avg", matches.stream().mapToDouble(m -> m.damageDealt).average().getAsDouble());
        stats.put("longest_kill_max", matches.stream().mapToDouble(m -> m.longestKill).max().getAsDouble());
        stats.put("rating", rating);
        return object("stats", stats, "ranks", object("rating", place), "max_ranks", object("rating", ranked));
    }

    /**
     * Newest first, a page of 20 after the item whose offset is "after" (the first page when it is
     * empty). An item's offset is its place in that newest-first list.
     */
    Map<String, Object> recentMatches(Player player, HttpUrl url) {
        List<Match> matches = matching(player, url);
        String after = url.queryParameter("after");
        int from = after == null || after.isEmpty() ? 0 : Integer.parseInt(after) + 1;
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = from; i < matches.size() && items.size() < PAGE_SIZE; i++) {
            items.add(item(matches.get(i), i));
        }
        Map<String, Object> summary = object("matches_cnt", items.size());
        return object("matches", object("summary", summary, "items", items));
    }

    private static Map<String, Object> item(Match m, int offset) {
        Map<String, Object> combat = object(
                "damage", object("damage_dealt", m.damageDealt),
                "heals", m.heals,
                "kda", object("kills", m.kills, "team_kills", m.teamKills, "headshot_kills", m.headshotKills, "assists", m.assists, "longest_kill", m.longestKill),
                "distance_traveled", object("walk_distance", m.walkDistance, "ride_distance", m.rideDistance),
                "dbno", object("knock_downs", m.knockDowns, "revives", m.revives),
                "time_survived", m.timeSurvived,
                "weapon_acquired", m.weaponAcquired,
                "boosts", m.boosts,
                "death_type", m.deathType);
        Map<String, Object> stats = object("rank", m.rank, "rating_delta", m.ratingDelta, "combat", combat);
        return object("match_id", m.matchId, "offset", String.valueOf(offset), "season", m.season, "server", m.server,
                "queue_size", m.queueSize, "mode", m.mode, "started_at", m.startedAt, "total_rank", m.totalRank,
                "participant", object("stats", stats));
    }

    private static Map<String, Object> object(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static MockResponse json(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(GSON.toJson(body));
    }

    private static MockResponse notFound() {
        return new MockResponse().setResponseCode(404).setBody("Not Found");
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }
}
