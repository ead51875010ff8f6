package app.sdk.core.login.net;

import android.content.Context;

import app.account.AccountHelper;
import app.login.session.DataRecord;
import app.net.ApiException;
import app.net.JsonResponseParser;
import app.session.net.SessionHolder;

/** The login request's parser: the account in the answer (AccountHelper.parseRecord), for the call's login type. */
public class ResponseParser extends JsonResponseParser<DataRecord> {

    public ResponseParser(Context context) {
        super(context);
    }

    @Override
    public DataRecord parse(String str) throws ApiException {
        // The request's converter steps set loginType and headers before this answer is parsed.
        SessionHolder session = SessionHolder.getInstance();
        DataRecord record = AccountHelper.parseRecord(context, json, session.headers, session.loginType);
        // A missing account becomes ApiException -4115, never a null result.
        if (record == null) {
            throw new ApiException(-4115, "no account in the answer");
        }
        return record;
    }
}
