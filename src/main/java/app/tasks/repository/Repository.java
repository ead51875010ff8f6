package app.tasks.repository;

import app.api.base.Call2;
import app.callback2.ResultCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Repository {

    Object cancelAll(Continuation<? super Unit> continuation);

    Object saveTask(String type, String title, Object payload, Continuation<? super Unit> continuation);

    <T> void execute(Call2<T> call, ResultCallback<T> callback);
}
