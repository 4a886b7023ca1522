// Stand-in for the app's server, which can't be had: arrears collection (ArrearsApi) — the
// customers and houses in arrears, a house's bills, prestore and deposits, reminder records, and
// the pay codes shared with residents. A resident pays outside the app, so every shared pay code
// stays unpaid until a test calls BackendServer.residentPays.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers the arrears routes from State lists: arrearsBills, houses, units, buildings, customers,
 * prestoreAccounts, deposits, payShares and arrearsReminders. Read routes pick unpaid bills
 * (status 0) by community, house and customer, and total amount plus penalty as BigDecimal.
 * remindShare and prestoreShare add a payShare with status 0 whose id is 1000 plus its count, so
 * the first is 1001. No bill or balance changes until residentPays marks the share paid, settles
 * its bills to status 1, credits prestore accounts and writes a charge record. For example, a
 * 120.00 prestore item sent with arrearsMoney, for a house owing 30.00 plus 2.00 penalty on that
 * item, credits 88.00. addReminder keeps a copy of the request, which the reminder counts, the
 * quarter filter and reminderPage then read.
 */
final class ArrearsArea implements BackendServer.Area {
    /** A bill's status in arrearsBills: 0 unpaid, 1 paid. */
    static final int UNPAID = 0;
    static final int PAID = 1;
    /** ChargeObjectType of the seeded bills: all are owed by the owner, none by the developer. */
    private static final String OWNER = "owner";
    private static final String[] CUST_TYPES = {"业主", "家属", "租户", "临时人员"};

    private final State state;

    ArrearsArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("POST", "/charge/norvatro/arrears/customerList", this::customerList);
        router.route("POST", "/charge/v2/emp/remind/assetList", this::assetList);
        router.route("GET", "/charge/v2/emp/remind/customerAssetList", this::customerAssetList);
        router.route("GET", "/charge/norvatro/prestore/remind/housePaymentInfo", this::housePaymentInfo);
        router.route("GET", "/charge/joywork/prestore/remind/housePaymentSituationV2", this::housePaymentSituation);
        router.route("POST", "/charge/norvatro/period/asset/arrearsItemList", this::arrearsItemList);
        router.route("POST", "/charge/norvatro/period/asset/common/info", this::chargeTypeInfo);
        router.route("POST", "/charge/norvatro/period/asset/arrears/remindShare", this::remindShare);
        router.route("POST", "/charge/v2/emp/remind/preStore/sharePreStoreConfig", this::prestoreShare);
        router.route("GET", "/charge/norvatro/prestore/remind/sharePrestorePayResult", this::payResult);
        router.route("POST", "/charge/v2/emp/remind/preStore/pageList", this::prestoreList);
        router.route("POST", "/charge/prestore/calculatePoints", this::calculatePoints);
        router.route("POST", "/charge/point/calPreStorePointsByReceivableBill", this::pointsByBill);
        router.route("POST", "/joy_customer/customers/getCustomerListByAsset", this::customersByAsset);
        router.route("POST", "/charge/arrears_remind/add", this::addReminder);
        router.route("GET", "/charge/arrears_remind/house_page", this::reminderPage);
    }

    // ---- reading the data ----

    private List<JsonObject> unpaidBills(String communityId, String assetId, String custId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.list("arrearsBills")) {
            JsonObject bill = e.getAsJsonObject();
            if (bill.get("status").getAsInt() != UNPAID) continue;
            if (communityId != null && !communityId.equals(State.str(bill, "communityId"))) continue;
            if (assetId != null && !assetId.equals(State.str(bill, "assetId"))) continue;
            if (custId != null && !custId.equals(State.str(bill, "custId"))) continue;
            out.add(bill);
        }
        return out;
    }

    private static BigDecimal total(List<JsonObject> bills) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject bill : bills) sum = sum.add(Cards.money(bill, "amount")).add(Cards.money(bill, "penalty"));
        return sum;
    }

    private JsonObject house(String houseId) {
        return state.find("houses", "houseId", houseId);
    }

    /** The building, unit and house names, e.g. "1栋", "1单元", "101". */
    String[] houseParts(String houseId) {
        JsonObject house = house(houseId);
        if (house == null) return new String[]{"", "", houseId};
        JsonObject unit = state.find("units", "unitId", State.str(house, "unitId"));
        JsonObject building = unit == null ? null : state.find("buildings", "id", State.str(unit, "buildingId"));
        return new String[]{building == null ? "" : State.str(building, "name"), unit == null ? "" : State.str(unit, "name"),
                State.str(house, "houseName")};
    }

    /** "1栋1单元101". */
    String houseName(String houseId) {
        return String.join("", houseParts(houseId));
    }

    private List<JsonObject> customersOf(String communityId) {
        return state.where("customers", "communityId", communityId);
    }

    private static String community(Call call) {
        String id = call.field("communityMsId");
        if (id == null) id = call.field("communityId");
        if (id == null) id = call.query("communityMsId");
        if (id == null) id = call.query("communityId");
        return id;
    }

    private static String masked(String mobile) {
        return mobile == null || mobile.length() < 11 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    // ---- customers and assets in arrears ----

    /** Card 8 (ArrearsUserModel): each customer of the community that owes, with the sum owed. */
    private Reply customerList(Call call) {
        String communityId = community(call);
        String key = call.field("searchKey");
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject customer : customersOf(communityId)) {
            String custId = State.str(customer, "custId");
            List<JsonObject> bills = unpaidBills(communityId, null, custId);
            if (bills.isEmpty()) continue;
            String name = State.str(customer, "custName");
            if (key != null && !name.contains(key) && !State.str(customer, "mobile").contains(key)) continue;
            if (filteredOut(call, bills)) continue;
            List<String> houses = new ArrayList<>();
            for (JsonElement h : customer.getAsJsonArray("houseIds")) houses.add(houseName(h.getAsString()));
            JsonObject item = new JsonObject();
            item.addProperty("customerId", custId);
            item.addProperty("communityMsId", communityId);
            item.addProperty("customerName", name);
            item.addProperty("mobile", masked(State.str(customer, "mobile")));
            item.addProperty("detailText", String.join("、", houses));
            item.addProperty("payDesc", "欠费" + bills.size() + "笔");
            item.addProperty("arrearage", Cards.text(total(bills)));
            item.addProperty("arrearsEnabled", true);
            cards.add(Cards.card(8, custId, item));
        }
        return Reply.ok(Cards.page(cards, call.body, null));
    }

    /** Card 10 (ArrearsListModel): each house of the community that owes. */
    private Reply assetList(Call call) {
        String communityId = community(call);
        String key = call.field("searchKey");
        Map<String, List<JsonObject>> byHouse = new LinkedHashMap<>();
        for (JsonObject bill : unpaidBills(communityId, null, null)) {
            byHouse.computeIfAbsent(State.str(bill, "assetId"), k -> new ArrayList<>()).add(bill);
        }
        List<JsonObject> cards = new ArrayList<>();
        byHouse.forEach((houseId, bills) -> {
            if ((key == null || houseName(houseId).contains(key)) && !filteredOut(call, bills)) {
                cards.add(Cards.card(10, houseId, assetModel(communityId, houseId, bills, null)));
            }
        });
        return Reply.ok(Cards.page(cards, call.body, null));
    }

    /**
     * The list's 筛选: filterOptions [1] keeps the debts that carry a penalty (含违约金), quarterRemindFlag
     * "1" or "0" those whose houses were or were not reminded this quarter (本季度已催缴 / 未催缴).
     */
    private boolean filteredOut(Call call, List<JsonObject> bills) {
        if (call.body.has("filterOptions") && bills.stream().noneMatch(b -> Cards.money(b, "penalty").signum() > 0)) return true;
        String flag = call.field("quarterRemindFlag");
        return flag != null && "1".equals(flag) != bills.stream()
                .anyMatch(b -> !state.where("arrearsReminders", "assetId", State.str(b, "assetId")).isEmpty());
    }

    /** ArrearsListModel of one house: its arrears and prestore balance. */
    private JsonObject assetModel(String communityId, String houseId, List<JsonObject> bills, JsonObject customer) {
        JsonObject item = new JsonObject();
        item.addProperty("title", houseName(houseId));
        JsonObject community = state.find("communities", "communityId", communityId);
        item.addProperty("subtitle", community == null ? "" : State.str(community, "communityName"));
        item.addProperty("payDesc", bills.isEmpty() ? "无欠费" : "欠费" + bills.size() + "笔");
        BigDecimal prestore = prestoreBalance(communityId, houseId);
        item.addProperty("predepositEnabled", true);
        item.addProperty("arrearsEnabled", !bills.isEmpty());
        item.addProperty("customerType", customer == null ? 1 : customer.get("custType").getAsInt());
        JsonArray subItems = new JsonArray();
        JsonObject sub = new JsonObject();
        sub.addProperty("title", "欠费金额");
        sub.addProperty("payDesc", bills.isEmpty() ? "" : "共" + bills.size() + "笔");
        sub.addProperty("arrearage", Cards.text(total(bills)));
        sub.addProperty("predepositTitle", "预存余额");
        sub.addProperty("predeposit", Cards.text(prestore));
        subItems.add(sub);
        item.add("subItemList", subItems);
        int reminders = state.where("arrearsReminders", "assetId", houseId).size();
        item.addProperty("quarterRemindCount", reminders);
        item.addProperty("quarterRemindCountText", "本季度已催缴" + reminders + "次");
        JsonObject model = new JsonObject();
        model.add("item", item);
        model.addProperty("communityMsId", communityId);
        model.addProperty("communityId", communityId);
        model.addProperty("assetType", 1);
        model.addProperty("assetId", houseId);
        model.addProperty("paymentAssetId", houseId);
        model.addProperty("communityMsName", community == null ? "" : State.str(community, "communityName"));
        return model;
    }

    /** ArrearsListPage of a customer's houses (the one-key reminder screen). */
    private Reply customerAssetList(Call call) {
        String communityId = community(call);
        JsonObject customer = state.find("customers", "custId", call.query("customerId"));
        if (customer == null) return Reply.fail(500, "客户不存在");
        JsonArray list = new JsonArray();
        int owing = 0;
        for (JsonElement h : customer.getAsJsonArray("houseIds")) {
            List<JsonObject> bills = unpaidBills(communityId, h.getAsString(), null);
            if (!bills.isEmpty()) owing++;
            list.add(assetModel(communityId, h.getAsString(), bills, customer));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("quickReminder", owing > 1 ? 1 : 0);
        page.addProperty("encryptMobile", masked(State.str(customer, "mobile")));
        page.addProperty("mobile", State.str(customer, "mobile"));
        return Reply.ok(page);
    }

    BigDecimal prestoreBalance(String communityId, String houseId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject account : state.where("prestoreAccounts", "assetId", houseId)) {
            if (communityId == null || communityId.equals(State.str(account, "communityId"))) {
                sum = sum.add(Cards.money(account, "balance"));
            }
        }
        return sum;
    }

    /**
     * ArrearsPushListModel (house and parking detail, licence screens): the asset's unpaid bills as one payment
     * summary (months owed, total owed, prestore balance).
     */
    private Reply housePaymentSituation(Call call) {
        String communityId = call.query("communityMsId");
        String houseId = call.query("houseMsId");
        List<JsonObject> bills = unpaidBills(communityId, houseId, null);
        JsonObject payment = new JsonObject();
        payment.addProperty("arrearsAge", bills.stream().map(b -> State.str(b, "month")).distinct().count());
        payment.addProperty("houseTotalArrears", total(bills));
        payment.addProperty("houseTotalPrestore", Cards.text(prestoreBalance(communityId, houseId)));
        JsonArray payments = new JsonArray();
        payments.add(payment);
        JsonObject model = new JsonObject();
        model.addProperty("communityMsId", communityId);
        model.addProperty("communityId", communityId);
        model.addProperty("houseMsId", houseId);
        model.addProperty("houseId", houseId);
        model.addProperty("houseInfo", houseName(houseId));
        model.add("paymentList", payments);
        return Reply.ok(model);
    }

    /** ArrearsDetailModel: a house's unpaid bills by month, its prestore and its deposits. */
    private Reply housePaymentInfo(Call call) {
        String communityId = call.query("communityId");
        String houseId = call.query("houseId");
        List<JsonObject> bills = unpaidBills(communityId, houseId, null);
        Map<String, List<JsonObject>> byMonth = new LinkedHashMap<>();
        for (JsonObject bill : bills) byMonth.computeIfAbsent(State.str(bill, "month"), k -> new ArrayList<>()).add(bill);
        JsonArray billList = new JsonArray();
        byMonth.forEach((month, monthBills) -> {
            JsonObject b = new JsonObject();
            b.addProperty("month", month);
            b.addProperty("periodName", State.str(monthBills.get(0), "periodName"));
            b.addProperty("type", 1);
            b.addProperty("amount", Cards.text(total(monthBills)));
            JsonArray details = new JsonArray();
            for (JsonObject bill : monthBills) {
                JsonObject d = new JsonObject();
                d.addProperty("orderId", State.str(bill, "orderId"));
                d.addProperty("itemId", State.str(bill, "itemId"));
                d.addProperty("itemName", State.str(bill, "itemName"));
                d.add("itemType", bill.get("itemType"));
                d.addProperty("itemArrearsAmount", State.str(bill, "amount"));
                d.addProperty("itemPenaltyAmount", State.str(bill, "penalty"));
                d.addProperty("orderStatus", "未缴");
                d.addProperty("orderStatusId", String.valueOf(UNPAID));
                BigDecimal penalty = Cards.money(bill, "penalty");
                d.addProperty("itemPenaltyAmountDesc", penalty.signum() > 0 ? "含违约金￥" + Cards.text(penalty) : null);
                details.add(d);
            }
            b.add("detailList", details);
            billList.add(b);
        });
        JsonObject info = new JsonObject();
        info.addProperty("houseId", houseId);
        info.addProperty("houseMsId", houseId);
        info.addProperty("houseName", houseName(houseId));
        String sum = Cards.text(total(bills));
        info.addProperty("houseTotalArrearsAmount", sum);
        info.addProperty("houseOwnerTotalArrearsAmount", sum);
        info.addProperty("houseDeveloperTotalArrearsAmount", "0.00");
        info.addProperty("houseWholeTotalArrearsAmount", sum);
        info.addProperty("period", byMonth.size());
        info.add("arrearsBillList", billList);

        JsonObject prestore = new JsonObject();
        JsonArray prestoreDetails = new JsonArray();
        for (JsonObject account : state.where("prestoreAccounts", "assetId", houseId)) {
            JsonObject d = new JsonObject();
            d.addProperty("totalMoney", State.str(account, "balance"));
            d.addProperty("freezeMoney", "0.00");
            d.addProperty("availableMoney", State.str(account, "balance"));
            d.addProperty("refundMoney", "0.00");
            d.addProperty("itemId", State.str(account, "itemId"));
            d.addProperty("itemCode", State.str(account, "itemCode"));
            d.addProperty("itemName", State.str(account, "itemName"));
            prestoreDetails.add(d);
        }
        String balance = Cards.text(prestoreBalance(communityId, houseId));
        prestore.addProperty("totalAvailableMoney", balance);
        prestore.addProperty("developerTotalAvailableMoney", "0.00");
        prestore.addProperty("totalPrestore", balance);
        prestore.add("detailList", prestoreDetails);
        prestore.add("developerDetailList", new JsonArray());

        JsonObject deposit = new JsonObject();
        JsonArray depositItems = new JsonArray();
        BigDecimal depositTotal = BigDecimal.ZERO;
        BigDecimal available = BigDecimal.ZERO;
        for (JsonObject d : state.where("deposits", "assetId", houseId)) {
            depositTotal = depositTotal.add(Cards.money(d, "depositMoney"));
            available = available.add(Cards.money(d, "availableBalance"));
            JsonObject item = new JsonObject();
            for (String f : List.of("predepositItemId", "predepositItemName", "depositMoney", "availableBalance",
                    "paymentTime", "assetTransactionId", "predepositAccountId")) {
                item.add(f, d.get(f));
            }
            depositItems.add(item);
        }
        deposit.addProperty("totalDepositMoney", Cards.text(depositTotal));
        deposit.addProperty("totalAvailableBalance", Cards.text(available));
        deposit.add("depositItems", depositItems);

        JsonObject out = new JsonObject();
        out.add("houseArrearsInfo", info);
        out.add("prestoreDTO", prestore);
        out.add("depositInfo", deposit);
        return Reply.ok(out);
    }

    /** The customer's houses asked for (assetList), or all of the customer's houses. */
    private List<String> assetsOf(Call call) {
        List<String> out = new ArrayList<>();
        JsonArray assets = call.body.getAsJsonArray("assetList");
        if (assets != null) {
            for (JsonElement a : assets) {
                out.add(a.isJsonObject() ? State.str(a.getAsJsonObject(), "assetId") : a.getAsString());
            }
        }
        if (out.isEmpty()) {
            JsonObject customer = state.find("customers", "custId", call.field("customerId"));
            if (customer != null) customer.getAsJsonArray("houseIds").forEach(h -> out.add(h.getAsString()));
        }
        return out;
    }

    /**
     * Receipt page: per house a card 100 (ArrearsAssetModel) and per month a card 101 (ReceiptModel),
     * whose extraInfo is the month's bills as the app sends them back (AssetBill). The cards go as
     * items only: the app ticks them before it groups them (fillGroups).
     */
    private Reply arrearsItemList(Call call) {
        String communityId = call.field("communityId");
        List<JsonObject> cards = new ArrayList<>();
        for (String houseId : assetsOf(call)) {
            List<JsonObject> bills = unpaidBills(communityId, houseId, null);
            if (bills.isEmpty()) continue;
            JsonObject asset = new JsonObject();
            asset.addProperty("assetName", houseName(houseId));
            asset.addProperty("assetGroupKey", houseId);
            asset.addProperty("desc", "欠费￥" + Cards.text(total(bills)));
            asset.addProperty("canRemark", true);
            cards.add(Cards.card(100, houseId, asset));
            Map<String, List<JsonObject>> byMonth = new LinkedHashMap<>();
            for (JsonObject bill : bills) byMonth.computeIfAbsent(State.str(bill, "month"), k -> new ArrayList<>()).add(bill);
            byMonth.forEach((month, monthBills) -> {
                JsonObject receipt = new JsonObject();
                receipt.addProperty("assetName", houseName(houseId));
                receipt.addProperty("assetGroupKey", houseId);
                receipt.addProperty("periodName", State.str(monthBills.get(0), "periodName"));
                receipt.addProperty("amount", Cards.text(total(monthBills)));
                receipt.addProperty("contentColorType", 1);
                receipt.addProperty("selectEnable", true);
                JsonArray details = new JsonArray();
                for (JsonObject bill : monthBills) {
                    JsonObject d = new JsonObject();
                    d.addProperty("itemName", State.str(bill, "itemName"));
                    d.addProperty("itemNeedPayAmount", Cards.text(Cards.money(bill, "amount").add(Cards.money(bill, "penalty"))));
                    BigDecimal penalty = Cards.money(bill, "penalty");
                    d.addProperty("itemPenaltyAmountDesc", penalty.signum() > 0 ? "含违约金￥" + Cards.text(penalty) : null);
                    d.addProperty("contentColorType", 1);
                    d.addProperty("style", 1);
                    details.add(d);
                }
                receipt.add("detailList", details);
                JsonObject card = Cards.card(101, houseId + "-" + month, receipt);
                card.add("extraInfo", assetBill(houseId, month, monthBills));
                cards.add(card);
            });
        }
        JsonObject page = Cards.page(cards, call.body, null);
        page.add("groups", new JsonArray());
        return Reply.ok(page);
    }

    /** One month's bills of a house as the receipt's AssetBill (arrears2.toAssetBill reads it). */
    private JsonObject assetBill(String houseId, String month, List<JsonObject> bills) {
        JsonArray details = new JsonArray();
        for (JsonObject bill : bills) {
            JsonObject d = new JsonObject();
            d.addProperty("orderId", State.str(bill, "orderId"));
            d.addProperty("orderStatusId", String.valueOf(UNPAID));
            d.addProperty("itemId", State.str(bill, "itemId"));
            d.addProperty("itemArrearsAmount", State.str(bill, "amount"));
            d.addProperty("itemPenaltyAmount", State.str(bill, "penalty"));
            details.add(d);
        }
        JsonObject billDto = new JsonObject();
        billDto.addProperty("month", month);
        billDto.add("detailList", details);
        JsonArray billDtos = new JsonArray();
        billDtos.add(billDto);
        JsonObject info = new JsonObject();
        info.addProperty("assetId", houseId);
        info.addProperty("paymentAssetId", houseId);
        info.addProperty("assetName", houseName(houseId));
        info.addProperty("chargeObjectType", OWNER);
        info.add("billDTOS", billDtos);
        return info;
    }

    /** ArrearsChargeTypeResponse: the charge objects (a page each) the chosen houses' bills are owed by. */
    private Reply chargeTypeInfo(Call call) {
        String communityId = call.field("communityId");
        Map<String, String> items = new LinkedHashMap<>();
        for (String houseId : assetsOf(call)) {
            if (!unpaidBills(communityId, houseId, null).isEmpty()) items.put(OWNER, "业主");
        }
        JsonArray types = new JsonArray();
        items.forEach((type, name) -> {
            JsonObject t = new JsonObject();
            t.addProperty("type", type);
            t.addProperty("name", name);
            types.add(t);
        });
        JsonObject community = state.find("communities", "communityId", communityId);
        JsonObject out = new JsonObject();
        out.addProperty("communityId", communityId);
        out.addProperty("communityName", community == null ? "" : State.str(community, "communityName"));
        out.addProperty("paymentTips", items.isEmpty() ? "暂无欠费" : null);
        out.addProperty("payStatus", items.isEmpty() ? 0 : 1);
        out.add("arrearsItemListTypes", types);
        return Reply.ok(out);
    }

    // ---- pay codes shared with residents ----

    /**
     * ReceiptShareModel: a pay code for the unpaid bills ticked on the receipt (assetBillList). The
     * bills it covers are kept with it; they become paid only when the resident pays
     * (BackendServer.residentPays).
     */
    private Reply remindShare(Call call) {
        String communityId = call.field("communityId");
        JsonArray orderIds = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO;
        List<String> houses = new ArrayList<>();
        JsonArray assetBills = call.body.has("assetBillList") ? call.body.getAsJsonArray("assetBillList") : new JsonArray();
        for (JsonElement a : assetBills) {
            for (JsonElement d : a.getAsJsonObject().getAsJsonArray("billDetailList")) {
                JsonObject bill = state.find("arrearsBills", "orderId", State.str(d.getAsJsonObject(), "orderId"));
                if (bill == null || bill.get("status").getAsInt() != UNPAID) continue;
                orderIds.add(State.str(bill, "orderId"));
                sum = sum.add(Cards.money(bill, "amount")).add(Cards.money(bill, "penalty"));
                if (!houses.contains(houseName(State.str(bill, "assetId")))) houses.add(houseName(State.str(bill, "assetId")));
            }
        }
        if (orderIds.isEmpty()) return Reply.fail(500, "所选资产暂无欠费");
        JsonObject share = newShare("arrears", communityId, String.join("、", houses), sum);
        share.add("orderIds", orderIds);
        JsonObject out = new JsonObject();
        out.addProperty("id", Integer.parseInt(State.str(share, "id")));
        out.addProperty("applesCodeFileId", PayCodes.address(call, "https://h5.example/pay/" + State.str(share, "id")));
        out.addProperty("alipayQrCodeFileId", PayCodes.address(call, "https://h5.example/pay/" + State.str(share, "id")));
        out.addProperty("houseName", State.str(share, "houseName"));
        out.add("miniShare", miniShare(share));
        out.add("wecomShare", wecomShare(share));
        return Reply.ok(out);
    }

    /** QRCodeModel: a pay code for prestore orders (assetPreStoreOrderList of OrderInfo). */
    private Reply prestoreShare(Call call) {
        String communityId = call.field("communityId");
        JsonArray orders = call.body.getAsJsonArray("assetPreStoreOrderList");
        if (orders == null || orders.isEmpty()) return Reply.fail(500, "请选择预存费项");
        BigDecimal sum = BigDecimal.ZERO;
        List<String> houses = new ArrayList<>();
        for (JsonElement o : orders) {
            JsonObject order = o.getAsJsonObject();
            for (JsonElement d : order.has("chargeOrderInfoList") ? order.getAsJsonArray("chargeOrderInfoList") : new JsonArray()) {
                sum = sum.add(Cards.money(d.getAsJsonObject(), "money"));
            }
            if (State.str(order, "assetId") != null) houses.add(houseName(State.str(order, "assetId")));
        }
        String total = call.field("totalPrice");
        if (sum.signum() == 0 && total != null) sum = new BigDecimal(total);
        if (sum.signum() <= 0) return Reply.fail(500, "预存金额须大于0");
        JsonObject share = newShare("prestore", communityId, String.join("、", houses), sum);
        share.add("orders", orders);
        JsonObject out = new JsonObject();
        out.addProperty("id", State.str(share, "id"));
        out.addProperty("appId", "YOUR_WECHAT_APP_ID");
        out.addProperty("url", "pages/pay/index?id=" + State.str(share, "id"));
        out.addProperty("miniVersion", "0");
        out.addProperty("applesCodeFileId", PayCodes.address(call, "https://h5.example/pay/" + State.str(share, "id")));
        out.addProperty("alipayQrCodeFileId", PayCodes.address(call, "https://h5.example/pay/" + State.str(share, "id")));
        out.add("wecomShare", wecomShare(share));
        return Reply.ok(out);
    }

    private JsonObject newShare(String kind, String communityId, String houseName, BigDecimal sum) {
        JsonArray shares = state.list("payShares");
        JsonObject share = new JsonObject();
        share.addProperty("id", String.valueOf(1000 + shares.size() + 1));
        share.addProperty("kind", kind);
        share.addProperty("communityId", communityId);
        share.addProperty("houseName", houseName);
        share.addProperty("totalPrice", Cards.text(sum));
        share.addProperty("status", UNPAID);
        shares.add(share);
        return share;
    }

    private static JsonObject miniShare(JsonObject share) {
        JsonObject mini = new JsonObject();
        mini.addProperty("appId", "YOUR_WECHAT_APP_ID");
        mini.addProperty("url", "pages/pay/index?id=" + State.str(share, "id"));
        mini.addProperty("miniVersion", 0);
        return mini;
    }

    private static JsonObject wecomShare(JsonObject share) {
        JsonObject wecom = new JsonObject();
        wecom.addProperty("thumbUrl", "https://h5.example/pay/thumb.png");
        wecom.addProperty("webpageUrl", "https://h5.example/pay/" + State.str(share, "id"));
        wecom.addProperty("title", "缴费通知");
        wecom.addProperty("description", State.str(share, "houseName") + " 待缴￥" + State.str(share, "totalPrice"));
        wecom.addProperty("appId", "YOUR_WECOM_APP_ID");
        wecom.addProperty("weComUrl", "https://h5.example/pay/" + State.str(share, "id"));
        return wecom;
    }

    /** PayResultModel of a shared pay code: unpaid until the resident pays. */
    private Reply payResult(Call call) {
        JsonObject share = state.find("payShares", "id", call.query("id"));
        if (share == null) return Reply.fail(500, "支付记录不存在");
        JsonArray orders = new JsonArray();
        if (share.has("orderIds")) {
            for (JsonElement id : share.getAsJsonArray("orderIds")) {
                JsonObject bill = state.find("arrearsBills", "orderId", id.getAsString());
                JsonObject o = new JsonObject();
                o.addProperty("itemName", State.str(bill, "itemName") + " " + State.str(bill, "periodName"));
                o.addProperty("itemId", State.str(bill, "itemId"));
                o.addProperty("money", Cards.text(Cards.money(bill, "amount").add(Cards.money(bill, "penalty"))));
                orders.add(o);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", State.str(share, "id"));
        out.add("status", share.get("status"));
        out.addProperty("houseName", State.str(share, "houseName"));
        out.add("payOrderDTOList", orders);
        out.addProperty("totalPrice", Cards.money(share, "totalPrice").doubleValue());
        return Reply.ok(out);
    }

    /**
     * The resident pays a shared pay code (arrears or prestore) or a temporary or parking bill:
     * its bills become paid, prestore is credited, and a charge record is written. Only tests call
     * this, through BackendServer.residentPays.
     */
    static boolean residentPays(State state, String shareId, String payMember) {
        JsonObject share = state.find("payShares", "id", shareId);
        if (share == null || share.get("status").getAsInt() != UNPAID) return false;
        share.addProperty("status", PAID);
        JsonArray bills = new JsonArray();
        String assetId = null;
        if (share.has("orderIds")) {
            for (JsonElement id : share.getAsJsonArray("orderIds")) {
                JsonObject bill = state.find("arrearsBills", "orderId", id.getAsString());
                assetId = State.str(bill, "assetId");
                bills.add(settle(bill));
            }
        }
        if (share.has("orders")) {
            for (JsonElement o : share.getAsJsonArray("orders")) {
                JsonObject order = o.getAsJsonObject();
                assetId = State.str(order, "assetId");
                JsonArray infos = order.has("chargeOrderInfoList") ? order.getAsJsonArray("chargeOrderInfoList") : new JsonArray();
                for (JsonElement d : infos) {
                    JsonObject info = d.getAsJsonObject();
                    // An item ordered with its arrears (arrearsMoney) pays the house's unpaid bills of the item
                    // first; the rest of its money is the prestore.
                    BigDecimal prestore = Cards.money(info, "money");
                    if (Cards.money(info, "arrearsMoney").signum() > 0) {
                        for (JsonObject bill : state.where("arrearsBills", "assetId", assetId)) {
                            if (bill.get("status").getAsInt() != UNPAID || !State.str(bill, "itemId").equals(State.str(info, "itemId"))) continue;
                            prestore = prestore.subtract(Cards.money(bill, "amount")).subtract(Cards.money(bill, "penalty"));
                            bills.add(settle(bill));
                        }
                    }
                    for (JsonObject account : state.where("prestoreAccounts", "assetId", assetId)) {
                        if (State.str(account, "itemId").equals(State.str(info, "itemId"))) {
                            account.addProperty("balance", Cards.text(Cards.money(account, "balance").add(prestore)));
                        }
                    }
                    JsonObject b = new JsonObject();
                    b.addProperty("month", "预存");
                    b.addProperty("itemId", State.str(info, "itemId"));
                    b.addProperty("itemName", State.str(info, "itemName"));
                    b.addProperty("amount", Cards.text(prestore));
                    b.addProperty("penalty", "0.00");
                    bills.add(b);
                }
            }
        }
        ChargeRecordArea.record(state, State.str(share, "communityId"), assetId, State.str(share, "houseName"),
                State.str(share, "totalPrice"), payMember, bills);
        return true;
    }

    /** Marks a bill paid and gives it as the charge record's bill. */
    private static JsonObject settle(JsonObject bill) {
        bill.addProperty("status", PAID);
        JsonObject b = new JsonObject();
        b.addProperty("month", State.str(bill, "month"));
        b.addProperty("itemId", State.str(bill, "itemId"));
        b.addProperty("itemName", State.str(bill, "itemName"));
        b.addProperty("amount", State.str(bill, "amount"));
        b.addProperty("penalty", State.str(bill, "penalty"));
        return b;
    }

    // ---- prestore ----

    /** PrestoreModelV2: per house its prestore items (each an ordinary single item). */
    private Reply prestoreList(Call call) {
        String communityId = call.field("communityId");
        List<JsonObject> list = new ArrayList<>();
        for (String houseId : assetsOf(call)) {
            JsonArray singles = new JsonArray();
            for (JsonObject account : state.where("prestoreAccounts", "assetId", houseId)) {
                BigDecimal arrears = BigDecimal.ZERO;
                for (JsonObject bill : unpaidBills(communityId, houseId, null)) {
                    if (State.str(bill, "itemId").equals(State.str(account, "itemId"))) {
                        arrears = arrears.add(Cards.money(bill, "amount")).add(Cards.money(bill, "penalty"));
                    }
                }
                JsonObject single = new JsonObject();
                single.addProperty("itemId", State.str(account, "itemId"));
                single.addProperty("itemCode", State.str(account, "itemCode"));
                single.addProperty("itemName", State.str(account, "itemName"));
                single.addProperty("chargeMoneyPerMonth", State.str(account, "chargeMoneyPerMonth"));
                single.addProperty("availableMoney", State.str(account, "balance"));
                single.addProperty("arrearsMoney", Cards.text(arrears));
                singles.add(single);
            }
            JsonObject item = new JsonObject();
            item.add("specialPrestoreList", singles);
            item.add("groupPrestoreChargeItemVOList", new JsonArray());
            item.addProperty("assetType", 1);
            item.addProperty("assetId", houseId);
            item.addProperty("assetName", houseName(houseId));
            item.addProperty("subTitle", houseName(houseId));
            item.addProperty("assetChargeObjectType", "1");
            item.addProperty("canRemark", true);
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("pageResult", Pages.multiPage(list, Cards.intOf(call.body, "pageNum", 1), Cards.intOf(call.body, "pageSize", 10)));
        JsonObject common = new JsonObject();
        common.addProperty("communityId", communityId);
        // CommonInfo: online prestore switched on, at most 10 houses and 100,000 yuan in one order.
        common.addProperty("preStoreChargeStatus", 1);
        common.addProperty("maxAssetCount", 10);
        common.addProperty("maxAmount", 100000);
        common.addProperty("haveArrearsMoney", true);
        out.add("commonInfo", common);
        return Reply.ok(out);
    }

    /**
     * DepositCalculateResponse: per charge item (chargeItemAmountList) the money of the months asked
     * for at the item's monthly charge, or the amount given, plus its arrears when
     * needArrearsMoney; one point per full 10 yuan of the items that support points.
     */
    private Reply calculatePoints(Call call) {
        String houseId = call.field("assetId");
        boolean withArrears = call.body.has("needArrearsMoney") && call.body.get("needArrearsMoney").getAsBoolean();
        JsonObject items = new JsonObject();
        BigDecimal total = BigDecimal.ZERO;
        long points = 0;
        int months = 0;
        JsonArray asked = call.body.has("chargeItemAmountList") ? call.body.getAsJsonArray("chargeItemAmountList") : new JsonArray();
        for (JsonElement e : asked) {
            if (e.isJsonNull()) continue;
            JsonObject item = e.getAsJsonObject();
            String itemId = State.str(item, "chargeItemId");
            int month = Cards.intOf(item, "month", 0);
            BigDecimal money = Cards.money(item, "amount");
            if (month > 0) {
                for (JsonObject account : state.where("prestoreAccounts", "assetId", houseId)) {
                    if (itemId != null && itemId.equals(State.str(account, "itemId"))) {
                        money = Cards.money(account, "chargeMoneyPerMonth").multiply(BigDecimal.valueOf(month));
                    }
                }
            }
            if (withArrears) money = money.add(Cards.money(item, "arrearsMoney"));
            long itemPoints = item.has("needSupportPoints") && item.get("needSupportPoints").getAsBoolean()
                    ? money.divideToIntegralValue(BigDecimal.TEN).longValue() : 0;
            JsonObject model = new JsonObject();
            model.addProperty("id", itemId);
            model.addProperty("money", Cards.text(money));
            model.addProperty("points", itemPoints);
            model.addProperty("month", month);
            items.add(itemId, model);
            total = total.add(money);
            points += itemPoints;
            months = Math.max(months, month);
        }
        JsonObject out = new JsonObject();
        out.addProperty("totalPoints", points);
        out.addProperty("totalMoney", Cards.text(total));
        out.addProperty("month", months);
        out.add("items", items);
        return Reply.ok(out);
    }

    /** CalculatePointsByBillResponse: one gift star per full 100 yuan of the bills chosen. */
    private Reply pointsByBill(Call call) {
        BigDecimal sum = BigDecimal.ZERO;
        JsonArray assets = call.body.has("assetBillList") ? call.body.getAsJsonArray("assetBillList") : new JsonArray();
        for (JsonElement a : assets) {
            JsonArray details = a.getAsJsonObject().getAsJsonArray("billDetailList");
            if (details == null) continue;
            for (JsonElement d : details) {
                sum = sum.add(Cards.money(d.getAsJsonObject(), "itemArrearsAmount"))
                        .add(Cards.money(d.getAsJsonObject(), "itemPenaltyAmount"));
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("giftStarCount", sum.divideToIntegralValue(BigDecimal.valueOf(100)).intValue());
        return Reply.ok(out);
    }

    // ---- reminder records ----

    /** CustomerListModel of each customer of the house (assetId). */
    private Reply customersByAsset(Call call) {
        String houseId = call.field("assetId");
        JsonArray out = new JsonArray();
        for (JsonElement e : state.list("customers")) {
            JsonObject c = e.getAsJsonObject();
            boolean inHouse = false;
            for (JsonElement h : c.getAsJsonArray("houseIds")) inHouse |= h.getAsString().equals(houseId);
            if (!inHouse) continue;
            JsonObject m = new JsonObject();
            m.addProperty("custId", State.str(c, "custId"));
            m.addProperty("custType", c.get("custType").getAsInt());
            m.addProperty("custTypeDesc", custTypeDesc(c));
            m.addProperty("custName", State.str(c, "custName"));
            m.addProperty("contactInformation", State.str(c, "mobile"));
            m.addProperty("phoneType", 0);
            m.addProperty("phoneTypeDesc", "本人");
            out.add(m);
        }
        return Reply.ok(out);
    }

    /** The customer's type in the app's words (CustType: 0 业主, 1 家属, 2 租户, 3 临时人员). */
    private static String custTypeDesc(JsonObject customer) {
        int type = customer.get("custType").getAsInt();
        return type >= 0 && type < CUST_TYPES.length ? CUST_TYPES[type] : "未知";
    }

    /** Keeps an AddRecordRequest as a reminder of the house. */
    private Reply addReminder(Call call) {
        if (call.field("assetId") == null || call.field("custId") == null) return Reply.fail(500, "请选择催缴对象");
        if (call.field("jobType") == null) return Reply.fail(500, "请选择催缴方式");
        JsonObject customer = state.find("customers", "custId", call.field("custId"));
        JsonObject record = call.body.deepCopy();
        record.addProperty("houseId", call.field("assetId"));
        if (customer != null) {
            record.addProperty("custName", State.str(customer, "custName"));
            record.addProperty("custPhone", State.str(customer, "mobile"));
            record.addProperty("custType", customer.get("custType").getAsInt());
        }
        record.addProperty("createUser", State.str(call.user, "empId"));
        record.addProperty("createUserName", State.str(call.user, "empName"));
        record.addProperty("jobTypeName", ArrearsJobTypes.name(call.field("jobType")));
        record.addProperty("remindTypeDesc", ArrearsJobTypes.name(call.field("jobType")));
        record.addProperty("remindContentDesc", "2".equals(call.field("remindContent")) ? "律师函" : "催缴函");
        if (customer != null) record.addProperty("custTypeDesc", custTypeDesc(customer));
        if (record.get("annexList") == null || record.get("annexList").isJsonNull()) record.add("annexList", new JsonArray());
        state.list("arrearsReminders").add(record);
        return Reply.ok(true);
    }

    /** PageBean of ArrearsHouseInfoModel: the house's reminders, newest first (isNowQuarter: this quarter's only). */
    private Reply reminderPage(Call call) {
        List<JsonObject> records = new ArrayList<>(state.where("arrearsReminders", "houseId", call.query("houseId")));
        if ("true".equals(call.query("isNowQuarter"))) {
            java.time.LocalDate now = java.time.LocalDate.now();
            records.removeIf(r -> {
                String time = State.str(r, "noticeTime");
                if (time == null || time.length() < 10) return true;
                java.time.LocalDate day = java.time.LocalDate.parse(time.substring(0, 10));
                return day.getYear() != now.getYear() || (day.getMonthValue() - 1) / 3 != (now.getMonthValue() - 1) / 3;
            });
        }
        java.util.Collections.reverse(records);
        return Reply.ok(Pages.multiPage(records, call.queryInt("pageNum", 1), call.queryInt("pageSize", 10)));
    }

    /** The reminder kinds of arrears2.ArrearsUploadOptions. */
    private static final class ArrearsJobTypes {
        static String name(String jobType) {
            return switch (jobType) {
                case "1" -> "催缴函";
                case "2" -> "律师函";
                case "6" -> "上门贴单";
                case "7" -> "寄送";
                case "8" -> "企微";
                default -> "其他";
            };
        }
    }
}
