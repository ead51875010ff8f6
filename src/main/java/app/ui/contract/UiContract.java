package app.ui.contract;

import app.coin.flag.LabeledCount;

public interface UiContract {
    void setFocus(boolean z);

    void setUi(LabeledCount labeledCount);
}
