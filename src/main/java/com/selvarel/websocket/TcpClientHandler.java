/*
 * Sits at the inbound end of TcpClient's pipeline. It decodes received bytes as UTF-8 text for
 * onNewData, and asks the client to reconnect whenever the channel closes or throws.
 */
package com.selvarel.websocket;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import java.nio.charset.Charset;

public class TcpClientHandler  extends ChannelInboundHandlerAdapter {
    TcpClient.OnTcpClientEvent onTcpClientEvent ;
    TcpClient tcpClient ;

    public TcpClientHandler(TcpClient.OnTcpClientEvent _onTcpClientEvent,TcpClient _tcpClient){
        this.onTcpClientEvent = _onTcpClientEvent ;
        this.tcpClient = _tcpClient ;

    }
    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        // Calls the superclass first so the inactive event still reaches any later handlers.
        super.channelInactive(ctx);
        if(this.tcpClient!=null){
            this.tcpClient.reconnect();
        }
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) {
        // The pipeline has no decoder, so each read arrives as a raw ByteBuf. This handler
        // consumes it without passing it on, so it must release it in finally.
        ByteBuf in = (ByteBuf) msg;
        try {
            String s = in.toString(Charset.forName("utf-8"));
            if(onTcpClientEvent!=null){
                onTcpClientEvent.onNewData(s);
            }
        } finally{
            in.release();
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {

        // When an exception is thrown, close the connection.
        cause.printStackTrace();
        // Closes first, then notifies the listener with the event loop and the error text, then
        // asks the client to reconnect.
        ctx.close();
        if(this.onTcpClientEvent!=null){
            this.onTcpClientEvent.onDisconnect(ctx.channel().eventLoop(), cause.getMessage());
        }

        if(this.tcpClient!=null){
            this.tcpClient.reconnect();
        }

    }
}
