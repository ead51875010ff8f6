package app.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.weldeza.pharse.bean.PhraseBean;
import com.weldeza.pharse.bean.RoboUserBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import ads.util.StringDecoder;
import app.core.phrase.PhraseIds;
import app.core.phrase.PhraseStrings;
import app.phrase.PhraseStore;
import app.tag.Label;

/** The idiom quiz (DetailActivity) started by its Intent with a feed line's index: a right and a wrong answer. */
@RunWith(RobolectricTestRunner.class)
public class PhraseQuizTest {
    private Label posted;
    private DetailActivity quiz;

    @Subscribe
    public void onLabel(Label label) {
        posted = label;
    }

    private static PhraseBean phrase(String text, int blank, List<String> answers, int right, String user) {
        PhraseBean bean = new PhraseBean(List.of(text.split("")), answers, right, 1, List.of(blank), 1);
        bean.setUser(new RoboUserBean(user, ""));
        return bean;
    }

    @Before
    public void setUp() {
        // the feed's lines (its content keys are lost hidden strings, so the test hands them in)
        PhraseStore.phrases.clear();
        PhraseStore.shownPhrases.clear();
        PhraseStore.phrases.add(phrase("一心一意", 2, List.of("二", "一"), 1, "walker1"));
        PhraseStore.phrases.add(phrase("五湖四海", 1, List.of("湖", "河"), 0, "walker2"));
        PhraseStore.shownPhrases.addAll(PhraseStore.phrases);
        EventBus.getDefault().register(this);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra(StringDecoder.decode(""), 0);
        quiz = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private String cell(int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    @Test
    public void rightAnswerClosesTheQuizAndTellsTheFeed() {
        assertEquals(quiz.getString(PhraseStrings.titleFormat, "walker1"), cell(PhraseIds.titleText));
        assertEquals("二", cell(PhraseIds.firstOptionText));
        quiz.findViewById(PhraseIds.secondOptionButton).performClick();
        assertEquals("一", cell(PhraseIds.questionText2));
        assertTrue(quiz.isFinishing());
        assertEquals(1, posted.getId());
        assertEquals("walker1", posted.getName());
    }

    @Test
    public void wrongAnswerShowsTheDialogThenTheNextPhrase() {
        quiz.findViewById(PhraseIds.firstOptionButton).performClick();
        assertEquals(quiz.getString(PhraseStrings.answerWrong), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(quiz.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("湖", cell(PhraseIds.firstOptionText));
        assertEquals(0, quiz.answerState);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
