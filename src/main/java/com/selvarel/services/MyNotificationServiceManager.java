/*
 * Turns alarms, command responses, service reminders, invoices and plain messages into
 * notifications and records each posted one in the local database. The constructor first picks an
 * icon, group label and foreground id from the package name. It then creates the CHANNEL_SERVICE
 * and CHANNEL_ALARM channels on Android 8.0 and later, and loads the stored AppConfiguration in
 * the background. The alarm, response, reminder and invoice builders fill collapsed and expanded
 * RemoteViews from an entity and attach PendingIntents for tapping and for buttons. They hand the
 * result to post, which notifies and then saves the title and text. Silence is checked per
 * notification through isSilent, so a settings change applies to the next post without rebuilding
 * the manager.
 */
package com.selvarel.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.google.gson.JsonObject;
import com.ixlevia.components.R;
import com.selvarel.AppGps;
import com.selvarel.Utils;
import com.selvarel.activities.GpsResponseActivity;
import com.selvarel.activities.GpsTrackerActivity;
import com.selvarel.activities.InvoiceConfirmActivity;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.entities.AppConfiguration;
import com.selvarel.entities.GpsAlarm;
import com.selvarel.entities.GpsResponse;
import com.selvarel.entities.Invoice;
import com.selvarel.entities.MyNotification;
import com.selvarel.entities.RemainderService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Singleton that owns the foreground-service notification and posts alarm, command-response,
 * reminder and invoice notifications. Only the first getInstance call builds it; a later call with
 * a service hands it that service and promotes it with the foreground notification.
 */
public class MyNotificationServiceManager {
    private static final String TAG = "MyNotificationSM";
    /**
     * Base id of the foreground notification. initVars adds a per-package offset from 1 to 6,
     * once, in the constructor; the fallback branch gives 99999999 + 6 = 100000005.
     */
    private int ID_SERVICE = 99999999;
    private Context context;
    private Service service;
    /**
     * Id of the channel the foreground notification uses. It stays empty below Android 8.0, where
     * NotificationCompat ignores the channel id.
     */
    private String channelService="";
    /**
     * The single instance. getInstance creates it under a class lock and checks null again inside
     * the lock, so two racing first calls still build one manager.
     */
    private static MyNotificationServiceManager INSTANCE;
    private NotificationManager notificationManager;
    private SalesTrackerDatabase db;
    private AppConfiguration appConfiguration;
    /**
     * Parses the date strings of alarms, responses and reminders in the show methods; post formats
     * its stored date with a fresh instance of the same pattern.
     */
    private SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Set by initVars: the title suffix of the foreground notification and the group key for alarm
     * notifications.
     */
    private String groupName="";
    Bitmap bitmap=null;
    /**
     * Small-icon resource for the foreground notification, chosen by initVars from the package
     * name. The show methods repeat the same choice in a local of the same name.
     */
    int iconLauncher=0;

    /**
     * initVars must run first, because createForegroundService reads the icon, group label and
     * ID_SERVICE it sets. The channels are also created before the foreground notification is
     * built on one of them.
     */
    private MyNotificationServiceManager(Context context,Service service){
        this.context=context;
        this.service=service;
        initVars();
        db= AppGps.getInstance().getDatabase();
        // The stored configuration is read inside db.execute, and a default one is inserted when
        // none is stored. isSilent falls back to it until AppGps has loaded its own.
        db.execute(()->{
            appConfiguration=db.getAppConfigurationDao().getAppConfiguration();
            if(appConfiguration==null){

                appConfiguration=new AppConfiguration();
                db.getAppConfigurationDao().insert(appConfiguration);
            }
        });
        notificationManager =(NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The helper returns the service channel id so the foreground builder can use it; below
        // Android 8.0 no channel exists and the empty id is kept.
        channelService=Build.VERSION.SDK_INT>= Build.VERSION_CODES.O ?
                createNotificationServiceChannel(notificationManager) : "";
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) createNotificationAlarmChannel(notificationManager);
        // Without a service nothing is promoted here; a later getInstance call that brings a
        // service does it.
        if(service!=null) {
            createForegroundService();
        }
    }

    /**
     * Only the first call's context is kept. Example: a first call with (null, activity) builds
     * the manager without a foreground notification; a later call with (service, other) stores
     * that service, ignores the new context and calls startForeground on the service.
     */
    public static MyNotificationServiceManager getInstance(Service service,Context context){
            if(INSTANCE==null){
                synchronized (MyNotificationServiceManager.class){
                    if(INSTANCE==null){
                        INSTANCE=new MyNotificationServiceManager(context,service);
                    }
                }
            }
            else if(service!=null){
                // Each call with a service reposts the foreground notification under the same
                // ID_SERVICE, so repeated calls replace it rather than adding new ones.
                INSTANCE.service=service;
                INSTANCE.createForegroundService();
            }
            return INSTANCE;
    }

    /**
     * High-importance, badge-showing channel used by the foreground, command-response, reminder
     * and invoice notifications. Android keeps an already registered channel id, so this can run
     * on every start without duplicating channels.
     */
    @RequiresApi(26)
    private String createNotificationServiceChannel(NotificationManager notificationManager)
    {
        String channel="CHANNEL_SERVICE";
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            CharSequence name="Service GPS";
            int importance= NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel=new NotificationChannel(channel,name,importance);
            notificationChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        return channel;
    }

    /**
     * High-importance channel for showNotify and showAlarm, with a light color from resources and,
     * from Android 10, bubbles allowed. The returned id is not stored, because the callers name
     * CHANNEL_ALARM directly.
     */
    @RequiresApi(26)
    private String createNotificationAlarmChannel(NotificationManager notificationManager){
       String chNot="CHANNEL_ALARM";
       if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
           CharSequence name="Channel Alarm GPS";
           int importance= NotificationManager.IMPORTANCE_HIGH;
           NotificationChannel channel=new NotificationChannel(chNot,name,importance);
           channel.setShowBadge(true);
           channel.setLightColor(context.getColor(R.color.blue_600));
           if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                channel.setAllowBubbles(true);
           }
           notificationManager.createNotificationChannel(channel);
       }
       return chNot;
    }

    /**
     * Matches the package name against five known ids, and the first match wins. Any other package
     * gets the car icon and a generic label.
     */
    private void initVars() {

        if(context.getApplicationInfo().packageName.equals("com.centratelemedia.twingpstrack")){
            groupName="Twin GPS";
            iconLauncher=R.mipmap.ic_twin;
            ID_SERVICE++;
        }
        else if(context.getApplicationInfo().packageName.equals("com.centratelemedia.gpstracker")){
            groupName="PAS GPS";
            iconLauncher=R.mipmap.paslauncher;
            ID_SERVICE+=2;
        }else if(context.getApplicationInfo().packageName.equals("com.centratelemedia.aero")){
            groupName="Aero GPS";
            iconLauncher=R.mipmap.ic_aero;
            ID_SERVICE+=3;
        }
        else if(context.getApplicationInfo().packageName.equals("com.centratelemedia.crystal")){
            groupName="Crystal Tracker";
            iconLauncher=R.mipmap.ic_crystal;
            ID_SERVICE+=4;
        }
        else if(context.getApplicationInfo().packageName.equals("com.centratelemedia.geagps")){
            groupName="GEA GPS";
            iconLauncher=R.mipmap.gea_launcher;
            ID_SERVICE+=5;
        }else{
            iconLauncher=R.drawable.ic_car;
            groupName="GPS";
            ID_SERVICE+=6;
        }
    }

    /**
     * Requires service to be set. Builds a silent, ongoing, high-priority notification on the
     * service channel, titled with the group label, and promotes the service with it under
     * ID_SERVICE.
     */
    public void createForegroundService(){
        bitmap=BitmapFactory.decodeResource(context.getResources(),iconLauncher);
        Notification notification=new NotificationCompat
                .Builder(service!=null?service.getApplicationContext():context.getApplicationContext(),channelService)
                .setOngoing(true)
                .setSmallIcon(iconLauncher)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentTitle("Service "+groupName)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setSilent(true)
                .build();
        service.startForeground(ID_SERVICE,notification);
    }

    /**
     * Plain title-and-text notification on the alarm channel. It is removed when tapped and
     * silenced by the current setting. The icon comes from the same package mapping initVars uses.
     */
    public void showNotify(String title,String content){
        int iconLauncher=context.getApplicationInfo().packageName.equals("com.centratelemedia.twingpstrack")?
                R.mipmap.ic_twin:context.getApplicationInfo().packageName.equals("com.centratelemedia.gpstracker")?
                R.mipmap.paslauncher:context.getApplicationInfo().packageName.equals("com.centratelemedia.aero")?
                R.mipmap.ic_aero:
                context.getApplicationInfo().packageName.equals("com.centratelemedia.crystal")?R.mipmap.ic_crystal:
                        context.getApplicationInfo().packageName.equals("com.centratelemedia.geagps")?R.mipmap.gea_launcher:R.drawable.ic_car;
            Notification notification=new NotificationCompat
                    .Builder(context.getApplicationContext(),"CHANNEL_ALARM")
                    .setOngoing(false)
                    .setSmallIcon(iconLauncher)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setAutoCancel(true)
                    .setSilent(isSilent())
                    .build();
            // Multiplying the random int by 100000 wraps around in int arithmetic, so the id can
            // be of either sign. Posting with an id already on screen replaces that notification.
            int nId= new Random().nextInt()*100000;
            post(nId,notification);
    }

    /**
     * Every notification goes out here, and its title and text are kept in the notification
     * table, which NotificationActivity lists.
     */
    private void post(int id,Notification notification){
        // The notification is shown before it is stored. The insert runs through db.execute, so
        // the caller does not wait for the database. A notification without a title or text is
        // stored with empty strings.
        notificationManager.notify(id,notification);
        MyNotification stored=new MyNotification();
        CharSequence title=notification.extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text=notification.extras.getCharSequence(Notification.EXTRA_TEXT);
        stored.title=title!=null?title.toString():"";
        stored.content=text!=null?text.toString():"";
        // The table keeps the local time of posting, not the event's own date.
        stored.date=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        db.execute(()->db.getNotificationDao().insert(stored));
    }

    /**
     * Read at each post from AppGps's configuration, which SettingActivity replaces on a change;
     * the copy read at start serves until AppGps has loaded its own.
     */
    private boolean isSilent(){
        AppConfiguration current=AppGps.getInstance().getAppConfiguration();
        return (current!=null?current:appConfiguration).silent_alarm;
    }

    /**
     * idNotif becomes the request code of the tap PendingIntent and an extra. A positive alarm id
     * becomes the notification id, so a repeated alarm replaces its earlier notification instead
     * of stacking.
     */
    public void showAlarm(int idNotif,GpsAlarm position){
        int nId=0;
        Random random=new Random();
        Log.d(TAG,"Kode Alarm:"+(int)position.alarm);
        // Example: an alarm with id 42 is posted as notification 42 and can be cancelled by that
        // id; one with id 0 gets a random id instead.
        if(position.id>0) nId=position.id;
        else nId=random.nextInt()*10000000;
        RemoteViews remoteViews=new RemoteViews(context.getPackageName(),R.layout.view_expanded_notification);
        // Any exception while filling the expanded view is printed and ignored, leaving the
        // remaining fields at their layout defaults, so the alarm is still posted.
        try{
            remoteViews.setTextViewText(R.id.tvAlarmExpandedNopol,position.nopol);
            remoteViews.setTextViewText(R.id.tvAlarmExpandedAlarm,Utils.formatAlarm(position.alarm));
            remoteViews.setTextViewText(R.id.tvAlarmExpandedDate,position.tdate);
            remoteViews.setTextViewText(R.id.tvAlarmExpandedAddress,position.address);
            remoteViews.setTextViewText(R.id.tvAlarmExpandedMsg,Utils.formatAlarm(position.alarm));

        }catch (Exception e){
            e.printStackTrace();
        }
        Intent intent=new Intent(context,NotificationIntentService.class);
        intent.putExtra("PARAM_ID_NOTIFICATION",idNotif);
        intent.putExtra("PARAM_ID_ALARM",nId);
        intent.setAction("ACTION_DELETE_ALARM");
        RemoteViews collRemoteViews=new RemoteViews(context.getPackageName(),R.layout.view_collapsed_notification);

        try{
            collRemoteViews.setTextViewText(R.id.tvNotificationCollapsed1,
                    position.nopol+"("+Utils.formatAlarm(position.alarm)+")");
        }catch (Exception e){
            e.printStackTrace();
        }
        // Tapping opens GpsTrackerActivity in view-alarm mode with the alarm id as ACTION_ID.
        // PendingIntents are matched by request code and intent but not by extras, and flag 0
        // returns an existing one unchanged. So each tap carries its own ACTION_ID only while
        // idNotif differs between alarms.
        Intent appIntent=new Intent(context.getApplicationContext(), GpsTrackerActivity.class);
                appIntent.putExtra("PARAM_ID_NOTIFICATION",idNotif);
        appIntent.setAction("ACTION_MODE_VIEW_ALARM");
        appIntent.putExtra("ACTION_ID",position.id);
        appIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent=PendingIntent.getActivity(context.getApplicationContext(),
                idNotif,appIntent,0);
        position.toNotificationFormat();
        long time=0;
        try{
           // Parses tdate as "yyyy-MM-dd HH:mm:ss" for the shown time; a null or unparseable date
           // falls back to the current time.
           time=sdf.parse(position.tdate).getTime();
        }catch (Exception ex){
           time= Calendar.getInstance().getTimeInMillis();
        }
        // Same package-to-icon mapping as initVars, recomputed here and in the other show methods;
        // a change to the icon set has to be made in each copy.
        int iconLauncher=context.getApplicationInfo().packageName.equals("com.centratelemedia.twingpstrack")?
                R.mipmap.ic_twin:context.getApplicationInfo().packageName.equals("com.centratelemedia.gpstracker")?
                R.mipmap.paslauncher:context.getApplicationInfo().packageName.equals("com.centratelemedia.aero")?R.mipmap.ic_aero:
                context.getApplicationInfo().packageName.equals("com.centratelemedia.crystal")? R.mipmap.ic_crystal:
                context.getApplicationInfo().packageName.equals("com.centratelemedia.geagps")?R.mipmap.gea_launcher:R.drawable.ic_car;
        // The decorated style wraps the custom collapsed and expanded views so the system still
        // draws the header with icon and the time from setWhen. All alarms share groupName as
        // their group key.
        Notification notification=new NotificationCompat
                .Builder(context.getApplicationContext(),"CHANNEL_ALARM")
                .setOngoing(false)
                .setSmallIcon(iconLauncher)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setContentTitle(position.nopol+"("+Utils.formatAlarm(position.alarm)+")")
                .setContentText(position.address)
                .setContentIntent(pendingIntent)
                .setWhen(time)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setGroup(groupName)
                .setSilent(isSilent())
                .setCustomContentView(collRemoteViews)
                .setCustomBigContentView(remoteViews)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .build();
        Log.d(TAG,"Notify Alarm=>"+nId);
        post(nId,notification);
    }

    /**
     * Lets Utils build the notification from the JSON. The random id passed to it is the same one
     * used for posting, so both refer to one notification.
     */
    public void showCommandResponse(JsonObject jsonObject){
        int id=new Random().nextInt()*10000000;
        Notification notification= Utils.createNotificationCommandResponse(context,id,jsonObject);
        post(id,notification);
    }

    /**
     * A fresh random id serves as notification id, PendingIntent request code and the activity's
     * id extra.
     */
    public void showCommandResponse(int idNotif,JsonObject jsonObject){
        int notifId=new Random().nextInt()*10000000;
        post(notifId,buildCommandResponse(idNotif,notifId,jsonObject));
    }

    /** The command-response notification; notifId is the "id" extra and the request code. */
    public Notification buildCommandResponse(int idNotif,int notifId,JsonObject jsonObject){
        // The parsed response supplies the nopol, date, cmd_info and msg shown in both views, the
        // title and the text.
        GpsResponse response=new GpsResponse();
        response.parse(jsonObject);
        RemoteViews viewExpanded=new RemoteViews(context.getPackageName(),R.layout.view_gps_response);
        try{
                viewExpanded.setTextViewText(R.id.tvNopolResponse,response.nopol);
                viewExpanded.setTextViewText(R.id.tvDateResponse,response.date);
                viewExpanded.setTextViewText(R.id.tvCommandResponse,response.cmd_info);
                viewExpanded.setTextViewText(R.id.tvMsgResponse,response.msg);

        }catch (Exception ex){
            ex.printStackTrace();
        }
        Intent intent=new Intent(context, NotificationIntentService.class);
        intent.putExtra("PARAM_ID_NOTIFICATION",idNotif);
        intent.putExtra("PARAM_ID_ALARM",notifId);
        intent.setAction("ACTION_DELETE_ALARM");
        RemoteViews viewCollaps=new RemoteViews(context.getPackageName(),R.layout.view_collapsed_notification);

        try{
                viewCollaps.setTextViewText(R.id.tvNotificationCollapsed1,
                        "CMD:"+response.cmd_info+"Nopol:"+response.nopol+
                                ",Status:"+response.msg);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Because notifId is also the request code, each response gets its own PendingIntent and
        // opens GpsResponseActivity with its own id extra, even with flag 0.
        Intent appIntent=new Intent(context.getApplicationContext(), GpsResponseActivity.class);
        appIntent.putExtra("id",notifId);
        appIntent.setAction("ACTION_CMD_RESPONSE");
        appIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent=PendingIntent.getActivity(context.getApplicationContext(),
                notifId,appIntent,0);
        long time=0;
        try{
            // As for alarms, a missing or differently formatted response date falls back to the
            // posting time.
            time=sdf.parse(response.date).getTime();
        }catch (Exception ex){
            time= Calendar.getInstance().getTimeInMillis();
        }
        int iconLauncher=context.getApplicationInfo().packageName.equals("com.centratelemedia.twingpstrack")?
                R.mipmap.ic_twin:context.getApplicationInfo().packageName.equals("com.centratelemedia.gpstracker")?
                R.mipmap.paslauncher:context.getApplicationInfo().packageName.equals("com.centratelemedia.aero")?R.mipmap.ic_aero:
                context.getApplicationInfo().packageName.equals("com.centratelemedia.crystal")? R.mipmap.ic_crystal:
                        context.getApplicationInfo().packageName.equals("com.centratelemedia.geagps")?R.mipmap.gea_launcher:R.drawable.ic_car;
        // Responses go on the service channel rather than the alarm channel and carry no group
        // key.
        Notification notification=new NotificationCompat
                .Builder(context.getApplicationContext(),"CHANNEL_SERVICE")
                .setOngoing(false)
                .setSmallIcon(iconLauncher)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setContentTitle("CMD:"+response.nopol+","+response.cmd_info)
                .setContentText(response.msg)
                .setContentIntent(pendingIntent)
                .setWhen(time)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setSilent(isSilent())
                .setCustomContentView(viewCollaps)
                .setCustomBigContentView(viewExpanded)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .build();
        return notification;
    }

    /**
     * The reminder record's id becomes the notification id, so a new reminder for the same record
     * replaces the one shown. The delete button passes the same id as PARAM_ID_ALARM.
     */
    public void showRemainder(int idNotif,RemainderService service){
        int id=service.id;
        RemoteViews remoteViews=new RemoteViews(context.getPackageName(),R.layout.view_expanded_remainder);

            remoteViews.setTextViewText(R.id.tvRemainderExpandedNopol,service.nopol);
            remoteViews.setTextViewText(R.id.tvRemainderExpandedService,service.service_name);
            remoteViews.setTextViewText(R.id.tvRemainderExpandedServiceDate,service.service_date);
            remoteViews.setTextViewText(R.id.tvRemainderExpandedRemainderDate,service.date_remainder);
            // String.format throws if a field's type does not fit %d or %.2f; the empty catch then
            // leaves the remaining odometer fields at their layout defaults.
            try{
                remoteViews.setTextViewText(R.id.tvRemainderExpandedServiceOdo,String.format("%dKm",service.service_odo));
                remoteViews.setTextViewText(R.id.tvRemainderExpandedRemainderOdo,
                        String.format("%dKm", service.odo_remainder));
                remoteViews.setTextViewText(R.id.tvRemainderExpandedOdo,String.format("%.2fKm",service.odo));
            }catch (Exception ex){

            }
            // && binds tighter than ||, so the combined text needs both due flags or both warning
            // flags. Example: due_odo=1 and getWarningDate()=1, with the others 0, fails the first
            // test and shows only warning_odo.
            if(service.due_odo==1 && service.due_date==1 || service.getWarningOdo()==1 && service.getWarningDate()==1){
                remoteViews.setTextViewText(R.id.tvRemainderExpandedDescr,service.warning_date+","+service.warning_odo);
            }else if(service.due_odo==1 || service.getWarningOdo()==1){
                remoteViews.setTextViewText(R.id.tvRemainderExpandedDescr,service.warning_odo);

            }else if(service.due_date==1 || service.getWarningDate()==1){
                remoteViews.setTextViewText(R.id.tvRemainderExpandedDescr,service.warning_date);
            }else{
                remoteViews.setTextViewText(R.id.tvRemainderExpandedDescr,"");
            }
            Intent intent=new Intent(context,NotificationIntentService.class);
            intent.putExtra("PARAM_ID_NOTIFICATION",idNotif);
            intent.putExtra("PARAM_ID_ALARM",id);
            intent.setAction("ACTION_DELETE_REMAINDER");
            // The delete button starts NotificationIntentService with the remove-reminder action.
            // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
            // request code, so the button carries the latest reminder id for that idNotif.
            remoteViews.setOnClickPendingIntent(R.id.btnDeleteRemainder,PendingIntent.getService(context,idNotif,intent,
                PendingIntent.FLAG_UPDATE_CURRENT));
        RemoteViews collraps=new RemoteViews(context.getPackageName(),R.layout.view_collapsed_remainder);
        collraps.setTextViewText(R.id.tvRemainderCollapsed1,service.nopol);
        collraps.setTextViewText(R.id.tvRemainderCollapsed2, service.service_name);
        collraps.setTextViewText(R.id.tvRemainderCollapsed3,"Tgl Service:"+service.service_date+
                ",Odo Service:"+String.format("%dKm",service.service_odo));
        // Tapping opens GpsTrackerActivity with the reminder action and record id. Here the
        // notification id travels as ID_NOTIFICATION, not PARAM_ID_NOTIFICATION as for alarms.
        Intent appIntent=new Intent(context.getApplicationContext(), GpsTrackerActivity.class);
        appIntent.putExtra("ID_NOTIFICATION",idNotif);
        appIntent.setAction("com.selvarel.ACTION_VIEW_REMAINDER");
        appIntent.putExtra("ACTION_ID",service.id);
        appIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent=PendingIntent.getActivity(context.getApplicationContext(),
                idNotif,appIntent,0);
        // The entity formats its own summary, which becomes the content text.
        String msg=service.toNotificationFormat();
        long time=0;
        try{
            // The shown time is the service date when present and parseable, and the posting time
            // otherwise.
            time=service.service_date!=null?sdf.parse(service.service_date).getTime():
                    Calendar.getInstance().getTimeInMillis();
        }catch (Exception ex){
            time= Calendar.getInstance().getTimeInMillis();
        }
        int iconLauncher=context.getApplicationInfo().packageName.equals("com.centratelemedia.twingpstrack")?
                R.mipmap.ic_twin:context.getApplicationInfo().packageName.equals("com.centratelemedia.gpstracker")?
                R.mipmap.paslauncher:context.getApplicationInfo().packageName.equals("com.centratelemedia.aero")?R.mipmap.ic_aero:
                context.getApplicationInfo().packageName.equals("com.centratelemedia.crystal")? R.mipmap.ic_crystal:
                        context.getApplicationInfo().packageName.equals("com.centratelemedia.geagps")?R.mipmap.gea_launcher:R.drawable.ic_car;
        // All reminders share the GROUP_REMAINDER group key on the service channel.
        Notification notification=new NotificationCompat
                .Builder(context.getApplicationContext(),"CHANNEL_SERVICE")
                .setOngoing(false)
                .setSmallIcon(iconLauncher)
                .setContentTitle("Remainder Service:"+service.nopol)
                .setContentText(msg)
                .setContentIntent(pendingIntent)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setWhen(time)
                .setSilent(isSilent())
                .setGroup("GROUP_REMAINDER")
                .setCustomContentView(collraps)
                .setCustomBigContentView(remoteViews)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .build();
        Log.d(TAG,"Notify Remainder=>"+id);
        post(id,notification);
    }

    /**
     * The invoice record's id becomes the notification id. The confirm button opens
     * InvoiceConfirmActivity with ID_NOTIFICATION and ID_ALARM extras, kept current by
     * FLAG_UPDATE_CURRENT for the same idNotif.
     */
    public void showInvoice(int idNotif,Invoice invoice){
        int id=invoice.id;
        RemoteViews remoteViews=new RemoteViews(context.getPackageName(),R.layout.view_notification_expanded_invoice);
        remoteViews.setTextViewText(R.id.tvInvoiceExpandedUser,invoice.real_name);
        // The period text joins the month name from Utils with the year, e.g. a month number and
        // 2023 become that month's name followed by 2023.
        remoteViews.setTextViewText(R.id.tvInvoiceExpandedPeriode,
                Utils.toMonthName(invoice.inv_month)+" "+invoice.inv_year);
        remoteViews.setTextViewText(R.id.tvInvoiceExpandedDueDate,invoice.due_date);
        remoteViews.setTextViewText(R.id.tvInvoiceExpandedTotal,String.valueOf(invoice.total));
        Intent intent=new Intent(context, InvoiceConfirmActivity.class);
        intent.putExtra("ID_NOTIFICATION",idNotif);
        intent.putExtra("ID_ALARM",id);
        intent.setAction("ACTION_DELETE_ALARM");
        remoteViews.setOnClickPendingIntent(R.id.btnInvoiceConfirmation,
                PendingIntent.getActivity(context,idNotif,intent,PendingIntent.FLAG_UPDATE_CURRENT));
        RemoteViews collapsed=new RemoteViews(context.getPackageName(),R.layout.view_notification_collapsed_invoice);
        collapsed.setTextViewText(R.id.tvInvoiceCollapsedPeriode,
                "Invoice "+Utils.toMonthName(invoice.inv_month)+" "+invoice.inv_year);
        collapsed.setTextViewText(R.id.tvInvoiceCollapsedTotal,String.valueOf(invoice.total));
        // Tapping the body opens GpsTrackerActivity with the invoice id. The two PendingIntents
        // share idNotif as request code but target different activities, so they stay separate.
        Intent appIntent=new Intent(context.getApplicationContext(), GpsTrackerActivity.class);
        appIntent.putExtra("ID_NOTIFICATION",idNotif);
        appIntent.setAction("ACTION_MODE_VIEW_ALARM");
        appIntent.putExtra("ACTION_ID",invoice.id);
        appIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent=PendingIntent.getActivity(context.getApplicationContext(),
                idNotif,appIntent,0);
        int iconLauncher=context.getApplicationInfo().packageName.equals("com.centratelemedia.twingpstrack")?
                R.mipmap.ic_twin:context.getApplicationInfo().packageName.equals("com.centratelemedia.gpstracker")?
                R.mipmap.paslauncher:context.getApplicationInfo().packageName.equals("com.centratelemedia.aero")?R.mipmap.ic_aero:
                context.getApplicationInfo().packageName.equals("com.centratelemedia.crystal")? R.mipmap.ic_crystal:
                        context.getApplicationInfo().packageName.equals("com.centratelemedia.geagps")?R.mipmap.gea_launcher:R.drawable.ic_car;
        // Ongoing keeps the invoice from being swiped away, while auto-cancel still removes it
        // when its body is tapped.
        Notification notification=new NotificationCompat
                .Builder(context.getApplicationContext(),"CHANNEL_SERVICE")
                .setOngoing(true)
                .setSmallIcon(iconLauncher)
            .setContentTitle("Invoice "+Utils.toMonthName(invoice.inv_month)+" "+invoice.inv_year)
            .setContentText("Total Invoice:"+String.valueOf(invoice.total))
                .setCategory(NotificationCompat.CATEGORY_STATUS)
                .setContentIntent(pendingIntent)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setSilent(isSilent())
            .setGroup("GROUP_INVOICE")
                .setCustomContentView(collapsed)
                .setCustomBigContentView(remoteViews)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .build();
        Log.d(TAG,"Notify Remainder=>"+id);
        post(id,notification);
    }

    /**
     * Removes the notification shown under this id, such as an alarm, reminder or invoice record
     * id passed to post; the stored table row stays.
     */
    public void cancelNotification(int id){
        notificationManager.cancel(id);
    }

    /**
     * Counter handed out by getNotificationId, starting at 0. AtomicInteger lets several threads
     * take ids without a lock.
     */
    private AtomicInteger idNotification=new AtomicInteger();

    /**
     * The first call after start or after clearNotificationId returns 1, then 2, and so on.
     */
    public int getNotificationId() {
        return idNotification.incrementAndGet();
    }

    /**
     * Cancels the notifications this app has shown and restarts the counter, so ids handed out
     * afterwards begin again at 1.
     */
    public void clearNotificationId() {
            notificationManager.cancelAll();
            idNotification.set(0);
    }
}
