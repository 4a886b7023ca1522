// Stand-in for the app's server, which can't be had: a small HTTP server on this machine that
// answers the endpoints the app calls, from data held in memory (seeded from seed.json).
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Set;

public final class BackendServer {
    /** Each area adds its routes to the router; areas for further jobs join this list. */
    interface Area {
        void register(Router router);
    }

    private final HttpServer http;
    private final State state;

    private BackendServer(HttpServer http, State state) {
        this.http = http;
        this.state = state;
    }

    /** Starts on 127.0.0.1 at the port (0 = any free port) with fresh data from the seed. */
    public static BackendServer start(int port) {
        State state = State.fromSeed();
        Router router = new Router(state);
        OssArea oss = new OssArea();
        for (Area area : List.of(
                oss,
                new LoginArea(state),
                new CommunityArea(state),
                new WorkbenchArea(state),
                new ProfileArea(state),
                new MessageArea(state),
                new UpgradeArea(state),
                new ArrearsArea(state),
                new DepositArea(state),
                new TempChargeArea(state),
                new ChargeRecordArea(state),
                new ParkingCardArea(state),
                new MonthlyCardArea(state),
                new ParkingSpaceArea(state),
                new AuthCheckArea(state),
                new InviteArea(state),
                new FaceArea(state),
                new LicenceArea(state),
                new VisitorArea(state),
                new DecorateArea(state),
                new HouseArea(state),
                new AssetsArea(state),
                new KnowledgeArea(state),
                new WorkDailyArea(state),
                new QualityInspectionArea(state),
                new EvaluationArea(state),
                new MenuComponentArea(state),
                new AppraisalArea(state),
                new DataBoardArea(state),
                new EquipmentArea(state),
                new ContractArea(state),
                new CheckInArea(state),
                new MeterReadArea(state),
                new DoorOpenArea(state),
                new WorkOrderArea(state),
                new PlanJobArea(state),
                new TransferArea(state),
                new WechatArea(state),
                new CcmsArea(state))) {
            area.register(router);
        }
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            http.createContext("/", exchange -> {
                if (OssArea.owns(exchange)) oss.handle(exchange); else router.handle(exchange);
            });
            http.createContext(PayCodes.PATH, PayCodes::handle);
            http.start();
            return new BackendServer(http, state);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL to point the app at, e.g. "http://127.0.0.1:8089/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The SMS code last sent to the number (the server has no phone to send it to). */
    public String lastSmsCode(String mobile) {
        synchronized (state) {
            return state.lastSmsCode(mobile);
        }
    }

    /** The swimlanes the app's requests asked for (a debug build's X-Swimlane header). */
    public Set<String> swimlanes() {
        synchronized (state) {
            return Set.copyOf(state.swimlanes);
        }
    }

    /**
     * A resident pays, outside the app, what a pay code was shared for: an arrears or prestore code,
     * a temporary bill, a parking fee or a work order's charge. Only tests call this; the app never can.
     */
    public boolean residentPays(String id, String payMember) {
        synchronized (state) {
            return ArrearsArea.residentPays(state, id, payMember)
                    || TempChargeArea.residentPays(state, id, payMember)
                    || ParkingCardArea.residentPays(state, id, payMember)
                    || WorkOrderArea.residentPays(state, id, payMember);
        }
    }

    /** The operators publish a release (an optional upgrade), outside the app. Only tests call this. */
    public void publishRelease(int appVersion, String androidVersion) {
        synchronized (state) {
            JsonObject latest = state.object("latestRelease");
            latest.addProperty("appVersion", appVersion);
            latest.addProperty("androidVersion", androidVersion);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stub server listening on " + server.baseUrl());
    }
}
