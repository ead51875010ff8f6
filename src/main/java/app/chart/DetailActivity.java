package app.chart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.pharse.bean.PhraseBean;
import com.weldeza.pharse.bean.RoboUserBean;
import com.weldeza.stepcount.tools.HandlerUtilsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ads.util.StringDecoder;
import app.ui.activity.SecureActivity;
import app.ui.animation.ViewAnimations;
import app.ui.dialog2.MessageDialog;
import app.util3.NetworkUtils;
import app.util3.ToastHelper;
import net.selveto.ClientFactory;
import app.livedata.LiveDataKt;
import app.core.phrase.PhraseDrawables;
import app.core.phrase.PhraseIds;
import app.core.phrase.PhraseLayouts;
import app.phrase.PhraseStore;
import app.phrase.PhraseViewModule;
import app.core.phrase.PhraseStrings;
import app.result2.Result;
import app.analytics.ChannelRegistry;
import app.analytics.EventLogger;
import ads.config.EventCallbacks;
import app.tag.Label;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import org.greenrobot.eventbus.EventBus;

@Route(path = "/ruxJHPp/DetailActivity")
public final class DetailActivity extends SecureActivity {
    public final float[] scaleKeyframes;
    public final Lazy viewModel;
    public Map<Integer, View> viewCache;
    public ArrayList<PhraseBean> phrases;
    public int currentIndex;
    public PhraseBean currentPhrase;
    // 0 = not answered yet, 1 = answered correctly, 2 = answered wrong
    public int answerState;
    public MessageDialog loadingDialog;
    public boolean pendingReload;
    public String nickName;
    public String avatarUrl;

    public DetailActivity() {
        super();
        this.viewCache = new LinkedHashMap();
        this.phrases = new ArrayList();
        this.nickName = "";
        this.avatarUrl = "";
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PhraseViewModule.class), () -> {
            return this.getViewModelStore();
        }, new Function0() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return ClientFactory.INSTANCE.getViewModelFactory(DetailActivity.this);
            }
        });
        this.scaleKeyframes = new float[]{1.0F, 0.95F, 0.9F, 0.95F, 1.0F, 1.05F, 1.15F, 1.05F, 1.0F};
    }

    public static final void onCloseClick(DetailActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.onBackPressed();
    }

    public static final void deliverResult(DetailActivity activity, Result result) {
        activity.handleResult(result);
    }

    public static final void setPendingReload(DetailActivity activity, boolean pendingReload) {
        activity.pendingReload = pendingReload;
    }

    public static final float[] getScaleKeyframes(DetailActivity activity) {
        return activity.scaleKeyframes;
    }

    public static final void nextPhrase(DetailActivity activity) {
        activity.showNextPhrase();
    }

    public static final void onOptionAClick(DetailActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        if (!NetworkUtils.INSTANCE.isConnected(activity)) {
            activity.showToast(activity.getString(PhraseStrings.networkError));
        } else if (activity.answerState == 0) {
            ImageView button = (ImageView) activity.findCachedView(PhraseIds.firstOptionButton);
            if (button != null) {
                button.setAlpha(1.0F);
            }

            TextView text = (TextView) activity.findCachedView(PhraseIds.firstOptionText);
            if (text != null) {
                text.setAlpha(1.0F);
            }

            button = (ImageView) activity.findCachedView(PhraseIds.secondOptionButton);
            if (button != null) {
                button.setAlpha(0.6F);
            }

            text = (TextView) activity.findCachedView(PhraseIds.secondOptionText);
            if (text != null) {
                text.setAlpha(0.6F);
            }

            PhraseBean phrase = activity.currentPhrase;
            boolean isCorrect = phrase != null && phrase.getRight_index() == 0;
            activity.selectOption(0, isCorrect);
            activity.onAnswered(isCorrect);
        }
    }

    public static final void onOptionBClick(DetailActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        if (!NetworkUtils.INSTANCE.isConnected(activity)) {
            activity.showToast(activity.getString(PhraseStrings.networkError));
        } else if (activity.answerState == 0) {
            ImageView button = (ImageView) activity.findCachedView(PhraseIds.firstOptionButton);
            if (button != null) {
                button.setAlpha(0.6F);
            }

            TextView text = (TextView) activity.findCachedView(PhraseIds.firstOptionText);
            if (text != null) {
                text.setAlpha(0.6F);
            }

            button = (ImageView) activity.findCachedView(PhraseIds.secondOptionButton);
            if (button != null) {
                button.setAlpha(1.0F);
            }

            text = (TextView) activity.findCachedView(PhraseIds.secondOptionText);
            if (text != null) {
                text.setAlpha(1.0F);
            }

            PhraseBean phrase = activity.currentPhrase;
            boolean isCorrect = phrase != null && 1 == phrase.getRight_index();
            activity.selectOption(1, isCorrect);
            activity.onAnswered(isCorrect);
        }
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new Label(this.answerState, this.nickName, this.avatarUrl, this.currentIndex));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(PhraseLayouts.activityDetail);
        Intent intent = getIntent();
        int phraseIndex = intent != null ? intent.getIntExtra(StringDecoder.decode(""), 0) : 0;

        PhraseBean phraseBean = CollectionsKt.getOrNull(PhraseStore.INSTANCE.getPendingPhrases(), phraseIndex);
        phrases.addAll(PhraseStore.INSTANCE.getPhrases());

        currentIndex = CollectionsKt.indexOf(phrases, phraseBean);

        FrameLayout backButton = ((FrameLayout)this.findCachedView(PhraseIds.backButton));
        if (backButton != null) {
            backButton.setOnClickListener((view) -> {
                onCloseClick(this, view);
            });
        }

        ImageView optionButton = ((ImageView)this.findCachedView(PhraseIds.firstOptionButton));
        if (optionButton != null) {
            optionButton.setOnClickListener((view) -> {
                onOptionAClick(this, view);
            });
        }

        optionButton = ((ImageView)this.findCachedView(PhraseIds.secondOptionButton));
        if (optionButton != null) {
            optionButton.setOnClickListener((view) -> {
                onOptionBClick(this, view);
            });
        }

        currentPhrase = CollectionsKt.getOrNull(phrases, currentIndex);

        RoboUserBean user = currentPhrase == null ? null : currentPhrase.getUser();
        nickName = user == null || user.getNickName() == null ? "" : user.getNickName();
        avatarUrl = user == null || user.getPic() == null ? "" : user.getPic();

        TextView textView = ((TextView)this.findCachedView(PhraseIds.titleText));
        if (textView != null) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = this.getString(PhraseStrings.titleFormat);
            Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decode(""));
            Object[] args = new Object[]{user == null ? null : user.getNickName()};
            String title = String.format(format, Arrays.copyOf(args, args.length));

            Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode(""));
            textView.setText(title);
        }

        bindPhrase(this.currentPhrase);
        
        LiveDataKt.observe(this, getViewModel().getState(), new Function1 () {
            @Override
            public Object invoke(Object result) {
                this.onResult((Result)result);
                return Unit.INSTANCE;
            }

            public final void onResult(Result result) {
                DetailActivity activity = DetailActivity.this;
                Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(""));
                DetailActivity.deliverResult(activity, result);
            }
        });

        EventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
        showBanner();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        FrameLayout hint = ((FrameLayout)this.findCachedView(PhraseIds.secondOptionHint));
        if (hint != null) {
            ViewAnimations.cancelScale(hint);
        }

        hint = ((FrameLayout)this.findCachedView(PhraseIds.firstOptionHint));
        if (hint != null) {
            ViewAnimations.cancelScale(hint);
        }

        ChannelRegistry.getAdsChannel().releaseBanner();
    }

    // Fills the blank cell with the chosen answer; marks every cell when the answer is correct.
    public final void selectOption(int index, boolean isCorrect) {
        PhraseBean phrase = currentPhrase;
        List<Integer> blanks = phrase == null ? null : phrase.getBlank_index();
        Integer blank = blanks == null ? null : CollectionsKt.getOrNull(blanks, 0);
        if (blank != null && blank == 0) {
            bindAnswerView((TextView)this.findCachedView(PhraseIds.questionText0), index, 0);
            bindAnswerView((ImageView)this.findCachedView(PhraseIds.questionImage0), index, 0);
        } else if (blank != null && blank == 1) {
            bindAnswerView((TextView)this.findCachedView(PhraseIds.questionText1), index, 1);
            bindAnswerView((ImageView)this.findCachedView(PhraseIds.questionImage1), index, 1);
        } else if (blank != null && blank == 2) {
            bindAnswerView((TextView)this.findCachedView(PhraseIds.questionText2), index, 2);
            bindAnswerView((ImageView)this.findCachedView(PhraseIds.questionImage2), index, 2);
        } else if (blank != null && blank == 3) {
            bindAnswerView((TextView)this.findCachedView(PhraseIds.questionText3), index, 3);
            bindAnswerView((ImageView)this.findCachedView(PhraseIds.questionImage3), index, 3);
        }

        if (isCorrect) {
            ImageView image = ((ImageView)this.findCachedView(PhraseIds.questionImage0));
            if (image != null) {
                image.setImageResource(PhraseDrawables.cellCorrect);
            }

            image = ((ImageView)this.findCachedView(PhraseIds.questionImage1));
            if (image != null) {
                image.setImageResource(PhraseDrawables.cellCorrect);
            }

            image = ((ImageView)this.findCachedView(PhraseIds.questionImage2));
            if (image != null) {
                image.setImageResource(PhraseDrawables.cellCorrect);
            }

            image = ((ImageView)this.findCachedView(PhraseIds.questionImage3));
            if (image != null) {
                image.setImageResource(PhraseDrawables.cellCorrect);
            }

        }

    }

    public final void bindAnswerView(View view, int index, int viewIndex) {
        if (view instanceof TextView) {
            List<String> answers = currentPhrase == null ? null : currentPhrase.getAnswers();
            ((TextView)view).setText(answers == null ? null : CollectionsKt.getOrNull(answers, index));
            ((TextView)view).setVisibility(View.VISIBLE);
        } else if (view instanceof ImageView) {
            List<Integer> blanks = currentPhrase == null ? null : currentPhrase.getBlank_index();
            Integer blank = blanks == null ? null : CollectionsKt.getOrNull(blanks, 0);
            if (blank != null && blank == viewIndex) {
                ((ImageView) view).setImageResource(PhraseDrawables.cellAnswered);
            }
        }
    }

    public final void bindQuestionView(View view, int index, PhraseBean phrase) {
        if (view instanceof TextView) {
            List<String> questions = phrase.getQuestion();
            ((TextView)view).setText(questions != null ? CollectionsKt.getOrNull(questions, index) : null);
            List<Integer> blanks = phrase.getBlank_index();
            Integer blank = blanks != null ? CollectionsKt.getOrNull(blanks, 0) : null;
            boolean isBlank = blank != null && blank == index;
            ((TextView)view).setVisibility(isBlank ? View.GONE : View.VISIBLE);
        } else if (view instanceof ImageView) {
            List<Integer> blanks = phrase.getBlank_index();
            Integer blank = blanks != null ? CollectionsKt.getOrNull(blanks, 0) : null;
            boolean isBlank = blank != null && blank == index;
            ((ImageView)view).setImageResource(isBlank ? PhraseDrawables.cellBlank : PhraseDrawables.cellNormal);
        }
    }

    public final void bindPhrase(PhraseBean phrase) {
        if (phrase == null || phrase.getBlank_index() == null || phrase.getQuestion() == null) {
            onBackPressed();
            return;
        }
        bindQuestionView((TextView)(this.findCachedView(PhraseIds.questionText0)), 0, phrase);
        bindQuestionView((TextView)(this.findCachedView(PhraseIds.questionText1)), 1, phrase);
        bindQuestionView((TextView)(this.findCachedView(PhraseIds.questionText2)), 2, phrase);
        bindQuestionView((TextView)(this.findCachedView(PhraseIds.questionText3)), 3, phrase);
        bindQuestionView((ImageView)(this.findCachedView(PhraseIds.questionImage0)), 0, phrase);
        bindQuestionView((ImageView)(this.findCachedView(PhraseIds.questionImage1)), 1, phrase);
        bindQuestionView((ImageView)(this.findCachedView(PhraseIds.questionImage2)), 2, phrase);
        bindQuestionView((ImageView)(this.findCachedView(PhraseIds.questionImage3)), 3, phrase);
        TextView answerText = ((TextView)this.findCachedView(PhraseIds.firstOptionText));
        if (answerText != null) {
            List<String> answers = phrase.getAnswers();
            answerText.setText(answers == null ? null : CollectionsKt.getOrNull(answers, 0));
        }

        answerText = ((TextView)this.findCachedView(PhraseIds.secondOptionText));
        if (answerText != null) {
            List<String> answers = phrase.getAnswers();
            answerText.setText(answers == null ? null : CollectionsKt.getOrNull(answers, 1));
        }

        ImageView optionButton = ((ImageView)this.findCachedView(PhraseIds.firstOptionButton));
        if (optionButton != null) {
            optionButton.setAlpha(1.0F);
        }

        optionButton = ((ImageView)this.findCachedView(PhraseIds.secondOptionButton));
        if (optionButton != null) {
            optionButton.setAlpha(1.0F);
        }

        TextView optionText = ((TextView)this.findCachedView(PhraseIds.firstOptionText));
        if (optionText != null) {
            optionText.setAlpha(1.0F);
        }

        optionText = ((TextView)this.findCachedView(PhraseIds.secondOptionText));
        if (optionText != null) {
            optionText.setAlpha(1.0F);
        }

        this.answerState = 0;
        FrameLayout hint = ((FrameLayout)this.findCachedView(PhraseIds.secondOptionHint));
        if (hint != null) {
            ViewAnimations.cancelScale(hint);
        }

        hint = ((FrameLayout)this.findCachedView(PhraseIds.firstOptionHint));
        if (hint != null) {
            ViewAnimations.cancelScale(hint);
        }

        // After a short delay, pulse the frame of the correct option.
        HandlerUtilsKt.postDelayed(this, 300L, null, new Function0() {
            @Override
            public Object invoke() {
                if (phrase.getRight_index() == 1) {
                    FrameLayout secondHint = (FrameLayout)( findCachedView(PhraseIds.secondOptionHint));
                    if (secondHint != null) {
                        ViewAnimations.startScale(secondHint, 0L, getScaleKeyframes(DetailActivity.this), 1, null);
                    }
                } else {
                    FrameLayout firstHint = (FrameLayout)( findCachedView(PhraseIds.firstOptionHint));
                    if (firstHint != null) {
                        ViewAnimations.startScale(firstHint, 0L, getScaleKeyframes(DetailActivity.this), 1, null);
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }

    public final void showToast(String message) {
        if (message != null) {
            ToastHelper.show(this, message, 0);
        }
    }

    public final void handleResult(Result result) {
        if (result instanceof Result.Loading) {
            // nothing to do while loading
        } else if (result instanceof Result.Empty) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } else if (!(result instanceof Result.Failure)) {
            if (result instanceof Result.Success) {
                Object data = ((Result.Success)result).getData();
                List list = data instanceof List ? (List)data : null;
                if (list != null) {
                    phrases.addAll(list);
                    showNextPhrase();
                } else {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }

                    String message = getString(PhraseStrings.loadFailed);
                    showToast(message);
                    return;
                }
            }
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }

            String message = getString(PhraseStrings.loadFailed);
            showToast(message);
        }

    }

    public final void onAnswered(boolean isCorrect) {
        FrameLayout hint = ((FrameLayout)this.findCachedView(PhraseIds.secondOptionHint));
        if (hint != null) {
            ViewAnimations.cancelScale(hint);
        }

        hint = ((FrameLayout)this.findCachedView(PhraseIds.firstOptionHint));
        if (hint != null) {
            ViewAnimations.cancelScale(hint);
        }

        this.answerState = isCorrect ? 1 : 2;
        if (isCorrect) {
            EventLogger.logExtendedEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
            this.onBackPressed();
        } else {
            EventLogger.logExtendedEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
            if (loadingDialog == null) {
                loadingDialog = new MessageDialog(this, null, null, 6, null);
            }

            if (loadingDialog != null) {
                loadingDialog.show();
            }

            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecoder.decode(""));
            String message = getString(PhraseStrings.answerWrong);
            ToastHelper.show(applicationContext, message, 0);
            
            if (phrases.size() != 0 && currentIndex != phrases.size() - 1) {
                getViewModel().delayTodoAfterTime(500L, new Function0() {
                    @Override
                    public Object invoke() {
                        DetailActivity.nextPhrase(DetailActivity.this);
                        return Unit.INSTANCE;
                    }
                });
            } else {
                // last phrase reached: request more
                getViewModel().loadContent(true, true);
            }
        }

    }

    public View findCachedView(int id) {
        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                this.viewCache.put(id, view);
            }
        }
        return view;
    }

    public final PhraseViewModule getViewModel() {
        return (PhraseViewModule)this.viewModel.getValue();
    }

    public final void showBanner() {
        ChannelRegistry.getAdsChannel().loadBanner((FrameLayout)this.findCachedView(PhraseIds.bannerContainer), new EventCallbacks() {
            @Override
            public void onTrimMemory() {
                super.onTrimMemory();
                DetailActivity.setPendingReload(DetailActivity.this, true);
            }
        });
    }

    public final void showNextPhrase() {
        int index = currentIndex;
        Log.v(StringDecoder.decode(""), StringDecoder.decode("") + index + StringDecoder.decode("") + phrases.size());
        currentIndex = currentIndex + 1;
        currentPhrase = CollectionsKt.getOrNull(phrases, currentIndex);

        bindPhrase(currentPhrase);

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        if (pendingReload) {
            pendingReload = false;
            FrameLayout container = ((FrameLayout)this.findCachedView(PhraseIds.bannerContainer));
            if (container != null) {
                container.removeAllViews();
            }

            ChannelRegistry.getAdsChannel().releaseBanner();
            showBanner();
        }

    }

}
