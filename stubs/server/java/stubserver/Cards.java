// Stand-in for the app's server, which can't be had: the card pages (PageModel) and the money
// sums that the billing areas answer with.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

final class Cards {
    private Cards() {
    }

    static JsonObject card(int cardType, String cardId, JsonElement item) {
        JsonObject card = new JsonObject();
        card.addProperty("cardType", cardType);
        card.addProperty("styleType", 1);
        card.addProperty("cardId", cardId);
        card.add("cardItem", item);
        return card;
    }

    /**
     * com.belberio.lib.page.model.PageModel: the cards as items and, one card a group, as groups;
     * nextPageContext carries the request with the next pageNum while more cards remain.
     */
    static JsonObject page(List<JsonObject> cards, JsonObject request, JsonObject extraInfo) {
        int pageNum = intOf(request, "pageNum", 1);
        int pageSize = intOf(request, "pageSize", 20);
        JsonArray items = new JsonArray();
        JsonArray groups = new JsonArray();
        int from = Math.max(0, (pageNum - 1) * pageSize);
        for (int i = from; i < Math.min(cards.size(), from + pageSize); i++) {
            items.add(cards.get(i));
            JsonObject group = new JsonObject();
            JsonArray one = new JsonArray();
            one.add(cards.get(i));
            group.add("cards", one);
            groups.add(group);
        }
        JsonObject page = new JsonObject();
        page.add("items", items);
        page.add("groups", groups);
        if (from + pageSize < cards.size()) {
            JsonObject next = request.deepCopy();
            next.addProperty("pageNum", pageNum + 1);
            next.addProperty("pageSize", pageSize);
            page.add("nextPageContext", next);
        }
        page.add("extraInfo", extraInfo);
        return page;
    }

    /** The query parameters of a GET as a JSON object, so a page's context holds them. */
    static JsonObject queryObject(Router.Call call) {
        JsonObject out = new JsonObject();
        call.query.forEach((name, values) -> out.addProperty(name, values.get(0)));
        return out;
    }

    static int intOf(JsonObject o, String field, int fallback) {
        String value = State.str(o, field);
        if (value == null || value.isEmpty()) return fallback;
        return new BigDecimal(value).intValue();
    }

    static BigDecimal money(JsonObject o, String field) {
        String value = State.str(o, field);
        return value == null || value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }

    static String text(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The id's number part plus one, for the next record of a collection. */
    static String nextId(String prefix, JsonArray collection) {
        return prefix + String.format("%03d", collection.size() + 1);
    }
}
