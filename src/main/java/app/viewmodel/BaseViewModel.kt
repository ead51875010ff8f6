package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tasks.repository.TasksRepository
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    lateinit var repository: TasksRepository
    override fun onCleared() {
        // 取消BaseViewModel关联的所有后台任务，即取消repository持有的后台任务
        viewModelScope.launch { repository.cancelAll() }

    }

    fun bindRepository(rep: TasksRepository) {
        repository = rep
    }

}
