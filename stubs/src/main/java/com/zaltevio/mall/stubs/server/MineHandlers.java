// Part of the mall server stand-in (MallServer): the member's own pages of module_mine.api.MineApi.
package com.zaltevio.mall.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * module_mine.api.MineApi, the member's own pages: level benefits, account deletion, WeChat binding, favourites and
 * browsing history, system notifications. Seeded from /server/mine.json.
 */
final class MineHandlers {

    private MineHandlers() {
    }

    static void register(MallServer server, Store store) {
        seed(store);

        // the member's level benefits: earnings, progress to the level's targets, team amount
        server.route("GET", "mall-member/member/interests", call -> {
            Member m = store.memberOf(call.token);
            JsonObject e = new JsonObject();
            e.addProperty("avatar", m.icon);
            e.addProperty("nickname", m.nickname);
            e.addProperty("total", store.earningsOf(m).total);
            e.addProperty("month", store.earningsOf(m).month);
            e.addProperty("levelId", String.valueOf(m.level.memLevelId));
            e.addProperty("icon", m.level.icon);
            e.addProperty("childActualCount", m.level.childActualCount);
            e.addProperty("childTargetCount", m.level.childTargetCount);
            e.addProperty("teamActualCount", m.level.teamActualCount);
            e.addProperty("teamTargetCount", m.level.teamTargetCount);
            BigDecimal amount = BigDecimal.ZERO;
            for (Member t : team(store, m)) {
                amount = amount.add(new BigDecimal(store.earningsOf(t).total).subtract(new BigDecimal(store.earningsOf(t).withdraw)));
            }
            e.addProperty("amount", amount.setScale(2).toPlainString());
            e.addProperty("targetAmount", store.mineLevelTargets.getOrDefault(String.valueOf(m.level.memLevelId), "0.00"));
            return e;
        });

        // deletes the account: the member and every session of it are gone
        server.route("POST", "mall-member/member/logOut", call -> {
            Member m = store.memberOf(call.token);
            store.deleteMember(m);
            return null;
        });

        // {code}: binds the WeChat account that the authorization code stands for
        server.route("POST", "mall-member/member/wechatBinding", call -> {
            Member m = store.memberOf(call.token);
            String unionId = store.unionIdFor(call.need("code"));
            if (unionId == null) {
                throw ApiError.failed("微信授权已失效，请重试");
            }
            Member other = store.memberByUnionId(unionId);
            if (other != null && other != m) {
                throw ApiError.failed("该微信已绑定其它账号");
            }
            m.unionid = unionId;
            return null;
        });

        server.route("GET", "mall-member/like/list", call -> collectPage(store, store.mineLikes, call));
        server.route("GET", "mall-member/history/list", call -> collectPage(store, store.mineHistories, call));
        server.route("POST", "mall-member/like/delete", call -> delete(store, store.mineLikes, call));
        server.route("POST", "mall-member/history/delete", call -> delete(store, store.mineHistories, call));

        // the member's notifications, newest first, as a plain list page
        server.route("GET", "mall-member/notify/system", call -> {
            Member m = store.memberOf(call.token);
            List<JsonObject> mine = notices(store, m);
            int size = Math.max(call.integer("pageSize", 10), 1);
            int from = Math.min((Math.max(call.integer("pageIndex", 1), 1) - 1) * size, mine.size());
            return mine.subList(from, Math.min(from + size, mine.size()));
        });

        server.route("GET", "mall-member/notify/noReadCount", call -> unread(store, store.memberOf(call.token)));

        server.route("POST", "mall-member/notify/record/readAll", call -> {
            Member m = store.memberOf(call.token);
            notices(store, m).forEach(n -> n.addProperty("isRead", 1));
            m.hasNotReadMsg = false;
            return null;
        });

        server.route("POST", "mall-member/notify/record/read", call -> {
            Member m = store.memberOf(call.token);
            JsonObject n = Store.find(notices(store, m), "id", call.need("messageId"));
            if (n == null) {
                throw ApiError.failed("消息不存在");
            }
            n.addProperty("isRead", 1);
            m.hasNotReadMsg = unread(store, m) > 0;
            return null;
        });
    }

    private static void seed(Store store) {
        String text;
        try (InputStream in = MineHandlers.class.getResourceAsStream("/server/mine.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        JsonObject seed = JsonParser.parseString(text.replace("${base}", store.base())).getAsJsonObject();
        seed.getAsJsonArray("likes").forEach(e -> store.mineLikes.add(e.getAsJsonObject()));
        seed.getAsJsonArray("histories").forEach(e -> store.mineHistories.add(e.getAsJsonObject()));
        seed.getAsJsonArray("notices").forEach(e -> store.mineNotices.add(e.getAsJsonObject()));
        seed.getAsJsonObject("levelTargets").entrySet()
                .forEach(e -> store.mineLevelTargets.put(e.getKey(), e.getValue().getAsString()));
    }

    /** Everyone below the member, at any depth. */
    private static List<Member> team(Store store, Member m) {
        List<Member> out = new ArrayList<>();
        for (Member c : store.members()) {
            if (m.id.equals(c.pid)) {
                out.add(c);
                out.addAll(team(store, c));
            }
        }
        return out;
    }

    /** The member's favourites or history as CollectEntity rows (productId, formateDate, productVOS), newest first. */
    private static Page collectPage(Store store, List<JsonObject> rows, Call call) {
        Member m = store.memberOf(call.token);
        List<JsonObject> mine = new ArrayList<>();
        rows.stream().filter(row -> m.id.equals(Store.text(row, "memId"))).forEach(row -> mine.add(0, row));
        // by time, the later-added first within the same second
        mine.sort(Comparator.comparing((JsonObject row) -> Store.text(row, "createTime")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : mine) {
            JsonObject c = new JsonObject();
            c.addProperty("productId", Store.text(row, "productId"));
            c.addProperty("formateDate", Store.text(row, "createTime").substring(0, 10));
            c.add("productVOS", store.product(Store.text(row, "productId")));
            out.add(c);
        }
        return Page.of(out, call.integer("pageIndex", 1), call.integer("pageSize", 10));
    }

    /** {ids: "p1,p2"}: removes the member's rows of those products. */
    private static Object delete(Store store, List<JsonObject> rows, Call call) {
        Member m = store.memberOf(call.token);
        List<String> ids = List.of(call.need("ids").split(","));
        if (!rows.removeIf(r -> m.id.equals(Store.text(r, "memId")) && ids.contains(Store.text(r, "productId")))) {
            throw ApiError.failed("没有可删除的记录");
        }
        return null;
    }

    private static List<JsonObject> notices(Store store, Member m) {
        List<JsonObject> out = new ArrayList<>();
        store.mineNotices.stream().filter(n -> m.id.equals(Store.text(n, "memId"))).forEach(out::add);
        out.sort(Comparator.comparing((JsonObject n) -> Store.text(n, "createTime")).reversed());
        return out;
    }

    private static int unread(Store store, Member m) {
        return (int) notices(store, m).stream().filter(n -> n.get("isRead").getAsInt() == 0).count();
    }
}
