// Stand-in for the app's server, which can't be had: deposit detail and refund application
// (ChargeApiService charge/v2/deposit/*). A refund application freezes the amount: the available
// balance drops by it, and the trace shows the application.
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

final class DepositArea implements BackendServer.Area {
    /** DepositDetailTraceResponse.bizType of a refund (DepositDetailTraceNode.REFUND), and its bizStatus while refunding. */
    private static final int NODE_REFUND = 1;
    private static final int REFUNDING = 1;

    private final State state;
    private final ArrearsArea arrears;

    DepositArea(State state) {
        this.state = state;
        this.arrears = new ArrearsArea(state);
    }

    @Override
    public void register(Router router) {
        router.route("GET", "/charge/v2/deposit/detail", this::detail);
        router.route("GET", "/charge/v2/deposit/refund/bankCard/list", this::bankCards);
        router.route("POST", "/charge/v2/deposit/apply/refund", this::applyRefund);
    }

    private JsonObject deposit(String accountId, String transactionId) {
        JsonObject d = state.find("deposits", "predepositAccountId", accountId);
        return d != null ? d : state.find("deposits", "assetTransactionId", transactionId);
    }

    private static JsonObject row(String title, String subTitle) {
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.addProperty("subTitle", subTitle);
        row.addProperty("actionType", 0);
        row.addProperty("styleType", 1);
        return row;
    }

    /** The deposit's page: a summary (card 15), its refunds' trace nodes (card 17) and, as extraInfo, what a refund needs. */
    private Reply detail(Call call) {
        JsonObject d = deposit(call.query("predepositAccountId"), call.query("assetTransactionId"));
        if (d == null) return Reply.fail(500, "押金记录不存在");
        List<JsonObject> cards = new ArrayList<>();
        JsonObject summary = row(State.str(d, "predepositItemName"), "￥" + State.str(d, "depositMoney"));
        summary.addProperty("label1", "可退余额￥" + State.str(d, "availableBalance"));
        summary.addProperty("label2", State.str(d, "paymentTime") + " 缴纳");
        cards.add(Cards.card(15, "summary", summary));
        for (JsonObject refund : state.where("depositRefunds", "predepositAccountId", State.str(d, "predepositAccountId"))) {
            JsonObject node = new JsonObject();
            node.addProperty("bizType", NODE_REFUND);
            node.addProperty("bizStatus", REFUNDING);
            node.addProperty("bizStatusName", "退款审核中");
            node.addProperty("bizTime", State.str(refund, "applyTime"));
            node.addProperty("amount", State.str(refund, "refundAmount"));
            node.addProperty("bankAccountNoEncrypt", State.str(refund, "bankCardNo"));
            JsonArray items = new JsonArray();
            items.add(row("退款单号", State.str(refund, "refundBillNum")));
            items.add(row("退款说明", State.str(refund, "refundRemark")));
            node.add("itemList", items);
            cards.add(Cards.card(17, State.str(refund, "refundBillNum"), node));
        }
        JsonObject community = state.find("communities", "communityId", State.str(d, "communityId"));
        JsonObject extra = new JsonObject();
        extra.addProperty("communityId", State.str(d, "communityId"));
        extra.addProperty("communityName", community == null ? "" : State.str(community, "communityName"));
        extra.addProperty("assetId", State.str(d, "assetId"));
        extra.add("assetType", d.get("assetType"));
        extra.addProperty("assetName", arrears.houseName(State.str(d, "assetId")));
        for (String f : List.of("predepositAccountId", "assetTransactionId", "predepositItemId", "predepositItemName",
                "depositMoney", "availableBalance")) {
            extra.add(f, d.get(f));
        }
        return Reply.ok(Cards.page(cards, Cards.queryObject(call), extra));
    }

    /** BankCardResponse of the cards the house's customers registered. */
    private Reply bankCards(Call call) {
        JsonArray out = new JsonArray();
        int n = 0;
        for (JsonObject card : state.where("bankCards", "assetId", call.query("assetId"))) {
            JsonObject c = new JsonObject();
            c.addProperty("id", "BC" + (++n));
            c.addProperty("communityId", call.query("communityId"));
            c.addProperty("assetType", call.queryInt("assetType", 1));
            c.addProperty("assetId", call.query("assetId"));
            c.addProperty("accountName", State.str(card, "accountName"));
            c.addProperty("city", "深圳");
            c.addProperty("bankBranch", State.str(card, "bankName"));
            c.addProperty("cardNumber", State.str(card, "bankCardNo"));
            out.add(c);
        }
        return Reply.ok(out);
    }

    /** Applies for a refund of at most the available balance, to a bank card. */
    private Reply applyRefund(Call call) {
        JsonObject d = state.find("deposits", "predepositAccountId", call.field("predepositAccountId"));
        if (d == null) return Reply.fail(500, "押金账户不存在");
        String amountText = call.field("refundAmount");
        if (amountText == null || amountText.isBlank()) return Reply.fail(500, "请输入退款金额");
        BigDecimal amount = new BigDecimal(amountText);
        BigDecimal available = Cards.money(d, "availableBalance");
        if (amount.signum() <= 0) return Reply.fail(500, "退款金额须大于0");
        if (amount.compareTo(available) > 0) return Reply.fail(500, "退款金额不能超过可退余额￥" + Cards.text(available));
        JsonElement card = call.body.get("assetRefundBankCardDTO");
        if (card == null || card.isJsonNull()) return Reply.fail(500, "请选择退款银行卡");
        d.addProperty("availableBalance", Cards.text(available.subtract(amount)));
        JsonArray refunds = state.list("depositRefunds");
        JsonObject refund = new JsonObject();
        refund.addProperty("refundBillNum", "RF" + String.format("%05d", refunds.size() + 1));
        refund.addProperty("predepositAccountId", State.str(d, "predepositAccountId"));
        refund.addProperty("refundAmount", Cards.text(amount));
        refund.addProperty("refundRemark", call.field("refundRemark"));
        refund.addProperty("bankCardNo", State.str(card.getAsJsonObject(), "cardNumber"));
        refund.addProperty("applyTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        refunds.add(refund);
        JsonObject out = new JsonObject();
        out.addProperty("refundBillNum", State.str(refund, "refundBillNum"));
        return Reply.ok(out);
    }
}
