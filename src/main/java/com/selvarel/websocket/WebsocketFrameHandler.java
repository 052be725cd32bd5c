package com.selvarel.websocket;

import android.util.Log;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PingWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketHandshakeException;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

/**
 * Acts as the client-side websocket handler. When the channel becomes active it sends the
 * handshake, and the first response completes the handshake and handshakeFuture. After that, text
 * frames go to WebsocketEvent. A reader-idle event sends a ping frame. Close frames, handshake
 * failures and exceptions close the channel. handlerAdded must run before the other callbacks,
 * because it creates the promise they complete.
 */
public class WebsocketFrameHandler extends SimpleChannelInboundHandler<Object> {
    private static final String TAG  = "MyWebsocketClient";
    private final WebSocketClientHandshaker handshaker;
    /**
     * Completed with success after finishHandshake, or with failure on a handshake exception or in
     * exceptionCaught; callers can wait on it through handshakeFuture().
     */
    private ChannelPromise handshakeFuture;
    private WebsocketEvent websocketClientEvent ;



    public WebsocketFrameHandler(WebSocketClientHandshaker handshaker,  WebsocketEvent _websocketClientEvent) {
        this.handshaker = handshaker;
        this.websocketClientEvent = _websocketClientEvent ;

    }

    public ChannelFuture handshakeFuture() {
        return handshakeFuture;
    }

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) {
        Log.d(TAG,"handlerAdded");
        // Created as soon as the handler joins the pipeline, so it exists before channelActive,
        // channelRead0 or exceptionCaught use it.
        handshakeFuture = ctx.newPromise();
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) {
        Log.d(TAG,"channelActive");
        // Sends the HTTP upgrade request; the server's reply comes back through channelRead0.
        handshaker.handshake(ctx.channel());
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) {
        Log.d(TAG,"channelInactive");
        // Closes the handshake channel if it is still open, then tells the listener that the
        // connection is gone.
        if(handshakeFuture.channel().isOpen()){
            handshakeFuture.channel().close();
        }
        if(this.websocketClientEvent!=null){
            this.websocketClientEvent.onInactive();
        }

    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // Passes the event on first, then reacts only to idle events.
        super.userEventTriggered(ctx, evt);

        if (evt instanceof IdleStateEvent) {
            IdleStateEvent e = (IdleStateEvent) evt;
            // Only reader idleness sends a ping; writer-idle and all-idle events are ignored here.
            if (e.state() == IdleState.READER_IDLE) {
                ctx.writeAndFlush(new PingWebSocketFrame()).addListener(new ChannelFutureListener(){
                    @Override
                    public void operationComplete(ChannelFuture channelFuture) throws Exception {

                    }
                });
            }
        }
    }

    @Override
    public void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {
        Channel ch = ctx.channel();
        // Until the handshake completes, the incoming message is the HTTP upgrade response rather
        // than a websocket frame.
        if (!handshaker.isHandshakeComplete()) {
            try {
                handshaker.finishHandshake(ch, (FullHttpResponse) msg);
                handshakeFuture.setSuccess();

                // Hands over the context so the listener can write its first message as soon as
                // the upgrade succeeds.
                websocketClientEvent.onLoginAsk(ctx);

            } catch (WebSocketHandshakeException e) {
                // On a rejected upgrade, the promise fails and the channel is closed; any error
                // from the close is ignored.
                handshakeFuture.setFailure(e);

                if(ctx!=null){
                    try{
                        ctx.close();
                    } catch (Exception e1){

                    }
                }


            }
            // Returns here so that the HTTP response is never handled as a frame.
            return;
        }

        // Once the handshake is done, every message is a frame. Text frames are forwarded, pong
        // and close frames are logged, and any other frame type is ignored.
        WebSocketFrame frame = (WebSocketFrame) msg ;
        if (frame instanceof TextWebSocketFrame) {
            TextWebSocketFrame textFrame = (TextWebSocketFrame) frame;
            if(websocketClientEvent!=null){
                websocketClientEvent.onMessages(textFrame.text());
            }
        } else if (frame instanceof PongWebSocketFrame) {
            Log.d(TAG,"WebSocket Client received pong");
        } else if (frame instanceof CloseWebSocketFrame) {
            Log.d(TAG,"WebSocket Client received closing");
            // Closing here fires channelInactive, which raises onInactive.
            ch.close();
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        Log.d(TAG,"exceptionCaught");
        cause.printStackTrace();
        // Completes the promise only if it is still pending, since Netty's setFailure throws
        // IllegalStateException on a promise that is already complete.
        if (!handshakeFuture.isDone()) {
            handshakeFuture.setFailure(cause);
        }
        if(websocketClientEvent!=null){
            websocketClientEvent.onException(cause.getMessage());
        }


        // Closes the channel after reporting the error; an exception thrown by the close itself is
        // ignored.
        if(ctx!=null){
            try{
                ctx.close();
            } catch (Exception e1){

            }
        }
    }
}
