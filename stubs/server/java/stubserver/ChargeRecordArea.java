// Stand-in for the app's server, which can't be had: charge records (ChargeApiService
// charge/v2/emp/charge/record/*). A record is written whenever a resident pays a pay code.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ChargeRecordArea implements BackendServer.Area {
    /** BillStatus.PAID, as RecordDetailHeaderCard reads it from bizValue. */
    private static final String PAID = "1";

    private final State state;

    ChargeRecordArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("POST", "/charge/v2/emp/charge/record/page", this::page);
        router.route("GET", "/charge/v2/emp/charge/record/detail", this::detail);
        router.route("POST", "/joy_customer/parkingPlace/employee/page/place-no", this::searchParkingPlaces);
    }

    /** ParkingBySearchResponse: the community's parking places whose number holds the keyword. */
    private Reply searchParkingPlaces(Call call) {
        List<JsonObject> found = AssetsArea.parkingPlaces(state, call.field("communityId"), call.field("keyword"), false);
        return Reply.ok(Pages.multiPage(found, Cards.intOf(call.body, "pageNum", 1), Cards.intOf(call.body, "pageSize", 20)));
    }

    /** Writes the record of a payment, newest first in the list. */
    static void record(State state, String communityId, String assetId, String assetName, String amount,
                       String payMember, JsonArray bills) {
        JsonArray records = state.list("chargeRecords");
        JsonObject community = state.find("communities", "communityId", communityId);
        JsonObject record = new JsonObject();
        record.addProperty("transId", 9000 + records.size() + 1);
        record.addProperty("communityId", communityId);
        record.addProperty("assetId", assetId);
        record.addProperty("assetTitle", community == null ? "" : State.str(community, "communityName"));
        record.addProperty("assetSubTitle", assetName);
        List<String> names = new ArrayList<>();
        for (JsonElement b : bills) {
            String name = State.str(b.getAsJsonObject(), "itemName");
            if (!names.contains(name)) names.add(name);
        }
        record.addProperty("itemName", String.join("、", names));
        record.addProperty("amount", amount);
        record.addProperty("payTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        record.addProperty("payMember", payMember);
        record.addProperty("paymentMethod", "微信");
        record.add("bills", bills);
        records.add(record);
    }

    /**
     * ChargeRecordListResponse cards (type 12) of the community, newest first, of the asset or customer searched for,
     * paid by the filter's payment method (charge_record_list).
     */
    private Reply page(Call call) {
        String communityId = call.field("communityId");
        String keyword = call.field("keyword");
        String assetId = call.field("assetId");
        String paymentMethod = call.field("paymentMethod");
        List<String> customerAssets = new ArrayList<>();
        JsonObject customer = state.find("customers", "custId", call.field("customerId"));
        if (customer != null) customer.getAsJsonArray("houseIds").forEach(h -> customerAssets.add(h.getAsString()));
        List<JsonObject> cards = new ArrayList<>();
        JsonArray records = state.list("chargeRecords");
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject r = records.get(i).getAsJsonObject();
            if (communityId != null && !communityId.isEmpty() && !communityId.equals(State.str(r, "communityId"))) continue;
            if (keyword != null && !State.str(r, "assetSubTitle").contains(keyword) && !State.str(r, "itemName").contains(keyword)) continue;
            if (assetId != null && !assetId.equals(State.str(r, "assetId"))) continue;
            if (customer != null && !customerAssets.contains(State.str(r, "assetId"))) continue;
            if (paymentMethod != null && !paymentMethod.equals(State.str(r, "paymentMethod"))) continue;
            JsonObject item = new JsonObject();
            for (String f : List.of("itemName", "amount", "assetSubTitle", "assetTitle", "payTime", "transId")) item.add(f, r.get(f));
            cards.add(Cards.card(12, State.str(r, "transId"), item));
        }
        return Reply.ok(Cards.page(cards, call.body, null));
    }

    private static JsonObject row(String title, String subTitle, int actionType) {
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.addProperty("subTitle", subTitle);
        row.addProperty("actionType", actionType);
        row.addProperty("styleType", 1);
        return row;
    }

    /**
     * The record's page: a header (card 13: status, amount) and rows (card 14); the bills row opens
     * the bill detail with its months and items as the card's extraInfo (BillDetailResponse).
     */
    private Reply detail(Call call) {
        JsonObject r = state.find("chargeRecords", "transId", call.query("transactionId"));
        if (r == null) return Reply.fail(500, "缴费记录不存在");
        List<JsonObject> cards = new ArrayList<>();
        JsonObject header = new JsonObject();
        header.addProperty("bizValue", PAID);
        header.addProperty("title", "实收金额");
        header.addProperty("subTitle", "￥" + State.str(r, "amount"));
        header.addProperty("label1", State.str(r, "assetTitle") + " " + State.str(r, "assetSubTitle"));
        header.addProperty("label2", State.str(r, "payTime"));
        header.addProperty("actionType", 0);
        header.addProperty("styleType", 1);
        cards.add(Cards.card(13, "header", header));
        cards.add(Cards.card(14, "payMember", row("付款人", State.str(r, "payMember"), 0)));
        cards.add(Cards.card(14, "paymentMethod", row("支付方式", State.str(r, "paymentMethod"), 0)));
        cards.add(Cards.card(14, "transId", row("交易编号", State.str(r, "transId"), 2)));

        Map<String, List<JsonObject>> byMonth = new LinkedHashMap<>();
        for (JsonElement b : r.getAsJsonArray("bills")) {
            byMonth.computeIfAbsent(State.str(b.getAsJsonObject(), "month"), k -> new ArrayList<>()).add(b.getAsJsonObject());
        }
        JsonArray billList = new JsonArray();
        byMonth.forEach((month, bills) -> {
            BigDecimal sum = BigDecimal.ZERO;
            JsonArray items = new JsonArray();
            for (JsonObject b : bills) {
                BigDecimal paid = Cards.money(b, "amount").add(Cards.money(b, "penalty"));
                sum = sum.add(paid);
                JsonObject item = new JsonObject();
                item.addProperty("itemId", State.str(b, "itemId"));
                item.addProperty("itemName", State.str(b, "itemName"));
                item.addProperty("actualMoney", Cards.text(paid));
                item.addProperty("itemPenaltyAmountDesc", Cards.money(b, "penalty").signum() > 0
                        ? "含违约金￥" + Cards.text(Cards.money(b, "penalty")) : null);
                items.add(item);
            }
            JsonObject bill = new JsonObject();
            bill.addProperty("monthPay", Cards.text(sum));
            bill.addProperty("chargeMonth", month);
            bill.add("itemList", items);
            billList.add(bill);
        });
        JsonObject bills = new JsonObject();
        bills.addProperty("assetName", State.str(r, "assetSubTitle"));
        bills.addProperty("communityName", State.str(r, "assetTitle"));
        bills.add("billList", billList);
        JsonObject billsCard = Cards.card(14, "bills", row("账单明细", billList.size() + "个账期", 1));
        billsCard.add("extraInfo", bills);
        cards.add(billsCard);
        return Reply.ok(Cards.page(cards, Cards.queryObject(call), null));
    }
}
