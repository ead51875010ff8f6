package app.ui.settings;

import app.viewmodel.BaseViewModel;

public final class SettingsViewModel extends BaseViewModel {

    public final void clearCache() {
    }
}
