package app.mine.ui;

import app.viewmodel.BaseViewModel;

public final class MineViewModel extends BaseViewModel {

	public final void load() {
	}
}
