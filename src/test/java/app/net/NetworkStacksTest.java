package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.weldeza.bridge.coin.TaskInfoEntity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.callback2.ResultCallback;
import app.analytics.ChannelRegistry;
import app.core.module.signin.promotion.PromotionHomeRequest;
import app.login.session.DataRecord;
import app.login.steps.AccountApi;
import app.net.callback2.Callback2;
import app.network.http.CallMetrics;
import app.network.http.HttpRequestTask;
import app.network.http.HttpResult;
import app.network.http.RequestException;
import app.result.ApiResponse;
import app.tasks.repository.ResultHandler;
import app.sync.AclListTask;
import app.sync.AuthFlagHandler;
import app.sync.DeviceInfoTask;
import app.tasks.repository.TasksRepository;
import backend.BackendRule;
import backend.BackendServer;
import net.selveto.ClientFactory;

/** The app's HTTP stacks against the backend stand-in: answers parsed, errors reaching the error callbacks. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStacksTest {
    @ClassRule
    public static BackendRule backend = new BackendRule();

    /** What reached a callback: the answer, or the error code and message. */
    static final class Outcome {
        /**
         * This stays null when onError gets no body. The code stays 0 after a plain onResult.
         */
        ApiResponse<TaskInfoEntity> answer;
        int code;
        String message;
    }

    static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        // The loop runs at most 1000 rounds of 10 ms, about ten seconds. Each round idles the main
        // looper so that callbacks queued there can run.
        for (int i = 0; i < 1000 && ref.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // This fails with a message instead of returning null when no callback came.
        assertNotNull("no callback", ref.get());
        return ref.get();
    }

    static Outcome homeThroughRetrofit() throws InterruptedException {
        AtomicReference<Outcome> ref = new AtomicReference<>();
        new PromotionHomeRequest().enqueue(new ResultCallback<ApiResponse<TaskInfoEntity>>() {
            @Override
            public void onResult(ApiResponse<TaskInfoEntity> result) {
                Outcome outcome = new Outcome();
                outcome.answer = result;
                ref.set(outcome);
            }

            @Override
            public void onError(ApiResponse<TaskInfoEntity> result, int code, String message) {
                Outcome outcome = new Outcome();
                outcome.answer = result;
                outcome.code = code;
                outcome.message = message;
                ref.set(outcome);
            }
        });
        return await(ref);
    }

    @Test
    public void retrofitCallParsesTheAnswerOfTheBackend() throws Exception {
        ApiResponse<TaskInfoEntity> answer = homeThroughRetrofit().answer;
        assertEquals(1, answer.getCode());
        assertNotNull(answer.getData().getUserInfo().getLevel());
        assertFalse(answer.getData().getTaskInfo().get(0).getTasks().isEmpty());
    }

    @Test
    public void retrofitServerErrorAndBadBodyReachTheErrorCallback() throws Exception {
        // A handler that throws shows up as status 500 in onError, with no body.
        BackendServer.Endpoint home = BackendServer.endpoint("/promotion/home", p -> {
            throw new IllegalStateException("down");
        });
        try {
            Outcome serverError = homeThroughRetrofit();
            assertNull(serverError.answer);
            assertEquals(500, serverError.code);

            BackendServer.endpoint("/promotion/home", p -> new BackendServer.Raw(200, "<html>"));
            Outcome badBody = homeThroughRetrofit();
            assertNull(badBody.answer);
            // An HTML body that cannot be parsed is reported as code -1000, distinct from any HTTP
            // status.
            assertEquals(-1000, badBody.code);
        } finally {
            // The original handler is restored because the backend rule is shared by every test in
            // the class.
            BackendServer.endpoint("/promotion/home", home);
        }
    }

    static Outcome homeThroughRepository(TasksRepository repository) throws InterruptedException {
        AtomicReference<Outcome> ref = new AtomicReference<>();
        repository.request(new PromotionHomeRequest(), new ResultHandler<TaskInfoEntity>() {
            @Override
            public void onResult(ApiResponse<TaskInfoEntity> result) {
                Outcome outcome = new Outcome();
                outcome.answer = result;
                ref.set(outcome);
            }
        });
        return await(ref);
    }

    @Test
    public void repositoryHandsAnswersAndErrorsToTheResultHandler() throws Exception {
        TasksRepository repository = ClientFactory.INSTANCE.getRepository(RuntimeEnvironment.getApplication());
        ApiResponse<TaskInfoEntity> answer = homeThroughRepository(repository).answer;
        assertEquals(1, answer.getCode());
        assertNotNull(answer.getData().getUserInfo());

        BackendServer.Endpoint home = BackendServer.endpoint("/promotion/home", p -> {
            throw new IllegalStateException("down");
        });
        try {
            ApiResponse<TaskInfoEntity> failed = homeThroughRepository(repository).answer;
            // Unlike the callback path, the repository hands a failure to onResult as a response
            // carrying the status and no data.
            assertEquals(500, failed.getCode());
            assertNull(failed.getData());
        } finally {
            BackendServer.endpoint("/promotion/home", home);
        }
    }

    static Object syncThroughHttpRequestTask(AuthFlagHandler handler) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<Object> ref = new AtomicReference<>();
        new HttpRequestTask<>(context, new DeviceInfoTask(context, new AclListTask(context)), handler)
                .execute(new app.network.http.ResultCallback<Integer>() {
                    @Override
                    public void onError(Exception error) {
                        ref.set(error);
                    }

                    @Override
                    public void onSuccess(HttpResult<Integer> result) {
                        ref.set(result);
                    }
                });
        // This has the same ten-second bound as await, but it does not idle the main looper.
        for (int i = 0; i < 1000 && ref.get() == null; i++) {
            Thread.sleep(10);
        }
        assertNotNull("no callback", ref.get());
        return ref.get();
    }

    @Test
    public void httpRequestTaskParsesTheReplyAndTimesTheCall() throws Exception {
        // The list is copy-on-write so the metrics callback can add to it while this thread
        // streams it.
        List<CallMetrics> timed = new CopyOnWriteArrayList<>();
        // The metrics callback is registered statically and stays for later calls.
        HttpRequestTask.addMetricsCallback(timed::add);
        AuthFlagHandler handler = new AuthFlagHandler(RuntimeEnvironment.getApplication());
        HttpResult<?> result = (HttpResult<?>) syncThroughHttpRequestTask(handler);
        assertEquals(0, result.resultCode);
        assertEquals(0, result.data);
        // The handler keeps the auth flag from the reply.
        assertEquals(1, handler.authFlag);
        CallMetrics metrics = null;
        // Metrics may arrive after the result callback, so this polls for up to about a second.
        for (int i = 0; i < 100 && metrics == null; i++, Thread.sleep(10)) {
            metrics = timed.stream().filter(m -> "/sync/AC".equals(m.url.encodedPath())).findFirst().orElse(null);
        }
        assertEquals(200, metrics.statusCode);
        assertTrue(metrics.completed);

        BackendServer.Endpoint ac = BackendServer.endpoint("/sync/AC", p -> new BackendServer.Raw(500, "down"));
        try {
            Object failed = syncThroughHttpRequestTask(new AuthFlagHandler(RuntimeEnvironment.getApplication()));
            // If the check fails, the message shows what arrived instead.
            assertTrue(String.valueOf(failed), failed instanceof RequestException);
        } finally {
            BackendServer.endpoint("/sync/AC", ac);
        }
    }

    /** What the OkHttp task's callback got: the parsed account, or the failure code. */
    static Object userInfoThroughOkHttpTask() throws InterruptedException {
        ChannelRegistry.getMineChannel().refreshMine();
        AtomicReference<Object> ref = new AtomicReference<>();
        new AccountApi(RuntimeEnvironment.getApplication()).getUserInfo("token-1", new Callback2<DataRecord>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(DataRecord data) {
                ref.set(data);
            }

            @Override
            public void onFailure(int code, String message) {
                ref.set(code);
            }

            @Override
            public void onFinish() {
            }
        });
        return await(ref);
    }

    @Test
    public void okHttpTaskParsesTheAccountAndReportsAServerError() throws Exception {
        DataRecord account = (DataRecord) userInfoThroughOkHttpTask();
        assertEquals(11, account.type);
        assertNotNull(account.name);

        BackendServer.Endpoint login = BackendServer.endpoint("/account/login", p -> new BackendServer.Raw(500, "down"));
        try {
            // A 500 from the login endpoint reaches onFailure as code -4115.
            assertEquals(-4115, userInfoThroughOkHttpTask());
        } finally {
            BackendServer.endpoint("/account/login", login);
        }
    }
}
