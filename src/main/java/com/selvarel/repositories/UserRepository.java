/*
 * Holds the logged-in user, the selected user and a cached user list in memory, and keeps them in
 * step with a local user table and the login and user-list server endpoints. Table work goes
 * through db.execute, and results are posted back to the main looper through a shared Handler;
 * Retrofit callbacks report directly. login fills both user fields and rewrites the table.
 * getLastLogin and getSelectedUser refill a null field from the table, while clearSession and
 * deleteSession empty the fields. setSelectedUser and getUser search the users list, which stays
 * empty until loadUsersFromServer fills it.
 */
package com.selvarel.repositories;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selvarel.AppGps;
import com.selvarel.connection.ApiFactory;
import com.selvarel.connection.callbacks.CallbackLoadUsers;
import com.selvarel.dao.UserDao;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.entities.User;

import io.netty.channel.EventLoopGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserRepository {
    //region Singletons
    private static final String TAG = "UserRepository";
    /**
     * The constructor is public and assigns this field, so any later new UserRepository() replaces
     * the object getInstance returns.
     */
    private static UserRepository INSTANCE;
    /**
     * Bound to the main looper, so every handler.post here delivers its callback on the main
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private User userLogin = null;
    private User userSelected = null;
    private static OnEventUserRepository onEventChangeUser;
    public interface OnEventUserRepository
    {
        public void onChange(boolean success,User u);
    }
    //endregion

    SalesTrackerDatabase db = SalesTrackerDatabase.getInstance();

    private AppGps app;

    UserDao userLoginDao;
    EventLoopGroup eventLoopGroup;
    public User getSession()
    {
        return userLogin;
    }
    /**
     * Each construction overwrites INSTANCE, so the newest object is the one getInstance hands
     * out.
     */
    public UserRepository()
    {
        app = AppGps.getInstance();
        userLoginDao = db.getUserDao();
        eventLoopGroup = AppGps.getInstance().getEventLoop();
        users = new ArrayList<User>();

        INSTANCE = this;
    }
    /**
     * Sets userSelected at once from the cached list when the id matches, then reloads that row
     * from the table, flags it selected and replaces userSelected with the table copy before
     * reporting on the main thread. If no row exists, the callback gets false and userSelected
     * keeps whatever the list lookup set.
     */
    public void setSelectedUser(Integer id_user, ChangeUserCallback callback)
    {
        for(User user: users)
        {
            if(user.id==id_user)
            {
                this.userSelected = user;
                break;
            }
        }

        db.execute(new Runnable() {
            @Override
            public void run() {
                User user = db.getUserDao().getUserById(id_user);
                if(user==null)
                {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(callback!=null)
                                callback.onFinish(false,"User tidak ditemukan",null);
                        }
                    });
                    return;
                }
                user.selected = 1;
                // The clear runs before the update, so resetting the selected flag cannot undo the
                // selected=1 just set on this row.
                db.getUserDao().clearSelectedUser();
                db.getUserDao().update(user);
                userSelected = user;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callback!=null)
                            callback.onFinish(true,"Sukses Berpindah User",userSelected);

                    }
                });

            }
        });

    }
    public User getSelectedUser()
    {
        return userSelected;
    }
    /**
     * Clears both the login and selected flags in the table and reports back. The memory fields
     * are cleared and the callback is invoked inside the runnable itself, not posted through
     * handler. An exception from either DAO call reports false with its message.
     */
    public void deleteSession(final CallbackDeleteSession callbackDeleteSession)
    {
        // clear memory object
        db.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    userLogin = null;
                    userSelected = null;
                    db.getUserDao().clearCurrentLogin();
                    db.getUserDao().clearSelectedUser();
                    callbackDeleteSession.onFinish(true,"Sukses Hapus Session");
                }catch (Exception ex)
                {
                    ex.printStackTrace();
                    callbackDeleteSession.onFinish(false,ex.getMessage());
                }
            }
        });
    }
    /**
     * Clears memory at once but only the current-login flag in the table; the stored selected flag
     * stays, so a later getSelectedUser can reload that user. There is no callback, so callers
     * cannot tell when the table write finishes.
     */
    public void clearSession()
    {
        // clear memory object
        userLogin = null;
        userSelected = null;
        // clear database
        if(userLoginDao!=null) {
            db.execute(new Runnable() {
                @Override
                public void run() {
                    userLoginDao.clearCurrentLogin();
                }
            });
        }
    }
    /**
     * Same double-checked locking as ToolRepository: the lock is taken only while INSTANCE is
     * still null.
     */
    public static UserRepository getInstance()
    {
        if(INSTANCE==null)
            synchronized (UserRepository.class)
            {
                if(INSTANCE==null)
                    INSTANCE = new UserRepository();
            }
        return INSTANCE;
    }
    /**
     * Answers synchronously on the calling thread when userSelected is already set; otherwise it
     * reads the selected row and answers later on the main thread. A null row leaves userSelected
     * null, and userLogin is passed as held in memory, not reloaded.
     */
    public void getSelectedUser(GetSelectedUserCallback callback)
    {
        // validate callback
        if(callback==null)
        {
            // invalid caller
            Log.d(TAG,"GetSelectedUserCallback==null");
            return;
        }
        // if selected user != null
        if(userSelected !=null)
        {

            callback.onFinish(userSelected,userLogin);
            return;
        }
        db.execute(new Runnable() {
            @Override
            public void run() {
                User u = db.getUserDao().getSelectedUser();
                if(u!=null)
                    userSelected =u;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFinish(userSelected,userLogin);
                    }
                });
            }
        });
    }
    /**
     * Both paths deliver through handler, so the callback always runs on the main thread. On the
     * database path userLogin is overwritten with the table's last login, which may be null.
     */
    public void getLastLogin(GetSessionCallback callback)
    {
        // if login!=null so return login
        if(userLogin!=null)
        {
            android.util.Log.d(TAG,"UserLogin!=null");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG,"UserLogin!=null Callback");
                    callback.onFinish(userLogin);
                }
            });
            return;
        }
        // if login==null so get from database
        Log.d(TAG,"UserLogin==null, search from database");
        db.execute(new Runnable() {
            @Override
            public void run() {
                userLogin = userLoginDao.getLastLogin();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFinish(userLogin);
                    }
                });
            }
        });
    }
    /**
     * Checks, in order: a non-2xx reply, code ERROR (wrong credentials), a missing user key, a
     * user value that is not an object, then User.parse. Only a good parse reaches the save path
     * that reports through handler; every earlier exit reports directly from the Retrofit
     * callback.
     */
    public void login(LoginCallback callback,String login,String password)
    {
        Log.d(TAG,"Login from server");
        if(callback!=null)
            callback.onLoginProgress("Login from server");

        ApiFactory.createAPI().login2(login,password).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(!response.isSuccessful())
                {
                    // notify callback response error
                    callback.onLoginFinish(userLogin,false,response.message()==null?"Unknow error":""+response.message());
                    return;
                }
                //region Block Parse User
                JsonObject json = response.body();
                // if user/password wrong is "Login Gagal, User/Password Salah"
                if (json.has("code") && json.get("code").getAsString().equals("ERROR")) {
                    callback.onLoginFinish(null,false,"Login Gagal, User/Password Salah");
                    return;
                }
                if(!json.has("user")) {
                    callback.onLoginFinish(null,false,"Tidak ada data user");
                    return;
                }
                JsonObject objUser = null;
                try {
                    // getAsJsonObject throws when user is a string, array or JSON null, and the
                    // catch turns that into a Login Error message.
                    objUser = json.get("user").getAsJsonObject();
                    if(objUser==null) {
                        callback.onLoginFinish(null,false,"Parsing data user error");
                        return;
                    }
                }
                catch (Exception ex)
                {
                    Log.d(TAG,response.message());
                    Log.d(TAG,response.body().toString());
                    callback.onLoginFinish(null,false,"Login Error:"+ex.getMessage());
                    return;
                }
                userLogin = new User();
                if(userLogin.parse(objUser))
                {
                    userLogin.selected =1;
                    userLogin.logined =1;
                    // The login user is the initial selection, so getSelectedUser can answer from
                    // memory right after login.
                    userSelected = userLogin;

                    List<User>users = new ArrayList<>();
                    // parsing users
                    if(json.has("users"))
                    {

                        // Entries whose parse fails are skipped, so the local list can be shorter
                        // than the JSON array.
                        JsonArray json_users = json.get("users").getAsJsonArray();
                        for(int i=0;i<json_users.size();i++)
                        {
                            User user_tmp = new User();
                            if(user_tmp.parse(json_users.get(i).getAsJsonObject()))
                            {
                                users.add(user_tmp);
                            }
                        }
                    }
                    // save user object
                    db.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // save user to data base
                                UserDao dao = db.getUserDao();
                                // clear wipes the table first, so each login replaces every stored
                                // user. A failing insert of one listed user is logged and skipped,
                                // and the login user is inserted last.
                                dao.clear();
                                for (User items : users) {
                                    try {
                                        dao.insert(items);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                                dao.insert(userLogin);

                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onLoginFinish(userLogin, true, "Sukses");
                                    }
                                });
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Still reports success: the server login succeeded and
                                        // only the local save failed, with the exception text as
                                        // msg.
                                        callback.onLoginFinish(userLogin, true, ex.getMessage());
                                    }
                                });
                            }
                        }
                    });
                    return;
                }
                //endregion
                callback.onLoginFinish(userLogin,false,response.message()==null?"Unknow error":""+response.message());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                // A transport failure also passes the previously held userLogin, possibly null.
                callback.onLoginFinish(userLogin,false,t.getMessage());
            }
        });
    }
    //region block user
    public interface GetSelectedUserCallback
    {
        public void onFinish(User userSelected,User userLogin);
    }
    public interface GetSessionCallback
    {
        public abstract void onFinish(User u);
    }
    /**
     * login calls onLoginProgress once before sending the request and onLoginFinish exactly once
     * per outcome.
     */
    public interface LoginCallback
    {
        public void onLoginBegin();
        public void onLoginProgress(String msg);
        public void onLoginFinish(User u, boolean success, String msg);
    }

    /**
     * Starts empty and is replaced only by loadUsersFromServer; setSelectedUser and getUser search
     * it.
     */
    private List<User> users;
    /**
     * Written only by the failure path of loadUsersFromServer; onResponse uses its own local msg.
     */
    private String msg = "";
    /**
     * Returns the cached list object itself, so callers see later clears and replacements made
     * through this field.
     */
    public List<User> getUsers()
    {
        return this.users;
    }
    public void loadUsersFromServer(CallbackLoadUser callback) {
        //region get users from server
        Log.d(TAG,"loadUsersFromServer");
        // Sends the logged-in user's id, or 0 when nobody is logged in.
        int id_user = userLogin!=null?userLogin.id:0;
        Log.d(TAG,"LoadUsers");
        ApiFactory.createAPI().loadUsers("loaduser",id_user).enqueue(new Callback<CallbackLoadUsers>() {
            @Override
            public void onResponse(Call<CallbackLoadUsers> call, Response<CallbackLoadUsers> response) {
                Log.d(TAG,response.message());
                String msg = "";
                boolean found = false;
                // Clearing first means a non-2xx reply or a body that fails to read leaves an
                // empty cache rather than the previous list.
                users.clear();
                try {
                    if (response.isSuccessful()) {
                        CallbackLoadUsers callbackLoadUsers = response.body();
                        users = callbackLoadUsers.users;
                        found = true;
                    } else msg = "Load User Error=>" + response.message();
                }catch (Exception ex)
                {
                    msg = ex.getMessage();
                }finally {
                    // The finally block guarantees one callback on every onResponse path,
                    // including when reading the body throws, for example on a null body.
                    callback.onFinish(found, msg,users);
                }
            }
            @Override
            public void onFailure(Call<CallbackLoadUsers> call, Throwable t) {
                msg = "";
                if(t!=null && t.getMessage()!=null)
                    msg = t.getMessage();
                // Passes null rather than the cached list; on a transport failure the cache is
                // left untouched.
                callback.onFinish(false,msg,null);
            }
        });

        //endregion
    }
    /**
     * Reads the table without touching the users cache, and a null result from getUsers is
     * reported as failure. When callback is null the read still runs but nothing is posted.
     */
    public void loadUsersFromDatabase(CallbackLoadUser callback)
    {
        db.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    List<User> users = db.getUserDao().getUsers();
                    if(callback!=null)
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(users!=null)
                                {
                                    callback.onFinish(true,"Load User Sukses",users);
                                }
                                else {
                                    callback.onFinish(false,"Load User Error",users);
                                    }
                            }
                        });

                }catch (Exception ex)
                {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(callback!=null)
                                callback.onFinish(false,ex.getMessage(),null);
                        }
                    });
                }
            }
        });

    }
    /**
     * Searches only the in-memory users list, synchronously on the calling thread, and never reads
     * the table. API 24 and above use a stream, older versions a loop, both taking the first
     * match; a miss in either falls through to the not-found callback.
     */
    public void getUser(int id_user,CallbackGetUser callback)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Optional<User> u = users.stream().filter(x->x.id==id_user).findFirst();

            User user = u.orElse(null);
            if(user!=null) {
                callback.onFinish(true, "Sukses Get User", user);
                return;
            }
        } else {
            for(User u: users)
            {
                if(u.id==id_user)
                {
                    callback.onFinish(true,"Sukses Get User",u);
                    return;
                }
            }
        }
        callback.onFinish(false,"User tidak ditemukan",null);
    }
    public interface  CallbackLoadUser
    {
        public void onFinish(boolean success, String msg,List<User>users);
    }

    public interface CallbackGetUser
    {
        public void onFinish(boolean success, String msg,User user);
    }
    public interface CallbackDeleteSession
    {
        public void onFinish(boolean success,String msg);
    }
    public interface ChangeUserCallback
    {
        public void onFinish(boolean success,String msg,User user) ;
    }
}
//endregion
