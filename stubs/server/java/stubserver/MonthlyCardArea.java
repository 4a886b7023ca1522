// Stand-in for the app's server, which can't be had: monthly-card applications
// (ChargeApiService joy_customer/monthCard/*). An application is reviewed, handled into a fee that
// the resident pays outside the app (a parking share, paid by BackendServer.residentPays in
// tests), then the card is opened.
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

final class MonthlyCardArea implements BackendServer.Area {
    /** MonthCardType codes. */
    static final int PENDING_REVIEW = 1;
    static final int QUEUEING = 2;
    static final int PENDING_PAYMENT = 3;
    static final int PENDING_ACTIVATION = 4;
    static final int ACTIVATED = 5;
    static final int EXPIRED_BY_TIMEOUT = 6;
    static final int CANCELLED_BY_INVALID = 7;
    /** CancelOrBackRequest.type (the app's notice_type) of a cancellation; any other type sends the application back. */
    private static final int CANCEL = 0;

    private final State state;

    MonthlyCardArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("GET", "/joy_customer/monthCard/getOverviewStatus", this::overview);
        router.route("POST", "/joy_customer/monthCard/getParkingCardList", this::list);
        router.route("GET", "/joy_customer/monthCard/employee/applyRecordDetail", this::detail);
        router.route("POST", "/joy_customer/monthCard/employee/apply", this::apply);
        router.route("GET", "/joy_customer/monthCard/employee/customer", this::customers);
        router.route("POST", "/joy_customer/monthCard/employee/handle", this::handle);
        router.route("POST", "/joy_customer/monthCard/handle", call -> {
            Reply reply = Cards.intOf(call.body, "openCardType", 0) == 1 ? queueUp(call) : handle(call);
            return reply.code == Router.OK ? Reply.ok(true) : reply;
        });
        router.route("POST", "/joy_customer/monthCard/employeeReview", this::review);
        router.route("POST", "/joy_customer/monthCard/retryOpenCard", this::retryOpenCard);
        router.route("GET", "/joy_customer/monthCard/queuePeoples", this::queue);
        router.route("GET", "/joy_customer/monthCard/getParkSpace", this::parkSpaces);
        router.route("GET", "/joy_customer/monthCard/parkingLotInfo", call -> Reply.ok(state.where("monthCardParks", "communityId", call.query("communityId"))));
        router.route("GET", "/joy_customer/monthCard/employee/calculateFeeByProductId", this::feeByProduct);
        router.route("POST", "/joy_customer/monthCard/calculateNonNaturalMonthFee", this::feeByDates);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static void trace(JsonObject apply, JsonObject user, String title, String content) {
        JsonObject node = new JsonObject();
        node.addProperty("title", title);
        node.addProperty("recordTime", now());
        JsonArray contents = new JsonArray();
        if (content != null) contents.add(content);
        node.add("contents", contents);
        JsonArray handlers = new JsonArray();
        if (user != null) {
            JsonObject h = new JsonObject();
            h.addProperty("name", State.str(user, "empName"));
            h.addProperty("mobile", State.str(user, "mobile"));
            handlers.add(h);
        }
        node.add("handlerList", handlers);
        apply.getAsJsonArray("history").add(node);
    }

    private Reply overview(Call call) {
        JsonArray out = new JsonArray();
        for (int status = PENDING_REVIEW; status <= CANCELLED_BY_INVALID; status++) {
            int n = 0;
            for (JsonObject a : state.where("monthCardApplies", "communityId", call.query("communityId"))) {
                if (a.get("status").getAsInt() == status) n++;
            }
            JsonObject tab = new JsonObject();
            tab.addProperty("status", status);
            tab.addProperty("count", String.valueOf(n));
            out.add(tab);
        }
        return Reply.ok(out);
    }

    /** MonthlyCardListItem of the community's applications in the status, matched by keyword. */
    private Reply list(Call call) {
        String status = call.field("status");
        String keyword = call.field("keyword");
        String searchValue = call.field("searchValue");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : state.where("monthCardApplies", "communityId", call.field("communityId"))) {
            if (status != null && !status.equals(State.str(a, "status"))) continue;
            if (keyword != null && !(State.str(a, "applyUserName") + State.str(a, "contactInformation")
                    + State.str(a, "custCarNumber") + State.str(a, "houseAddr")).contains(keyword)) continue;
            if (searchValue != null && !matches(a, call.field("searchType"), searchValue)) continue;
            JsonObject item = new JsonObject();
            for (String f : List.of("communityId", "communityName", "recordId", "applyUserName", "houseAddr",
                    "contactInformation", "custCarNumber", "applySource", "applyTime", "status", "shareId")) {
                item.add(f, a.get(f));
            }
            item.addProperty("expirationTime", State.str(a, "endTime"));
            item.addProperty("showCollectButton", a.get("status").getAsInt() == PENDING_PAYMENT);
            out.add(item);
        }
        return Reply.ok(Pages.multiPage(out, Cards.intOf(call.body, "pageNum", 1), Cards.intOf(call.body, "pageSize", 20)));
    }

    /** The handle search (MonthlyCardSearchType): 1 the picked customer, 2 a plate holding the value, 3 the picked house. */
    private boolean matches(JsonObject a, String searchType, String value) {
        if ("2".equals(searchType)) return State.str(a, "custCarNumber").contains(value);
        if ("3".equals(searchType)) return new ArrearsArea(state).houseName(value).equals(State.str(a, "houseAddr"));
        return value.equals(State.str(a, "custId"));
    }

    private static JsonObject info(String title, String value) {
        JsonObject i = new JsonObject();
        i.addProperty("title", title);
        i.addProperty("value", value);
        return i;
    }

    /** MonthlyCardDetailItem: the application, its card details, the customer's cards and its trajectory. */
    private Reply detail(Call call) {
        JsonObject a = state.find("monthCardApplies", "recordId", call.query("recordId"));
        if (a == null) return Reply.fail(500, "申请记录不存在");
        JsonObject out = a.deepCopy();
        out.remove("history");
        out.add("employeeTrajectoryList", a.getAsJsonArray("history").deepCopy());
        JsonArray cardInfo = new JsonArray();
        cardInfo.add(info("停车场", State.str(a, "parkName")));
        cardInfo.add(info("月卡产品", State.str(a, "productName")));
        if (State.str(a, "parkSpaceNo") != null) cardInfo.add(info("车位", State.str(a, "parkSpaceNo")));
        if (State.str(a, "startTime") != null) cardInfo.add(info("有效期", State.str(a, "startTime") + "~" + State.str(a, "endTime")));
        out.add("cardInfo", cardInfo);
        if (a.has("payMoney") && !a.get("payMoney").isJsonNull()) out.addProperty("sharePayAmount", Cards.text(Cards.money(a, "payMoney")));
        // CustomerCardVO: the customer's cards in force here, and as cards to be had the community's free spaces.
        int valid = 0, free = 0;
        for (JsonObject card : ParkingCardArea.cardsOf(state, State.str(a, "communityId"), State.str(a, "custId"))) {
            if (ParkingCardArea.passStatus(card) == 1) valid++;
        }
        for (JsonObject park : state.where("monthCardParks", "communityId", State.str(a, "communityId"))) {
            for (JsonObject space : state.where("parkSpaces", "parkId", State.str(park, "parkId"))) {
                if (space.get("status").getAsInt() == 0) free++;
            }
        }
        JsonObject cards = new JsonObject();
        cards.addProperty("validCardNum", valid);
        cards.addProperty("availableCardNum", free);
        out.add("customerCardVO", cards);
        // ButtonBean: an application waiting for review may be refused or approved; a cancelled one applied for again.
        if (a.get("status").getAsInt() == PENDING_REVIEW) {
            JsonArray buttons = new JsonArray();
            buttons.add(button("审核不通过", "reject", "default"));
            buttons.add(button("审核通过", "approve", "primary"));
            out.add("mainButtonGroup", buttons);
        } else if (a.get("status").getAsInt() == CANCELLED_BY_INVALID) {
            JsonArray buttons = new JsonArray();
            buttons.add(button("重新申请", "reapply", "primary"));
            out.add("mainButtonGroup", buttons);
        }
        return Reply.ok(out);
    }

    private static JsonObject button(String text, String actionType, String styleType) {
        JsonObject b = new JsonObject();
        b.addProperty("text", text);
        b.addProperty("actionType", actionType);
        b.addProperty("styleType", styleType);
        return b;
    }

    /** A new application of the employee's community, to be reviewed. */
    private Reply apply(Call call) {
        String communityId = call.field("communityId");
        if (communityId == null) return Reply.fail(500, "请选择项目");
        if (call.field("custCarNumber") == null || call.field("custCarNumber").isBlank()) return Reply.fail(500, "请输入车牌号");
        JsonArray applies = state.list("monthCardApplies");
        JsonObject a = call.body.deepCopy();
        String recordId = Cards.nextId("R", applies);
        a.addProperty("recordId", recordId);
        JsonObject community = state.find("communities", "communityId", communityId);
        a.addProperty("communityName", community == null ? "" : State.str(community, "communityName"));
        JsonObject customer = state.find("customers", "custId", call.field("custId"));
        if (customer != null) {
            a.addProperty("applyUserName", State.str(customer, "custName"));
            a.addProperty("contactInformation", State.str(customer, "mobile"));
        }
        a.addProperty("applySource", 2);
        a.addProperty("applyTime", now());
        a.addProperty("status", PENDING_REVIEW);
        a.add("history", new JsonArray());
        trace(a, call.user, "员工代客申请", null);
        applies.add(a);
        return Reply.ok(recordId);
    }

    /** CustomerNewBean of the community's customers whose name or mobile holds searchValue, each with its first house. */
    private Reply customers(Call call) {
        String key = call.query("searchValue");
        ArrearsArea houses = new ArrearsArea(state);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : state.where("customers", "communityId", call.query("communityId"))) {
            if (key != null && !(State.str(c, "custName") + State.str(c, "mobile")).contains(key)) continue;
            JsonObject info = new JsonObject();
            info.add("custId", c.get("custId"));
            info.add("custType", c.get("custType"));
            info.add("custName", c.get("custName"));
            info.add("contactInformation", c.get("mobile"));
            info.addProperty("phoneType", 0);
            JsonObject row = new JsonObject();
            row.add("customerInfo", info);
            JsonArray houseIds = c.getAsJsonArray("houseIds");
            if (!houseIds.isEmpty()) {
                JsonObject asset = new JsonObject();
                asset.add("communityId", c.get("communityId"));
                asset.addProperty("assetType", 1);
                asset.addProperty("assetId", houseIds.get(0).getAsString());
                asset.addProperty("assetInfo", houses.houseName(houseIds.get(0).getAsString()));
                row.add("asset", asset);
            }
            out.add(row);
        }
        return Reply.ok(Pages.multiPage(out, call.queryInt("pageNum", 1), call.queryInt("pageSize", 20)));
    }

    /**
     * Handles a reviewed application: with a product and dates it becomes a fee the resident pays
     * (a parking share of the amount of the 标准月 cycle picked, or for 自然月 and 非标准月 (openMode 4, 2)
     * the product's price of the dates); with no parking space free it queues.
     */
    private Reply handle(Call call) {
        JsonObject a = state.find("monthCardApplies", "recordId", call.field("recordId"));
        if (a == null) return Reply.fail(500, "申请记录不存在");
        int status = a.get("status").getAsInt();
        if (status != PENDING_REVIEW && status != QUEUEING) return Reply.fail(500, "当前状态不能办理");
        JsonObject product = call.body.getAsJsonObject("parkingProductInfo");
        if (product == null || call.field("parkId") == null) return Reply.fail(500, "请选择停车场和月卡产品");
        if (call.field("startTime") == null || call.field("endTime") == null) return Reply.fail(500, "请选择起止时间");
        int openMode = Cards.intOf(call.body, "openMode", 0);
        BigDecimal amount = openMode == 4 || openMode == 2
                ? fee(product(State.str(a, "communityId"), State.str(product, "productId")), day(call.field("startTime")), day(call.field("endTime")))
                : Cards.money(call.body, "amount");
        if (amount.signum() <= 0) return Reply.fail(500, "金额须大于0");
        a.addProperty("parkId", call.field("parkId"));
        a.addProperty("parkName", call.field("parkName"));
        a.addProperty("productId", State.str(product, "productId"));
        a.addProperty("productName", State.str(product, "productName"));
        a.addProperty("parkSpaceId", call.field("parkSpaceId"));
        a.addProperty("parkSpaceNo", call.field("parkSpaceNo"));
        a.addProperty("startTime", day(call.field("startTime")));
        a.addProperty("endTime", day(call.field("endTime")));
        a.addProperty("openMode", call.field("openMode"));
        a.addProperty("payMoney", amount.doubleValue());
        if (call.field("parkSpaceId") != null) {
            JsonObject space = state.find("parkSpaces", "id", call.field("parkSpaceId"));
            if (space == null) return Reply.fail(500, "车位不存在");
            if (space.get("status").getAsInt() != 0 && !call.field("recordId").equals(State.str(space, "recordId"))) {
                a.addProperty("status", QUEUEING);
                trace(a, call.user, "车位已被占用，进入排队", null);
                return Reply.ok(call.field("recordId"));
            }
            space.addProperty("status", 1);
            space.addProperty("recordId", call.field("recordId"));
        }
        JsonArray shares = state.list("parkingShares");
        JsonObject share = new JsonObject();
        String shareId = String.valueOf(7000 + shares.size() + 1);
        share.addProperty("id", shareId);
        share.addProperty("communityId", State.str(a, "communityId"));
        share.addProperty("recordId", State.str(a, "recordId"));
        share.addProperty("monthId", State.str(a, "recordId"));
        share.addProperty("status", TempChargeArea.NOT_PAID);
        share.addProperty("totalPrice", amount.doubleValue());
        share.addProperty("months", monthsBetween(day(call.field("startTime")), day(call.field("endTime"))));
        share.addProperty("startDay", day(call.field("startTime")));
        share.addProperty("endDay", day(call.field("endTime")));
        share.addProperty("empId", State.str(call.user, "empId"));
        share.addProperty("orderTime", now());
        share.addProperty("deleted", false);
        shares.add(share);
        a.addProperty("shareId", shareId);
        a.addProperty("status", PENDING_PAYMENT);
        trace(a, call.user, "已办理，待业主缴费", "应缴￥" + Cards.text(amount));
        return Reply.ok(shareId);
    }

    /**
     * ParkingPaymentBean of a product from the first day of the month (yyyy-MM): one option each
     * whole duration up to the product's maxOpenMonth, at paymoney a duration.
     */
    private Reply feeByProduct(Call call) {
        JsonObject product = null;
        for (JsonObject park : state.where("monthCardParks", "parkId", call.query("parkId"))) {
            for (JsonElement p : park.getAsJsonArray("productList")) {
                if (State.str(p.getAsJsonObject(), "productId").equals(call.query("productId"))) product = p.getAsJsonObject();
            }
        }
        if (product == null || call.query("startTime") == null) return Reply.fail(500, "请选择月卡产品和生效月份");
        int duration = product.get("duration").getAsInt();
        int maxMonth = product.get("maxOpenMonth").getAsInt();
        LocalDate start = LocalDate.parse(call.query("startTime").substring(0, 7) + "-01");
        JsonArray list = new JsonArray();
        for (int months = duration; months <= maxMonth; months += duration) {
            LocalDate end = start.plusMonths(months).minusDays(1);
            JsonObject option = new JsonObject();
            option.addProperty("period", start + "~" + end);
            option.addProperty("months", months);
            option.addProperty("amount", Cards.money(product, "paymoney").multiply(BigDecimal.valueOf(months / duration)).doubleValue());
            option.addProperty("expireDay", end.toString());
            option.addProperty("startDay", start.toString());
            option.addProperty("endDay", end.toString());
            list.add(option);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("duration", duration);
        out.addProperty("maxMonth", maxMonth);
        return Reply.ok(out);
    }

    /** The community's product of the id, or null. */
    private JsonObject product(String communityId, String productId) {
        for (JsonObject park : state.where("monthCardParks", "communityId", communityId)) {
            for (JsonElement p : park.getAsJsonArray("productList")) {
                if (State.str(p.getAsJsonObject(), "productId").equals(productId)) return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** The product's price of the days from start to end (both counted): paymoney a duration, a month being the days to the start's day of the next month. */
    private static BigDecimal fee(JsonObject product, String start, String end) {
        if (product == null) return BigDecimal.ZERO;
        LocalDate s = LocalDate.parse(start), e = LocalDate.parse(end);
        BigDecimal days = BigDecimal.valueOf(java.time.temporal.ChronoUnit.DAYS.between(s, e) + 1);
        BigDecimal monthDays = BigDecimal.valueOf(java.time.temporal.ChronoUnit.DAYS.between(s, s.plusMonths(1)));
        return Cards.money(product, "paymoney").multiply(days)
                .divide(monthDays.multiply(BigDecimal.valueOf(product.get("duration").getAsInt())), 2, java.math.RoundingMode.HALF_UP);
    }

    /** ParkingPaymentBean of 自然月 and 非标准月: one option, the product's price of the dates sent (epoch milliseconds). */
    private Reply feeByDates(Call call) {
        JsonObject product = product(call.field("communityId"), call.field("productId"));
        if (product == null || call.field("startTime") == null || call.field("endTime") == null) return Reply.fail(500, "请选择月卡产品和起止时间");
        String start = day(call.field("startTime"));
        String end = day(call.field("endTime"));
        JsonObject option = new JsonObject();
        option.addProperty("period", start + "~" + end);
        option.addProperty("amount", fee(product, start, end).doubleValue());
        option.addProperty("expireDay", end);
        option.addProperty("startDay", start);
        option.addProperty("endDay", end);
        JsonArray list = new JsonArray();
        list.add(option);
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("duration", product.get("duration").getAsInt());
        out.addProperty("maxMonth", product.get("maxOpenMonth").getAsInt());
        return Reply.ok(out);
    }

    /** A date as the app sends it: "yyyy-MM-dd…" or epoch milliseconds. */
    static String day(String value) {
        if (value == null) return null;
        if (value.matches("\\d{10,}")) {
            return java.time.Instant.ofEpochMilli(Long.parseLong(value)).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString();
        }
        return value.substring(0, Math.min(10, value.length()));
    }

    private static int monthsBetween(String start, String end) {
        LocalDate s = LocalDate.parse(start.substring(0, 10));
        LocalDate e = LocalDate.parse(end.substring(0, 10)).plusDays(1);
        return (int) Math.max(1, java.time.temporal.ChronoUnit.MONTHS.between(s, e));
    }

    /** openCardType 1: the approved application waits in the queue for a space. */
    private Reply queueUp(Call call) {
        JsonObject a = state.find("monthCardApplies", "recordId", call.field("recordId"));
        if (a == null) return Reply.fail(500, "申请记录不存在");
        if (a.get("status").getAsInt() != PENDING_REVIEW) return Reply.fail(500, "当前状态不能排队");
        a.addProperty("status", QUEUEING);
        trace(a, call.user, "审核通过，进入排队", null);
        return Reply.ok(call.field("recordId"));
    }

    private Reply review(Call call) {
        JsonObject a = state.find("monthCardApplies", "recordId", call.field("recordId"));
        if (a == null) return Reply.fail(500, "申请记录不存在");
        int type = Cards.intOf(call.body, "type", 0);
        String suggestion = call.field("suggestion");
        if (suggestion == null || suggestion.isBlank()) return Reply.fail(500, "请填写说明");
        if (type == CANCEL) {
            a.addProperty("status", CANCELLED_BY_INVALID);
            trace(a, call.user, "已作废", suggestion);
        } else {
            a.addProperty("status", PENDING_REVIEW);
            trace(a, call.user, "已打回", suggestion);
        }
        return Reply.ok(true);
    }

    private Reply retryOpenCard(Call call) {
        JsonObject a = state.find("monthCardApplies", "recordId", call.field("recordId"));
        if (a == null) return Reply.fail(500, "申请记录不存在");
        if (a.get("status").getAsInt() != PENDING_ACTIVATION) return Reply.fail(500, "当前状态不能重新开卡");
        open(state, a);
        return Reply.ok(State.str(a, "recordId"));
    }

    /** Opens the card of a paid application: it joins the parking cards. */
    static void open(State state, JsonObject a) {
        a.addProperty("status", ACTIVATED);
        JsonObject card = new JsonObject();
        card.addProperty("monthId", "M" + State.str(a, "recordId"));
        for (String f : List.of("communityId", "communityName", "parkId", "parkName", "productId", "startTime", "endTime")) {
            card.add(f, a.get(f));
        }
        card.addProperty("name", State.str(a, "productName"));
        card.addProperty("place", State.str(a, "parkSpaceNo") == null ? "" : State.str(a, "parkSpaceNo"));
        card.addProperty("fixed", State.str(a, "parkSpaceNo") == null ? "00" : "01");
        JsonArray plates = new JsonArray();
        plates.add(State.str(a, "custCarNumber"));
        card.add("plateList", plates);
        JsonArray customers = new JsonArray();
        JsonObject c = new JsonObject();
        c.addProperty("customerId", State.str(a, "custId"));
        c.addProperty("name", State.str(a, "applyUserName"));
        c.addProperty("mobile", State.str(a, "contactInformation"));
        c.addProperty("showText", State.str(a, "applyUserName"));
        customers.add(c);
        card.add("customerInfoList", customers);
        int months = monthsBetween(State.str(a, "startTime"), State.str(a, "endTime"));
        card.addProperty("pricePerMonth", Cards.text(Cards.money(a, "payMoney").divide(BigDecimal.valueOf(months), 2, java.math.RoundingMode.HALF_UP)));
        card.addProperty("maxMonth", "12");
        card.addProperty("allowRenew", "01");
        card.add("notAllowRenewReason", null);
        card.addProperty("cardStatus", 1);
        card.addProperty("cardStatusName", "生效中");
        state.list("parkingCards").add(card);
    }

    private Reply queue(Call call) {
        int n = 0;
        for (JsonObject a : state.where("monthCardApplies", "communityId", call.query("communityId"))) {
            if (a.get("status").getAsInt() == QUEUEING) n++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("peopleNum", n);
        return Reply.ok(out);
    }

    /** MonthlyCardParkingSpaceItem of the product's free spaces. */
    private Reply parkSpaces(Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject s : state.where("parkSpaces", "parkId", call.query("parkId"))) {
            if (!State.str(s, "productId").equals(call.query("productId")) || s.get("status").getAsInt() != 0) continue;
            JsonObject item = new JsonObject();
            item.addProperty("parkSpaceId", State.str(s, "id"));
            item.addProperty("parkId", State.str(s, "parkId"));
            item.addProperty("parkSpaceNo", State.str(s, "name"));
            item.addProperty("useStatus", "0");
            out.add(item);
        }
        return Reply.ok(out);
    }

    /** The resident paid the application's fee: the card is opened. */
    static void paid(State state, String recordId) {
        JsonObject a = state.find("monthCardApplies", "recordId", recordId);
        if (a == null) return;
        a.addProperty("status", PENDING_ACTIVATION);
        trace(a, null, "业主已缴费", null);
        open(state, a);
    }
}
