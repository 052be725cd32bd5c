/*
 * Keeps one Netty TCP connection to a configured host and port, sends GPS positions over it as
 * formatted strings, and reconnects by itself. The constructor builds a Bootstrap whose pipeline
 * encodes outgoing strings and hands reads, closes and errors to TcpClientHandler, which calls
 * back into reconnect(). connect() checks the connected and connecting flags under locker, so a
 * new attempt starts only when neither is set. A failed attempt schedules a retry on the event
 * loop after 10 seconds. sendLocation() needs the channel stored by a successful connect; without
 * a usable channel it reports an error and calls connect().
 */
package com.selvarel.websocket;

import android.util.Log;

import com.selvarel.entities.GpsPosition;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.string.StringEncoder;

import java.util.concurrent.TimeUnit;

public class TcpClient {
    private static final String TAG = "TcpClient";

    public interface  OnTcpConnectionEvent {
        void onDisconnect();
    }

  /**
   * Callbacks raised by this client and its handler. In this code, sendLocation reports success or
   * error per position, connect reports onConnected or onConnecting, and TcpClientHandler reports
   * onDisconnect and onNewData.
   */
  public interface OnTcpClientEvent {
        void  onSendPositionSuccess(GpsPosition location);
        void onSendPositionError(GpsPosition location,String msg);
        void onConnected(Channel channel);
        void onConnecting();
        void  onDisconnect(EventLoopGroup eventLoopGroup,String msg);
        void onNewData(String data);
        void onSendData(String data);
    }

    Bootstrap bootstrap;
    OnTcpConnectionEvent onTcpConnectionEvent;
    TcpClientConfiguration configuration ;
    OnTcpClientEvent onTcpClientEvent ;
    EventLoopGroup eventLoopGroup = null;
    /**
     * Stays null until the first successful connect, which is why sendLocation checks it before
     * writing.
     */
    Channel channel = null ;
    /**
     * Guards the check-and-set of the flags in connect(), so that two callers cannot both start an
     * attempt.
     */
    Object locker  = new Object();

    boolean connected;
    boolean  connecting;
    /**
     * Self reference for the anonymous ChannelInitializer below, where `this` would refer to the
     * initializer rather than the client.
     */
    TcpClient tcpClient;

    public TcpClient(EventLoopGroup eventLoopGroup, TcpClientConfiguration configuration, OnTcpClientEvent _onTcpClientEvent){
        this.eventLoopGroup = eventLoopGroup ;
        this.configuration  = configuration ;
        this.onTcpClientEvent = _onTcpClientEvent ;
        this.connected = false ;
        this.connecting= false ;
        this.tcpClient = this;
        // Only prepares the bootstrap; no connection is opened until connect() or sendLocation()
        // is called.
        this.setupConnection();
    }


    public boolean isConnected(){
        return this.connected ;
    }

    public boolean isConnecting(){
        return  this.connecting ;
    }

    private  void  setupConnection(){
        // Clears both flags before connect() so that its guard lets a new attempt through.
        onTcpConnectionEvent = new OnTcpConnectionEvent() {
            @Override
            public void onDisconnect() {
                connected = false ;
                connecting = false ;
              connect();
            }
        };
        bootstrap = new Bootstrap();
        bootstrap.group(eventLoopGroup);
        bootstrap.option(ChannelOption.SO_KEEPALIVE, true);
        bootstrap.channel(NioSocketChannel.class);
        // Runs once for each new channel, so every reconnect gets its own encoder and handler
        // instance.
        bootstrap.handler(new ChannelInitializer<SocketChannel>() {
            @Override
            public void initChannel(SocketChannel ch) throws Exception {
                ch.pipeline().addLast(
                        new StringEncoder());//first in pipeline
                ch.pipeline().addLast(new TcpClientHandler(onTcpClientEvent,tcpClient));
            }
        });

    }

    /**
     * Takes one of three paths: no channel yet, a channel that has closed, or an open channel that
     * is written to. Only the last path actually sends; the first two report the position as
     * failed and trigger a reconnect.
     */
    public void sendLocation(final GpsPosition location){
        if(channel==null){
            if(onTcpClientEvent!=null){
                onTcpClientEvent.onSendPositionError(location,"onTcpClientEvent.channel==null");
            }
            // The guard in connect() skips this while an attempt is already pending.
            connect();
        }else if(!channel.isOpen()){
            if(onTcpClientEvent!=null) {
                onTcpClientEvent.onSendPositionError(location, "!channel.isOpen()");
            }
            // Closes the dead channel before reconnecting. connected is cleared only when no
            // attempt is pending, so a connect already in flight is not started a second time.
            channel.close();
            synchronized (locker){
                if(!connecting){
                    connected = false ;
                }
            }
            connect();
        }else{
            // The StringEncoder at the head of the pipeline turns this string into bytes.
            final String s = location.toFormatGps() ;
            ChannelFuture future = this.channel.writeAndFlush(s);
            // Runs once the write finishes, so success or failure is reported for each position
            // rather than at the call.
            future.addListener(new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture future) throws Exception {
                    if (future.isSuccess()) {
                        if(onTcpClientEvent!=null){
                            onTcpClientEvent.onSendPositionSuccess(location);
                        }else{
                            Log.d(TAG,"future.isSuccess()");
                        }
                    } else {
                        if(onTcpClientEvent!=null){
                            onTcpClientEvent.onSendPositionError(location,"Unknow Error");
                        }else{
                            Log.d(TAG,"!future.isSuccess()");
                        }
                    }
                }
            });
        }
    }

    public void sendMessage(String s){

    }

    public void setConnected(boolean value){
        this.connected = value ;
    }

    /**
     * Clears both flags so that the guard in connect() passes even while an earlier connection was
     * marked as connected. TcpClientHandler calls this when the channel goes inactive or throws.
     */
    public void reconnect(){
        this.connecting = false ;
        this.connected = false ;
        this.connect();
    }

    public void  connect(){
        synchronized (locker){
            if(!connecting && !connected){
                this.connecting = true ;
                this.connected = false ;
                Log.d(TAG,"tcpClient->Connect->"+configuration.ip+":"+configuration.port);
                // Connects asynchronously; the listener below receives the outcome on the event
                // loop.
                bootstrap.connect(configuration.ip, configuration.port).addListener(new ChannelFutureListener() {
                    @Override
                    public void operationComplete(ChannelFuture future) throws Exception {
                        if (future.isSuccess()) {
                            Log.d(TAG,"tcpClient->Connect Success->"+configuration.ip+":"+configuration.port);
                            connected = true ;
                            connecting = false ;
                            // Stored for sendLocation, which writes to this channel from now on.
                            channel = future.channel();
                            if(onTcpClientEvent!=null) {
                                onTcpClientEvent.onConnected(future.channel());
                            }
                        } else {
                            Log.d(TAG,"tcpClient->Connect Error->"+configuration.ip+":"+configuration.port);
                            if(onTcpClientEvent!=null) {
                                onTcpClientEvent.onConnecting();
                            }
                            // connecting stays true during the wait, so calls to connect() before
                            // the retry are skipped. For example, a sendLocation 3 seconds after a
                            // failure only reports an error, and the attempt happens at the
                            // 10-second mark.
                            connecting = true ;
                            connected = false ;
                            // The retry is scheduled on the event loop of the channel that failed.
                            future.channel().eventLoop().schedule(new Runnable() {
                                public void run() {
                                    // release the pending state so the retry is not skipped
                                    connecting = false ;
                                    connect();
                                }
                            }, 10L, TimeUnit.SECONDS);
                        }
                    }
                });
            }
        }

    }


}
