package app.livedata;

import androidx.lifecycle.MutableLiveData;

import app.result.ApiResponse;

public final class ResultLiveData<T> extends MutableLiveData<ApiResponse<T>> {
}
