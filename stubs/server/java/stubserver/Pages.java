// Stand-in for the app's server, which can't be had: the two page shapes the app parses.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class Pages {
    private Pages() {
    }

    private static JsonArray slice(List<? extends JsonElement> items, int pageNum, int pageSize) {
        JsonArray page = new JsonArray();
        int from = Math.max(0, (pageNum - 1) * pageSize);
        for (int i = from; i < Math.min(items.size(), from + pageSize); i++) page.add(items.get(i));
        return page;
    }

    private static int pageCount(int total, int pageSize) {
        return pageSize <= 0 ? 0 : (total + pageSize - 1) / pageSize;
    }

    /** com.belberio.lib.common.bean.PageInfo: data, pageCount, pageNum, pageSize, rowCount. */
    static JsonObject pageInfo(List<? extends JsonElement> items, int pageNum, int pageSize) {
        JsonObject page = new JsonObject();
        page.add("data", slice(items, pageNum, pageSize));
        page.addProperty("pageCount", pageCount(items.size(), pageSize));
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.addProperty("rowCount", items.size());
        return page;
    }

    /**
     * com.belberio.lib.network.MultiPage: list, pageNum, pageSize, total, pages (its constructor's
     * order in CustomerDetailViewModel); the paging helpers read the page count as pageCount, so
     * both names are sent.
     */
    static JsonObject multiPage(List<? extends JsonElement> items, int pageNum, int pageSize) {
        JsonObject page = new JsonObject();
        page.add("list", slice(items, pageNum, pageSize));
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.addProperty("total", items.size());
        page.addProperty("pages", pageCount(items.size(), pageSize));
        page.addProperty("pageCount", pageCount(items.size(), pageSize));
        return page;
    }
}
