/*
 * Stands in for the tracking server (for tests and runs): REST under /api/... and the websocket at
 * /websocket, on one port of 127.0.0.1. Written from the app's callers (connection/API,
 * websocket/MyWebsocket, gpscommand/GpsCommandManager, EditGpsFragment), not from any server.
 * The work behind each call is in StubStore; the data comes from stubs/data.json. All dates it
 * sends and reads are Asia/Jakarta time, as GpsPosition.calcOnlineState assumes.
 *
 *   StubServer s = StubServer.start(0);          // 0 = a free port; start(port, dataFile) too
 *   ServerInfo.getInstance(ctx).httpServer = s.httpUrl();   // http://127.0.0.1:PORT
 *   ServerInfo.getInstance(ctx).wsServer = s.wsUrl();       // ws://127.0.0.1:PORT/websocket
 *   s.movePosition(101, -6.2, 106.8, 30); s.pushAlarm(101, 1); s.dropConnections(); s.stop();
 *
 * Run by hand: java com.selvarel.stub.StubServer [port [data.json]]; then type on stdin
 * "move ID LAT LNG SPEED", "alarm ID CODE", "reminder ID", "drop", "frames" or "quit".
 */
package com.selvarel.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;
import io.netty.handler.codec.http.multipart.Attribute;
import io.netty.handler.codec.http.multipart.DefaultHttpDataFactory;
import io.netty.handler.codec.http.multipart.FileUpload;
import io.netty.handler.codec.http.multipart.HttpPostRequestDecoder;
import io.netty.handler.codec.http.multipart.InterfaceHttpData;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketServerProtocolHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class StubServer {
    private final StubStore store;
    private final EventLoopGroup boss = new NioEventLoopGroup(1), workers = new NioEventLoopGroup(2);
    private final Map<Channel, Integer> clients = new ConcurrentHashMap<>();   // websocket -> user id of its login line (0 before)
    private final List<String> frames = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, String>> handshakes = Collections.synchronizedList(new ArrayList<>());
    private Channel server;

    private StubServer(Path data) throws IOException {
        store = new StubStore(data);
        store.onVehicleChanged = (vehicleId, msg) -> {
            for (Map.Entry<Channel, Integer> c : clients.entrySet())
                if (c.getValue() > 0 && store.canSee(c.getValue(), vehicleId)) send(c.getKey(), msg);
        };
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with a fresh copy of the default data file. */
    public static StubServer start(int port) throws IOException, InterruptedException {
        return start(port, defaultDataFile());
    }

    public static StubServer start(int port, Path data) throws IOException, InterruptedException {
        StubServer s = new StubServer(data);
        s.server = new ServerBootstrap().group(s.boss, s.workers).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new HttpServerCodec(), new HttpObjectAggregator(16 * 1024 * 1024),
                                new WebSocketServerProtocolHandler("/websocket", null, true, 65536),
                                s.new RestHandler(), s.new WsHandler());
                    }
                }).bind("127.0.0.1", port).sync().channel();
        return s;
    }

    /** The data file: system property stub.data, else stubs/data.json in the working directory or a parent of it. */
    public static Path defaultDataFile() {
        String prop = System.getProperty("stub.data");
        if (prop != null) return Paths.get(prop);
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/data.json");
            if (f.isFile()) return f.toPath();
        }
        throw new IllegalStateException("stubs/data.json not found from " + new File("").getAbsolutePath());
    }

    public int port() { return ((InetSocketAddress) server.localAddress()).getPort(); }

    public String httpUrl() { return "http://127.0.0.1:" + port(); }

    public String wsUrl() { return "ws://127.0.0.1:" + port() + "/websocket"; }

    public void stop() {
        dropConnections();
        server.close().syncUninterruptibly();
        workers.shutdownGracefully(0, 1, TimeUnit.SECONDS).syncUninterruptibly();
        boss.shutdownGracefully(0, 1, TimeUnit.SECONDS).syncUninterruptibly();
    }

    /** Moves a vehicle now: sends a `gps` message to the websockets whose user sees it, and adds a track point. */
    public void movePosition(int vehicleId, double lat, double lng, float speed) { store.move(vehicleId, lat, lng, speed); }

    /** Records an alarm for the vehicle and sends it (`gps` with alarm=code, id=vh_id=vehicle, id_alarm=the alarm); returns the alarm id. */
    public int pushAlarm(int vehicleId, int alarmCode) { return store.alarm(vehicleId, alarmCode); }

    /** Sends a `remainder` message for a reminder row to every logged-in websocket that sees its vehicle. */
    public void pushReminder(int reminderId) {
        JsonObject m = store.reminderMessage(reminderId);
        if (m == null) throw new IllegalArgumentException("no reminder " + reminderId);
        store.onVehicleChanged.accept(m.get("vh_id").getAsInt(), m);
    }

    /** Closes every websocket connection (the client should reconnect). */
    public void dropConnections() {
        for (Channel c : new ArrayList<>(clients.keySet())) c.close().syncUninterruptibly();
        clients.clear();
    }

    /** Text frames received over all websockets, oldest first (login lines included). */
    public List<String> receivedFrames() { synchronized (frames) { return new ArrayList<>(frames); } }

    public void clearReceivedFrames() { frames.clear(); }

    /** The request headers of every websocket handshake, oldest first (names lower-case). */
    public List<Map<String, String>> handshakeHeaders() { synchronized (handshakes) { return new ArrayList<>(handshakes); } }

    /** Open websockets; loggedInOnly counts those that sent their login line. */
    public int clientCount(boolean loggedInOnly) {
        int n = 0;
        for (int u : clients.values()) if (!loggedInOnly || u > 0) n++;
        return n;
    }

    /** A copy of all data as it is now (users, vehicles, members, alarms, reminders, invoices, confirms, checkins, tracks). */
    public JsonObject snapshot() { return store.snapshot(); }

    private static void send(Channel ch, JsonObject msg) {
        if (ch.isActive()) ch.writeAndFlush(new TextWebSocketFrame(msg.toString()));
    }

    private final class RestHandler extends SimpleChannelInboundHandler<FullHttpRequest> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest req) {
            QueryStringDecoder q = new QueryStringDecoder(req.uri());
            Map<String, String> params = new HashMap<>();
            Map<String, Long> files = new HashMap<>();
            for (Map.Entry<String, List<String>> e : q.parameters().entrySet()) params.put(e.getKey(), e.getValue().get(0));
            JsonObject body;
            try {
                if (req.method().equals(HttpMethod.POST) && req.content().isReadable()) {
                    HttpPostRequestDecoder dec = new HttpPostRequestDecoder(new DefaultHttpDataFactory(false), req);
                    try {
                        for (InterfaceHttpData d : dec.getBodyHttpDatas()) {
                            if (d instanceof FileUpload) files.put(d.getName(), ((FileUpload) d).length());
                            else if (d instanceof Attribute) params.put(d.getName(), ((Attribute) d).getValue());
                        }
                    } finally {
                        dec.destroy();
                    }
                }
                body = store.rest(q.path(), params, files);
            } catch (Exception e) {
                body = StubStore.status(StubStore.ERR, "Bad request: " + e);
            }
            HttpResponseStatus st = body == null ? HttpResponseStatus.NOT_FOUND : HttpResponseStatus.OK;
            if (body == null) body = StubStore.status(StubStore.ERR, "Not found: " + q.path());
            FullHttpResponse res = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, st,
                    Unpooled.copiedBuffer(body.toString(), StandardCharsets.UTF_8));
            res.headers().set(HttpHeaderNames.CONTENT_TYPE, "application/json; charset=utf-8");
            res.headers().setInt(HttpHeaderNames.CONTENT_LENGTH, res.content().readableBytes());
            if (HttpUtil.isKeepAlive(req)) {
                res.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE);
                ctx.writeAndFlush(res);
            } else {
                ctx.writeAndFlush(res).addListener(ChannelFutureListener.CLOSE);
            }
        }
    }

    private final class WsHandler extends SimpleChannelInboundHandler<TextWebSocketFrame> {
        @Override
        public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
            if (evt instanceof WebSocketServerProtocolHandler.HandshakeComplete) {
                Map<String, String> h = new LinkedHashMap<>();
                for (Map.Entry<String, String> e : ((WebSocketServerProtocolHandler.HandshakeComplete) evt).requestHeaders())
                    h.put(e.getKey().toLowerCase(), e.getValue());
                handshakes.add(h);
                clients.put(ctx.channel(), 0);
            }
            super.userEventTriggered(ctx, evt);
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, TextWebSocketFrame frame) {
            String text = frame.text();
            frames.add(text);
            if (text.startsWith("login,")) {   // login,<user id>,<session>
                String[] p = text.split(",");
                try { clients.put(ctx.channel(), Integer.parseInt(p[1].trim())); } catch (RuntimeException ignored) { }
                return;
            }
            JsonObject msg, reply;
            try {
                msg = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                return;   // not JSON: kept in receivedFrames only
            }
            String type = msg.has("type") ? msg.get("type").getAsString() : "";
            try {
                if (type.equals("sendcmd")) reply = store.command(msg);
                else if (type.equals("editdevice") || type.equals("editfromandroid")) reply = store.editDevice(msg);   // EditGpsActivity sends the latter
                else return;
            } catch (RuntimeException e) {
                reply = new JsonObject();
                reply.addProperty("type", type.equals("sendcmd") ? "response" : "settingdevice");
                if (msg.has("id")) reply.add("id", msg.get("id"));
                reply.addProperty("status", 0);
                reply.addProperty("code", StubStore.ERR);
                reply.addProperty("cmd_info", msg.has("cmdid") ? msg.get("cmdid").getAsString() : "");
                reply.addProperty("nopol", msg.has("nopol") ? msg.get("nopol").getAsString() : "");
                reply.addProperty("msg", "Gagal: " + e);
                reply.addProperty("response", "");
            }
            send(ctx.channel(), reply);
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) throws Exception {
            clients.remove(ctx.channel());
            super.channelInactive(ctx);
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                args.length > 1 ? Paths.get(args[1]) : defaultDataFile());
        System.out.println("StubServer " + s.httpUrl() + " " + s.wsUrl());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] a = line.trim().split("\\s+");
            try {
                switch (a[0]) {
                    case "move": s.movePosition(Integer.parseInt(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]), Float.parseFloat(a[4])); break;
                    case "alarm": System.out.println("alarm id " + s.pushAlarm(Integer.parseInt(a[1]), Integer.parseInt(a[2]))); break;
                    case "reminder": s.pushReminder(Integer.parseInt(a[1])); break;
                    case "drop": s.dropConnections(); break;
                    case "frames": s.receivedFrames().forEach(System.out::println); break;
                    case "quit": s.stop(); return;
                    default: if (!a[0].isEmpty()) System.out.println("move ID LAT LNG SPEED | alarm ID CODE | reminder ID | drop | frames | quit");
                }
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
        s.server.closeFuture().sync();   // stdin closed (e.g. run in the background): serve until killed
    }
}
