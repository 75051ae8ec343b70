/*
 * Stand-in for the app's backend API server (which can't be had here): the state it keeps and the
 * answer to each request code. Everything lives in memory except the uploaded files, which are
 * written under the data folder. BackendServer does the HTTP side.
 */
package backend;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {

    /**
     * Every list the app pages through holds this many items per page; pages count from 0. A page
     * past the end is an ordinary answer, {"status":"1","msg":...,"data":[]}: the feed screens
     * stop asking when a page comes back empty, and the contest list sets its "no more" flag.
     */
    static final int PAGE_SIZE = 10;
    /** How many referral levels the team screens show. */
    static final int LEVELS = 5;
    /** Bonus a member earns, by level, when someone joins their team (seeded reference data). */
    static final String[] LEVEL_BONUS = {"0.10", "0.05", "0.03", "0.02", "0.01"};
    /** Highest reward a dice roll may claim, and the wait between claims. */
    static final BigDecimal DICE_MAX = new BigDecimal("0.00040");
    static final long DICE_WAIT_MS = 10 * 60 * 1000L;
    /** Payout methods by the "method" number the redeem screen sends, and the least amount. */
    static final String[] METHODS = {"Paytm", "Paypal", "Bitcoin"};
    static final BigDecimal MIN_REDEEM = BigDecimal.ONE;

    /** Codes answered without a signed-in user. */
    private static final Set<Integer> PUBLIC = new HashSet<>(Arrays.asList(10001, 10002, 100026, 100034, 100035, 100020));

    static final class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private static final class User {
        String id, name, email, phone, passHash, referrerId;
        final String salt = UUID.randomUUID().toString();
        final Set<String> tokens = new HashSet<>();
        BigDecimal balance = BigDecimal.ZERO;
        final BigDecimal[] levelEarnings = new BigDecimal[LEVELS];
        long lastDice;
        final List<Map<String, Object>> transactions = new ArrayList<>();
        final List<Map<String, Object>> redeems = new ArrayList<>();
        final List<Map<String, Object>> notes = new ArrayList<>();
    }

    private static final class Post {
        String id, ownerId, title, catId, media, thumb;
        long created;
        /** Order of entry into the contest, from 1; 0 while not entered. */
        int entered;
        int seq() {
            return Integer.parseInt(id);
        }
        int views;
        final Set<String> likers = new HashSet<>();
        final Map<String, Integer> votes = new HashMap<>();
        final Map<String, String> reports = new HashMap<>();

        int count(int type) {
            int n = 0;
            for (int v : votes.values()) if (v == type) n++;
            return n;
        }
    }

    final File videos, thumbs, images;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Post> posts = new LinkedHashMap<>();
    private final List<String[]> categories = new ArrayList<>();  // id, name, icon file
    private final List<String[]> prizes = new ArrayList<>();      // title, prize
    private final List<String[]> apps = new ArrayList<>();        // name, detail, icon file, package
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1, nextPostId = 1, nextEntry = 1;

    Store(File dataDir) throws IOException {
        videos = new File(dataDir, "videos");
        thumbs = new File(dataDir, "thumbs");
        images = new File(dataDir, "images");
        for (File dir : new File[]{videos, thumbs, images}) {
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        }
        String[] catNames = {"Funny", "Music", "Dance", "Status", "Sports"};
        int[] catColours = {0xF4B400, 0x4285F4, 0xDB4437, 0x0F9D58, 0xAB47BC};
        for (int i = 0; i < catNames.length; i++) {
            String icon = "cat_" + (i + 1) + ".png";
            categories.add(new String[]{String.valueOf(i + 1), catNames[i], icon});
            BackendServer.writePng(new File(images, icon), catColours[i]);
        }
        prizes.add(new String[]{"1st Prize", "100"});
        prizes.add(new String[]{"2nd Prize", "50"});
        prizes.add(new String[]{"3rd Prize", "25"});
        apps.add(new String[]{"Wallet Pay", "Install Wallet Pay to receive Paytm payouts.", "app_1.png", "com.example.walletpay"});
        apps.add(new String[]{"Coin Keeper", "Install Coin Keeper to receive Bitcoin payouts.", "app_2.png", "com.example.coinkeeper"});
        BackendServer.writePng(new File(images, "app_1.png"), 0x00BAF2);
        BackendServer.writePng(new File(images, "app_2.png"), 0xF7931A);
        // The app asks for this name when a user has no picture of their own.
        BackendServer.writePng(new File(images, "image.jpg"), 0x9E9E9E);
    }

    /** Answers one request; host is the address the caller used, for full image links. */
    synchronized Map<String, Object> handle(int code, Map<String, String> f, Upload file, String dInfo, String host) {
        User me = signedIn(dInfo);
        if (me == null && !PUBLIC.contains(code)) return fail("Invalid User");
        switch (code) {
            case 10001: return login(f);
            case 10002: return signUp(f);
            case 100026: return byEmail(f.get("email")) != null
                    ? ok("Password reset instructions have been sent to " + f.get("email").trim(), null)
                    : fail("No account found with this email");
            case 100018: return ok("Synced", profile(me, null));
            case 100034: return ok("Categories", categoryList());
            case 100011: return feed(me, f);
            case 100010: return upload(me, f, file);
            case 100012: return view(f);
            case 100014: return like(me, f);
            case 100013: return report(me, f);
            case 100019: return delete(me, f);
            case 100029: return userVideos(me, f);
            case 100028: return enterContest(me, f);
            case 100027: return contestList(me, f);
            case 100031: return vote(me, f);
            case 100035: return ok("Prizes", prizeList());
            case 100032: return winners(me);
            case 100016: return team(me);
            case 100017: return levelMembers(me, f);
            case 100030: return ok("Balance", money(me.balance));
            case 10004: return history(me, f);
            case 100020: return ok("Apps", appList(host));
            case 10005: return redeem(me, f);
            case 10006: return ok("Notifications", newestFirst(me.notes));
            case 1000313: return changePassword(me, f);
            case 100015: return diceReward(me, f);
            default: return fail("Unknown request " + code);
        }
    }

    // ---- accounts

    private Map<String, Object> login(Map<String, String> f) {
        User u = byEmail(f.get("email"));
        if (u == null || !u.passHash.equals(hash(u, str(f, "password")))) return fail("Invalid email or password");
        return ok("Login successful", profile(u, newToken(u)));
    }

    private Map<String, Object> signUp(Map<String, String> f) {
        String name = str(f, "name").trim(), email = str(f, "email").trim(), phone = str(f, "phone").trim();
        String password = str(f, "password"), code = str(f, "code").trim();
        if (name.isEmpty() || email.isEmpty() || phone.isEmpty() || password.isEmpty()) {
            return fail("Name, email, phone and password are required");
        }
        if (byEmail(email) != null) return fail("Email already registered");
        if (!code.isEmpty() && !users.containsKey(code)) return fail("Invalid referral code");
        User u = new User();
        u.id = String.valueOf(nextUserId++);
        u.name = name;
        u.email = email;
        u.phone = phone;
        u.passHash = hash(u, password);
        u.referrerId = code.isEmpty() ? null : code;
        Arrays.fill(u.levelEarnings, BigDecimal.ZERO);
        users.put(u.id, u);
        note(u, "Welcome " + name + "! Your referral code is " + u.id + ".");
        // Everyone up the referral chain gets the bonus of the level the new member is at for them.
        User up = u.referrerId == null ? null : users.get(u.referrerId);
        for (int level = 1; up != null && level <= LEVELS; level++) {
            BigDecimal bonus = new BigDecimal(LEVEL_BONUS[level - 1]);
            up.levelEarnings[level - 1] = up.levelEarnings[level - 1].add(bonus);
            credit(up, "Level " + level + " referral bonus: " + name, bonus);
            note(up, name + " joined your team at level " + level + ". You earned $" + money(bonus) + ".");
            up = up.referrerId == null ? null : users.get(up.referrerId);
        }
        return ok("Sign up successful", profile(u, newToken(u)));
    }

    private Map<String, Object> changePassword(User me, Map<String, String> f) {
        if (!me.passHash.equals(hash(me, str(f, "old_password")))) return fail("Old password is incorrect");
        if (str(f, "new_password").isEmpty()) return fail("New password is required");
        me.passHash = hash(me, str(f, "new_password"));
        note(me, "Your password was changed.");
        return ok("Password changed", null);
    }

    // ---- posts

    private Map<String, Object> feed(User me, Map<String, String> f) {
        List<Post> list = new ArrayList<>();
        String type = str(f, "type");
        switch (type) {
            case "0":
            case "1":
                list.addAll(posts.values());
                break;
            case "3":
                for (Post p : posts.values()) if (p.ownerId.equals(me.id)) list.add(p);
                break;
            case "5":
                if (category(str(f, "cat_id")) == null) return fail("Category not found");
                for (Post p : posts.values()) if (p.catId.equals(str(f, "cat_id"))) list.add(p);
                break;
            default:
                return fail("Unknown feed type " + type);
        }
        Comparator<Post> newest = (a, b) -> b.seq() - a.seq();
        if (type.equals("1")) {
            list.sort(Comparator.<Post>comparingInt(p -> -p.likers.size()).thenComparingInt(p -> -p.views).thenComparing(newest));
        } else {
            list.sort(newest);
        }
        return ok("Videos", page(list, f, me));
    }

    private Map<String, Object> userVideos(User me, Map<String, String> f) {
        if (!users.containsKey(str(f, "user_id"))) return fail("User not found");
        List<Post> list = new ArrayList<>();
        for (Post p : posts.values()) if (p.ownerId.equals(str(f, "user_id"))) list.add(p);
        list.sort((a, b) -> b.seq() - a.seq());
        return ok("Videos", page(list, f, me));
    }

    private Map<String, Object> upload(User me, Map<String, String> f, Upload file) {
        String title = str(f, "title").trim();
        if (title.isEmpty()) return fail("Title is required");
        if (category(str(f, "cat_id")) == null) return fail("Category not found");
        if (file == null || file.bytes.length == 0) return fail("Video file is required");
        Post p = new Post();
        p.id = String.valueOf(nextPostId++);
        p.ownerId = me.id;
        p.title = title;
        p.catId = str(f, "cat_id");
        p.created = System.currentTimeMillis();
        String ext = file.fileName.matches(".*\\.[A-Za-z0-9]{1,5}") ? file.fileName.substring(file.fileName.lastIndexOf('.')) : ".mp4";
        p.media = "video_" + p.id + ext.toLowerCase();
        p.thumb = "thumb_" + p.id + ".png";
        try {
            Files.write(new File(videos, p.media).toPath(), file.bytes);
        } catch (IOException e) {
            return fail("Could not store the video");
        }
        // No frame can be taken from the video here, so the thumbnail is one plain colour.
        BackendServer.writePng(new File(thumbs, p.thumb), p.title.hashCode() & 0xFFFFFF);
        posts.put(p.id, p);
        return ok("Video uploaded", item(p, me));
    }

    private Map<String, Object> view(Map<String, String> f) {
        Post p = posts.get(str(f, "post_id"));
        if (p == null) return fail("Video not found");
        p.views++;
        return ok("View counted", counts("views", p.views));
    }

    private Map<String, Object> like(User me, Map<String, String> f) {
        Post p = posts.get(str(f, "post_id"));
        if (p == null) return fail("Video not found");
        if (!p.likers.add(me.id)) return fail("You already liked this video");
        return ok("You liked this video", counts("likes", p.likers.size()));
    }

    private Map<String, Object> report(User me, Map<String, String> f) {
        Post p = posts.get(str(f, "post_id"));
        if (p == null) return fail("Video not found");
        if (str(f, "reason").trim().isEmpty()) return fail("Please write reason");
        if (p.reports.containsKey(me.id)) return fail("You already reported this video");
        p.reports.put(me.id, str(f, "reason"));
        return ok("Thanks, your report was received", null);
    }

    private Map<String, Object> delete(User me, Map<String, String> f) {
        Post p = posts.get(str(f, "post_id"));
        if (p == null) return fail("Video not found");
        if (!p.ownerId.equals(me.id)) return fail("You can delete only your own videos");
        posts.remove(p.id);
        new File(videos, p.media).delete();
        new File(thumbs, p.thumb).delete();
        return ok("Video deleted", null);
    }

    // ---- contest

    private Map<String, Object> enterContest(User me, Map<String, String> f) {
        Post p = posts.get(str(f, "post_id"));
        if (p == null) return fail("Video not found");
        if (!p.ownerId.equals(me.id)) return fail("Only your own videos can enter the contest");
        if (p.entered != 0) return fail("This video is already in the contest");
        p.entered = nextEntry++;
        note(me, "Your video \"" + p.title + "\" entered the contest.");
        return ok("Your video entered the contest", null);
    }

    private Map<String, Object> contestList(User me, Map<String, String> f) {
        List<Post> list = contestEntries();
        list.sort((a, b) -> b.entered - a.entered);
        return ok("Contest videos", page(list, f, me));
    }

    private Map<String, Object> vote(User me, Map<String, String> f) {
        Post p = posts.get(str(f, "post_id"));
        if (p == null || p.entered == 0) return fail("Video is not in the contest");
        if (!str(f, "type").equals("0") && !str(f, "type").equals("1")) return fail("Unknown vote type");
        if (p.votes.containsKey(me.id)) return fail("You already voted for this video");
        p.votes.put(me.id, Integer.parseInt(str(f, "type")));
        Map<String, Object> data = counts("up", p.count(1));
        data.put("down", String.valueOf(p.count(0)));
        return ok("Vote saved", data);
    }

    /**
     * The winners are the contest entries with the best score (up votes minus down votes, then
     * more up votes, then the earlier entry), one per prize; an entry needs an up vote to win.
     */
    private Map<String, Object> winners(User me) {
        List<Post> list = new ArrayList<>();
        for (Post p : contestEntries()) if (p.count(1) > 0) list.add(p);
        list.sort(Comparator.<Post>comparingInt(p -> p.count(0) - p.count(1))
                .thenComparingInt(p -> -p.count(1)).thenComparingInt(p -> p.entered));
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < list.size() && i < prizes.size(); i++) {
            Map<String, Object> it = item(list.get(i), me);
            it.put("rank", prizes.get(i)[0]);
            it.put("prize", prizes.get(i)[1]);
            out.add(it);
        }
        return ok("Winners", out);
    }

    private List<Post> contestEntries() {
        List<Post> list = new ArrayList<>();
        for (Post p : posts.values()) if (p.entered != 0) list.add(p);
        return list;
    }

    // ---- team

    /** Members at each level: level 1 signed up with my code, level n+1 with a level n code. */
    private List<List<User>> levels(User me) {
        List<List<User>> out = new ArrayList<>();
        Set<String> above = Collections.singleton(me.id);
        for (int level = 1; level <= LEVELS; level++) {
            List<User> members = new ArrayList<>();
            Set<String> ids = new HashSet<>();
            for (User u : users.values()) {
                if (u.referrerId != null && above.contains(u.referrerId)) {
                    members.add(u);
                    ids.add(u.id);
                }
            }
            out.add(members);
            above = ids;
        }
        return out;
    }

    /** A member counts as active once they have posted a video. */
    private boolean active(User u) {
        for (Post p : posts.values()) if (p.ownerId.equals(u.id)) return true;
        return false;
    }

    private Map<String, Object> team(User me) {
        int total = 0, activeTotal = 0;
        BigDecimal income = BigDecimal.ZERO;
        List<Object> perLevel = new ArrayList<>();
        List<List<User>> levels = levels(me);
        for (int i = 0; i < LEVELS; i++) {
            int active = 0;
            for (User u : levels.get(i)) if (active(u)) active++;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("level", i + 1);
            row.put("total", levels.get(i).size());
            row.put("active", active);
            row.put("earning", me.levelEarnings[i].floatValue());
            perLevel.add(row);
            total += levels.get(i).size();
            activeTotal += active;
            income = income.add(me.levelEarnings[i]);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total_team", total);
        data.put("active_team", activeTotal);
        // What the team has brought in so far, the sum of the level earnings.
        data.put("exp_income", income.floatValue());
        data.put("team", perLevel);
        return ok("Team", data);
    }

    private Map<String, Object> levelMembers(User me, Map<String, String> f) {
        int level;
        try {
            level = Integer.parseInt(str(f, "level"));
        } catch (NumberFormatException e) {
            level = 0;
        }
        if (level < 1 || level > LEVELS) return fail("Unknown level");
        List<Object> out = new ArrayList<>();
        for (User u : levels(me).get(level - 1)) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("user_id", u.id);
            c.put("name", u.name);
            c.put("phone", u.phone);
            c.put("is_active", active(u) ? "1" : "0");
            out.add(c);
        }
        return ok("Level " + level, out);
    }

    // ---- wallet

    private Map<String, Object> history(User me, Map<String, String> f) {
        if (str(f, "type").equals("1")) return ok("Transactions", newestFirst(me.transactions));
        if (str(f, "type").equals("2")) return ok("Redeem history", newestFirst(me.redeems));
        return fail("Unknown history type");
    }

    private Map<String, Object> redeem(User me, Map<String, String> f) {
        int method;
        BigDecimal amount;
        try {
            method = Integer.parseInt(str(f, "method"));
            amount = new BigDecimal(str(f, "amount").trim());
        } catch (NumberFormatException e) {
            return fail("Enter a valid amount and payout method");
        }
        if (method < 1 || method > METHODS.length) return fail("Unknown payout method");
        if (str(f, "detail").trim().isEmpty()) return fail("Enter the payout address");
        if (amount.compareTo(MIN_REDEEM) < 0) return fail("Amount must be greater or equal $1.");
        if (amount.compareTo(me.balance) > 0) return fail("Insufficient balance: you have $" + money(me.balance));
        String via = METHODS[method - 1] + ": " + str(f, "detail").trim();
        credit(me, "Redeem to " + via, amount.negate());
        Map<String, Object> r = entry("detail", via, amount);
        r.put("status", "Pending");
        me.redeems.add(r);
        note(me, "Your redeem request of $" + money(amount) + " to " + via + " is pending.");
        return ok("Your redeem request of $" + money(amount) + " was received", null);
    }

    private Map<String, Object> diceReward(User me, Map<String, String> f) {
        if (!str(f, "title").equals("DICE")) return fail("Unknown reward");
        BigDecimal amount;
        try {
            amount = new BigDecimal(str(f, "amount").trim());
        } catch (NumberFormatException e) {
            return fail("Invalid amount");
        }
        if (amount.signum() <= 0 || amount.compareTo(DICE_MAX) > 0) return fail("Invalid amount");
        long wait = me.lastDice + DICE_WAIT_MS - System.currentTimeMillis();
        if (me.lastDice != 0 && wait > 0) return fail("Try again in " + ((wait + 59999) / 60000) + " minutes");
        me.lastDice = System.currentTimeMillis();
        credit(me, "Dice reward", amount);
        return ok("You won $" + money(amount), money(me.balance));
    }

    // ---- shapes

    private Map<String, Object> item(Post p, User viewer) {
        User owner = users.get(p.ownerId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("user_id", p.ownerId);
        m.put("name", owner.name);
        m.put("image", "");  // users have no picture of their own; the app then asks for image.jpg
        m.put("title", p.title);
        m.put("cat_id", p.catId);
        m.put("media", p.media);
        m.put("thumb", p.thumb);
        m.put("views", String.valueOf(p.views));
        m.put("likes", String.valueOf(p.likers.size()));
        m.put("you_liked", viewer != null && p.likers.contains(viewer.id) ? 1 : 0);
        m.put("up", String.valueOf(p.count(1)));
        m.put("down", String.valueOf(p.count(0)));
        // 2 means "not voted yet" to the contest screens; 1 up, 0 down.
        Integer vote = viewer == null ? null : p.votes.get(viewer.id);
        m.put("your_vote", vote == null ? 2 : vote);
        m.put("created_date", date(p.created));
        return m;
    }

    private List<Object> page(List<Post> list, Map<String, String> f, User viewer) {
        int page;
        try {
            page = Math.max(0, Integer.parseInt(str(f, "page")));
        } catch (NumberFormatException e) {
            page = 0;
        }
        List<Object> out = new ArrayList<>();
        for (int i = page * PAGE_SIZE; i < list.size() && i < (page + 1) * PAGE_SIZE; i++) out.add(item(list.get(i), viewer));
        return out;
    }

    private Map<String, Object> profile(User u, String token) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", u.id);
        m.put("name", u.name);
        m.put("email", u.email);
        m.put("phone", u.phone);
        m.put("balance", money(u.balance));
        if (token != null) m.put("token", token);
        return m;
    }

    private List<Object> categoryList() {
        List<Object> out = new ArrayList<>();
        for (String[] c : categories) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c[0]);
            m.put("cat_name", c[1]);
            m.put("icon", c[2]);
            out.add(m);
        }
        return out;
    }

    private List<Object> prizeList() {
        List<Object> out = new ArrayList<>();
        for (String[] p : prizes) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", p[0]);
            m.put("prize", p[1]);
            out.add(m);
        }
        return out;
    }

    /** The payout screen loads "image" as it is, so it gets a full link to this server. */
    private List<Object> appList(String host) {
        List<Object> out = new ArrayList<>();
        for (String[] a : apps) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", a[0]);
            m.put("detail", a[1]);
            m.put("image", "http://" + host + "/uploads/images/" + a[2]);
            m.put("package", a[3]);
            out.add(m);
        }
        return out;
    }

    // ---- helpers

    private User signedIn(String dInfo) {
        Map<String, String> info = BackendServer.jsonFields(dInfo);
        User u = users.get(info.get("user_id"));
        return u != null && u.tokens.contains(info.get("token")) ? u : null;
    }

    private User byEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    private String[] category(String id) {
        for (String[] c : categories) if (c[0].equals(id)) return c;
        return null;
    }

    private String newToken(User u) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        u.tokens.add(sb.toString());
        return sb.toString();
    }

    private static String hash(User u, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((u.salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void credit(User u, String title, BigDecimal amount) {
        u.balance = u.balance.add(amount);
        u.transactions.add(entry("title", title, amount));
    }

    private static Map<String, Object> entry(String key, String text, BigDecimal amount) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, text);
        m.put("amount", money(amount));
        m.put("created_date", date(System.currentTimeMillis()));
        return m;
    }

    private static void note(User u, String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("text", text);
        m.put("created_date", date(System.currentTimeMillis()));
        u.notes.add(m);
    }

    private static List<Object> newestFirst(List<Map<String, Object>> list) {
        List<Object> out = new ArrayList<>(list);
        Collections.reverse(out);
        return out;
    }

    private static Map<String, Object> counts(String key, int n) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, String.valueOf(n));
        return m;
    }

    static String money(BigDecimal v) {
        return v.setScale(5, RoundingMode.HALF_UP).toPlainString();
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static String str(Map<String, String> f, String key) {
        String v = f.get(key);
        return v == null ? "" : v;
    }

    static Map<String, Object> ok(String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "1");
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    static Map<String, Object> fail(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "0");
        m.put("msg", msg);
        return m;
    }
}
