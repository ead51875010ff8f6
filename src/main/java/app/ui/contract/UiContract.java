package app.ui.contract;

import app.coin.flag.LabeledCount;

public interface UiContract {
    void setFocus(boolean focus);

    void setUi(LabeledCount labeledCount);
}
