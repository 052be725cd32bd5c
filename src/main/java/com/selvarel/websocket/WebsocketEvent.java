/*
 * Callbacks that the frame handler raises for text messages, errors, a closed channel and
 * handshake completion.
 */
package com.selvarel.websocket;

import io.netty.channel.ChannelHandlerContext;

public  interface WebsocketEvent {
    void  onMessages (String response);
    void onException (String msg);
    void onInactive() ;
    void onConnected() ;
    void onLoginAsk(ChannelHandlerContext ctx);
}
