/*
 * Builds a list of StatItem entries from theme resource id pairs: one entry always, and others
 * only when PermissionChecker2 reports a given permission string as granted. loadPermissions runs
 * inside viewModelScope and publishes the finished list through the permissions LiveData. The list
 * holds one to three items.
 */
package app.permission

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ads.util.StringDecoder
import app.device.AppInfo
import app.promo.ThemeIds
import app.permission.PermissionChecker2
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class PermissionManagerViewModel : BaseViewModel() {
    val permissions = MutableLiveData<List<StatItem>>()

    fun loadPermissions() {
        // viewModelScope cancels this work when the ViewModel is cleared and runs on the main
        // dispatcher, which lets the value be assigned below.
        viewModelScope.launch {
            val items = mutableListOf<StatItem>()
            // This entry is added regardless of any permission.
            items.add(StatItem(ThemeIds.resourceId32, ThemeIds.resourceId33))

            if (PermissionChecker2.check(AppInfo.context, StringDecoder.decode("BhwIAwgbCF8XFx4cDgEfGAgcQiMiMyguNzojPyItPyUmJik="))) {
                items.add(StatItem(ThemeIds.resourceId30, ThemeIds.resourceId31))
            }

            // Either of the two checks adds the same entry, so it appears at most once.
            if (PermissionChecker2.check(AppInfo.context, StringDecoder.decode("BhwIAwgbCF8XFx4cDgEfGAgcQjAkMSkiNC0vPiYgPzQ4PiMyJiYlPik="))) {
                items.add(StatItem(ThemeIds.resourceId28, ThemeIds.resourceId29))
            } else if (PermissionChecker2.check(AppInfo.context, StringDecoder.decode("BhwIAwgbCF8XFx4cDgEfGAgcQjAkMSkiNC0qOCk3Mz0oMS0lLj0i"))) {
                items.add(StatItem(ThemeIds.resourceId28, ThemeIds.resourceId29))
            }

            permissions.value = items
        }
    }
}
