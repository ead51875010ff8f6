package app.tasks.repository.factory;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.api.base.Call2;
import app.callback2.Request2.Response2;
import app.callback2.ResultCallback;
import app.tasks.repository.Repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Makes the local data source of the tasks repository: the entries saved after a remote answer
 * (by the request's {@link Response2} tag), handed back when the request is made again.
 */
public final class RepositoryFactory implements Repository {
    public static final Companion companion = new Companion();

    public final Map<String, Object> entries = new HashMap<>();

    public static final class Companion {
        public final Repository create(Context context) {
            // Ignores the context; every call makes a fresh, empty store.
            return new RepositoryFactory();
        }
    }

    @Override
    public Object cancelAll(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object saveTask(String type, String title, Object payload, Continuation<? super Unit> continuation) {
        // Keyed by type alone; title is not kept, and a second save of the same type overwrites
        // the first.
        entries.put(type, payload);
        return Unit.INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void execute(Call2<T> call, ResultCallback<T> callback) {
        Response2 response = call.request().getParams().getCallback();
        // A missing callback or an unknown tag yields null; the unchecked cast fails only where
        // the caller uses the value.
        callback.onResult(response == null ? null : (T) entries.get(response.getTag()));
    }
}
