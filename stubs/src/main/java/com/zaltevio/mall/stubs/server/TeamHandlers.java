package com.zaltevio.mall.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * module_mine.api.MineApi, the member's team and invitations: team/list, team/count, team/detail
 * and member/inviteShare, from the members and who invited whom (and what each one's partner
 * orders earned). A member is activated once it has signed in (Store.lastLogins).
 */
final class TeamHandlers {

    private TeamHandlers() {
    }

    static void register(MallServer server, Store store) {
        // type 0 the members the member invited, 1 the ones they invited in turn (any depth),
        // 2 everyone below not activated yet; level -1 every level, else the app's level index
        // (0, 1, 2 for member levels 1, 2, 3); sortField create_time (joined) or total (their
        // team's size), sortType asc or desc; newest first without one
        server.route("GET", "mall-member/team/list", call -> {
            Member m = store.memberOf(call.token);
            int type = call.integer("type", 0);
            int level = call.integer("level", -1);
            List<Member> rows = new ArrayList<>();
            for (Member c : store.members()) {
                int depth = depth(store, m, c);
                boolean inTab = type == 0 ? depth == 1 : type == 1 ? depth > 1 : type == 2 && depth > 0 && !activated(store, c);
                if (inTab && (level < 0 || c.level.memLevelId == level + 1)) {
                    rows.add(c);
                }
            }
            String field = call.str("sortField");
            Comparator<Member> order = ("total".equals(field)
                    ? Comparator.comparingInt((Member c) -> team(store, c).size())
                    : Comparator.comparing((Member c) -> c.createTime)).thenComparingInt(c -> Integer.parseInt(c.id));
            rows.sort("asc".equals(call.str("sortType")) ? order : order.reversed());
            List<JsonObject> out = new ArrayList<>();
            rows.forEach(c -> out.add(row(store, c)));
            return Page.of(out, call.integer("pageIndex", 1), call.integer("pageSize", 10));
        });

        // everyone below the member, and how many of them are activated
        server.route("GET", "mall-member/team/count", call -> {
            List<Member> team = team(store, store.memberOf(call.token));
            JsonObject count = new JsonObject();
            count.addProperty("all", String.valueOf(team.size()));
            count.addProperty("active", String.valueOf(team.stream().filter(c -> activated(store, c)).count()));
            return count;
        });

        // one member of the team, for the member card
        server.route("GET", "mall-member/team/detail", call -> {
            Member m = store.memberOf(call.token);
            Member c = store.member(call.need("id"));
            if (c == null || depth(store, m, c) < 1) {
                throw ApiError.failed("该成员不在您的团队中");
            }
            return row(store, c);
        });

        // the invite posters: the member's avatar, code and invite link (the QR code's content)
        server.route("GET", "mall-member/member/inviteShare", call -> {
            Member m = store.memberOf(call.token);
            JsonObject share = new JsonObject();
            share.addProperty("icon", m.icon);
            share.addProperty("nickname", m.nickname);
            share.addProperty("inviteCode", m.inviteCode);
            share.addProperty("qrCodeUrl", Store.text(store.wallet, "inviteUrl") + m.inviteCode);
            List<String> posters = new ArrayList<>();
            store.wallet.getAsJsonArray("posters").forEach((JsonElement e) -> posters.add(e.getAsString()));
            share.addProperty("bgImageList", String.join(",", posters));
            return share;
        });
    }

    /** Everyone below the member, at any depth. */
    static List<Member> team(Store store, Member m) {
        List<Member> out = new ArrayList<>();
        for (Member c : store.members()) {
            if (depth(store, m, c) > 0) {
                out.add(c);
            }
        }
        return out;
    }

    /** How many invitations lie between the member and one below it (1 = invited by it), or 0. */
    private static int depth(Store store, Member m, Member c) {
        int depth = 0;
        for (Member up = c; up != null && up.pid != null; up = store.member(up.pid)) {
            depth++;
            if (up.pid.equals(m.id)) {
                return depth;
            }
        }
        return 0;
    }

    private static boolean activated(Store store, Member m) {
        return store.lastLogins.containsKey(m.id);
    }

    /** A team member as the app's DirectlyUnderEntity. */
    private static JsonObject row(Store store, Member c) {
        Member parent = c.pid == null ? null : store.member(c.pid);
        JsonObject r = new JsonObject();
        r.addProperty("id", c.id);
        r.addProperty("icon", c.icon);
        r.addProperty("nickname", c.nickname);
        r.addProperty("memLevelId", c.level.memLevelId);
        r.addProperty("levelIcon", c.level.icon);
        r.addProperty("createTime", c.createTime);
        r.addProperty("phone", c.phone.substring(0, 3) + "****" + c.phone.substring(7));
        r.addProperty("inviteCode", c.inviteCode);
        r.addProperty("wechat", c.wechat);
        r.addProperty("parentPhone", parent == null ? null : parent.phone);
        r.addProperty("count", String.valueOf(team(store, c).size()));
        r.addProperty("isLogin", activated(store, c) ? 1 : 0);
        r.addProperty("lastLoginTime", store.lastLogins.get(c.id));
        // what the member's own partner orders earn (commissions, the invalid ones aside): today,
        // this month and in all; and when it last bought
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        BigDecimal day = BigDecimal.ZERO;
        BigDecimal month = BigDecimal.ZERO;
        BigDecimal total = BigDecimal.ZERO;
        String lastBuy = null;
        for (JsonObject o : store.partnerOrders) {
            if (c.id.equals(Store.text(o, "memId")) && o.get("settlementStatus").getAsInt() != 2) {
                BigDecimal fee = new BigDecimal(Store.text(o, "estimateFee"));
                String paid = Store.text(o, "orderTime");
                day = paid.startsWith(today) ? day.add(fee) : day;
                month = paid.startsWith(today.substring(0, 7)) ? month.add(fee) : month;
                total = total.add(fee);
                lastBuy = lastBuy == null || paid.compareTo(lastBuy) > 0 ? paid : lastBuy;
            }
        }
        r.addProperty("today", day.setScale(2).toPlainString());
        r.addProperty("month", month.setScale(2).toPlainString());
        r.addProperty("total", total.setScale(2).toPlainString());
        r.addProperty("lastBuyTime", lastBuy);
        return r;
    }
}
