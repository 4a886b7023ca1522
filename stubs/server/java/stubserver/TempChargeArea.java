// Stand-in for the app's server, which can't be had: temporary charges (ChargeApiService
// charge/common/* and charge/norvatro/tempChargeShare*). A created bill is listed unpaid with a
// pay code; a resident pays it outside the app (BackendServer.residentPays in tests).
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
import java.util.List;

final class TempChargeArea implements BackendServer.Area {
    /** BillStatus: NOT_PAID 0, PAID 1. */
    static final int NOT_PAID = 0;
    static final int PAID = 1;
    /** AssetsType.HOUSE, AssetsType.PARKING, ChargeAssetType.VIRTUAL. */
    private static final int HOUSE = 1;
    private static final int PARKING = 2;
    private static final int VIRTUAL = 3;
    private static final int MAX_ITEMS = 5;
    private static final BigDecimal MAX_SINGLE = new BigDecimal("50000");
    private static final BigDecimal MAX_TOTAL = new BigDecimal("100000");

    private final State state;
    private final ArrearsArea arrears;

    TempChargeArea(State state) {
        this.state = state;
        this.arrears = new ArrearsArea(state);
    }

    @Override
    public void register(Router router) {
        router.route("GET", "/charge/common/tempChargeItemList", this::tempItems);
        router.route("GET", "/charge/common/depositChargeItemList", this::depositItems);
        router.route("GET", "/charge/common/supportPay", this::supportPay);
        router.route("GET", "/charge/common/visualAssetList", this::visualAssets);
        router.route("POST", "/charge/norvatro/tempChargeShare/virtualAsset/page", this::virtualAssetPage);
        router.route("POST", "/charge/norvatro/tempChargeShare", this::submit);
        router.route("POST", "/charge/norvatro/tempChargeShare/page", this::page);
        router.route("POST", "/charge/norvatro/tempChargeShare/stat", this::stat);
        router.route("POST", "/charge/norvatro/tempChargeShare/detail", this::detail);
        router.route("POST", "/charge/norvatro/tempChargeShare/delete", this::delete);
        router.route("GET", "/joy_community/house/search4EmpApp/page", this::searchHouses);
    }

    private static void limits(JsonObject out) {
        out.addProperty("maxChargeItemCount", MAX_ITEMS);
        out.addProperty("maxAmountSingleItem", MAX_SINGLE.doubleValue());
        out.addProperty("maxAmountTotalItem", MAX_TOTAL.doubleValue());
    }

    /** TempChargeItemListResponse: the categories and their items (ChargeParent/ChargeSon). */
    private Reply tempItems(Call call) {
        JsonArray cates = new JsonArray();
        for (JsonElement e : state.list("tempChargeCategories")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject parent = new JsonObject();
            parent.addProperty("secondClassificationId", State.str(c, "secondClassificationId"));
            parent.addProperty("name", State.str(c, "name"));
            JsonArray sons = new JsonArray();
            for (JsonElement i : c.getAsJsonArray("items")) {
                JsonObject son = i.getAsJsonObject().deepCopy();
                son.addProperty("pid", State.str(c, "secondClassificationId"));
                son.addProperty("fullName", State.str(c, "name") + "-" + State.str(son, "name"));
                sons.add(son);
            }
            parent.add("chargeItemList", sons);
            parent.addProperty("selected", false);
            cates.add(parent);
        }
        JsonObject out = new JsonObject();
        limits(out);
        out.add("chargeCateList", cates);
        return Reply.ok(out);
    }

    private Reply depositItems(Call call) {
        JsonObject out = new JsonObject();
        limits(out);
        out.add("chargeItemList", state.list("depositChargeItems").deepCopy());
        return Reply.ok(out);
    }

    /** A community takes temporary charges when it is one of the caller's communities. */
    private Reply supportPay(Call call) {
        String communityId = call.query("communityId");
        boolean ok = false;
        for (JsonObject c : state.communities(call.user)) ok |= State.str(c, "communityId").equals(communityId);
        JsonObject out = new JsonObject();
        out.addProperty("supportPay", ok);
        out.addProperty("communityId", communityId);
        out.addProperty("tips", ok ? null : "该项目暂未开通线上收费");
        return Reply.ok(out);
    }

    /** VisualAssetsResponse of the (virtual) community. */
    private Reply visualAssets(Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject v : state.where("visualAssets", "communityId", call.query("communityId"))) {
            JsonObject cate = new JsonObject();
            cate.addProperty("cateName", State.str(v, "cateName"));
            cate.add("visualAssetList", v.getAsJsonArray("list").deepCopy());
            out.add(cate);
        }
        return Reply.ok(out);
    }

    private List<JsonObject> virtualAssets(String communityId) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject community = state.find("communities", "communityId", communityId);
        for (JsonObject v : state.where("visualAssets", "communityId", communityId)) {
            for (JsonElement a : v.getAsJsonArray("list")) {
                JsonObject asset = new JsonObject();
                asset.addProperty("communityName", community == null ? "" : State.str(community, "communityName"));
                asset.add("type", v.get("type"));
                asset.addProperty("assetId", State.str(a.getAsJsonObject(), "assetId"));
                asset.addProperty("assetName", State.str(a.getAsJsonObject(), "assetName"));
                out.add(asset);
            }
        }
        return out;
    }

    private Reply virtualAssetPage(Call call) {
        String name = call.field("name");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : virtualAssets(call.field("communityId"))) {
            if (name == null || State.str(a, "assetName").contains(name)) found.add(a);
        }
        return Reply.ok(Pages.multiPage(found, Cards.intOf(call.body, "pageNum", 1), Cards.intOf(call.body, "pageSize", 20)));
    }

    /** HouseBySearchResponse: the community's houses whose full name holds the key. */
    private Reply searchHouses(Call call) {
        String key = call.query("searchKey");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject h : state.where("houses", "communityId", call.query("communityId"))) {
            String name = arrears.houseName(State.str(h, "houseId"));
            if (key != null && !name.contains(key)) continue;
            JsonObject out = new JsonObject();
            out.addProperty("communityId", State.str(h, "communityId"));
            out.addProperty("houseId", State.str(h, "houseId"));
            out.addProperty("fullHouseName", name);
            out.add("houseType", h.get("houseType"));
            found.add(out);
        }
        return Reply.ok(Pages.multiPage(found,
                call.query("pageNum") == null ? 1 : Integer.parseInt(call.query("pageNum")),
                call.query("pageSize") == null ? 20 : Integer.parseInt(call.query("pageSize"))));
    }

    /** Keeps the bill as sent; the total must be the sum of its items, within the limits. */
    private Reply submit(Call call) {
        JsonArray items = call.body.getAsJsonArray("chargeItemList");
        if (items == null || items.isEmpty()) return Reply.fail(500, "请选择收费项目");
        if (items.size() > MAX_ITEMS) return Reply.fail(500, "收费项目最多" + MAX_ITEMS + "项");
        if (call.field("assetId") == null) return Reply.fail(500, "请选择收费资产");
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement i : items) {
            BigDecimal price = Cards.money(i.getAsJsonObject(), "price");
            if (price.signum() <= 0) return Reply.fail(500, "请输入收费金额");
            if (price.compareTo(MAX_SINGLE) > 0) return Reply.fail(500, "单项金额不能超过" + Cards.text(MAX_SINGLE));
            sum = sum.add(price);
        }
        if (sum.compareTo(MAX_TOTAL) > 0) return Reply.fail(500, "总金额不能超过" + Cards.text(MAX_TOTAL));
        if (sum.compareTo(Cards.money(call.body, "totalPrice")) != 0) return Reply.fail(500, "总金额与收费项目合计不符");
        JsonArray bills = state.list("tempBills");
        int id = 5000 + bills.size() + 1;
        JsonObject bill = call.body.deepCopy();
        bill.addProperty("id", String.valueOf(id));
        bill.addProperty("status", NOT_PAID);
        bill.addProperty("totalPrice", sum.doubleValue());
        bill.addProperty("chargeEmpId", State.str(call.user, "empId"));
        bill.addProperty("chargeEmpName", State.str(call.user, "empName"));
        bill.addProperty("orderTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        bill.addProperty("deleted", false);
        bills.add(bill);
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        return Reply.ok(out);
    }

    private List<JsonObject> bills(Call call) {
        String communityId = call.field("communityId");
        boolean mine = call.body.has("doneByMyself") && call.body.get("doneByMyself").getAsBoolean();
        String status = call.field("status");
        String assetId = call.field("assetId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.list("tempBills")) {
            JsonObject bill = e.getAsJsonObject();
            if (bill.get("deleted").getAsBoolean()) continue;
            if (communityId != null && !communityId.isEmpty() && !communityId.equals(State.str(bill, "communityId"))) continue;
            if (mine && !State.str(call.user, "empId").equals(State.str(bill, "chargeEmpId"))) continue;
            if (status != null && !status.equals(State.str(bill, "status"))) continue;
            if (assetId != null && !assetId.equals(State.str(bill, "assetId"))) continue;
            out.add(bill);
        }
        if ("order_time_desc".equals(call.field("sortType"))) java.util.Collections.reverse(out);
        return out;
    }

    /** The bill as TempBillListResponse / BillDetailResponse read it. */
    private JsonObject view(JsonObject bill) {
        JsonObject out = new JsonObject();
        out.addProperty("id", State.str(bill, "id"));
        out.add("status", bill.get("status"));
        out.add("totalPrice", bill.get("totalPrice"));
        out.addProperty("communityId", State.str(bill, "communityId"));
        String assetId = State.str(bill, "assetId");
        int assetType = Cards.intOf(bill, "assetType", HOUSE);
        out.addProperty("assetId", assetId);
        out.addProperty("assetType", assetType);
        JsonObject community = state.find("communities", "communityId", State.str(bill, "communityId"));
        String communityName = community == null ? "" : State.str(community, "communityName");
        if (assetType == HOUSE) {
            JsonObject house = new JsonObject();
            house.addProperty("communityName", communityName);
            String[] parts = arrears.houseParts(assetId);
            house.addProperty("buildingName", parts[0]);
            house.addProperty("unitName", parts[1]);
            house.addProperty("houseNum", parts[2]);
            out.add("houseAsset", house);
        } else if (assetType == PARKING) {
            JsonObject place = new JsonObject();
            place.addProperty("communityName", communityName);
            place.addProperty("parkingLotName", "地下停车场");
            place.addProperty("placeNo", assetId);
            out.add("parkingPlaceAsset", place);
        } else if (assetType == VIRTUAL) {
            for (JsonObject a : virtualAssets(State.str(bill, "communityId"))) {
                if (State.str(a, "assetId").equals(assetId)) out.add("virtualAsset", a);
            }
        }
        out.add("chargeItemList", bill.get("chargeItemList"));
        out.addProperty("orderTime", State.str(bill, "orderTime"));
        out.addProperty("timeOutStatus", 0);
        return out;
    }

    private Reply page(Call call) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject bill : bills(call)) views.add(view(bill));
        return Reply.ok(Pages.multiPage(views, Cards.intOf(call.body, "pageNum", 1), Cards.intOf(call.body, "pageSize", 20)));
    }

    /** The number of the caller's unpaid bills of the community. */
    private Reply stat(Call call) {
        int n = 0;
        for (JsonElement e : state.list("tempBills")) {
            JsonObject bill = e.getAsJsonObject();
            if (!bill.get("deleted").getAsBoolean() && bill.get("status").getAsInt() == NOT_PAID
                    && State.str(bill, "communityId").equals(call.field("communityId"))
                    && State.str(call.user, "empId").equals(State.str(bill, "chargeEmpId"))) n++;
        }
        return Reply.ok(n);
    }

    private JsonObject bill(Call call) {
        JsonObject bill = state.find("tempBills", "id", call.field("id"));
        return bill == null || bill.get("deleted").getAsBoolean() ? null : bill;
    }

    private Reply detail(Call call) {
        JsonObject bill = bill(call);
        if (bill == null) return Reply.fail(500, "账单不存在");
        JsonObject out = view(bill);
        String id = State.str(bill, "id");
        out.addProperty("applesCodeFileId", PayCodes.address(call, "https://h5.example/pay/temp/" + id));
        out.addProperty("alipayQrCodeFileId", PayCodes.address(call, "https://h5.example/pay/temp/" + id));
        out.addProperty("memo", State.str(bill, "memo"));
        JsonObject share = new JsonObject();
        share.addProperty("appId", "YOUR_WECHAT_APP_ID");
        share.addProperty("url", "pages/pay/temp?id=" + id);
        share.addProperty("miniVersion", 0);
        share.addProperty("title", "临时收费");
        share.addProperty("description", "待缴￥" + Cards.text(Cards.money(bill, "totalPrice")));
        share.addProperty("wechatUrl", "https://h5.example/pay/temp/" + id);
        share.addProperty("weComUrl", "https://h5.example/pay/temp/" + id);
        out.add("commonShare", share);
        out.addProperty("chargeEmpName", State.str(bill, "chargeEmpName"));
        out.add("payResult", bill.get("payResult"));
        return Reply.ok(out);
    }

    /** Only an unpaid bill may be deleted. */
    private Reply delete(Call call) {
        JsonObject bill = bill(call);
        if (bill == null) return Reply.fail(500, "账单不存在");
        if (bill.get("status").getAsInt() != NOT_PAID) return Reply.fail(500, "已支付账单不能删除");
        bill.addProperty("deleted", true);
        return Reply.ok(true);
    }

    /** The resident pays the temporary bill: it becomes paid and a charge record is written. */
    static boolean residentPays(State state, String billId, String payMember) {
        JsonObject bill = state.find("tempBills", "id", billId);
        if (bill == null || bill.get("deleted").getAsBoolean() || bill.get("status").getAsInt() != NOT_PAID) return false;
        bill.addProperty("status", PAID);
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        JsonObject result = new JsonObject();
        result.addProperty("billType", "temp");
        result.addProperty("orderNum", "T" + billId);
        result.addProperty("outTransactionNo", "WX" + billId);
        result.addProperty("payStatus", PAID);
        result.addProperty("payMember", payMember);
        result.addProperty("payTime", now);
        result.addProperty("payMoney", Cards.text(Cards.money(bill, "totalPrice")));
        result.addProperty("paymentMethod", "3");
        bill.add("payResult", result);
        JsonArray bills = new JsonArray();
        for (JsonElement i : bill.getAsJsonArray("chargeItemList")) {
            JsonObject item = i.getAsJsonObject();
            JsonObject b = new JsonObject();
            b.addProperty("month", now.substring(0, 7));
            b.addProperty("itemId", State.str(item, "itemId"));
            b.addProperty("itemName", State.str(item, "itemName"));
            b.addProperty("amount", State.str(item, "price"));
            b.addProperty("penalty", "0.00");
            bills.add(b);
        }
        ChargeRecordArea.record(state, State.str(bill, "communityId"), State.str(bill, "assetId"),
                new ArrearsArea(state).houseName(State.str(bill, "assetId")), Cards.text(Cards.money(bill, "totalPrice")),
                payMember, bills);
        return true;
    }
}
