// Stand-in for the app's server, which can't be had: parking-card renewal and fee sharing
// (ChargeApiService joy_customer/monthCard/employee/page, calculateFee and
// charge/v2/emp/monthCard/chargeShare*), and a customer's cards (ChargeCheckService
// joy_customer/parkingCard/originCardPage). A shared renewal stays unpaid until the resident pays
// (BackendServer.residentPays in tests); then the card runs the months longer.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class ParkingCardArea implements BackendServer.Area {
    /** The months a renewal is sold in. */
    private static final int DURATION = 1;

    private final State state;

    ParkingCardArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("GET", "/joy_customer/monthCard/employee/page", this::cards);
        router.route("GET", "/joy_customer/monthCard/employee/calculateFee", this::calculateFee);
        router.route("POST", "/charge/v2/emp/monthCard/chargeShare", this::share);
        router.route("POST", "/charge/v2/emp/monthCard/chargeShare/page", this::sharePage);
        router.route("GET", "/charge/v2/emp/monthCard/chargeShare/stat", this::stat);
        router.route("POST", "/charge/v2/emp/monthCard/chargeShare/detail", this::shareDetail);
        router.route("POST", "/charge/v2/emp/monthCard/chargeShare/delete", this::delete);
        router.route("GET", "/joy_customer/parkingCard/originCardPage", this::originCards);
    }

    /** The community's cards that name the customer among theirs. */
    static List<JsonObject> cardsOf(State state, String communityId, String custId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject card : state.where("parkingCards", "communityId", communityId)) {
            for (JsonElement c : card.getAsJsonArray("customerInfoList")) {
                if (State.str(c.getAsJsonObject(), "customerId").equals(custId)) {
                    out.add(card);
                    break;
                }
            }
        }
        return out;
    }

    /** The names of the MonthCardPassType values, by value. */
    static final List<String> PASS_NAMES = List.of("待生效", "生效中", "已过期");

    /** The card's MonthCardPassType by its dates: 0 待生效, 1 生效中, 2 已过期. */
    static int passStatus(JsonObject card) {
        LocalDate today = LocalDate.now();
        if (LocalDate.parse(State.str(card, "startTime")).isAfter(today)) return 0;
        return LocalDate.parse(State.str(card, "endTime")).isBefore(today) ? 2 : 1;
    }

    /** MonthlyCardPassItem of the customer's cards in the community: plates and residents each joined by "，", and the validity. */
    private Reply originCards(Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject card : cardsOf(state, call.query("communityId"), call.query("custId"))) {
            List<String> names = new ArrayList<>();
            card.getAsJsonArray("customerInfoList").forEach(c -> names.add(State.str(c.getAsJsonObject(), "name")));
            int status = passStatus(card);
            JsonObject item = new JsonObject();
            item.addProperty("cardId", State.str(card, "monthId"));
            item.addProperty("monthCardId", State.str(card, "monthId"));
            item.addProperty("monthStatus", String.valueOf(status));
            item.addProperty("cardStatusName", PASS_NAMES.get(status));
            item.addProperty("plateListStr", String.join("，", plates(card)));
            item.addProperty("houseNameListStr", String.join("，", names));
            item.addProperty("enableTimeDesc", State.str(card, "startTime") + "~" + State.str(card, "endTime"));
            out.add(item);
        }
        return Reply.ok(Pages.multiPage(out, call.queryInt("pageNum", 1), call.queryInt("pageSize", 20)));
    }

    /** ParkingChargeListResponse: the community's cards whose plate, place or customer matches the keyword. */
    private Reply cards(Call call) {
        String communityId = call.query("communityId");
        String keyword = call.query("keyword");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject card : state.where("parkingCards", "communityId", communityId)) {
            if (keyword != null && !card.toString().contains(keyword)) continue;
            JsonObject c = card.deepCopy();
            c.addProperty("timeDesc", State.str(card, "endTime") + "到期");
            // by its dates, as the card list: the app's MonthCardStatus 0 待生效, 1 生效中, 3 已过期
            c.addProperty("cardStatus", new int[] {0, 1, 3}[passStatus(card)]);
            c.addProperty("cardStatusName", PASS_NAMES.get(passStatus(card)));
            c.addProperty("duration", DURATION);
            c.addProperty("maxTime", LocalDate.parse(State.str(card, "endTime"))
                    .plusMonths(Integer.parseInt(State.str(card, "maxMonth"))).toString());
            out.add(c);
        }
        return Reply.ok(Pages.multiPage(out, call.queryInt("pageNum", 1), call.queryInt("pageSize", 20)));
    }

    /** The day after the card ends (or today, for a lapsed card) is where a renewal starts. */
    private static LocalDate renewalStart(JsonObject card) {
        LocalDate next = LocalDate.parse(State.str(card, "endTime")).plusDays(1);
        LocalDate today = LocalDate.now();
        return next.isBefore(today) ? today : next;
    }

    /** ParkingFeeDetailResponse: one option a multiple of DURATION months, up to the card's maximum. */
    private Reply calculateFee(Call call) {
        JsonObject card = state.find("parkingCards", "monthId", call.query("monthId"));
        if (card == null) return Reply.fail(500, "月卡不存在");
        if (!"01".equals(State.str(card, "allowRenew"))) return Reply.fail(500, State.str(card, "notAllowRenewReason"));
        int maxMonth = Integer.parseInt(State.str(card, "maxMonth"));
        BigDecimal price = Cards.money(card, "pricePerMonth");
        LocalDate start = renewalStart(card);
        JsonArray list = new JsonArray();
        for (int months = DURATION; months <= maxMonth; months += DURATION) {
            LocalDate end = start.plusMonths(months).minusDays(1);
            JsonObject option = new JsonObject();
            option.addProperty("period", start + "~" + end);
            option.addProperty("months", months);
            option.addProperty("amount", Cards.text(price.multiply(BigDecimal.valueOf(months))));
            option.addProperty("expireDay", end.toString());
            option.addProperty("expenditure", Cards.text(price));
            option.addProperty("startDay", start.toString());
            option.addProperty("endDay", end.toString());
            list.add(option);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("feeDesc", "￥" + Cards.text(price) + "/月");
        out.addProperty("duration", DURATION);
        out.addProperty("maxMonth", maxMonth);
        return Reply.ok(out);
    }

    /** Keeps a renewal for the resident to pay; its amount must be the card's price times the months. */
    private Reply share(Call call) {
        JsonObject card = state.find("parkingCards", "monthId", call.field("monthId"));
        if (card == null) return Reply.fail(500, "月卡不存在");
        if (!"01".equals(State.str(card, "allowRenew"))) return Reply.fail(500, State.str(card, "notAllowRenewReason"));
        int months = Cards.intOf(call.body, "months", 0);
        if (months <= 0 || months % DURATION != 0) return Reply.fail(500, "请输入续费月数");
        if (months > Integer.parseInt(State.str(card, "maxMonth"))) return Reply.fail(500, "续费月数超过上限");
        BigDecimal amount = Cards.money(card, "pricePerMonth").multiply(BigDecimal.valueOf(months));
        if (amount.compareTo(Cards.money(call.body, "amount")) != 0) return Reply.fail(500, "金额与续费月数不符");
        JsonArray shares = state.list("parkingShares");
        int id = 7000 + shares.size() + 1;
        JsonObject share = call.body.deepCopy();
        share.addProperty("id", String.valueOf(id));
        share.addProperty("status", TempChargeArea.NOT_PAID);
        share.addProperty("totalPrice", amount.doubleValue());
        share.addProperty("months", months);
        share.addProperty("empId", State.str(call.user, "empId"));
        share.addProperty("orderTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        share.addProperty("deleted", false);
        shares.add(share);
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        return Reply.ok(out);
    }

    private List<JsonObject> shares(Call call) {
        String communityId = call.field("communityId");
        String status = call.field("status");
        boolean mine = call.body.has("doneByMyself") && call.body.get("doneByMyself").getAsBoolean();
        String searchValue = call.field("searchValue");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.list("parkingShares")) {
            JsonObject share = e.getAsJsonObject();
            if (share.get("deleted").getAsBoolean()) continue;
            if (communityId != null && !communityId.isEmpty() && !communityId.equals(State.str(share, "communityId"))) continue;
            if (status != null && !status.equals(State.str(share, "status"))) continue;
            if (mine && !State.str(call.user, "empId").equals(State.str(share, "empId"))) continue;
            JsonObject card = cardOf(state, share);
            if (searchValue != null && (card == null || !card.toString().contains(searchValue))) continue;
            out.add(share);
        }
        if ("order_time_desc".equals(call.field("sortType"))) java.util.Collections.reverse(out);
        return out;
    }

    /** ParkingOrderRecordListResponse of the renewals. */
    private Reply sharePage(Call call) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject share : shares(call)) {
            JsonObject card = cardOf(state, share);
            JsonObject v = new JsonObject();
            v.addProperty("id", State.str(share, "id"));
            v.add("status", share.get("status"));
            v.add("totalPrice", share.get("totalPrice"));
            v.addProperty("orderTime", State.str(share, "orderTime"));
            v.addProperty("timeOutStatus", 0);
            v.add("months", share.get("months"));
            v.add("plateNum", card.get("plateList"));
            v.addProperty("parkingLotName", State.str(card, "parkName"));
            views.add(v);
        }
        return Reply.ok(Pages.multiPage(views, Cards.intOf(call.body, "pageNum", 1), Cards.intOf(call.body, "pageSize", 20)));
    }

    private Reply stat(Call call) {
        int n = 0;
        for (JsonElement e : state.list("parkingShares")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.get("deleted").getAsBoolean() && s.get("status").getAsInt() == TempChargeArea.NOT_PAID
                    && State.str(s, "communityId").equals(call.query("communityId"))) n++;
        }
        return Reply.ok(n);
    }

    private static JsonObject row(String title, String subTitle) {
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.addProperty("subTitle", subTitle);
        row.addProperty("actionType", 0);
        row.addProperty("styleType", 1);
        return row;
    }

    /** The renewal's page: rows (card 14), the pay codes (card 18) while unpaid, and ParkingDetailExtraInfo. */
    private Reply shareDetail(Call call) {
        JsonObject share = state.find("parkingShares", "id", call.field("id"));
        if (share == null || share.get("deleted").getAsBoolean()) return Reply.fail(500, "账单不存在");
        JsonObject card = cardOf(state, share);
        List<JsonObject> cards = new ArrayList<>();
        boolean unpaid = share.get("status").getAsInt() == TempChargeArea.NOT_PAID;
        cards.add(Cards.card(14, "status", row("账单状态", unpaid ? "待支付" : "已支付")));
        cards.add(Cards.card(14, "plate", row("车牌号", String.join(" | ", plates(card)))));
        cards.add(Cards.card(14, "park", row("停车场", State.str(card, "parkName"))));
        cards.add(Cards.card(14, "months", row("续费时长", State.str(share, "months") + "个月")));
        cards.add(Cards.card(14, "period", row("续费周期", State.str(share, "startDay") + "~" + State.str(share, "endDay"))));
        cards.add(Cards.card(14, "amount", row("应缴金额", "￥" + Cards.text(Cards.money(share, "totalPrice")))));
        if (unpaid) {
            JsonObject pay = new JsonObject();
            pay.addProperty("applesCodeFileId", PayCodes.address(call, "https://h5.example/pay/parking/" + State.str(share, "id")));
            pay.addProperty("alipayQrCodeFileId", PayCodes.address(call, "https://h5.example/pay/parking/" + State.str(share, "id")));
            cards.add(Cards.card(18, "pay", pay));
        }
        JsonObject extra = new JsonObject();
        extra.addProperty("id", State.str(share, "id"));
        extra.add("status", share.get("status"));
        extra.addProperty("communityId", State.str(share, "communityId"));
        extra.addProperty("monthId", State.str(share, "monthId"));
        extra.addProperty("payAmount", Cards.text(Cards.money(share, "totalPrice")));
        JsonObject common = new JsonObject();
        common.addProperty("appId", "YOUR_WECHAT_APP_ID");
        common.addProperty("url", "pages/pay/parking?id=" + State.str(share, "id"));
        common.addProperty("miniVersion", 0);
        common.addProperty("title", "停车月卡续费");
        common.addProperty("description", "待缴￥" + Cards.text(Cards.money(share, "totalPrice")));
        common.addProperty("wechatUrl", "https://h5.example/pay/parking/" + State.str(share, "id"));
        common.addProperty("weComUrl", "https://h5.example/pay/parking/" + State.str(share, "id"));
        extra.add("commonShare", common);
        return Reply.ok(Cards.page(cards, call.body, extra));
    }

    /** The card a renewal is for; for a new monthly card's fee, the application's park and plate. */
    private static JsonObject cardOf(State state, JsonObject share) {
        JsonObject card = state.find("parkingCards", "monthId", State.str(share, "monthId"));
        if (card != null) return card;
        JsonObject apply = state.find("monthCardApplies", "recordId", State.str(share, "recordId"));
        JsonObject out = new JsonObject();
        JsonArray plates = new JsonArray();
        plates.add(apply == null ? "" : State.str(apply, "custCarNumber"));
        out.add("plateList", plates);
        out.addProperty("parkName", apply == null ? "" : State.str(apply, "parkName"));
        out.addProperty("productId", apply == null ? "" : State.str(apply, "productId"));
        return out;
    }

    private static List<String> plates(JsonObject card) {
        List<String> out = new ArrayList<>();
        card.getAsJsonArray("plateList").forEach(p -> out.add(p.getAsString()));
        return out;
    }

    private Reply delete(Call call) {
        JsonObject share = state.find("parkingShares", "id", call.field("id"));
        if (share == null || share.get("deleted").getAsBoolean()) return Reply.fail(500, "账单不存在");
        if (share.get("status").getAsInt() != TempChargeArea.NOT_PAID) return Reply.fail(500, "已支付账单不能删除");
        share.addProperty("deleted", true);
        return Reply.ok(true);
    }

    /** The resident pays the renewal: the card runs to its end day, and a charge record is written. */
    static boolean residentPays(State state, String shareId, String payMember) {
        JsonObject share = state.find("parkingShares", "id", shareId);
        if (share == null || share.get("deleted").getAsBoolean() || share.get("status").getAsInt() != TempChargeArea.NOT_PAID) return false;
        share.addProperty("status", TempChargeArea.PAID);
        if (State.str(share, "recordId") != null) {
            MonthlyCardArea.paid(state, State.str(share, "recordId"));
        }
        JsonObject card = state.find("parkingCards", "monthId", State.str(share, "monthId"));
        if (card == null) card = state.find("parkingCards", "monthId", "M" + State.str(share, "recordId"));
        card.addProperty("endTime", State.str(share, "endDay"));
        card.addProperty("cardStatus", 1);
        card.addProperty("cardStatusName", "生效中");
        JsonArray bills = new JsonArray();
        JsonObject b = new JsonObject();
        b.addProperty("month", State.str(share, "startDay").substring(0, 7));
        b.addProperty("itemId", State.str(card, "productId"));
        b.addProperty("itemName", "停车月卡续费");
        b.addProperty("amount", Cards.text(Cards.money(share, "totalPrice")));
        b.addProperty("penalty", "0.00");
        bills.add(b);
        ChargeRecordArea.record(state, State.str(share, "communityId"), State.str(card, "monthId"),
                State.str(card, "parkName") + " " + String.join(" | ", plates(card)),
                Cards.text(Cards.money(share, "totalPrice")), payMember, bills);
        return true;
    }
}
