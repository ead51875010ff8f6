package app.tasks;

import java.util.ArrayList;
import java.util.Iterator;

import ads.util.StringDecoder;
import app.api.base.Call2;
import app.tasks.repository.Repository;
import app.callback2.ResultCallback;

import uc9.ucd_2;
import uc9.ud1.ua5_2;
import uc9.ud4.ua5.uc0_2;
import uc9.ud4.ua5.uc5_2;

public final class TaskManager implements Repository {
    public static volatile TaskManager instance;
    public static final Companion Companion = new Companion(null);
    public final ArrayList<Call2<?>> tasks = new ArrayList<>();

    public static final class Companion {
        public Companion() {
        }

        public Companion(uc0_2 defaultsMarker) {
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
    public Object process(String str, String str2, Object obj, ua5_2<? super ucd_2> continuation) {
        return ucd_2.¢;
    }

    @Override
    public Object cancelAll(ua5_2<? super ucd_2> continuation) {
        Iterator<Call2<?>> it = this.tasks.iterator();
        while (it.hasNext()) {
            ((Call2) it.next()).cancel();
        }
        return ucd_2.¢;
    }

    @Override
    public <T> void enqueue(final Call2<T> call2, final ResultCallback<T> resultCallback) {
        uc5_2.¤(call2, StringDecoder.decode(""));
        uc5_2.¤(resultCallback, StringDecoder.decode(""));
        this.tasks.add(call2);
        call2.execute(new ResultCallback<T>() {
            @Override
            public void onError(Object obj, int i, String msg) {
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
