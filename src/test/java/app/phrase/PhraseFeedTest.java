package app.phrase;

import static app.chart.HomeLaunch.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.pharse.bean.PhraseBean;
import com.weldeza.pharse.bean.RoboUserBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import ads.config.HandedCallbacks;
import app.chart.HomeActivity;
import app.coin.task.CoinState;
import app.core.phrase.PhraseIds;
import app.core.phrase.PhraseStrings;
import app.result2.Result;
import app.tag.Label;
import app.ui.dialog2.AutoDismissDialog;
import backend.BackendRule;
import backend.BackendServer;

/**
 * The phrase feed (HomeActivity tab 2): robot users and content asked from the stand-in, the next
 * lines added on the handler's tick, the quiz's result adding a robot line, a robot line's sign ad
 * and reward.
 */
@RunWith(RobolectricTestRunner.class)
public class PhraseFeedTest {
    @ClassRule
    public static BackendRule backend = new BackendRule();

    private ActivityController<HomeActivity> controller;
    private PhraseFragment feed;

    static PhraseBean phrase(String text, int blank, int right) {
        List<String> chars = List.of(text.split(""));
        return new PhraseBean(chars, List.of(chars.get(blank), "x"), right, 1, List.of(blank), 1);
    }

    /** The phrases a content answer gives: its keys are lost hidden strings, so the parser finds none. */
    static void loadedPhrases(int count) {
        PhraseStore.phrases.clear();
        PhraseStore.shownPhrases.clear();
        for (int i = 0; i < count; i++) {
            PhraseBean bean = phrase("一心一意", i % 4, 0);
            bean.setUser(new RoboUserBean("walker" + i, ""));
            PhraseStore.phrases.add(bean);
        }
        if (count > 0) {
            PhraseStore.shownPhrases.add(PhraseStore.phrases.get(0));
        }
        PhraseStore.index = 0;
        PhraseStore.position = 0;
    }

    private void openFeed() {
        PhraseStore.robotUsers.clear();
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().tabBar.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        feed = (PhraseFragment) controller.get().fragmentSwitcher.currentFragment();
    }

    private int lines() {
        return ((RecyclerView) feed.requireView().findViewById(PhraseIds.recyclerView)).getAdapter().getItemCount();
    }

    @After
    public void tearDown() {
        feed.handler.removeCallbacksAndMessages(null);
        controller.pause().stop().destroy();
    }

    @Test
    public void feedAsksTheStandInForRobotsAndContent() {
        loadedPhrases(0);
        openFeed();
        await(() -> !PhraseStore.robotUsers.isEmpty());
        // the content answer's keys are lost hidden strings: no phrase parses, the feed says it is empty
        await(() -> feed.getString(PhraseStrings.emptyMessage).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(PhraseStore.phrases.isEmpty());
    }

    @Test
    public void aRefreshWithNoPhrasesEndsInsteadOfAskingAgain() {
        AtomicInteger asked = new AtomicInteger();
        BackendServer.Endpoint[] real = new BackendServer.Endpoint[1];
        real[0] = BackendServer.endpoint("/promotion/content", p -> {
            asked.incrementAndGet();
            return real[0].answer(p);
        });
        try {
            loadedPhrases(2);
            openFeed();
            await(() -> feed.getString(PhraseStrings.emptyMessage).equals(ShadowToast.getTextOfLatestToast()));
            // the tick shows past the last phrase, so the feed refreshes; the answer parses to no phrase
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            await(() -> asked.get() > 3 || feed.getViewModel().getState().getValue() instanceof Result.Failure);
            assertTrue("content asked " + asked.get() + " times", asked.get() <= 3);
        } finally {
            BackendServer.endpoint("/promotion/content", real[0]);
        }
    }

    @Test
    public void theHandlersTickAddsTheNextLines() {
        loadedPhrases(6);
        openFeed();
        assertEquals(2, lines());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(4, lines());
        // three lines since the last pause: no more until the feed is left and shown again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(4, lines());
    }

    @Test
    public void aRightAnswerAddsARobotLineAndItsSignAdRewardsCoins() throws Exception {
        loadedPhrases(6);
        openFeed();
        int shown = lines();
        EventBus.getDefault().post(new Label(1, "walker7", "", 1));
        assertEquals(shown + 1, lines());
        RecyclerView list = feed.requireView().findViewById(PhraseIds.recyclerView);
        list.scrollToPosition(shown);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder robot = list.findViewHolderForAdapterPosition(shown);
        assertEquals("walker7", ((android.widget.TextView) robot.itemView.findViewById(PhraseIds.nickname)).getText().toString());
        // tapping the robot line runs the sign ad (its waiting dialog shows) ...
        robot.itemView.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AutoDismissDialog);
        await(() -> !CoinState.INSTANCE.getRateText().isEmpty());
        int before = Integer.parseInt(CoinState.INSTANCE.getRateText());
        // ... whose reward (price 20) runs the reward ad, then the coins
        HandedCallbacks.of(PhraseFragment.class, feed, controller.get()).onEvent("20", "sign");
        await(() -> Integer.parseInt(CoinState.INSTANCE.getRateText()) != before);
        assertEquals(before + 20, Integer.parseInt(CoinState.INSTANCE.getRateText()));
        assertFalse(PhraseStore.shownPhrases.isEmpty());
    }
}
