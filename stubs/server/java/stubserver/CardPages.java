// Stand-in for the app's server, which can't be had: the card page shape of com.belberio.lib.page
// (PageModel: groups of one card each, and the next page's context while more remain).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class CardPages {
    private CardPages() {
    }

    /** Page pageNum (from 1) of the items, each as a card of the type, in a group of its own. */
    static JsonObject pageModel(List<? extends JsonElement> items, int cardType, int pageNum, int pageSize) {
        JsonArray groups = new JsonArray();
        int from = Math.max(0, (pageNum - 1) * pageSize);
        int to = Math.min(items.size(), from + pageSize);
        for (int i = from; i < to; i++) {
            JsonObject card = new JsonObject();
            card.addProperty("cardType", cardType);
            card.addProperty("styleType", 1);
            card.addProperty("cardId", String.valueOf(i));
            card.add("cardItem", items.get(i));
            JsonArray cards = new JsonArray();
            cards.add(card);
            JsonObject group = new JsonObject();
            group.add("cards", cards);
            groups.add(group);
        }
        JsonObject page = new JsonObject();
        page.add("items", new JsonArray());
        page.add("groups", groups);
        if (to < items.size()) {
            JsonObject next = new JsonObject();
            next.addProperty("pageNum", pageNum + 1);
            next.addProperty("pageSize", pageSize);
            page.add("nextPageContext", next);
        }
        return page;
    }

    /** A body field as an int (numbers may come as 2 or 2.0 or "2"), or the fallback. */
    static int bodyInt(Router.Call call, String name, int fallback) {
        JsonElement value = call.body.get(name);
        if (value == null || value.isJsonNull() || value.getAsString().isEmpty()) return fallback;
        return (int) Double.parseDouble(value.getAsString());
    }
}
