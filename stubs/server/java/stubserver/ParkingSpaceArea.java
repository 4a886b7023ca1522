// Stand-in for the app's server, which can't be had: the property's monthly-card parking spaces
// (ChargeApiService joy_customer/property_monthly_card/employee/*), read from the parking cards.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

final class ParkingSpaceArea implements BackendServer.Area {
    /** ParkingStatus codes in ParkingSpaceRequest.status: in force, expired, not begun yet (待生效). */
    private static final String IN_FORCE = "1";
    private static final String EXPIRED = "2";
    private static final String PENDING = "3";

    private final State state;

    ParkingSpaceArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("GET", "/joy_customer/property_monthly_card/employee/count", this::count);
        router.route("POST", "/joy_customer/property_monthly_card/employee/pageList", this::pageList);
        router.route("POST", "/joy_customer/property_monthly_card/employee/getCustomerInfoByCustomIds", this::customers);
    }

    private static long daysLeft(JsonObject card) {
        return ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(State.str(card, "endTime")));
    }

    private static boolean expiresThisMonth(JsonObject card) {
        LocalDate end = LocalDate.parse(State.str(card, "endTime"));
        LocalDate today = LocalDate.now();
        return !end.isBefore(today) && end.getYear() == today.getYear() && end.getMonth() == today.getMonth();
    }

    private Reply count(Call call) {
        int thisMonth = 0;
        int expired = 0;
        for (JsonObject card : state.where("parkingCards", "communityId", call.query("communityId"))) {
            if (daysLeft(card) < 0) expired++;
            else if (expiresThisMonth(card)) thisMonth++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("currentMonthExpireNum", thisMonth);
        out.addProperty("expireNum", expired);
        return Reply.ok(out);
    }

    /** ParkingSpaceListBean of the cards in the status; searchType picks what the keyword matches. */
    private Reply pageList(Call call) {
        String status = call.field("status");
        boolean thisMonth = Cards.intOf(call.body, "currentMonthExpire", 0) == 1;
        String keyword = call.field("keyword");
        String searchType = call.field("searchType");
        if (status != null && status.matches("[a-z]+")) {
            // the search screen sends its SearchTypeStatus as the status
            searchType = status;
            status = null;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject card : state.where("parkingCards", "communityId", call.field("communityId"))) {
            long days = daysLeft(card);
            int pass = ParkingCardArea.passStatus(card);
            if (IN_FORCE.equals(status) && pass != 1 || EXPIRED.equals(status) && pass != 2
                    || PENDING.equals(status) && pass != 0) continue;
            if (thisMonth && !expiresThisMonth(card)) continue;
            if (keyword != null && !keyword.isEmpty() && !matches(card, keyword, searchType)) continue;
            JsonObject bean = new JsonObject();
            for (String f : List.of("allowRenew", "communityId", "communityName", "plateList", "parkName", "place",
                    "monthId", "productId", "name", "startTime", "endTime", "maxMonth", "notAllowRenewReason", "parkId")) {
                bean.add(f, card.get(f));
            }
            // The space the card holds: the community's parking place of its number.
            for (JsonObject place : state.where("parkingPlaces", "communityId", State.str(card, "communityId"))) {
                if (State.str(place, "placeNo").equals(State.str(card, "place"))) bean.add("parkingPlaceId", place.get("parkingPlaceId"));
            }
            // SpaceListAdapter's cardStatus: 1 生效中, 2 待生效, 3 已过期.
            bean.addProperty("cardStatus", new int[] {2, 1, 3}[pass]);
            bean.addProperty("cardStatusName", ParkingCardArea.PASS_NAMES.get(pass));
            bean.addProperty("expireDayDesc", days < 0 ? "已过期" + (-days) + "天" : "剩余" + days + "天");
            bean.addProperty("timeDesc", State.str(card, "endTime") + "到期");
            bean.addProperty("urgingPaymentButton", days < 31 ? 1 : 0);
            JsonArray customers = new JsonArray();
            for (JsonElement c : card.getAsJsonArray("customerInfoList")) {
                JsonObject info = c.getAsJsonObject().deepCopy();
                customers.add(info);
            }
            bean.add("customerInfoList", customers);
            out.add(bean);
        }
        return Reply.ok(Pages.multiPage(out, Cards.intOf(call.body, "pageNum", 1), Cards.intOf(call.body, "pageSize", 20)));
    }

    /** searchType (SearchTypeStatus): customer, license (plate) or space; none matches any. */
    private static boolean matches(JsonObject card, String keyword, String searchType) {
        String customers = card.getAsJsonArray("customerInfoList").toString();
        String plates = card.getAsJsonArray("plateList").toString();
        String place = State.str(card, "place");
        if ("customer".equals(searchType)) return customers.contains(keyword);
        if ("license".equals(searchType)) return plates.contains(keyword);
        if ("space".equals(searchType)) return place != null && place.contains(keyword);
        return customers.contains(keyword) || plates.contains(keyword) || place != null && place.contains(keyword);
    }

    private Reply customers(Call call) {
        JsonArray ids = call.body.getAsJsonArray("customIds");
        JsonArray out = new JsonArray();
        if (ids != null) {
            for (JsonElement id : ids) {
                JsonObject c = null;
                for (JsonElement e : state.list("customers")) {
                    if (State.str(e.getAsJsonObject(), "custId").equals(id.getAsString())) c = e.getAsJsonObject();
                }
                if (c == null) continue;
                JsonObject bean = new JsonObject();
                bean.addProperty("custId", State.str(c, "custId"));
                bean.addProperty("custName", State.str(c, "custName"));
                bean.addProperty("contactInformation", State.str(c, "mobile"));
                bean.addProperty("showText", State.str(c, "custName") + " " + State.str(c, "mobile"));
                out.add(bean);
            }
        }
        return Reply.ok(out);
    }
}
