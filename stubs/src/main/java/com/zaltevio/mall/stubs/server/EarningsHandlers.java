package com.zaltevio.mall.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Map;

/**
 * module_mine.api.MineApi, the member's earnings: earnings/info, earnings/detail and earnings/list,
 * from the commissions of the partner orders that earn the member one (Store.earningOrders), by
 * the day or month the orders were paid.
 */
final class EarningsHandlers {

    /** The earnings screen's platforms: 0 the app's own services, 1 Taobao, 2 JD, 3 PDD, 4 Meituan, by order type. */
    private static final Map<Integer, Integer> PLATFORMS = Map.of(5, 1, 4, 2, 6, 3, 7, 4);

    private EarningsHandlers() {
    }

    static void register(MallServer server, Store store) {
        server.route("GET", "mall-member/earnings/info", call -> store.earningsOf(store.memberOf(call.token)));

        // date yyyy-MM-dd (a day) or yyyy-MM (a month): the commissions of that day or month,
        // in all and by platform
        server.route("GET", "mall-member/earnings/detail", call -> {
            Member m = store.memberOf(call.token);
            String date = call.need("date");
            boolean day = date.length() == 10;
            LocalDate at = parse(date);
            String label = at.format(DateTimeFormatter.ofPattern(day ? "yyyy年MM月dd日" : "yyyy年MM月"));
            JsonObject detail = sum(store.earningOrders(m), day ? date : date.substring(0, 7), label);
            JsonArray platforms = new JsonArray();
            for (int p = 0; p < 5; p++) {
                int platform = p;
                List<JsonObject> orders = store.earningOrders(m);
                orders.removeIf(o -> PLATFORMS.getOrDefault(o.get("type").getAsInt(), 0) != platform);
                JsonObject row = sum(orders, day ? date : date.substring(0, 7), label);
                row.addProperty("type", platform);
                platforms.add(row);
            }
            detail.add("typeList", platforms);
            return detail;
        });

        // type 0: the days of endTime's month; type 1: pageSize months up to endTime's; newest
        // first, neither after today nor before the member joined or first earned; nextDate is
        // the month to ask for next
        server.route("GET", "mall-member/earnings/list", call -> {
            Member m = store.memberOf(call.token);
            List<JsonObject> orders = store.earningOrders(m);
            LocalDate first = LocalDate.parse(m.createTime.substring(0, 10));
            for (JsonObject o : orders) {
                LocalDate paid = LocalDate.parse(Store.text(o, "orderTime").substring(0, 10));
                first = paid.isBefore(first) ? paid : first;
            }
            LocalDate end = parse(call.need("endTime"));
            JsonArray rows = new JsonArray();
            YearMonth next;
            boolean days = call.integer("type", 0) == 0;
            if (days) {
                LocalDate d = YearMonth.from(end).atEndOfMonth();
                d = d.isAfter(LocalDate.now()) ? LocalDate.now() : d;
                for (; !d.isBefore(first) && YearMonth.from(d).equals(YearMonth.from(end)); d = d.minusDays(1)) {
                    rows.add(sum(orders, d.toString(), d.toString()));
                }
                next = YearMonth.from(end).minusMonths(1);
            } else {
                YearMonth mo = YearMonth.from(end).isAfter(YearMonth.now()) ? YearMonth.now() : YearMonth.from(end);
                int size = Math.max(call.integer("pageSize", 10), 1);
                for (; rows.size() < size && !mo.isBefore(YearMonth.from(first)); mo = mo.minusMonths(1)) {
                    rows.add(sum(orders, mo.toString(), mo.toString()));
                }
                next = mo;
            }
            BigDecimal amount = BigDecimal.ZERO;
            int count = 0;
            for (int i = 0; i < rows.size(); i++) {
                amount = amount.add(new BigDecimal(rows.get(i).getAsJsonObject().get("amount").getAsString()));
                count += rows.get(i).getAsJsonObject().get("count").getAsInt();
            }
            JsonObject page = new JsonObject();
            page.add("list", rows);
            page.addProperty("amount", amount.setScale(2).toPlainString());
            page.addProperty("count", String.valueOf(count));
            page.addProperty("nextDate", next.toString());
            page.addProperty("hasMoreData", !next.isBefore(YearMonth.from(first)));
            return page;
        });
    }

    /** yyyy-MM-dd, or yyyy-MM as the month's first day. */
    private static LocalDate parse(String date) {
        try {
            return date.length() == 7 ? YearMonth.parse(date).atDay(1) : LocalDate.parse(date);
        } catch (DateTimeParseException e) {
            throw ApiError.failed("日期格式不正确");
        }
    }

    /** {date, amount, count} of the orders paid in the period (a yyyy-MM-dd or yyyy-MM prefix). */
    private static JsonObject sum(List<JsonObject> orders, String period, String label) {
        BigDecimal amount = BigDecimal.ZERO;
        int count = 0;
        for (JsonObject o : orders) {
            if (Store.text(o, "orderTime").startsWith(period)) {
                amount = amount.add(new BigDecimal(Store.text(o, "estimateFee")));
                count++;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("date", label);
        row.addProperty("amount", amount.setScale(2).toPlainString());
        row.addProperty("count", String.valueOf(count));
        return row;
    }
}
