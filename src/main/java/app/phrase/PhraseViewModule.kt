package app.phrase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.callback2.ResultCallback
import app.device.AppInfo
import app.promotion.ContentTask
import app.promotion.NicknameTask
import app.result.ApiResponse
import app.result2.Result
import app.viewmodel.BaseViewModel
import ads.util.StringDecoder
import com.weldeza.pharse.bean.PhraseBean
import com.weldeza.pharse.bean.RoboUserBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.selveto.ClientFactory
import kotlin.random.Random

class PhraseViewModule : BaseViewModel() {
    val state: MutableLiveData<Result> = MutableLiveData<Result>()

    /**
     * Map的值可能是整数，也可能是浮点数，我们都将他的值统一解析为integer类型
     */
    private fun parseIntList(map: Map<*, *>, key: String): List<Int>? {
        var targetArray: ArrayList<Int>? = null
        if (map.containsKey(key)) {
            val value = map.get(key)
            if (value is ArrayList<*>) {
                val srcArray = value as List<Number>
                targetArray = ArrayList(srcArray.size)
                for (number in srcArray) {
                    targetArray!!.add(number.toDouble().toInt())
                }
            }
        }
        return targetArray
    }

    fun addRobotPhrase(addIndex: Int, robotUserBean: RoboUserBean) {
        PhraseStore.shownPhrases.add(
            PhraseBean(itemType = 2).apply { user = robotUserBean })
        state.value = Result.Success(
            false, PhraseStore.shownPhrases, PhraseStore.shownPhrases.size - 1, false
        )
    }

    fun delayTodoAfterTime(todoTime: Long, todo: (() -> Unit)?) {
        viewModelScope.launch {
            delay(todoTime)
            withContext(Dispatchers.Main) {
                todo?.invoke()
            }
        }
    }

    private fun parserPhrase(list: List<Any>, refresh: Boolean, forNext: Boolean) {
        viewModelScope.launch {
            val dataList = mutableListOf<PhraseBean>()
            for (any in list) {
                if (any !is Map<*, *>) continue
                val type = (any[StringDecoder.decode("")] as? Double)?.toInt() ?: continue
                if (type == 1) {
                    val resources = parseStringList(
                        any,
                        StringDecoder.decode("")
                    ) ?: continue
                    val text = parseStringList(any, StringDecoder.decode("")) ?: continue
                    val blank = parseInt(
                        any,
                        StringDecoder.decode("")
                    ) ?: 0
                    val colors =
                        parseIntList(any, StringDecoder.decode("")) ?: continue
                    var userIndex: Int =
                        if (PhraseStore.robotUsers.size > 0) Random
                            .nextInt(
                                PhraseStore.robotUsers.size
                            ) else 0
                    val phraseBean = PhraseBean(
                        resources,
                        text,
                        blank,
                        type,
                        colors,
                        1
                    )
                    phraseBean.user =
                        if (PhraseStore.robotUsers.getOrNull(userIndex) != null) PhraseStore.robotUsers[userIndex] else PhraseStore.robotUsers.getOrNull(0)
                    dataList.add(phraseBean)
                }
            }

            if (refresh) {
                if (dataList.isNotEmpty()) {
                    PhraseStore.phrases.addAll(dataList)
                    if (forNext) {
                        state.value = Result.Success(
                            false,
                            dataList,
                            PhraseStore.shownPhrases.size - 1,
                            false
                        )
                    } else {
                        showNext()
                    }
                } else {
                    state.value = Result.Failure(refresh)
                }
                return@launch
            }
            if (dataList.isEmpty()) {
                state.value = Result.Empty.INSTANCE
            } else {
                PhraseStore.phrases.clear()
                PhraseStore.phrases.addAll(dataList)
                PhraseStore.index = 0
                PhraseStore.position = 1
                PhraseStore.shownPhrases.add(dataList[0])
                state.value = Result.Success(
                    false,
                    PhraseStore.shownPhrases,
                    0, true
                )
            }
        }
    }

    private fun parseStringList(map: Map<*, *>, key: String): ArrayList<String>? {
        var resources: ArrayList<String >? = null
        if (map.containsKey(key)) {
            map[key]?.let {
                if (it is ArrayList<*>) {
                    resources = it as ArrayList<String>
                }
            }
        }
        return resources
    }

    private fun parseInt(map: Map<*, *>, key: String): Int? {
        var inr: Int? = null
        if (map.containsKey(key)) {
            (map[key] as? Double)?.let {
                inr = it.toInt()
            }
        }
        return inr
    }

    fun loadNicknames() {
        ClientFactory.create(AppInfo.context)
            .execute(
                NicknameTask(),
                object : ResultCallback<ApiResponse<List<RoboUserBean>>> {
                    override fun onResult(response: ApiResponse<List<RoboUserBean>>?) {
                        val data = response?.data
                        if (data.isNullOrEmpty()) {
                            onError(
                                response,
                                -10001,
                                StringDecoder.decode("")
                            )
                            return
                        }
                        PhraseStore.robotUsers.addAll(data)
                        loadContent(false, false)
                    }

                    override fun onError(response: ApiResponse<List<RoboUserBean>>?, status: Int, message: String) {
                        state.value = Result.Failure(false)
                    }
                }
            )
    }

    //show next line by anim
    fun showNext() {
        if (PhraseStore.position >= 3) {
            return
        }
        if (PhraseStore.phrases.size <= (PhraseStore.index + 1)) {
            //加入本地，刷新，携带下一页标记
            loadContent(true, false)
            return
        }
        PhraseStore.index++
        PhraseStore.position++
        PhraseStore.shownPhrases.add(PhraseStore.phrases[PhraseStore.index])
        if (PhraseStore.index >= PhraseStore.position && PhraseStore.position == 1) {
        //上滑并且显示最新的数据
            state.value = Result.Success(
                false,
                PhraseStore.shownPhrases,
                PhraseStore.shownPhrases.size - 1, true
            )
            return
        }
            if (PhraseStore.position >= 3) {
            /* |||||||| 显示新增的一行 */
            state.value = Result.Success(
                false,
                PhraseStore.shownPhrases,
                PhraseStore.shownPhrases.size - 1, true
            )
            return
        }
        if (PhraseStore.phrases.size <= (PhraseStore.index + 1)) {
            //显示出动画效果
            state.value = Result.Success(
                false,
                PhraseStore.shownPhrases,
                PhraseStore.shownPhrases.size - 1, true
            )
            loadContent(true, false)
            return
        }

        PhraseStore.index++
        PhraseStore.position++
        PhraseStore.shownPhrases.add(PhraseStore.phrases[PhraseStore.index])
        state.value = Result.Success(
            false,
            PhraseStore.shownPhrases,
            PhraseStore.shownPhrases.size - 1, true
        )
    }

    //for quick preview to next line , you just need reset position
    fun resetPosition() {
        PhraseStore.position = 0
    }

    //set the unshown content to update to ui
    fun loadRemaining() {
        PhraseStore.shownPhrases.addAll(
            PhraseStore.phrases.subList(PhraseStore.index + 1, PhraseStore.phrases.size)
        )
        state.value = Result.Success(
            false,
            PhraseStore.shownPhrases,
            0, true
        )
    }

    //加载内容
    fun loadContent(fresh: Boolean = false, forPreviewNext: Boolean = false) {
        if (!fresh || forPreviewNext) {
            state.value = Result.Loading.INSTANCE
        }
        ClientFactory.create(AppInfo.context)
            .execute(
                ContentTask(),
                object : ResultCallback<ApiResponse<List<Any>>> {
                    override fun onResult(response: ApiResponse<List<Any>>?) {
                        response?.data?.let {
                            parserPhrase(it, fresh, forPreviewNext)
                        } ?: onError(
                            null,
                            -10001,
                            StringDecoder.decode("")
                        )
                    }

                    override fun onError(response: ApiResponse<List<Any>>?, status: Int, message: String) {
                        state.value = Result.Failure(fresh)
                    }
                }
            )
    }
}
