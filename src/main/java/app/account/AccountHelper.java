package app.account;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.Map;

import org.json.JSONObject;
import org.n.account.core.data.DbProvider;

import ads.util.StringDecoder;

import app.db.util.ApiParams;
import app.login.base.LoginAction;
import app.login.base.LoginListener;
import app.login.steps.AccountApi;
import app.error2.ErrorCodeException;
import app.login.session.DataRecord;
import app.net.callback2.Callback2;
import app.session.net.SessionHolder;

public class AccountHelper {
    static {
        StringDecoder.decode("");
    }

    public static DataRecord getRecord(Context context) {
        DataRecord record = null;
        Cursor cursor = context.getContentResolver().query(DbProvider.getContentUri(context), null,  StringDecoder.decode(""), null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    record = fromCursor(cursor);
                }
            } catch (Exception ignore) {
            } finally {
                ApiParams.closeQuietly(cursor);
            }
        }
        return record;
    }

    public static DataRecord parseRecord(Context context, JSONObject jsonObject, Map<String,String> data, int loginType) {
        try {
            DataRecord account = new DataRecord();

            JSONObject userInfo = jsonObject.getJSONObject(StringDecoder.decode(""));

            String mName = userInfo.getString(StringDecoder.decode(""));
            String mTitle = userInfo.optString(StringDecoder.decode(""));
            String url = loginType == 3 || loginType == 14 ? userInfo.optString(StringDecoder.decode("")) : null;
            String mHost = userInfo.optString(StringDecoder.decode(""));
            userInfo.optInt(StringDecoder.decode(""));
            if (loginType != 14) {
                userInfo.optString(StringDecoder.decode(""));
            } else {
                TextUtils.isEmpty(userInfo.optString(StringDecoder.decode("")));
            }


            String mPath = userInfo.has(StringDecoder.decode("")) ? userInfo.getString(StringDecoder.decode("")) : null;
            String mOwner = userInfo.has(StringDecoder.decode("")) ? userInfo.getString(StringDecoder.decode("")) : null;
            if (userInfo.has(StringDecoder.decode(""))) {
                Integer.parseInt(userInfo.getString(StringDecoder.decode("")));
            }

            account.name = mName;
            account.title = mTitle;
            account.host = mHost;
            account.path = mPath;
            account.owner = mOwner;
            if(data != null) {
                account.mimeType = data.get(StringDecoder.decode(""));
                if (data.get(StringDecoder.decode("")) != null) {
                    account.size = Long.parseLong(data.get(StringDecoder.decode("")));
                }
                account.label = data.get(StringDecoder.decode(""));

            }
            account.type = loginType;
            account.status = 4;
            account.flags = 1;
            account.url = url;
            int autoLogin = userInfo.optInt(StringDecoder.decode(""), 0);
            SessionHolder.getInstance().setAutoLogin(autoLogin == 1);
            return account;

        } catch (Exception e) {
            return null;
        }
    }

    public static DataRecord fromCursor(Cursor cursor) {
        DataRecord record = new DataRecord();
        record.name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.title = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.type = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
        record.host = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.owner = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.url = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.status = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
        record.flags = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
        record.mimeType = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.id = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
        record.packageName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.extension = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.size = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
        record.extra = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.label = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        return record;
    }

    public static void loginIfNeeded(final Context context, LoginListener listener) {
        if((!ApiParams.isIgnoredCode(11))){
            return;
        }
        DataRecord record = getRecord(context);
        if (record != null) {
            return;
        }
        try {
            LoginAction.Factory.create(context,11).start(listener);
        } catch (ErrorCodeException e) {
            e.printStackTrace();
        }
    }

    public static void fetchUserInfo(final Context context, final Callback2<DataRecord> callback) {
        final DataRecord record = getRecord(context);
        if (record != null && record.label == null) {
            new AccountApi(context).getUserInfo(record.name, new Callback2<DataRecord>() {
                @Override
                public void onFinish() {
                    if (callback != null) {
                        callback.onFinish();
                    }
                }

                @Override
                public void onStart() {
                    if (callback != null) {
                        callback.onStart();
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    if (callback != null) {
                        callback.onFailure(code, msg);
                    }
                }

                @Override
                public void onSuccess(DataRecord data) {
                    data.save(context);
                    if (callback != null) {
                        callback.onSuccess(data);
                    }
                }
            });
        }
    }


    /**
     * 判断是否存在账户记录，结果缓存在 DbProvider 中
     */
    public static boolean hasRecord(Context context) {
        if (DbProvider.cachedFlag != null) {
            return DbProvider.cachedFlag;
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(DbProvider.getContentUri(context), null,  StringDecoder.decode(""), null, null);
            DbProvider.cachedFlag = (cursor != null && cursor.moveToFirst());
        } catch (Exception e) {
            DbProvider.cachedFlag = null;
        } finally {
            ApiParams.closeQuietly(cursor);
        }
        return DbProvider.cachedFlag != null ? DbProvider.cachedFlag : false;
    }
}
