/*
 * Connects a Netty websocket client to the GPS server, reconnects it and routes incoming JSON
 * messages to a WebsocketDataCallback by their type field. start() reads the URI from ServerInfo,
 * adds TLS for wss, and gives WebsocketFrameHandler the handshaker and the WebsocketEvent from
 * createWebsocketEvent. start(), stop(), the connect listener, the event callbacks and the
 * scheduled tasks all share the flags connecting, connected, stopping and wsCloseByUser. Failures
 * and inactivity retry start() after 10 seconds and a 60-second monitor restarts a closed channel,
 * unless stop() was called.
 */
package com.selvarel.websocket;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selvarel.AppGps;
import com.selvarel.entities.GpsAlarm;
import com.selvarel.entities.GpsPosition;
import com.selvarel.entities.RemainderService;
import com.selvarel.gpscommand.GpsCommandManager;
import com.selvarel.model.ServerInfo;
import com.selvarel.repositories.UserRepository;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.base64.Base64;
import io.netty.handler.codec.http.DefaultHttpHeaders;
import io.netty.handler.codec.http.HttpClientCodec;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshakerFactory;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.util.CharsetUtil;

import java.net.URI;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

public final class MyWebsocket {
    static final String TAG = "MyWebsocket";
    /**
     * Values of the incoming type field that onMessages dispatches on; any other type is only
     * logged.
     */
    public static final String MSG_TYPE_RESPONSE = "response";
    public static final String MSG_TYPE_GPS = "gps";
    public static final String MSG_TYPE_SETDEVICE = "settingdevice";
    public static final String MSG_TYPE_REMAINDER = "remainder";

    /**
     * This instance's connection; getWebsocketChannel returns the one of getInstance().
     */
    Channel channel;

    /**
     * Every constructor call sets this, so the newest instance is the one getInstance() returns
     * unless createDetached writes the previous one back.
     */
    static MyWebsocket INSTANCE;

    private WebsocketEvent websocketEvent;
    /**
     * Runs the bootstrap's channel and every scheduled retry and monitor task.
     */
    private EventLoopGroup eventLoopGroup;
    private int id_user = 0;
    private Gson gson = new Gson();
    private Integer alarm = 0;
    private Integer id = 0;
    private String session = "";
    /**
     * connecting is true from the start of start() until the connect attempt completes or fails;
     * connected turns true on a successful connect, onConnected or onLoginAsk and false on
     * inactivity, exception or a failed connect. start() refuses to run while either is true.
     */
    public boolean connecting = false;
    public boolean connected = false;
    /**
     * Set only by stop() and never cleared in this class, so a stopped instance rejects every
     * later start().
     */
    private boolean stopping = false;
    private boolean terminateEventLoop = false;
    private WebsocketDataCallback websocketDataCallback;
    /**
     * Replaced on each start() with a handshaker built for the current URI and headers.
     */
    WebSocketClientHandshaker handshaker=null;
    private String login="YOUR_LOGIN";
    private String password="YOUR_PASSWORD";
    /**
     * Set by stop() so that onInactive and onException skip reconnecting; every completed connect
     * attempt that is not cancelled by stop() resets it to false.
     */
    private boolean wsCloseByUser = false;

    private AppGps app;

    public void setUser(int id_user)
    {
        this.id_user = id_user;
    }

    /**
     * Plain factory; the new instance also becomes the one getInstance() returns.
     */
    public static MyWebsocket create(WebsocketDataCallback websocketEventCallback, EventLoopGroup eventLoopGroup)
    {
        MyWebsocket myWSocket = new MyWebsocket(websocketEventCallback, eventLoopGroup);
        return myWSocket;
    }

    /**
     * A connection of its own (the background service's): getInstance() keeps returning the
     * app's websocket, so the app's stop() and commands never reach this one.
     */
    public static MyWebsocket createDetached(WebsocketDataCallback websocketEventCallback, EventLoopGroup eventLoopGroup)
    {
        // The constructor overwrites INSTANCE, so the old value is saved first and written back
        // after; if no instance existed, INSTANCE is null again afterwards.
        MyWebsocket shared = INSTANCE;
        MyWebsocket myWSocket = new MyWebsocket(websocketEventCallback, eventLoopGroup);
        INSTANCE = shared;
        return myWSocket;
    }
    private MyWebsocket(WebsocketDataCallback websocketEventCallback, EventLoopGroup eventLoopGroup){

        INSTANCE = this;
        wsCloseByUser = false;

        SecureRandom random = new SecureRandom();
        // session still holds its empty initializer here, so each instance draws a new random
        // number; it becomes the third field of the login message in onLoginAsk.
        if(session.equals(""))
            session = String.valueOf(random.nextInt()*1000);

        this.websocketDataCallback = websocketEventCallback;
        app = AppGps.getInstance();

        this.eventLoopGroup = eventLoopGroup;

        // Built once per instance and shared by the frame handler of every connection attempt.
        createWebsocketEvent();
    }

    /**
     * Reads the channel of the current INSTANCE, so a detached instance's channel is never
     * returned here; null before any successful connect.
     */
    public static Channel getWebsocketChannel() {
        return INSTANCE != null ? INSTANCE.channel : null;
    }

    public static MyWebsocket getInstance(){
        return INSTANCE; // Get of instance field.
    }

    /**
     * Reports both a missing and a closed channel through onError and writes nothing in either
     * case.
     */
    public void sendMsg(final String msg){
        if(channel==null) {
            websocketDataCallback.onError("Channel Null? Not Connected with server");
            return;
        }
        if(!channel.isOpen()){
            websocketDataCallback.onError("Channel isOpen()==false");
            return;
        }

        channel.writeAndFlush(new TextWebSocketFrame(msg));
    }

    void createWebsocketEvent(){

        websocketEvent = new WebsocketEvent() {
            @Override
            public void onConnected() {
                // Marks the connection live and clears connecting, so start() and the pending
                // retries treat it as up.
                connected = true;
                connecting = false;
                if(websocketDataCallback!=null)
                    websocketDataCallback.onConnectedServer();
            }

            @Override
            public void onInactive() {
                Log.d(TAG, "onInactive();");
                connected = false;
                // After stop() the disconnect is expected, so neither the callback nor a reconnect
                // follows.
                if(wsCloseByUser) return;
                if(websocketDataCallback!=null)
                    websocketDataCallback.onDisconnectServer();
                // connected was cleared just above, so this only checks that no attempt is under
                // way; the check repeats when the 10-second task runs because another start() may
                // have begun meanwhile.
                if(!connecting && !connected) {
                    eventLoopGroup.schedule(() -> {
                        if (!connecting && !connected)
                            start();
                    }, 10, TimeUnit.SECONDS);
                }
            }

            @Override
            public void onLoginAsk(ChannelHandlerContext ctx) {
                // The server's login prompt also counts as connected. The reply is "login,<user
                // id>,<session>", e.g. user 42 with session 123000 gives login,42,123000, written
                // on the prompting ctx; nothing is sent when no user is selected.
                connected = true;
                connecting = false;
                UserRepository.getInstance().getSelectedUser((user, loginUser) -> {
                    if(user!=null) {
                        String loginMessage = "login,"+ user.id +","+ session;
                        Log.d(TAG, loginMessage);
                        ctx.writeAndFlush(new TextWebSocketFrame(loginMessage));
                    }
                    else
                        Log.d(TAG, "Response login websocket error, selectedUser=null");
                });
            }

            @Override
            public void onException(String msg) {
                // Clears both flags so that the retry scheduled below, or any other start(), is
                // not refused.
                connected = false;
                connecting = false;
                if(wsCloseByUser) return;
                eventLoopGroup.schedule(() -> {
                    if (!connecting && !connected)
                        start();
                }, 10, TimeUnit.SECONDS);
            }

            @Override
            public void onMessages(String msg) {
                try {
                    JsonObject jsmsg = gson.fromJson(msg, JsonObject.class);
                    // A missing type key makes get return null, so this throws and the outer catch
                    // drops the message; a JSON null type is skipped silently.
                    if (!jsmsg.get("type").isJsonNull()) {

                        String msgType = jsmsg.get("type").getAsString();
                        if(msgType.compareTo(MSG_TYPE_GPS)==0)
                        {
                            GpsPosition position = new GpsPosition();
                            // Positions that fail to parse, or that arrive with no callback set,
                            // are dropped and no alarm is stored for them.
                            boolean isValid = position.parse(jsmsg);
                            if (isValid && websocketDataCallback != null) {
                                websocketDataCallback.onNewPosition(position);
                                // A positive alarm field in a GPS message also yields a GpsAlarm
                                // parsed from the same JSON, inserted through the database's
                                // executor and reported by onNewAlarm.
                                if(position.alarm>0)
                                {
                                    GpsAlarm alarm = new GpsAlarm();
                                    alarm.parse(jsmsg);
                                    // Kept in the gpsalarm table, where AlarmActivity finds it.
                                    AppGps.getInstance().getDatabase().execute(() -> AppGps.getInstance().getDatabase().getGpsAlarmDao().insert(alarm));
                                    websocketDataCallback.onNewAlarm(alarm);
                                }
                            }
                        }
                        else if(msgType.compareTo(MSG_TYPE_RESPONSE)==0)
                        {
                            Log.d(TAG, msg);
                            // The inner catch keeps an exception thrown by the response callback
                            // from reaching the outer handler; it is only printed.
                            try {
                                if (websocketDataCallback != null)
                                    websocketDataCallback.onGpsCmdResponse(jsmsg);

                                Log.d(TAG, "MsgType==response");
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        else if(msgType.compareTo(MSG_TYPE_SETDEVICE)==0)
                        {
                            if(websocketDataCallback!=null)
                                websocketDataCallback.onGpsSettingResponse(jsmsg);
                        }
                        else if(msgType.compareTo(MSG_TYPE_REMAINDER)==0)
                        {
                            RemainderService remainder = new RemainderService();
                            // Reminders are forwarded only when parse accepts the message.
                            boolean isValid = remainder.parse(jsmsg);
                            if (isValid) {
                                Log.d(TAG, jsmsg.toString());
                                if (websocketDataCallback != null) {
                                    websocketDataCallback.onRemainder(remainder);
                                }
                            }
                        }
                        else
                        {
                            //we get message type not from server
                            Log.d(TAG, jsmsg.toString());
                        }
                    }
                } catch (Exception ex) {
                        ex.printStackTrace();
                }
            }
        };
    }

    private void doStop() {
        Log.d(TAG, "doStop();");
        try
        {
            if(channel!=null)
                channel.close();
        }
        catch (Exception e){

        }
    }

    /**
     * Only the first call acts. It marks the close as user-made before closing, so onInactive does
     * not reconnect, then blocks until the close completes; a connect still in flight is closed by
     * the connect listener instead.
     */
    public void stop(){
        Log.d(TAG, "stop();");
        if(stopping) return;

        wsCloseByUser=true;
        stopping = true;

            try {
                       if(channel!=null && channel.isOpen())
                           channel.close().awaitUninterruptibly();
            }catch (Exception e)
            {
            }

    }

    public void start(){
        // We do not want connecting two times; a stopped instance stays stopped (create a new one).
        if (connected || connecting || stopping) {
            Log.d(TAG, "Already Connected==true");
            return;
        }

        final EventLoopGroup el=eventLoopGroup;
            try
            {
                connecting = true;
                // connecting is set before anything that can throw, so the early return and the
                // catch below must clear it, or start() would refuse every later call.
                URI uri = new URI(ServerInfo.getInstance(app.getApplicationContext()).wsServer);
                Log.d(TAG, uri.toString());

                String scheme = uri.getScheme() == null? "ws" : uri.getScheme();
                final String uHost = uri.getHost() == null? "127.0.0.1" : uri.getHost();
                final int port;

                if (uri.getPort() == -1)
                {
                    if ("ws".equalsIgnoreCase(scheme))
                        port = 80;
                    else if ("wss".equalsIgnoreCase(scheme))
                        port = 443;
                    else
                        port = -1;
                }
                else
                    port = uri.getPort();


                if (!"ws".equalsIgnoreCase(scheme) && !"wss".equalsIgnoreCase(scheme)) {
                    System.err.println("Only WS(S) is supported.");
                    connecting = false;
                    return;
                }

                final boolean ssl = "wss".equalsIgnoreCase(scheme);
                // Only wss builds a client SslContext; its handler is added first in the pipeline
                // so HTTP and websocket bytes pass through TLS.
                final SslContext sslCtx = ssl?  SslContextBuilder.forClient().build() :null;

                HttpHeaders httpHeaders = new DefaultHttpHeaders();
                // The Authorization header carries the base64 of login:password with no scheme
                // prefix.
                final ByteBuf byteBuf = Base64.encode(Unpooled.copiedBuffer( login +":" + password, CharsetUtil.UTF_8));

                httpHeaders.add(HttpHeaderNames.ORIGIN, "https://app.example");
                httpHeaders.add(HttpHeaderNames.AUTHORIZATION, byteBuf.toString(CharsetUtil.UTF_8));

                httpHeaders.add(HttpHeaderNames.USER_AGENT, "FBsBuwoXIJIf+5mCzkoJDHzjWFdeSyrmJDAFuF2PNqA=");

                // Connect with V13 (RFC 6455 aka HyBi-17).
                handshaker = WebSocketClientHandshakerFactory.newHandshaker(uri, WebSocketVersion.V13, null, true, httpHeaders);
                // A new frame handler per attempt, bound to this attempt's handshaker but to the
                // shared websocketEvent.
                final WebsocketFrameHandler websocketFrameHandler = new WebsocketFrameHandler(handshaker, websocketEvent );
                Bootstrap b = new Bootstrap();
                b.group(el)
                        .channel(NioSocketChannel.class)
                        .handler(new ChannelInitializer<SocketChannel>() {
                            @Override
                            protected void initChannel(SocketChannel ch) {
                                ChannelPipeline pipeline = ch.pipeline();

                                if (sslCtx != null) {
                                    pipeline.addLast(sslCtx.newHandler(ch.alloc(), uHost, port));
                                }

                                pipeline.addLast(new HttpClientCodec());
                                // HttpObjectAggregator joins the handshake response into one full
                                // message, with up to 8192 bytes of content, before the frame
                                // handler sees it.
                                pipeline.addLast(new HttpObjectAggregator(8192));
                                pipeline.addLast(websocketFrameHandler);
                            }
                        });

                // Success here means the TCP connection is open; the websocket handshake is left
                // to the frame handler in the pipeline.
                b.connect(uri.getHost(), port).addListener(new ChannelFutureListener() {
                    @Override
                    public void operationComplete(ChannelFuture future) {
                        connecting = false;
                        // stop() came while connecting: this connection is not wanted any more.
                        if (future.isSuccess() && stopping) { future.channel().close(); return; }
                        if (future.isSuccess()){
                            connected = true;
                            connecting = false;
                            wsCloseByUser = false;
                            // channel is assigned only here, so sendMsg and send can write only
                            // after a successful connect.
                            channel = future.channel();
                            if(websocketDataCallback!=null)
                                websocketDataCallback.onConnectedServer();

                            // Starts the 60-second health check for this connection.
                            monitorConnection();

                            Log.d(TAG, "future.isSuccess()");
                        }
                        else{
                            // A failed connect schedules start() after 10 seconds without
                            // re-checking the flags here; start()'s own guard still applies when
                            // the task runs.
                            connected = false;
                            connecting = false;
                            wsCloseByUser = false;
                            Log.d(TAG, "!future.isSuccess()");
                            el.schedule(() -> {
                                start();
                            }, 10, TimeUnit.SECONDS);
                        }
                    }
                });
            }
            catch(Exception e){
                // Nothing is connecting any more (e.g. no wsServer): a later start() may try again.
                connecting = false;
                e.printStackTrace();
            }
    }

    /**
     * Every 60 seconds checks the channel: when it is null or closed it calls start() and stops
     * rescheduling, otherwise it schedules itself again. start() returns early while connected is
     * still true or after stop(), so a restart only goes ahead once an event has cleared
     * connected.
     */
    private void monitorConnection() {
        eventLoopGroup.schedule(() -> {
            if (channel==null )
            {
                start();
                return;
            }
            if(!channel.isOpen())
            {
                start();
                return;
            }
            //repeat
            monitorConnection();
        }, 60, TimeUnit.SECONDS);
    }

    public interface OnChangeUser{
        public void onFinish();
    }

    interface CallbackStopEventLoop{
        public void onFinish();
    }

    public interface SendCallback{
        public void onError(String error);
        public void onResponse(JsonObject response);
        public void onSent(String stringStatus);
    }

    public void send(String msg) {
        // A missing channel is reported through onError and nothing is written.
        if(channel==null) {
            websocketDataCallback.onError("Koneksi ke server terputus, silahkan ulangi lagi");
            return;
        }
        channel.writeAndFlush(new TextWebSocketFrame(msg));
    }

    public void send(JsonObject js) {
        Log.d(TAG, js.toString());
        // A missing channel is reported through onError and nothing is written. A closed channel
        // is reported through onError, but the write below still runs.
        if(channel==null) {
            websocketDataCallback.onError("Koneksi ke server terputus, silahkan ulangi lagi");
            return;
        }
        if(!channel.isOpen())
            websocketDataCallback.onError("Koneksi ke server terputus, silahkan ulangi lagi");

        channel.writeAndFlush(new TextWebSocketFrame(js.toString()));
    }

    /**
     * Returns the connected flag, which becomes true on TCP connect, onConnected or onLoginAsk.
     */
    public boolean isConnected() {
        return connected;
    }

    public void setCommandCallback(GpsCommandManager.GpsCommandCallback commandCallback) {
    }
}
