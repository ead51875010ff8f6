package app.tasks;

import java.util.ArrayList;
import java.util.Iterator;

import ads.util.StringDecoder;
import app.api.base.Call2;
import app.tasks.repository.Repository;
import app.callback2.ResultCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TaskManager implements Repository {
    public static volatile TaskManager instance;
    public static final Companion Companion = new Companion(null);
    public final ArrayList<Call2<?>> tasks = new ArrayList<>();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultsMarker) {
            this();
        }

        public final TaskManager get() {
            TaskManager instance = TaskManager.getInstance();
            if (instance == null) {
                synchronized (this) {
                    instance = TaskManager.getInstance();
                    if (instance == null) {
                        instance = new TaskManager();
                        Companion companion = TaskManager.Companion;
                        TaskManager.setInstance(instance);
                    }
                }
            }
            return instance;
        }
    }

    public static final TaskManager getInstance() {
        return instance;
    }

    public static final void setInstance(TaskManager taskManager) {
        instance = taskManager;
    }

    @Override
    public Object saveTask(String str, String str2, Object obj, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object cancelAll(Continuation<? super Unit> continuation) {
        Iterator<Call2<?>> it = this.tasks.iterator();
        while (it.hasNext()) {
            ((Call2) it.next()).cancel();
        }
        return Unit.INSTANCE;
    }

    @Override
    public <T> void execute(final Call2<T> call2, final ResultCallback<T> resultCallback) {
        Intrinsics.checkNotNullParameter(call2, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(resultCallback, StringDecoder.decode(""));
        this.tasks.add(call2);
        call2.enqueue(new ResultCallback<T>() {
            @Override
            public void onError(T obj, int i, String msg) {
                resultCallback.onError(obj, i, msg);
                TaskManager.this.tasks.remove(call2);
            }

            @Override
            public void onResult(T t) {
                resultCallback.onResult(t);
                TaskManager.this.tasks.remove(call2);
            }
        });
    }
}
